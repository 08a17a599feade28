/*
 * Backs the learner screens. setLearnerDetail streams one admission model from the learner DAO
 * into learnerDetail. Each write method launches its own coroutine in viewModelScope, stamps its
 * rows with the current UTC time and the user id, and sets sync_flag to 1. addLearner links
 * person, learner, admission and an optional enrolment through uuids it makes itself.
 * updateLearner and removeLearner act on currentLearner, which must be set first.
 */
package uk.org.sytevo.pascofi.learner_management

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.common.data.DetailsMode
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.common.data.entities.Person
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.learner_management.entities.Learner
import uk.org.sytevo.pascofi.learner_management.entities.SchoolLearnerAdmission
import uk.org.sytevo.pascofi.learner_management.entities.SchoolLearnerEnrolment
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel

/** The learner the learner screens show, and the writes of adding, removing and assigning learners (all flagged for sync). */
class LearnerManagementViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set by the screen before updateLearner or removeLearner run; if it is still unset, reading
     * it throws UninitializedPropertyAccessException inside their coroutine.
     */
    lateinit var currentLearner: LearnerAdmissionModel
    var currentDetailsMode = DetailsMode.VIEW

    private val _learnerDetail = MutableStateFlow<LearnerAdmissionModel?>(null)
    val learnerDetail: StateFlow<LearnerAdmissionModel?> = _learnerDetail
    /**
     * Holds the running collection so that a later setLearnerDetail can cancel it; otherwise the
     * flow for an older uuid could keep overwriting learnerDetail.
     */
    private var detailJob: Job? = null
    private val dao get() = AppDatabase.getInstance().learnerManagementDao()
    private val now get() = Utils.getISODateTimeUTC()
    private val user get() = Utils.getUserId(getApplication())

    /** Follows the admission with this uuid into learnerDetail. */
    fun setLearnerDetail(uuid: String) {
        detailJob?.cancel()
        detailJob = viewModelScope.launch { dao.getLearnerAdmissionModelByUuid(uuid).collect { _learnerDetail.value = it } }
    }

    /** Stores a new learner: the person, the learner, the admission at the school and, with a class, the enrolment. */
    fun addLearner(person: Person, schoolUuid: String, admissionNumber: String, schoolGroupUuid: String?) = viewModelScope.launch {
        // Made before any row is written, because the learner, admission and enrolment rows all
        // point at this uuid.
        val learnerUuid = Utils.getUuidOrdered()
        // The first ten characters of the timestamp, its date part, become the admission start
        // date.
        val today = now.take(10)
        // Changes the caller's Person in place, so the object passed in ends up holding the stored
        // uuid and stamps.
        person.uuid = Utils.getUuidOrdered()
        person.created_at = now; person.created_by = user; person.updated_at = now; person.updated_by = user; person.sync_flag = 1
        // Inserted first so the learner row can point at it. Each insert is a separate call, so
        // rows written before a failing insert remain.
        AppDatabase.getInstance().commonDao().insertPerson(person)
        dao.insertLearner(Learner(learnerUuid, person.uuid, created_at = now, created_by = user, updated_at = now, updated_by = user, sync_flag = 1))
        dao.insertAdmission(SchoolLearnerAdmission(Utils.getUuidOrdered(), schoolUuid, learnerUuid, admissionNumber, today,
            created_at = now, created_by = user, updated_at = now, updated_by = user, sync_flag = 1))
        // With no class chosen, the learner is admitted but not enrolled.
        if (schoolGroupUuid != null) enrol(learnerUuid, schoolUuid, schoolGroupUuid)
    }

    /** Saves the current learner's edited person and admission number. */
    fun updateLearner(person: Person, admissionNumber: String) = viewModelScope.launch {
        // The target row comes from currentLearner.person_uuid; only the field values of the
        // passed Person are used, not its uuid.
        dao.updateLearnerPerson(currentLearner.person_uuid ?: "", person.first_name, person.middle_name, person.last_name,
            person.sex_oid, person.date_of_birth, person.nin, now, user)
        // If there is no admission row, the person edit above still stands and the new admission
        // number is dropped.
        val admission = dao.getAdmission(currentLearner.uuid) ?: return@launch
        dao.updateAdmission(admission.copy(admission_number = admissionNumber, updated_at = now, updated_by = user, sync_flag = 1))
    }

    /** Ends the current learner's admission at the school and takes them out of their class. */
    fun removeLearner(endDate: String, endReasonOid: String?, detail: String) = viewModelScope.launch {
        // The admission is ended with an end date and reason, not deleted, so its row stays live;
        // only the enrolment, if there is one, is soft-deleted.
        val admission = dao.getAdmission(currentLearner.uuid) ?: return@launch
        dao.updateAdmission(admission.copy(end_date = endDate, end_reason_oid = endReasonOid, end_reason_other = detail,
            updated_at = now, updated_by = user, sync_flag = 1))
        currentLearner.enrolment_uuid?.let { AppDatabase.getInstance().schoolGroupManagementDao().softDeleteEnrolment(it, user) }
    }

    fun assignLearners(learners: List<LearnerAdmissionModel>, schoolUuid: String, schoolGroupUuid: String) = viewModelScope.launch {
        learners.forEach { enrol(it.learner_uuid ?: "", schoolUuid, schoolGroupUuid) }
    }

    /**
     * Every call writes a new enrolment row with its own uuid, the current academic year, and
     * today's date as the start date.
     */
    private suspend fun enrol(learnerUuid: String, schoolUuid: String, schoolGroupUuid: String) {
        AppDatabase.getInstance().schoolGroupManagementDao().insertEnrolment(SchoolLearnerEnrolment(Utils.getUuidOrdered(), schoolUuid,
            schoolGroupUuid, learnerUuid, Utils.getAcademicYear().toShort(), now.take(10), created_at = now, created_by = user,
            updated_at = now, updated_by = user, sync_flag = 1))
    }
}
