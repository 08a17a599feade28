/*
 * Holds the teacher screens' state and writes their changes. selectTeacher keeps one live
 * collection of the chosen teacher in selectedTeacher. The save methods stamp times, the user and
 * sync_flag = 1 before writing through the DAOs. Portraits and fingerprints go into their database
 * rows and, through SyncFiles.keep, into the folders the file uploads send from. tempPortrait
 * carries a camera shot from setTempPhoto until saveTeacher stores it.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.common.data.entities.MediaPhoto
import uk.org.sytevo.pascofi.common.data.entities.PersonFingerprint
import uk.org.sytevo.pascofi.common.interfaces.IViewModel.ICameraViewModel
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.common.utils.readPhotoAsBase64
import uk.org.sytevo.pascofi.school_management.SelectedTeacherModelUiState
import uk.org.sytevo.pascofi.sync_device.SyncFiles
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel
import uk.org.sytevo.pascofi.teacher_management.models.TeacherPayrollModel
import uk.org.sytevo.pascofi.teacher_management.models.TeacherTimetableModel
import uk.org.sytevo.pascofi.teacher_management.models.mappers.toPerson
import uk.org.sytevo.pascofi.teacher_management.models.mappers.toTeacher
import uk.org.sytevo.pascofi.teacher_management.models.mappers.toTeacherTimetable

/** Teachers of the school: profile, add and edit, end of employment, timetable, portrait and fingerprints. */
class TeacherManagementViewModel(application: Application) : AndroidViewModel(application), ICameraViewModel {
    val repository: TeacherManagementDao = AppDatabase.getInstance().teacherManagementDao()
    private val commonDao = AppDatabase.getInstance().commonDao()

    /** Portrait taken with the camera and not saved yet (Base64 JPEG). */
    val tempPortrait = MutableStateFlow<String?>(null)

    /**
     * Starts as Success(null), so having no teacher chosen reads the same as a teacher not found.
     */
    private val _selectedTeacher = MutableStateFlow<SelectedTeacherModelUiState>(SelectedTeacherModelUiState.Success(null))
    /** The teacher the profile pages show. */
    val selectedTeacher: StateFlow<SelectedTeacherModelUiState> = _selectedTeacher
    private var selectedTeacherJob: Job? = null

    /** The timetable entry the entry dialog adds or edits. */
    var timetableEntry: TeacherTimetableModel? = null

    override fun setTempPhoto(imagePath: String) {
        tempPortrait.value = readPhotoAsBase64(imagePath)
    }

    fun selectTeacher(uuid: String) {
        // Cancelling first keeps only the latest uuid feeding _selectedTeacher; otherwise an older
        // flow could overwrite it.
        selectedTeacherJob?.cancel()
        selectedTeacherJob = viewModelScope.launch {
            repository.getTeacherModel(uuid)
                .catch { _selectedTeacher.value = SelectedTeacherModelUiState.Error(it) }
                .collect { _selectedTeacher.value = SelectedTeacherModelUiState.Success(it) }
        }
    }

    /**
     * Null while nothing is selected, when the teacher is missing, and in the Error state.
     */
    fun currentTeacher(): TeacherModel? = (selectedTeacher.value as? SelectedTeacherModelUiState.Success)?.teacherModel

    /** Payroll teachers not yet working at the school, filtered by name or pin when a query is given. */
    fun getPayrollTeacherList(schoolUuid: String, query: String): Flow<List<TeacherPayrollModel>> =
        if (query.isBlank()) repository.getPayrollTeacherList(schoolUuid)
        else repository.getPayrollTeacherListByQuery(schoolUuid, query.trim())

    /** Live entries only: removal is a soft delete, which the given query still returns. */
    fun getTeacherTimetableList(teacherUuid: String): Flow<List<TeacherTimetableModel>> =
        repository.getTeacherTimetableList(teacherUuid).map { list -> list.filter { it.deleted_at == null } }

