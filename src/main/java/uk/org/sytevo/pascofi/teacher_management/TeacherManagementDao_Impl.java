/*
 * Persists and reads teacher records in a Room database: it inserts, updates and deletes rows of
 * the teacher and teacher_timetable tables, and it offers reactive reads that join teachers to
 * people, schools, option lists, photos and a payroll table. The constructor builds six statement
 * adapters around one shared RoomDatabase. Each suspend write method wraps one adapter call in its
 * own transaction on Room's coroutine executor. Each read method binds its arguments into a pooled
 * RoomSQLiteQuery and returns a Flow that re-runs the SQL whenever one of its listed tables is
 * invalidated, mapping cursor columns by fixed position or, for the raw query, by name. The pooled
 * statement stays alive across emissions and is released only when the Flow's callable is
 * finalized.
 */
package uk.org.sytevo.pascofi.teacher_management;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import uk.org.sytevo.pascofi.teacher_management.entities.Teacher;
import uk.org.sytevo.pascofi.teacher_management.entities.TeacherTimetable;
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel;
import uk.org.sytevo.pascofi.teacher_management.models.TeacherPayrollModel;
import uk.org.sytevo.pascofi.teacher_management.models.TeacherTimetableModel;

/**
 * Subclass of TeacherManagementDao whose overridden methods each run one fixed SQL statement or
 * one adapter call against the shared database. Apart from the database handle and the adapters,
 * no state is kept between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherManagementDao_Impl extends TeacherManagementDao {
  // Database handle shared by all adapters and queries. Writes open transactions on it, and each
  // Flow registers its table names with it so that writes to those tables trigger a re-run.
  private final RoomDatabase __db;

  // Inserts a Teacher as a 21-column row. Because the statement is INSERT OR ABORT, a conflicting
  // row makes the call fail rather than replace the existing one.
  private final EntityInsertionAdapter<Teacher> __insertionAdapterOfTeacher;

  // Works like the teacher inserter but writes the 16-column teacher_timetable row.
  private final EntityInsertionAdapter<TeacherTimetable> __insertionAdapterOfTeacherTimetable;

  // Deletes a Teacher by uuid alone; no other field of the passed object is read.
  private final EntityDeletionOrUpdateAdapter<Teacher> __deletionAdapterOfTeacher;

  // Deletes a timetable entry by uuid alone and ignores its other fields.
  private final EntityDeletionOrUpdateAdapter<TeacherTimetable> __deletionAdapterOfTeacherTimetable;

  // Rewrites every column of the teacher row whose uuid matches the passed object.
  private final EntityDeletionOrUpdateAdapter<Teacher> __updateAdapterOfTeacher;

  // Rewrites every column of the teacher_timetable row whose uuid matches the passed object.
  private final EntityDeletionOrUpdateAdapter<TeacherTimetable> __updateAdapterOfTeacherTimetable;

  // Builds all six adapters eagerly around the given database. They hold only SQL text and bind
  // logic; Room compiles each adapter's statement when a write first uses it and reuses it
  // afterwards, so the constructor itself does no database work.
  public TeacherManagementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter works in two parts: createQuery supplies the SQL text, and bind fills
    // the compiled statement for each entity passed in.
    this.__insertionAdapterOfTeacher = new EntityInsertionAdapter<Teacher>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions that bind uses below: uuid is 1,
        // created_by is 15, updated_by is 17, deleted_by is 19, sync_flag is 20 and employer is
        // 21. Adding or moving a column means renumbering every bind call after it.
        return "INSERT OR ABORT INTO `teacher` (`uuid`,`person_uuid`,`school_uuid`,`employment_status_oid`,`teacher_role_oid`,`pin`,`nassit_number`,`tsc_licence_id`,`start_date`,`end_date`,`end_reason_teacher_oid`,`end_reason_teacher_other`,`end_reason_teacher_detail`,`created_at`,`created_by`,`updated_at`,`updated_by`,`deleted_at`,`deleted_by`,`sync_flag`,`employer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each Teacher getter into its placeholder. Nullable text goes through a null test,
      // so a missing value is stored as SQL NULL rather than being passed to bindString, which
      // takes no null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Teacher value) {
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
        if (value.getSchool_uuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchool_uuid());
        }
        if (value.getEmployment_status_oid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmployment_status_oid());
        }
        if (value.getTeacher_role_oid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTeacher_role_oid());
        }
        if (value.getPin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPin());
        }
        if (value.getNassit_number() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNassit_number());
        }
        if (value.getTsc_licence_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTsc_licence_id());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnd_date());
        }
        if (value.getEnd_reason_teacher_oid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnd_reason_teacher_oid());
        }
        if (value.getEnd_reason_teacher_other() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEnd_reason_teacher_other());
        }
        if (value.getEnd_reason_teacher_detail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnd_reason_teacher_detail());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreated_at());
        }
        // created_by is bound with bindLong and no null branch, so it always lands in the row as a
        // number. The same holds for updated_by at placeholder 17 and sync_flag at placeholder 20.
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
        // Unlike created_by and updated_by, deleted_by has a null branch: a null value leaves the
        // column NULL, and any other value is widened to a long for binding.
        if (value.getDeleted_by() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDeleted_by());
        }
        // sync_flag is always bound as a number; the reads further down narrow it back to a byte.
        stmt.bindLong(20, value.getSync_flag());
        if (value.getEmployer() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEmployer());
        }
      }
    };
    // Timetable inserter with 16 columns. created_by (11), updated_by (13), deleted_by (15) and
    // sync_flag (16) are the only numeric placeholders; the rest are text or NULL.
    this.__insertionAdapterOfTeacherTimetable = new EntityInsertionAdapter<TeacherTimetable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `teacher_timetable` (`uuid`,`teacher_uuid`,`school_uuid`,`school_group_uuid`,`school_subject_oid`,`school_subject_other`,`day_of_the_week_oid`,`start_time`,`end_time`,`created_at`,`created_by`,`updated_at`,`updated_by`,`deleted_at`,`deleted_by`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Uses the same null-or-string pattern as the teacher binder. The index passed to each bind
      // call must equal the column's position in the INSERT list above.
      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherTimetable value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getTeacher_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeacher_uuid());
        }
        if (value.getSchool_uuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchool_uuid());
        }
        if (value.getSchool_group_uuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchool_group_uuid());
        }
        if (value.getSchool_subject_oid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSchool_subject_oid());
        }
        if (value.getSchool_subject_other() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchool_subject_other());
        }
        if (value.getDay_of_the_week_oid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDay_of_the_week_oid());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnd_time());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated_at());
        }
        stmt.bindLong(11, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdated_at());
        }
        stmt.bindLong(13, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeleted_at());
        }
        // Nullable deleted_by: it is bound as NULL when absent and as a long otherwise.
        if (value.getDeleted_by() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDeleted_by());
        }
        stmt.bindLong(16, value.getSync_flag());
      }
    };
    // Deleters bind only the key, so a Teacher object that holds just a uuid is enough to delete a
    // row.
    this.__deletionAdapterOfTeacher = new EntityDeletionOrUpdateAdapter<Teacher>(__db) {
      @Override
      public String createQuery() {
        // Only placeholder 1 is bound. If the Teacher's uuid is null, the test becomes `uuid =
        // NULL`, which is never true in SQL, so nothing is deleted and no error is raised.
        return "DELETE FROM `teacher` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Teacher value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__deletionAdapterOfTeacherTimetable = new EntityDeletionOrUpdateAdapter<TeacherTimetable>(__db) {
      @Override
      public String createQuery() {
        // Follows the same rule as the teacher delete: a null uuid deletes no row.
        return "DELETE FROM `teacher_timetable` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherTimetable value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // Updater: binds all columns in the same order as the insert, then binds the key a second time
    // for the WHERE clause.
    this.__updateAdapterOfTeacher = new EntityDeletionOrUpdateAdapter<Teacher>(__db) {
      @Override
      public String createQuery() {
        // There are 21 SET placeholders followed by one WHERE placeholder, 22 in all. The key
        // column is both set and matched from the same getter, so this statement cannot move a row
        // to a new uuid. A Teacher with an unknown uuid updates zero rows and does not fail.
        return "UPDATE OR ABORT `teacher` SET `uuid` = ?,`person_uuid` = ?,`school_uuid` = ?,`employment_status_oid` = ?,`teacher_role_oid` = ?,`pin` = ?,`nassit_number` = ?,`tsc_licence_id` = ?,`start_date` = ?,`end_date` = ?,`end_reason_teacher_oid` = ?,`end_reason_teacher_other` = ?,`end_reason_teacher_detail` = ?,`created_at` = ?,`created_by` = ?,`updated_at` = ?,`updated_by` = ?,`deleted_at` = ?,`deleted_by` = ?,`sync_flag` = ?,`employer` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Teacher value) {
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
        if (value.getSchool_uuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchool_uuid());
        }
        if (value.getEmployment_status_oid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmployment_status_oid());
        }
        if (value.getTeacher_role_oid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTeacher_role_oid());
        }
        if (value.getPin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPin());
        }
        if (value.getNassit_number() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNassit_number());
        }
        if (value.getTsc_licence_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTsc_licence_id());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnd_date());
        }
        if (value.getEnd_reason_teacher_oid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnd_reason_teacher_oid());
        }
        if (value.getEnd_reason_teacher_other() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEnd_reason_teacher_other());
        }
        if (value.getEnd_reason_teacher_detail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnd_reason_teacher_detail());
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
        if (value.getEmployer() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEmployer());
        }
        // Placeholder 22 feeds the WHERE clause with the same uuid that was written into
        // placeholder 1, which is what keeps the row's key unchanged.
        if (value.getUuid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUuid());
        }
      }
    };
    // Timetable updater, built the same way as the teacher updater: all columns first, then the
    // key again.
    this.__updateAdapterOfTeacherTimetable = new EntityDeletionOrUpdateAdapter<TeacherTimetable>(__db) {
      @Override
      public String createQuery() {
        // There are 16 SET placeholders plus the WHERE uuid placeholder at 17. The same key rule
        // as in the teacher update holds.
        return "UPDATE OR ABORT `teacher_timetable` SET `uuid` = ?,`teacher_uuid` = ?,`school_uuid` = ?,`school_group_uuid` = ?,`school_subject_oid` = ?,`school_subject_other` = ?,`day_of_the_week_oid` = ?,`start_time` = ?,`end_time` = ?,`created_at` = ?,`created_by` = ?,`updated_at` = ?,`updated_by` = ?,`deleted_at` = ?,`deleted_by` = ?,`sync_flag` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherTimetable value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getTeacher_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeacher_uuid());
        }
        if (value.getSchool_uuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchool_uuid());
        }
        if (value.getSchool_group_uuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchool_group_uuid());
        }
        if (value.getSchool_subject_oid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSchool_subject_oid());
        }
        if (value.getSchool_subject_other() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchool_subject_other());
        }
        if (value.getDay_of_the_week_oid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDay_of_the_week_oid());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnd_time());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated_at());
        }
        stmt.bindLong(11, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdated_at());
        }
        stmt.bindLong(13, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDeleted_by());
        }
        stmt.bindLong(16, value.getSync_flag());
        // Binds the WHERE placeholder from the same uuid as the first SET column.
        if (value.getUuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUuid());
        }
      }
    };
  }

  // Suspend insert of one teacher. CoroutinesRoom.execute with inTransaction true runs the
  // callable on Room's transaction executor and resumes the continuation with the new row's id. As
  // with any Kotlin suspend function called from Java, the returned Object is either that result
  // or the coroutine suspension marker.
  @Override
  public Object insertTeacher(final Teacher teacher, final Continuation<? super Long> continuation) {
    // Same execute contract as every other write here: the Callable runs off the caller's thread,
    // and any exception it throws reaches the suspended caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The begin, mark-successful, end sequence is what makes a throwing insert roll back. If
        // insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally block discards the work.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the inserted row, not its uuid. A constraint conflict
          // under OR ABORT throws here instead of returning.
          final Long _result = __insertionAdapterOfTeacher.insertAndReturnId(teacher);
          // Marks the work for commit. This call must come after the insert, so that a throw from
          // the insert leaves the transaction unmarked.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always runs, and commits only if the transaction was marked successful just above.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend insert of one timetable entry, with the same transaction and rowid handling as
  // insertTeacher.
  @Override
  public Object insertTimetableEntry(final TeacherTimetable timetable,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTeacherTimetable.insertAndReturnId(timetable);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend delete of the teacher row that matches teacher.uuid. It resumes with Unit whether or
  // not a row matched.
  @Override
  public Object deleteTeacher(final Teacher teacher, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, but that count is discarded here, so
          // callers cannot tell a deletion from a miss.
          __deletionAdapterOfTeacher.handle(teacher);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend delete of the timetable row that matches timetable.uuid, run inside its own
  // transaction; it resumes with Unit.
  @Override
  public Object deleteTimetableEntry(final TeacherTimetable timetable,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTeacherTimetable.handle(timetable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend full-row update of the teacher that matches teacher.uuid. Every column is overwritten
  // from the object, so any field left null on it becomes NULL in the row.
  @Override
  public Object updateTeacher(final Teacher teacher, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row count from handle is dropped, so an update that matched no row still completes
          // normally.
          __updateAdapterOfTeacher.handle(teacher);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend full-row update of the timetable entry that matches timetable.uuid. It follows the
  // same overwrite-all rule and also discards the row count, as updateTeacher does.
  @Override
  public Object updateTimetableEntry(final TeacherTimetable timetable,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTeacherTimetable.handle(timetable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Streams the single joined view of one teacher. Each emission is a TeacherModel built from the
  // first matching row, or null when no teacher has the given uuid. A new emission follows any
  // change to teacher, person, school, option_list or media_photo.
  @Override
  public Flow<TeacherModel> getTeacherModel(final String uuid) {
    // Every join is a LEFT join, so the teacher row appears even when it has no person, school,
    // option entry or photo; the columns of the absent side are then NULL. option_list is joined
    // four times as a lookup table keyed by list_name plus item_id, and each alias resolves a
    // different oid to its item_name. The SELECT order here is the column order read by index
    // below.
    final String _sql = "\n"
            + "            \n"
            + "            SELECT \n"
            + "                t.uuid,\n"
            + "                t.person_uuid,\n"
            + "                REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') full_name,\n"
            + "                p.last_name,\n"
            + "                p.middle_name,\n"
            + "                p.first_name,\n"
            + "                p.sex_oid,\n"
            + "                osx.item_name sex_name,\n"
            + "                p.date_of_birth,\n"
            + "                cast(strftime('%Y.%m%d', 'now') - strftime('%Y.%m%d', p.date_of_birth) as int) age,\n"
            + "                p.nin,\n"
            + "                p.portrait_uuid,\n"
            + "                mp.base64_data portrait_base64_data,\n"
            + "                mp.display_orientation portrait_display_orientation,\n"
            + "                mp.active portrait_active,\n"
            + "                mp.created_at portrait_created_at,\n"
            + "                mp.created_by portrait_created_by,\n"
            + "                p.phone_1,\n"
            + "                p.phone_2,\n"
            + "                p.email,\n"
            + "                p.address,\n"
            + "                p.fp_lt_uuid,\n"
            + "                p.fp_li_uuid,\n"
            + "                p.fp_rt_uuid,\n"
            + "                p.fp_ri_uuid,\n"
            + "                p.created_at person_created_at,\n"
            + "                p.created_by person_created_by,\n"
            + "                p.updated_at person_updated_at,\n"
            + "                p.updated_by person_updated_by,\n"
            + "                p.deleted_at person_deleted_at,\n"
            + "                p.deleted_by person_deleted_by,\n"
            + "                t.school_uuid,\n"
            + "                s.name school_name,\n"
            + "                t.employment_status_oid,\n"
            + "                oes.item_name employment_status_name,\n"
            + "                t.teacher_role_oid teacher_role_oid,\n"
            + "                oer.item_name teacher_role_name,\n"
            + "                null teacher_role_other,\n"
            + "                t.pin,\n"
            + "                t.nassit_number,\n"
            + "                t.tsc_licence_id,\n"
            + "                t.start_date,\n"
            + "                t.end_date,\n"
            + "                t.end_reason_teacher_oid end_reason_oid,\n"
            + "                oen.item_name end_reason_name,\n"
            + "                t.end_reason_teacher_other end_reason_other,\n"
            + "                t.end_reason_teacher_detail end_reason_detail,\n"
            + "                t.created_at,\n"
            + "                t.created_by,\n"
            + "                t.updated_at,\n"
            + "                t.updated_by,\n"
            + "                t.deleted_at,\n"
            + "                t.deleted_by,\n"
            + "                t.sync_flag,\n"
            + "                t.employer\n"
            + "            FROM teacher t\n"
            + "            LEFT JOIN person p ON t.person_uuid = p.uuid \n"
            + "            LEFT JOIN school s ON t.school_uuid = s.uuid\n"
            + "            LEFT JOIN option_list osx ON osx.list_name = 'sex' AND p.sex_oid = osx.item_id\n"
            + "            LEFT JOIN option_list oes ON oes.list_name = 'employment_status' AND t.employment_status_oid = oes.item_id\n"
            + "            LEFT JOIN option_list oer ON oer.list_name = 'teacher_role' AND t.teacher_role_oid = oer.item_id \n"
            + "            LEFT JOIN option_list oen ON oen.list_name = 'end_reason_teacher' AND t.end_reason_teacher_oid = oen.item_id\n"
            + "            LEFT JOIN media_photo mp ON mp.uuid = p.portrait_uuid\n"
            + "        \n"
            + "            WHERE t.uuid = ? \n"
            + "        ";
    // Acquires a pooled statement sized for one argument. The same statement serves every emission
    // of the Flow and goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null uuid binds NULL, and `t.uuid = NULL` matches nothing, so in that case the Flow emits
    // null.
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    // The table array decides when the query re-runs: a write to any of these five tables
    // invalidates the Flow, while changes to other tables do not. The false argument means the
    // read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"teacher","person","school","option_list","media_photo"}, new Callable<TeacherModel>() {
      // The call body runs once when the Flow is first collected and again after each invalidation
      // of the listed tables, producing one emission each time.
      @Override
      public TeacherModel call() throws Exception {
        // Runs the bound statement for each emission. The cursor is not copied, and no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TeacherModel _result;
          // Only the first row is mapped; an empty cursor gives a null result.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(0)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(0);
            }
            final String _tmpPerson_uuid;
            if (_cursor.isNull(1)) {
              _tmpPerson_uuid = null;
            } else {
              _tmpPerson_uuid = _cursor.getString(1);
            }
            // full_name is built in SQL as "last, first middle", with NULL parts turned into empty
            // text. One pass of REPLACE then collapses double spaces. With last A, no first name
            // and middle C, the raw text is "A,  C", which becomes "A, C". With all three names
            // absent it is ",  ", which becomes ", ". An absent middle name leaves a trailing
            // space, as in "A, B ".
            final String _tmpFull_name;
            if (_cursor.isNull(2)) {
              _tmpFull_name = null;
            } else {
              _tmpFull_name = _cursor.getString(2);
            }
            final String _tmpLast_name;
            if (_cursor.isNull(3)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(3);
            }
            final String _tmpMiddle_name;
            if (_cursor.isNull(4)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(4);
            }
            final String _tmpFirst_name;
            if (_cursor.isNull(5)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(5);
            }
            final String _tmpSex_oid;
            if (_cursor.isNull(6)) {
              _tmpSex_oid = null;
            } else {
              _tmpSex_oid = _cursor.getString(6);
            }
            final String _tmpSex_name;
            if (_cursor.isNull(7)) {
              _tmpSex_name = null;
            } else {
              _tmpSex_name = _cursor.getString(7);
            }
            final String _tmpDate_of_birth;
            if (_cursor.isNull(8)) {
              _tmpDate_of_birth = null;
            } else {
              _tmpDate_of_birth = _cursor.getString(8);
            }
            // age comes from subtracting two strftime('%Y.%m%d') texts, which SQLite treats as
            // numbers, and truncating the difference with the int cast. With a year gap of 30, a
            // current month-day fraction below the birth one leaves 29.9-something and yields 29;
            // an equal or larger fraction leaves 30.0-something and yields 30. A NULL or
            // unparseable date_of_birth makes strftime return NULL, so age is NULL and stays null
            // here.
            final Integer _tmpAge;
            if (_cursor.isNull(9)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(9);
            }
            final String _tmpNin;
            if (_cursor.isNull(10)) {
              _tmpNin = null;
            } else {
              _tmpNin = _cursor.getString(10);
            }
            final String _tmpPortrait_uuid;
            if (_cursor.isNull(11)) {
              _tmpPortrait_uuid = null;
            } else {
              _tmpPortrait_uuid = _cursor.getString(11);
            }
            // The photo columns come from the media_photo LEFT JOIN. All of them are NULL when the
            // person has no portrait_uuid or no matching photo row exists.
            final String _tmpPortrait_base64_data;
            if (_cursor.isNull(12)) {
              _tmpPortrait_base64_data = null;
            } else {
              _tmpPortrait_base64_data = _cursor.getString(12);
            }
            // display_orientation is read as a 16-bit short, so stored values must fit in that
            // range.
            final Short _tmpPortrait_display_orientation;
            if (_cursor.isNull(13)) {
              _tmpPortrait_display_orientation = null;
            } else {
              _tmpPortrait_display_orientation = _cursor.getShort(13);
            }
            // active is read as a short and narrowed to a byte; only values from -128 to 127 come
            // through unchanged.
            final Byte _tmpPortrait_active;
            if (_cursor.isNull(14)) {
              _tmpPortrait_active = null;
            } else {
              _tmpPortrait_active = (byte) (_cursor.getShort(14));
            }
            final String _tmpPortrait_created_at;
            if (_cursor.isNull(15)) {
              _tmpPortrait_created_at = null;
            } else {
              _tmpPortrait_created_at = _cursor.getString(15);
            }
            final int _tmpPortrait_created_by;
            _tmpPortrait_created_by = _cursor.getInt(16);
            final String _tmpPhone_1;
            if (_cursor.isNull(17)) {
              _tmpPhone_1 = null;
            } else {
              _tmpPhone_1 = _cursor.getString(17);
            }
            final String _tmpPhone_2;
            if (_cursor.isNull(18)) {
              _tmpPhone_2 = null;
            } else {
              _tmpPhone_2 = _cursor.getString(18);
            }
            final String _tmpEmail;
            if (_cursor.isNull(19)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(19);
            }
            final String _tmpAddress;
            if (_cursor.isNull(20)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(20);
            }
            final String _tmpFp_lt_uuid;
            if (_cursor.isNull(21)) {
              _tmpFp_lt_uuid = null;
            } else {
              _tmpFp_lt_uuid = _cursor.getString(21);
            }
            final String _tmpFp_li_uuid;
            if (_cursor.isNull(22)) {
              _tmpFp_li_uuid = null;
            } else {
              _tmpFp_li_uuid = _cursor.getString(22);
            }
            final String _tmpFp_rt_uuid;
            if (_cursor.isNull(23)) {
              _tmpFp_rt_uuid = null;
            } else {
              _tmpFp_rt_uuid = _cursor.getString(23);
            }
            final String _tmpFp_ri_uuid;
            if (_cursor.isNull(24)) {
              _tmpFp_ri_uuid = null;
            } else {
              _tmpFp_ri_uuid = _cursor.getString(24);
            }
            final String _tmpPerson_created_at;
            if (_cursor.isNull(25)) {
              _tmpPerson_created_at = null;
            } else {
              _tmpPerson_created_at = _cursor.getString(25);
            }
            final int _tmpPerson_created_by;
            _tmpPerson_created_by = _cursor.getInt(26);
            final String _tmpPerson_updated_at;
            if (_cursor.isNull(27)) {
              _tmpPerson_updated_at = null;
            } else {
              _tmpPerson_updated_at = _cursor.getString(27);
            }
            final int _tmpPerson_updated_by;
            _tmpPerson_updated_by = _cursor.getInt(28);
            final String _tmpPerson_deleted_at;
            if (_cursor.isNull(29)) {
              _tmpPerson_deleted_at = null;
            } else {
              _tmpPerson_deleted_at = _cursor.getString(29);
            }
            final Integer _tmpPerson_deleted_by;
            if (_cursor.isNull(30)) {
              _tmpPerson_deleted_by = null;
            } else {
              _tmpPerson_deleted_by = _cursor.getInt(30);
            }
            final String _tmpSchool_uuid;
            if (_cursor.isNull(31)) {
              _tmpSchool_uuid = null;
            } else {
              _tmpSchool_uuid = _cursor.getString(31);
            }
            final String _tmpSchool_name;
            if (_cursor.isNull(32)) {
              _tmpSchool_name = null;
            } else {
              _tmpSchool_name = _cursor.getString(32);
            }
            final String _tmpEmployment_status_oid;
            if (_cursor.isNull(33)) {
              _tmpEmployment_status_oid = null;
            } else {
              _tmpEmployment_status_oid = _cursor.getString(33);
            }
            final String _tmpEmployment_status_name;
            if (_cursor.isNull(34)) {
              _tmpEmployment_status_name = null;
            } else {
              _tmpEmployment_status_name = _cursor.getString(34);
            }
            final String _tmpTeacher_role_oid;
            if (_cursor.isNull(35)) {
              _tmpTeacher_role_oid = null;
            } else {
              _tmpTeacher_role_oid = _cursor.getString(35);
            }
            final String _tmpTeacher_role_name;
            if (_cursor.isNull(36)) {
              _tmpTeacher_role_name = null;
            } else {
              _tmpTeacher_role_name = _cursor.getString(36);
            }
            // The SELECT always returns a literal null for teacher_role_other, so this value is
            // null in every emission.
            final String _tmpTeacher_role_other;
            if (_cursor.isNull(37)) {
              _tmpTeacher_role_other = null;
            } else {
              _tmpTeacher_role_other = _cursor.getString(37);
            }
            final String _tmpPin;
            if (_cursor.isNull(38)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(38);
            }
            final String _tmpNassit_number;
            if (_cursor.isNull(39)) {
              _tmpNassit_number = null;
            } else {
              _tmpNassit_number = _cursor.getString(39);
            }
            final String _tmpTsc_licence_id;
            if (_cursor.isNull(40)) {
              _tmpTsc_licence_id = null;
            } else {
              _tmpTsc_licence_id = _cursor.getString(40);
            }
            final String _tmpStart_date;
            if (_cursor.isNull(41)) {
              _tmpStart_date = null;
            } else {
              _tmpStart_date = _cursor.getString(41);
            }
            final String _tmpEnd_date;
            if (_cursor.isNull(42)) {
              _tmpEnd_date = null;
            } else {
              _tmpEnd_date = _cursor.getString(42);
            }
            final String _tmpEnd_reason_oid;
            if (_cursor.isNull(43)) {
              _tmpEnd_reason_oid = null;
            } else {
              _tmpEnd_reason_oid = _cursor.getString(43);
            }
            final String _tmpEnd_reason_name;
            if (_cursor.isNull(44)) {
              _tmpEnd_reason_name = null;
            } else {
              _tmpEnd_reason_name = _cursor.getString(44);
            }
            final String _tmpEnd_reason_other;
            if (_cursor.isNull(45)) {
              _tmpEnd_reason_other = null;
            } else {
              _tmpEnd_reason_other = _cursor.getString(45);
            }
            final String _tmpEnd_reason_detail;
            if (_cursor.isNull(46)) {
              _tmpEnd_reason_detail = null;
            } else {
              _tmpEnd_reason_detail = _cursor.getString(46);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(47)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(47);
            }
            final int _tmpCreated_by;
            _tmpCreated_by = _cursor.getInt(48);
            final String _tmpUpdated_at;
            if (_cursor.isNull(49)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(49);
            }
            final int _tmpUpdated_by;
            _tmpUpdated_by = _cursor.getInt(50);
            final String _tmpDeleted_at;
            if (_cursor.isNull(51)) {
              _tmpDeleted_at = null;
            } else {
              _tmpDeleted_at = _cursor.getString(51);
            }
            final Integer _tmpDeleted_by;
            if (_cursor.isNull(52)) {
              _tmpDeleted_by = null;
            } else {
              _tmpDeleted_by = _cursor.getInt(52);
            }
            // sync_flag has no null test and is narrowed from a short to a byte, which keeps only
            // the low eight bits. A stored 300 would come back as 44.
            final byte _tmpSync_flag;
            _tmpSync_flag = (byte) (_cursor.getShort(53));
            final String _tmpEmployer;
            if (_cursor.isNull(54)) {
              _tmpEmployer = null;
            } else {
              _tmpEmployer = _cursor.getString(54);
            }
            // The constructor arguments follow the SELECT column order exactly, 55 in all. Adding
            // a column means changing the query, the index reads and this call together.
            _result = new TeacherModel(_tmpUuid,_tmpPerson_uuid,_tmpFull_name,_tmpLast_name,_tmpMiddle_name,_tmpFirst_name,_tmpSex_oid,_tmpSex_name,_tmpDate_of_birth,_tmpAge,_tmpNin,_tmpPortrait_uuid,_tmpPortrait_base64_data,_tmpPortrait_display_orientation,_tmpPortrait_active,_tmpPortrait_created_at,_tmpPortrait_created_by,_tmpPhone_1,_tmpPhone_2,_tmpEmail,_tmpAddress,_tmpFp_lt_uuid,_tmpFp_li_uuid,_tmpFp_rt_uuid,_tmpFp_ri_uuid,_tmpPerson_created_at,_tmpPerson_created_by,_tmpPerson_updated_at,_tmpPerson_updated_by,_tmpPerson_deleted_at,_tmpPerson_deleted_by,_tmpSchool_uuid,_tmpSchool_name,_tmpEmployment_status_oid,_tmpEmployment_status_name,_tmpTeacher_role_oid,_tmpTeacher_role_name,_tmpTeacher_role_other,_tmpPin,_tmpNassit_number,_tmpTsc_licence_id,_tmpStart_date,_tmpEnd_date,_tmpEnd_reason_oid,_tmpEnd_reason_name,_tmpEnd_reason_other,_tmpEnd_reason_detail,_tmpCreated_at,_tmpCreated_by,_tmpUpdated_at,_tmpUpdated_by,_tmpDeleted_at,_tmpDeleted_by,_tmpSync_flag,_tmpEmployer);
          } else {
            // No matching teacher, so the Flow emits null for this run.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor after each emission frees its window, while the statement itself
          // stays bound for the next re-run.
          _cursor.close();
        }
      }

      // Release happens when the callable is garbage-collected after the Flow is no longer used.
      // It does not happen sooner because every re-run needs the statement with its bound uuid.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams payroll entries sorted by full_name. An entry is included only if it is not deleted
  // and its pin is not already held by a live teacher of the school whose uuid is passed.
  @Override
  public Flow<List<TeacherPayrollModel>> getPayrollTeacherList(final String uuid) {
    // "Live" means deleted_at is NULL or empty text, for both teacher and teacher_payroll. The
    // subquery keeps only non-NULL pins because NOT IN against a set that contains NULL is never
    // true, which would empty the whole result. A payroll row whose own pin is NULL is dropped as
    // soon as the subquery returns any pin, but kept when it returns none.
    final String _sql = "\n"
            + "            \n"
            + "            SELECT \n"
            + "                tp.uuid,\n"
            + "                tp.first_name,\n"
            + "                tp.middle_name,\n"
            + "                tp.last_name,\n"
            + "                REPLACE(IFNULL(tp.last_name,'') || ', ' || IFNULL(tp.first_name,'') || ' ' || IFNULL(tp.middle_name,''),'  ',' ') full_name,\n"
            + "                tp.sex,\n"
            + "                tp.date_of_birth,\n"
            + "                cast(strftime('%Y.%m%d', 'now') - strftime('%Y.%m%d', tp.date_of_birth) as int) age,\n"
            + "                tp.pin,\n"
            + "                tp.nin,\n"
            + "                tp.nassit_number,\n"
            + "                tp.created_at,\n"
            + "                tp.updated_at\n"
            + "            FROM teacher_payroll tp\n"
            + "        \n"
            + "            WHERE tp.pin NOT IN (\n"
            + "                SELECT t.pin \n"
            + "                FROM teacher t\n"
            + "                WHERE t.school_uuid = ? \n"
            + "                    AND (t.deleted_at IS NULL OR t.deleted_at = '') \n"
            + "                    AND t.pin IS NOT NULL\n"
            + "            )\n"
            + "                AND (tp.deleted_at IS NULL OR tp.deleted_at = '')\n"
            + "                ORDER BY full_name\n"
            + "        ";
    // One argument: the school uuid used by the subquery. A null binds NULL, the subquery then
    // finds no teacher, and every live payroll row is listed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    // Re-runs on writes to teacher_payroll or teacher, since both feed the filter. No other table
    // is watched.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"teacher_payroll","teacher"}, new Callable<List<TeacherPayrollModel>>() {
      @Override
      public List<TeacherPayrollModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized to the row count. When no rows match, the result is an empty
          // list rather than null.
          final List<TeacherPayrollModel> _result = new ArrayList<TeacherPayrollModel>(_cursor.getCount());
          // moveToNext starts from the position before the first row, so the loop visits every row
          // once.
          while(_cursor.moveToNext()) {
            final String _tmpUuid;
            if (_cursor.isNull(0)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(0);
            }
            final String _tmpFirst_name;
            if (_cursor.isNull(1)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(1);
            }
            final String _tmpMiddle_name;
            if (_cursor.isNull(2)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(2);
            }
            final String _tmpLast_name;
            if (_cursor.isNull(3)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(3);
            }
            // full_name is assembled the same way as in getTeacherModel, but from the payroll
            // row's own name columns. It is also the sort key.
            final String _tmpFull_name;
            if (_cursor.isNull(4)) {
              _tmpFull_name = null;
            } else {
              _tmpFull_name = _cursor.getString(4);
            }
            final String _tmpSex;
            if (_cursor.isNull(5)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(5);
            }
            final String _tmpDate_of_birth;
            if (_cursor.isNull(6)) {
              _tmpDate_of_birth = null;
            } else {
              _tmpDate_of_birth = _cursor.getString(6);
            }
            final Integer _tmpAge;
            if (_cursor.isNull(7)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(7);
            }
            final String _tmpPin;
            if (_cursor.isNull(8)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(8);
            }
            final String _tmpNin;
            if (_cursor.isNull(9)) {
              _tmpNin = null;
            } else {
              _tmpNin = _cursor.getString(9);
            }
            final String _tmpNassit_number;
            if (_cursor.isNull(10)) {
              _tmpNassit_number = null;
            } else {
              _tmpNassit_number = _cursor.getString(10);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(11)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(11);
            }
            final String _tmpUpdated_at;
            if (_cursor.isNull(12)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(12);
            }
            // The model is built positionally from the values read above, so the index reads must
            // stay in step with the SELECT order.
            _result.add(new TeacherPayrollModel(_tmpUuid,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpFull_name,_tmpSex,_tmpDate_of_birth,_tmpAge,_tmpPin,_tmpNin,_tmpNassit_number,_tmpCreated_at,_tmpUpdated_at));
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

  // Gives the same result as getPayrollTeacherList, narrowed further to rows whose full_name or
  // pin contains the query text.
  @Override
  public Flow<List<TeacherPayrollModel>> getPayrollTeacherListByQuery(final String uuid,
      final String query) {
    // The WHERE clause filters on the full_name alias, which SQLite allows, and the bare pin
    // resolves to tp.pin, the only pin in the outer query. LIKE with '%' on both sides matches a
    // substring and, in SQLite's default setup, ignores ASCII case. Any % or _ in the query text
    // acts as a wildcard. full_name is never NULL because every part passes through IFNULL.
    final String _sql = "\n"
            + "            \n"
            + "            SELECT \n"
            + "                tp.uuid,\n"
            + "                tp.first_name,\n"
            + "                tp.middle_name,\n"
            + "                tp.last_name,\n"
            + "                REPLACE(IFNULL(tp.last_name,'') || ', ' || IFNULL(tp.first_name,'') || ' ' || IFNULL(tp.middle_name,''),'  ',' ') full_name,\n"
            + "                tp.sex,\n"
            + "                tp.date_of_birth,\n"
            + "                cast(strftime('%Y.%m%d', 'now') - strftime('%Y.%m%d', tp.date_of_birth) as int) age,\n"
            + "                tp.pin,\n"
            + "                tp.nin,\n"
            + "                tp.nassit_number,\n"
            + "                tp.created_at,\n"
            + "                tp.updated_at\n"
            + "            FROM teacher_payroll tp\n"
            + "        \n"
            + "            WHERE tp.pin NOT IN (\n"
            + "                SELECT t.pin \n"
            + "                FROM teacher t\n"
            + "                WHERE t.school_uuid = ? \n"
            + "                    AND (t.deleted_at IS NULL OR t.deleted_at = '') \n"
            + "                    AND t.pin IS NOT NULL\n"
            + "            )\n"
            + "                AND (tp.deleted_at IS NULL OR tp.deleted_at = '')\n"
            + "                AND ( full_name LIKE '%' || ? || '%' OR pin LIKE '%' || ? || '%' )\n"
            + "                ORDER BY full_name\n"
            + "        ";
    // Three placeholders, in order: the school uuid for the subquery, then the query text for the
    // name test, then the same text again for the pin test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    // Placeholders 2 and 3 receive the same value. A null query makes both patterns NULL, so LIKE
    // is never true and the list is empty. An empty query gives the pattern '%%', which matches
    // any full_name, so the result equals the unfiltered list.
    if (query == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, query);
    }
    if (query == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, query);
    }
    // Watches the same invalidation tables as the unfiltered list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"teacher_payroll","teacher"}, new Callable<List<TeacherPayrollModel>>() {
      @Override
      public List<TeacherPayrollModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rows are mapped exactly as in getPayrollTeacherList.
          final List<TeacherPayrollModel> _result = new ArrayList<TeacherPayrollModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpUuid;
            if (_cursor.isNull(0)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(0);
            }
            final String _tmpFirst_name;
            if (_cursor.isNull(1)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(1);
            }
            final String _tmpMiddle_name;
            if (_cursor.isNull(2)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(2);
            }
            final String _tmpLast_name;
            if (_cursor.isNull(3)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(3);
            }
            final String _tmpFull_name;
            if (_cursor.isNull(4)) {
              _tmpFull_name = null;
            } else {
              _tmpFull_name = _cursor.getString(4);
            }
            final String _tmpSex;
            if (_cursor.isNull(5)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(5);
            }
            final String _tmpDate_of_birth;
            if (_cursor.isNull(6)) {
              _tmpDate_of_birth = null;
            } else {
              _tmpDate_of_birth = _cursor.getString(6);
            }
            final Integer _tmpAge;
            if (_cursor.isNull(7)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(7);
            }
            final String _tmpPin;
            if (_cursor.isNull(8)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(8);
            }
            final String _tmpNin;
            if (_cursor.isNull(9)) {
              _tmpNin = null;
            } else {
              _tmpNin = _cursor.getString(9);
            }
            final String _tmpNassit_number;
            if (_cursor.isNull(10)) {
              _tmpNassit_number = null;
            } else {
              _tmpNassit_number = _cursor.getString(10);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(11)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(11);
            }
            final String _tmpUpdated_at;
            if (_cursor.isNull(12)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(12);
            }
            _result.add(new TeacherPayrollModel(_tmpUuid,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpFull_name,_tmpSex,_tmpDate_of_birth,_tmpAge,_tmpPin,_tmpNin,_tmpNassit_number,_tmpCreated_at,_tmpUpdated_at));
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

  // Streams every timetable row for the given teacher uuid, with subject and weekday names
  // resolved from option_list. Rows are not filtered on deleted_at. The query has no ORDER BY, so
  // the order is whatever SQLite returns.
  @Override
  public Flow<List<TeacherTimetableModel>> getTeacherTimetableList(final String uuid) {
    // Two LEFT JOINs on option_list look up names by list_name and item_id. An oid with no entry
    // leaves its name NULL but keeps the row. school_subject_other is passed through unchanged
    // next to the looked-up name.
    final String _sql = "\n"
            + "            \n"
            + "            SELECT\n"
            + "                tt.uuid,\n"
            + "                tt.teacher_uuid,\n"
            + "                tt.school_uuid,\n"
            + "                tt.school_group_uuid,\n"
            + "                tt.school_subject_oid,\n"
            + "                osj.item_name school_subject_name,\n"
            + "                tt.school_subject_other,\n"
            + "                tt.day_of_the_week_oid,\n"
            + "                otd.item_name day_of_the_week_name,\n"
            + "                tt.start_time,\n"
            + "                tt.end_time,\n"
            + "                tt.created_at,\n"
            + "                tt.created_by,\n"
            + "                tt.updated_at,\n"
            + "                tt.updated_by,\n"
            + "                tt.deleted_at,\n"
            + "                tt.deleted_by,\n"
            + "                tt.sync_flag\n"
            + "            FROM teacher_timetable tt\n"
            + "            LEFT JOIN option_list osj ON osj.list_name = 'school_subject' AND tt.school_subject_oid = osj.item_id\n"
            + "            LEFT JOIN option_list otd ON otd.list_name = 'day_of_the_week' AND tt.day_of_the_week_oid = otd.item_id\n"
            + "        \n"
            + "            WHERE tt.teacher_uuid = ? \n"
            + "        ";
    // One argument. A null teacher uuid matches no row, so the list is empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    // Re-runs on writes to teacher_timetable or option_list. A change to the teacher table alone
    // does not trigger it.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"teacher_timetable","option_list"}, new Callable<List<TeacherTimetableModel>>() {
      @Override
      public List<TeacherTimetableModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized to the row count; a teacher with no timetable rows gets an empty list.
          final List<TeacherTimetableModel> _result = new ArrayList<TeacherTimetableModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeacherTimetableModel _item;
            // TeacherTimetableModel is built empty and filled by setters, so each value is set
            // right after its column is read.
            _item = new TeacherTimetableModel();
            final String _tmpUuid;
            if (_cursor.isNull(0)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(0);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpTeacher_uuid;
            if (_cursor.isNull(1)) {
              _tmpTeacher_uuid = null;
            } else {
              _tmpTeacher_uuid = _cursor.getString(1);
            }
            _item.setTeacher_uuid(_tmpTeacher_uuid);
            final String _tmpSchool_uuid;
            if (_cursor.isNull(2)) {
              _tmpSchool_uuid = null;
            } else {
              _tmpSchool_uuid = _cursor.getString(2);
            }
            _item.setSchool_uuid(_tmpSchool_uuid);
            final String _tmpSchool_group_uuid;
            if (_cursor.isNull(3)) {
              _tmpSchool_group_uuid = null;
            } else {
              _tmpSchool_group_uuid = _cursor.getString(3);
            }
            _item.setSchool_group_uuid(_tmpSchool_group_uuid);
            final String _tmpSchool_subject_oid;
            if (_cursor.isNull(4)) {
              _tmpSchool_subject_oid = null;
            } else {
              _tmpSchool_subject_oid = _cursor.getString(4);
            }
            _item.setSchool_subject_oid(_tmpSchool_subject_oid);
            final String _tmpSchool_subject_name;
            if (_cursor.isNull(5)) {
              _tmpSchool_subject_name = null;
            } else {
              _tmpSchool_subject_name = _cursor.getString(5);
            }
            _item.setSchool_subject_name(_tmpSchool_subject_name);
            final String _tmpSchool_subject_other;
            if (_cursor.isNull(6)) {
              _tmpSchool_subject_other = null;
            } else {
              _tmpSchool_subject_other = _cursor.getString(6);
            }
            _item.setSchool_subject_other(_tmpSchool_subject_other);
            final String _tmpDay_of_the_week_oid;
            if (_cursor.isNull(7)) {
              _tmpDay_of_the_week_oid = null;
            } else {
              _tmpDay_of_the_week_oid = _cursor.getString(7);
            }
            _item.setDay_of_the_week_oid(_tmpDay_of_the_week_oid);
            final String _tmpDay_of_the_week_name;
            if (_cursor.isNull(8)) {
              _tmpDay_of_the_week_name = null;
            } else {
              _tmpDay_of_the_week_name = _cursor.getString(8);
            }
            _item.setDay_of_the_week_name(_tmpDay_of_the_week_name);
            final String _tmpStart_time;
            if (_cursor.isNull(9)) {
              _tmpStart_time = null;
            } else {
              _tmpStart_time = _cursor.getString(9);
            }
            _item.setStart_time(_tmpStart_time);
            final String _tmpEnd_time;
            if (_cursor.isNull(10)) {
              _tmpEnd_time = null;
            } else {
              _tmpEnd_time = _cursor.getString(10);
            }
            _item.setEnd_time(_tmpEnd_time);
            final String _tmpCreated_at;
            if (_cursor.isNull(11)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(11);
            }
            _item.setCreated_at(_tmpCreated_at);
            final int _tmpCreated_by;
            _tmpCreated_by = _cursor.getInt(12);
            _item.setCreated_by(_tmpCreated_by);
            final String _tmpUpdated_at;
            if (_cursor.isNull(13)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(13);
            }
            _item.setUpdated_at(_tmpUpdated_at);
            final int _tmpUpdated_by;
            _tmpUpdated_by = _cursor.getInt(14);
            _item.setUpdated_by(_tmpUpdated_by);
            final String _tmpDeleted_at;
            if (_cursor.isNull(15)) {
              _tmpDeleted_at = null;
            } else {
              _tmpDeleted_at = _cursor.getString(15);
            }
            _item.setDeleted_at(_tmpDeleted_at);
            final Integer _tmpDeleted_by;
            if (_cursor.isNull(16)) {
              _tmpDeleted_by = null;
            } else {
              _tmpDeleted_by = _cursor.getInt(16);
            }
            _item.setDeleted_by(_tmpDeleted_by);
            final byte _tmpSync_flag;
            // Same byte narrowing as in getTeacherModel: only the low eight bits of the stored
            // sync_flag are kept.
            _tmpSync_flag = (byte) (_cursor.getShort(17));
            _item.setSync_flag(_tmpSync_flag);
            // Each row yields a new model instance, so no instance is shared between rows or
            // emissions.
            _result.add(_item);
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

  // Runs caller-built SQL and maps whatever columns it returns into TeacherPayrollModel. The
  // caller owns the query object, so no statement is acquired or released here. The Flow re-runs
  // only on writes to teacher_payroll, whatever tables the SQL itself reads.
  @Override
  public Flow<List<TeacherPayrollModel>> getPayrollTeacherListByRawQuery(
      final SupportSQLiteQuery _internalQuery) {
    return CoroutinesRoom.createFlow(__db, false, new String[]{"teacher_payroll"}, new Callable<List<TeacherPayrollModel>>() {
      @Override
      public List<TeacherPayrollModel> call() throws Exception {
        // The caller's query already carries its own arguments, so nothing is bound here.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // Columns are found by name, so the SQL may select them in any order. A name the query
          // does not return gives -1. The lookups happen once per emission, before the loop.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndex(_cursor, "middle_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndex(_cursor, "full_name");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndex(_cursor, "sex");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndex(_cursor, "date_of_birth");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndex(_cursor, "age");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndex(_cursor, "pin");
          final int _cursorIndexOfNin = CursorUtil.getColumnIndex(_cursor, "nin");
          final int _cursorIndexOfNassitNumber = CursorUtil.getColumnIndex(_cursor, "nassit_number");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
          // When the caller's query returns no rows, the result is an empty list, not null.
          final List<TeacherPayrollModel> _result = new ArrayList<TeacherPayrollModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpUuid;
            // An index of -1 short-circuits the test, so a column absent from the query yields
            // null for that field instead of a cursor read.
            if (_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpFirst_name;
            if (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddle_name;
            if (_cursorIndexOfMiddleName == -1 || _cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpLast_name;
            if (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpFull_name;
            if (_cursorIndexOfFullName == -1 || _cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFull_name = null;
            } else {
              _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpSex;
            if (_cursorIndexOfSex == -1 || _cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            final String _tmpDate_of_birth;
            if (_cursorIndexOfDateOfBirth == -1 || _cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDate_of_birth = null;
            } else {
              _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            // age is taken as the caller's SQL provides it. It is filled in only when the query
            // returns a column named age.
            final Integer _tmpAge;
            if (_cursorIndexOfAge == -1 || _cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpPin;
            if (_cursorIndexOfPin == -1 || _cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            final String _tmpNin;
            if (_cursorIndexOfNin == -1 || _cursor.isNull(_cursorIndexOfNin)) {
              _tmpNin = null;
            } else {
              _tmpNin = _cursor.getString(_cursorIndexOfNin);
            }
            final String _tmpNassit_number;
            if (_cursorIndexOfNassitNumber == -1 || _cursor.isNull(_cursorIndexOfNassitNumber)) {
              _tmpNassit_number = null;
            } else {
              _tmpNassit_number = _cursor.getString(_cursorIndexOfNassitNumber);
            }
            final String _tmpCreated_at;
            if (_cursorIndexOfCreatedAt == -1 || _cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdated_at;
            if (_cursorIndexOfUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // Uses the same positional constructor as the other payroll lists, so a query that
            // selects only some columns yields models with the remaining fields null.
            _result.add(new TeacherPayrollModel(_tmpUuid,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpFull_name,_tmpSex,_tmpDate_of_birth,_tmpAge,_tmpPin,_tmpNin,_tmpNassit_number,_tmpCreated_at,_tmpUpdated_at));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // The list is empty because no column needs a type converter: every value maps directly to text
  // or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
