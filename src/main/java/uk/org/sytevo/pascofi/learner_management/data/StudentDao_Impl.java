/*
 * Stores and reads Student records in the SQLite "students" table through Room, as the concrete
 * form of StudentDao. The constructor builds two reusable statement adapters, one for insert and
 * one for update. Both bind the same 31 Student fields in the same column order, and convert enums
 * and dates to text or long through Converters. addStudent and updateStudent each run one adapter
 * inside its own transaction on the shared __db. getSchoolStudents pages rows back into Student
 * objects with the reverse converters, and getSchoolStudentCount returns a lazily run count as an
 * RxJava Single.
 */
package uk.org.sytevo.pascofi.learner_management.data;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uk.org.sytevo.pascofi.common.data.Converters;
import uk.org.sytevo.pascofi.learner_management.entities.Student;

/**
 * Silences unchecked and deprecation warnings for the whole class, not for single members.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentDao_Impl extends StudentDao {
  // Shared by both adapters, both write methods and both queries; all of them open statements or
  // transactions on it.
  private final RoomDatabase __db;

  // Built once and reused by every addStudent call; its SQL comes from createQuery and its
  // parameters from bind.
  private final EntityInsertionAdapter<Student> __insertionAdapterOfStudent;

  // Built once and reused by every updateStudent call; it binds the same fields as the insert
  // adapter plus the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Student> __updateAdapterOfStudent;

  // Both adapters are created here, up front, so they exist before any DAO method can run and keep
  // a reference to the same database.
  public StudentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudent = new EntityInsertionAdapter<Student>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on the primary key or a unique constraint be
        // replaced instead of failing. nullif(?, 0) turns an id of 0 into NULL, so a Student whose
        // id was never set is not stored with a literal id of 0.
        return "INSERT OR REPLACE INTO `students` (`id`,`school_code`,`admission_number`,`guid`,`first_name`,`last_name`,`id_number`,`gender`,`dob`,`strongest_language`,`class_uuid`,`assessment_vision`,`assessment_hearing`,`assessment_mobility`,`assessment_cognition`,`assessment_self_care`,`assessment_communication`,`assessment_other`,`guardian_first_name`,`guardian_last_name`,`guardian_gender`,`guardian_id_number`,`guardian_phone1`,`guardian_phone2`,`guardian_address`,`guardian_relationship`,`synced_at`,`deleted_at`,`updated_at`,`created_by`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Student value) {
        // Position 1 is the id and is bound with no null check, because the getter's value goes
        // straight to bindLong; for example, id 0 becomes NULL through nullif in the SQL.
        stmt.bindLong(1, value.getId());
        // Each nullable text column binds SQL NULL when the value is missing. Positions 2 to 31
        // must stay in the exact order of the column list in createQuery, or values land in the
        // wrong columns.
        if (value.getSchoolCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolCode());
        }
        if (value.getAdmissionNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdmissionNumber());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuid());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getIdNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdNumber());
        }
        // Gender is stored as the text that Converters.genderToString returns; a null result from
        // the converter stores NULL.
        final String _tmp = Converters.genderToString(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Dates are stored as the Long that Converters.dateToTimestamp returns, so dob reads back
        // through fromTimestamp; a null result binds NULL.
        final Long _tmp_1 = Converters.dateToTimestamp(value.getDob());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getStrongestLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStrongestLanguage());
        }
        if (value.getClassUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClassUuid());
        }
        // The six graded assessments at positions 12 to 17 all go through assessmentLevelToText.
        // Only assessment_other at 18 uses assessmentToText, and reading it back uses the matching
        // textToAssessmentOther.
        final String _tmp_2 = Converters.assessmentLevelToText(value.getAssessmentVision());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = Converters.assessmentLevelToText(value.getAssessmentHearing());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = Converters.assessmentLevelToText(value.getAssessmentMobility());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = Converters.assessmentLevelToText(value.getAssessmentCognition());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final String _tmp_6 = Converters.assessmentLevelToText(value.getAssessmentSelfCare());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final String _tmp_7 = Converters.assessmentLevelToText(value.getAssessmentCommunication());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        final String _tmp_8 = Converters.assessmentToText(value.getAssessmentOther());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        if (value.getGuardianFirstName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGuardianFirstName());
        }
        if (value.getGuardianLastName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGuardianLastName());
        }
        // Guardian gender uses the same converter as the student's gender at position 8, so both
        // columns share one text form.
        final String _tmp_9 = Converters.genderToString(value.getGuardianGender());
        if (_tmp_9 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_9);
        }
        if (value.getGuardianIdNumber() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGuardianIdNumber());
        }
        if (value.getGuardianPhone1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGuardianPhone1());
        }
        if (value.getGuardianPhone2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGuardianPhone2());
        }
        if (value.getGuardianAddress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGuardianAddress());
        }
        // The relationship enum is turned into text here, and textToRelationship reverses it when
        // rows are read.
        final String _tmp_10 = Converters.relationshipToText(value.getGuardianRelationship());
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_10);
        }
        // synced_at, deleted_at and updated_at at positions 27 to 29 are timestamps converted the
        // same way as dob, each binding NULL when the date is absent.
        final Long _tmp_11 = Converters.dateToTimestamp(value.getSyncedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_11);
        }
        final Long _tmp_12 = Converters.dateToTimestamp(value.getDeletedAt());
        if (_tmp_12 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_12);
        }
        final Long _tmp_13 = Converters.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_13 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_13);
        }
        // createdBy is bound directly as a long with no null branch. created_at follows at
        // position 31, the last placeholder in the statement.
        stmt.bindLong(30, value.getCreatedBy());
        final Long _tmp_14 = Converters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_14 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_14);
        }
      }
    };
    // Mirrors the insert adapter field for field. The SQL uses the id twice, once in SET and once
    // in WHERE, so this adapter binds 32 parameters.
    this.__updateAdapterOfStudent = new EntityDeletionOrUpdateAdapter<Student>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation. The row is found by id
        // alone, so a Student whose id matches no row changes nothing and raises no error. There
        // is no nullif here, so an id of 0 is matched as a literal 0.
        return "UPDATE OR ABORT `students` SET `id` = ?,`school_code` = ?,`admission_number` = ?,`guid` = ?,`first_name` = ?,`last_name` = ?,`id_number` = ?,`gender` = ?,`dob` = ?,`strongest_language` = ?,`class_uuid` = ?,`assessment_vision` = ?,`assessment_hearing` = ?,`assessment_mobility` = ?,`assessment_cognition` = ?,`assessment_self_care` = ?,`assessment_communication` = ?,`assessment_other` = ?,`guardian_first_name` = ?,`guardian_last_name` = ?,`guardian_gender` = ?,`guardian_id_number` = ?,`guardian_phone1` = ?,`guardian_phone2` = ?,`guardian_address` = ?,`guardian_relationship` = ?,`synced_at` = ?,`deleted_at` = ?,`updated_at` = ?,`created_by` = ?,`created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Student value) {
        // Positions 1 to 31 repeat the insert binding exactly; a column added to or moved in one
        // adapter must be changed the same way in the other.
        stmt.bindLong(1, value.getId());
        if (value.getSchoolCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolCode());
        }
        if (value.getAdmissionNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdmissionNumber());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuid());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getIdNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdNumber());
        }
        final String _tmp = Converters.genderToString(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(value.getDob());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getStrongestLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStrongestLanguage());
        }
        if (value.getClassUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClassUuid());
        }
        final String _tmp_2 = Converters.assessmentLevelToText(value.getAssessmentVision());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = Converters.assessmentLevelToText(value.getAssessmentHearing());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = Converters.assessmentLevelToText(value.getAssessmentMobility());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = Converters.assessmentLevelToText(value.getAssessmentCognition());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final String _tmp_6 = Converters.assessmentLevelToText(value.getAssessmentSelfCare());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final String _tmp_7 = Converters.assessmentLevelToText(value.getAssessmentCommunication());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        final String _tmp_8 = Converters.assessmentToText(value.getAssessmentOther());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        if (value.getGuardianFirstName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGuardianFirstName());
        }
        if (value.getGuardianLastName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGuardianLastName());
        }
        final String _tmp_9 = Converters.genderToString(value.getGuardianGender());
        if (_tmp_9 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_9);
        }
        if (value.getGuardianIdNumber() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGuardianIdNumber());
        }
        if (value.getGuardianPhone1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGuardianPhone1());
        }
        if (value.getGuardianPhone2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGuardianPhone2());
        }
        if (value.getGuardianAddress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGuardianAddress());
        }
        final String _tmp_10 = Converters.relationshipToText(value.getGuardianRelationship());
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_10);
        }
        final Long _tmp_11 = Converters.dateToTimestamp(value.getSyncedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_11);
        }
        final Long _tmp_12 = Converters.dateToTimestamp(value.getDeletedAt());
        if (_tmp_12 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_12);
        }
        final Long _tmp_13 = Converters.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_13 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_13);
        }
        // createdBy is again a plain long; created_at is bound next at 31, leaving 32 for the key.
        stmt.bindLong(30, value.getCreatedBy());
        final Long _tmp_14 = Converters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_14 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_14);
        }
        // Position 32 feeds WHERE `id` = ?. It is the same value as position 1, so an update
        // rewrites the row's columns but leaves its key as it was.
        stmt.bindLong(32, value.getId());
      }
    };
  }

  // Inserts or replaces one Student in its own transaction. If the insert throws,
  // setTransactionSuccessful is skipped, endTransaction rolls the work back, and the exception
  // reaches the caller.
  @Override
  void addStudent(final Student student) {
    // This is Room's guard against running this blocking call from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter prepares the INSERT statement, fills it through bind above, and runs it.
      __insertionAdapterOfStudent.insert(student);
      __db.setTransactionSuccessful();
    } finally {
      // This runs on both success and failure. It commits only if the transaction was marked
      // successful, and otherwise rolls back.
      __db.endTransaction();
    }
  }

  // Updates the row whose id equals the Student's id, inside its own transaction. The count of
  // changed rows from handle is not returned, so a missing row shows up nowhere.
  @Override
  void updateStudent(final Student student) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Student through the update adapter's bind and runs the UPDATE once.
      __updateAdapterOfStudent.handle(student);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the school code once and returns a factory. Each create() wraps that same bound
  // statement in a new LimitOffsetDataSource, which loads pages by adding LIMIT and OFFSET and
  // turns each page's cursor into Students through convertRows.
  @Override
  DataSource.Factory<Integer, Student> getSchoolStudents(final String schoolCode) {
    // The query has no ORDER BY, so row order across pages is whatever order SQLite returns.
    final String _sql = "select * from students WHERE school_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null school code binds NULL. Since `school_code = NULL` is never true in SQL, the pages
    // are then empty, not all students.
    if (schoolCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolCode);
    }
    // The factory captures _statement, so every data source it creates runs the same query with
    // the same bound argument.
    return new DataSource.Factory<Integer, Student>() {
      @Override
      public LimitOffsetDataSource<Student> create() {
        // false means pages are not loaded inside a transaction. "students" names the table whose
        // changes invalidate the source, so writes such as addStudent lead to a fresh data source.
        return new LimitOffsetDataSource<Student>(__db, _statement, false, true, "students") {
          @Override
          protected List<Student> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(cursor, "school_code");
            final int _cursorIndexOfAdmissionNumber = CursorUtil.getColumnIndexOrThrow(cursor, "admission_number");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(cursor, "id_number");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
            final int _cursorIndexOfStrongestLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "strongest_language");
            final int _cursorIndexOfClassUuid = CursorUtil.getColumnIndexOrThrow(cursor, "class_uuid");
            final int _cursorIndexOfAssessmentVision = CursorUtil.getColumnIndexOrThrow(cursor, "assessment_vision");
            final int _cursorIndexOfAssessmentHearing = CursorUtil.getColumnIndexOrThrow(cursor, "assessment_hearing");
            final int _cursorIndexOfAssessmentMobility = CursorUtil.getColumnIndexOrThrow(cursor, "assessment_mobility");
            final int _cursorIndexOfAssessmentCognition = CursorUtil.getColumnIndexOrThrow(cursor, "assessment_cognition");
            final int _cursorIndexOfAssessmentSelfCare = CursorUtil.getColumnIndexOrThrow(cursor, "assessment_self_care");
            final int _cursorIndexOfAssessmentCommunication = CursorUtil.getColumnIndexOrThrow(cursor, "assessment_communication");
            final int _cursorIndexOfAssessmentOther = CursorUtil.getColumnIndexOrThrow(cursor, "assessment_other");
            final int _cursorIndexOfGuardianFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "guardian_first_name");
            final int _cursorIndexOfGuardianLastName = CursorUtil.getColumnIndexOrThrow(cursor, "guardian_last_name");
            final int _cursorIndexOfGuardianGender = CursorUtil.getColumnIndexOrThrow(cursor, "guardian_gender");
            final int _cursorIndexOfGuardianIdNumber = CursorUtil.getColumnIndexOrThrow(cursor, "guardian_id_number");
            final int _cursorIndexOfGuardianPhone1 = CursorUtil.getColumnIndexOrThrow(cursor, "guardian_phone1");
            final int _cursorIndexOfGuardianPhone2 = CursorUtil.getColumnIndexOrThrow(cursor, "guardian_phone2");
            final int _cursorIndexOfGuardianAddress = CursorUtil.getColumnIndexOrThrow(cursor, "guardian_address");
            final int _cursorIndexOfGuardianRelationship = CursorUtil.getColumnIndexOrThrow(cursor, "guardian_relationship");
            final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(cursor, "synced_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            // Sized to the row count of this page's cursor, so the list holds at most one page.
            final List<Student> _result = new ArrayList<Student>(cursor.getCount());
            // The cursor starts before its first row, so moveToNext both advances and ends the
            // loop after the last row.
            while (cursor.moveToNext()) {
              final Student _item;
              // Each row fills a new Student through its setters, in the same column order used
              // for binding.
              _item = new Student();
              final long _tmpId;
              // The id is read as a primitive long with no null check, matching how it is bound
              // without one.
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpSchoolCode;
              if (cursor.isNull(_cursorIndexOfSchoolCode)) {
                _tmpSchoolCode = null;
              } else {
                _tmpSchoolCode = cursor.getString(_cursorIndexOfSchoolCode);
              }
              _item.setSchoolCode(_tmpSchoolCode);
              final String _tmpAdmissionNumber;
              if (cursor.isNull(_cursorIndexOfAdmissionNumber)) {
                _tmpAdmissionNumber = null;
              } else {
                _tmpAdmissionNumber = cursor.getString(_cursorIndexOfAdmissionNumber);
              }
              _item.setAdmissionNumber(_tmpAdmissionNumber);
              final String _tmpGuid;
              if (cursor.isNull(_cursorIndexOfGuid)) {
                _tmpGuid = null;
              } else {
                _tmpGuid = cursor.getString(_cursorIndexOfGuid);
              }
              _item.setGuid(_tmpGuid);
              final String _tmpFirstName;
              if (cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              }
              _item.setFirstName(_tmpFirstName);
              final String _tmpLastName;
              if (cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              }
              _item.setLastName(_tmpLastName);
              final String _tmpIdNumber;
              if (cursor.isNull(_cursorIndexOfIdNumber)) {
                _tmpIdNumber = null;
              } else {
                _tmpIdNumber = cursor.getString(_cursorIndexOfIdNumber);
              }
              _item.setIdNumber(_tmpIdNumber);
              // Gender text is read raw and then turned back into the enum by stringToGender, the
              // reverse of genderToString used when writing.
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfGender)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfGender);
              }
              _item.setGender(Converters.stringToGender(_tmp));
              final Long _tmp_1;
              // A NULL dob stays null and is passed to fromTimestamp as null; otherwise the stored
              // long is converted back to a date.
              if (cursor.isNull(_cursorIndexOfDob)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfDob);
              }
              _item.setDob(Converters.fromTimestamp(_tmp_1));
              final String _tmpStrongestLanguage;
              if (cursor.isNull(_cursorIndexOfStrongestLanguage)) {
                _tmpStrongestLanguage = null;
              } else {
                _tmpStrongestLanguage = cursor.getString(_cursorIndexOfStrongestLanguage);
              }
              _item.setStrongestLanguage(_tmpStrongestLanguage);
              final String _tmpClassUuid;
              if (cursor.isNull(_cursorIndexOfClassUuid)) {
                _tmpClassUuid = null;
              } else {
                _tmpClassUuid = cursor.getString(_cursorIndexOfClassUuid);
              }
              _item.setClassUuid(_tmpClassUuid);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfAssessmentVision)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfAssessmentVision);
              }
              // Each graded assessment column is decoded with textToAssessmentLevel, matching
              // assessmentLevelToText on write.
              _item.setAssessmentVision(Converters.textToAssessmentLevel(_tmp_2));
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfAssessmentHearing)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfAssessmentHearing);
              }
              _item.setAssessmentHearing(Converters.textToAssessmentLevel(_tmp_3));
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfAssessmentMobility)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfAssessmentMobility);
              }
              _item.setAssessmentMobility(Converters.textToAssessmentLevel(_tmp_4));
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfAssessmentCognition)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfAssessmentCognition);
              }
              _item.setAssessmentCognition(Converters.textToAssessmentLevel(_tmp_5));
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfAssessmentSelfCare)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfAssessmentSelfCare);
              }
              _item.setAssessmentSelfCare(Converters.textToAssessmentLevel(_tmp_6));
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfAssessmentCommunication)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfAssessmentCommunication);
              }
              _item.setAssessmentCommunication(Converters.textToAssessmentLevel(_tmp_7));
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfAssessmentOther)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfAssessmentOther);
              }
              // assessment_other needs its own decoder, textToAssessmentOther, because it was
              // written with assessmentToText, not the level converter.
              _item.setAssessmentOther(Converters.textToAssessmentOther(_tmp_8));
              final String _tmpGuardianFirstName;
              if (cursor.isNull(_cursorIndexOfGuardianFirstName)) {
                _tmpGuardianFirstName = null;
              } else {
                _tmpGuardianFirstName = cursor.getString(_cursorIndexOfGuardianFirstName);
              }
              _item.setGuardianFirstName(_tmpGuardianFirstName);
              final String _tmpGuardianLastName;
              if (cursor.isNull(_cursorIndexOfGuardianLastName)) {
                _tmpGuardianLastName = null;
              } else {
                _tmpGuardianLastName = cursor.getString(_cursorIndexOfGuardianLastName);
              }
              _item.setGuardianLastName(_tmpGuardianLastName);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfGuardianGender)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfGuardianGender);
              }
              _item.setGuardianGender(Converters.stringToGender(_tmp_9));
              final String _tmpGuardianIdNumber;
              if (cursor.isNull(_cursorIndexOfGuardianIdNumber)) {
                _tmpGuardianIdNumber = null;
              } else {
                _tmpGuardianIdNumber = cursor.getString(_cursorIndexOfGuardianIdNumber);
              }
              _item.setGuardianIdNumber(_tmpGuardianIdNumber);
              final String _tmpGuardianPhone1;
              if (cursor.isNull(_cursorIndexOfGuardianPhone1)) {
                _tmpGuardianPhone1 = null;
              } else {
                _tmpGuardianPhone1 = cursor.getString(_cursorIndexOfGuardianPhone1);
              }
              _item.setGuardianPhone1(_tmpGuardianPhone1);
              final String _tmpGuardianPhone2;
              if (cursor.isNull(_cursorIndexOfGuardianPhone2)) {
                _tmpGuardianPhone2 = null;
              } else {
                _tmpGuardianPhone2 = cursor.getString(_cursorIndexOfGuardianPhone2);
              }
              _item.setGuardianPhone2(_tmpGuardianPhone2);
              final String _tmpGuardianAddress;
              if (cursor.isNull(_cursorIndexOfGuardianAddress)) {
                _tmpGuardianAddress = null;
              } else {
                _tmpGuardianAddress = cursor.getString(_cursorIndexOfGuardianAddress);
              }
              _item.setGuardianAddress(_tmpGuardianAddress);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfGuardianRelationship)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfGuardianRelationship);
              }
              // Relationship text is decoded by textToRelationship, the reverse of
              // relationshipToText in the adapters.
              _item.setGuardianRelationship(Converters.textToRelationship(_tmp_10));
              final Long _tmp_11;
              if (cursor.isNull(_cursorIndexOfSyncedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getLong(_cursorIndexOfSyncedAt);
              }
              // synced_at, deleted_at and updated_at each keep NULL as null before fromTimestamp,
              // so a never-synced or never-deleted record reads back with a null date.
              _item.setSyncedAt(Converters.fromTimestamp(_tmp_11));
              final Long _tmp_12;
              if (cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getLong(_cursorIndexOfDeletedAt);
              }
              _item.setDeletedAt(Converters.fromTimestamp(_tmp_12));
              final Long _tmp_13;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(Converters.fromTimestamp(_tmp_13));
              final long _tmpCreatedBy;
              // created_by is read like id, as a primitive long with no null branch, matching its
              // unconditional bindLong on write.
              _tmpCreatedBy = cursor.getLong(_cursorIndexOfCreatedBy);
              _item.setCreatedBy(_tmpCreatedBy);
              final Long _tmp_14;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(Converters.fromTimestamp(_tmp_14));
              // The finished Student joins the page only after every field, including created_at,
              // has been set.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns a Single that runs the count only when subscribed. Every subscription reruns the same
  // bound statement, so each one sees the table as it stands at that moment.
  @Override
  Single<Integer> getSchoolStudentCount(final String schoolCode) {
    // count(*) always yields exactly one row. For example, a school with no students gives 0, not
    // an empty result.
    final String _sql = "select count(*) from students WHERE school_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null school code binds NULL, and since nothing equals NULL in SQL, the count then comes
    // back as 0.
    if (schoolCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolCode);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs the bound query on the shared database without a cancellation signal. The cursor is
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst moves to the single count row. The null check on column 0 only matters if
          // the query yields NULL, which count(*) does not.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A missing row or a NULL count is turned into an EmptyResultSetException. RxRoom
          // delivers it to subscribers as the Single's error instead of emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing the cursor in finally releases it even when the exception above is thrown.
          _cursor.close();
        }
      }

      // The statement is released to Room's query pool only when the Callable is finalized, not
      // after each call, because later subscriptions reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The empty list tells Room that this DAO needs no type-converter instances supplied to it;
  // Converters is only called through its static methods here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