    /** Saves person and teacher (new ones get fresh uuids) and the portrait taken, flagged for sync. */
    suspend fun saveTeacher(model: TeacherModel) {
        val now = Utils.getISODateTimeUTC()
        val user = Utils.getUserId(getApplication())
        // This is decided before any uuid is assigned. A model without a uuid is new, and isNew
        // keeps that answer after the uuids below are set.
        val isNew = model.uuid == null
        if (isNew) {
            // The uuids come before the portrait because the photo row needs person_uuid.
            model.uuid = Utils.getUuidOrdered()
            model.person_uuid = Utils.getUuidOrdered()
            model.created_at = now
            model.created_by = user
            model.person_created_at = now
            model.person_created_by = user
        }
        // A portrait is stored only when a shot is waiting. Saving without a new shot leaves
        // portrait_uuid as it was.
        tempPortrait.value?.let { data ->
            val photo = MediaPhoto(uuid = Utils.getUuidOrdered(), person_uuid = model.person_uuid, base64_data = data,
                display_orientation = 0, active = 1, created_at = now, created_by = user, updated_at = now,
                updated_by = user, sync_flag = 1)
            commonDao.insertMediaPhoto(photo)
            // The same Base64 data goes to profile_photos as <uuid>.jpg, the folder
            // uploadTeacherProfilePhotos sends from.
            SyncFiles.keep(getApplication(), SyncFiles.PROFILE_PHOTOS, "${photo.uuid}.jpg", data)
            model.portrait_uuid = photo.uuid
            model.portrait_base64_data = data
            // Cleared so the next save does not store the same shot again.
            tempPortrait.value = null
        }
        model.updated_at = now
        model.updated_by = user
        model.person_updated_at = now
        model.person_updated_by = user
        model.sync_flag = 1
        if (isNew) {
            commonDao.insertPerson(model.toPerson())
            repository.insertTeacher(model.toTeacher())
        } else {
            // The fingerprint links come from the stored row, since savePersonFingerprint writes
            // them to the person after this model was loaded. Without this copy the update would
            // put older links back. If the row is gone, the model's own links stay.
            repository.getTeacherModel(model.uuid!!).first()?.let {
                model.fp_lt_uuid = it.fp_lt_uuid; model.fp_li_uuid = it.fp_li_uuid
                model.fp_rt_uuid = it.fp_rt_uuid; model.fp_ri_uuid = it.fp_ri_uuid
            }
            commonDao.updatePerson(model.toPerson())
            repository.updateTeacher(model.toTeacher())
            // Re-subscribes so selectedTeacher follows the saved teacher. A new teacher is not
            // selected here.
            selectTeacher(model.uuid!!)
        }
    }

    /** Ends the teacher's employment at the school. */
    suspend fun removeTeacher(model: TeacherModel, endDate: String, endReasonOid: String?, endReasonDetail: String?) {
        model.end_date = endDate
        model.end_reason_oid = endReasonOid
        model.end_reason_detail = endReasonDetail
        model.updated_at = Utils.getISODateTimeUTC()
        model.updated_by = Utils.getUserId(getApplication())
        model.sync_flag = 1
        // Only the teacher row changes: end_date marks the end, and the person row is left as it
        // was.
        repository.updateTeacher(model.toTeacher())
    }

    suspend fun insertTimetableEntry(model: TeacherTimetableModel) {
        val now = Utils.getISODateTimeUTC()
        // Always a fresh uuid, so passing an existing entry here stores a second copy rather than
        // editing it.
        model.uuid = Utils.getUuidOrdered()
        model.created_at = now
        model.created_by = Utils.getUserId(getApplication())
        model.updated_at = now
        model.updated_by = model.created_by
        model.sync_flag = 1
        repository.insertTimetableEntry(model.toTeacherTimetable())
    }

    /** Soft delete, so the removal is uploaded like any other change. */
    suspend fun deleteTimetableEntry(model: TeacherTimetableModel) {
        // The row stays with deleted_at set, and getTeacherTimetableList hides it from the
        // screens.
        model.deleted_at = Utils.getISODateTimeUTC()
        model.deleted_by = Utils.getUserId(getApplication())
        updateTimetableEntryAsync(model)
    }

    /** Stores a scanned fingerprint for a finger position ("lt", "li", "rt", "ri") and links it to the person. */
    suspend fun savePersonFingerprint(teacher: TeacherModel, fingerPosition: String, template: String, quality: Int) {
        val now = Utils.getISODateTimeUTC()
        val user = Utils.getUserId(getApplication())
        // The teacher must already be saved; person_uuid and uuid are read with !!, which throws
        // on null.
        val fingerprint = PersonFingerprint(uuid = Utils.getUuidOrdered(), person_uuid = teacher.person_uuid!!,
            finger_position = fingerPosition, template_data = template, quality = quality, created_at = now,
            created_by = user, updated_at = now, updated_by = user, sync_flag = 1)
        commonDao.insertPersonFingerprint(fingerprint)
        // template is Base64 text; keep decodes it and writes the bytes as <uuid>.bin in
        // fingerprints.
        SyncFiles.keep(getApplication(), SyncFiles.FINGERPRINTS, "${fingerprint.uuid}.bin", template)
        // The person is built from the stored teacher when there is one, so fields saved since the
        // passed model was loaded are kept.
        val person = (repository.getTeacherModel(teacher.uuid!!).first() ?: teacher).toPerson()
        // Any other position stores the fingerprint row and file but links nothing to the person.
        when (fingerPosition) {
            "lt" -> person.fp_lt_uuid = fingerprint.uuid
            "li" -> person.fp_li_uuid = fingerprint.uuid
            "rt" -> person.fp_rt_uuid = fingerprint.uuid
            "ri" -> person.fp_ri_uuid = fingerprint.uuid
        }
        person.updated_at = now
        person.updated_by = user
        // The link lives on the person row, which saveTeacher reads back before it updates the
        // person.
        commonDao.updatePerson(person)
    }
}
