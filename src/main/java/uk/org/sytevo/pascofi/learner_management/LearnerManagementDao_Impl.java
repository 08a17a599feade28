/*
 * Implements the learner DAO on a RoomDatabase. Blocking reads take a pooled RoomSQLiteQuery, bind
 * their arguments, run it on the calling thread and map the first or every row with a private
 * cursor converter. Observable reads wrap the same steps in a Callable that
 * CoroutinesRoom.createFlow reruns whenever a listed table changes. Writes go through
 * CoroutinesRoom.execute inside a transaction marked successful only after the statement returns,
 * so a thrown error rolls it back. The three admission-model queries share one select list, so one
 * converter maps them all.
 */
package uk.org.sytevo.pascofi.learner_management;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import uk.org.sytevo.pascofi.learner_management.entities.Learner;
import uk.org.sytevo.pascofi.learner_management.entities.SchoolLearnerAdmission;
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel;

/**
 * Room access for learners and their admissions at a school.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnerManagementDao_Impl extends LearnerManagementDao {
  // The database every query, adapter and shared statement here runs against; the adapters are
  // bound to it at construction.
  private final RoomDatabase __db;

  // Inserts whole Learner rows. Its bind method must fill the 22 placeholders in the order of the
  // column list in its INSERT.
  private final EntityInsertionAdapter<Learner> __insertionAdapterOfLearner;

  // Inserts whole admission rows. Its bind method must fill the 15 placeholders in the order of
  // its column list.
  private final EntityInsertionAdapter<SchoolLearnerAdmission> __insertionAdapterOfSchoolLearnerAdmission;

  // Rewrites every column of the learner row whose uuid equals the entity's own uuid.
  private final EntityDeletionOrUpdateAdapter<Learner> __updateAdapterOfLearner;

  // Rewrites every column of the admission row whose uuid equals the entity's own uuid.
  private final EntityDeletionOrUpdateAdapter<SchoolLearnerAdmission> __updateAdapterOfSchoolLearnerAdmission;

  // One compiled person UPDATE shared by calls to updateLearnerPerson. Each call acquires it and
  // must release it, even when the update fails.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLearnerPerson;

  public LearnerManagementDao_Impl(RoomDatabase __db) {
    this.__db = __db;

    this.__insertionAdapterOfLearner = new EntityInsertionAdapter<Learner>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement with an exception instead of
        // replacing or skipping the row. The caller's transaction then rolls back.
        return "INSERT OR ABORT INTO `learner` (`uuid`,`person_uuid`,`guardian_person_uuid`,`guardian_relationship_oid`,`strongest_language_oid`,`maternal_status_oid`,`disability_vision_id`,`disability_hearing_id`,`disability_mobility_id`,`disability_cognition_id`,`disability_selfcare_id`,`disability_communication_id`,`disability_other_condition_id`,`created_at`,`created_by`,`updated_at`,`updated_by`,`deleted_at`,`deleted_by`,`sync_flag`,`pascofi_code`,`guardian_pascofi_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Learner value) {
        // Placeholders are 1-based and follow the column list. Each nullable text is bound as NULL
        // in its else-less branch, so every placeholder receives a value.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getPerson_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPerson_uuid());
        }
        if (value.getGuardian_person_uuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuardian_person_uuid());
        }
        if (value.getGuardian_relationship_oid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuardian_relationship_oid());
        }
        if (value.getStrongest_language_oid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStrongest_language_oid());
        }
        if (value.getMaternal_status_oid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaternal_status_oid());
        }
        if (value.getDisability_vision_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisability_vision_id());
        }
        if (value.getDisability_hearing_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisability_hearing_id());
        }
        if (value.getDisability_mobility_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisability_mobility_id());
        }
        if (value.getDisability_cognition_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisability_cognition_id());
        }
        if (value.getDisability_selfcare_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisability_selfcare_id());
        }
        if (value.getDisability_communication_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisability_communication_id());
        }
        if (value.getDisability_other_condition_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisability_other_condition_id());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreated_at());
        }
        // created_by and updated_by are bound with no null check, so the entity always carries a
        // number for them.
        stmt.bindLong(15, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdated_at());
        }
        stmt.bindLong(17, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeleted_at());
        }
        // deleted_by is the one nullable number. It is unboxed for bindLong only after the null
        // check, so a null deleted_by stores NULL.
        if (value.getDeleted_by() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDeleted_by());
        }
        // sync_flag is widened from a byte to a long here. The converter narrows it back with a
        // byte cast, so only values from -128 to 127 round-trip unchanged.
        stmt.bindLong(20, value.getSync_flag());
        if (value.getPascofi_code() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPascofi_code());
        }
        // guardian_pascofi_code is placeholder 22, the last one; adding a column means extending
        // both the column list and this sequence.
        if (value.getGuardian_pascofi_code() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGuardian_pascofi_code());
        }
      }
    };

    // Uses the same scheme for school_learner_admission: 15 placeholders in column order, nullable
    // texts bound as NULL, created_by and updated_by always bound, and deleted_by nullable.
    this.__insertionAdapterOfSchoolLearnerAdmission = new EntityInsertionAdapter<SchoolLearnerAdmission>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `school_learner_admission` (`uuid`,`school_uuid`,`learner_uuid`,`admission_number`,`start_date`,`end_date`,`end_reason_oid`,`end_reason_other`,`created_at`,`created_by`,`updated_at`,`updated_by`,`deleted_at`,`deleted_by`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolLearnerAdmission value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getSchool_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchool_uuid());
        }
        if (value.getLearner_uuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLearner_uuid());
        }
        if (value.getAdmission_number() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdmission_number());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnd_date());
        }
        if (value.getEnd_reason_oid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnd_reason_oid());
        }
        if (value.getEnd_reason_other() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnd_reason_other());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreated_at());
        }
        stmt.bindLong(10, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdated_at());
        }
        stmt.bindLong(12, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDeleted_by());
        }
        // The admission's sync_flag is widened the same way and narrowed back by a byte cast in
        // its converter.
        stmt.bindLong(15, value.getSync_flag());
      }
    };

    this.__updateAdapterOfLearner = new EntityDeletionOrUpdateAdapter<Learner>(__db) {
      @Override
      public String createQuery() {
        // Sets all 22 columns, uuid included, then finds the row through the 23rd placeholder,
        // WHERE uuid.
        return "UPDATE OR ABORT `learner` SET `uuid` = ?,`person_uuid` = ?,`guardian_person_uuid` = ?,`guardian_relationship_oid` = ?,`strongest_language_oid` = ?,`maternal_status_oid` = ?,`disability_vision_id` = ?,`disability_hearing_id` = ?,`disability_mobility_id` = ?,`disability_cognition_id` = ?,`disability_selfcare_id` = ?,`disability_communication_id` = ?,`disability_other_condition_id` = ?,`created_at` = ?,`created_by` = ?,`updated_at` = ?,`updated_by` = ?,`deleted_at` = ?,`deleted_by` = ?,`sync_flag` = ?,`pascofi_code` = ?,`guardian_pascofi_code` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Learner value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getPerson_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPerson_uuid());
        }
        if (value.getGuardian_person_uuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuardian_person_uuid());
        }
        if (value.getGuardian_relationship_oid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuardian_relationship_oid());
        }
        if (value.getStrongest_language_oid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStrongest_language_oid());
        }
        if (value.getMaternal_status_oid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaternal_status_oid());
        }
        if (value.getDisability_vision_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisability_vision_id());
        }
        if (value.getDisability_hearing_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisability_hearing_id());
        }
        if (value.getDisability_mobility_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisability_mobility_id());
        }
        if (value.getDisability_cognition_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisability_cognition_id());
        }
        if (value.getDisability_selfcare_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisability_selfcare_id());
        }
        if (value.getDisability_communication_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisability_communication_id());
        }
        if (value.getDisability_other_condition_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisability_other_condition_id());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreated_at());
        }
        stmt.bindLong(15, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdated_at());
        }
        stmt.bindLong(17, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDeleted_by());
        }
        stmt.bindLong(20, value.getSync_flag());
        if (value.getPascofi_code() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPascofi_code());
        }
        if (value.getGuardian_pascofi_code() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGuardian_pascofi_code());
        }
        // The WHERE placeholder gets the same uuid as column 1, so the key is rewritten with its
        // own value. A null uuid binds NULL, and uuid = NULL matches no row, so nothing is
        // updated.
        if (value.getUuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUuid());
        }
      }
    };

    this.__updateAdapterOfSchoolLearnerAdmission = new EntityDeletionOrUpdateAdapter<SchoolLearnerAdmission>(__db) {
      @Override
      public String createQuery() {
        // Sets the 15 admission columns and finds the row through placeholder 16, WHERE uuid.
        return "UPDATE OR ABORT `school_learner_admission` SET `uuid` = ?,`school_uuid` = ?,`learner_uuid` = ?,`admission_number` = ?,`start_date` = ?,`end_date` = ?,`end_reason_oid` = ?,`end_reason_other` = ?,`created_at` = ?,`created_by` = ?,`updated_at` = ?,`updated_by` = ?,`deleted_at` = ?,`deleted_by` = ?,`sync_flag` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolLearnerAdmission value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getSchool_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchool_uuid());
        }
        if (value.getLearner_uuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLearner_uuid());
        }
        if (value.getAdmission_number() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdmission_number());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnd_date());
        }
        if (value.getEnd_reason_oid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnd_reason_oid());
        }
        if (value.getEnd_reason_other() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnd_reason_other());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreated_at());
        }
        stmt.bindLong(10, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdated_at());
        }
        stmt.bindLong(12, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDeleted_by());
        }
        stmt.bindLong(15, value.getSync_flag());
        // Like the learner update, the key comes from the same getUuid as column 1, and a null
        // uuid matches no row.
        if (value.getUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUuid());
        }
      }
    };

    this.__preparedStmtOfUpdateLearnerPerson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // sync_flag = 1 is written by the SQL itself, so every call through updateLearnerPerson
        // flags the person row for sync. The nine placeholders are bound by index in
        // updateLearnerPerson, first_name through updated_by and then the uuid.
        final String _query = "UPDATE person SET first_name = ?, middle_name = ?, last_name = ?, sex_oid = ?, date_of_birth = ?, nin = ?, updated_at = ?, updated_by = ?, sync_flag = 1 WHERE uuid = ?";
        return _query;
      }
    };
  }

  // Looks for another admission at the same school that already holds this number and is not
  // soft-deleted. It returns the number itself when one is found and null otherwise, so a non-null
  // result means the number is taken.
  @Override
  public String checkAdmissionNumberExists(final String admissionNumber, final String schoolUuid, final String learnerUuid) {
    // IFNULL compares a null learner_uuid as empty text, so an admission with no learner counts as
    // someone else's for any non-empty learnerUuid. The learner's own admissions are skipped, so
    // re-saving a learner does not clash with itself. LIMIT 1 stops at the first clash.
    final String _sql = "SELECT admission_number FROM school_learner_admission WHERE admission_number = ? AND school_uuid = ? AND IFNULL(learner_uuid,'') <> ? AND deleted_at IS NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null argument is bound as NULL, and a comparison with NULL is never true. So a null
    // number, school uuid or learner uuid matches no row, and the method returns null.
    if (admissionNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, admissionNumber);
    }
    if (schoolUuid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, schoolUuid);
    }
    if (learnerUuid == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, learnerUuid);
    }
    // Room's check that this blocking read is not made from a coroutine context taken from a
    // suspending transaction, which would wait on a connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Column 0 is read by position because the select list has a single column. No matching row
      // gives null.
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the admission with the latest start_date among the learner's admissions that are not
  // soft-deleted, or null when there is none. The inner join drops admissions whose learner row is
  // absent. The left joins keep the admission and leave nulls when the person, school, sex option,
  // live enrolment or class group is absent.
  @Override
  public LearnerAdmissionModel getLearnerAdmissionModel(final String learnerUuid) {
    // learner_full_name is built as last, comma, first, space, middle, with missing parts as empty
    // text. REPLACE then turns each double space into one. With last A, no first name and middle C
    // the text is A,  C and becomes A, C. With no middle name the trailing space stays.
    final String _sql = "SELECT sla.uuid,\n"
            + "    l.uuid learner_uuid,\n"
            + "    REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') learner_full_name,\n"
            + "    sla.school_uuid,\n"
            + "    s.name school_name,\n"
            + "    sla.admission_number,\n"
            + "    sla.start_date admission_start_date,\n"
            + "    sla.end_date admission_end_date,\n"
            + "    sla.end_reason_oid,\n"
            + "    sla.end_reason_other,\n"
            + "    p.uuid person_uuid, p.first_name, p.middle_name, p.last_name, p.sex_oid,\n"
            + "    osx.item_name sex_name,\n"
            + "    p.date_of_birth,\n"
            + "    cast(strftime('%Y.%m%d', 'now') - strftime('%Y.%m%d', p.date_of_birth) as int) age,\n"
            + "    p.nin, l.pascofi_code,\n"
            + "    e.school_group_uuid,\n"
            + "    sg.school_group_name,\n"
            + "    e.uuid enrolment_uuid,\n"
            + "    l.guardian_person_uuid, l.guardian_relationship_oid, l.strongest_language_oid, l.maternal_status_oid,\n"
            + "    l.disability_vision_id, l.disability_hearing_id, l.disability_mobility_id, l.disability_cognition_id,\n"
            + "    l.disability_selfcare_id, l.disability_communication_id, l.disability_other_condition_id\n"
            + "FROM school_learner_admission sla\n"
            + "JOIN learner l ON l.uuid = sla.learner_uuid\n"
            + "LEFT JOIN person p ON p.uuid = l.person_uuid\n"
            + "LEFT JOIN school s ON s.uuid = sla.school_uuid\n"
            + "LEFT JOIN option_list osx ON osx.list_name = 'sex' AND osx.item_id = p.sex_oid\n"
            + "LEFT JOIN school_learner_enrolment e ON e.learner_uuid = l.uuid AND e.school_uuid = sla.school_uuid AND e.deleted_at IS NULL\n"
            + "LEFT JOIN school_group sg ON sg.uuid = e.school_group_uuid\n"
            + "WHERE l.uuid = ? AND sla.deleted_at IS NULL\n"
            + "ORDER BY sla.start_date DESC\n"
            + "LIMIT 1";
    // The 1 is the number of ? placeholders. acquire hands out a pooled query sized for them,
    // which release gives back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (learnerUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, learnerUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LearnerAdmissionModel _result;
      // LIMIT 1 returns at most one row. If the learner has several live enrolments at the school,
      // the enrolment join yields one row per enrolment and only one of them is kept.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_LearnerAdmissionModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable lookup by admission uuid. There is no deleted_at condition on the admission, so a
  // soft-deleted admission is still emitted.
  @Override
  public Flow<LearnerAdmissionModel> getLearnerAdmissionModelByUuid(final String uuid) {
    // age subtracts two Y.MMDD numbers and truncates. With years 14 apart, a current month-day of
    // .0305 and a birth month-day of .0720 give 13.9585, cast to 13, because the birthday has not
    // yet come this year. A null date_of_birth makes the subtraction, and so the age, null.
    final String _sql = "SELECT sla.uuid,\n"
            + "    l.uuid learner_uuid,\n"
            + "    REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') learner_full_name,\n"
            + "    sla.school_uuid,\n"
            + "    s.name school_name,\n"
            + "    sla.admission_number,\n"
            + "    sla.start_date admission_start_date,\n"
            + "    sla.end_date admission_end_date,\n"
            + "    sla.end_reason_oid,\n"
            + "    sla.end_reason_other,\n"
            + "    p.uuid person_uuid, p.first_name, p.middle_name, p.last_name, p.sex_oid,\n"
            + "    osx.item_name sex_name,\n"
            + "    p.date_of_birth,\n"
            + "    cast(strftime('%Y.%m%d', 'now') - strftime('%Y.%m%d', p.date_of_birth) as int) age,\n"
            + "    p.nin, l.pascofi_code,\n"
            + "    e.school_group_uuid,\n"
            + "    sg.school_group_name,\n"
            + "    e.uuid enrolment_uuid,\n"
            + "    l.guardian_person_uuid, l.guardian_relationship_oid, l.strongest_language_oid, l.maternal_status_oid,\n"
            + "    l.disability_vision_id, l.disability_hearing_id, l.disability_mobility_id, l.disability_cognition_id,\n"
            + "    l.disability_selfcare_id, l.disability_communication_id, l.disability_other_condition_id\n"
            + "FROM school_learner_admission sla\n"
            + "JOIN learner l ON l.uuid = sla.learner_uuid\n"
            + "LEFT JOIN person p ON p.uuid = l.person_uuid\n"
            + "LEFT JOIN school s ON s.uuid = sla.school_uuid\n"
            + "LEFT JOIN option_list osx ON osx.list_name = 'sex' AND osx.item_id = p.sex_oid\n"
            + "LEFT JOIN school_learner_enrolment e ON e.learner_uuid = l.uuid AND e.school_uuid = sla.school_uuid AND e.deleted_at IS NULL\n"
            + "LEFT JOIN school_group sg ON sg.uuid = e.school_group_uuid\n"
            + "WHERE sla.uuid = ?\n"
            + "LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    // The table names tell Room what to observe: a write to any of them reruns the Callable and
    // emits a fresh result. A table added to the joins must be added here too, or its changes
    // would not refresh the flow. The false runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school_learner_admission","learner","person","school","option_list","school_learner_enrolment","school_group"}, new Callable<LearnerAdmissionModel>() {
      @Override
      public LearnerAdmissionModel call() throws Exception {
        // Each emission reruns the same bound statement. It is therefore not released after a run,
        // only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LearnerAdmissionModel _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_LearnerAdmissionModel(_cursor);
          } else {
            // An unknown uuid emits null, and the flow stays open for later changes.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits, sorted by full name, the school's admissions where the admission and its learner are
  // not soft-deleted, end_date is null or empty, and the learner has no live enrolment at that
  // school.
  @Override
  public Flow<List<LearnerAdmissionModel>> getUnassignedLearnerList(final String schoolUuid) {
    // e.uuid IS NULL keeps only rows where the enrolment left join found nothing, which is how an
    // unassigned learner is detected. Such rows never multiply through the join, so each admission
    // appears once, and the group and enrolment columns are always null in this list.
    final String _sql = "SELECT sla.uuid,\n"
            + "    l.uuid learner_uuid,\n"
            + "    REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') learner_full_name,\n"
            + "    sla.school_uuid,\n"
            + "    s.name school_name,\n"
            + "    sla.admission_number,\n"
            + "    sla.start_date admission_start_date,\n"
            + "    sla.end_date admission_end_date,\n"
            + "    sla.end_reason_oid,\n"
            + "    sla.end_reason_other,\n"
            + "    p.uuid person_uuid, p.first_name, p.middle_name, p.last_name, p.sex_oid,\n"
            + "    osx.item_name sex_name,\n"
            + "    p.date_of_birth,\n"
            + "    cast(strftime('%Y.%m%d', 'now') - strftime('%Y.%m%d', p.date_of_birth) as int) age,\n"
            + "    p.nin, l.pascofi_code,\n"
            + "    e.school_group_uuid,\n"
            + "    sg.school_group_name,\n"
            + "    e.uuid enrolment_uuid,\n"
            + "    l.guardian_person_uuid, l.guardian_relationship_oid, l.strongest_language_oid, l.maternal_status_oid,\n"
            + "    l.disability_vision_id, l.disability_hearing_id, l.disability_mobility_id, l.disability_cognition_id,\n"
            + "    l.disability_selfcare_id, l.disability_communication_id, l.disability_other_condition_id\n"
            + "FROM school_learner_admission sla\n"
            + "JOIN learner l ON l.uuid = sla.learner_uuid\n"
            + "LEFT JOIN person p ON p.uuid = l.person_uuid\n"
            + "LEFT JOIN school s ON s.uuid = sla.school_uuid\n"
            + "LEFT JOIN option_list osx ON osx.list_name = 'sex' AND osx.item_id = p.sex_oid\n"
            + "LEFT JOIN school_learner_enrolment e ON e.learner_uuid = l.uuid AND e.school_uuid = sla.school_uuid AND e.deleted_at IS NULL\n"
            + "LEFT JOIN school_group sg ON sg.uuid = e.school_group_uuid\n"
            + "WHERE sla.school_uuid = ? AND sla.deleted_at IS NULL AND l.deleted_at IS NULL AND IFNULL(sla.end_date,'') = '' AND e.uuid IS NULL\n"
            + "ORDER BY learner_full_name";
    // A null schoolUuid binds NULL, so sla.school_uuid = NULL matches nothing and the flow emits
    // an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (schoolUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolUuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school_learner_admission","learner","person","school","option_list","school_learner_enrolment","school_group"}, new Callable<List<LearnerAdmissionModel>>() {
      @Override
      public List<LearnerAdmissionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front. No matching rows yields an empty list, never null.
          final List<LearnerAdmissionModel> _result = new ArrayList<LearnerAdmissionModel>(_cursor.getCount());
          // Every row goes through the same converter, which looks up the column indexes again for
          // each row.
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_LearnerAdmissionModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending insert. The true asks CoroutinesRoom to run the Callable on Room's transaction
  // dispatcher, and the explicit transaction makes the write all or nothing.
  @Override
  public Object insertLearner(final Learner learner, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite row id of the new row. On a conflict OR ABORT
          // throws instead, setTransactionSuccessful is skipped, and endTransaction rolls back.
          final Long _result = __insertionAdapterOfLearner.insertAndReturnId(learner);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates the learner row matched by the entity's uuid. The changed-row count from handle is
  // dropped, so an unknown uuid completes normally with nothing written.
  @Override
  public Object updateLearner(final Learner learner, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLearner.handle(learner);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking read of one learner by uuid. There is no deleted_at condition, so soft-deleted rows
  // are returned too. Returns null when no row matches.
  @Override
  public Learner getLearner(final String uuid) {
    // With SELECT * the converter finds columns by name, so their order in the table does not
    // matter.
    final String _sql = "SELECT * FROM learner WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Learner _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Learner(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending insert of an admission, handled the same way as insertLearner: row id on success,
  // an exception and a rollback on a conflict.
  @Override
  public Object insertAdmission(final SchoolLearnerAdmission admission, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSchoolLearnerAdmission.insertAndReturnId(admission);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates the admission row matched by its uuid. The changed-row count is dropped, so an unknown
  // uuid is silent.
  @Override
  public Object updateAdmission(final SchoolLearnerAdmission admission, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSchoolLearnerAdmission.handle(admission);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking read of one admission by uuid, soft-deleted rows included. Returns null when no row
  // matches.
  @Override
  public SchoolLearnerAdmission getAdmission(final String uuid) {
    final String _sql = "SELECT * FROM school_learner_admission WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SchoolLearnerAdmission _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_SchoolLearnerAdmission(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes a person's names, sex, birth date, nin and update audit fields by person uuid in one
  // transaction and flags the row for sync. Nothing is returned, so an unknown or null personUuid
  // updates no row and raises no error.
  @Override
  public Object updateLearnerPerson(final String personUuid, final String firstName, final String middleName,
      final String lastName, final String sexOid, final String dateOfBirth, final String nin, final String updatedAt,
      final int updatedBy, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLearnerPerson.acquire();
        // The array order must match placeholders 1 to 7. _i + 1 turns index 0 into placeholder 1,
        // so firstName lands in first_name and updatedAt in placeholder 7, updated_at. Each null
        // entry is bound as NULL and clears that column.
        final String[] _texts = {firstName, middleName, lastName, sexOid, dateOfBirth, nin, updatedAt};
        for (int _i = 0; _i < _texts.length; _i++) {
          if (_texts[_i] == null) {
            _stmt.bindNull(_i + 1);
          } else {
            _stmt.bindString(_i + 1, _texts[_i]);
          }
        }
        // updatedBy is a plain int and always binds at 8. personUuid fills the WHERE placeholder
        // 9.
        _stmt.bindLong(8, updatedBy);
        if (personUuid == null) {
          _stmt.bindNull(9);
        } else {
          _stmt.bindString(9, personUuid);
        }
        // The outer finally hands the shared statement back even when the update throws, so the
        // next call can acquire it. The inner finally ends the transaction, rolling it back unless
        // setTransactionSuccessful ran.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLearnerPerson.release(_stmt);
        }
      }
    }, continuation);
  }

  // Fills a LearnerAdmissionModel from the current row by column name. A column the query does not
  // return gets index -1, and its setter is skipped, leaving the model's default. A SQL NULL sets
  // null.
  private LearnerAdmissionModel __entityCursorConverter_LearnerAdmissionModel(@NonNull final Cursor cursor) {
    final LearnerAdmissionModel _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfLearnerUuid = CursorUtil.getColumnIndex(cursor, "learner_uuid");
    final int _cursorIndexOfLearnerFullName = CursorUtil.getColumnIndex(cursor, "learner_full_name");
    final int _cursorIndexOfSchoolUuid = CursorUtil.getColumnIndex(cursor, "school_uuid");
    final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndex(cursor, "school_name");
    final int _cursorIndexOfAdmissionNumber = CursorUtil.getColumnIndex(cursor, "admission_number");
    final int _cursorIndexOfAdmissionStartDate = CursorUtil.getColumnIndex(cursor, "admission_start_date");
    final int _cursorIndexOfAdmissionEndDate = CursorUtil.getColumnIndex(cursor, "admission_end_date");
    final int _cursorIndexOfEndReasonOid = CursorUtil.getColumnIndex(cursor, "end_reason_oid");
    final int _cursorIndexOfEndReasonOther = CursorUtil.getColumnIndex(cursor, "end_reason_other");
    final int _cursorIndexOfPersonUuid = CursorUtil.getColumnIndex(cursor, "person_uuid");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "first_name");
    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndex(cursor, "middle_name");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "last_name");
    final int _cursorIndexOfSexOid = CursorUtil.getColumnIndex(cursor, "sex_oid");
    final int _cursorIndexOfSexName = CursorUtil.getColumnIndex(cursor, "sex_name");
    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndex(cursor, "date_of_birth");
    final int _cursorIndexOfAge = CursorUtil.getColumnIndex(cursor, "age");
    final int _cursorIndexOfNin = CursorUtil.getColumnIndex(cursor, "nin");
    final int _cursorIndexOfPascofiCode = CursorUtil.getColumnIndex(cursor, "pascofi_code");
    final int _cursorIndexOfSchoolGroupUuid = CursorUtil.getColumnIndex(cursor, "school_group_uuid");
    final int _cursorIndexOfSchoolGroupName = CursorUtil.getColumnIndex(cursor, "school_group_name");
    final int _cursorIndexOfEnrolmentUuid = CursorUtil.getColumnIndex(cursor, "enrolment_uuid");
    final int _cursorIndexOfGuardianPersonUuid = CursorUtil.getColumnIndex(cursor, "guardian_person_uuid");
    final int _cursorIndexOfGuardianRelationshipOid = CursorUtil.getColumnIndex(cursor, "guardian_relationship_oid");
    final int _cursorIndexOfStrongestLanguageOid = CursorUtil.getColumnIndex(cursor, "strongest_language_oid");
    final int _cursorIndexOfMaternalStatusOid = CursorUtil.getColumnIndex(cursor, "maternal_status_oid");
    final int _cursorIndexOfDisabilityVisionId = CursorUtil.getColumnIndex(cursor, "disability_vision_id");
    final int _cursorIndexOfDisabilityHearingId = CursorUtil.getColumnIndex(cursor, "disability_hearing_id");
    final int _cursorIndexOfDisabilityMobilityId = CursorUtil.getColumnIndex(cursor, "disability_mobility_id");
    final int _cursorIndexOfDisabilityCognitionId = CursorUtil.getColumnIndex(cursor, "disability_cognition_id");
    final int _cursorIndexOfDisabilitySelfcareId = CursorUtil.getColumnIndex(cursor, "disability_selfcare_id");
    final int _cursorIndexOfDisabilityCommunicationId = CursorUtil.getColumnIndex(cursor, "disability_communication_id");
    final int _cursorIndexOfDisabilityOtherConditionId = CursorUtil.getColumnIndex(cursor, "disability_other_condition_id");
    _entity = new LearnerAdmissionModel();
    if (_cursorIndexOfUuid != -1) _entity.setUuid(cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid));
    if (_cursorIndexOfLearnerUuid != -1) _entity.setLearner_uuid(cursor.isNull(_cursorIndexOfLearnerUuid) ? null : cursor.getString(_cursorIndexOfLearnerUuid));
    if (_cursorIndexOfLearnerFullName != -1) _entity.setLearner_full_name(cursor.isNull(_cursorIndexOfLearnerFullName) ? null : cursor.getString(_cursorIndexOfLearnerFullName));
    if (_cursorIndexOfSchoolUuid != -1) _entity.setSchool_uuid(cursor.isNull(_cursorIndexOfSchoolUuid) ? null : cursor.getString(_cursorIndexOfSchoolUuid));
    if (_cursorIndexOfSchoolName != -1) _entity.setSchool_name(cursor.isNull(_cursorIndexOfSchoolName) ? null : cursor.getString(_cursorIndexOfSchoolName));
    if (_cursorIndexOfAdmissionNumber != -1) _entity.setAdmission_number(cursor.isNull(_cursorIndexOfAdmissionNumber) ? null : cursor.getString(_cursorIndexOfAdmissionNumber));
    if (_cursorIndexOfAdmissionStartDate != -1) _entity.setAdmission_start_date(cursor.isNull(_cursorIndexOfAdmissionStartDate) ? null : cursor.getString(_cursorIndexOfAdmissionStartDate));
    if (_cursorIndexOfAdmissionEndDate != -1) _entity.setAdmission_end_date(cursor.isNull(_cursorIndexOfAdmissionEndDate) ? null : cursor.getString(_cursorIndexOfAdmissionEndDate));
    if (_cursorIndexOfEndReasonOid != -1) _entity.setEnd_reason_oid(cursor.isNull(_cursorIndexOfEndReasonOid) ? null : cursor.getString(_cursorIndexOfEndReasonOid));
    if (_cursorIndexOfEndReasonOther != -1) _entity.setEnd_reason_other(cursor.isNull(_cursorIndexOfEndReasonOther) ? null : cursor.getString(_cursorIndexOfEndReasonOther));
    if (_cursorIndexOfPersonUuid != -1) _entity.setPerson_uuid(cursor.isNull(_cursorIndexOfPersonUuid) ? null : cursor.getString(_cursorIndexOfPersonUuid));
    if (_cursorIndexOfFirstName != -1) _entity.setFirst_name(cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName));
    if (_cursorIndexOfMiddleName != -1) _entity.setMiddle_name(cursor.isNull(_cursorIndexOfMiddleName) ? null : cursor.getString(_cursorIndexOfMiddleName));
    if (_cursorIndexOfLastName != -1) _entity.setLast_name(cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName));
    if (_cursorIndexOfSexOid != -1) _entity.setSex_oid(cursor.isNull(_cursorIndexOfSexOid) ? null : cursor.getString(_cursorIndexOfSexOid));
    if (_cursorIndexOfSexName != -1) _entity.setSex_name(cursor.isNull(_cursorIndexOfSexName) ? null : cursor.getString(_cursorIndexOfSexName));
    if (_cursorIndexOfDateOfBirth != -1) _entity.setDate_of_birth(cursor.isNull(_cursorIndexOfDateOfBirth) ? null : cursor.getString(_cursorIndexOfDateOfBirth));
    // age is the only number in the model. It is read with getInt only when not NULL, so a missing
    // birth date leaves it null rather than 0.
    if (_cursorIndexOfAge != -1) _entity.setAge(cursor.isNull(_cursorIndexOfAge) ? null : cursor.getInt(_cursorIndexOfAge));
    if (_cursorIndexOfNin != -1) _entity.setNin(cursor.isNull(_cursorIndexOfNin) ? null : cursor.getString(_cursorIndexOfNin));
    if (_cursorIndexOfPascofiCode != -1) _entity.setPascofi_code(cursor.isNull(_cursorIndexOfPascofiCode) ? null : cursor.getString(_cursorIndexOfPascofiCode));
    if (_cursorIndexOfSchoolGroupUuid != -1) _entity.setSchool_group_uuid(cursor.isNull(_cursorIndexOfSchoolGroupUuid) ? null : cursor.getString(_cursorIndexOfSchoolGroupUuid));
    if (_cursorIndexOfSchoolGroupName != -1) _entity.setSchool_group_name(cursor.isNull(_cursorIndexOfSchoolGroupName) ? null : cursor.getString(_cursorIndexOfSchoolGroupName));
    if (_cursorIndexOfEnrolmentUuid != -1) _entity.setEnrolment_uuid(cursor.isNull(_cursorIndexOfEnrolmentUuid) ? null : cursor.getString(_cursorIndexOfEnrolmentUuid));
    if (_cursorIndexOfGuardianPersonUuid != -1) _entity.setGuardian_person_uuid(cursor.isNull(_cursorIndexOfGuardianPersonUuid) ? null : cursor.getString(_cursorIndexOfGuardianPersonUuid));
    if (_cursorIndexOfGuardianRelationshipOid != -1) _entity.setGuardian_relationship_oid(cursor.isNull(_cursorIndexOfGuardianRelationshipOid) ? null : cursor.getString(_cursorIndexOfGuardianRelationshipOid));
    if (_cursorIndexOfStrongestLanguageOid != -1) _entity.setStrongest_language_oid(cursor.isNull(_cursorIndexOfStrongestLanguageOid) ? null : cursor.getString(_cursorIndexOfStrongestLanguageOid));
    if (_cursorIndexOfMaternalStatusOid != -1) _entity.setMaternal_status_oid(cursor.isNull(_cursorIndexOfMaternalStatusOid) ? null : cursor.getString(_cursorIndexOfMaternalStatusOid));
    if (_cursorIndexOfDisabilityVisionId != -1) _entity.setDisability_vision_id(cursor.isNull(_cursorIndexOfDisabilityVisionId) ? null : cursor.getString(_cursorIndexOfDisabilityVisionId));
    if (_cursorIndexOfDisabilityHearingId != -1) _entity.setDisability_hearing_id(cursor.isNull(_cursorIndexOfDisabilityHearingId) ? null : cursor.getString(_cursorIndexOfDisabilityHearingId));
    if (_cursorIndexOfDisabilityMobilityId != -1) _entity.setDisability_mobility_id(cursor.isNull(_cursorIndexOfDisabilityMobilityId) ? null : cursor.getString(_cursorIndexOfDisabilityMobilityId));
    if (_cursorIndexOfDisabilityCognitionId != -1) _entity.setDisability_cognition_id(cursor.isNull(_cursorIndexOfDisabilityCognitionId) ? null : cursor.getString(_cursorIndexOfDisabilityCognitionId));
    if (_cursorIndexOfDisabilitySelfcareId != -1) _entity.setDisability_selfcare_id(cursor.isNull(_cursorIndexOfDisabilitySelfcareId) ? null : cursor.getString(_cursorIndexOfDisabilitySelfcareId));
    if (_cursorIndexOfDisabilityCommunicationId != -1) _entity.setDisability_communication_id(cursor.isNull(_cursorIndexOfDisabilityCommunicationId) ? null : cursor.getString(_cursorIndexOfDisabilityCommunicationId));
    if (_cursorIndexOfDisabilityOtherConditionId != -1) _entity.setDisability_other_condition_id(cursor.isNull(_cursorIndexOfDisabilityOtherConditionId) ? null : cursor.getString(_cursorIndexOfDisabilityOtherConditionId));
    return _entity;
  }

  // Builds a Learner through its constructor, with arguments in column order. A column absent from
  // the cursor gives null, or 0 for created_by, updated_by and sync_flag.
  private Learner __entityCursorConverter_Learner(@NonNull final Cursor cursor) {
    final Learner _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfPersonUuid = CursorUtil.getColumnIndex(cursor, "person_uuid");
    final int _cursorIndexOfGuardianPersonUuid = CursorUtil.getColumnIndex(cursor, "guardian_person_uuid");
    final int _cursorIndexOfGuardianRelationshipOid = CursorUtil.getColumnIndex(cursor, "guardian_relationship_oid");
    final int _cursorIndexOfStrongestLanguageOid = CursorUtil.getColumnIndex(cursor, "strongest_language_oid");
    final int _cursorIndexOfMaternalStatusOid = CursorUtil.getColumnIndex(cursor, "maternal_status_oid");
    final int _cursorIndexOfDisabilityVisionId = CursorUtil.getColumnIndex(cursor, "disability_vision_id");
    final int _cursorIndexOfDisabilityHearingId = CursorUtil.getColumnIndex(cursor, "disability_hearing_id");
    final int _cursorIndexOfDisabilityMobilityId = CursorUtil.getColumnIndex(cursor, "disability_mobility_id");
    final int _cursorIndexOfDisabilityCognitionId = CursorUtil.getColumnIndex(cursor, "disability_cognition_id");
    final int _cursorIndexOfDisabilitySelfcareId = CursorUtil.getColumnIndex(cursor, "disability_selfcare_id");
    final int _cursorIndexOfDisabilityCommunicationId = CursorUtil.getColumnIndex(cursor, "disability_communication_id");
    final int _cursorIndexOfDisabilityOtherConditionId = CursorUtil.getColumnIndex(cursor, "disability_other_condition_id");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "created_by");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(cursor, "updated_by");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndex(cursor, "deleted_by");
    final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndex(cursor, "sync_flag");
    final int _cursorIndexOfPascofiCode = CursorUtil.getColumnIndex(cursor, "pascofi_code");
    final int _cursorIndexOfGuardianPascofiCode = CursorUtil.getColumnIndex(cursor, "guardian_pascofi_code");
    // created_by and updated_by are read with getInt and no isNull check, unlike deleted_by, which
    // becomes null for NULL. sync_flag is read as a short and narrowed to a byte, so a stored 300
    // would come back as 44.
    _entity = new Learner(_cursorIndexOfUuid == -1 ? null : cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid),
        _cursorIndexOfPersonUuid == -1 ? null : cursor.isNull(_cursorIndexOfPersonUuid) ? null : cursor.getString(_cursorIndexOfPersonUuid),
        _cursorIndexOfGuardianPersonUuid == -1 ? null : cursor.isNull(_cursorIndexOfGuardianPersonUuid) ? null : cursor.getString(_cursorIndexOfGuardianPersonUuid),
        _cursorIndexOfGuardianRelationshipOid == -1 ? null : cursor.isNull(_cursorIndexOfGuardianRelationshipOid) ? null : cursor.getString(_cursorIndexOfGuardianRelationshipOid),
        _cursorIndexOfStrongestLanguageOid == -1 ? null : cursor.isNull(_cursorIndexOfStrongestLanguageOid) ? null : cursor.getString(_cursorIndexOfStrongestLanguageOid),
        _cursorIndexOfMaternalStatusOid == -1 ? null : cursor.isNull(_cursorIndexOfMaternalStatusOid) ? null : cursor.getString(_cursorIndexOfMaternalStatusOid),
        _cursorIndexOfDisabilityVisionId == -1 ? null : cursor.isNull(_cursorIndexOfDisabilityVisionId) ? null : cursor.getString(_cursorIndexOfDisabilityVisionId),
        _cursorIndexOfDisabilityHearingId == -1 ? null : cursor.isNull(_cursorIndexOfDisabilityHearingId) ? null : cursor.getString(_cursorIndexOfDisabilityHearingId),
        _cursorIndexOfDisabilityMobilityId == -1 ? null : cursor.isNull(_cursorIndexOfDisabilityMobilityId) ? null : cursor.getString(_cursorIndexOfDisabilityMobilityId),
        _cursorIndexOfDisabilityCognitionId == -1 ? null : cursor.isNull(_cursorIndexOfDisabilityCognitionId) ? null : cursor.getString(_cursorIndexOfDisabilityCognitionId),
        _cursorIndexOfDisabilitySelfcareId == -1 ? null : cursor.isNull(_cursorIndexOfDisabilitySelfcareId) ? null : cursor.getString(_cursorIndexOfDisabilitySelfcareId),
        _cursorIndexOfDisabilityCommunicationId == -1 ? null : cursor.isNull(_cursorIndexOfDisabilityCommunicationId) ? null : cursor.getString(_cursorIndexOfDisabilityCommunicationId),
        _cursorIndexOfDisabilityOtherConditionId == -1 ? null : cursor.isNull(_cursorIndexOfDisabilityOtherConditionId) ? null : cursor.getString(_cursorIndexOfDisabilityOtherConditionId),
        _cursorIndexOfCreatedAt == -1 ? null : cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt),
        _cursorIndexOfCreatedBy == -1 ? 0 : cursor.getInt(_cursorIndexOfCreatedBy),
        _cursorIndexOfUpdatedAt == -1 ? null : cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt),
        _cursorIndexOfUpdatedBy == -1 ? 0 : cursor.getInt(_cursorIndexOfUpdatedBy),
        _cursorIndexOfDeletedAt == -1 ? null : cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt),
        _cursorIndexOfDeletedBy == -1 ? null : cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy),
        _cursorIndexOfSyncFlag == -1 ? (byte) 0 : (byte) (cursor.getShort(_cursorIndexOfSyncFlag)),
        _cursorIndexOfPascofiCode == -1 ? null : cursor.isNull(_cursorIndexOfPascofiCode) ? null : cursor.getString(_cursorIndexOfPascofiCode),
        _cursorIndexOfGuardianPascofiCode == -1 ? null : cursor.isNull(_cursorIndexOfGuardianPascofiCode) ? null : cursor.getString(_cursorIndexOfGuardianPascofiCode));
    return _entity;
  }

  // Builds a SchoolLearnerAdmission through its constructor in column order, with the same rules
  // as the Learner converter. Absent columns give null, or 0 for the two audit ids and sync_flag.
  private SchoolLearnerAdmission __entityCursorConverter_SchoolLearnerAdmission(@NonNull final Cursor cursor) {
    final SchoolLearnerAdmission _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfSchoolUuid = CursorUtil.getColumnIndex(cursor, "school_uuid");
    final int _cursorIndexOfLearnerUuid = CursorUtil.getColumnIndex(cursor, "learner_uuid");
    final int _cursorIndexOfAdmissionNumber = CursorUtil.getColumnIndex(cursor, "admission_number");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "start_date");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "end_date");
    final int _cursorIndexOfEndReasonOid = CursorUtil.getColumnIndex(cursor, "end_reason_oid");
    final int _cursorIndexOfEndReasonOther = CursorUtil.getColumnIndex(cursor, "end_reason_other");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "created_by");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(cursor, "updated_by");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndex(cursor, "deleted_by");
    final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndex(cursor, "sync_flag");
    // The argument order must follow the entity constructor's parameters. Two adjacent strings
    // swapped would compile and store each value in the other field.
    _entity = new SchoolLearnerAdmission(_cursorIndexOfUuid == -1 ? null : cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid),
        _cursorIndexOfSchoolUuid == -1 ? null : cursor.isNull(_cursorIndexOfSchoolUuid) ? null : cursor.getString(_cursorIndexOfSchoolUuid),
        _cursorIndexOfLearnerUuid == -1 ? null : cursor.isNull(_cursorIndexOfLearnerUuid) ? null : cursor.getString(_cursorIndexOfLearnerUuid),
        _cursorIndexOfAdmissionNumber == -1 ? null : cursor.isNull(_cursorIndexOfAdmissionNumber) ? null : cursor.getString(_cursorIndexOfAdmissionNumber),
        _cursorIndexOfStartDate == -1 ? null : cursor.isNull(_cursorIndexOfStartDate) ? null : cursor.getString(_cursorIndexOfStartDate),
        _cursorIndexOfEndDate == -1 ? null : cursor.isNull(_cursorIndexOfEndDate) ? null : cursor.getString(_cursorIndexOfEndDate),
        _cursorIndexOfEndReasonOid == -1 ? null : cursor.isNull(_cursorIndexOfEndReasonOid) ? null : cursor.getString(_cursorIndexOfEndReasonOid),
        _cursorIndexOfEndReasonOther == -1 ? null : cursor.isNull(_cursorIndexOfEndReasonOther) ? null : cursor.getString(_cursorIndexOfEndReasonOther),
        _cursorIndexOfCreatedAt == -1 ? null : cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt),
        _cursorIndexOfCreatedBy == -1 ? 0 : cursor.getInt(_cursorIndexOfCreatedBy),
        _cursorIndexOfUpdatedAt == -1 ? null : cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt),
        _cursorIndexOfUpdatedBy == -1 ? 0 : cursor.getInt(_cursorIndexOfUpdatedBy),
        _cursorIndexOfDeletedAt == -1 ? null : cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt),
        _cursorIndexOfDeletedBy == -1 ? null : cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy),
        _cursorIndexOfSyncFlag == -1 ? (byte) 0 : (byte) (cursor.getShort(_cursorIndexOfSyncFlag)));
    return _entity;
  }

  // Room asks which type converters this DAO relies on. The list is empty because every column
  // maps to a String, int, Integer or byte read directly from the cursor.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
