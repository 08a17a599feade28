/*
 * Implements SyncDao over a RoomDatabase. The two flow queries re-run whenever a table they name
 * changes, and each releases its statement when its callable is finalized. The table-generic
 * methods build SQL from the table name at runtime. getPendingRows turns flagged rows into JSON,
 * upsertRows writes server rows using only the table's real columns, and clearSyncFlag and
 * purgeDeletedRows close an upload cycle. Each write runs in its own transaction, so a failure
 * part way leaves that call's rows unwritten.
 */
package uk.org.sytevo.pascofi.sync_device;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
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
        // nullif turns an id of 0 into NULL, so an entry whose id is still 0 is inserted with a
        // NULL id rather than 0.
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
    // Refuses to run inside a suspending Room transaction, as every blocking method here does.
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
    // Observes only sync_log: each insert re-runs the query and emits the whole list again.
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
    // Sums the flagged rows of fourteen tables in one scalar query, so 2 pending persons and 1
    // pending attendance give 3. A newly synced table needs both a subquery here and a name in the
    // observed list below, or changes to it will not refresh the count.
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

  @Override
  public List<JsonObject> getPendingRows(final String table) {
    __db.assertNotSuspendingTransaction();
    // The table name goes straight into the SQL, so it must name a real table that has a sync_flag
    // column; uploadData passes names from UPLOAD_TABLES.
    final Cursor _cursor = __db.query(new SimpleSQLiteQuery("SELECT * FROM `" + table + "` WHERE sync_flag = 1"));
    try {
      final List<JsonObject> _result = new ArrayList<JsonObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JsonObject _item = new JsonObject();
        for (int _i = 0; _i < _cursor.getColumnCount(); _i++) {
          // Each value keeps its SQLite storage class. Integers become JSON longs, reals become
          // doubles, NULL becomes JSON null, and text goes through getString. For example,
          // sync_flag 1 is sent as the number 1, not the string "1".
          switch (_cursor.getType(_i)) {
            case Cursor.FIELD_TYPE_NULL:
              _item.add(_cursor.getColumnName(_i), JsonNull.INSTANCE);
              break;
            case Cursor.FIELD_TYPE_INTEGER:
              _item.addProperty(_cursor.getColumnName(_i), _cursor.getLong(_i));
              break;
            case Cursor.FIELD_TYPE_FLOAT:
              _item.addProperty(_cursor.getColumnName(_i), _cursor.getDouble(_i));
              break;
            default:
              _item.addProperty(_cursor.getColumnName(_i), _cursor.getString(_i));
          }
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int upsertRows(final String table, final JsonArray rows) {
    __db.assertNotSuspendingTransaction();
    final List<String> _columns = new ArrayList<String>();
    // Reads the table's real column names first. Server keys that match none of them are dropped.
    final Cursor _info = __db.query(new SimpleSQLiteQuery("PRAGMA table_info(`" + table + "`)"));
    try {
      while (_info.moveToNext()) {
        _columns.add(_info.getString(_info.getColumnIndexOrThrow("name")));
      }
    } finally {
      _info.close();
    }
    // Tables lacking uuid or sync_flag are overwritten without condition; only tables with both
    // can protect local edits.
    final boolean _keepPending = _columns.contains("uuid") && _columns.contains("sync_flag");
    int _count = 0;
    __db.beginTransaction();
    try {
      for (JsonElement _element : rows) {
        final JsonObject _row = _element.getAsJsonObject();
        final List<String> _names = new ArrayList<String>();
        final List<JsonElement> _values = new ArrayList<JsonElement>();
        for (String _column : _columns) {
          // Only columns present in the JSON are written. REPLACE deletes a conflicting row before
          // inserting, so a column the server leaves out takes its default, both on a new row and
          // on a replaced one.
          if (_row.has(_column)) {
            _names.add("`" + _column + "`");
            _values.add(_row.get(_column));
          }
        }
        // Trace for columns uuid, name, sync_flag and the row {"uuid":"a","name":"x"}: INSERT OR
        // REPLACE INTO `t` (`uuid`,`name`) SELECT ?,? WHERE NOT EXISTS (SELECT 1 FROM `t` WHERE
        // uuid = ? AND sync_flag = 1), binding "a", "x", "a". The SELECT form is what allows the
        // WHERE guard.
        String _sql = "INSERT OR REPLACE INTO `" + table + "` (" + String.join(",", _names) + ") SELECT "
            + String.join(",", Collections.nCopies(_names.size(), "?"));
        if (_keepPending) {
          _sql += " WHERE NOT EXISTS (SELECT 1 FROM `" + table + "` WHERE uuid = ? AND sync_flag = 1)";
          // The uuid is bound last to match the guard's placeholder. A row without a uuid binds
          // NULL, which matches nothing, so that row is never held back.
          _values.add(_row.get("uuid"));
        }
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        for (int _i = 0; _i < _values.size(); _i++) {
          final JsonElement _value = _values.get(_i);
          if (_value == null || _value.isJsonNull()) {
            _stmt.bindNull(_i + 1);
          } else if (_value.getAsJsonPrimitive().isBoolean()) {
            _stmt.bindLong(_i + 1, _value.getAsBoolean() ? 1 : 0);
          } else if (_value.getAsJsonPrimitive().isNumber() && _value.getAsString().matches("-?\\d+")) {
            _stmt.bindLong(_i + 1, _value.getAsLong());
          } else if (_value.getAsJsonPrimitive().isNumber()) {
            _stmt.bindDouble(_i + 1, _value.getAsDouble());
          } else {
            _stmt.bindString(_i + 1, _value.getAsString());
          }
        }
        // A row held back by the guard inserts nothing, so executeInsert reports -1 and the row is
        // not counted.
        if (_stmt.executeInsert() != -1) {
          _count++;
        }
      }
      // Reached only if every row was bound and run. Any exception, such as an element that is not
      // a JSON object, rolls back the whole batch.
      __db.setTransactionSuccessful();
      return _count;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearSyncFlag(final String table, final List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled once and re-bound for each uuid. UPDATE counts matched rows, so a
    // uuid listed twice counts twice, an unknown uuid adds 0, and an empty list returns 0.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE `" + table + "` SET sync_flag = 0 WHERE uuid = ?");
    int _count = 0;
    __db.beginTransaction();
    try {
      for (String _uuid : uuids) {
        _stmt.bindString(1, _uuid);
        _count += _stmt.executeUpdateDelete();
      }
      __db.setTransactionSuccessful();
      return _count;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int purgeDeletedRows(final String table) {
    __db.assertNotSuspendingTransaction();
    // Removes only soft-deleted rows whose flag is already clear, that is, deletions the server
    // accepted; a deletion still waiting for upload stays.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `" + table + "` WHERE deleted_at IS NOT NULL AND sync_flag = 0");
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private SyncLog __entityCursorConverter_SyncLog(@NonNull final Cursor cursor) {
    final SyncLog _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(cursor, "message");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    // A missing column or a NULL value yields 0 for id and null for the text fields.
    _entity = new SyncLog(_cursorIndexOfId == -1 ? 0 : cursor.getLong(_cursorIndexOfId),
        _cursorIndexOfMessage == -1 ? null : cursor.isNull(_cursorIndexOfMessage) ? null : cursor.getString(_cursorIndexOfMessage),
        _cursorIndexOfCreatedAt == -1 ? null : cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
