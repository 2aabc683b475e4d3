/*
 * Stores and loads HourRemind objects in the `hour_reminds` SQLite table through Room. The
 * constructor builds three statement adapters once: insert-or-replace, delete-by-id and
 * update-or-replace. Each adapter turns an object's fifteen properties into bound parameters.
 * Every write runs in its own transaction, which commits only if the adapter call returns
 * normally. Plain methods block the calling thread, while the Continuation-taking ones hand the
 * same work to CoroutinesRoom. observeHourReminds wraps a whole-table read in LiveData that
 * re-runs when Room reports the table changed, and getHourReminds runs that read once.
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

import com.lemon.clock.vo.HourRemind;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HourRemindDao_Impl implements HourRemindDao {
  /**
   * Database that every adapter and query runs against; it also owns the transactions that each
   * write method opens and ends.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert, insert_1, insertList and insertList_1, so all four write rows with the same
   * conflict rule and column binding.
   */
  private final EntityInsertionAdapter<HourRemind> __insertionAdapterOfHourRemind;

  /**
   * Used only by delete; it binds nothing but the id, so the other properties of the passed object
   * do not affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<HourRemind> __deletionAdapterOfHourRemind;

  /**
   * Shared by update, update_1 and updateList; it writes every column of the row whose id matches
   * the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<HourRemind> __updateAdapterOfHourRemind;

  /**
   * The adapters are created once here and reused by every later write, instead of being rebuilt
   * on each call.
   */
  public HourRemindDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHourRemind = new EntityInsertionAdapter<HourRemind>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose id, or other unique value, already exists delete the
        // old row and store the new one, rather than fail. nullif turns an id of 0 into NULL,
        // which lets SQLite choose the key when `id` is an integer primary key; any other id is
        // stored as given.
        return "INSERT OR REPLACE INTO `hour_reminds` (`id`,`time`,`next`,`open`,`remind_time`,`remind_solar_calendar`,`remind_lunar_calendar`,`remind_week`,`remind_weather`,`remind_custom`,`remind_text`,`repeat`,`half_remind`,`is_half_remind_ring`,`is_half_remind_speak`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourRemind value) {
        // Parameter positions follow the column list in createQuery: 1 is id, 2 is time, 15 is
        // is_half_remind_speak. Reordering either side without the other would store values in the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        // A null time is bound explicitly as NULL, because bindString does not accept a null
        // value.
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as an integer: true becomes 1 and
        // false becomes 0. The read side maps any nonzero value back to true.
        _tmp = value.isNext() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOpen() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRemindTime() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRemindSolarCalendar() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getRemindLunarCalendar() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getRemindWeek() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getRemindWeather() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getRemindCustom() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        // Same null handling as time: a missing reminder text is stored as SQL NULL rather than as
        // an empty string.
        if (value.getRemindText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemindText());
        }
        // The repeat count is stored as given; no range is enforced here.
        stmt.bindLong(12, value.getRepeat());
        final int _tmp_8;
        _tmp_8 = value.getHalfRemind() ? 1 : 0;
        stmt.bindLong(13, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isHalfRemindRing() ? 1 : 0;
        stmt.bindLong(14, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isHalfRemindSpeak() ? 1 : 0;
        stmt.bindLong(15, _tmp_10);
      }
    };
    this.__deletionAdapterOfHourRemind = new EntityDeletionOrUpdateAdapter<HourRemind>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only. If no row has that id, nothing is removed and no error is
        // raised.
        return "DELETE FROM `hour_reminds` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourRemind value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHourRemind = new EntityDeletionOrUpdateAdapter<HourRemind>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint held by another
        // row, that row is removed so the update can finish.
        return "UPDATE OR REPLACE `hour_reminds` SET `id` = ?,`time` = ?,`next` = ?,`open` = ?,`remind_time` = ?,`remind_solar_calendar` = ?,`remind_lunar_calendar` = ?,`remind_week` = ?,`remind_weather` = ?,`remind_custom` = ?,`remind_text` = ?,`repeat` = ?,`half_remind` = ?,`is_half_remind_ring` = ?,`is_half_remind_speak` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourRemind value) {
        // Binding runs in the same order as the insert adapter for parameters 1 to 15, so the two
        // adapters must change together.
        stmt.bindLong(1, value.getId());
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        final int _tmp;
        _tmp = value.isNext() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOpen() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRemindTime() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRemindSolarCalendar() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getRemindLunarCalendar() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getRemindWeek() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getRemindWeather() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getRemindCustom() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        if (value.getRemindText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemindText());
        }
        stmt.bindLong(12, value.getRepeat());
        final int _tmp_8;
        _tmp_8 = value.getHalfRemind() ? 1 : 0;
        stmt.bindLong(13, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isHalfRemindRing() ? 1 : 0;
        stmt.bindLong(14, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isHalfRemindSpeak() ? 1 : 0;
        stmt.bindLong(15, _tmp_10);
        // Parameter 16 is the WHERE key. It comes from the same object as parameter 1, so the row
        // keeps its id. An object whose id matches no row updates nothing.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  @Override
  public void insertList_1(final List<? extends HourRemind> list) {
    // Refuses to run a blocking write while a suspending Room transaction is open on this thread,
    // which could otherwise block that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted inside one transaction, so an exception on any element rolls
      // back every earlier insert in the list. An empty list commits an empty transaction.
      __insertionAdapterOfHourRemind.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws. Without setTransactionSuccessful having run, endTransaction
      // rolls the work back instead of committing.
      __db.endTransaction();
    }
  }

  @Override
  public Object insertList(final List<? extends HourRemind> obj,
      Continuation<? super Unit> continuation) {
    // The `true` flag asks Room to run the Callable as a transaction. The Object return follows
    // Kotlin's continuation convention, so the caller suspends until call() finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHourRemind.insert(obj);
          __db.setTransactionSuccessful();
          // The suspending form has no result to report, so it returns Unit once the commit is
          // requested.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final HourRemind clock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the one matching row; the count of affected rows it produces is not passed
      // back to the caller.
      __deletionAdapterOfHourRemind.handle(clock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert_1(final HourRemind clock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Blocking twin of insert. It runs on the caller's thread, so it must not be called from the
      // main thread unless the database allows that.
      __insertionAdapterOfHourRemind.insert(clock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final HourRemind obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHourRemind.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update_1(final HourRemind timer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Blocking twin of update; same transaction pattern, same single-row UPDATE.
      __updateAdapterOfHourRemind.handle(timer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateList(final List<? extends HourRemind> obj,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs one UPDATE per element within the single transaction, so either all listed rows
          // are changed or, if one fails, none are.
          __updateAdapterOfHourRemind.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final HourRemind obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-object form of updateList, executed through the same suspending transaction
          // path.
          __updateAdapterOfHourRemind.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<HourRemind>> observeHourReminds() {
    // No ORDER BY, so the list follows whatever order SQLite returns rows in; callers needing a
    // sort must apply it.
    final String _sql = "SELECT * FROM hour_reminds";
    // The query has no bind arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call() whenever `hour_reminds` is invalidated by a write and the LiveData has
    // active observers. The `false` flag means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"hour_reminds"}, false, new Callable<List<HourRemind>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<HourRemind> call() throws Exception {
        // Each run opens a fresh cursor over the whole table, so every emission is a full snapshot
        // of current rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not per row. A missing column
          // throws IllegalArgumentException rather than reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
          final int _cursorIndexOfRemindSolarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_solar_calendar");
          final int _cursorIndexOfRemindLunarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar_calendar");
          final int _cursorIndexOfRemindWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
          final int _cursorIndexOfRemindWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_weather");
          final int _cursorIndexOfRemindCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_custom");
          final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfHalfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "half_remind");
          final int _cursorIndexOfIsHalfRemindRing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_half_remind_ring");
          final int _cursorIndexOfIsHalfRemindSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "is_half_remind_speak");
          // The list is presized to the row count. An empty table gives an empty list, not null.
          final List<HourRemind> _result = new ArrayList<HourRemind>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HourRemind _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTime;
            // Null-checked before reading because a nullable text column may hold SQL NULL.
            // Reading it this way gives null back, matching how insert stored it.
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final boolean _tmpNext;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNext);
            // Stored 1 becomes true and stored 0 becomes false; any other nonzero integer also
            // reads as true.
            _tmpNext = _tmp != 0;
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            final boolean _tmpRemindTime;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemindTime);
            _tmpRemindTime = _tmp_2 != 0;
            final boolean _tmpRemindSolarCalendar;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemindSolarCalendar);
            _tmpRemindSolarCalendar = _tmp_3 != 0;
            final boolean _tmpRemindLunarCalendar;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRemindLunarCalendar);
            _tmpRemindLunarCalendar = _tmp_4 != 0;
            final boolean _tmpRemindWeek;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRemindWeek);
            _tmpRemindWeek = _tmp_5 != 0;
            final boolean _tmpRemindWeather;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRemindWeather);
            _tmpRemindWeather = _tmp_6 != 0;
            final boolean _tmpRemindCustom;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfRemindCustom);
            _tmpRemindCustom = _tmp_7 != 0;
            final String _tmpRemindText;
            if (_cursor.isNull(_cursorIndexOfRemindText)) {
              _tmpRemindText = null;
            } else {
              _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
            }
            final int _tmpRepeat;
            // The repeat value is read back as an int, the same form it was bound with.
            _tmpRepeat = _cursor.getInt(_cursorIndexOfRepeat);
            final boolean _tmpHalfRemind;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHalfRemind);
            _tmpHalfRemind = _tmp_8 != 0;
            final boolean _tmpIsHalfRemindRing;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsHalfRemindRing);
            _tmpIsHalfRemindRing = _tmp_9 != 0;
            final boolean _tmpIsHalfRemindSpeak;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsHalfRemindSpeak);
            _tmpIsHalfRemindSpeak = _tmp_10 != 0;
            // Arguments are positional, so their order must match HourRemind's constructor
            // exactly. Swapping two booleans here would compile but mix up flags.
            _item = new HourRemind(_tmpId,_tmpTime,_tmpNext,_tmpOpen,_tmpRemindTime,_tmpRemindSolarCalendar,_tmpRemindLunarCalendar,_tmpRemindWeek,_tmpRemindWeather,_tmpRemindCustom,_tmpRemindText,_tmpRepeat,_tmpHalfRemind,_tmpIsHalfRemindRing,_tmpIsHalfRemindSpeak);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, but the statement stays open for later
          // re-runs.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<HourRemind> getHourReminds() {
    final String _sql = "SELECT * FROM hour_reminds";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the blocking writes: this read blocks the calling thread and must not run
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the caller's thread and returns only after every row is mapped.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfRemindSolarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_solar_calendar");
      final int _cursorIndexOfRemindLunarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar_calendar");
      final int _cursorIndexOfRemindWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
      final int _cursorIndexOfRemindWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_weather");
      final int _cursorIndexOfRemindCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_custom");
      final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfHalfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "half_remind");
      final int _cursorIndexOfIsHalfRemindRing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_half_remind_ring");
      final int _cursorIndexOfIsHalfRemindSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "is_half_remind_speak");
      // As in observeHourReminds, an empty table yields an empty list.
      final List<HourRemind> _result = new ArrayList<HourRemind>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HourRemind _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final boolean _tmpNext;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNext);
        _tmpNext = _tmp != 0;
        final boolean _tmpOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_1 != 0;
        final boolean _tmpRemindTime;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRemindTime);
        _tmpRemindTime = _tmp_2 != 0;
        final boolean _tmpRemindSolarCalendar;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRemindSolarCalendar);
        _tmpRemindSolarCalendar = _tmp_3 != 0;
        final boolean _tmpRemindLunarCalendar;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRemindLunarCalendar);
        _tmpRemindLunarCalendar = _tmp_4 != 0;
        final boolean _tmpRemindWeek;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRemindWeek);
        _tmpRemindWeek = _tmp_5 != 0;
        final boolean _tmpRemindWeather;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRemindWeather);
        _tmpRemindWeather = _tmp_6 != 0;
        final boolean _tmpRemindCustom;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRemindCustom);
        _tmpRemindCustom = _tmp_7 != 0;
        final String _tmpRemindText;
        if (_cursor.isNull(_cursorIndexOfRemindText)) {
          _tmpRemindText = null;
        } else {
          _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
        }
        final int _tmpRepeat;
        _tmpRepeat = _cursor.getInt(_cursorIndexOfRepeat);
        final boolean _tmpHalfRemind;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHalfRemind);
        _tmpHalfRemind = _tmp_8 != 0;
        final boolean _tmpIsHalfRemindRing;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsHalfRemindRing);
        _tmpIsHalfRemindRing = _tmp_9 != 0;
        final boolean _tmpIsHalfRemindSpeak;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsHalfRemindSpeak);
        _tmpIsHalfRemindSpeak = _tmp_10 != 0;
        // Same positional constructor call as the observed query; both mappings must be changed
        // together when HourRemind gains or loses a property.
        _item = new HourRemind(_tmpId,_tmpTime,_tmpNext,_tmpOpen,_tmpRemindTime,_tmpRemindSolarCalendar,_tmpRemindLunarCalendar,_tmpRemindWeek,_tmpRemindWeather,_tmpRemindCustom,_tmpRemindText,_tmpRepeat,_tmpHalfRemind,_tmpIsHalfRemindRing,_tmpIsHalfRemindSpeak);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs once, so its statement is released here right after the cursor closes,
      // unlike the observed query's.
      _statement.release();
    }
  }
}
