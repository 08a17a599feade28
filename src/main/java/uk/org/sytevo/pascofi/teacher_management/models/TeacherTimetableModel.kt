/*
 * A mutable, parcelable timetable entry shared by the timetable lists, the entry dialog and the
 * view model. Built with no arguments, every field is null or zero, which gives a new entry. The
 * subject and weekday name fields are for display, and the entity mapper leaves them out.
 */
package uk.org.sytevo.pascofi.teacher_management.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A timetable entry with its subject and weekday labels. */
@Parcelize
class TeacherTimetableModel : Parcelable {
    /**
     * Null until stored; the dialog treats null as a new entry, and toTeacherTimetable requires it
     * to be set.
     */
    var uuid: String? = null
    var teacher_uuid: String? = null
    var school_uuid: String? = null
    var school_group_uuid: String? = null
    var school_subject_oid: String? = null
    var school_subject_name: String? = null
    var school_subject_other: String? = null
    var day_of_the_week_oid: String? = null
    var day_of_the_week_name: String? = null
    var start_time: String? = null
    var end_time: String? = null
    var created_at: String? = null
    var created_by: Int = 0
    var updated_at: String? = null
    var updated_by: Int = 0
    var deleted_at: String? = null
    var deleted_by: Int? = null
    var sync_flag: Byte = 0
}
