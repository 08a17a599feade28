package uk.org.sytevo.pascofi.sync_device;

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
import kotlinx.coroutines.flow.Flow;
import uk.org.sytevo.pascofi.sync_device.entities.SyncLog;

/**
 * Room access for the sync log and the count of rows waiting for upload.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncDao_Impl extends SyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncLog> __insertionAdapterOfSyncLog;

  public SyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;

    this.__insertionAdapterOfSyncLog = new EntityInsertionAdapter<SyncLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sync_log` (`id`,`message`,`created_at`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncLog value) {
        stmt.bindLong(1, value.getId());
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_at());
        }
      }
    };

  }

  @Override
  public long insertSyncLog(final SyncLog syncLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSyncLog.insertAndReturnId(syncLog);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<SyncLog>> getSyncLogList() {
    final String _sql = "SELECT * FROM sync_log ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sync_log"}, new Callable<List<SyncLog>>() {
      @Override
      public List<SyncLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SyncLog> _result = new ArrayList<SyncLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_SyncLog(_cursor));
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
  public Flow<Integer> getPendingRecordCount() {
    final String _sql = "SELECT (SELECT COUNT(*) FROM school_subjects WHERE sync_flag = 1) + (SELECT COUNT(*) FROM school_tests WHERE sync_flag = 1) + (SELECT COUNT(*) FROM test_results WHERE sync_flag = 1) + (SELECT COUNT(*) FROM school WHERE sync_flag = 1) + (SELECT COUNT(*) FROM school_group WHERE sync_flag = 1) + (SELECT COUNT(*) FROM person WHERE sync_flag = 1) + (SELECT COUNT(*) FROM media_photo WHERE sync_flag = 1) + (SELECT COUNT(*) FROM PersonFingerprint WHERE sync_flag = 1) + (SELECT COUNT(*) FROM teacher WHERE sync_flag = 1) + (SELECT COUNT(*) FROM teacher_timetable WHERE sync_flag = 1) + (SELECT COUNT(*) FROM learner WHERE sync_flag = 1) + (SELECT COUNT(*) FROM school_learner_admission WHERE sync_flag = 1) + (SELECT COUNT(*) FROM school_learner_enrolment WHERE sync_flag = 1) + (SELECT COUNT(*) FROM person_attendance WHERE sync_flag = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school_subjects","school_tests","test_results","school","school_group","person","media_photo","PersonFingerprint","teacher","teacher_timetable","learner","school_learner_admission","school_learner_enrolment","person_attendance"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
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

  private SyncLog __entityCursorConverter_SyncLog(@NonNull final Cursor cursor) {
    final SyncLog _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(cursor, "message");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    _entity = new SyncLog(_cursorIndexOfId == -1 ? 0 : cursor.getLong(_cursorIndexOfId),
        _cursorIndexOfMessage == -1 ? null : cursor.isNull(_cursorIndexOfMessage) ? null : cursor.getString(_cursorIndexOfMessage),
        _cursorIndexOfCreatedAt == -1 ? null : cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
