/*
 * Feeds the analysis reports from the DAO's Room Flows into StateFlows that the fragments collect.
 * Each request method cancels the job holding its previous collection and launches a new one in
 * viewModelScope. That job keeps re-emitting on table changes until the next request or until the
 * ViewModel is cleared. Both attendance reports share collectReport and one state type; the
 * disability list has its own state.
 */
package uk.org.sytevo.pascofi.analysis

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.analysis.models.TeacherAttendanceReportModel
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import java.time.LocalDate

/** School analysis reports of the three analysis tabs; each new request replaces the previous one. */
class AnalysisViewModel : ViewModel() {
    /**
     * Looked up from the AppDatabase singleton on each access rather than held.
     */
    private val dao get() = AppDatabase.getInstance().analysisDao()

    lateinit var selectedDate: LocalDate
    lateinit var learnerSelectedDate: LocalDate

    /**
     * Starts as an empty Success, so the attendance screens show an empty report before the first
     * request; the disability state below starts as Loading instead.
     */
    private val _teacherAttendanceReportList = MutableStateFlow<LatestTeacherAttendanceReportListListUiState>(
        LatestTeacherAttendanceReportListListUiState.Success(emptyList()))
    val teacherAttendanceReportList: StateFlow<LatestTeacherAttendanceReportListListUiState> = _teacherAttendanceReportList

    // Learner tallies use the same per-day model, count_teachers holding the number of learners.
    private val _learnerAttendanceReportList = MutableStateFlow<LatestTeacherAttendanceReportListListUiState>(
        LatestTeacherAttendanceReportListListUiState.Success(emptyList()))
    val learnerAttendanceReportList: StateFlow<LatestTeacherAttendanceReportListListUiState> = _learnerAttendanceReportList

    private val _learnerDisabilityReportList = MutableStateFlow<LatestLearnerDisabilityReportListListUiState>(
        LatestLearnerDisabilityReportListListUiState.Loading)
    val learnerDisabilityReportList: StateFlow<LatestLearnerDisabilityReportListListUiState> = _learnerDisabilityReportList

    private var teacherJob: Job? = null
    private var learnerJob: Job? = null
    private var disabilityJob: Job? = null

    /**
     * Lets callers check the lateinit dates first, because reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    fun isSelectedDateInitialized() = ::selectedDate.isInitialized

    fun isLearnerSelectedDateInitialized() = ::learnerSelectedDate.isInitialized

    fun getSchoolTeacherAttendanceByInterval(schoolUuid: String?, startDate: String, endDate: String) {
        // Cancelling first stops the previous Room Flow, so an older interval can no longer
        // overwrite the state.
        teacherJob?.cancel()
        teacherJob = collectReport(dao.getSchoolTeacherAttendanceByInterval(schoolUuid, startDate, endDate), _teacherAttendanceReportList)
    }

    fun getSchoolLearnerAttendanceByInterval(schoolUuid: String?, startDate: String, endDate: String) {
        learnerJob?.cancel()
        learnerJob = collectReport(dao.getSchoolLearnerAttendanceByInterval(schoolUuid, startDate, endDate), _learnerAttendanceReportList)
    }

    fun getLearnerDisabilityList(schoolUuid: String) {
        disabilityJob?.cancel()
        disabilityJob = viewModelScope.launch {
            dao.getLearnerDisabilityList(schoolUuid)
                .catch { _learnerDisabilityReportList.value = LatestLearnerDisabilityReportListListUiState.Error(it) }
                .collect { _learnerDisabilityReportList.value = LatestLearnerDisabilityReportListListUiState.Success(it) }
        }
    }

    /**
     * The catch sits before collect, so a query error becomes an Error state and ends that
     * collection. The state keeps the Error until the next request.
     */
    private fun collectReport(
        flow: Flow<List<TeacherAttendanceReportModel>>,
        state: MutableStateFlow<LatestTeacherAttendanceReportListListUiState>
    ) = viewModelScope.launch {
        flow.catch { state.value = LatestTeacherAttendanceReportListListUiState.Error(it) }
            .collect { state.value = LatestTeacherAttendanceReportListListUiState.Success(it) }
    }
}
