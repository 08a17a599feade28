/*
 * Reads and writes the app's records of school tests, test results and school subjects in its
 * SQLite database through Room, as the concrete body of StudentPerformanceDao. Write methods bind
 * entity fields or arguments to fixed SQL, and each runs its statement inside its own transaction.
 * The four methods that call up into the superclass (deleteTest, addTest, syncTestResults and
 * getSubjectsAndClasses) open one outer transaction around that call, so every write the base
 * logic makes on this database commits or rolls back as a unit. Removal is soft: rows get a
 * deleted_at value and sync_flag 1, and most reads skip rows whose deleted_at is set. Reads either
 * build a list from a cursor straight away or return paging factories whose data sources reload
 * when the tables they name change.
 */
package uk.org.sytevo.pascofi.student_performance.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.org.sytevo.pascofi.common.data.Converters;
import uk.org.sytevo.pascofi.school_group_management.entities.SchoolGroup;
import uk.org.sytevo.pascofi.student_performance.data.models.LearnerPerformanceDetails;
import uk.org.sytevo.pascofi.student_performance.data.models.TestOptions;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolSubject;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTest;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails;
import uk.org.sytevo.pascofi.student_performance.entities.TestResult;
import uk.org.sytevo.pascofi.student_performance.entities.TestResultDetails;

