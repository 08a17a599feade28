package uk.org.sytevo.pascofi.teacher_management.models.mappers

import uk.org.sytevo.pascofi.teacher_management.entities.TeacherTimetable
import uk.org.sytevo.pascofi.teacher_management.models.TeacherTimetableModel

/** Copies the stored fields; the two label fields are dropped. */
fun TeacherTimetableModel.toTeacherTimetable(): TeacherTimetable = TeacherTimetable(
    uuid = uuid!!,
    teacher_uuid = teacher_uuid,
    school_uuid = school_uuid,
    school_group_uuid = school_group_uuid,
    school_subject_oid = school_subject_oid,
    school_subject_other = school_subject_other,
    day_of_the_week_oid = day_of_the_week_oid,
    start_time = start_time,
    end_time = end_time,
    created_at = created_at,
    created_by = created_by,
    updated_at = updated_at,
    updated_by = updated_by,
    deleted_at = deleted_at,
    deleted_by = deleted_by,
    sync_flag = sync_flag,
)
