/*
 * Saves and reads reminder settings in the `shake_remind` SQLite table through Room, storing each
 * ShakeRemind's seven boolean flags as 0/1 integers and turning them back into booleans on read.
 * The constructor builds three statement adapters once: insert-or-replace, delete by id, and
 * update-or-replace. Every write method wraps a single adapter call in its own transaction. Every
 * read runs the same query for the row with the largest id, in three forms: a suspending one, a
 * blocking one, and a LiveData one that re-runs when the table changes. Suspending methods go
 * through CoroutinesRoom.execute, while blocking ones first call assertNotSuspendingTransaction.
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

import com.lemon.clock.vo.ShakeRemind;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShakeRemindDao_Impl implements ShakeRemindDao {
  // The one database that every adapter, query and transaction in this class works against; it is
  // passed to each adapter so they compile their statements on it.
  private final RoomDatabase __db;

  // Shared by insert, insert_1, insertList and insertList_1; because its SQL uses OR REPLACE,
  // inserting a ShakeRemind whose id already has a row overwrites that row instead of failing on
  // the key conflict.
  private final EntityInsertionAdapter<ShakeRemind> __insertionAdapterOfShakeRemind;

  private final EntityDeletionOrUpdateAdapter<ShakeRemind> __deletionAdapterOfShakeRemind;

  private final EntityDeletionOrUpdateAdapter<ShakeRemind> __updateAdapterOfShakeRemind;

  public ShakeRemindDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShakeRemind = new EntityInsertionAdapter<ShakeRemind>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a fresh ShakeRemind with id 0 leaves the key
        // to the table instead of writing 0; an id of 5 is sent as 5 and, with OR REPLACE,
        // replaces any existing row 5.
        return "INSERT OR REPLACE INTO `shake_remind` (`id`,`show_float`,`remind_time`,`remind_solar_calendar`,`remind_lunar_calendar`,`remind_week`,`remind_weather`,`remind_custom`,`remind_text`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShakeRemind value) {
        // Bind indexes follow the column list in the SQL above, so adding or reordering a column
        // means changing both the query and every index here.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Each flag is written as 1 for true and 0 for false; the read paths treat any non-zero
        // value as true, so a stored 2 would also read back as true.
        _tmp = value.getShowFloat() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRemindTime() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRemindSolarCalendar() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRemindLunarCalendar() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getRemindWeek() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getRemindWeather() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getRemindCustom() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        // remind_text is the only value that may be null; null is bound as SQL NULL and any other
        // string is bound as text at index 9.
        if (value.getRemindText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemindText());
        }
      }
    };
    this.__deletionAdapterOfShakeRemind = new EntityDeletionOrUpdateAdapter<ShakeRemind>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed object play no part, and an id
        // with no row deletes nothing without any error.
        return "DELETE FROM `shake_remind` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShakeRemind value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfShakeRemind = new EntityDeletionOrUpdateAdapter<ShakeRemind>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all nine columns of the row matching the WHERE id; OR REPLACE means a key
        // conflict caused by the SET removes the conflicting row instead of aborting.
        return "UPDATE OR REPLACE `shake_remind` SET `id` = ?,`show_float` = ?,`remind_time` = ?,`remind_solar_calendar` = ?,`remind_lunar_calendar` = ?,`remind_week` = ?,`remind_weather` = ?,`remind_custom` = ?,`remind_text` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShakeRemind value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getShowFloat() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRemindTime() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRemindSolarCalendar() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRemindLunarCalendar() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getRemindWeek() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getRemindWeather() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getRemindCustom() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        if (value.getRemindText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemindText());
        }
        // The WHERE parameter takes the same getId() as index 1, so an update can never move a row
        // to another id; an object whose id has no row updates nothing.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  // Suspending read that returns the newest row, or null when the table is empty, through the
  // continuation.
  @Override
  public Object getShakeRemind(Continuation<? super ShakeRemind> continuation) {
    // ORDER BY id DESC LIMIT 1 picks the row with the largest id; with rows 1, 3 and 7 it returns
    // row 7, so the latest insert with a fresh id becomes the current settings.
    final String _sql = "SELECT * FROM shake_remind ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query without wrapping it in a transaction; the callable runs on
    // Room's executor, not the caller's thread.
    return CoroutinesRoom.execute(__db, false, new Callable<ShakeRemind>() {
      @Override
      public ShakeRemind call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name before reading, and a missing column throws
          // here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "show_float");
          final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
          final int _cursorIndexOfRemindSolarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_solar_calendar");
          final int _cursorIndexOfRemindLunarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar_calendar");
          final int _cursorIndexOfRemindWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
          final int _cursorIndexOfRemindWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_weather");
          final int _cursorIndexOfRemindCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_custom");
          final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
          final ShakeRemind _result;
          // An empty table leaves the cursor with no first row and the result is null, the same as
          // in the other two read methods.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpShowFloat;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowFloat);
            _tmpShowFloat = _tmp != 0;
            final boolean _tmpRemindTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemindTime);
            _tmpRemindTime = _tmp_1 != 0;
            final boolean _tmpRemindSolarCalendar;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemindSolarCalendar);
            _tmpRemindSolarCalendar = _tmp_2 != 0;
            final boolean _tmpRemindLunarCalendar;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemindLunarCalendar);
            _tmpRemindLunarCalendar = _tmp_3 != 0;
            final boolean _tmpRemindWeek;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRemindWeek);
            _tmpRemindWeek = _tmp_4 != 0;
            final boolean _tmpRemindWeather;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRemindWeather);
            _tmpRemindWeather = _tmp_5 != 0;
            final boolean _tmpRemindCustom;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRemindCustom);
            _tmpRemindCustom = _tmp_6 != 0;
            final String _tmpRemindText;
            _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
            // Constructor arguments follow the column order id, show_float, the five remind_ flags
            // in order, then remind_text; it must match ShakeRemind's parameter order.
            _result = new ShakeRemind(_tmpId,_tmpShowFloat,_tmpRemindTime,_tmpRemindSolarCalendar,_tmpRemindLunarCalendar,_tmpRemindWeek,_tmpRemindWeather,_tmpRemindCustom,_tmpRemindText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally frees both even when
          // a column lookup throws; _statement is acquired fresh on each call and must not be used
          // after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking form of the same read, run on the calling thread.
  @Override
  public ShakeRemind getShakeRemind_1() {
    final String _sql = "SELECT * FROM shake_remind ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Makes the call fail fast when made while a suspending transaction is open, instead of
    // running the query outside it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "show_float");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfRemindSolarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_solar_calendar");
      final int _cursorIndexOfRemindLunarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar_calendar");
      final int _cursorIndexOfRemindWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
      final int _cursorIndexOfRemindWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_weather");
      final int _cursorIndexOfRemindCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_custom");
      final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
      final ShakeRemind _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpShowFloat;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowFloat);
        _tmpShowFloat = _tmp != 0;
        final boolean _tmpRemindTime;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRemindTime);
        _tmpRemindTime = _tmp_1 != 0;
        final boolean _tmpRemindSolarCalendar;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRemindSolarCalendar);
        _tmpRemindSolarCalendar = _tmp_2 != 0;
        final boolean _tmpRemindLunarCalendar;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRemindLunarCalendar);
        _tmpRemindLunarCalendar = _tmp_3 != 0;
        final boolean _tmpRemindWeek;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRemindWeek);
        _tmpRemindWeek = _tmp_4 != 0;
        final boolean _tmpRemindWeather;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRemindWeather);
        _tmpRemindWeather = _tmp_5 != 0;
        final boolean _tmpRemindCustom;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRemindCustom);
        _tmpRemindCustom = _tmp_6 != 0;
        final String _tmpRemindText;
        _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
        _result = new ShakeRemind(_tmpId,_tmpShowFloat,_tmpRemindTime,_tmpRemindSolarCalendar,_tmpRemindLunarCalendar,_tmpRemindWeek,_tmpRemindWeather,_tmpRemindCustom,_tmpRemindText);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes the whole list inside one transaction, so if any row throws, nothing from the list is
  // committed; an empty list commits an empty transaction.
  @Override
  public Object insertList(final List<? extends ShakeRemind> list,
      Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that this work runs in a transaction, so it uses Room's
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShakeRemind.insert(list);
          // setTransactionSuccessful is reached only when every insert returns; skipping it makes
          // endTransaction roll the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking list insert with the same all-or-nothing transaction as insertList.
  @Override
  public void insertList_1(final List<? extends ShakeRemind> body) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShakeRemind.insert(body);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The returned LiveData re-runs the newest-row query whenever shake_remind is invalidated, so
  // observers receive null whenever the table becomes empty.
  @Override
  public LiveData<ShakeRemind> observeShakeRemind() {
    final String _sql = "SELECT * FROM shake_remind ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array lists what the invalidation tracker watches, and false means each run
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"shake_remind"}, false, new Callable<ShakeRemind>() {
      @Override
      public ShakeRemind call() throws Exception {
        // Only the cursor is closed after each run; the statement stays acquired because the same
        // callable runs again on every change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "show_float");
          final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
          final int _cursorIndexOfRemindSolarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_solar_calendar");
          final int _cursorIndexOfRemindLunarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar_calendar");
          final int _cursorIndexOfRemindWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
          final int _cursorIndexOfRemindWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_weather");
          final int _cursorIndexOfRemindCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_custom");
          final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
          final ShakeRemind _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpShowFloat;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowFloat);
            _tmpShowFloat = _tmp != 0;
            final boolean _tmpRemindTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemindTime);
            _tmpRemindTime = _tmp_1 != 0;
            final boolean _tmpRemindSolarCalendar;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemindSolarCalendar);
            _tmpRemindSolarCalendar = _tmp_2 != 0;
            final boolean _tmpRemindLunarCalendar;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemindLunarCalendar);
            _tmpRemindLunarCalendar = _tmp_3 != 0;
            final boolean _tmpRemindWeek;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRemindWeek);
            _tmpRemindWeek = _tmp_4 != 0;
            final boolean _tmpRemindWeather;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRemindWeather);
            _tmpRemindWeather = _tmp_5 != 0;
            final boolean _tmpRemindCustom;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRemindCustom);
            _tmpRemindCustom = _tmp_6 != 0;
            final String _tmpRemindText;
            _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
            _result = new ShakeRemind(_tmpId,_tmpShowFloat,_tmpRemindTime,_tmpRemindSolarCalendar,_tmpRemindLunarCalendar,_tmpRemindWeek,_tmpRemindWeather,_tmpRemindCustom,_tmpRemindText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is finalized, since releasing it
      // after the first run would break later re-queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // handleMultiple runs the update statement once per item inside one transaction; items whose id
  // has no row change nothing, and a failure rolls back the whole list.
  @Override
  public Object updateList(final List<? extends ShakeRemind> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfShakeRemind.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete of one row by id inside its own transaction; it runs on the calling thread
  // after the suspending-transaction check.
  @Override
  public void delete(final ShakeRemind any) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShakeRemind.handle(any);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending single insert; like the list form it replaces any row with the same non-zero id.
  @Override
  public Object insert(final ShakeRemind remind, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShakeRemind.insert(remind);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking single insert, run directly on the calling thread after the suspending-transaction
  // check.
  @Override
  public void insert_1(final ShakeRemind remind) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShakeRemind.insert(remind);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending single update in its own transaction; only the row matching the object's id is
  // touched.
  @Override
  public Object update(final ShakeRemind remind, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfShakeRemind.handle(remind);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking single update, same semantics as update but run on the calling thread.
  @Override
  public void update_1(final ShakeRemind remind) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShakeRemind.handle(remind);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
