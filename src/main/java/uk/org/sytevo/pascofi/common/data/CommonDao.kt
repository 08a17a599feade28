package uk.org.sytevo.pascofi.common.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import uk.org.sytevo.pascofi.common.data.entities.MediaPhoto
import uk.org.sytevo.pascofi.common.data.entities.OptionList
import uk.org.sytevo.pascofi.common.data.entities.Person
import uk.org.sytevo.pascofi.common.data.entities.PersonFingerprint
import uk.org.sytevo.pascofi.common.data.entities.PersonFingerprintA
import uk.org.sytevo.pascofi.school_management.entities.SchoolAcademicYear

@Dao
abstract class CommonDao {

    object CommonQueries {
        /**
         * Every soft delete stamps both the deleted and updated fields with the same user and sets
         * sync_flag to 1. Each query using this fragment must bind :userId.
         */
        const val SOFT_DELETE_SET = """
            SET deleted_at = CURRENT_TIMESTAMP,
                deleted_by = :userId,
                updated_at = CURRENT_TIMESTAMP,
                updated_by = :userId,
                sync_flag = 1
            """
    }

    /**
     * Allow support for custom queries (e.g. OptionList with where clauses)
     */
    @RawQuery
    abstract fun getRecordCount(query: SupportSQLiteQuery): Int

    @Insert
    abstract suspend fun insertPerson(person: Person): Long // returns the rowId/itemId of the inserted row

    @Transaction
    @Update
    abstract suspend fun updatePerson(person: Person)

    @Delete
    abstract suspend fun deletePerson(person: Person)

    /**
     * The deleted_at IS NULL guard keeps the first deletion's time and user. A repeat call matches
     * no rows and changes nothing.
     */
    @Query("UPDATE Person ${CommonQueries.SOFT_DELETE_SET} WHERE uuid = :personUuid AND deleted_at IS NULL")
    abstract fun softDeletePerson(personUuid: String, userId: Int)

    @Insert
    abstract suspend fun insertMediaPhoto(mediaPhoto: MediaPhoto)

    @Transaction
    @Update
    abstract suspend fun updateMediaPhoto(mediaPhoto: MediaPhoto)

    @Query("UPDATE media_photo ${CommonQueries.SOFT_DELETE_SET} WHERE person_uuid = :personUuid AND deleted_at IS NULL")
    abstract fun softDeleteMediaPhotoForPersonUuid(personUuid: String, userId: Int)

    @Insert
    abstract suspend fun insertPersonFingerprint(personFingerprint: PersonFingerprint)

    /**
     * Same result as getOptionList("district_office").
     */
    @Query("SELECT * FROM option_list WHERE deleted_at IS NULL AND list_name = 'district_office' ORDER BY sort_order, item_name")
    abstract fun getDistrictOfficesList(): List<OptionList>

    /*
     * School queries
     */

    @Query("SELECT * FROM SchoolAcademicYear WHERE deleted_at IS NULL AND is_active = 1 LIMIT 1")
    abstract fun getAcademicYear(): SchoolAcademicYear?

    /**
     * Get list of option lists for given oid
     */
    @Query("SELECT * FROM option_list WHERE deleted_at IS NULL AND list_name = :listName ORDER BY sort_order, item_name")
    abstract fun getOptionList(listName: String): List<OptionList>

    /**
     * parent_item_id is compared with the given parentOid, so only children of that parent item
     * are returned.
     */
    @Query("SELECT * FROM option_list WHERE deleted_at IS NULL AND list_name = :listName AND parent_item_id = :parentOid ORDER BY sort_order, item_name")
    abstract fun getOptionListForParentOid(listName: String, parentOid: String): List<OptionList>

    /**
     * Find the current educational level of this school.
     */
    @Query(
        """SELECT educ_level_item_id FROM SchoolEducationLevel 
           WHERE school_uuid = :schoolUuid 
           AND DATE() BETWEEN start_date AND IFNULL(end_date, DATE()) 
           AND deleted_at IS NULL"""
    )
    /**
     * A null end_date counts as still open, so the level applies from start_date onward. Returns
     * null when no period covers today. If periods overlap, only one matching row is returned.
     */
    abstract fun getEducationLevelForSchoolId(schoolUuid: String): String?

    /**
     * As what is available for a school is based on its education level at any point in time,
     * the subjects that can be taught are also effectively time sensitive
     */
    @Query(
        """SELECT * FROM option_list ol 
           INNER JOIN SchoolSubject ss 
           ON ss.subject_item_id = ol.item_id
           WHERE ss.school_education_level_item_id = :schoolEducationLevelItemId
           AND ol.deleted_at IS NULL 
           AND ss.deleted_at IS NULL
           ORDER BY ol.sort_order, ol.item_name"""
    )
    /**
     * Ordered the same way as getOptionList, by sort_order and then item_name.
     */
    abstract fun getSchoolSubjectsBySchoolEducationLevel(schoolEducationLevelItemId: String): List<OptionList>?

    /**
     * Subjects may exist at configured level, but there also needs to be a group-level record for that
     * year/level to allow a grouping of students.
     * e.g. Subject 'Geography' exists at Form 3 but a group may not exist for this year.
     */
    @Query(
        """SELECT * FROM option_list ol
           INNER JOIN SchoolSubjectGroupLevel sg
           ON ol.item_id = sg.group_level_item_id
           WHERE sg.subject_school_education_level_item_id = :schoolEducationLevelItemId
           AND ol.deleted_at IS NULL
           AND sg.deleted_at IS NULL
           """
    )
    /**
     * Only group levels with a non-deleted SchoolSubjectGroupLevel row are returned, so a subject
     * level with no group for it yields no entries.
     */
    abstract fun getSchoolGroupLevelsBySchoolEducationLevel(schoolEducationLevelItemId: String): List<OptionList>?


    /**
     * Fetch all fingerprints excluding those marked use_only_if_no_other which are for importing - i.e. not enrolled via the App
     */
    @Query("SELECT * FROM PersonFingerprint WHERE deleted_at IS NULL AND use_only_if_no_other = 0 ORDER BY person_uuid, finger_position")
    abstract fun getAllPersonFingerprints(): List<PersonFingerprintA>

    @Transaction
    @Query("SELECT * FROM PersonFingerprint WHERE deleted_at IS NULL AND person_uuid = :personUuid ORDER BY finger_position")
    abstract fun getPersonFingerprints(personUuid: String): List<PersonFingerprintA>

    /**
     * Same guard as the other soft deletes: fingerprints that are already deleted keep their
     * original stamps.
     */
    @Query("UPDATE PersonFingerprint ${CommonQueries.SOFT_DELETE_SET} WHERE person_uuid = :personUuid AND deleted_at IS NULL")
    abstract suspend fun softDeletePersonFingerprintForPerson(personUuid: String, userId: Int)
}
