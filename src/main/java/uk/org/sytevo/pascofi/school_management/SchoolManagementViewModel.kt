package uk.org.sytevo.pascofi.school_management

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import uk.org.sytevo.pascofi.login.AuthenticationResponse
// Teachers and attendance (issues 9, 10)
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.common.data.entities.MediaPhoto
import uk.org.sytevo.pascofi.common.interfaces.IViewModel.ICameraViewModel
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.common.utils.readPhotoAsBase64
import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

class SchoolManagementViewModel(application: Application) : AndroidViewModel(application), ICameraViewModel {
    /** The signed-in user's school; MainActivity sets it before any fragment reads it. */
    var school: AuthenticationResponse.School? = null
        private set

    fun setCurrentSchool(school: AuthenticationResponse.School) {
        this.school = school
    }

    // ---- Teachers and attendance (issues 9, 10) ----
    val _schoolTeacherList = MutableStateFlow<LatestSchoolTeacherListUiState>(LatestSchoolTeacherListUiState.Loading)
    val schoolTeacherList: StateFlow<LatestSchoolTeacherListUiState> = _schoolTeacherList
    val _schoolTeacherAttendanceList =
        MutableStateFlow<LatestSchoolTeacherAttendanceListUiState>(LatestSchoolTeacherAttendanceListUiState.Loading)
    val schoolTeacherAttendanceList: StateFlow<LatestSchoolTeacherAttendanceListUiState> = _schoolTeacherAttendanceList
    var personTeacherAttendanceModelList: List<PersonAttendanceModel> = emptyList()
    val _schoolLearnerAttendanceList =
        MutableStateFlow<LatestSchoolLearnerAttendanceListUiState>(LatestSchoolLearnerAttendanceListUiState.Loading)
    val schoolLearnerAttendanceList: StateFlow<LatestSchoolLearnerAttendanceListUiState> = _schoolLearnerAttendanceList
    var personLearnerAttendanceModelList: List<PersonAttendanceModel> = emptyList()
    val _attendanceSchoolGroupList =
        MutableStateFlow<LatestSchoolAttendanceGroupListUiState>(LatestSchoolAttendanceGroupListUiState.Loading)
    val attendanceSchoolGroupList: StateFlow<LatestSchoolAttendanceGroupListUiState> = _attendanceSchoolGroupList
    val personAttendanceRepository: PersonAttendanceDao = AppDatabase.getInstance().personAttendanceDao()
    /** Attendance photo taken with the camera and not saved yet (Base64 JPEG). */
    val tempAttendancePhoto = MutableStateFlow<String?>(null)
    private var teacherListJob: Job? = null
    private var teacherAttendanceJob: Job? = null
    private var learnerAttendanceJob: Job? = null
    private var attendanceGroupJob: Job? = null

    override fun setTempPhoto(imagePath: String) {
        tempAttendancePhoto.value = readPhotoAsBase64(imagePath)
    }

    /** Stores the photo taken as the attendance photo under the attendance row's id. */
    suspend fun saveTempPhotoAsAttendance(id: String) {
        val data = tempAttendancePhoto.value ?: return
        val now = Utils.getISODateTimeUTC()
        val user = Utils.getUserId(getApplication())
        AppDatabase.getInstance().commonDao().insertMediaPhoto(MediaPhoto(uuid = id, base64_data = data,
            display_orientation = 0, active = 1, created_at = now, created_by = user, updated_at = now,
            updated_by = user, sync_flag = 1))
        tempAttendancePhoto.value = null
    }

    fun getSchoolTeacherList(schoolUuid: String, query: String = "") {
        teacherListJob?.cancel()
        val dao = AppDatabase.getInstance().schoolManagementDao()
        teacherListJob = viewModelScope.launch {
            if (query.isBlank()) dao.getSchoolTeacherList(schoolUuid).collect(TeacherListCollector(this@SchoolManagementViewModel))
            else dao.getSchoolTeacherListByQuery(schoolUuid, query.trim()).collect(TeacherListByQueryCollector(this@SchoolManagementViewModel))
        }
    }

    /** [date] as yyyy-MM-dd. */
    fun getTeacherAttendanceList(schoolUuid: String, date: String) {
        teacherAttendanceJob?.cancel()
        teacherAttendanceJob = viewModelScope.launch {
            personAttendanceRepository.getTeacherAttendanceList(schoolUuid, date)
                .collect(TeacherAttendanceByDateCollector(this@SchoolManagementViewModel))
        }
    }

    fun getLearnerAttendanceList(schoolUuid: String, date: String, schoolGroupUuid: String?) {
        learnerAttendanceJob?.cancel()
        learnerAttendanceJob = viewModelScope.launch {
            if (schoolGroupUuid == null) personAttendanceRepository.getLearnerAttendanceList(schoolUuid, date)
                .collect(SchoolLearnerAttendanceListByDateCollector(this@SchoolManagementViewModel))
            else personAttendanceRepository.getLearnerAttendanceListBySchoolGroup(schoolUuid, date, schoolGroupUuid)
                .collect(SchoolLearnerAttendanceListByDateAndSchoolGroupCollector(this@SchoolManagementViewModel))
        }
    }

    fun getAttendanceSchoolGroupList(schoolUuid: String) {
        attendanceGroupJob?.cancel()
        attendanceGroupJob = viewModelScope.launch {
            AppDatabase.getInstance().schoolManagementDao().getSchoolGroupList(schoolUuid)
                .collect(LearnerAttendanceSchoolGroupOptionListCollector(this@SchoolManagementViewModel))
        }
    }

    /** Saves one person's status for the day; a row not stored yet gets its uuid here. */
    fun updatePersonAttendance(model: PersonAttendanceModel): Job = viewModelScope.launch {
        if (model.uuid == null) model.uuid = Utils.getUuidOrdered()
        UpdatePersonAttendanceTask(model, this@SchoolManagementViewModel).run()
    }

    /** Saves the photo taken, then the status, under the same row id. */
    fun updatePersonAttendanceWithPhoto(model: PersonAttendanceModel): Job = viewModelScope.launch {
        SavePersonAttendanceJob(this@SchoolManagementViewModel, model).run()
        UpdatePersonAttendanceTask(model, this@SchoolManagementViewModel).run()
    }

    /** [entityType] "teacher" or "learner": marks every row of the register shown as submitted. */
    fun submitPersonAttendanceList(entityType: String): Job = viewModelScope.launch {
        SubmitPersonAttendanceListTask(entityType, this@SchoolManagementViewModel, mutableListOf()).run()
    }
}
