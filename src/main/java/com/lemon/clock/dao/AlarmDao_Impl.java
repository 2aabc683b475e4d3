/*
 * Stores and reads Alarm rows in the alarm table of a Room database, implementing AlarmDao. The
 * constructor builds four reusable statement holders from one RoomDatabase: an insert adapter, a
 * delete adapter, an update adapter and one shared UPDATE statement for nextTime. Every write
 * method runs one of them inside a transaction that is begun, marked successful and ended on __db.
 * Blocking methods run on the caller's thread after checking that no suspending transaction is
 * open, while the methods taking a Continuation hand the same work to CoroutinesRoom.execute. Read
 * methods query the table, look up each column's index by name once, and turn every cursor row
 * into a new Alarm through its 25-argument constructor; observeAlarms wraps that read in LiveData
 * that reruns when the table changes.
 */
package com.lemon.clock.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lemon.clock.vo.Alarm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is final and assigned once in the constructor, so one instance serves all calls made
 * against the same RoomDatabase.
 */
@SuppressWarnings("unchecked")
public final class AlarmDao_Impl implements AlarmDao {
  /**
   * Database that owns the connection and the transactions; every method below begins and ends its
   * transactions here, and each adapter and shared statement is created against this same
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many Alarm rows with INSERT OR REPLACE; both the blocking and the suspending
   * insert methods use it, so any change to its SQL or binding affects all four.
   */
  private final EntityInsertionAdapter<Alarm> __insertionAdapterOfAlarm;

  /**
   * Removes rows by id alone; no other field of the Alarm passed in is read.
   */
  private final EntityDeletionOrUpdateAdapter<Alarm> __deletionAdapterOfAlarm;

  /**
   * Rewrites all 25 columns of the row whose id matches the Alarm passed in; it serves update_1,
   * update and updateList.
   */
  private final EntityDeletionOrUpdateAdapter<Alarm> __updateAdapterOfAlarm;

