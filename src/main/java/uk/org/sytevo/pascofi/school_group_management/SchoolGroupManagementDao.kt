/*
 * Declares the queries for classes and their enrolments. Reads return Flows that emit again when
 * the data changes, writes are suspend functions, and deletes only stamp deleted_at.
 */
package uk.org.sytevo.pascofi.school_group_management

import kotlinx.coroutines.flow.Flow
import uk.org.sytevo.pascofi.learner_management.entities.SchoolLearnerEnrolment
import uk.org.sytevo.pascofi.school_group_management.entities.SchoolGroup
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupLearnerModel
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel

/** Classes (school groups) and the learners enrolled in them. */
abstract class SchoolGroupManagementDao {
    /** A live class of the school with this name and level other than the one being edited. */
    abstract fun checkDuplicateSchoolGroupNameAndLevel(schoolGroupName: String, schoolUuid: String, schoolGroupLevelOid: String, schoolGroupUuid: String): SchoolGroup?

    abstract fun getSchoolGroupModel(uuid: String): Flow<SchoolGroupModel?>

    /**
     * Returns the SQLite rowid of the new row.
     */
    abstract suspend fun insertSchoolGroup(schoolGroup: SchoolGroup): Long

    abstract suspend fun updateSchoolGroup(schoolGroup: SchoolGroup)

    abstract suspend fun softDeleteSchoolGroup(uuid: String, userId: Int)

    /**
     * Lists only live enrolments whose learner is not deleted, ordered by full name.
     */
    abstract fun getSchoolGroupLearnerList(schoolGroupUuid: String): Flow<List<SchoolGroupLearnerModel>>

    abstract suspend fun insertEnrolment(enrolment: SchoolLearnerEnrolment): Long

    /**
     * Soft-deletes by stamping deleted_at; a second call on the same enrolment changes nothing.
     */
    abstract suspend fun softDeleteEnrolment(uuid: String, userId: Int)
}
