/*
 * Declares the Room database, which exposes one DAO accessor per feature area, each implemented by
 * Room. The companion object never builds a database itself. Both of its lookups return the
 * instance held by MainApplication, so every caller shares that one database.
 */
package uk.org.sytevo.pascofi.common.data.database

import android.content.Context
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.analysis.AnalysisDao
import uk.org.sytevo.pascofi.common.data.CommonDao
import uk.org.sytevo.pascofi.learner_management.LearnerManagementDao
import uk.org.sytevo.pascofi.learner_management.data.StudentDao
import uk.org.sytevo.pascofi.school_group_management.SchoolGroupManagementDao
import uk.org.sytevo.pascofi.school_management.PersonAttendanceDao
import uk.org.sytevo.pascofi.school_management.SchoolManagementDao
import uk.org.sytevo.pascofi.student_performance.data.StudentPerformanceDao
import uk.org.sytevo.pascofi.sync_device.SyncDao
import uk.org.sytevo.pascofi.teacher_management.TeacherManagementDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun personAttendanceDao(): PersonAttendanceDao

    abstract fun learnerManagementDao(): LearnerManagementDao

    abstract fun schoolManagementDao(): SchoolManagementDao

    abstract fun schoolGroupManagementDao(): SchoolGroupManagementDao

    abstract fun teacherManagementDao(): TeacherManagementDao

    abstract fun studentDao(): StudentDao

    abstract fun analysisDao(): AnalysisDao

    abstract fun commonDao(): CommonDao

    abstract fun syncDao(): SyncDao

    abstract fun performanceDao(): StudentPerformanceDao

    companion object {

        /**
         * Callers that obtain DAOs through this method get the same database that the rest of the
         * app uses, because the instance comes from MainApplication.
         */
        fun getInstance(): AppDatabase = MainApplication.getInstance().getDatabase()

        // The parameters are unused; the shared instance from the application is returned.
        fun getDatabase(
            ctx: Context,
            viewModelScope: CoroutineScope
        ): AppDatabase {
            return getInstance()
        }
    }
}
