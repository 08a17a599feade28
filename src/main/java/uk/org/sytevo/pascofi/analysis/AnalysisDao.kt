package uk.org.sytevo.pascofi.analysis

import kotlinx.coroutines.flow.Flow
import uk.org.sytevo.pascofi.analysis.models.LearnerDisabilityModel
import uk.org.sytevo.pascofi.analysis.models.TeacherAttendanceReportModel

/** School analysis reports. */
abstract class AnalysisDao {
    /** One row per date from startDate to endDate (yyyy-MM-dd), both included. */
    abstract fun getSchoolTeacherAttendanceByInterval(schoolUuid: String?, startDate: String, endDate: String): Flow<List<TeacherAttendanceReportModel>>

    /** Learner tallies per date, as for teachers; count_teachers holds the learners admitted on that date. */
    abstract fun getSchoolLearnerAttendanceByInterval(schoolUuid: String?, startDate: String, endDate: String): Flow<List<TeacherAttendanceReportModel>>

    /** Admitted learners of the school with at least one need recorded. */
    abstract fun getLearnerDisabilityList(schoolUuid: String): Flow<List<LearnerDisabilityModel>>
}
