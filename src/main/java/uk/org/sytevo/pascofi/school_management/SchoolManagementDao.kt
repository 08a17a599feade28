/*
 * Declares the reads and writes for schools and for the lists shown under a school. Every list
 * read returns a Flow, and each ...ByQuery variant adds a search string. insertSchool and
 * updateSchool suspend.
 */
package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.Flow
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel
import uk.org.sytevo.pascofi.school_management.entities.School
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel
import uk.org.sytevo.pascofi.school_management.models.SchoolModel
import uk.org.sytevo.pascofi.school_management.models.SchoolTimetableModel
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel

/** Schools and the lists a school shows (classes, learners, teachers, timetable); live rows only. */
abstract class SchoolManagementDao {
    abstract fun getSchoolList(): Flow<List<SchoolModel>>

    abstract fun getSchoolListByQuery(query: String): Flow<List<SchoolModel>>

    abstract fun getSchoolModel(uuid: String): Flow<SchoolModel?>

    /**
     * Returns the SQLite row id of the new row; with INSERT OR ABORT in the implementation, a
     * constraint conflict raises an exception rather than returning a value.
     */
    abstract suspend fun insertSchool(school: School): Long

    abstract suspend fun updateSchool(school: School)

    abstract fun getSchoolGroupList(schoolUuid: String): Flow<List<SchoolGroupModel>>

    abstract fun getSchoolGroupListByQuery(schoolUuid: String, query: String): Flow<List<SchoolGroupModel>>

    abstract fun getSchoolLearnerAdmissionList(schoolUuid: String): Flow<List<LearnerAdmissionModel>>

    abstract fun getSchoolLearnerAdmissionListByQuery(schoolUuid: String, query: String): Flow<List<LearnerAdmissionModel>>

    abstract fun getSchoolTeacherList(schoolUuid: String): Flow<List<TeacherModel>>

    abstract fun getSchoolTeacherListByQuery(schoolUuid: String, query: String): Flow<List<TeacherModel>>

    abstract fun getSchoolTimetableList(schoolUuid: String): Flow<List<SchoolTimetableModel>>
}
