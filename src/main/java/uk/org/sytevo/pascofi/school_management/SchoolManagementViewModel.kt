/*
 * Backs the school management screens by turning database DAO queries into StateFlows of UI state
 * for schools, classes, learners, teachers and attendance registers, and by writing classes,
 * attendance rows and attendance photos. Every read goes through collect, which keeps one job per
 * key, so a newer query cancels the older one and a failed flow becomes that screen's Error state.
 * Class and learner queries read currentSchool.uuid when they are called, so a school must be set
 * or picked first. Attendance saves remember the register last shown and query it again
 * afterwards. A camera photo moves from setTempPhoto into tempAttendancePhoto, then
 * saveTempPhotoAsAttendance stores it and clears it.
 */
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
import uk.org.sytevo.pascofi.school_group_management.entities.SchoolGroup
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel
import uk.org.sytevo.pascofi.common.data.entities.MediaPhoto
import uk.org.sytevo.pascofi.common.interfaces.IViewModel.ICameraViewModel
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.common.utils.readPhotoAsBase64
import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel
import uk.org.sytevo.pascofi.sync_device.SyncFiles

/**
 * ICameraViewModel is met through setTempPhoto, which takes an image file path and keeps the
 * file's content as Base64 for the attendance photo.
 */
class SchoolManagementViewModel(application: Application) : AndroidViewModel(application), ICameraViewModel {
    /** The signed-in user's school; MainActivity sets it before any fragment reads it. */
    var school: AuthenticationResponse.School? = null
        private set

    /**
     * Sets both the authentication record and currentSchool; picking a school in the list can
     * later replace currentSchool while school stays the signed-in one.
     */
    fun setCurrentSchool(school: AuthenticationResponse.School) {
        this.school = school
        currentSchool = SchoolModel(uuid = school.schoolUUID, name = school.schoolName)
    }

    /**
     * Holds one job per query key ("schools", "school", "timetable", "groups", "learners",
     * "teachers", "teacherAttendance", "learnerAttendance", "attendanceGroups"); a finished job
     * stays here until the same key is requested again.
     */
    private val jobs = HashMap<String, Job>()

    /** Collects flow into collector under key; a new request cancels the previous one, so the last one wins. */
    private fun <T> collect(key: String, flow: Flow<T>, collector: FlowCollector<T>, onError: (Throwable) -> Unit) {
        // Cancelling first stops the earlier collection, so typing "ab" then "abc" leaves only the
        // "abc" query feeding the state.
        jobs[key]?.cancel()
        // catch only sees errors raised upstream by the flow; an exception thrown inside the
        // collector is not turned into an Error state by it.
        jobs[key] = viewModelScope.launch { flow.catch { onError(it) }.collect(collector) }
    }

    // Schools
    val repository: SchoolManagementDao get() = AppDatabase.getInstance().schoolManagementDao()

    /** The school the profile screens show: the signed-in one, or the one picked in the school list. */
    var currentSchool = SchoolModel()

    /**
     * Each screen has a public mutable backing flow and a read-only view of it; every one starts
     * as Loading until its first query emits or fails.
     */
    val _schoolList = MutableStateFlow<LatestSchoolListUiState>(LatestSchoolListUiState.Loading)
    val schoolList: StateFlow<LatestSchoolListUiState> = _schoolList
    val _schoolDetail = MutableStateFlow<LatestSchoolDetailUiState>(LatestSchoolDetailUiState.Loading)
    val schoolDetail: StateFlow<LatestSchoolDetailUiState> = _schoolDetail
    val _timetableListFlow = MutableStateFlow<SchoolTimetableListUiState>(SchoolTimetableListUiState.Loading)
    val timetableListFlow: StateFlow<SchoolTimetableListUiState> = _timetableListFlow

    /**
     * An empty or all-space query lists every school; any other query is passed as typed,
     * untrimmed. Both branches share the "schools" key, so switching between them replaces the
     * running query.
     */
    fun getSchoolList(query: String) = if (query.isBlank())
        collect("schools", repository.getSchoolList(), SchoolListCollector(this)) { _schoolList.value = LatestSchoolListUiState.Error(it) }
    else
        collect("schools", repository.getSchoolListByQuery(query), SchoolListByQueryCollector(this)) { _schoolList.value = LatestSchoolListUiState.Error(it) }

