/*
 * Declares the queries and writes for learners and their school admissions. In the Room
 * implementation, plain functions block the calling thread, Flow functions rerun when a table they
 * read changes, and suspend functions each run in their own transaction.
 */
package uk.org.sytevo.pascofi.learner_management

import kotlinx.coroutines.flow.Flow
import uk.org.sytevo.pascofi.learner_management.entities.Learner
import uk.org.sytevo.pascofi.learner_management.entities.SchoolLearnerAdmission
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel

/** Learners and their admissions at a school. */
abstract class LearnerManagementDao {
    /** The number when another live admission at the school already uses it, else null. */
    abstract fun checkAdmissionNumberExists(admissionNumber: String, schoolUuid: String, learnerUuid: String): String?

    /** The learner's latest live admission, read on the calling thread. */
    abstract fun getLearnerAdmissionModel(learnerUuid: String): LearnerAdmissionModel?

    /** By admission uuid (LearnerAdmissionModel.uuid). */
    abstract fun getLearnerAdmissionModelByUuid(uuid: String): Flow<LearnerAdmissionModel?>

    /** Admitted learners of the school with no live class enrolment. */
    abstract fun getUnassignedLearnerList(schoolUuid: String): Flow<List<LearnerAdmissionModel>>

    /**
     * Returns the SQLite row id of the new row; a constraint conflict throws instead.
     */
    abstract suspend fun insertLearner(learner: Learner): Long

    /**
     * Matches the row by the learner's uuid. When no row matches, nothing is written and no error
     * is raised.
     */
    abstract suspend fun updateLearner(learner: Learner)

    /**
     * Blocking. Returns null when no learner has this uuid; soft-deleted learners are returned
     * too.
     */
    abstract fun getLearner(uuid: String): Learner?

    abstract suspend fun insertAdmission(admission: SchoolLearnerAdmission): Long

    /**
     * Matches by uuid, like updateLearner, and is silent when nothing matches.
     */
    abstract suspend fun updateAdmission(admission: SchoolLearnerAdmission)

    /**
     * Blocking. Returns null when no admission has this uuid; soft-deleted rows included.
     */
    abstract fun getAdmission(uuid: String): SchoolLearnerAdmission?

    /** Saves the edited personal details of a learner's person, flagged for sync. */
    abstract suspend fun updateLearnerPerson(personUuid: String, firstName: String?, middleName: String?, lastName: String?,
        sexOid: String?, dateOfBirth: String?, nin: String?, updatedAt: String, updatedBy: Int)
}