  /**
   * One compiled UPDATE that changes nextTime only while the stored row still holds the expected
   * old values; each updateCalendarNextTime call acquires it and releases it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCalendarNextTime;

  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text once and a bind method that Room calls for every
    // Alarm it writes.
    this.__insertionAdapterOfAlarm = new EntityInsertionAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // The 25 column names and the 25 placeholders must stay in the same order as the bind
        // indexes below; a new Alarm field needs a column name, a placeholder and a bind call
        // here. The first placeholder goes through nullif(?, 0), so an id of 0 is written as NULL
        // and the row is inserted without an explicit id, while any other id is written as given.
        // OR REPLACE turns a constraint conflict, such as a row already holding that id under a
        // unique or primary key, into replacing that row instead of failing.
        return "INSERT OR REPLACE INTO `alarm` (`id`,`name`,`day`,`hour`,`minute`,`nextTime`,`isRepeat`,`repeatMode`,`isOpen`,`ringType`,`ringPath`,`remindText`,`isVoiceOpen`,`voiceType`,`putOffTime`,`isGameOpen`,`isFadingTixing`,`isTanShui`,`isProcess`,`nextTanShuiTime`,`alarmId`,`type`,`speakRepeatTimes`,`speakBetweenTime`,`customRingtoneId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        // Index 1 carries the raw id; the nullif in the SQL, not this call, turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        // Nullable text columns take bindNull when the getter returns null, because bindString
        // does not accept a null value.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getDay());
        stmt.bindLong(4, value.getHour());
        stmt.bindLong(5, value.getMinute());
        // nextTime is bound as a long with no conversion, so the stored number is exactly the one
        // Alarm holds.
        stmt.bindLong(6, value.getNextTime());
        // Booleans are stored as integers, true as 1 and false as 0; the readers below map any
        // nonzero value back to true.
        final int _tmp;
        _tmp = value.isRepeat() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getRepeatMode());
        final int _tmp_1;
        _tmp_1 = value.isOpen() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getRingType());
        if (value.getRingPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRingPath());
        }
        if (value.getRemindText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemindText());
        }
        final int _tmp_2;
        _tmp_2 = value.isVoiceOpen() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getVoiceType());
        stmt.bindLong(15, value.getPutOffTime());
        final int _tmp_3;
        _tmp_3 = value.isGameOpen() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFadingTixing() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isTanShui() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isProcess() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        // nextTanShuiTime is bound as a long like nextTime; alarmId is also written through
        // bindLong and read back as a long.
        stmt.bindLong(20, value.getNextTanShuiTime());
        stmt.bindLong(21, value.getAlarmId());
        stmt.bindLong(22, value.getType());
        stmt.bindLong(23, value.getSpeakRepeatTimes());
        stmt.bindLong(24, value.getSpeakBetweenTime());
        // Index 25 is the last placeholder; a bind index past the placeholder count would fail
        // when the statement runs.
        stmt.bindLong(25, value.getCustomRingtoneId());
      }
    };
    // The delete adapter shares the Alarm type with the update adapter but binds only one value.
    this.__deletionAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches by id only; an Alarm whose id has no stored row deletes nothing and
        // raises no error.
        return "DELETE FROM `alarm` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        // The id is the only value bound, so the other fields of the Alarm may hold anything.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter binds the full row plus the id again for the WHERE clause.
    this.__updateAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 25 set the columns in the same order as the insert, and index 26 feeds the
        // WHERE clause; both take getId, so the row keeps its id and is found by it. OR REPLACE
        // means that if the new values break a unique constraint held by another row, that other
        // row is removed so the update can go through. An Alarm whose id matches no row changes
        // nothing.
        return "UPDATE OR REPLACE `alarm` SET `id` = ?,`name` = ?,`day` = ?,`hour` = ?,`minute` = ?,`nextTime` = ?,`isRepeat` = ?,`repeatMode` = ?,`isOpen` = ?,`ringType` = ?,`ringPath` = ?,`remindText` = ?,`isVoiceOpen` = ?,`voiceType` = ?,`putOffTime` = ?,`isGameOpen` = ?,`isFadingTixing` = ?,`isTanShui` = ?,`isProcess` = ?,`nextTanShuiTime` = ?,`alarmId` = ?,`type` = ?,`speakRepeatTimes` = ?,`speakBetweenTime` = ?,`customRingtoneId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        // Setting id to its own value keeps the column list identical to the insert and leaves the
        // key unchanged.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getDay());
        stmt.bindLong(4, value.getHour());
        stmt.bindLong(5, value.getMinute());
        stmt.bindLong(6, value.getNextTime());
        final int _tmp;
        _tmp = value.isRepeat() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getRepeatMode());
        final int _tmp_1;
        _tmp_1 = value.isOpen() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getRingType());
        if (value.getRingPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRingPath());
        }
        if (value.getRemindText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemindText());
        }
        final int _tmp_2;
        _tmp_2 = value.isVoiceOpen() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getVoiceType());
        stmt.bindLong(15, value.getPutOffTime());
        final int _tmp_3;
        _tmp_3 = value.isGameOpen() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFadingTixing() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isTanShui() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isProcess() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        stmt.bindLong(20, value.getNextTanShuiTime());
        stmt.bindLong(21, value.getAlarmId());
        stmt.bindLong(22, value.getType());
        stmt.bindLong(23, value.getSpeakRepeatTimes());
        stmt.bindLong(24, value.getSpeakBetweenTime());
        stmt.bindLong(25, value.getCustomRingtoneId());
        // The WHERE id is bound last, at index 26, after all 25 SET values.
        stmt.bindLong(26, value.getId());
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and hands the same statement object to each
    // caller between acquire and release.
    this.__preparedStmtOfUpdateCalendarNextTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: the new nextTime first, then id and the expected old nextTime,
        // repeatMode, hour and minute. The row changes only when all five WHERE values match, so a
        // row whose nextTime or time settings were changed after the caller read them is left
        // alone and the call reports 0 rows.
        final String _query = "UPDATE alarm SET nextTime = ? WHERE id = ? AND nextTime = ? AND repeatMode = ? AND hour = ? AND minute = ?";
        return _query;
      }
    };
  }

  /**
   * Blocking single insert on the caller's thread. The transaction makes the write all or nothing:
   * if insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert_1(final Alarm alarm) {
    // Room throws here if the thread is inside a suspending transaction, where a blocking call
    // like this one is not permitted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarm.insert(alarm);
      // Marking success must come after the write and before endTransaction; without it
      // endTransaction would discard the insert.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on success and on failure alike; it commits only when
      // setTransactionSuccessful ran first.
      __db.endTransaction();
    }
  }

  /**
   * Inserts each Alarm in list order inside one transaction, so a failure on any element also
   * undoes the elements written before it. An empty list opens and commits a transaction that
   * writes nothing.
   */
  @Override
  public void insertList_1(final List<? extends Alarm> alarms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the statement once per element. Because of OR REPLACE, two
      // elements with the same nonzero id, when id is the table's key, leave only the later one
      // stored, for example ids 5 and 5 keep the second Alarm's values.
      __insertionAdapterOfAlarm.insert(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending form of insert_1. CoroutinesRoom.execute with true runs the Callable on Room's
   * transaction dispatcher instead of the caller's thread and resumes the continuation with Unit;
   * the returned Object follows the Kotlin suspend calling convention, holding either the result
   * or the suspension marker.
   */
  @Override
  public Object insert(final Alarm alarm, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened inside the Callable, on the thread execute chose, so the same
        // all-or-nothing rule as insert_1 holds there.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAlarm.insert(alarm);
          __db.setTransactionSuccessful();
          // Returning from inside try is fine because finally still runs endTransaction, which
          // commits since success was marked on the line before.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending form of insertList_1; the whole list is written in one transaction on Room's
   * transaction dispatcher.
   */
  @Override
  public Object insertList(final List<? extends Alarm> alarms, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is executed in turn; an exception from any of them skips the success mark
          // and the whole list is rolled back.
          __insertionAdapterOfAlarm.insert(alarms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete of the row whose id equals alarm's id. handle returns the number of rows
   * deleted, and this method does not pass that count on.
   */
  @Override
  public void delete(final Alarm alarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete adapter binds only getId, so an Alarm rebuilt with just the right id is enough
      // to remove the row.
      __deletionAdapterOfAlarm.handle(alarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking full-row update keyed by id, run in its own transaction on the caller's thread.
   */
  @Override
  public void update_1(final Alarm alarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 26 values and executes once; a missing row yields 0 changes and no
      // exception.
      __updateAdapterOfAlarm.handle(alarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending form of update_1, run through CoroutinesRoom.execute on the transaction dispatcher
   * and resumed with Unit.
   */
  @Override
  public Object update(final Alarm alarm, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAlarm.handle(alarm);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending batch update: handleMultiple runs the UPDATE once per Alarm inside one transaction,
   * so either every row is rewritten or, on an exception, none is. An empty list changes nothing.
   */
  @Override
  public Object updateList(final List<? extends Alarm> alarms, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is matched by its own id; elements whose id has no row are passed over
          // without error.
          __updateAdapterOfAlarm.handleMultiple(alarms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns LiveData that holds the full alarm list and refreshes it whenever the alarm table
   * changes.
   */
  @Override
  public LiveData<List<Alarm>> observeAlarms() {
    // The query is acquired once and shared by every run of the Callable below; it is released
    // only from finalize, when the Callable itself is collected, because the LiveData may rerun
    // the query many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM alarm", 0);
    // createLiveData watches the alarm table: after a write to it, and while the LiveData has
    // active observers, Room reruns call on a background executor and posts the new list. The
    // false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"alarm"}, false, new Callable<List<Alarm>>() {
      @Override
      protected void finalize() {
        // Releasing here returns the pooled query only once the Callable is no longer reachable,
        // which ties the query's lifetime to the LiveData's.
        _statement.release();
      }

      @Override
      public List<Alarm> call() throws Exception {
        // The cursor is not copied into memory (false) and has no cancellation signal (null); it
        // is closed after each run, while the shared query stays acquired.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name once per run, so SELECT * column order does not
          // matter; getColumnIndexOrThrow throws IllegalArgumentException if the table lacks one
          // of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfNextTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTime");
          final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
          final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
          final int _cursorIndexOfRingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringType");
          final int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringPath");
          final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remindText");
          final int _cursorIndexOfIsVoiceOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceOpen");
          final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
          final int _cursorIndexOfPutOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "putOffTime");
          final int _cursorIndexOfIsGameOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameOpen");
          final int _cursorIndexOfIsFadingTixing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFadingTixing");
          final int _cursorIndexOfIsTanShui = CursorUtil.getColumnIndexOrThrow(_cursor, "isTanShui");
          final int _cursorIndexOfIsProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "isProcess");
          final int _cursorIndexOfNextTanShuiTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTanShuiTime");
          final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpeakRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "speakRepeatTimes");
          final int _cursorIndexOfSpeakBetweenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speakBetweenTime");
          final int _cursorIndexOfCustomRingtoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "customRingtoneId");
          // Capacity is set to the row count so the list does not grow while filling; an empty
          // table yields an empty list, never null.
          final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Alarm _item;
            final int _tmpId;
            // id is read as an int, matching the int passed to the Alarm constructor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Text columns are checked with isNull first, so a NULL stored value becomes a Java
            // null rather than whatever getString would return for it.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            final long _tmpNextTime;
            // nextTime is read as a long to match the bindLong used when writing, keeping values
            // beyond the int range intact.
            _tmpNextTime = _cursor.getLong(_cursorIndexOfNextTime);
            final boolean _tmpIsRepeat;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
            // Any nonzero stored value reads as true; for example 1 and 2 both give true, and only
            // 0 gives false.
            _tmpIsRepeat = _tmp != 0;
            final int _tmpRepeatMode;
            _tmpRepeatMode = _cursor.getInt(_cursorIndexOfRepeatMode);
            final boolean _tmpIsOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIsOpen = _tmp_1 != 0;
            final int _tmpRingType;
            _tmpRingType = _cursor.getInt(_cursorIndexOfRingType);
            final String _tmpRingPath;
            if (_cursor.isNull(_cursorIndexOfRingPath)) {
              _tmpRingPath = null;
            } else {
              _tmpRingPath = _cursor.getString(_cursorIndexOfRingPath);
            }
            final String _tmpRemindText;
            if (_cursor.isNull(_cursorIndexOfRemindText)) {
              _tmpRemindText = null;
            } else {
              _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
            }
            final boolean _tmpIsVoiceOpen;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVoiceOpen);
            _tmpIsVoiceOpen = _tmp_2 != 0;
            final int _tmpVoiceType;
            _tmpVoiceType = _cursor.getInt(_cursorIndexOfVoiceType);
            final int _tmpPutOffTime;
            _tmpPutOffTime = _cursor.getInt(_cursorIndexOfPutOffTime);
            final boolean _tmpIsGameOpen;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGameOpen);
            _tmpIsGameOpen = _tmp_3 != 0;
            final boolean _tmpIsFadingTixing;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFadingTixing);
            _tmpIsFadingTixing = _tmp_4 != 0;
            final boolean _tmpIsTanShui;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsTanShui);
            _tmpIsTanShui = _tmp_5 != 0;
            final boolean _tmpIsProcess;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsProcess);
            _tmpIsProcess = _tmp_6 != 0;
            final long _tmpNextTanShuiTime;
            _tmpNextTanShuiTime = _cursor.getLong(_cursorIndexOfNextTanShuiTime);
            final long _tmpAlarmId;
            // alarmId is read with getLong and handed to the constructor as a long.
            _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpSpeakRepeatTimes;
            _tmpSpeakRepeatTimes = _cursor.getInt(_cursorIndexOfSpeakRepeatTimes);
            final int _tmpSpeakBetweenTime;
            _tmpSpeakBetweenTime = _cursor.getInt(_cursorIndexOfSpeakBetweenTime);
            final int _tmpCustomRingtoneId;
            _tmpCustomRingtoneId = _cursor.getInt(_cursorIndexOfCustomRingtoneId);
            // Arguments follow the table's column order; swapping two neighbours of the same type,
            // such as hour and minute, would still compile, so the order needs checking whenever a
            // field is added.
            _item = new Alarm(_tmpId,_tmpName,_tmpDay,_tmpHour,_tmpMinute,_tmpNextTime,_tmpIsRepeat,_tmpRepeatMode,_tmpIsOpen,_tmpRingType,_tmpRingPath,_tmpRemindText,_tmpIsVoiceOpen,_tmpVoiceType,_tmpPutOffTime,_tmpIsGameOpen,_tmpIsFadingTixing,_tmpIsTanShui,_tmpIsProcess,_tmpNextTanShuiTime,_tmpAlarmId,_tmpType,_tmpSpeakRepeatTimes,_tmpSpeakBetweenTime,_tmpCustomRingtoneId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so an exception while building an Alarm does not leave
          // it open.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking read of every row, with the same row-to-Alarm mapping as observeAlarms but run once
   * on the caller's thread. The query has no ORDER BY, so the list order is whatever SQLite
   * returns.
   */
  @Override
  public List<Alarm> getAlarms() {
    final String _sql = "SELECT * FROM alarm";
    // acquire takes a pooled query object for zero arguments; the finally block releases it after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the blocking writes, this read refuses to run inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfNextTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTime");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
      final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfRingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringType");
      final int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringPath");
      final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remindText");
      final int _cursorIndexOfIsVoiceOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceOpen");
      final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfPutOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "putOffTime");
      final int _cursorIndexOfIsGameOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameOpen");
      final int _cursorIndexOfIsFadingTixing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFadingTixing");
      final int _cursorIndexOfIsTanShui = CursorUtil.getColumnIndexOrThrow(_cursor, "isTanShui");
      final int _cursorIndexOfIsProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "isProcess");
      final int _cursorIndexOfNextTanShuiTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTanShuiTime");
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSpeakRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "speakRepeatTimes");
      final int _cursorIndexOfSpeakBetweenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speakBetweenTime");
      final int _cursorIndexOfCustomRingtoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "customRingtoneId");
      // An empty table gives an empty list, not null.
      final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Alarm _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final long _tmpNextTime;
        _tmpNextTime = _cursor.getLong(_cursorIndexOfNextTime);
        final boolean _tmpIsRepeat;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
        // Same boolean rule as elsewhere: stored 0 is false, any other integer is true.
        _tmpIsRepeat = _tmp != 0;
        final int _tmpRepeatMode;
        _tmpRepeatMode = _cursor.getInt(_cursorIndexOfRepeatMode);
        final boolean _tmpIsOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOpen);
        _tmpIsOpen = _tmp_1 != 0;
        final int _tmpRingType;
        _tmpRingType = _cursor.getInt(_cursorIndexOfRingType);
        final String _tmpRingPath;
        if (_cursor.isNull(_cursorIndexOfRingPath)) {
          _tmpRingPath = null;
        } else {
          _tmpRingPath = _cursor.getString(_cursorIndexOfRingPath);
        }
        final String _tmpRemindText;
        if (_cursor.isNull(_cursorIndexOfRemindText)) {
          _tmpRemindText = null;
        } else {
          _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
        }
        final boolean _tmpIsVoiceOpen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVoiceOpen);
        _tmpIsVoiceOpen = _tmp_2 != 0;
        final int _tmpVoiceType;
        _tmpVoiceType = _cursor.getInt(_cursorIndexOfVoiceType);
        final int _tmpPutOffTime;
        _tmpPutOffTime = _cursor.getInt(_cursorIndexOfPutOffTime);
        final boolean _tmpIsGameOpen;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsGameOpen);
        _tmpIsGameOpen = _tmp_3 != 0;
        final boolean _tmpIsFadingTixing;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFadingTixing);
        _tmpIsFadingTixing = _tmp_4 != 0;
        final boolean _tmpIsTanShui;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsTanShui);
        _tmpIsTanShui = _tmp_5 != 0;
        final boolean _tmpIsProcess;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsProcess);
        _tmpIsProcess = _tmp_6 != 0;
        final long _tmpNextTanShuiTime;
        _tmpNextTanShuiTime = _cursor.getLong(_cursorIndexOfNextTanShuiTime);
        final long _tmpAlarmId;
        _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSpeakRepeatTimes;
        _tmpSpeakRepeatTimes = _cursor.getInt(_cursorIndexOfSpeakRepeatTimes);
        final int _tmpSpeakBetweenTime;
        _tmpSpeakBetweenTime = _cursor.getInt(_cursorIndexOfSpeakBetweenTime);
        final int _tmpCustomRingtoneId;
        _tmpCustomRingtoneId = _cursor.getInt(_cursorIndexOfCustomRingtoneId);
        // Each row becomes a new Alarm object; no instance is reused between rows or calls.
        _item = new Alarm(_tmpId,_tmpName,_tmpDay,_tmpHour,_tmpMinute,_tmpNextTime,_tmpIsRepeat,_tmpRepeatMode,_tmpIsOpen,_tmpRingType,_tmpRingPath,_tmpRemindText,_tmpIsVoiceOpen,_tmpVoiceType,_tmpPutOffTime,_tmpIsGameOpen,_tmpIsFadingTixing,_tmpIsTanShui,_tmpIsProcess,_tmpNextTanShuiTime,_tmpAlarmId,_tmpType,_tmpSpeakRepeatTimes,_tmpSpeakBetweenTime,_tmpCustomRingtoneId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool so a later acquire can reuse it; this
      // happens even when reading the cursor throws.
      _statement.release();
    }
  }

  /**
   * Same mapping as getAlarms, limited to rows whose isOpen column holds exactly 1. Rows written
   * by this class store only 0 or 1 there, so the filter agrees with the isOpen value each Alarm
   * reads back.
   */
  @Override
  public List<Alarm> getOpenAlarms() {
    // The filter is a literal in the SQL, so the query takes no arguments.
    final String _sql = "SELECT * FROM alarm WHERE isOpen = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfNextTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTime");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
      final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfRingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringType");
      final int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringPath");
      final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remindText");
      final int _cursorIndexOfIsVoiceOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceOpen");
      final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfPutOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "putOffTime");
      final int _cursorIndexOfIsGameOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameOpen");
      final int _cursorIndexOfIsFadingTixing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFadingTixing");
      final int _cursorIndexOfIsTanShui = CursorUtil.getColumnIndexOrThrow(_cursor, "isTanShui");
      final int _cursorIndexOfIsProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "isProcess");
      final int _cursorIndexOfNextTanShuiTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTanShuiTime");
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSpeakRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "speakRepeatTimes");
      final int _cursorIndexOfSpeakBetweenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speakBetweenTime");
      final int _cursorIndexOfCustomRingtoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "customRingtoneId");
      // If no alarm is open the list is empty rather than null.
      final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Alarm _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final long _tmpNextTime;
        _tmpNextTime = _cursor.getLong(_cursorIndexOfNextTime);
        final boolean _tmpIsRepeat;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
        _tmpIsRepeat = _tmp != 0;
        final int _tmpRepeatMode;
        _tmpRepeatMode = _cursor.getInt(_cursorIndexOfRepeatMode);
        final boolean _tmpIsOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOpen);
        // isOpen is still mapped from the column even though the WHERE clause has already fixed it
        // to 1 for every returned row.
        _tmpIsOpen = _tmp_1 != 0;
        final int _tmpRingType;
        _tmpRingType = _cursor.getInt(_cursorIndexOfRingType);
        final String _tmpRingPath;
        if (_cursor.isNull(_cursorIndexOfRingPath)) {
          _tmpRingPath = null;
        } else {
          _tmpRingPath = _cursor.getString(_cursorIndexOfRingPath);
        }
        final String _tmpRemindText;
        if (_cursor.isNull(_cursorIndexOfRemindText)) {
          _tmpRemindText = null;
        } else {
          _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
        }
        final boolean _tmpIsVoiceOpen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVoiceOpen);
        _tmpIsVoiceOpen = _tmp_2 != 0;
        final int _tmpVoiceType;
        _tmpVoiceType = _cursor.getInt(_cursorIndexOfVoiceType);
        final int _tmpPutOffTime;
        _tmpPutOffTime = _cursor.getInt(_cursorIndexOfPutOffTime);
        final boolean _tmpIsGameOpen;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsGameOpen);
        _tmpIsGameOpen = _tmp_3 != 0;
        final boolean _tmpIsFadingTixing;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFadingTixing);
        _tmpIsFadingTixing = _tmp_4 != 0;
        final boolean _tmpIsTanShui;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsTanShui);
        _tmpIsTanShui = _tmp_5 != 0;
        final boolean _tmpIsProcess;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsProcess);
        _tmpIsProcess = _tmp_6 != 0;
        final long _tmpNextTanShuiTime;
        _tmpNextTanShuiTime = _cursor.getLong(_cursorIndexOfNextTanShuiTime);
        final long _tmpAlarmId;
        _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSpeakRepeatTimes;
        _tmpSpeakRepeatTimes = _cursor.getInt(_cursorIndexOfSpeakRepeatTimes);
        final int _tmpSpeakBetweenTime;
        _tmpSpeakBetweenTime = _cursor.getInt(_cursorIndexOfSpeakBetweenTime);
        final int _tmpCustomRingtoneId;
        _tmpCustomRingtoneId = _cursor.getInt(_cursorIndexOfCustomRingtoneId);
        _item = new Alarm(_tmpId,_tmpName,_tmpDay,_tmpHour,_tmpMinute,_tmpNextTime,_tmpIsRepeat,_tmpRepeatMode,_tmpIsOpen,_tmpRingType,_tmpRingPath,_tmpRemindText,_tmpIsVoiceOpen,_tmpVoiceType,_tmpPutOffTime,_tmpIsGameOpen,_tmpIsFadingTixing,_tmpIsTanShui,_tmpIsProcess,_tmpNextTanShuiTime,_tmpAlarmId,_tmpType,_tmpSpeakRepeatTimes,_tmpSpeakBetweenTime,_tmpCustomRingtoneId);
        _result.add(_item);
      }
      // The list holds only rows that were open at the moment of the query; later writes are not
      // reflected in it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest id, or null when the table is empty. For example, with ids 3, 7 and 5
   * stored, the descending sort puts 7 first and LIMIT 1 keeps only that row.
   */
  @Override
  public Integer getAlarmLastId() {
    // Only the id column is selected, so no Alarm is built and the cursor is read at column 0.
    final String _sql = "SELECT id FROM alarm ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // moveToFirst is false for an empty result, which is the null case.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // The isNull check also gives null if the id value itself is NULL, so the boxed Integer is
        // needed here.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          // Column index 0 is used directly because the query selects a single column.
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every alarm whose customRingtoneId equals ringtoneId, mapped to full Alarm objects; a
   * ringtone no alarm uses gives an empty list.
   */
  @Override
  public List<Alarm> getAlarmsByRingtoneId(final int ringtoneId) {
    final String _sql = "SELECT * FROM alarm Where customRingtoneId =?";
    // The pooled query is sized for one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound to the placeholder rather than concatenated into the SQL text; index 1 is
    // the first and only placeholder.
    _statement.bindLong(_argIndex, ringtoneId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfNextTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTime");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
      final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfRingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringType");
      final int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringPath");
      final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remindText");
      final int _cursorIndexOfIsVoiceOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceOpen");
      final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfPutOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "putOffTime");
      final int _cursorIndexOfIsGameOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameOpen");
      final int _cursorIndexOfIsFadingTixing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFadingTixing");
      final int _cursorIndexOfIsTanShui = CursorUtil.getColumnIndexOrThrow(_cursor, "isTanShui");
      final int _cursorIndexOfIsProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "isProcess");
      final int _cursorIndexOfNextTanShuiTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTanShuiTime");
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSpeakRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "speakRepeatTimes");
      final int _cursorIndexOfSpeakBetweenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speakBetweenTime");
      final int _cursorIndexOfCustomRingtoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "customRingtoneId");
      // Capacity comes from the number of matching rows.
      final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Alarm _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final long _tmpNextTime;
        _tmpNextTime = _cursor.getLong(_cursorIndexOfNextTime);
        final boolean _tmpIsRepeat;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
        _tmpIsRepeat = _tmp != 0;
        final int _tmpRepeatMode;
        _tmpRepeatMode = _cursor.getInt(_cursorIndexOfRepeatMode);
        final boolean _tmpIsOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOpen);
        _tmpIsOpen = _tmp_1 != 0;
        final int _tmpRingType;
        _tmpRingType = _cursor.getInt(_cursorIndexOfRingType);
        final String _tmpRingPath;
        if (_cursor.isNull(_cursorIndexOfRingPath)) {
          _tmpRingPath = null;
        } else {
          _tmpRingPath = _cursor.getString(_cursorIndexOfRingPath);
        }
        final String _tmpRemindText;
        if (_cursor.isNull(_cursorIndexOfRemindText)) {
          _tmpRemindText = null;
        } else {
          _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
        }
        final boolean _tmpIsVoiceOpen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVoiceOpen);
        _tmpIsVoiceOpen = _tmp_2 != 0;
        final int _tmpVoiceType;
        _tmpVoiceType = _cursor.getInt(_cursorIndexOfVoiceType);
        final int _tmpPutOffTime;
        _tmpPutOffTime = _cursor.getInt(_cursorIndexOfPutOffTime);
        final boolean _tmpIsGameOpen;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsGameOpen);
        _tmpIsGameOpen = _tmp_3 != 0;
        final boolean _tmpIsFadingTixing;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFadingTixing);
        _tmpIsFadingTixing = _tmp_4 != 0;
        final boolean _tmpIsTanShui;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsTanShui);
        _tmpIsTanShui = _tmp_5 != 0;
        final boolean _tmpIsProcess;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsProcess);
        _tmpIsProcess = _tmp_6 != 0;
        final long _tmpNextTanShuiTime;
        _tmpNextTanShuiTime = _cursor.getLong(_cursorIndexOfNextTanShuiTime);
        final long _tmpAlarmId;
        _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSpeakRepeatTimes;
        _tmpSpeakRepeatTimes = _cursor.getInt(_cursorIndexOfSpeakRepeatTimes);
        final int _tmpSpeakBetweenTime;
        _tmpSpeakBetweenTime = _cursor.getInt(_cursorIndexOfSpeakBetweenTime);
        final int _tmpCustomRingtoneId;
        _tmpCustomRingtoneId = _cursor.getInt(_cursorIndexOfCustomRingtoneId);
        // The full row is mapped, not just the ringtone column, so callers get complete Alarm
        // objects.
        _item = new Alarm(_tmpId,_tmpName,_tmpDay,_tmpHour,_tmpMinute,_tmpNextTime,_tmpIsRepeat,_tmpRepeatMode,_tmpIsOpen,_tmpRingType,_tmpRingPath,_tmpRemindText,_tmpIsVoiceOpen,_tmpVoiceType,_tmpPutOffTime,_tmpIsGameOpen,_tmpIsFadingTixing,_tmpIsTanShui,_tmpIsProcess,_tmpNextTanShuiTime,_tmpAlarmId,_tmpType,_tmpSpeakRepeatTimes,_tmpSpeakBetweenTime,_tmpCustomRingtoneId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released after the cursor closes, as in the other reads.
      _statement.release();
    }
  }

  /**
   * Returns the ids of rows whose repeatMode equals either argument; for example workdayMode 3 and
   * holidayMode 4 return the ids of rows with repeatMode 3 or 4. Each row appears once even if
   * both arguments are equal, and with no ORDER BY the order is unspecified.
   */
  @Override
  public List<Integer> getCalendarAlarmIds(final int workdayMode, final int holidayMode) {
    final String _sql = "SELECT id FROM alarm WHERE repeatMode = ? OR repeatMode = ?";
    // Two arguments are declared, matching the two placeholders bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // workdayMode fills placeholder 1 and holidayMode placeholder 2; since OR is symmetric,
    // swapping them gives the same rows.
    _statement.bindLong(_argIndex, workdayMode);
    _argIndex = 2;
    _statement.bindLong(_argIndex, holidayMode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty list results when no row has either mode.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id would be added as a null element instead of being skipped, so the list size
        // always equals the matched row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by id and maps it to an Alarm. The SQL does not check repeatMode, so any
   * alarm with that id is returned whatever its mode; null when no row has the id.
   */
  @Override
  public Alarm getCalendarAlarm(final int id) {
    final String _sql = "SELECT * FROM alarm WHERE id = ?";
    // One argument is declared for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfNextTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTime");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
      final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfRingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringType");
      final int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringPath");
      final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remindText");
      final int _cursorIndexOfIsVoiceOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceOpen");
      final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfPutOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "putOffTime");
      final int _cursorIndexOfIsGameOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameOpen");
      final int _cursorIndexOfIsFadingTixing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFadingTixing");
      final int _cursorIndexOfIsTanShui = CursorUtil.getColumnIndexOrThrow(_cursor, "isTanShui");
      final int _cursorIndexOfIsProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "isProcess");
      final int _cursorIndexOfNextTanShuiTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTanShuiTime");
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSpeakRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "speakRepeatTimes");
      final int _cursorIndexOfSpeakBetweenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speakBetweenTime");
      final int _cursorIndexOfCustomRingtoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "customRingtoneId");
      final Alarm _result;
      // Only the first row is read; no row at all leaves the result null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final long _tmpNextTime;
        _tmpNextTime = _cursor.getLong(_cursorIndexOfNextTime);
        final boolean _tmpIsRepeat;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
        _tmpIsRepeat = _tmp != 0;
        final int _tmpRepeatMode;
        _tmpRepeatMode = _cursor.getInt(_cursorIndexOfRepeatMode);
        final boolean _tmpIsOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOpen);
        _tmpIsOpen = _tmp_1 != 0;
        final int _tmpRingType;
        _tmpRingType = _cursor.getInt(_cursorIndexOfRingType);
        final String _tmpRingPath;
        if (_cursor.isNull(_cursorIndexOfRingPath)) {
          _tmpRingPath = null;
        } else {
          _tmpRingPath = _cursor.getString(_cursorIndexOfRingPath);
        }
        final String _tmpRemindText;
        if (_cursor.isNull(_cursorIndexOfRemindText)) {
          _tmpRemindText = null;
        } else {
          _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
        }
        final boolean _tmpIsVoiceOpen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVoiceOpen);
        _tmpIsVoiceOpen = _tmp_2 != 0;
        final int _tmpVoiceType;
        _tmpVoiceType = _cursor.getInt(_cursorIndexOfVoiceType);
        final int _tmpPutOffTime;
        _tmpPutOffTime = _cursor.getInt(_cursorIndexOfPutOffTime);
        final boolean _tmpIsGameOpen;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsGameOpen);
        _tmpIsGameOpen = _tmp_3 != 0;
        final boolean _tmpIsFadingTixing;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFadingTixing);
        _tmpIsFadingTixing = _tmp_4 != 0;
        final boolean _tmpIsTanShui;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsTanShui);
        _tmpIsTanShui = _tmp_5 != 0;
        final boolean _tmpIsProcess;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsProcess);
        _tmpIsProcess = _tmp_6 != 0;
        final long _tmpNextTanShuiTime;
        _tmpNextTanShuiTime = _cursor.getLong(_cursorIndexOfNextTanShuiTime);
        final long _tmpAlarmId;
        _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSpeakRepeatTimes;
        _tmpSpeakRepeatTimes = _cursor.getInt(_cursorIndexOfSpeakRepeatTimes);
        final int _tmpSpeakBetweenTime;
        _tmpSpeakBetweenTime = _cursor.getInt(_cursorIndexOfSpeakBetweenTime);
        final int _tmpCustomRingtoneId;
        _tmpCustomRingtoneId = _cursor.getInt(_cursorIndexOfCustomRingtoneId);
        // The single matching row is built with the same constructor and argument order as the
        // list readers.
        _result = new Alarm(_tmpId,_tmpName,_tmpDay,_tmpHour,_tmpMinute,_tmpNextTime,_tmpIsRepeat,_tmpRepeatMode,_tmpIsOpen,_tmpRingType,_tmpRingPath,_tmpRemindText,_tmpIsVoiceOpen,_tmpVoiceType,_tmpPutOffTime,_tmpIsGameOpen,_tmpIsFadingTixing,_tmpIsTanShui,_tmpIsProcess,_tmpNextTanShuiTime,_tmpAlarmId,_tmpType,_tmpSpeakRepeatTimes,_tmpSpeakBetweenTime,_tmpCustomRingtoneId);
      } else {
        _result = null;
      }
      // Callers must handle a null return for an id that has no row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Compare-and-set update of nextTime. For example, with id 4 storing nextTime 1000 and matching
   * repeatMode, hour and minute, a call with oldNextTime 1000 and newNextTime 2000 sets 2000 and
   * returns 1; repeating the same call then finds 2000 instead of 1000 and returns 0.
   */
  @Override
  public int updateCalendarNextTime(final int id, final long oldNextTime, final long newNextTime,
      final int repeatMode, final int hour, final int minute) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; all six indexes are bound on every call, so
    // no value from an earlier use is left behind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCalendarNextTime.acquire();
    int _argIndex = 1;
    // Index order follows the SQL: the new value first, then the five WHERE values. Swapping
    // newNextTime and oldNextTime would match rows on the new time instead of the old one.
    _stmt.bindLong(_argIndex, newNextTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, oldNextTime);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, repeatMode);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, hour);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, minute);
    // Binding happens before the transaction opens; only the execute step runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows the UPDATE changed, and that count is what the
      // caller receives; 0 means no row matched all five conditions.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends first, committing only when success was marked, so a failed execute
      // leaves nextTime unchanged.
      __db.endTransaction();
      // The statement is released in finally, after the transaction ends, so the next caller can
      // acquire it even when this update threw.
      __preparedStmtOfUpdateCalendarNextTime.release(_stmt);
    }
  }
}