/**
 * Keeps one adapter or shared statement for each fixed write query. The constructor builds them
 * all once and every call reuses them, so the same compiled statement serves repeated inserts,
 * updates and soft deletes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentPerformanceDao_Impl extends StudentPerformanceDao {
  // The database that every statement, query and transaction in this class runs on; it is also the
  // source of the invalidation signals the paging data sources listen to.
  private final RoomDatabase __db;

  // Writes whole SchoolTest rows with INSERT OR REPLACE; used by addTestInternal.
  private final EntityInsertionAdapter<SchoolTest> __insertionAdapterOfSchoolTest;

  // Writes TestResult rows with INSERT OR IGNORE, so a result that collides with a stored row
  // leaves the stored row untouched; used by insertTestResults.
  private final EntityInsertionAdapter<TestResult> __insertionAdapterOfTestResult;

  // Rewrites a stored subject matched by its uuid; used by updateSubject.
  private final EntityDeletionOrUpdateAdapter<SchoolSubject> __updateAdapterOfSchoolSubject;

  // Soft-deletes one test by uuid; shared and reused across calls to deleteTestInternal.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTestInternal;

  // Soft-deletes every live result of one test; reused across calls to deleteTestResults.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTestResults;

  // Marks one test submitted and stamps updated_at; reused across calls to setTestSubmitted.
  private final SharedSQLiteStatement __preparedStmtOfSetTestSubmitted;

  // Overwrites score, placement and updated_at of one result; reused across calls to
  // updateTestResult.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTestResult;

  // Inserts subjects, or updates them when the insert hits a unique-key conflict; used by
  // saveSubjects and saveSubject.
  private final EntityUpsertionAdapter<SchoolSubject> __upsertionAdapterOfSchoolSubject;

  // Builds every adapter and shared statement against the given database. Each anonymous class
  // pairs a SQL string with a bind method, and the bind order must match the placeholder order in
  // that string exactly, because placeholders are filled by position.
  public StudentPerformanceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolTest = new EntityInsertionAdapter<SchoolTest>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The twelve placeholders follow the column list in order, and bind fills them as
        // positions 1 to 12. OR REPLACE means a test that collides with a stored row on a unique
        // key removes that row and writes this one in its place, so re-adding a test with a known
        // uuid overwrites every column, including submitted and sync_flag.
        return "INSERT OR REPLACE INTO `school_tests` (`uuid`,`subject_uuid`,`class_uuid`,`date_taken`,`submitted`,`created_at`,`updated_at`,`deleted_at`,`synced_by`,`school_uuid`,`sync_flag`,`term`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SchoolTest entity) {
        // Each nullable text field gets bindNull when it is null, so the column stores SQL NULL
        // rather than a text value; the same pattern repeats for every string column below.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.subjectUUID == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.subjectUUID);
        }
        if (entity.classUUID == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.classUUID);
        }
        if (entity.dateTaken == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.dateTaken);
        }
        // The boolean is stored as 1 or 0; getSchoolTests reads it back as true for any non-zero
        // value.
        final int _tmp = entity.getSubmitted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDeletedAt());
        }
        if (entity.syncedBy == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.syncedBy);
        }
        if (entity.schoolUUID == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.schoolUUID);
        }
        // Sync flag and term come from primitive getters, so they are bound directly without a
        // null check.
        statement.bindLong(11, entity.getSyncFlag());
        statement.bindLong(12, entity.getTerm());
      }
    };
    this.__insertionAdapterOfTestResult = new EntityInsertionAdapter<TestResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a result that collides with a stored row instead of failing the batch.
        // Re-inserting results for a test therefore keeps the existing scores and placements and
        // only adds the missing rows.
        return "INSERT OR IGNORE INTO `test_results` (`uuid`,`test_uuid`,`student_uuid`,`score`,`placement`,`updated_at`,`deleted_at`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TestResult entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getTestUUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTestUUID());
        }
        if (entity.getStudentUUID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStudentUUID());
        }
        // Score is bound as an integer at position 4, between the student uuid and the placement
        // text.
        statement.bindLong(4, entity.getScore());
        if (entity.getPlacement() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPlacement());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDeletedAt());
        }
        statement.bindLong(8, entity.getSyncFlag());
      }
    };
    this.__updateAdapterOfSchoolSubject = new EntityDeletionOrUpdateAdapter<SchoolSubject>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Seven SET placeholders plus an eighth in the WHERE clause. The row is found by its uuid,
        // and uuid is also written back to the same value. OR ABORT rolls back this statement if
        // it breaks a constraint, and the error propagates out of updateSubject.
        return "UPDATE OR ABORT `school_subjects` SET `uuid` = ?,`subject_name` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`school_uuid` = ?,`sync_flag` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SchoolSubject entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getSubjectName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSubjectName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeletedAt());
        }
        if (entity.getSchoolUUID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSchoolUUID());
        }
        statement.bindLong(7, entity.getSyncFlag());
        // Position 8 is the WHERE uuid, bound from the same getter as position 1, so the SET uuid
        // never changes a row's key.
        if (entity.getUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteTestInternal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Soft delete: stamps deleted_at and sets sync_flag to 1. The deleted_at IS NULL condition
        // leaves an already-deleted test alone, so its first deletion time is kept and repeating
        // the call changes nothing.
        final String _query = "UPDATE school_tests SET deleted_at = ?, sync_flag = 1 WHERE uuid = ? AND deleted_at is NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTestResults = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Applies the same soft delete to all live results of one test, matched on test_uuid, not
        // on the result's own uuid. Results deleted earlier keep their original deleted_at.
        final String _query = "UPDATE test_results SET deleted_at = ?, sync_flag = 1 WHERE test_uuid = ? AND deleted_at is NULL";
        return _query;
      }
    };
    this.__preparedStmtOfSetTestSubmitted = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets submitted to 1 and sync_flag to 1 and stamps updated_at. There is no deleted_at
        // condition, so a soft-deleted test is updated too.
        final String _query = "UPDATE school_tests SET sync_flag = 1, submitted = 1, updated_at = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTestResult = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is score, placement, updated_at and then uuid, which matches how
        // updateTestResult binds positions 1 to 4; sync_flag is always set to 1.
        final String _query = "update test_results set score = ?, placement = ?, updated_at = ?, sync_flag = 1 where uuid = ?";
        return _query;
      }
    };
    // An upsert is built from two parts: an insert and an update for the same table. Room tries
    // the insert first and, if it fails on a unique-key conflict, runs the update for that entity
    // instead.
    this.__upsertionAdapterOfSchoolSubject = new EntityUpsertionAdapter<SchoolSubject>(new EntityInsertionAdapter<SchoolSubject>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A plain INSERT with no conflict clause, so a duplicate key raises the constraint error
        // that makes the upsert fall back to its update.
        return "INSERT INTO `school_subjects` (`uuid`,`subject_name`,`created_at`,`updated_at`,`deleted_at`,`school_uuid`,`sync_flag`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SchoolSubject entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getSubjectName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSubjectName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeletedAt());
        }
        if (entity.getSchoolUUID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSchoolUUID());
        }
        statement.bindLong(7, entity.getSyncFlag());
      }
    }, new EntityDeletionOrUpdateAdapter<SchoolSubject>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the updateSubject statement this has no OR clause, but SQLite's default conflict
        // handling for UPDATE is ABORT, so both behave the same on a constraint error.
        return "UPDATE `school_subjects` SET `uuid` = ?,`subject_name` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`school_uuid` = ?,`sync_flag` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SchoolSubject entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getSubjectName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSubjectName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeletedAt());
        }
        if (entity.getSchoolUUID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSchoolUUID());
        }
        statement.bindLong(7, entity.getSyncFlag());
        // Position 8 is the WHERE uuid, so the fallback update targets exactly the row whose
        // insert conflicted.
        if (entity.getUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUuid());
        }
      }
    });
  }

  // Writes one test through the replace-on-conflict insert inside its own transaction. When called
  // from addTest, which already holds a transaction, this one nests inside it.
  @Override
  protected void addTestInternal(final SchoolTest newTest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolTest.insert(newTest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every non-conflicting row lands or none
  // does. An empty list writes nothing and still commits.
  @Override
  protected void insertTestResults(final List<TestResult> testResults) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestResult.insert(testResults);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the subject row matching the entity's uuid. If no row matches, nothing changes and no
  // error is raised; the affected-row count from handle is discarded.
  @Override
  public void updateSubject(final SchoolSubject subject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSchoolSubject.handle(subject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base-class deletion inside one transaction. If anything in it throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every write made inside,
  // including those from nested transactions.
  @Override
  public void deleteTest(final SchoolTest test) {
    __db.beginTransaction();
    try {
      super.deleteTest(test);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base-class addTest in one transaction, so any inserts it issues through this DAO
  // commit together or not at all.
  @Override
  public void addTest(final SchoolTest newTest) {
    __db.beginTransaction();
    try {
      super.addTest(newTest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base-class syncTestResults in one transaction with the same all-or-nothing outcome.
  @Override
  public void syncTestResults(final SchoolTest test) {
    __db.beginTransaction();
    try {
      super.syncTestResults(test);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base-class read inside a transaction, so the lists it gathers come from one
  // consistent view of the database. The result is captured before commit and returned after
  // endTransaction in the finally block.
  @Override
  public TestOptions getSubjectsAndClasses(final String schoolUUID) {
    __db.beginTransaction();
    try {
      TestOptions _result = super.getSubjectsAndClasses(schoolUUID);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Binds deletedAt to position 1 and uuid to position 2, then executes the shared soft-delete
  // statement. A uuid matching no live test updates zero rows and throws nothing.
  @Override
  protected void deleteTestInternal(final String uuid, final String deletedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTestInternal.acquire();
    int _argIndex = 1;
    if (deletedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deletedAt);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // Binding happens before the transaction opens; only the execution is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally, so the shared statement is returned for reuse even when the
      // update throws.
      __preparedStmtOfDeleteTestInternal.release(_stmt);
    }
  }

  // Same shape as deleteTestInternal, but keyed on test_uuid, so one call can mark many result
  // rows.
  @Override
  protected void deleteTestResults(final String testUUID, final String deletedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTestResults.acquire();
    int _argIndex = 1;
    if (deletedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deletedAt);
    }
    _argIndex = 2;
    if (testUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, testUUID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTestResults.release(_stmt);
    }
  }

  // Note the argument order: the SQL takes updated_at first and uuid second, so updatedAt goes to
  // position 1 even though it is the second parameter.
  @Override
  public void setTestSubmitted(final String uuid, final String updatedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTestSubmitted.acquire();
    int _argIndex = 1;
    if (updatedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedAt);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetTestSubmitted.release(_stmt);
    }
  }

  // Parameters arrive in the same order as the SQL placeholders: score is an int and is bound
  // without a null check, while placement, updatedAt and uuid may be bound as NULL.
  @Override
  public void updateTestResult(final int score, final String placement, final String updatedAt,
      final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTestResult.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, score);
    _argIndex = 2;
    if (placement == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, placement);
    }
    _argIndex = 3;
    if (updatedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedAt);
    }
    _argIndex = 4;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTestResult.release(_stmt);
    }
  }

  // Upserts the whole list inside one transaction, so a failure other than a unique conflict rolls
  // back every subject in the batch.
  @Override
  public void saveSubjects(final List<SchoolSubject> subjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfSchoolSubject.upsert(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of saveSubjects: insert, or update on a unique-key conflict.
  @Override
  public void saveSubject(final SchoolSubject subject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfSchoolSubject.upsert(subject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row per live result of the student, but only for tests with a truthy submitted
  // column. Each row is joined to its test, subject and class.
  @Override
  public List<LearnerPerformanceDetails> getLearnerPerformanceHistory(final String studentUUID) {
    // Results are ordered by the class's academic_year and then by date_taken. For example, with
    // two results in academic year 1 and one in year 2, the two year-1 rows come first, in
    // date_taken order. Inner joins drop any result whose test, subject or class row is missing.
    final String _sql = "select r.uuid, s.subject_name subject, r.placement performance, t.date_taken dateTaken, c.academic_year academicYear , t.term from test_results r join school_tests t on t.uuid = r.test_uuid join school_subjects s on s.uuid = t.subject_uuid join school_group c on c.uuid = t.class_uuid where r.student_uuid = ? and r.deleted_at IS NULL and t.submitted order by c.academic_year asc, t.date_taken asc";
    // Takes a pooled query object sized for one argument. It must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (studentUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by fixed position 0 to 5, matching the select list order. Reordering the
      // SELECT without changing these indices would put values in the wrong fields.
      final List<LearnerPerformanceDetails> _result = new ArrayList<LearnerPerformanceDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearnerPerformanceDetails _item;
        _item = new LearnerPerformanceDetails();
        final String _tmpUuid;
        if (_cursor.isNull(0)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(0);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpSubject;
        if (_cursor.isNull(1)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(1);
        }
        _item.setSubject(_tmpSubject);
        final String _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        // Performance is the placement text turned into a value by Converters.stringToPerformance;
        // a NULL placement is passed on as null.
        _item.setPerformance(Converters.stringToPerformance(_tmp));
        final String _tmpDateTaken;
        if (_cursor.isNull(3)) {
          _tmpDateTaken = null;
        } else {
          _tmpDateTaken = _cursor.getString(3);
        }
        _item.setDateTaken(_tmpDateTaken);
        // Academic year and term are boxed Integers, so a NULL column stays null rather than
        // becoming 0.
        final Integer _tmpAcademicYear;
        if (_cursor.isNull(4)) {
          _tmpAcademicYear = null;
        } else {
          _tmpAcademicYear = _cursor.getInt(4);
        }
        _item.setAcademicYear(_tmpAcademicYear);
        final Integer _tmpTerm;
        if (_cursor.isNull(5)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getInt(5);
        }
        _item.setTerm(_tmpTerm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // a row throws.
      _statement.release();
    }
  }

  // The bound query is not released here: it is owned by the returned factory and reused by every
  // data source that factory creates.
  @Override
  public DataSource.Factory<Integer, SchoolSubject> getSchoolSubjects(final String schoolUUID) {
    // Lists the live subjects of one school.
    final String _sql = "select `school_subjects`.`uuid` AS `uuid`, `school_subjects`.`subject_name` AS `subject_name`, `school_subjects`.`created_at` AS `created_at`, `school_subjects`.`updated_at` AS `updated_at`, `school_subjects`.`deleted_at` AS `deleted_at`, `school_subjects`.`school_uuid` AS `school_uuid`, `school_subjects`.`sync_flag` AS `sync_flag` from school_subjects where deleted_at is null and school_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound once at factory creation; each data source created later runs that
    // same bound query.
    _statement.bindString(1, schoolUUID);
    return new DataSource.Factory<Integer, SchoolSubject>() {
      @Override
      public LimitOffsetDataSource<SchoolSubject> create() {
        // Arguments: do not wrap loads in a transaction, register the table observer at once, and
        // watch school_subjects. Any write to that table invalidates the source, and the paging
        // library then asks the factory for a fresh one.
        return new LimitOffsetDataSource<SchoolSubject>(__db, _statement, false, true, "school_subjects") {
          @Override
          @NonNull
          protected List<SchoolSubject> convertRows(@NonNull final Cursor cursor) {
            // Positions are fixed because the SELECT names the seven columns explicitly in this
            // order.
            final int _cursorIndexOfUuid = 0;
            final int _cursorIndexOfSubjectName = 1;
            final int _cursorIndexOfCreatedAt = 2;
            final int _cursorIndexOfUpdatedAt = 3;
            final int _cursorIndexOfDeletedAt = 4;
            final int _cursorIndexOfSchoolUUID = 5;
            final int _cursorIndexOfSyncFlag = 6;
            final List<SchoolSubject> _result = new ArrayList<SchoolSubject>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SchoolSubject _item;
              final String _tmpUuid;
              if (cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpSubjectName;
              if (cursor.isNull(_cursorIndexOfSubjectName)) {
                _tmpSubjectName = null;
              } else {
                _tmpSubjectName = cursor.getString(_cursorIndexOfSubjectName);
              }
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final String _tmpDeletedAt;
              if (cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeletedAt = null;
              } else {
                _tmpDeletedAt = cursor.getString(_cursorIndexOfDeletedAt);
              }
              final String _tmpSchoolUUID;
              if (cursor.isNull(_cursorIndexOfSchoolUUID)) {
                _tmpSchoolUUID = null;
              } else {
                _tmpSchoolUUID = cursor.getString(_cursorIndexOfSchoolUUID);
              }
              final byte _tmpSyncFlag;
              // sync_flag is read as a short and narrowed to a byte to match the SchoolSubject
              // constructor.
              _tmpSyncFlag = (byte) (cursor.getShort(_cursorIndexOfSyncFlag));
              _item = new SchoolSubject(_tmpUuid,_tmpSubjectName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSchoolUUID,_tmpSyncFlag);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages the live tests of one school, newest created first. Each row carries its subject name,
  // class name and per-placement counts of its live results.
  @Override
  public DataSource.Factory<Integer, SchoolTestDetails> getSchoolTests(final String schoolUUID) {
    // The subquery groups live results by test and counts each placement string. A LEFT JOIN keeps
    // tests with no results, and ifnull turns their missing counts into 0. Example: results placed
    // passed, passed and absent give total 3, passed 2, absent 1 and 0 elsewhere. A placement
    // outside the nine listed strings still counts toward total but toward no bucket. Inner joins
    // on subject and class drop tests missing either row.
    final String _sql = "select st.*, ifnull(ti.total,0) total, ifnull(ti.absent,0) absent, ifnull(ti.passed,0) passed, ifnull(ti.failed,0) failed, ifnull(ti.notAvailable,0) notAvailable, ifnull(ti.poor,0) poor, ifnull(ti.weak,0) weak, ifnull(ti.prettyGood,0) prettyGood, ifnull(ti.good,0) good, ifnull(ti.excellent,0) excellent, ss.subject_name subjectName, sg.school_group_name className from school_tests st join school_subjects ss on ss.uuid = st.subject_uuid join school_group sg on sg.uuid = st.class_uuid left join (select tr.test_uuid, count(tr.uuid) as total , sum(case tr.placement when 'failed' THEN 1 ELSE 0 END) as failed , sum(case tr.placement when 'passed' THEN 1 ELSE 0 END) as passed , sum(case tr.placement when 'absent' THEN 1 ELSE 0 END) as absent , sum(case tr.placement when 'not_available' THEN 1 ELSE 0 END) as notAvailable , sum(case tr.placement when 'poor' THEN 1 ELSE 0 END) as poor , sum(case tr.placement when 'weak' THEN 1 ELSE 0 END) as weak , sum(case tr.placement when 'pretty_good' THEN 1 ELSE 0 END) as prettyGood , sum(case tr.placement when 'good' THEN 1 ELSE 0 END) as good , sum(case tr.placement when 'excellent' THEN 1 ELSE 0 END) as excellent from test_results tr where tr.deleted_at is null group by tr.test_uuid) as ti on ti.test_uuid = st.uuid where st.deleted_at is null and st.school_uuid = ? order by st.created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schoolUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolUUID);
    }
    return new DataSource.Factory<Integer, SchoolTestDetails>() {
      @Override
      public LimitOffsetDataSource<SchoolTestDetails> create() {
        // true runs each count and page load inside a transaction, so the total and the page it
        // reads agree. All four joined tables are watched, so a change to any of them, such as a
        // result update, invalidates the paged list.
        return new LimitOffsetDataSource<SchoolTestDetails>(__db, _statement, true, true, "school_tests","school_subjects","school_group","test_results") {
          @Override
          @NonNull
          protected List<SchoolTestDetails> convertRows(@NonNull final Cursor cursor) {
            // Indices are looked up by name because st.* does not fix column order; a missing
            // column throws rather than reading the wrong field.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int _cursorIndexOfSubjectUUID = CursorUtil.getColumnIndexOrThrow(cursor, "subject_uuid");
            final int _cursorIndexOfClassUUID = CursorUtil.getColumnIndexOrThrow(cursor, "class_uuid");
            final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(cursor, "date_taken");
            final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(cursor, "submitted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            final int _cursorIndexOfSyncedBy = CursorUtil.getColumnIndexOrThrow(cursor, "synced_by");
            final int _cursorIndexOfSchoolUUID = CursorUtil.getColumnIndexOrThrow(cursor, "school_uuid");
            final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(cursor, "sync_flag");
            final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(cursor, "term");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
            final int _cursorIndexOfAbsent = CursorUtil.getColumnIndexOrThrow(cursor, "absent");
            final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(cursor, "passed");
            final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(cursor, "failed");
            final int _cursorIndexOfNotAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "notAvailable");
            final int _cursorIndexOfPoor = CursorUtil.getColumnIndexOrThrow(cursor, "poor");
            final int _cursorIndexOfWeak = CursorUtil.getColumnIndexOrThrow(cursor, "weak");
            final int _cursorIndexOfPrettyGood = CursorUtil.getColumnIndexOrThrow(cursor, "prettyGood");
            final int _cursorIndexOfGood = CursorUtil.getColumnIndexOrThrow(cursor, "good");
            final int _cursorIndexOfExcellent = CursorUtil.getColumnIndexOrThrow(cursor, "excellent");
            final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(cursor, "subjectName");
            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(cursor, "className");
            final List<SchoolTestDetails> _result = new ArrayList<SchoolTestDetails>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SchoolTestDetails _item;
              _item = new SchoolTestDetails();
              final String _tmpUuid;
              if (cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
              if (cursor.isNull(_cursorIndexOfSubjectUUID)) {
                _item.subjectUUID = null;
              } else {
                _item.subjectUUID = cursor.getString(_cursorIndexOfSubjectUUID);
              }
              if (cursor.isNull(_cursorIndexOfClassUUID)) {
                _item.classUUID = null;
              } else {
                _item.classUUID = cursor.getString(_cursorIndexOfClassUUID);
              }
              if (cursor.isNull(_cursorIndexOfDateTaken)) {
                _item.dateTaken = null;
              } else {
                _item.dateTaken = cursor.getString(_cursorIndexOfDateTaken);
              }
              // submitted is stored as an integer; any non-zero value reads as true.
              final boolean _tmpSubmitted;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfSubmitted);
              _tmpSubmitted = _tmp != 0;
              _item.setSubmitted(_tmpSubmitted);
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(_tmpCreatedAt);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(_tmpUpdatedAt);
              final String _tmpDeletedAt;
              if (cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeletedAt = null;
              } else {
                _tmpDeletedAt = cursor.getString(_cursorIndexOfDeletedAt);
              }
              _item.setDeletedAt(_tmpDeletedAt);
              if (cursor.isNull(_cursorIndexOfSyncedBy)) {
                _item.syncedBy = null;
              } else {
                _item.syncedBy = cursor.getString(_cursorIndexOfSyncedBy);
              }
              if (cursor.isNull(_cursorIndexOfSchoolUUID)) {
                _item.schoolUUID = null;
              } else {
                _item.schoolUUID = cursor.getString(_cursorIndexOfSchoolUUID);
              }
              final byte _tmpSyncFlag;
              _tmpSyncFlag = (byte) (cursor.getShort(_cursorIndexOfSyncFlag));
              _item.setSyncFlag(_tmpSyncFlag);
              final int _tmpTerm;
              _tmpTerm = cursor.getInt(_cursorIndexOfTerm);
              _item.setTerm(_tmpTerm);
              // The ten count columns are never NULL thanks to ifnull in the SQL, so they are read
              // as plain ints.
              final int _tmpTotal;
              _tmpTotal = cursor.getInt(_cursorIndexOfTotal);
              _item.setTotal(_tmpTotal);
              final int _tmpAbsent;
              _tmpAbsent = cursor.getInt(_cursorIndexOfAbsent);
              _item.setAbsent(_tmpAbsent);
              final int _tmpPassed;
              _tmpPassed = cursor.getInt(_cursorIndexOfPassed);
              _item.setPassed(_tmpPassed);
              final int _tmpFailed;
              _tmpFailed = cursor.getInt(_cursorIndexOfFailed);
              _item.setFailed(_tmpFailed);
              final int _tmpNotAvailable;
              _tmpNotAvailable = cursor.getInt(_cursorIndexOfNotAvailable);
              _item.setNotAvailable(_tmpNotAvailable);
              final int _tmpPoor;
              _tmpPoor = cursor.getInt(_cursorIndexOfPoor);
              _item.setPoor(_tmpPoor);
              final int _tmpWeak;
              _tmpWeak = cursor.getInt(_cursorIndexOfWeak);
              _item.setWeak(_tmpWeak);
              final int _tmpPrettyGood;
              _tmpPrettyGood = cursor.getInt(_cursorIndexOfPrettyGood);
              _item.setPrettyGood(_tmpPrettyGood);
              final int _tmpGood;
              _tmpGood = cursor.getInt(_cursorIndexOfGood);
              _item.setGood(_tmpGood);
              final int _tmpExcellent;
              _tmpExcellent = cursor.getInt(_cursorIndexOfExcellent);
              _item.setExcellent(_tmpExcellent);
              // subjectName and className come from the joined subject and class rows.
              if (cursor.isNull(_cursorIndexOfSubjectName)) {
                _item.subjectName = null;
              } else {
                _item.subjectName = cursor.getString(_cursorIndexOfSubjectName);
              }
              if (cursor.isNull(_cursorIndexOfClassName)) {
                _item.className = null;
              } else {
                _item.className = cursor.getString(_cursorIndexOfClassName);
              }
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages the live results of one test, each with the learner's full name taken from the joined
  // person row. The statement belongs to the returned factory and is shared by its data sources.
  @Override
  public DataSource.Factory<Integer, TestResultDetails> getTestResults(final String testUUID) {
    // first_name, a space and last_name are concatenated. In SQLite, concatenating NULL gives
    // NULL, so a missing first or last name makes fullName NULL. Results without a matching
    // learner or person row are dropped by the inner joins.
    final String _sql = "select r.*, (p.first_name || ' ' || p.last_name) fullName from test_results r join learner l on l.uuid = r.student_uuid join person p on p.uuid = l.person_uuid where r.deleted_at is null and r.test_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (testUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testUUID);
    }
    return new DataSource.Factory<Integer, TestResultDetails>() {
      @Override
      public LimitOffsetDataSource<TestResultDetails> create() {
        // Watches test_results, learner and person, so a score update through updateTestResult or
        // a name change invalidates the list.
        return new LimitOffsetDataSource<TestResultDetails>(__db, _statement, false, true, "test_results","learner","person") {
          @Override
          @NonNull
          protected List<TestResultDetails> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int _cursorIndexOfTestUUID = CursorUtil.getColumnIndexOrThrow(cursor, "test_uuid");
            final int _cursorIndexOfStudentUUID = CursorUtil.getColumnIndexOrThrow(cursor, "student_uuid");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(cursor, "placement");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(cursor, "sync_flag");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
            final List<TestResultDetails> _result = new ArrayList<TestResultDetails>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TestResultDetails _item;
              _item = new TestResultDetails();
              final String _tmpUuid;
              if (cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
              final String _tmpTestUUID;
              if (cursor.isNull(_cursorIndexOfTestUUID)) {
                _tmpTestUUID = null;
              } else {
                _tmpTestUUID = cursor.getString(_cursorIndexOfTestUUID);
              }
              _item.setTestUUID(_tmpTestUUID);
              final String _tmpStudentUUID;
              if (cursor.isNull(_cursorIndexOfStudentUUID)) {
                _tmpStudentUUID = null;
              } else {
                _tmpStudentUUID = cursor.getString(_cursorIndexOfStudentUUID);
              }
              _item.setStudentUUID(_tmpStudentUUID);
              final int _tmpScore;
              _tmpScore = cursor.getInt(_cursorIndexOfScore);
              _item.setScore(_tmpScore);
              final String _tmpPlacement;
              if (cursor.isNull(_cursorIndexOfPlacement)) {
                _tmpPlacement = null;
              } else {
                _tmpPlacement = cursor.getString(_cursorIndexOfPlacement);
              }
              _item.setPlacement(_tmpPlacement);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(_tmpUpdatedAt);
              final String _tmpDeletedAt;
              if (cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeletedAt = null;
              } else {
                _tmpDeletedAt = cursor.getString(_cursorIndexOfDeletedAt);
              }
              _item.setDeletedAt(_tmpDeletedAt);
              final byte _tmpSyncFlag;
              _tmpSyncFlag = (byte) (cursor.getShort(_cursorIndexOfSyncFlag));
              _item.setSyncFlag(_tmpSyncFlag);
              // A NULL fullName becomes an empty string, so this field is never null after
              // mapping.
              if (cursor.isNull(_cursorIndexOfFullName)) {
                _item.fullName = "";
              } else {
                _item.fullName = cursor.getString(_cursorIndexOfFullName);
              }
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Fetches the result at a 0-based position in the live results of one test, using the same joins
  // and filters as getTestResults. For example, with 5 results, position 4 returns the last one
  // and position 5 returns null.
  @Override
  public TestResultDetails getLearnerTestResult(final String testUUID, final int position) {
    final String _sql = "select r.*, (p.first_name || ' ' || p.last_name) fullName from test_results r join learner l on l.uuid = r.student_uuid join person p on p.uuid = l.person_uuid where r.deleted_at is null and r.test_uuid = ? LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (testUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testUUID);
    }
    _argIndex = 2;
    // position is bound as the OFFSET, and LIMIT 1 keeps at most one row.
    _statement.bindLong(_argIndex, position);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTestUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "test_uuid");
      final int _cursorIndexOfStudentUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "student_uuid");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final TestResultDetails _result;
      // With no row at that offset, the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new TestResultDetails();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpTestUUID;
        if (_cursor.isNull(_cursorIndexOfTestUUID)) {
          _tmpTestUUID = null;
        } else {
          _tmpTestUUID = _cursor.getString(_cursorIndexOfTestUUID);
        }
        _result.setTestUUID(_tmpTestUUID);
        final String _tmpStudentUUID;
        if (_cursor.isNull(_cursorIndexOfStudentUUID)) {
          _tmpStudentUUID = null;
        } else {
          _tmpStudentUUID = _cursor.getString(_cursorIndexOfStudentUUID);
        }
        _result.setStudentUUID(_tmpStudentUUID);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _result.setScore(_tmpScore);
        final String _tmpPlacement;
        if (_cursor.isNull(_cursorIndexOfPlacement)) {
          _tmpPlacement = null;
        } else {
          _tmpPlacement = _cursor.getString(_cursorIndexOfPlacement);
        }
        _result.setPlacement(_tmpPlacement);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final byte _tmpSyncFlag;
        _tmpSyncFlag = (byte) (_cursor.getShort(_cursorIndexOfSyncFlag));
        _result.setSyncFlag(_tmpSyncFlag);
        // Same rule as the paged list: a NULL name from the concatenation becomes "".
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _result.fullName = "";
        } else {
          _result.fullName = _cursor.getString(_cursorIndexOfFullName);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Collects the learner uuids of every live enrolment in one class, with no guaranteed order.
  @Override
  protected List<String> getClassStudentUUIDs(final String classUUID) {
    final String _sql = "SELECT learner_uuid as studentID from school_learner_enrolment WHERE deleted_at is NULL AND school_group_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL learner_uuid is added as a null entry, so the list size always equals the number
        // of matching enrolment rows.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the not_available results of one test. The SQL has no deleted_at condition, so
  // soft-deleted rows are counted too.
  @Override
  public Integer countUnmarkedTestResults(final String testUUID) {
    // GROUP BY test_uuid yields one row when the test has any result rows and no row when it has
    // none. Example: four rows with one not_available give 1, four rows with none give 0, and zero
    // rows give no result row at all.
    final String _sql = "SELECT IFNULL(SUM(CASE placement WHEN 'not_available' THEN 1 ELSE 0 END),0) FROM test_results WHERE test_uuid = ? GROUP BY test_uuid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (testUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // No row means the test has no result rows, and the method returns null rather than 0;
      // callers must handle both.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query as getSchoolSubjects but loads every row at once into a list, with no
  // paging and no table observer.
  @Override
  protected List<SchoolSubject> getSubjectList(final String schoolUUID) {
    final String _sql = "select `school_subjects`.`uuid` AS `uuid`, `school_subjects`.`subject_name` AS `subject_name`, `school_subjects`.`created_at` AS `created_at`, `school_subjects`.`updated_at` AS `updated_at`, `school_subjects`.`deleted_at` AS `deleted_at`, `school_subjects`.`school_uuid` AS `school_uuid`, `school_subjects`.`sync_flag` AS `sync_flag` from school_subjects where deleted_at is null and school_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, schoolUUID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfSubjectName = 1;
      final int _cursorIndexOfCreatedAt = 2;
      final int _cursorIndexOfUpdatedAt = 3;
      final int _cursorIndexOfDeletedAt = 4;
      final int _cursorIndexOfSchoolUUID = 5;
      final int _cursorIndexOfSyncFlag = 6;
      final List<SchoolSubject> _result = new ArrayList<SchoolSubject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolSubject _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpSubjectName;
        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
          _tmpSubjectName = null;
        } else {
          _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final String _tmpSchoolUUID;
        if (_cursor.isNull(_cursorIndexOfSchoolUUID)) {
          _tmpSchoolUUID = null;
        } else {
          _tmpSchoolUUID = _cursor.getString(_cursorIndexOfSchoolUUID);
        }
        final byte _tmpSyncFlag;
        _tmpSyncFlag = (byte) (_cursor.getShort(_cursorIndexOfSyncFlag));
        _item = new SchoolSubject(_tmpUuid,_tmpSubjectName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSchoolUUID,_tmpSyncFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every live class (school_group row) of one school at once.
  @Override
  protected List<SchoolGroup> getClassList(final String schoolUUID) {
    final String _sql = "select * from school_group where deleted_at is null and school_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schoolUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name because select * leaves column order to the table
      // definition.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSchoolUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "school_uuid");
      final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_year");
      final int _cursorIndexOfTeacherUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_uuid");
      final int _cursorIndexOfSchoolGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_group_name");
      final int _cursorIndexOfSchoolGroupLevelOid = CursorUtil.getColumnIndexOrThrow(_cursor, "school_group_level_oid");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_by");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final List<SchoolGroup> _result = new ArrayList<SchoolGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolGroup _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpSchoolUUID;
        if (_cursor.isNull(_cursorIndexOfSchoolUUID)) {
          _tmpSchoolUUID = null;
        } else {
          _tmpSchoolUUID = _cursor.getString(_cursorIndexOfSchoolUUID);
        }
        // academic_year, created_by and updated_by are read without a null check into primitives,
        // unlike the nullable columns around them.
        final short _tmpAcademicYear;
        _tmpAcademicYear = _cursor.getShort(_cursorIndexOfAcademicYear);
        final String _tmpTeacherUUID;
        if (_cursor.isNull(_cursorIndexOfTeacherUUID)) {
          _tmpTeacherUUID = null;
        } else {
          _tmpTeacherUUID = _cursor.getString(_cursorIndexOfTeacherUUID);
        }
        final String _tmpSchoolGroupName;
        if (_cursor.isNull(_cursorIndexOfSchoolGroupName)) {
          _tmpSchoolGroupName = null;
        } else {
          _tmpSchoolGroupName = _cursor.getString(_cursorIndexOfSchoolGroupName);
        }
        final String _tmpSchoolGroupLevelOid;
        if (_cursor.isNull(_cursorIndexOfSchoolGroupLevelOid)) {
          _tmpSchoolGroupLevelOid = null;
        } else {
          _tmpSchoolGroupLevelOid = _cursor.getString(_cursorIndexOfSchoolGroupLevelOid);
        }
        // active and deleted_by are nullable and keep NULL as null in their boxed types.
        final Byte _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = (byte) (_cursor.getShort(_cursorIndexOfActive));
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final int _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final int _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getInt(_cursorIndexOfUpdatedBy);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final Integer _tmpDeletedBy;
        if (_cursor.isNull(_cursorIndexOfDeletedBy)) {
          _tmpDeletedBy = null;
        } else {
          _tmpDeletedBy = _cursor.getInt(_cursorIndexOfDeletedBy);
        }
        final byte _tmpSyncFlag;
        _tmpSyncFlag = (byte) (_cursor.getShort(_cursorIndexOfSyncFlag));
        _item = new SchoolGroup(_tmpUuid,_tmpSchoolUUID,_tmpAcademicYear,_tmpTeacherUUID,_tmpSchoolGroupName,_tmpSchoolGroupLevelOid,_tmpActive,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpDeletedAt,_tmpDeletedBy,_tmpSyncFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps a caller-built query into performance rows. Every column is optional: a column the query
  // does not select leaves that field at the default LearnerPerformanceDetails gives it.
  @Override
  protected List<LearnerPerformanceDetails> getLearnerPerformanceHistory(
      final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for a missing column instead of throwing, and each field below
      // is set only when its index is not -1.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndex(_cursor, "academicYear");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndex(_cursor, "term");
      final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndex(_cursor, "dateTaken");
      final int _cursorIndexOfPerformance = CursorUtil.getColumnIndex(_cursor, "performance");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
      final List<LearnerPerformanceDetails> _result = new ArrayList<LearnerPerformanceDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearnerPerformanceDetails _item;
        _item = new LearnerPerformanceDetails();
        // The aliases looked up here (uuid, academicYear, term, dateTaken, performance, subject)
        // match those in the fixed history query, so that SQL can also be passed through this
        // path.
        if (_cursorIndexOfUuid != -1) {
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
        }
        if (_cursorIndexOfAcademicYear != -1) {
          final Integer _tmpAcademicYear;
          if (_cursor.isNull(_cursorIndexOfAcademicYear)) {
            _tmpAcademicYear = null;
          } else {
            _tmpAcademicYear = _cursor.getInt(_cursorIndexOfAcademicYear);
          }
          _item.setAcademicYear(_tmpAcademicYear);
        }
        if (_cursorIndexOfTerm != -1) {
          final Integer _tmpTerm;
          if (_cursor.isNull(_cursorIndexOfTerm)) {
            _tmpTerm = null;
          } else {
            _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
          }
          _item.setTerm(_tmpTerm);
        }
        if (_cursorIndexOfDateTaken != -1) {
          final String _tmpDateTaken;
          if (_cursor.isNull(_cursorIndexOfDateTaken)) {
            _tmpDateTaken = null;
          } else {
            _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
          }
          _item.setDateTaken(_tmpDateTaken);
        }
        if (_cursorIndexOfPerformance != -1) {
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPerformance)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPerformance);
          }
          _item.setPerformance(Converters.stringToPerformance(_tmp));
        }
        if (_cursorIndexOfSubject != -1) {
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          _item.setSubject(_tmpSubject);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed; the query object is not released here, because it was passed in
      // by the caller and did not come from the pool.
      _cursor.close();
    }
  }

  // Reports that no type converters need to be supplied from outside; Converters is called
  // statically where a value needs converting.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