    /**
     * Shares no key with the list, so opening a detail leaves the school list query running.
     */
    fun getSchoolDetail(uuid: String) =
        collect("school", repository.getSchoolModel(uuid), SchoolDetailCollector(this)) { _schoolDetail.value = LatestSchoolDetailUiState.Error(it) }

    /**
     * Runs the update once and returns its Job; no list or detail query is restarted here.
     */
    fun updateSchool(school: SchoolModel) = viewModelScope.launch { UpdateSchoolTask(school, this@SchoolManagementViewModel).run() }

    /**
     * Takes the school uuid as an argument rather than reading currentSchool.
     */
    fun getSchoolTimetable(schoolUuid: String) =
        collect("timetable", repository.getSchoolTimetableList(schoolUuid), SchoolTimetableListCollector(this)) { _timetableListFlow.value = SchoolTimetableListUiState.Error(it) }

    // Classes and learners
    val _schoolGroupList = MutableStateFlow<LatestSchoolGroupListUiState>(LatestSchoolGroupListUiState.Loading)
    val schoolGroupList: StateFlow<LatestSchoolGroupListUiState> = _schoolGroupList
    val _schoolLearnerAdmissionList = MutableStateFlow<LatestSchoolLearnerAdmissionListUiState>(LatestSchoolLearnerAdmissionListUiState.Loading)
    val schoolLearnerAdmissionList: StateFlow<LatestSchoolLearnerAdmissionListUiState> = _schoolLearnerAdmissionList

    /**
     * The school uuid is read at call time; picking another school later does not restart this
     * query, so it must be called again.
     */
    fun getSchoolGroupList(query: String) = if (query.isBlank())
        collect("groups", repository.getSchoolGroupList(currentSchool.uuid), SchoolGroupListCollector(this)) { _schoolGroupList.value = LatestSchoolGroupListUiState.Error(it) }
    else
        collect("groups", repository.getSchoolGroupListByQuery(currentSchool.uuid, query), SchoolGroupListByQueryCollector(this)) { _schoolGroupList.value = LatestSchoolGroupListUiState.Error(it) }

    /**
     * Same rules as the class list: blank query lists all admissions of currentSchool, and a later
     * school change needs a new call.
     */
    fun getSchoolLearnerAdmissionList(query: String) = if (query.isBlank())
        collect("learners", repository.getSchoolLearnerAdmissionList(currentSchool.uuid), SchoolLearnerAdmissionListCollector(this)) { _schoolLearnerAdmissionList.value = LatestSchoolLearnerAdmissionListUiState.Error(it) }
    else
        collect("learners", repository.getSchoolLearnerAdmissionListByQuery(currentSchool.uuid, query), SchoolLearnerAdmissionListByQueryCollector(this)) { _schoolLearnerAdmissionList.value = LatestSchoolLearnerAdmissionListUiState.Error(it) }

    /** The class the class screens show; null while a new one is being added. */
    var currentSchoolGroup: SchoolGroupModel? = null

    /** Adds a class to the current school, or saves the current class; flagged for sync. */
    fun saveSchoolGroup(name: String, levelOid: String) = viewModelScope.launch {
        // The DAO is fetched on each save; now and user are read once so creation and update
        // stamps match on an insert.
        val dao = AppDatabase.getInstance().schoolGroupManagementDao()
        val now = Utils.getISODateTimeUTC()
        val user = Utils.getUserId(getApplication())
        val group = currentSchoolGroup
        // A new class gets an ordered uuid, the current academic year as a Short, no teacher and
        // active 1, with identical created and updated stamps.
        if (group == null) dao.insertSchoolGroup(SchoolGroup(Utils.getUuidOrdered(), currentSchool.uuid, Utils.getAcademicYear().toShort(),
            null, name, levelOid, 1, now, user, now, user, null, null, 1))
        else dao.updateSchoolGroup(SchoolGroup(group.uuid, group.school_uuid, group.academic_year, group.teacher_uuid, name, levelOid,
            group.active, group.created_at, group.created_by, now, user, null, null, 1))
    }

