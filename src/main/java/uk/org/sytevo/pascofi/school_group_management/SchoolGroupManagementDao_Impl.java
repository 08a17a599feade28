/*
 * Implements SchoolGroupManagementDao on Room. Each query binds its arguments into a pooled
 * RoomSQLiteQuery, reads a Cursor, and maps the rows with the private converters at the end.
 * Inserts and the update use entity adapters built once in the constructor, and the two soft
 * deletes use reusable SharedSQLiteStatements. Every write runs through CoroutinesRoom.execute
 * inside an explicit transaction that commits only if setTransactionSuccessful is reached. The two
 * list-style reads return Flows that re-run their query whenever a table they read changes; the
 * duplicate check is the only blocking call.
 */
package uk.org.sytevo.pascofi.school_group_management;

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
import uk.org.sytevo.pascofi.learner_management.entities.SchoolLearnerEnrolment;
import uk.org.sytevo.pascofi.school_group_management.entities.SchoolGroup;
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupLearnerModel;
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel;

/**
 * Room access for classes (table school_group) and their enrolments.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolGroupManagementDao_Impl extends SchoolGroupManagementDao {
  // Every adapter, statement and query below runs against this database.
  private final RoomDatabase __db;

  // Built once per DAO instance, so each statement is compiled at most once and then reused while
  // it is free.
  private final EntityInsertionAdapter<SchoolGroup> __insertionAdapterOfSchoolGroup;

  private final EntityInsertionAdapter<SchoolLearnerEnrolment> __insertionAdapterOfSchoolLearnerEnrolment;

  private final EntityDeletionOrUpdateAdapter<SchoolGroup> __updateAdapterOfSchoolGroup;

  // A SharedSQLiteStatement hands out one compiled statement at a time and makes a fresh one if
  // that statement is taken, so every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteSchoolGroup;

  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteEnrolment;

  public SchoolGroupManagementDao_Impl(RoomDatabase __db) {
    this.__db = __db;

    this.__insertionAdapterOfSchoolGroup = new EntityInsertionAdapter<SchoolGroup>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint clash such as an existing uuid undoes this statement and
        // throws SQLiteConstraintException; the surrounding transaction then ends without being
        // marked successful.
        return "INSERT OR ABORT INTO `school_group` (`uuid`,`school_uuid`,`academic_year`,`teacher_uuid`,`school_group_name`,`school_group_level_oid`,`active`,`created_at`,`created_by`,`updated_at`,`updated_by`,`deleted_at`,`deleted_by`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolGroup value) {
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
        // academic_year, created_by, updated_by and sync_flag are bound without a null check
        // because SchoolGroup exposes them as non-null numbers.
        stmt.bindLong(3, value.getAcademic_year());
        if (value.getTeacher_uuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeacher_uuid());
        }
        if (value.getSchool_group_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSchool_group_name());
        }
        if (value.getSchool_group_level_oid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchool_group_level_oid());
        }
        // active is a nullable Byte, widened to long for binding; NULL is stored when it is unset.
        if (value.getActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getActive());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_at());
        }
        stmt.bindLong(9, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated_at());
        }
        stmt.bindLong(11, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDeleted_by());
        }
        stmt.bindLong(14, value.getSync_flag());
      }
    };

    // Same pattern for enrolment rows; addLearner and assignLearners write their enrolments
    // through this adapter.
    this.__insertionAdapterOfSchoolLearnerEnrolment = new EntityInsertionAdapter<SchoolLearnerEnrolment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `school_learner_enrolment` (`uuid`,`school_uuid`,`school_group_uuid`,`learner_uuid`,`academic_year`,`start_date`,`end_date`,`created_at`,`created_by`,`updated_at`,`updated_by`,`deleted_at`,`deleted_by`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolLearnerEnrolment value) {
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
        if (value.getSchool_group_uuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchool_group_uuid());
        }
        if (value.getLearner_uuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLearner_uuid());
        }
        // Unlike SchoolGroup's, the enrolment's academic_year is nullable, hence the null branch;
        // enrol in the learner view model always fills it.
        if (value.getAcademic_year() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAcademic_year());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnd_date());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_at());
        }
        stmt.bindLong(9, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated_at());
        }
        stmt.bindLong(11, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDeleted_by());
        }
        stmt.bindLong(14, value.getSync_flag());
      }
    };

    this.__updateAdapterOfSchoolGroup = new EntityDeletionOrUpdateAdapter<SchoolGroup>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, uuid included, of the row whose uuid is the 15th argument. The
        // whole object is written, so any field left unset on it overwrites the stored value.
        return "UPDATE OR ABORT `school_group` SET `uuid` = ?,`school_uuid` = ?,`academic_year` = ?,`teacher_uuid` = ?,`school_group_name` = ?,`school_group_level_oid` = ?,`active` = ?,`created_at` = ?,`created_by` = ?,`updated_at` = ?,`updated_by` = ?,`deleted_at` = ?,`deleted_by` = ?,`sync_flag` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolGroup value) {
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
        stmt.bindLong(3, value.getAcademic_year());
        if (value.getTeacher_uuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeacher_uuid());
        }
        if (value.getSchool_group_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSchool_group_name());
        }
        if (value.getSchool_group_level_oid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchool_group_level_oid());
        }
        if (value.getActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getActive());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_at());
        }
        stmt.bindLong(9, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated_at());
        }
        stmt.bindLong(11, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDeleted_by());
        }
        stmt.bindLong(14, value.getSync_flag());
        // The WHERE key is the same getUuid value as parameter 1, so setting uuid leaves the key
        // unchanged.
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
      }
    };

    this.__preparedStmtOfSoftDeleteSchoolGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row stays in place, stamped with SQLite's CURRENT_TIMESTAMP (UTC, in the form
        // YYYY-MM-DD HH:MM:SS) rather than a time from the app, and flagged for sync. The
        // deleted_at IS NULL test makes a repeat call a no-op that keeps the first stamp.
        final String _query = "UPDATE school_group SET deleted_at = CURRENT_TIMESTAMP, deleted_by = ?, updated_at = CURRENT_TIMESTAMP, updated_by = ?, sync_flag = 1 WHERE uuid = ? AND deleted_at IS NULL";
        return _query;
      }
    };

    this.__preparedStmtOfSoftDeleteEnrolment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same soft delete for one enrolment row; the learner and admission rows are left
        // alone.
        final String _query = "UPDATE school_learner_enrolment SET deleted_at = CURRENT_TIMESTAMP, deleted_by = ?, updated_at = CURRENT_TIMESTAMP, updated_by = ?, sync_flag = 1 WHERE uuid = ? AND deleted_at IS NULL";
        return _query;
      }
    };

  }

  @Override
  public SchoolGroup checkDuplicateSchoolGroupNameAndLevel(final String schoolGroupName, final String schoolUuid, final String schoolGroupLevelOid, final String schoolGroupUuid) {
    // Finds a live class with the same school, level and name but a different uuid; IFNULL lets a
    // stored NULL name match an empty search name. For example, saving class "A" at level L finds
    // an existing live "A" at L in the same school, unless that row is the one being edited. If
    // the uuid argument is null, the uuid <> ? test is never true and nothing matches.
    final String _sql = "SELECT * FROM school_group WHERE school_uuid = ? AND school_group_level_oid = ? AND IFNULL(school_group_name,'') = ? AND uuid <> ? AND deleted_at IS NULL LIMIT 1";
    // Borrows a pooled query object with room for four arguments; the finally block below returns
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholders follow the order of the SQL, not the method signature: 1 is the school, 2 the
    // level, 3 the name, 4 the uuid of the class being edited.
    if (schoolUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolUuid);
    }
    if (schoolGroupLevelOid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, schoolGroupLevelOid);
    }
    if (schoolGroupName == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, schoolGroupName);
    }
    if (schoolGroupUuid == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, schoolGroupUuid);
    }
    // Throws when called from within a suspending Room transaction, where blocking calls are not
    // allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SchoolGroup _result;
      // LIMIT 1 gives at most one row; an empty cursor yields null, meaning there is no clash.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_SchoolGroup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query is returned to the pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<SchoolGroupModel> getSchoolGroupModel(final String uuid) {
    // The LEFT JOINs keep the class when its level label, academic year name or teacher is
    // missing, leaving those columns null. teacher_full_name is built as "last, first middle" with
    // a double space collapsed: last name Doe, no first name and middle name Ann gives "Doe,
    // Ann", which becomes "Doe, Ann". With no teacher person the name is NULL instead of a bare
    // comma. learner_count counts only live enrolments.
    final String _sql = "SELECT sg.uuid,\n"
            + "    sg.school_group_name,\n"
            + "    sg.school_group_level_oid,\n"
            + "    olv.item_name school_group_level_name,\n"
            + "    sg.school_uuid,\n"
            + "    sg.academic_year,\n"
            + "    say.name academic_year_name,\n"
            + "    sg.teacher_uuid,\n"
            + "    CASE WHEN tp.uuid IS NULL THEN NULL ELSE REPLACE(IFNULL(tp.last_name,'') || ', ' || IFNULL(tp.first_name,'') || ' ' || IFNULL(tp.middle_name,''),'  ',' ') END teacher_full_name,\n"
            + "    (SELECT COUNT(*) FROM school_learner_enrolment e WHERE e.school_group_uuid = sg.uuid AND e.deleted_at IS NULL) learner_count,\n"
            + "    sg.active, sg.created_at, sg.created_by, sg.updated_at, sg.updated_by, sg.deleted_at, sg.deleted_by, sg.sync_flag\n"
            + "FROM school_group sg\n"
            + "LEFT JOIN option_list olv ON olv.list_name = 'school_group_level' AND olv.item_id = sg.school_group_level_oid\n"
            + "LEFT JOIN SchoolAcademicYear say ON say.academic_year = sg.academic_year AND say.deleted_at IS NULL\n"
            + "LEFT JOIN teacher t ON t.uuid = sg.teacher_uuid\n"
            + "LEFT JOIN person tp ON tp.uuid = t.person_uuid\n"
            + "WHERE sg.uuid = ?";
    // This query is not released after one run, because the Flow runs it again; finalize below
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    // false means no transaction around the read. The Flow re-runs the query whenever Room writes
    // to any of these six tables, so a new or soft-deleted enrolment updates learner_count.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school_group","option_list","SchoolAcademicYear","teacher","person","school_learner_enrolment"}, new Callable<SchoolGroupModel>() {
      @Override
      public SchoolGroupModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SchoolGroupModel _result;
          // Only the first row is mapped; uuid is the key of the update adapter, so there is at
          // most one.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_SchoolGroupModel(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected, after the Flow is done with it, and returns
      // the query object to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertSchoolGroup(final SchoolGroup schoolGroup, final Continuation<? super Long> continuation) {
    // true runs the Callable on Room's transaction dispatcher, off the caller's thread, and
    // resumes the coroutine with its result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert gets its own transaction. Reaching setTransactionSuccessful commits it; an
        // exception skips that line, so endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the inserted row, not its uuid.
          final Long _result = __insertionAdapterOfSchoolGroup.insertAndReturnId(schoolGroup);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSchoolGroup(final SchoolGroup schoolGroup, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates the row matched by uuid; if no row matches, nothing changes and no error is
          // raised.
          __updateAdapterOfSchoolGroup.handle(schoolGroup);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object softDeleteSchoolGroup(final String uuid, final int userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement; the outer finally returns it even if the
        // transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteSchoolGroup.acquire();
        // The same user id fills both deleted_by and updated_by.
        _stmt.bindLong(1, userId);
        _stmt.bindLong(2, userId);
        if (uuid == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, uuid);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of affected rows is discarded, so deleting an unknown or already deleted
            // uuid completes without any sign.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSoftDeleteSchoolGroup.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<SchoolGroupLearnerModel>> getSchoolGroupLearnerList(final String schoolGroupUuid) {
    // The inner JOIN drops enrolments whose learner is soft-deleted, while the LEFT JOINs keep the
    // row, with nulls, when the person, the admission at that school or the sex label is missing.
    // age is in whole years: strftime gives YYYY.MMDD, so 2024.0315 minus 2010.0620 is 13.9695,
    // cast to 13 because the birthday has not come yet. A NULL date_of_birth gives a NULL age.
    // full_name collapses double spaces the same way as the teacher name.
    final String _sql = "SELECT e.uuid,\n"
            + "    l.uuid learner_uuid,\n"
            + "    REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') full_name,\n"
            + "    sla.admission_number,\n"
            + "    p.sex_oid,\n"
            + "    osx.item_name sex_name,\n"
            + "    p.date_of_birth,\n"
            + "    cast(strftime('%Y.%m%d', 'now') - strftime('%Y.%m%d', p.date_of_birth) as int) age,\n"
            + "    e.school_group_uuid\n"
            + "FROM school_learner_enrolment e\n"
            + "JOIN learner l ON l.uuid = e.learner_uuid AND l.deleted_at IS NULL\n"
            + "LEFT JOIN person p ON p.uuid = l.person_uuid\n"
            + "LEFT JOIN school_learner_admission sla ON sla.learner_uuid = l.uuid AND sla.school_uuid = e.school_uuid AND sla.deleted_at IS NULL\n"
            + "LEFT JOIN option_list osx ON osx.list_name = 'sex' AND osx.item_id = p.sex_oid\n"
            + "WHERE e.school_group_uuid = ? AND e.deleted_at IS NULL\n"
            + "ORDER BY full_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (schoolGroupUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolGroupUuid);
    }
    // The observed tables match the joined ones, so writes to any other table do not re-run this
    // query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school_learner_enrolment","learner","person","school_learner_admission","option_list"}, new Callable<List<SchoolGroupLearnerModel>>() {
      @Override
      public List<SchoolGroupLearnerModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count up front; rows keep the ORDER BY full_name order.
          final List<SchoolGroupLearnerModel> _result = new ArrayList<SchoolGroupLearnerModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_SchoolGroupLearnerModel(_cursor));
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

  @Override
  public Object insertEnrolment(final SchoolLearnerEnrolment enrolment, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the new enrolment; a repeated uuid aborts, as it does for
          // school_group.
          final Long _result = __insertionAdapterOfSchoolLearnerEnrolment.insertAndReturnId(enrolment);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object softDeleteEnrolment(final String uuid, final int userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteEnrolment.acquire();
        _stmt.bindLong(1, userId);
        _stmt.bindLong(2, userId);
        if (uuid == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, uuid);
        }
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
          __preparedStmtOfSoftDeleteEnrolment.release(_stmt);
        }
      }
    }, continuation);
  }

  // Maps a SELECT * row by column name; a column absent from the cursor has index -1 and gives
  // null or 0 instead of failing.
  private SchoolGroup __entityCursorConverter_SchoolGroup(@NonNull final Cursor cursor) {
    final SchoolGroup _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfSchoolUuid = CursorUtil.getColumnIndex(cursor, "school_uuid");
    final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndex(cursor, "academic_year");
    final int _cursorIndexOfTeacherUuid = CursorUtil.getColumnIndex(cursor, "teacher_uuid");
    final int _cursorIndexOfSchoolGroupName = CursorUtil.getColumnIndex(cursor, "school_group_name");
    final int _cursorIndexOfSchoolGroupLevelOid = CursorUtil.getColumnIndex(cursor, "school_group_level_oid");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "active");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "created_by");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(cursor, "updated_by");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndex(cursor, "deleted_by");
    final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndex(cursor, "sync_flag");
    // The arguments follow SchoolGroup's constructor order. active and sync_flag are read as short
    // and narrowed to byte, and academic_year defaults to 0 when its column is absent.
    _entity = new SchoolGroup(_cursorIndexOfUuid == -1 ? null : cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid),
        _cursorIndexOfSchoolUuid == -1 ? null : cursor.isNull(_cursorIndexOfSchoolUuid) ? null : cursor.getString(_cursorIndexOfSchoolUuid),
        _cursorIndexOfAcademicYear == -1 ? (short) 0 : cursor.getShort(_cursorIndexOfAcademicYear),
        _cursorIndexOfTeacherUuid == -1 ? null : cursor.isNull(_cursorIndexOfTeacherUuid) ? null : cursor.getString(_cursorIndexOfTeacherUuid),
        _cursorIndexOfSchoolGroupName == -1 ? null : cursor.isNull(_cursorIndexOfSchoolGroupName) ? null : cursor.getString(_cursorIndexOfSchoolGroupName),
        _cursorIndexOfSchoolGroupLevelOid == -1 ? null : cursor.isNull(_cursorIndexOfSchoolGroupLevelOid) ? null : cursor.getString(_cursorIndexOfSchoolGroupLevelOid),
        _cursorIndexOfActive == -1 ? null : cursor.isNull(_cursorIndexOfActive) ? null : (byte) (cursor.getShort(_cursorIndexOfActive)),
        _cursorIndexOfCreatedAt == -1 ? null : cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt),
        _cursorIndexOfCreatedBy == -1 ? 0 : cursor.getInt(_cursorIndexOfCreatedBy),
        _cursorIndexOfUpdatedAt == -1 ? null : cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt),
        _cursorIndexOfUpdatedBy == -1 ? 0 : cursor.getInt(_cursorIndexOfUpdatedBy),
        _cursorIndexOfDeletedAt == -1 ? null : cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt),
        _cursorIndexOfDeletedBy == -1 ? null : cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy),
        _cursorIndexOfSyncFlag == -1 ? (byte) 0 : (byte) (cursor.getShort(_cursorIndexOfSyncFlag)));
    return _entity;
  }

  // Fills a SchoolGroupModel through setters and skips any column the query did not return,
  // leaving that field as constructed.
  private SchoolGroupModel __entityCursorConverter_SchoolGroupModel(@NonNull final Cursor cursor) {
    final SchoolGroupModel _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfSchoolGroupName = CursorUtil.getColumnIndex(cursor, "school_group_name");
    final int _cursorIndexOfSchoolGroupLevelOid = CursorUtil.getColumnIndex(cursor, "school_group_level_oid");
    final int _cursorIndexOfSchoolGroupLevelName = CursorUtil.getColumnIndex(cursor, "school_group_level_name");
    final int _cursorIndexOfSchoolUuid = CursorUtil.getColumnIndex(cursor, "school_uuid");
    final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndex(cursor, "academic_year");
    final int _cursorIndexOfAcademicYearName = CursorUtil.getColumnIndex(cursor, "academic_year_name");
    final int _cursorIndexOfTeacherUuid = CursorUtil.getColumnIndex(cursor, "teacher_uuid");
    final int _cursorIndexOfTeacherFullName = CursorUtil.getColumnIndex(cursor, "teacher_full_name");
    final int _cursorIndexOfLearnerCount = CursorUtil.getColumnIndex(cursor, "learner_count");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "active");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "created_by");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(cursor, "updated_by");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndex(cursor, "deleted_by");
    final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndex(cursor, "sync_flag");
    _entity = new SchoolGroupModel();
    if (_cursorIndexOfUuid != -1) _entity.setUuid(cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid));
    if (_cursorIndexOfSchoolGroupName != -1) _entity.setSchool_group_name(cursor.isNull(_cursorIndexOfSchoolGroupName) ? null : cursor.getString(_cursorIndexOfSchoolGroupName));
    if (_cursorIndexOfSchoolGroupLevelOid != -1) _entity.setSchool_group_level_oid(cursor.isNull(_cursorIndexOfSchoolGroupLevelOid) ? null : cursor.getString(_cursorIndexOfSchoolGroupLevelOid));
    if (_cursorIndexOfSchoolGroupLevelName != -1) _entity.setSchool_group_level_name(cursor.isNull(_cursorIndexOfSchoolGroupLevelName) ? null : cursor.getString(_cursorIndexOfSchoolGroupLevelName));
    if (_cursorIndexOfSchoolUuid != -1) _entity.setSchool_uuid(cursor.isNull(_cursorIndexOfSchoolUuid) ? null : cursor.getString(_cursorIndexOfSchoolUuid));
    if (_cursorIndexOfAcademicYear != -1) _entity.setAcademic_year(cursor.getShort(_cursorIndexOfAcademicYear));
    if (_cursorIndexOfAcademicYearName != -1) _entity.setAcademic_year_name(cursor.isNull(_cursorIndexOfAcademicYearName) ? null : cursor.getString(_cursorIndexOfAcademicYearName));
    if (_cursorIndexOfTeacherUuid != -1) _entity.setTeacher_uuid(cursor.isNull(_cursorIndexOfTeacherUuid) ? null : cursor.getString(_cursorIndexOfTeacherUuid));
    if (_cursorIndexOfTeacherFullName != -1) _entity.setTeacher_full_name(cursor.isNull(_cursorIndexOfTeacherFullName) ? null : cursor.getString(_cursorIndexOfTeacherFullName));
    // learner_count comes from COUNT(*), so it is never NULL here; a class with no enrolments
    // reads as 0.
    if (_cursorIndexOfLearnerCount != -1) _entity.setLearner_count(cursor.isNull(_cursorIndexOfLearnerCount) ? null : cursor.getInt(_cursorIndexOfLearnerCount));
    if (_cursorIndexOfActive != -1) _entity.setActive(cursor.isNull(_cursorIndexOfActive) ? null : (byte) (cursor.getShort(_cursorIndexOfActive)));
    if (_cursorIndexOfCreatedAt != -1) _entity.setCreated_at(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    if (_cursorIndexOfCreatedBy != -1) _entity.setCreated_by(cursor.getInt(_cursorIndexOfCreatedBy));
    if (_cursorIndexOfUpdatedAt != -1) _entity.setUpdated_at(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    if (_cursorIndexOfUpdatedBy != -1) _entity.setUpdated_by(cursor.getInt(_cursorIndexOfUpdatedBy));
    if (_cursorIndexOfDeletedAt != -1) _entity.setDeleted_at(cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt));
    if (_cursorIndexOfDeletedBy != -1) _entity.setDeleted_by(cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy));
    if (_cursorIndexOfSyncFlag != -1) _entity.setSync_flag((byte) (cursor.getShort(_cursorIndexOfSyncFlag)));
    return _entity;
  }

  // The same by-name mapping for the learner list rows; age and the joined names may be null, as
  // described for that query.
  private SchoolGroupLearnerModel __entityCursorConverter_SchoolGroupLearnerModel(@NonNull final Cursor cursor) {
    final SchoolGroupLearnerModel _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfLearnerUuid = CursorUtil.getColumnIndex(cursor, "learner_uuid");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndex(cursor, "full_name");
    final int _cursorIndexOfAdmissionNumber = CursorUtil.getColumnIndex(cursor, "admission_number");
    final int _cursorIndexOfSexOid = CursorUtil.getColumnIndex(cursor, "sex_oid");
    final int _cursorIndexOfSexName = CursorUtil.getColumnIndex(cursor, "sex_name");
    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndex(cursor, "date_of_birth");
    final int _cursorIndexOfAge = CursorUtil.getColumnIndex(cursor, "age");
    final int _cursorIndexOfSchoolGroupUuid = CursorUtil.getColumnIndex(cursor, "school_group_uuid");
    _entity = new SchoolGroupLearnerModel();
    if (_cursorIndexOfUuid != -1) _entity.setUuid(cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid));
    if (_cursorIndexOfLearnerUuid != -1) _entity.setLearner_uuid(cursor.isNull(_cursorIndexOfLearnerUuid) ? null : cursor.getString(_cursorIndexOfLearnerUuid));
    if (_cursorIndexOfFullName != -1) _entity.setFull_name(cursor.isNull(_cursorIndexOfFullName) ? null : cursor.getString(_cursorIndexOfFullName));
    if (_cursorIndexOfAdmissionNumber != -1) _entity.setAdmission_number(cursor.isNull(_cursorIndexOfAdmissionNumber) ? null : cursor.getString(_cursorIndexOfAdmissionNumber));
    if (_cursorIndexOfSexOid != -1) _entity.setSex_oid(cursor.isNull(_cursorIndexOfSexOid) ? null : cursor.getString(_cursorIndexOfSexOid));
    if (_cursorIndexOfSexName != -1) _entity.setSex_name(cursor.isNull(_cursorIndexOfSexName) ? null : cursor.getString(_cursorIndexOfSexName));
    if (_cursorIndexOfDateOfBirth != -1) _entity.setDate_of_birth(cursor.isNull(_cursorIndexOfDateOfBirth) ? null : cursor.getString(_cursorIndexOfDateOfBirth));
    if (_cursorIndexOfAge != -1) _entity.setAge(cursor.isNull(_cursorIndexOfAge) ? null : cursor.getInt(_cursorIndexOfAge));
    if (_cursorIndexOfSchoolGroupUuid != -1) _entity.setSchool_group_uuid(cursor.isNull(_cursorIndexOfSchoolGroupUuid) ? null : cursor.getString(_cursorIndexOfSchoolGroupUuid));
    return _entity;
  }

  // Lists no type converters, since every column here maps to a plain string or number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
