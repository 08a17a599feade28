/*
 * Declares the attendance register reads and the writes that store marks. Each read is a Flow that
 * re-emits the whole register when an underlying table changes. The writes suspend and run inside
 * a transaction. The by-class read takes the same arguments as the school-wide learner read, plus
 * one class uuid.
 */
package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.Flow
import uk.org.sytevo.pascofi.common.data.entities.PersonAttendance
import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

/**
 * Attendance registers: every live teacher (or enrolled learner) of the school joined with their
 * row for the date, so people not yet marked come with a null uuid. Status oids are
 * 'present', 'late', 'absent'.
 */
abstract class PersonAttendanceDao {
    abstract fun getTeacherAttendanceList(schoolUuid: String, date: String): Flow<List<PersonAttendanceModel>>

    abstract fun getLearnerAttendanceList(schoolUuid: String, date: String): Flow<List<PersonAttendanceModel>>

    abstract fun getLearnerAttendanceListBySchoolGroup(schoolUuid: String, date: String, schoolGroupUuid: String): Flow<List<PersonAttendanceModel>>

    /** Inserts the row, or replaces the row with the same uuid. */
    abstract suspend fun updatePersonAttendance(personAttendance: PersonAttendance)

    /**
     * Writes every row in one transaction, so a failure stores none of them.
     */
    abstract suspend fun updatePersonAttendanceList(personAttendanceList: List<PersonAttendance>)
}
