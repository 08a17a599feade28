/*
 * Declares the teacher data operations that TeacherManagementViewModel uses. Inserts, updates and
 * deletes for teachers and timetable entries are suspend functions. Reads return a Flow, which the
 * view model either collects or takes the first value of.
 */
package uk.org.sytevo.pascofi.teacher_management

import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import uk.org.sytevo.pascofi.teacher_management.entities.Teacher
import uk.org.sytevo.pascofi.teacher_management.entities.TeacherTimetable
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel
import uk.org.sytevo.pascofi.teacher_management.models.TeacherPayrollModel
import uk.org.sytevo.pascofi.teacher_management.models.TeacherTimetableModel

/** Teachers, payroll entries and timetable entries; the SQL is in TeacherManagementDao_Impl. */
abstract class TeacherManagementDao {
    abstract suspend fun insertTeacher(teacher: Teacher): Long

    abstract suspend fun insertTimetableEntry(timetable: TeacherTimetable): Long

    abstract suspend fun deleteTeacher(teacher: Teacher)

    abstract suspend fun deleteTimetableEntry(timetable: TeacherTimetable)

    abstract suspend fun updateTeacher(teacher: Teacher)

    abstract suspend fun updateTimetableEntry(timetable: TeacherTimetable)

    /**
     * Its values may be null: selectTeacher passes a null on as Success(null), and saveTeacher
     * then keeps the model's own values.
     */
    abstract fun getTeacherModel(uuid: String): Flow<TeacherModel?>

    abstract fun getPayrollTeacherList(uuid: String): Flow<List<TeacherPayrollModel>>

    abstract fun getPayrollTeacherListByQuery(uuid: String, query: String): Flow<List<TeacherPayrollModel>>

    abstract fun getTeacherTimetableList(uuid: String): Flow<List<TeacherTimetableModel>>

    /**
     * Takes a built SupportSQLiteQuery instead of fixed SQL.
     */
    abstract fun getPayrollTeacherListByRawQuery(query: SupportSQLiteQuery): Flow<List<TeacherPayrollModel>>
}