    // Teachers and attendance
    val _schoolTeacherList = MutableStateFlow<LatestSchoolTeacherListUiState>(LatestSchoolTeacherListUiState.Loading)
    val schoolTeacherList: StateFlow<LatestSchoolTeacherListUiState> = _schoolTeacherList
    val _schoolTeacherAttendanceList =
        MutableStateFlow<LatestSchoolTeacherAttendanceListUiState>(LatestSchoolTeacherAttendanceListUiState.Loading)
    val schoolTeacherAttendanceList: StateFlow<LatestSchoolTeacherAttendanceListUiState> = _schoolTeacherAttendanceList
    /**
     * A plain property, so collectors of the attendance flows are not told when it changes.
     */
    var personTeacherAttendanceModelList: List<PersonAttendanceModel> = emptyList()
    val _schoolLearnerAttendanceList =
        MutableStateFlow<LatestSchoolLearnerAttendanceListUiState>(LatestSchoolLearnerAttendanceListUiState.Loading)
    val schoolLearnerAttendanceList: StateFlow<LatestSchoolLearnerAttendanceListUiState> = _schoolLearnerAttendanceList
    var personLearnerAttendanceModelList: List<PersonAttendanceModel> = emptyList()
    val _attendanceSchoolGroupList =
        MutableStateFlow<LatestSchoolAttendanceGroupListUiState>(LatestSchoolAttendanceGroupListUiState.Loading)
    val attendanceSchoolGroupList: StateFlow<LatestSchoolAttendanceGroupListUiState> = _attendanceSchoolGroupList
    val personAttendanceRepository: PersonAttendanceDao get() = AppDatabase.getInstance().personAttendanceDao()
    /** Attendance photo taken with the camera and not saved yet (Base64 JPEG). */
    val tempAttendancePhoto = MutableStateFlow<String?>(null)

    /**
     * Assigning to the StateFlow lets an observing screen show the photo; assigning an equal
     * string again publishes nothing new.
     */
    override fun setTempPhoto(imagePath: String) {
        tempAttendancePhoto.value = readPhotoAsBase64(imagePath)
    }

    /** Stores the photo taken as the attendance photo under the attendance row's id. */
    suspend fun saveTempPhotoAsAttendance(id: String) {
        // With no photo pending this returns without writing anything.
        val data = tempAttendancePhoto.value ?: return
        val now = Utils.getISODateTimeUTC()
        val user = Utils.getUserId(getApplication())
        // The attendance row id becomes the photo uuid, so row and photo share one key;
        // orientation is stored as 0.
        AppDatabase.getInstance().commonDao().insertMediaPhoto(MediaPhoto(uuid = id, base64_data = data,
            display_orientation = 0, active = 1, created_at = now, created_by = user, updated_at = now,
            updated_by = user, sync_flag = 1))
        // The same data is also kept as "<id>.jpg" after the database insert; if the insert
        // throws, this step and the clearing below never run.
        SyncFiles.keep(getApplication(), SyncFiles.ATTENDANCE_PHOTOS, "$id.jpg", data)
        // Cleared only after both stores succeed, so a failed save leaves the photo pending for
        // another try.
        tempAttendancePhoto.value = null
    }

    /**
     * The default "" lists every teacher; blankness is checked before trimming, so "  x " searches
     * for "x".
     */
    fun getSchoolTeacherList(schoolUuid: String, query: String = "") = if (query.isBlank())
        collect("teachers", repository.getSchoolTeacherList(schoolUuid), TeacherListCollector(this)) { _schoolTeacherList.value = LatestSchoolTeacherListUiState.Error(it) }
    else
        collect("teachers", repository.getSchoolTeacherListByQuery(schoolUuid, query.trim()), TeacherListByQueryCollector(this)) { _schoolTeacherList.value = LatestSchoolTeacherListUiState.Error(it) }

    /** [date] as yyyy-MM-dd. */
    fun getTeacherAttendanceList(schoolUuid: String, date: String) {
        // The register is recorded before collecting so reloadAttendance can repeat exactly this
        // query.
        teacherAttendanceShown = schoolUuid to date
        collect("teacherAttendance", personAttendanceRepository.getTeacherAttendanceList(schoolUuid, date), TeacherAttendanceByDateCollector(this)) { _schoolTeacherAttendanceList.value = LatestSchoolTeacherAttendanceListUiState.Error(it) }
    }

