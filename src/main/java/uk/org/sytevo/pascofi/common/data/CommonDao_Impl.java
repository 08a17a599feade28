/*
 * Implements the common data access on Room. Each write goes through an adapter or shared
 * statement that is built once in the constructor and then reused. Each read takes a pooled query,
 * walks the cursor and maps rows to entities by column name. Insert, update, hard delete and the
 * fingerprint soft delete suspend and run in a Room transaction through CoroutinesRoom, while the
 * person and photo soft deletes and all the reads block the calling thread. Soft deletion never
 * removes rows: it stamps deleted_at, deleted_by, updated_at and updated_by and sets sync_flag to
 * 1, and every read filters on deleted_at IS NULL so that stamped rows drop out of results.
 */
package uk.org.sytevo.pascofi.common.data;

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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uk.org.sytevo.pascofi.common.data.entities.MediaPhoto;
import uk.org.sytevo.pascofi.common.data.entities.OptionList;
import uk.org.sytevo.pascofi.common.data.entities.Person;
import uk.org.sytevo.pascofi.common.data.entities.PersonFingerprint;
import uk.org.sytevo.pascofi.common.data.entities.PersonFingerprintA;
import uk.org.sytevo.pascofi.school_management.entities.SchoolAcademicYear;

/**
 * Room access for persons, photos, fingerprints, option lists and the school's academic year and level, with the SQL of CommonDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDao_Impl extends CommonDao {
  // The database that every adapter, statement and query here is bound to; transactions begin and
  // end on it.
  private final RoomDatabase __db;

  // Built once and reused for every person insert: it compiles its SQL from createQuery and fills
  // the parameters with bind.
  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  private final EntityInsertionAdapter<MediaPhoto> __insertionAdapterOfMediaPhoto;

  private final EntityInsertionAdapter<PersonFingerprint> __insertionAdapterOfPersonFingerprint;

  // Hard delete by the uuid key, as opposed to the soft delete statement further down.
  private final EntityDeletionOrUpdateAdapter<Person> __deletionAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter<Person> __updateAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter<MediaPhoto> __updateAdapterOfMediaPhoto;

  // The three shared statements hold fixed UPDATE SQL and are borrowed with acquire and handed
  // back with release around each use.
  private final SharedSQLiteStatement __preparedStmtOfSoftDeletePerson;

  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteMediaPhotoForPersonUuid;

  private final SharedSQLiteStatement __preparedStmtOfSoftDeletePersonFingerprintForPerson;

  // Only builds the adapters and statements; no SQL is compiled or run until a method first uses
  // them.
  public CommonDao_Impl(RoomDatabase __db) {
    this.__db = __db;

    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means that inserting a uuid already present, which is the key the update and
        // delete adapters match on, fails with a constraint error, and the caller's transaction
        // rolls back. There are 24 columns and 24 placeholders.
        return "INSERT OR ABORT INTO `person` (`uuid`,`first_name`,`middle_name`,`last_name`,`sex_oid`,`date_of_birth`,`nin`,`portrait_uuid`,`phone_1`,`phone_2`,`email`,`address`,`fp_lt_uuid`,`fp_li_uuid`,`fp_rt_uuid`,`fp_ri_uuid`,`created_at`,`created_by`,`updated_at`,`updated_by`,`deleted_at`,`deleted_by`,`sync_flag`,`pascofi_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Parameter positions follow the column order in the SQL, from 1 to 24, and a null field
        // is bound as SQL NULL because bindString rejects null.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirst_name());
        }
        if (value.getMiddle_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMiddle_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLast_name());
        }
        if (value.getSex_oid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSex_oid());
        }
        if (value.getDate_of_birth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate_of_birth());
        }
        if (value.getNin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNin());
        }
        if (value.getPortrait_uuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPortrait_uuid());
        }
        if (value.getPhone_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone_1());
        }
        if (value.getPhone_2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone_2());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        if (value.getFp_lt_uuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFp_lt_uuid());
        }
        if (value.getFp_li_uuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFp_li_uuid());
        }
        if (value.getFp_rt_uuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFp_rt_uuid());
        }
        if (value.getFp_ri_uuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFp_ri_uuid());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreated_at());
        }
        // created_by and updated_by are bound without a null check, so the entity holds them as
        // non-null numbers, whereas deleted_by below is nullable.
        stmt.bindLong(18, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUpdated_at());
        }
        stmt.bindLong(20, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getDeleted_by());
        }
        // sync_flag is always bound as a number and is never NULL.
        stmt.bindLong(23, value.getSync_flag());
        if (value.getPascofi_code() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPascofi_code());
        }
      }
    };

    this.__insertionAdapterOfMediaPhoto = new EntityInsertionAdapter<MediaPhoto>(__db) {
      @Override
      public String createQuery() {
        // Follows the same OR ABORT rule as the person insert, with 12 columns and 12
        // placeholders.
        return "INSERT OR ABORT INTO `media_photo` (`uuid`,`person_uuid`,`base64_data`,`display_orientation`,`active`,`created_at`,`created_by`,`updated_at`,`updated_by`,`deleted_at`,`deleted_by`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaPhoto value) {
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
        // The photo data goes in as text, not as a blob.
        if (value.getBase64_data() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBase64_data());
        }
        // display_orientation and active are nullable numbers, bound as integers or as NULL.
        if (value.getDisplay_orientation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDisplay_orientation());
        }
        if (value.getActive() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getActive());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreated_at());
        }
        // created_by, updated_by and sync_flag are non-null numbers and are bound directly.
        stmt.bindLong(7, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdated_at());
        }
        stmt.bindLong(9, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDeleted_by());
        }
        stmt.bindLong(12, value.getSync_flag());
      }
    };

    this.__insertionAdapterOfPersonFingerprint = new EntityInsertionAdapter<PersonFingerprint>(__db) {
      @Override
      public String createQuery() {
        // The table name here is PersonFingerprint rather than snake_case like person and
        // media_photo; the soft delete and the reads use the same name.
        return "INSERT OR ABORT INTO `PersonFingerprint` (`uuid`,`person_uuid`,`finger_position`,`template_data`,`quality`,`use_only_if_no_other`,`created_at`,`created_by`,`updated_at`,`updated_by`,`deleted_at`,`deleted_by`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonFingerprint value) {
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
        if (value.getFinger_position() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFinger_position());
        }
        // template_data is stored as text, and quality may be NULL.
        if (value.getTemplate_data() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemplate_data());
        }
        if (value.getQuality() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getQuality());
        }
        // use_only_if_no_other is always bound as a number, and getAllPersonFingerprints keeps
        // only the rows where it is 0.
        stmt.bindLong(6, value.getUse_only_if_no_other());
        if (value.getCreated_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated_at());
        }
        stmt.bindLong(8, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdated_at());
        }
        stmt.bindLong(10, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDeleted_by());
        }
        stmt.bindLong(13, value.getSync_flag());
      }
    };

    this.__deletionAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Removes the row outright, whereas softDeletePerson keeps the row and stamps it.
        return "DELETE FROM `person` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Only the key is bound, so all other fields of the passed Person are ignored.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };

    this.__updateAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Overwrites every column of the row whose uuid equals the entity's uuid, and the 25th
        // placeholder is that uuid again. When no row matches, the table is left unchanged and no
        // error is raised.
        return "UPDATE OR ABORT `person` SET `uuid` = ?,`first_name` = ?,`middle_name` = ?,`last_name` = ?,`sex_oid` = ?,`date_of_birth` = ?,`nin` = ?,`portrait_uuid` = ?,`phone_1` = ?,`phone_2` = ?,`email` = ?,`address` = ?,`fp_lt_uuid` = ?,`fp_li_uuid` = ?,`fp_rt_uuid` = ?,`fp_ri_uuid` = ?,`created_at` = ?,`created_by` = ?,`updated_at` = ?,`updated_by` = ?,`deleted_at` = ?,`deleted_by` = ?,`sync_flag` = ?,`pascofi_code` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Positions 1 to 24 mirror the insert binding, and uuid is bound again at 25 for the WHERE
        // clause.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirst_name());
        }
        if (value.getMiddle_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMiddle_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLast_name());
        }
        if (value.getSex_oid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSex_oid());
        }
        if (value.getDate_of_birth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate_of_birth());
        }
        if (value.getNin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNin());
        }
        if (value.getPortrait_uuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPortrait_uuid());
        }
        if (value.getPhone_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone_1());
        }
        if (value.getPhone_2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone_2());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        if (value.getFp_lt_uuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFp_lt_uuid());
        }
        if (value.getFp_li_uuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFp_li_uuid());
        }
        if (value.getFp_rt_uuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFp_rt_uuid());
        }
        if (value.getFp_ri_uuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFp_ri_uuid());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreated_at());
        }
        stmt.bindLong(18, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUpdated_at());
        }
        stmt.bindLong(20, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getDeleted_by());
        }
        stmt.bindLong(23, value.getSync_flag());
        if (value.getPascofi_code() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPascofi_code());
        }
        // The WHERE clause uses the same uuid as the SET, so this update can never change a row's
        // key: a changed uuid simply matches no row.
        if (value.getUuid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUuid());
        }
      }
    };

    this.__updateAdapterOfMediaPhoto = new EntityDeletionOrUpdateAdapter<MediaPhoto>(__db) {
      @Override
      public String createQuery() {
        // Overwrites a whole photo row, matched by the uuid bound at position 13.
        return "UPDATE OR ABORT `media_photo` SET `uuid` = ?,`person_uuid` = ?,`base64_data` = ?,`display_orientation` = ?,`active` = ?,`created_at` = ?,`created_by` = ?,`updated_at` = ?,`updated_by` = ?,`deleted_at` = ?,`deleted_by` = ?,`sync_flag` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaPhoto value) {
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
        if (value.getBase64_data() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBase64_data());
        }
        if (value.getDisplay_orientation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDisplay_orientation());
        }
        if (value.getActive() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getActive());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreated_at());
        }
        stmt.bindLong(7, value.getCreated_by());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdated_at());
        }
        stmt.bindLong(9, value.getUpdated_by());
        if (value.getDeleted_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDeleted_by());
        }
        stmt.bindLong(12, value.getSync_flag());
        // This is the key for the WHERE clause; a null uuid matches no row, because uuid = NULL is
        // never true.
        if (value.getUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUuid());
        }
      }
    };

    this.__preparedStmtOfSoftDeletePerson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // userId fills both deleted_by and updated_by, and CURRENT_TIMESTAMP is SQLite's UTC time
        // in the form YYYY-MM-DD HH:MM:SS. The deleted_at IS NULL guard makes a repeat call match
        // nothing, so the first deletion time and user are kept.
        final String _query = "UPDATE Person SET deleted_at = CURRENT_TIMESTAMP, deleted_by = ?, updated_at = CURRENT_TIMESTAMP, updated_by = ?, sync_flag = 1 WHERE uuid = ? AND deleted_at IS NULL";
        return _query;
      }
    };

    this.__preparedStmtOfSoftDeleteMediaPhotoForPersonUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every live photo of the person in one statement; a person with three live photos
        // gets all three stamped with the same values.
        final String _query = "UPDATE media_photo SET deleted_at = CURRENT_TIMESTAMP, deleted_by = ?, updated_at = CURRENT_TIMESTAMP, updated_by = ?, sync_flag = 1 WHERE person_uuid = ? AND deleted_at IS NULL";
        return _query;
      }
    };

    this.__preparedStmtOfSoftDeletePersonFingerprintForPerson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Applies the same stamping as the person soft delete to every live fingerprint row of the
        // person.
        final String _query = "UPDATE PersonFingerprint SET deleted_at = CURRENT_TIMESTAMP, deleted_by = ?, updated_at = CURRENT_TIMESTAMP, updated_by = ?, sync_flag = 1 WHERE person_uuid = ? AND deleted_at IS NULL";
        return _query;
      }
    };

  }

  // The caller's query must return one row whose first column is the count; no row gives 0.
  @Override
  public int getRecordCount(final SupportSQLiteQuery query) {
    // Room's guard against running this blocking query from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The caller's query is run as given and is not released here, since this method did not take
    // it from the pool.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Only the first column of the first row counts; for example, SELECT COUNT(*) FROM person
        // WHERE deleted_at IS NULL with 7 live rows returns 7.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object insertPerson(final Person person, final Continuation<? super Long> continuation) {
    // Passing true runs the callable through Room's transaction dispatcher, so the caller suspends
    // until the insert commits or fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the new row, not its uuid. On a constraint failure it
          // throws before setTransactionSuccessful, so endTransaction rolls back.
          final Long _result = __insertionAdapterOfPerson.insertAndReturnId(person);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePerson(final Person person, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, which is dropped here, so a person with no
          // matching uuid passes silently.
          __updateAdapterOfPerson.handle(person);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePerson(final Person person, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches by uuid only, so deleting a uuid that is not stored does nothing.
          __deletionAdapterOfPerson.handle(person);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking, unlike the suspending writes: it runs on the caller's thread and returns once the
  // update commits.
  @Override
  public void softDeletePerson(final String personUuid, final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeletePerson.acquire();
    // Positions 1 and 2 are deleted_by and updated_by, both set to the same user.
    _stmt.bindLong(1, userId);
    _stmt.bindLong(2, userId);
    // A null uuid binds NULL, and uuid = NULL matches no row, so nothing is deleted.
    if (personUuid == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, personUuid);
        }
    // The outer finally hands the shared statement back for reuse even if the update throws. The
    // inner one ends the transaction, which rolls back unless it was marked successful.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSoftDeletePerson.release(_stmt);
    }
  }

  @Override
  public Object insertMediaPhoto(final MediaPhoto mediaPhoto, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A plain insert that does not return the row id; a duplicate uuid throws and rolls
          // back.
          __insertionAdapterOfMediaPhoto.insert(mediaPhoto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateMediaPhoto(final MediaPhoto mediaPhoto, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A photo whose uuid is not stored is left unchanged, without error.
          __updateAdapterOfMediaPhoto.handle(mediaPhoto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking like softDeletePerson and committed in its own transaction, separately from any
  // person soft delete made by another call.
  @Override
  public void softDeleteMediaPhotoForPersonUuid(final String personUuid, final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteMediaPhotoForPersonUuid.acquire();
    _stmt.bindLong(1, userId);
    _stmt.bindLong(2, userId);
    if (personUuid == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, personUuid);
        }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSoftDeleteMediaPhotoForPersonUuid.release(_stmt);
    }
  }

  // Suspends like the other inserts. This call does not write the new row's uuid into any of the
  // person's fp_ columns.
  @Override
  public Object insertPersonFingerprint(final PersonFingerprint personFingerprint, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersonFingerprint.insert(personFingerprint);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<OptionList> getDistrictOfficesList() {
    // Returns the same rows as getOptionList with district_office. Rows are ordered by sort_order
    // ascending, item_name breaks ties, and SQLite puts NULL sort_order values first.
    final String _sql = "SELECT * FROM option_list WHERE deleted_at IS NULL AND list_name = 'district_office' ORDER BY sort_order, item_name";
    // Taken from Room's statement pool with no arguments and handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count; no rows gives an empty list, never null.
      final List<OptionList> _result = new ArrayList<OptionList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_OptionList(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SchoolAcademicYear getAcademicYear() {
    // Only the active, live year is selected. If no row matches, the method returns null, and if
    // several rows are active, LIMIT 1 without ORDER BY leaves the choice to SQLite.
    final String _sql = "SELECT * FROM SchoolAcademicYear WHERE deleted_at IS NULL AND is_active = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SchoolAcademicYear _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_SchoolAcademicYear(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OptionList> getOptionList(final String listName) {
    // A null listName binds NULL, and list_name = NULL is never true, so the result is an empty
    // list.
    final String _sql = "SELECT * FROM option_list WHERE deleted_at IS NULL AND list_name = ? ORDER BY sort_order, item_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (listName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, listName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OptionList> _result = new ArrayList<OptionList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_OptionList(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OptionList> getOptionListForParentOid(final String listName, final String parentOid) {
    // Narrows getOptionList to the children of one parent item; both arguments must be non-null
    // for anything to match.
    final String _sql = "SELECT * FROM option_list WHERE deleted_at IS NULL AND list_name = ? AND parent_item_id = ? ORDER BY sort_order, item_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (listName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, listName);
    }
    if (parentOid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, parentOid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OptionList> _result = new ArrayList<OptionList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_OptionList(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getEducationLevelForSchoolId(final String schoolUuid) {
    // DATE() is today's UTC date as YYYY-MM-DD and BETWEEN compares text, so start_date and
    // end_date must use that same form. A null end_date becomes today, which makes the period
    // open-ended: a row with a past start and no end always matches, while one whose end is before
    // today does not.
    final String _sql = "SELECT educ_level_item_id FROM SchoolEducationLevel \n"
            + "           WHERE school_uuid = ? \n"
            + "           AND DATE() BETWEEN start_date AND IFNULL(end_date, DATE()) \n"
            + "           AND deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (schoolUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Only the first matching row is used, so if a school has several current levels the
        // choice is left to SQLite. A NULL level and no row both give null.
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

  @Override
  public List<OptionList> getSchoolSubjectsBySchoolEducationLevel(final String schoolEducationLevelItemId) {
    // SELECT * returns the columns of both tables, and the converter picks columns by name. Both
    // deleted_at columns are filtered to NULL, so the entity's deleted_at is null whichever one is
    // read.
    final String _sql = "SELECT * FROM option_list ol \n"
            + "           INNER JOIN SchoolSubject ss \n"
            + "           ON ss.subject_item_id = ol.item_id\n"
            + "           WHERE ss.school_education_level_item_id = ?\n"
            + "           AND ol.deleted_at IS NULL \n"
            + "           AND ss.deleted_at IS NULL\n"
            + "           ORDER BY ol.sort_order, ol.item_name";
    // A null level id matches nothing and gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (schoolEducationLevelItemId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolEducationLevelItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The inner join leaves out any option whose item has no live SchoolSubject link for this
      // level.
      final List<OptionList> _result = new ArrayList<OptionList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_OptionList(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OptionList> getSchoolGroupLevelsBySchoolEducationLevel(final String schoolEducationLevelItemId) {
    // Uses the same join pattern as the subjects query, but there is no ORDER BY, so rows come in
    // whatever order SQLite produces.
    final String _sql = "SELECT * FROM option_list ol\n"
            + "           INNER JOIN SchoolSubjectGroupLevel sg\n"
            + "           ON ol.item_id = sg.group_level_item_id\n"
            + "           WHERE sg.subject_school_education_level_item_id = ?\n"
            + "           AND ol.deleted_at IS NULL\n"
            + "           AND sg.deleted_at IS NULL\n"
            + "           ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (schoolEducationLevelItemId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolEducationLevelItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OptionList> _result = new ArrayList<OptionList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_OptionList(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonFingerprintA> getAllPersonFingerprints() {
    // Rows flagged use_only_if_no_other are excluded. Ordering by person and then finger keeps
    // each person's prints together: all of one person's rows come before any row of the next
    // person.
    final String _sql = "SELECT * FROM PersonFingerprint WHERE deleted_at IS NULL AND use_only_if_no_other = 0 ORDER BY person_uuid, finger_position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PersonFingerprintA> _result = new ArrayList<PersonFingerprintA>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_PersonFingerprintA(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonFingerprintA> getPersonFingerprints(final String personUuid) {
    // Unlike getAllPersonFingerprints, this keeps the rows flagged use_only_if_no_other.
    final String _sql = "SELECT * FROM PersonFingerprint WHERE deleted_at IS NULL AND person_uuid = ? ORDER BY finger_position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (personUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, personUuid);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so that all rows come from one consistent state of the
    // database, and the transaction is marked successful only after the list is built.
    __db.beginTransaction();
    try {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PersonFingerprintA> _result = new ArrayList<PersonFingerprintA>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_PersonFingerprintA(_cursor));
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
    } finally {
      // The transaction ends after the cursor is closed and the statement is released, because the
      // inner finally runs first.
      __db.endTransaction();
    }
  }

  // The only soft delete that suspends: the statement is acquired, bound and released on Room's
  // transaction thread inside the callable.
  @Override
  public Object softDeletePersonFingerprintForPerson(final String personUuid, final int userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeletePersonFingerprintForPerson.acquire();
        _stmt.bindLong(1, userId);
        _stmt.bindLong(2, userId);
        if (personUuid == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, personUuid);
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
          // The statement is handed back for reuse even when the update throws.
          __preparedStmtOfSoftDeletePersonFingerprintForPerson.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up each column by name on every row. A column missing from the cursor, which gives index
  // -1, yields null, and so does a SQL NULL.
  private OptionList __entityCursorConverter_OptionList(@NonNull final Cursor cursor) {
    final OptionList _entity;
    final int _cursorIndexOfListName = CursorUtil.getColumnIndex(cursor, "list_name");
    final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(cursor, "item_id");
    final int _cursorIndexOfItemName = CursorUtil.getColumnIndex(cursor, "item_name");
    final int _cursorIndexOfItemNameFr = CursorUtil.getColumnIndex(cursor, "item_name_fr");
    final int _cursorIndexOfParentItemId = CursorUtil.getColumnIndex(cursor, "parent_item_id");
    // sort_order is read as an int, so the OptionList field holds a nullable integer.
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sort_order");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    _entity = new OptionList(_cursorIndexOfListName == -1 ? null : cursor.isNull(_cursorIndexOfListName) ? null : cursor.getString(_cursorIndexOfListName),
        _cursorIndexOfItemId == -1 ? null : cursor.isNull(_cursorIndexOfItemId) ? null : cursor.getString(_cursorIndexOfItemId),
        _cursorIndexOfItemName == -1 ? null : cursor.isNull(_cursorIndexOfItemName) ? null : cursor.getString(_cursorIndexOfItemName),
        _cursorIndexOfItemNameFr == -1 ? null : cursor.isNull(_cursorIndexOfItemNameFr) ? null : cursor.getString(_cursorIndexOfItemNameFr),
        _cursorIndexOfParentItemId == -1 ? null : cursor.isNull(_cursorIndexOfParentItemId) ? null : cursor.getString(_cursorIndexOfParentItemId),
        _cursorIndexOfSortOrder == -1 ? null : cursor.isNull(_cursorIndexOfSortOrder) ? null : cursor.getInt(_cursorIndexOfSortOrder),
        _cursorIndexOfUpdatedAt == -1 ? null : cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt),
        _cursorIndexOfDeletedAt == -1 ? null : cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt));
    return _entity;
  }

  private SchoolAcademicYear __entityCursorConverter_SchoolAcademicYear(@NonNull final Cursor cursor) {
    final SchoolAcademicYear _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndex(cursor, "academic_year");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "start_date");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "end_date");
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(cursor, "is_active");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    // academic_year and is_active are read without a null check and default to 0 when the column
    // is missing.
    _entity = new SchoolAcademicYear(_cursorIndexOfUuid == -1 ? null : cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid),
        _cursorIndexOfAcademicYear == -1 ? 0 : cursor.getInt(_cursorIndexOfAcademicYear),
        _cursorIndexOfName == -1 ? null : cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName),
        _cursorIndexOfStartDate == -1 ? null : cursor.isNull(_cursorIndexOfStartDate) ? null : cursor.getString(_cursorIndexOfStartDate),
        _cursorIndexOfEndDate == -1 ? null : cursor.isNull(_cursorIndexOfEndDate) ? null : cursor.getString(_cursorIndexOfEndDate),
        _cursorIndexOfIsActive == -1 ? 0 : cursor.getInt(_cursorIndexOfIsActive),
        _cursorIndexOfUpdatedAt == -1 ? null : cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt),
        _cursorIndexOfDeletedAt == -1 ? null : cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt));
    return _entity;
  }

  // Shared with the PersonFingerprintA converter; it maps the same 13 columns that the insert
  // writes.
  private PersonFingerprint __entityCursorConverter_PersonFingerprint(@NonNull final Cursor cursor) {
    final PersonFingerprint _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfPersonUuid = CursorUtil.getColumnIndex(cursor, "person_uuid");
    final int _cursorIndexOfFingerPosition = CursorUtil.getColumnIndex(cursor, "finger_position");
    final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndex(cursor, "template_data");
    final int _cursorIndexOfQuality = CursorUtil.getColumnIndex(cursor, "quality");
    final int _cursorIndexOfUseOnlyIfNoOther = CursorUtil.getColumnIndex(cursor, "use_only_if_no_other");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "created_by");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(cursor, "updated_by");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndex(cursor, "deleted_by");
    final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndex(cursor, "sync_flag");
    // sync_flag is read as a short and narrowed to a byte, so only values from -128 to 127 keep
    // their value: a stored 300 becomes 44. use_only_if_no_other, created_by and updated_by have
    // no null check and default to 0 when the column is missing.
    _entity = new PersonFingerprint(_cursorIndexOfUuid == -1 ? null : cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid),
        _cursorIndexOfPersonUuid == -1 ? null : cursor.isNull(_cursorIndexOfPersonUuid) ? null : cursor.getString(_cursorIndexOfPersonUuid),
        _cursorIndexOfFingerPosition == -1 ? null : cursor.isNull(_cursorIndexOfFingerPosition) ? null : cursor.getString(_cursorIndexOfFingerPosition),
        _cursorIndexOfTemplateData == -1 ? null : cursor.isNull(_cursorIndexOfTemplateData) ? null : cursor.getString(_cursorIndexOfTemplateData),
        _cursorIndexOfQuality == -1 ? null : cursor.isNull(_cursorIndexOfQuality) ? null : cursor.getInt(_cursorIndexOfQuality),
        _cursorIndexOfUseOnlyIfNoOther == -1 ? 0 : cursor.getInt(_cursorIndexOfUseOnlyIfNoOther),
        _cursorIndexOfCreatedAt == -1 ? null : cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt),
        _cursorIndexOfCreatedBy == -1 ? 0 : cursor.getInt(_cursorIndexOfCreatedBy),
        _cursorIndexOfUpdatedAt == -1 ? null : cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt),
        _cursorIndexOfUpdatedBy == -1 ? 0 : cursor.getInt(_cursorIndexOfUpdatedBy),
        _cursorIndexOfDeletedAt == -1 ? null : cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt),
        _cursorIndexOfDeletedBy == -1 ? null : cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy),
        _cursorIndexOfSyncFlag == -1 ? (byte) 0 : (byte) (cursor.getShort(_cursorIndexOfSyncFlag)));
    return _entity;
  }

  private PersonFingerprintA __entityCursorConverter_PersonFingerprintA(@NonNull final Cursor cursor) {
    // Builds the plain entity first and passes it to the PersonFingerprintA constructor.
    return new PersonFingerprintA(__entityCursorConverter_PersonFingerprint(cursor));
  }

  // Returns an empty list because no column in this DAO goes through a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
