package uk.org.sytevo.pascofi.school_management

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.login.AuthenticationResponse
import uk.org.sytevo.pascofi.school_management.models.SchoolModel

class SchoolManagementViewModel(application: Application) : AndroidViewModel(application) {
    /** The signed-in user's school; MainActivity sets it before any fragment reads it. */
    var school: AuthenticationResponse.School? = null
        private set

    fun setCurrentSchool(school: AuthenticationResponse.School) {
        this.school = school
        currentSchool = SchoolModel(uuid = school.schoolUUID, name = school.schoolName)
    }

    private val jobs = HashMap<String, Job>()

    /** Collects flow into collector under key; a new request cancels the previous one, so the last one wins. */
    private fun <T> collect(key: String, flow: Flow<T>, collector: FlowCollector<T>, onError: (Throwable) -> Unit) {
        jobs[key]?.cancel()
        jobs[key] = viewModelScope.launch { flow.catch { onError(it) }.collect(collector) }
    }

    // Schools
    val repository: SchoolManagementDao get() = AppDatabase.getInstance().schoolManagementDao()

    /** The school the profile screens show: the signed-in one, or the one picked in the school list. */
    var currentSchool = SchoolModel()

    val _schoolList = MutableStateFlow<LatestSchoolListUiState>(LatestSchoolListUiState.Loading)
    val schoolList: StateFlow<LatestSchoolListUiState> = _schoolList
    val _schoolDetail = MutableStateFlow<LatestSchoolDetailUiState>(LatestSchoolDetailUiState.Loading)
    val schoolDetail: StateFlow<LatestSchoolDetailUiState> = _schoolDetail
    val _timetableListFlow = MutableStateFlow<SchoolTimetableListUiState>(SchoolTimetableListUiState.Loading)
    val timetableListFlow: StateFlow<SchoolTimetableListUiState> = _timetableListFlow

    fun getSchoolList(query: String) = if (query.isBlank())
        collect("schools", repository.getSchoolList(), SchoolListCollector(this)) { _schoolList.value = LatestSchoolListUiState.Error(it) }
    else
        collect("schools", repository.getSchoolListByQuery(query), SchoolListByQueryCollector(this)) { _schoolList.value = LatestSchoolListUiState.Error(it) }

    fun getSchoolDetail(uuid: String) =
        collect("school", repository.getSchoolModel(uuid), SchoolDetailCollector(this)) { _schoolDetail.value = LatestSchoolDetailUiState.Error(it) }

    fun updateSchool(school: SchoolModel) = viewModelScope.launch { UpdateSchoolTask(school, this@SchoolManagementViewModel).run() }

    fun getSchoolTimetable(schoolUuid: String) =
        collect("timetable", repository.getSchoolTimetableList(schoolUuid), SchoolTimetableListCollector(this)) { _timetableListFlow.value = SchoolTimetableListUiState.Error(it) }

    // Classes and learners
    val _schoolGroupList = MutableStateFlow<LatestSchoolGroupListUiState>(LatestSchoolGroupListUiState.Loading)
    val schoolGroupList: StateFlow<LatestSchoolGroupListUiState> = _schoolGroupList
    val _schoolLearnerAdmissionList = MutableStateFlow<LatestSchoolLearnerAdmissionListUiState>(LatestSchoolLearnerAdmissionListUiState.Loading)
    val schoolLearnerAdmissionList: StateFlow<LatestSchoolLearnerAdmissionListUiState> = _schoolLearnerAdmissionList

    fun getSchoolGroupList(query: String) = if (query.isBlank())
        collect("groups", repository.getSchoolGroupList(currentSchool.uuid), SchoolGroupListCollector(this)) { _schoolGroupList.value = LatestSchoolGroupListUiState.Error(it) }
    else
        collect("groups", repository.getSchoolGroupListByQuery(currentSchool.uuid, query), SchoolGroupListByQueryCollector(this)) { _schoolGroupList.value = LatestSchoolGroupListUiState.Error(it) }

    fun getSchoolLearnerAdmissionList(query: String) = if (query.isBlank())
        collect("learners", repository.getSchoolLearnerAdmissionList(currentSchool.uuid), SchoolLearnerAdmissionListCollector(this)) { _schoolLearnerAdmissionList.value = LatestSchoolLearnerAdmissionListUiState.Error(it) }
    else
        collect("learners", repository.getSchoolLearnerAdmissionListByQuery(currentSchool.uuid, query), SchoolLearnerAdmissionListByQueryCollector(this)) { _schoolLearnerAdmissionList.value = LatestSchoolLearnerAdmissionListUiState.Error(it) }
}