    fun getLearnerAttendanceList(schoolUuid: String, date: String, schoolGroupUuid: String?) {
        // A null class uuid queries the whole school's learners for that date.
        learnerAttendanceShown = Triple(schoolUuid, date, schoolGroupUuid)
        if (schoolGroupUuid == null)
            collect("learnerAttendance", personAttendanceRepository.getLearnerAttendanceList(schoolUuid, date), SchoolLearnerAttendanceListByDateCollector(this)) { _schoolLearnerAttendanceList.value = LatestSchoolLearnerAttendanceListUiState.Error(it) }
        else
            collect("learnerAttendance", personAttendanceRepository.getLearnerAttendanceListBySchoolGroup(schoolUuid, date, schoolGroupUuid), SchoolLearnerAttendanceListByDateAndSchoolGroupCollector(this)) { _schoolLearnerAttendanceList.value = LatestSchoolLearnerAttendanceListUiState.Error(it) }
    }

    /**
     * Reuses the class list query under its own key and state, so the attendance class picker and
     * the class list do not cancel each other.
     */
    fun getAttendanceSchoolGroupList(schoolUuid: String) =
        collect("attendanceGroups", repository.getSchoolGroupList(schoolUuid), LearnerAttendanceSchoolGroupOptionListCollector(this)) { _attendanceSchoolGroupList.value = LatestSchoolAttendanceGroupListUiState.Error(it) }

    /** Saves one person's status for the day; a row not stored yet gets its uuid here. */
    fun updatePersonAttendance(model: PersonAttendanceModel): Job = viewModelScope.launch {
        // The uuid is set on the caller's model object itself, so the task and anything still
        // holding that object see the same id.
        if (model.uuid == null) model.uuid = Utils.getUuidOrdered()
        UpdatePersonAttendanceTask(model, this@SchoolManagementViewModel).run()
        // Runs only after the task returns, since both steps are sequential in one coroutine.
        reloadAttendance(model.entity_type_oid)
    }

    /** Saves the photo taken, then the status, under the same row id. */
    fun updatePersonAttendanceWithPhoto(model: PersonAttendanceModel): Job = viewModelScope.launch {
        // The photo is stored before the status, and both use the model's id, so the saved photo
        // and row match.
        SavePersonAttendanceJob(this@SchoolManagementViewModel, model).run()
        UpdatePersonAttendanceTask(model, this@SchoolManagementViewModel).run()
        reloadAttendance(model.entity_type_oid)
    }

    /** [entityType] "teacher" or "learner": marks every row of the register shown as submitted. */
    fun submitPersonAttendanceList(entityType: String): Job = viewModelScope.launch {
        // The reload waits for the submit task to finish.
        SubmitPersonAttendanceListTask(entityType, this@SchoolManagementViewModel, mutableListOf()).run()
        reloadAttendance(entityType)
    }

    /**
     * Null until the first register query of that kind; until then reloadAttendance does nothing
     * for it.
     */
    private var teacherAttendanceShown: Pair<String, String>? = null
    private var learnerAttendanceShown: Triple<String, String, String?>? = null

    /**
     * Queries the register shown again after a save. The tasks change the shown rows in place, so the
     * stored rows can equal the state already held, which a StateFlow would not publish again.
     */
    private fun reloadAttendance(entityType: String?) {
        // Only exactly "teacher" reloads the teacher register; null, "learner" or any other value
        // takes the learner branch.
        if (entityType == "teacher") teacherAttendanceShown?.let {
            // Setting Loading first makes the repeated result differ from the held state, so the
            // StateFlow publishes it even when the stored rows equal what was shown.
            _schoolTeacherAttendanceList.value = LatestSchoolTeacherAttendanceListUiState.Loading
            getTeacherAttendanceList(it.first, it.second)
        } else learnerAttendanceShown?.let {
            _schoolLearnerAttendanceList.value = LatestSchoolLearnerAttendanceListUiState.Loading
            getLearnerAttendanceList(it.first, it.second, it.third)
        }
    }
}
