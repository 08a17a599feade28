/*
 * Reads the day's attendance registers and writes attendance rows through Room. Each read binds
 * its arguments into one query and wraps it in a Flow. The Flow reruns the query whenever a listed
 * table changes and maps every cursor row to a PersonAttendanceModel through the shared converter.
 * Writes go through a single insertion adapter whose INSERT OR REPLACE binds all 24
 * person_attendance columns, each write inside its own transaction. The instance keeps the
 * database handle and that adapter for its lifetime. A read method only builds the Flow; the query
 * first runs when the Flow is collected.
 */
package uk.org.sytevo.pascofi.school_management;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
import uk.org.sytevo.pascofi.common.data.entities.PersonAttendance;
import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel;

/**
 * Room access for the teacher and learner attendance registers (table person_attendance).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonAttendanceDao_Impl extends PersonAttendanceDao {
  // Database that every query and transaction here runs against, given once to the constructor.
  private final RoomDatabase __db;

  // One statement binder shared by both write methods; it inserts a single entity or iterates a
  // list.
  private final EntityInsertionAdapter<PersonAttendance> __insertionAdapterOfPersonAttendance;

  public PersonAttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;

    // The adapter prepares createQuery's statement and calls bind once per entity. Placeholder n
    // receives column n of the column list, so the list and the bind indexes below must change
    // together, or values land in the wrong columns.
    this.__insertionAdapterOfPersonAttendance = new EntityInsertionAdapter<PersonAttendance>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict, SQLite's REPLACE removes the old row and writes this one. No column
        // of the old row survives, so a field left null in the entity becomes NULL in the table.
        return "INSERT OR REPLACE INTO `person_attendance` (`uuid`,`date`,`person_uuid`,`entity_type_oid`,`academic_year`,`school_uuid`,`school_group_uuid`,`attendance_am_status_oid`,`attendance_pm_status_oid`,`attendance_status_oid`,`absent_reason_oid`,`absent_reason_other`,`lat`,`lng`,`biometric_method_oid`,`biometric_reference`,`submitted`,`created_at`,`created_by`,`updated_at`,`updated_by`,`deleted_at`,`deleted_by`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonAttendance value) {
        // bindString rejects null, so every nullable field is tested first and sent through
        // bindNull. uuid at index 1 follows the same rule.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getPerson_uuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPerson_uuid());
        }
        if (value.getEntity_type_oid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEntity_type_oid());
        }
        // academic_year is a nullable number: it is widened to a long when present and left NULL
        // otherwise.
        if (value.getAcademic_year() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAcademic_year());
        }
        if (value.getSchool_uuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchool_uuid());
        }
        if (value.getSchool_group_uuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSchool_group_uuid());
        }
        if (value.getAttendance_am_status_oid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttendance_am_status_oid());
        }
        if (value.getAttendance_pm_status_oid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAttendance_pm_status_oid());
        }
        if (value.getAttendance_status_oid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttendance_status_oid());
        }
        if (value.getAbsent_reason_oid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAbsent_reason_oid());
        }
        if (value.getAbsent_reason_other() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAbsent_reason_other());
        }
        // Latitude and longitude are bound as REAL values; a missing coordinate stays NULL.
        if (value.getLat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLng());
        }
        if (value.getBiometric_method_oid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBiometric_method_oid());
        }
        if (value.getBiometric_reference() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBiometric_reference());
        }
        // submitted has no null check because the entity supplies a primitive. Every written row
        // therefore carries an explicit value, which the register header compares with 1.
        stmt.bindLong(17, value.getSubmitted());
        if (value.getCreated_at() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreated_at());
        }
        // created_by and updated_by (index 21) are always bound as numbers. deleted_by at index 23
        // is the only audit id that may be NULL.
        stmt.bindLong(19, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdated_at());
        }
        stmt.bindLong(21, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getDeleted_by());
        }
        // sync_flag, the last placeholder, is always bound as a number. For people without a row,
        // the reads report it as 0.
        stmt.bindLong(24, value.getSync_flag());
      }
    };

  }

  // Emits the teacher register for schoolUuid on date. It emits again whenever teacher, person or
  // person_attendance changes.
  @Override
  public Flow<List<PersonAttendanceModel>> getTeacherAttendanceList(final String schoolUuid, final String date) {
    // The attendance filters sit in the LEFT JOIN's ON clause, so a teacher with no row for the
    // date still appears with null attendance columns; in WHERE they would drop unmarked teachers.
    // IFNULL fills date, submitted and sync_flag for those rows. A teacher counts as current when
    // end_date is null or empty. The name example: last Banda, no first name, middle K gives
    // "Banda,  K", and REPLACE collapses the double space to "Banda, K". school_group_name is a
    // constant NULL, so teacher and learner rows carry the same columns.
    final String _sql = "SELECT pa.uuid,\n"
            + "    IFNULL(pa.date, ?) date,\n"
            + "    p.uuid person_uuid,\n"
            + "    'teacher' entity_type_oid,\n"
            + "    pa.academic_year,\n"
            + "    t.school_uuid school_uuid,\n"
            + "    pa.school_group_uuid school_group_uuid,\n"
            + "    pa.attendance_am_status_oid, pa.attendance_pm_status_oid, pa.attendance_status_oid,\n"
            + "    pa.absent_reason_oid, pa.absent_reason_other, pa.lat, pa.lng,\n"
            + "    pa.biometric_method_oid, pa.biometric_reference,\n"
            + "    IFNULL(pa.submitted, 0) submitted,\n"
            + "    pa.created_at, pa.created_by, pa.updated_at, pa.updated_by, pa.deleted_at, pa.deleted_by,\n"
            + "    IFNULL(pa.sync_flag, 0) sync_flag,\n"
            + "    t.uuid entity_uuid,\n"
            + "    REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') full_name,\n"
            + "    p.sex_oid,\n"
            + "    t.pin identifier,\n"
            + "    NULL school_group_name,\n"
            + "    p.portrait_uuid\n"
            + "FROM teacher t\n"
            + "JOIN person p ON p.uuid = t.person_uuid\n"
            + "LEFT JOIN person_attendance pa ON pa.person_uuid = p.uuid AND pa.date = ? AND pa.entity_type_oid = 'teacher' AND pa.deleted_at IS NULL\n"
            + "WHERE t.school_uuid = ? AND t.deleted_at IS NULL AND IFNULL(t.end_date,'') = ''\n"
            + "ORDER BY full_name";
    // Three placeholders in text order: the IFNULL default date, the join's date, then the school.
    // date is therefore bound twice, at 1 and 2, and reordering the SQL means reordering these
    // binds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null date binds NULL. The join's pa.date = NULL is never true, so every teacher comes back
    // unmarked with a null date.
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    // A null schoolUuid makes t.school_uuid = NULL false for every teacher, so the register is
    // empty.
    if (schoolUuid == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, schoolUuid);
    }
    // The table array names everything the query reads, and Room reruns the callable when any of
    // them is written. Saving one mark therefore re-emits the whole register. false means the read
    // does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"teacher","person","person_attendance"}, new Callable<List<PersonAttendanceModel>>() {
      @Override
      public List<PersonAttendanceModel> call() throws Exception {
        // The query runs again on every emission with the same bound statement and arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count. A school with no current teachers yields an empty
          // list, never null.
          final List<PersonAttendanceModel> _result = new ArrayList<PersonAttendanceModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_PersonAttendanceModel(_cursor));
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even if the converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's query pool only once the callable itself is discarded,
        // because every rerun reuses it.
        _statement.release();
      }
    });
  }

  // Emits every learner enrolled at the school with their mark for date. Learners without a class
  // come first, because SQLite sorts a NULL group name before any name.
  @Override
  public Flow<List<PersonAttendanceModel>> getLearnerAttendanceList(final String schoolUuid, final String date) {
    // Each live enrolment row gives one output row. The inner JOIN drops learners whose deleted_at
    // is set, while a missing class or admission only nulls school_group_name or identifier
    // through the LEFT JOINs. The admission must belong to the enrolment's own school, so another
    // school's admission number never shows. school_group_uuid comes from the enrolment, so an
    // unmarked learner still carries their class. Full names are built and tidied exactly as in
    // the teacher query.
    final String _sql = "SELECT pa.uuid,\n"
            + "    IFNULL(pa.date, ?) date,\n"
            + "    p.uuid person_uuid,\n"
            + "    'learner' entity_type_oid,\n"
            + "    pa.academic_year,\n"
            + "    e.school_uuid school_uuid,\n"
            + "    e.school_group_uuid school_group_uuid,\n"
            + "    pa.attendance_am_status_oid, pa.attendance_pm_status_oid, pa.attendance_status_oid,\n"
            + "    pa.absent_reason_oid, pa.absent_reason_other, pa.lat, pa.lng,\n"
            + "    pa.biometric_method_oid, pa.biometric_reference,\n"
            + "    IFNULL(pa.submitted, 0) submitted,\n"
            + "    pa.created_at, pa.created_by, pa.updated_at, pa.updated_by, pa.deleted_at, pa.deleted_by,\n"
            + "    IFNULL(pa.sync_flag, 0) sync_flag,\n"
            + "    l.uuid entity_uuid,\n"
            + "    REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') full_name,\n"
            + "    p.sex_oid,\n"
            + "    sla.admission_number identifier,\n"
            + "    sg.school_group_name school_group_name,\n"
            + "    p.portrait_uuid\n"
            + "FROM school_learner_enrolment e\n"
            + "JOIN learner l ON l.uuid = e.learner_uuid AND l.deleted_at IS NULL\n"
            + "JOIN person p ON p.uuid = l.person_uuid\n"
            + "LEFT JOIN school_group sg ON sg.uuid = e.school_group_uuid\n"
            + "LEFT JOIN school_learner_admission sla ON sla.learner_uuid = l.uuid AND sla.school_uuid = e.school_uuid AND sla.deleted_at IS NULL\n"
            + "LEFT JOIN person_attendance pa ON pa.person_uuid = p.uuid AND pa.date = ? AND pa.entity_type_oid = 'learner' AND pa.deleted_at IS NULL\n"
            + "WHERE e.school_uuid = ? AND e.deleted_at IS NULL\n"
            + "ORDER BY sg.school_group_name, full_name";
    // Same placeholder order as the teacher query: date twice, at 1 and 2, then the school at 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    if (schoolUuid == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, schoolUuid);
    }
    // Six tables are watched, so renaming a class or changing an admission number also re-emits
    // the register.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school_learner_enrolment","learner","person","school_group","school_learner_admission","person_attendance"}, new Callable<List<PersonAttendanceModel>>() {
      @Override
      public List<PersonAttendanceModel> call() throws Exception {
        // Each rerun maps all rows of the fresh cursor into a new list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PersonAttendanceModel> _result = new ArrayList<PersonAttendanceModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_PersonAttendanceModel(_cursor));
          }
          return _result;
        } finally {
          // Closed in finally, as in the teacher read.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared statement only when the callable is discarded, since every rerun
        // needs it.
        _statement.release();
      }
    });
  }

  // The same learner register narrowed to one class. The extra placeholder comes fourth, after the
  // school, matching its place in the WHERE clause.
  @Override
  public Flow<List<PersonAttendanceModel>> getLearnerAttendanceListBySchoolGroup(final String schoolUuid, final String date, final String schoolGroupUuid) {
    // Identical to the school-wide learner query except for the e.school_group_uuid = ? condition.
    // With a single class, the ORDER BY in effect sorts by full name only.
    final String _sql = "SELECT pa.uuid,\n"
            + "    IFNULL(pa.date, ?) date,\n"
            + "    p.uuid person_uuid,\n"
            + "    'learner' entity_type_oid,\n"
            + "    pa.academic_year,\n"
            + "    e.school_uuid school_uuid,\n"
            + "    e.school_group_uuid school_group_uuid,\n"
            + "    pa.attendance_am_status_oid, pa.attendance_pm_status_oid, pa.attendance_status_oid,\n"
            + "    pa.absent_reason_oid, pa.absent_reason_other, pa.lat, pa.lng,\n"
            + "    pa.biometric_method_oid, pa.biometric_reference,\n"
            + "    IFNULL(pa.submitted, 0) submitted,\n"
            + "    pa.created_at, pa.created_by, pa.updated_at, pa.updated_by, pa.deleted_at, pa.deleted_by,\n"
            + "    IFNULL(pa.sync_flag, 0) sync_flag,\n"
            + "    l.uuid entity_uuid,\n"
            + "    REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') full_name,\n"
            + "    p.sex_oid,\n"
            + "    sla.admission_number identifier,\n"
            + "    sg.school_group_name school_group_name,\n"
            + "    p.portrait_uuid\n"
            + "FROM school_learner_enrolment e\n"
            + "JOIN learner l ON l.uuid = e.learner_uuid AND l.deleted_at IS NULL\n"
            + "JOIN person p ON p.uuid = l.person_uuid\n"
            + "LEFT JOIN school_group sg ON sg.uuid = e.school_group_uuid\n"
            + "LEFT JOIN school_learner_admission sla ON sla.learner_uuid = l.uuid AND sla.school_uuid = e.school_uuid AND sla.deleted_at IS NULL\n"
            + "LEFT JOIN person_attendance pa ON pa.person_uuid = p.uuid AND pa.date = ? AND pa.entity_type_oid = 'learner' AND pa.deleted_at IS NULL\n"
            + "WHERE e.school_uuid = ? AND e.deleted_at IS NULL AND e.school_group_uuid = ?\n"
            + "ORDER BY sg.school_group_name, full_name";
    // Four placeholders: date at 1 and 2, school at 3, class at 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    if (schoolUuid == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, schoolUuid);
    }
    // A null class binds NULL. e.school_group_uuid = NULL matches nothing, so the result is empty
    // rather than the whole school.
    if (schoolGroupUuid == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, schoolGroupUuid);
    }
    // Watches the same six tables as the school-wide learner read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school_learner_enrolment","learner","person","school_group","school_learner_admission","person_attendance"}, new Callable<List<PersonAttendanceModel>>() {
      @Override
      public List<PersonAttendanceModel> call() throws Exception {
        // Reruns the four-argument statement on each emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PersonAttendanceModel> _result = new ArrayList<PersonAttendanceModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_PersonAttendanceModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is discarded, as in the other reads.
        _statement.release();
      }
    });
  }

  // OR REPLACE: a new row is inserted, an existing uuid is overwritten.
  @Override
  public Object updatePersonAttendance(final PersonAttendance personAttendance, final Continuation<? super Unit> continuation) {
    // Runs the callable as a suspending call through Room, which resumes continuation when it
    // finishes. true asks Room for its transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, endTransaction rolls the write
        // back, and the exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersonAttendance.insert(personAttendance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes the whole list in one transaction: either every row is stored or, if any insert throws,
  // none are. An empty list commits without writing. Entries are inserted in list order, so when
  // two collide on a key the later one wins.
  @Override
  public Object updatePersonAttendanceList(final List<PersonAttendance> personAttendanceList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction around the loop, so observers of person_attendance are told once after
        // the commit, not once per row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersonAttendance.insert(personAttendanceList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Maps one cursor row to a model by column name, not by position, so the three queries may list
  // their columns in any order. A column the cursor lacks leaves that field untouched.
  private PersonAttendanceModel __entityCursorConverter_PersonAttendanceModel(@NonNull final Cursor cursor) {
    final PersonAttendanceModel _entity;
    // getColumnIndex returns -1 for a column the cursor lacks. Every assignment below checks that
    // first.
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfPersonUuid = CursorUtil.getColumnIndex(cursor, "person_uuid");
    final int _cursorIndexOfEntityTypeOid = CursorUtil.getColumnIndex(cursor, "entity_type_oid");
    final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndex(cursor, "academic_year");
    final int _cursorIndexOfSchoolUuid = CursorUtil.getColumnIndex(cursor, "school_uuid");
    final int _cursorIndexOfSchoolGroupUuid = CursorUtil.getColumnIndex(cursor, "school_group_uuid");
    final int _cursorIndexOfAttendanceAmStatusOid = CursorUtil.getColumnIndex(cursor, "attendance_am_status_oid");
    final int _cursorIndexOfAttendancePmStatusOid = CursorUtil.getColumnIndex(cursor, "attendance_pm_status_oid");
    final int _cursorIndexOfAttendanceStatusOid = CursorUtil.getColumnIndex(cursor, "attendance_status_oid");
    final int _cursorIndexOfAbsentReasonOid = CursorUtil.getColumnIndex(cursor, "absent_reason_oid");
    final int _cursorIndexOfAbsentReasonOther = CursorUtil.getColumnIndex(cursor, "absent_reason_other");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int _cursorIndexOfLng = CursorUtil.getColumnIndex(cursor, "lng");
    final int _cursorIndexOfBiometricMethodOid = CursorUtil.getColumnIndex(cursor, "biometric_method_oid");
    final int _cursorIndexOfBiometricReference = CursorUtil.getColumnIndex(cursor, "biometric_reference");
    final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndex(cursor, "submitted");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "created_by");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(cursor, "updated_by");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndex(cursor, "deleted_by");
    final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndex(cursor, "sync_flag");
    final int _cursorIndexOfEntityUuid = CursorUtil.getColumnIndex(cursor, "entity_uuid");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndex(cursor, "full_name");
    final int _cursorIndexOfSexOid = CursorUtil.getColumnIndex(cursor, "sex_oid");
    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndex(cursor, "identifier");
    final int _cursorIndexOfSchoolGroupName = CursorUtil.getColumnIndex(cursor, "school_group_name");
    final int _cursorIndexOfPortraitUuid = CursorUtil.getColumnIndex(cursor, "portrait_uuid");
    // A fresh model is built for every row; no instance is shared between rows.
    _entity = new PersonAttendanceModel();
    // uuid is null for a person not yet marked, because the LEFT JOIN found no attendance row.
    if (_cursorIndexOfUuid != -1) _entity.setUuid(cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid));
    if (_cursorIndexOfDate != -1) _entity.setDate(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate));
    if (_cursorIndexOfPersonUuid != -1) _entity.setPerson_uuid(cursor.isNull(_cursorIndexOfPersonUuid) ? null : cursor.getString(_cursorIndexOfPersonUuid));
    if (_cursorIndexOfEntityTypeOid != -1) _entity.setEntity_type_oid(cursor.isNull(_cursorIndexOfEntityTypeOid) ? null : cursor.getString(_cursorIndexOfEntityTypeOid));
    // academic_year comes only from the attendance row, so it is null for unmarked people.
    if (_cursorIndexOfAcademicYear != -1) _entity.setAcademic_year(cursor.isNull(_cursorIndexOfAcademicYear) ? null : cursor.getShort(_cursorIndexOfAcademicYear));
    if (_cursorIndexOfSchoolUuid != -1) _entity.setSchool_uuid(cursor.isNull(_cursorIndexOfSchoolUuid) ? null : cursor.getString(_cursorIndexOfSchoolUuid));
    if (_cursorIndexOfSchoolGroupUuid != -1) _entity.setSchool_group_uuid(cursor.isNull(_cursorIndexOfSchoolGroupUuid) ? null : cursor.getString(_cursorIndexOfSchoolGroupUuid));
    if (_cursorIndexOfAttendanceAmStatusOid != -1) _entity.setAttendance_am_status_oid(cursor.isNull(_cursorIndexOfAttendanceAmStatusOid) ? null : cursor.getString(_cursorIndexOfAttendanceAmStatusOid));
    if (_cursorIndexOfAttendancePmStatusOid != -1) _entity.setAttendance_pm_status_oid(cursor.isNull(_cursorIndexOfAttendancePmStatusOid) ? null : cursor.getString(_cursorIndexOfAttendancePmStatusOid));
    if (_cursorIndexOfAttendanceStatusOid != -1) _entity.setAttendance_status_oid(cursor.isNull(_cursorIndexOfAttendanceStatusOid) ? null : cursor.getString(_cursorIndexOfAttendanceStatusOid));
    if (_cursorIndexOfAbsentReasonOid != -1) _entity.setAbsent_reason_oid(cursor.isNull(_cursorIndexOfAbsentReasonOid) ? null : cursor.getString(_cursorIndexOfAbsentReasonOid));
    if (_cursorIndexOfAbsentReasonOther != -1) _entity.setAbsent_reason_other(cursor.isNull(_cursorIndexOfAbsentReasonOther) ? null : cursor.getString(_cursorIndexOfAbsentReasonOther));
    if (_cursorIndexOfLat != -1) _entity.setLat(cursor.isNull(_cursorIndexOfLat) ? null : cursor.getFloat(_cursorIndexOfLat));
    if (_cursorIndexOfLng != -1) _entity.setLng(cursor.isNull(_cursorIndexOfLng) ? null : cursor.getFloat(_cursorIndexOfLng));
    if (_cursorIndexOfBiometricMethodOid != -1) _entity.setBiometric_method_oid(cursor.isNull(_cursorIndexOfBiometricMethodOid) ? null : cursor.getString(_cursorIndexOfBiometricMethodOid));
    if (_cursorIndexOfBiometricReference != -1) _entity.setBiometric_reference(cursor.isNull(_cursorIndexOfBiometricReference) ? null : cursor.getString(_cursorIndexOfBiometricReference));
    // submitted is read without a null check because every query wraps it in IFNULL(..., 0), so
    // unmarked rows read 0. The short is narrowed to a byte.
    if (_cursorIndexOfSubmitted != -1) _entity.setSubmitted((byte) (cursor.getShort(_cursorIndexOfSubmitted)));
    if (_cursorIndexOfCreatedAt != -1) _entity.setCreated_at(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    // The audit ids are null for unmarked people, so the nullable checks matter here even for
    // created_by and updated_by.
    if (_cursorIndexOfCreatedBy != -1) _entity.setCreated_by(cursor.isNull(_cursorIndexOfCreatedBy) ? null : cursor.getInt(_cursorIndexOfCreatedBy));
    if (_cursorIndexOfUpdatedAt != -1) _entity.setUpdated_at(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    if (_cursorIndexOfUpdatedBy != -1) _entity.setUpdated_by(cursor.isNull(_cursorIndexOfUpdatedBy) ? null : cursor.getInt(_cursorIndexOfUpdatedBy));
    if (_cursorIndexOfDeletedAt != -1) _entity.setDeleted_at(cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt));
    if (_cursorIndexOfDeletedBy != -1) _entity.setDeleted_by(cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy));
    // sync_flag is also wrapped in IFNULL(..., 0) by every query, so it is never NULL here.
    if (_cursorIndexOfSyncFlag != -1) _entity.setSync_flag((byte) (cursor.getShort(_cursorIndexOfSyncFlag)));
    // entity_uuid is the teacher's or learner's own uuid, separate from person_uuid.
    if (_cursorIndexOfEntityUuid != -1) _entity.setEntity_uuid(cursor.isNull(_cursorIndexOfEntityUuid) ? null : cursor.getString(_cursorIndexOfEntityUuid));
    if (_cursorIndexOfFullName != -1) _entity.setFull_name(cursor.isNull(_cursorIndexOfFullName) ? null : cursor.getString(_cursorIndexOfFullName));
    if (_cursorIndexOfSexOid != -1) _entity.setSex_oid(cursor.isNull(_cursorIndexOfSexOid) ? null : cursor.getString(_cursorIndexOfSexOid));
    // identifier holds a teacher's pin or a learner's admission number, depending on which query
    // produced the row. It is null for a learner with no admission at the school.
    if (_cursorIndexOfIdentifier != -1) _entity.setIdentifier(cursor.isNull(_cursorIndexOfIdentifier) ? null : cursor.getString(_cursorIndexOfIdentifier));
    // Always null for teacher rows, which select NULL for this column.
    if (_cursorIndexOfSchoolGroupName != -1) _entity.setSchool_group_name(cursor.isNull(_cursorIndexOfSchoolGroupName) ? null : cursor.getString(_cursorIndexOfSchoolGroupName));
    if (_cursorIndexOfPortraitUuid != -1) _entity.setPortrait_uuid(cursor.isNull(_cursorIndexOfPortraitUuid) ? null : cursor.getString(_cursorIndexOfPortraitUuid));
    return _entity;
  }

  // Reports that these queries need no type converters: every column maps directly to a string, a
  // number or null.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
