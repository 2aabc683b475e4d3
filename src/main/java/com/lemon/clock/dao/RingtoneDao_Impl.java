/*
 * Room's implementation of RingtoneDao over table `ringtone`. The constructor builds three
 * statement adapters once; they hold the insert, delete and update SQL and bind a Ringtone's
 * fields to it. Each suspend write wraps one adapter call in a transaction run through
 * CoroutinesRoom. Reads map each cursor row to a Ringtone field by field in constructor order:
 * observeRingtones reruns its query whenever the table changes, and getRingtone runs one blocking
 * query on the caller's thread. All of it goes through the one RoomDatabase passed in.
 */
package com.lemon.clock.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lemon.clock.vo.Ringtone;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class RingtoneDao_Impl implements RingtoneDao {
  /**
   * Every statement and transaction in this class runs against this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Ringtone> __insertionAdapterOfRingtone;

  private final EntityDeletionOrUpdateAdapter<Ringtone> __deletionAdapterOfRingtone;

  private final EntityDeletionOrUpdateAdapter<Ringtone> __updateAdapterOfRingtone;

  public RingtoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRingtone = new EntityInsertionAdapter<Ringtone>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an integer primary key lets SQLite pick the
        // next row id. Any other id is kept and, through OR REPLACE, overwrites the row that
        // already has it. Example: Ringtone(0, ...) gets a fresh id, while Ringtone(5, ...)
        // replaces row 5.
        return "INSERT OR REPLACE INTO `ringtone` (`id`,`title`,`filePath`,`fileSize`,`duration`,`type`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ringtone value) {
        // Indexes are 1-based and follow the column list above: 1 id, 2 title, 3 filePath, 4
        // fileSize, 5 duration, 6 type, 7 createTime.
        stmt.bindLong(1, value.getId());
        // Only title and filePath can be null and are bound as SQL NULL; the numeric fields are
        // always bound as numbers.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        stmt.bindLong(4, value.getFileSize());
        stmt.bindLong(5, value.getDuration());
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfRingtone = new EntityDeletionOrUpdateAdapter<Ringtone>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone, so even a Ringtone whose other fields are out of date still removes
        // its row.
        return "DELETE FROM `ringtone` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ringtone value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRingtone = new EntityDeletionOrUpdateAdapter<Ringtone>(__db) {
      @Override
      public String createQuery() {
        // The id is written back to itself in SET and matched in WHERE, so the row keeps its key.
        // OR REPLACE drops any other row that would clash on a unique column.
        return "UPDATE OR REPLACE `ringtone` SET `id` = ?,`title` = ?,`filePath` = ?,`fileSize` = ?,`duration` = ?,`type` = ?,`createTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ringtone value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        stmt.bindLong(4, value.getFileSize());
        stmt.bindLong(5, value.getDuration());
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getCreateTime());
        // Parameter 8 is the WHERE id; when no row has it, nothing changes and no row is added.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public Object insert(final Ringtone ringtone, final Continuation<? super Unit> continuation) {
    // With inTransaction true, CoroutinesRoom runs the callable away from the caller's thread and
    // resumes the suspended caller with its result. The Object return is Kotlin's suspend
    // convention: Unit or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRingtone.insert(ringtone);
          // Marked successful only after the insert returns. If the insert throws, endTransaction
          // in finally rolls back and the exception reaches the caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<? extends Ringtone> ringtones, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction: a failure on any row undoes the rows before
          // it, and an empty list commits nothing.
          __insertionAdapterOfRingtone.insert(ringtones);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Ringtone ringtone, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of rows changed, which is dropped, so the caller is not told
          // when no row has this id.
          __updateAdapterOfRingtone.handle(ringtone);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Ringtone ringtone, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deleting a ringtone that has no row ends without an error, since the count of 0 is not
          // returned.
          __deletionAdapterOfRingtone.handle(ringtone);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Ringtone>> observeRingtones() {
    final String _sql = "SELECT * FROM ringtone";
    // Acquired once and reused for every rerun of the callable below, so it is released in
    // finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming table "ringtone" lets the invalidation tracker rerun call() after any write to that
    // table while the LiveData has an active observer; false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ringtone"}, false, new Callable<List<Ringtone>>() {
      @Override
      public List<Ringtone> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name on each run, so the table's column order does not matter; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<Ringtone> _result = new ArrayList<Ringtone>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ringtone _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            // Only the two text columns are checked for NULL, matching the nullable title and
            // filePath bound on insert.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            // Arguments follow the constructor's order: id, title, filePath, fileSize, duration,
            // type, createTime. A new field has to be read above and passed here in its place.
            _item = new Ringtone(_tmpId,_tmpTitle,_tmpFilePath,_tmpFileSize,_tmpDuration,_tmpType,_tmpCreateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after each run, even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage collected and gives the shared statement back to Room.
        _statement.release();
      }
    });
  }

  @Override
  public Ringtone getRingtone(final int id) {
    final String _sql = "SELECT * FROM ringtone WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room throws here if this blocking query is called inside a suspending transaction, where it
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final Ringtone _result;
      // Only the first row is read; with id as the key there is at most one, and none gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result = new Ringtone(_tmpId,_tmpTitle,_tmpFilePath,_tmpFileSize,_tmpDuration,_tmpType,_tmpCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike observeRingtones, this statement serves one query, so it is released as soon as the
      // cursor is closed.
      _statement.release();
    }
  }
}
