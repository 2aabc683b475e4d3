/*
 * Stores and loads NormalRemind rows in the normal_reminds table of a Room database. When writing,
 * each of the 31 entity properties is bound to a statement position; when reading, it is looked up
 * by column name. Three adapters built in the constructor hold the insert-or-replace, delete-by-id
 * and update-or-replace statements. Every write method wraps one adapter call in a transaction
 * that commits only if that call returns normally. Several writes come as a blocking method paired
 * with a suspending one that hands the same work to CoroutinesRoom. Read methods run a SELECT,
 * turn each cursor row into a NormalRemind and release the pooled query afterwards, except
 * observeNormalReminds, whose LiveData keeps its query and re-runs it whenever the table changes.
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

import com.lemon.clock.vo.NormalRemind;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements NormalRemindDao against a single RoomDatabase. Apart from that database and the three
 * statement adapters, an instance holds no state of its own, so every call reads or writes the
 * table directly and nothing is cached between calls. The results therefore always reflect what is
 * in the database at the moment each query runs.
 */
public final class NormalRemindDao_Impl implements NormalRemindDao {
  /**
   * The database that every method uses. Its transaction calls, its invalidation tracker and,
   * through CoroutinesRoom, its dispatchers are all reached through this one reference, so an
   * instance must not outlive the database it was built for.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert_1, insert, insertList_1 and insertList. Any change to its SQL text or to its
   * bind order therefore changes the behaviour of all four insert paths at once.
   */
  private final EntityInsertionAdapter<NormalRemind> __insertionAdapterOfNormalRemind;

  /**
   * Used only by delete. Its statement matches rows on the id column alone, so the other
   * properties of the entity passed in play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<NormalRemind> __deletionAdapterOfNormalRemind;

  /**
   * Shared by update_1, update, updateList and updateNormalRemind. All four write every column of
   * the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<NormalRemind> __updateAdapterOfNormalRemind;

  /**
   * Builds the three adapters once per instance. Each adapter supplies its SQL through createQuery
   * and fills in one entity's values through bind. The two must stay in step: the value bound at
   * index n goes into the n-th question mark of that adapter's SQL. Adding a column means adding a
   * placeholder, a bind call, a cursor index lookup and a constructor argument, each in the
   * matching position.
   */
  public NormalRemindDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNormalRemind = new EntityInsertionAdapter<NormalRemind>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `normal_reminds` (`id`,`name`,`time`,`isRepeat`,`repeat_times`,`repeat_model`,`open`,`remind_name`,`remind_time`,`remind_solar_calendar`,`remind_lunar_calendar`,`remind_week`,`remind_weather`,`remind_custom`,`remind_text`,`ringType`,`ringPath`,`delay_time`,`delay_open`,`remind_date_scope`,`remind_time_scope_start`,`remind_time_scope_end`,`remind_time_scope_minutes_start`,`remind_time_scope_minutes_end`,`speakRepeatTimes`,`speakBetweenTime`,`customRingtoneId`,`type`,`desc_time`,`refresh_mode`,`start_mode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NormalRemind value) {
        // The id goes to position 1, which is the nullif argument. A value of 0 therefore never
        // reaches the table as a literal 0, while any other value, negative ones included, is
        // stored exactly as given.
        stmt.bindLong(1, value.getId());
        // name, remind_text and ringPath are the only string columns. Each is tested for null
        // before binding, so a null property becomes SQL NULL and is never passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // time is read back with getLong, so the full 64-bit value round-trips. Example:
        // 1700000000000 is stored and read back unchanged.
        stmt.bindLong(3, value.getTime());
        final int _tmp;
        // Each boolean is stored as exactly 1 or 0. The readers below treat any non-zero value as
        // true, and the queries that filter on open=1 or delay_open=1 depend on writes never
        // storing any other non-zero number.
        _tmp = value.isRepeat() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // repeat_times and repeat_model are int properties. bindLong widens them without changing
        // their value, so a negative number such as -1 is stored as -1.
        stmt.bindLong(5, value.getRepeatTimes());
        stmt.bindLong(6, value.getRepeatModel());
        final int _tmp_1;
        _tmp_1 = value.isOpen() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        // The remind flags from position 8 to position 14 are boolean getters named without an is
        // prefix. Each one is encoded the same way as isRepeat and occupies its own position in
        // column order.
        _tmp_2 = value.getRemindName() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRemindTime() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getRemindSolarCalendar() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getRemindLunarCalendar() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getRemindWeek() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getRemindWeather() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getRemindCustom() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
        // remind_text at position 15 follows the same null rule as name. An empty string is not
        // NULL: it is bound as an empty string and read back as one.
        if (value.getRemindText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRemindText());
        }
        // ringType is a number and is bound as a long. ringPath at position 17 is a nullable
        // string, which is why it gets the null test.
        stmt.bindLong(16, value.getRingType());
        if (value.getRingPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRingPath());
        }
        // delay_time is a long property like time and is read back with getLong, while delay_open
        // beside it is encoded as 1 or 0.
        stmt.bindLong(18, value.getDelayTime());
        final int _tmp_9;
        _tmp_9 = value.getDelayOpen() ? 1 : 0;
        stmt.bindLong(19, _tmp_9);
        // Positions 20 to 31 are plain numeric properties bound in column order. desc_time is the
        // only long among them, and it is read back with getLong. Swapping any two of these bind
        // calls would silently store each value in the other's column, because both columns accept
        // numbers.
        stmt.bindLong(20, value.getRemindDateScope());
        stmt.bindLong(21, value.getRemindTimeScopeStart());
        stmt.bindLong(22, value.getRemindTimeScopeEnd());
        stmt.bindLong(23, value.getRemindTimeScopeMinutesStart());
        stmt.bindLong(24, value.getRemindTimeScopeMinutesEnd());
        stmt.bindLong(25, value.getSpeakRepeatTimes());
        stmt.bindLong(26, value.getSpeakBetweenTime());
        stmt.bindLong(27, value.getCustomRingtoneId());
        stmt.bindLong(28, value.getType());
        stmt.bindLong(29, value.getDescTime());
        stmt.bindLong(30, value.getRefreshMode());
        stmt.bindLong(31, value.getStartMode());
      }
    };
    // The deletion adapter binds only the key. The whole entity is accepted so that callers can
    // pass the same object they read or inserted.
    this.__deletionAdapterOfNormalRemind = new EntityDeletionOrUpdateAdapter<NormalRemind>(__db) {
      @Override
      public String createQuery() {
        // If no row has the bound id, the statement deletes nothing and raises no error.
        return "DELETE FROM `normal_reminds` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NormalRemind value) {
        // Only the id is bound. Example: deleting an entity with id 5 removes row 5 whatever its
        // other fields hold, and an entity with id 0 matches only a stored id of 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter writes every column of the matching row. Callers therefore cannot change
    // a single field without supplying the current values of all the others.
    this.__updateAdapterOfNormalRemind = new EntityDeletionOrUpdateAdapter<NormalRemind>(__db) {
      @Override
      public String createQuery() {
        // The SQL has 32 placeholders: 31 in SET and one in WHERE. OR REPLACE means that if the
        // new values clash with another row on a unique constraint, that other row is deleted and
        // this update goes through.
        return "UPDATE OR REPLACE `normal_reminds` SET `id` = ?,`name` = ?,`time` = ?,`isRepeat` = ?,`repeat_times` = ?,`repeat_model` = ?,`open` = ?,`remind_name` = ?,`remind_time` = ?,`remind_solar_calendar` = ?,`remind_lunar_calendar` = ?,`remind_week` = ?,`remind_weather` = ?,`remind_custom` = ?,`remind_text` = ?,`ringType` = ?,`ringPath` = ?,`delay_time` = ?,`delay_open` = ?,`remind_date_scope` = ?,`remind_time_scope_start` = ?,`remind_time_scope_end` = ?,`remind_time_scope_minutes_start` = ?,`remind_time_scope_minutes_end` = ?,`speakRepeatTimes` = ?,`speakBetweenTime` = ?,`customRingtoneId` = ?,`type` = ?,`desc_time` = ?,`refresh_mode` = ?,`start_mode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NormalRemind value) {
        // The id is bound twice, at position 1 for SET and at position 32 for WHERE. Because both
        // take the same value, the key of the row never changes through this adapter.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getTime());
        final int _tmp;
        _tmp = value.isRepeat() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getRepeatTimes());
        stmt.bindLong(6, value.getRepeatModel());
        final int _tmp_1;
        _tmp_1 = value.isOpen() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRemindName() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRemindTime() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getRemindSolarCalendar() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getRemindLunarCalendar() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getRemindWeek() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getRemindWeather() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getRemindCustom() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
        if (value.getRemindText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRemindText());
        }
        stmt.bindLong(16, value.getRingType());
        if (value.getRingPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRingPath());
        }
        stmt.bindLong(18, value.getDelayTime());
        final int _tmp_9;
        _tmp_9 = value.getDelayOpen() ? 1 : 0;
        stmt.bindLong(19, _tmp_9);
        stmt.bindLong(20, value.getRemindDateScope());
        stmt.bindLong(21, value.getRemindTimeScopeStart());
        stmt.bindLong(22, value.getRemindTimeScopeEnd());
        stmt.bindLong(23, value.getRemindTimeScopeMinutesStart());
        stmt.bindLong(24, value.getRemindTimeScopeMinutesEnd());
        stmt.bindLong(25, value.getSpeakRepeatTimes());
        stmt.bindLong(26, value.getSpeakBetweenTime());
        stmt.bindLong(27, value.getCustomRingtoneId());
        stmt.bindLong(28, value.getType());
        stmt.bindLong(29, value.getDescTime());
        stmt.bindLong(30, value.getRefreshMode());
        stmt.bindLong(31, value.getStartMode());
        // This is the WHERE id value. An entity whose id matches no row updates nothing and is not
        // inserted, so saving a new reminder needs an insert method.
        stmt.bindLong(32, value.getId());
      }
    };
  }

  /**
   * Blocking insert of one reminder, or replacement of it when the key already exists. It runs on
   * the calling thread, and Room refuses to begin a transaction on the main thread unless the
   * database was built to allow main-thread queries.
   */
  @Override
  public void insert_1(final NormalRemind normalRemind) {
    // Throws IllegalStateException if this thread is not in a transaction yet carries the context
    // of a suspending transaction started elsewhere. It does so before any database work begins.
    __db.assertNotSuspendingTransaction();
    // Transaction pattern used by every write here. setTransactionSuccessful is reached only if
    // the adapter call returns normally, and endTransaction in the finally block then commits. If
    // an exception is thrown, the success mark is skipped, endTransaction rolls back, and the
    // exception propagates to the caller.
    __db.beginTransaction();
    try {
      // The row id that the adapter could report is discarded. Callers that need the key SQLite
      // assigned for an id of 0 must read it back with a query.
      __insertionAdapterOfNormalRemind.insert(normalRemind);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending form of insert_1 with the same SQL and transaction. The Object return and the
   * Continuation parameter are how a Kotlin suspend function looks to Java: the call either
   * completes with Unit or returns a suspension marker and resumes later.
   */
  @Override
  public Object insert(final NormalRemind normalRemind,
      final Continuation<? super Unit> continuation) {
    // true tells CoroutinesRoom to run the callable on Room's transaction dispatcher, so the
    // caller's thread is not blocked. If the database is already in a transaction on the current
    // thread, the callable runs there directly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened inside the callable, on the dispatcher thread, because Room
        // ties a transaction to the thread that began it. This is why no
        // assertNotSuspendingTransaction call precedes it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNormalRemind.insert(normalRemind);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is what the suspending caller receives on success. If an exception is
          // thrown, it reaches the coroutine instead, after endTransaction has rolled back.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete of the row whose id equals the entity's id. It uses the shared transaction
   * pattern, so a failure leaves the table unchanged.
   */
  @Override
  public void delete(final NormalRemind normalRemind) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is 0 or 1 when matching on the key. That
      // count is ignored, so callers cannot tell whether a row existed.
      __deletionAdapterOfNormalRemind.handle(normalRemind);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking full-row update matched by id. It has the same effect as updateNormalRemind, since
   * both call the same adapter inside the same transaction steps.
   */
  @Override
  public void update_1(final NormalRemind normalRemind) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is not an error here. The statement simply affects no rows and the empty
      // transaction commits.
      __updateAdapterOfNormalRemind.handle(normalRemind);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending form of update_1. The work runs on Room's transaction dispatcher and completes with
   * Unit once the transaction has ended.
   */
  @Override
  public Object update(final NormalRemind normalRemind,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The update runs inside its own transaction, so a concurrent reader sees either the old
          // row or the new one, never a mix of columns.
          __updateAdapterOfNormalRemind.handle(normalRemind);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking insert of a whole list in one transaction. Either every reminder is written or, if
   * one insert throws, none of them stay.
   */
  @Override
  public void insertList_1(final List<? extends NormalRemind> reminds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the insert statement once per element, in list order. Duplicate ids
      // within the list follow OR REPLACE, so the later element wins: a list holding two reminders
      // with id 4 leaves only the second. An empty list commits without writing anything.
      __insertionAdapterOfNormalRemind.insert(reminds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending form of insertList_1. Every element is written inside one transaction on Room's
   * transaction dispatcher, and the call completes with Unit.
   */
  @Override
  public Object insertList(final List<? extends NormalRemind> reminds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A failure on any element skips setTransactionSuccessful, so elements inserted earlier
          // in the same call are rolled back as well.
          __insertionAdapterOfNormalRemind.insert(reminds);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending update of many reminders in one transaction. Each element is matched by its own id,
   * so elements whose id has no row are skipped silently rather than inserted.
   */
  @Override
  public Object updateList(final List<? extends NormalRemind> reminds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per element and sums the affected rows. That total
          // is discarded here. If the list holds the same id twice, the row ends up with the
          // values of the later element.
          __updateAdapterOfNormalRemind.handleMultiple(reminds);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending read of every reminder, newest id first. The result is an empty list, never null,
   * when the table has no rows.
   */
  @Override
  public Object getNormalReminds(final Continuation<? super List<NormalRemind>> continuation) {
    // DESC on id orders rows by key from high to low. Example: stored ids 3, 7 and 5 come back as
    // 7, 5, 3.
    final String _sql = "SELECT * FROM normal_reminds ORDER BY id DESC";
    // Takes a pooled query object sized for zero arguments. It is acquired on the caller's thread
    // but released in the callable's finally block, so each pooled object serves exactly one
    // execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs on Room's query dispatcher without a transaction. A write landing
    // between two such reads can make them disagree.
    return CoroutinesRoom.execute(__db, false, new Callable<List<NormalRemind>>() {
      @Override
      public List<NormalRemind> call() throws Exception {
        // The two extra arguments ask for no cursor copy and no cancellation signal. The cursor
        // stays open until the finally block below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, rather than per row. If
          // the table lacks any listed column, getColumnIndexOrThrow throws
          // IllegalArgumentException, the finally block still runs, and no list is returned.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
          final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_times");
          final int _cursorIndexOfRepeatModel = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_model");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfRemindName = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_name");
          final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
          final int _cursorIndexOfRemindSolarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_solar_calendar");
          final int _cursorIndexOfRemindLunarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar_calendar");
          final int _cursorIndexOfRemindWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
          final int _cursorIndexOfRemindWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_weather");
          final int _cursorIndexOfRemindCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_custom");
          final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
          final int _cursorIndexOfRingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringType");
          final int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringPath");
          final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_time");
          final int _cursorIndexOfDelayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_open");
          final int _cursorIndexOfRemindDateScope = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_date_scope");
          final int _cursorIndexOfRemindTimeScopeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_start");
          final int _cursorIndexOfRemindTimeScopeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_end");
          final int _cursorIndexOfRemindTimeScopeMinutesStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_start");
          final int _cursorIndexOfRemindTimeScopeMinutesEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_end");
          final int _cursorIndexOfSpeakRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "speakRepeatTimes");
          final int _cursorIndexOfSpeakBetweenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speakBetweenTime");
          final int _cursorIndexOfCustomRingtoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "customRingtoneId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescTime = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_time");
          final int _cursorIndexOfRefreshMode = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_mode");
          final int _cursorIndexOfStartMode = CursorUtil.getColumnIndexOrThrow(_cursor, "start_mode");
          // The list is pre-sized to the row count so that adding rows does not grow it. A count
          // of 0 still yields an empty, usable list.
          final List<NormalRemind> _result = new ArrayList<NormalRemind>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop body runs exactly once per row and
          // not at all for an empty result.
          while(_cursor.moveToNext()) {
            final NormalRemind _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // getString returns null for a SQL NULL, which matches how the writers store a null
            // name.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsRepeat;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
            // Any non-zero stored value reads as true. Example: 1 gives true and 0 gives false. If
            // a row held 2, it would read as true and be rewritten as 1 on the next update.
            _tmpIsRepeat = _tmp != 0;
            final int _tmpRepeatTimes;
            _tmpRepeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
            final int _tmpRepeatModel;
            _tmpRepeatModel = _cursor.getInt(_cursorIndexOfRepeatModel);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            final boolean _tmpRemindName;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemindName);
            _tmpRemindName = _tmp_2 != 0;
            final boolean _tmpRemindTime;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemindTime);
            _tmpRemindTime = _tmp_3 != 0;
            final boolean _tmpRemindSolarCalendar;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRemindSolarCalendar);
            _tmpRemindSolarCalendar = _tmp_4 != 0;
            final boolean _tmpRemindLunarCalendar;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRemindLunarCalendar);
            _tmpRemindLunarCalendar = _tmp_5 != 0;
            final boolean _tmpRemindWeek;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRemindWeek);
            _tmpRemindWeek = _tmp_6 != 0;
            final boolean _tmpRemindWeather;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfRemindWeather);
            _tmpRemindWeather = _tmp_7 != 0;
            final boolean _tmpRemindCustom;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRemindCustom);
            _tmpRemindCustom = _tmp_8 != 0;
            final String _tmpRemindText;
            _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
            final int _tmpRingType;
            _tmpRingType = _cursor.getInt(_cursorIndexOfRingType);
            final String _tmpRingPath;
            _tmpRingPath = _cursor.getString(_cursorIndexOfRingPath);
            final long _tmpDelayTime;
            _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
            final boolean _tmpDelayOpen;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDelayOpen);
            _tmpDelayOpen = _tmp_9 != 0;
            final int _tmpRemindDateScope;
            _tmpRemindDateScope = _cursor.getInt(_cursorIndexOfRemindDateScope);
            final int _tmpRemindTimeScopeStart;
            _tmpRemindTimeScopeStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeStart);
            final int _tmpRemindTimeScopeEnd;
            _tmpRemindTimeScopeEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeEnd);
            final int _tmpRemindTimeScopeMinutesStart;
            _tmpRemindTimeScopeMinutesStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesStart);
            final int _tmpRemindTimeScopeMinutesEnd;
            _tmpRemindTimeScopeMinutesEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesEnd);
            final int _tmpSpeakRepeatTimes;
            _tmpSpeakRepeatTimes = _cursor.getInt(_cursorIndexOfSpeakRepeatTimes);
            final int _tmpSpeakBetweenTime;
            _tmpSpeakBetweenTime = _cursor.getInt(_cursorIndexOfSpeakBetweenTime);
            final int _tmpCustomRingtoneId;
            _tmpCustomRingtoneId = _cursor.getInt(_cursorIndexOfCustomRingtoneId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpDescTime;
            _tmpDescTime = _cursor.getLong(_cursorIndexOfDescTime);
            final int _tmpRefreshMode;
            _tmpRefreshMode = _cursor.getInt(_cursorIndexOfRefreshMode);
            final int _tmpStartMode;
            _tmpStartMode = _cursor.getInt(_cursorIndexOfStartMode);
            // Arguments follow the entity constructor's parameter order, which matches the column
            // order used by the writers. Mixing up two arguments of the same type would compile
            // cleanly yet swap the values.
            _item = new NormalRemind(_tmpId,_tmpName,_tmpTime,_tmpIsRepeat,_tmpRepeatTimes,_tmpRepeatModel,_tmpOpen,_tmpRemindName,_tmpRemindTime,_tmpRemindSolarCalendar,_tmpRemindLunarCalendar,_tmpRemindWeek,_tmpRemindWeather,_tmpRemindCustom,_tmpRemindText,_tmpRingType,_tmpRingPath,_tmpDelayTime,_tmpDelayOpen,_tmpRemindDateScope,_tmpRemindTimeScopeStart,_tmpRemindTimeScopeEnd,_tmpRemindTimeScopeMinutesStart,_tmpRemindTimeScopeMinutesEnd,_tmpSpeakRepeatTimes,_tmpSpeakBetweenTime,_tmpCustomRingtoneId,_tmpType,_tmpDescTime,_tmpRefreshMode,_tmpStartMode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns the pooled query only after
          // nothing else reads through it. Both steps run even when row mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of all reminders whose customRingtoneId equals the given value, in no defined
   * order. It returns an empty list when none match, and it runs on the calling thread.
   */
  @Override
  public List<NormalRemind> getNormalRemindsByRingtoneId(final int id) {
    final String _sql = "SELECT * FROM normal_reminds Where customRingtoneId =?";
    // Sized for one argument. Arguments are numbered from 1, so the single value goes to position
    // 1 and fills the only question mark.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The guard runs before the query so that a thread carrying another coroutine's suspending
    // transaction fails fast instead of reaching the database.
    __db.assertNotSuspendingTransaction();
    // The query runs directly on the caller's thread. Room refuses this on the main thread unless
    // main-thread queries were enabled for the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
      final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_times");
      final int _cursorIndexOfRepeatModel = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_model");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfRemindName = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_name");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfRemindSolarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_solar_calendar");
      final int _cursorIndexOfRemindLunarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar_calendar");
      final int _cursorIndexOfRemindWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
      final int _cursorIndexOfRemindWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_weather");
      final int _cursorIndexOfRemindCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_custom");
      final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
      final int _cursorIndexOfRingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringType");
      final int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringPath");
      final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_time");
      final int _cursorIndexOfDelayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_open");
      final int _cursorIndexOfRemindDateScope = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_date_scope");
      final int _cursorIndexOfRemindTimeScopeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_start");
      final int _cursorIndexOfRemindTimeScopeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_end");
      final int _cursorIndexOfRemindTimeScopeMinutesStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_start");
      final int _cursorIndexOfRemindTimeScopeMinutesEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_end");
      final int _cursorIndexOfSpeakRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "speakRepeatTimes");
      final int _cursorIndexOfSpeakBetweenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speakBetweenTime");
      final int _cursorIndexOfCustomRingtoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "customRingtoneId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescTime = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_time");
      final int _cursorIndexOfRefreshMode = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_mode");
      final int _cursorIndexOfStartMode = CursorUtil.getColumnIndexOrThrow(_cursor, "start_mode");
      // Row mapping repeats the reading rules of getNormalReminds: string columns may be null and
      // booleans are non-zero checks. A change to the entity must be made in every such copy.
      final List<NormalRemind> _result = new ArrayList<NormalRemind>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NormalRemind _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final boolean _tmpIsRepeat;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
        _tmpIsRepeat = _tmp != 0;
        final int _tmpRepeatTimes;
        _tmpRepeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
        final int _tmpRepeatModel;
        _tmpRepeatModel = _cursor.getInt(_cursorIndexOfRepeatModel);
        final boolean _tmpOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_1 != 0;
        final boolean _tmpRemindName;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRemindName);
        _tmpRemindName = _tmp_2 != 0;
        final boolean _tmpRemindTime;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRemindTime);
        _tmpRemindTime = _tmp_3 != 0;
        final boolean _tmpRemindSolarCalendar;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRemindSolarCalendar);
        _tmpRemindSolarCalendar = _tmp_4 != 0;
        final boolean _tmpRemindLunarCalendar;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRemindLunarCalendar);
        _tmpRemindLunarCalendar = _tmp_5 != 0;
        final boolean _tmpRemindWeek;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRemindWeek);
        _tmpRemindWeek = _tmp_6 != 0;
        final boolean _tmpRemindWeather;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRemindWeather);
        _tmpRemindWeather = _tmp_7 != 0;
        final boolean _tmpRemindCustom;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfRemindCustom);
        _tmpRemindCustom = _tmp_8 != 0;
        final String _tmpRemindText;
        _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
        final int _tmpRingType;
        _tmpRingType = _cursor.getInt(_cursorIndexOfRingType);
        final String _tmpRingPath;
        _tmpRingPath = _cursor.getString(_cursorIndexOfRingPath);
        final long _tmpDelayTime;
        _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
        final boolean _tmpDelayOpen;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDelayOpen);
        _tmpDelayOpen = _tmp_9 != 0;
        final int _tmpRemindDateScope;
        _tmpRemindDateScope = _cursor.getInt(_cursorIndexOfRemindDateScope);
        final int _tmpRemindTimeScopeStart;
        _tmpRemindTimeScopeStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeStart);
        final int _tmpRemindTimeScopeEnd;
        _tmpRemindTimeScopeEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeEnd);
        final int _tmpRemindTimeScopeMinutesStart;
        _tmpRemindTimeScopeMinutesStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesStart);
        final int _tmpRemindTimeScopeMinutesEnd;
        _tmpRemindTimeScopeMinutesEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesEnd);
        final int _tmpSpeakRepeatTimes;
        _tmpSpeakRepeatTimes = _cursor.getInt(_cursorIndexOfSpeakRepeatTimes);
        final int _tmpSpeakBetweenTime;
        _tmpSpeakBetweenTime = _cursor.getInt(_cursorIndexOfSpeakBetweenTime);
        final int _tmpCustomRingtoneId;
        _tmpCustomRingtoneId = _cursor.getInt(_cursorIndexOfCustomRingtoneId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpDescTime;
        _tmpDescTime = _cursor.getLong(_cursorIndexOfDescTime);
        final int _tmpRefreshMode;
        _tmpRefreshMode = _cursor.getInt(_cursorIndexOfRefreshMode);
        final int _tmpStartMode;
        _tmpStartMode = _cursor.getInt(_cursorIndexOfStartMode);
        _item = new NormalRemind(_tmpId,_tmpName,_tmpTime,_tmpIsRepeat,_tmpRepeatTimes,_tmpRepeatModel,_tmpOpen,_tmpRemindName,_tmpRemindTime,_tmpRemindSolarCalendar,_tmpRemindLunarCalendar,_tmpRemindWeek,_tmpRemindWeather,_tmpRemindCustom,_tmpRemindText,_tmpRingType,_tmpRingPath,_tmpDelayTime,_tmpDelayOpen,_tmpRemindDateScope,_tmpRemindTimeScopeStart,_tmpRemindTimeScopeEnd,_tmpRemindTimeScopeMinutesStart,_tmpRemindTimeScopeMinutesEnd,_tmpSpeakRepeatTimes,_tmpSpeakBetweenTime,_tmpCustomRingtoneId,_tmpType,_tmpDescTime,_tmpRefreshMode,_tmpStartMode);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite produces, since the SQL has no ORDER BY.
      return _result;
    } finally {
      // The pooled statement is released even when the query or the mapping throws, so a failing
      // call does not drain the query pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending read of reminders whose open column is set. The mapping and cleanup are the same as
   * in getNormalReminds, but the results are unordered.
   */
  @Override
  public Object getOpenNormalRemind(
      final Continuation<? super List<NormalRemind>> continuation) {
    // open=1 matches only a stored 1. Because writers always store 1 or 0, this agrees with the
    // non-zero test used when reading.
    final String _sql = "SELECT * FROM normal_reminds WHERE open=1";
    // No arguments are bound, because the filter value is written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<NormalRemind>>() {
      @Override
      public List<NormalRemind> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
          final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_times");
          final int _cursorIndexOfRepeatModel = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_model");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfRemindName = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_name");
          final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
          final int _cursorIndexOfRemindSolarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_solar_calendar");
          final int _cursorIndexOfRemindLunarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar_calendar");
          final int _cursorIndexOfRemindWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
          final int _cursorIndexOfRemindWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_weather");
          final int _cursorIndexOfRemindCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_custom");
          final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
          final int _cursorIndexOfRingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringType");
          final int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringPath");
          final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_time");
          final int _cursorIndexOfDelayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_open");
          final int _cursorIndexOfRemindDateScope = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_date_scope");
          final int _cursorIndexOfRemindTimeScopeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_start");
          final int _cursorIndexOfRemindTimeScopeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_end");
          final int _cursorIndexOfRemindTimeScopeMinutesStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_start");
          final int _cursorIndexOfRemindTimeScopeMinutesEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_end");
          final int _cursorIndexOfSpeakRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "speakRepeatTimes");
          final int _cursorIndexOfSpeakBetweenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speakBetweenTime");
          final int _cursorIndexOfCustomRingtoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "customRingtoneId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescTime = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_time");
          final int _cursorIndexOfRefreshMode = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_mode");
          final int _cursorIndexOfStartMode = CursorUtil.getColumnIndexOrThrow(_cursor, "start_mode");
          // Every column is read even though the filter depends only on open, so the caller
          // receives complete entities that are ready to pass to update.
          final List<NormalRemind> _result = new ArrayList<NormalRemind>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NormalRemind _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsRepeat;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
            _tmpIsRepeat = _tmp != 0;
            final int _tmpRepeatTimes;
            _tmpRepeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
            final int _tmpRepeatModel;
            _tmpRepeatModel = _cursor.getInt(_cursorIndexOfRepeatModel);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            final boolean _tmpRemindName;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemindName);
            _tmpRemindName = _tmp_2 != 0;
            final boolean _tmpRemindTime;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemindTime);
            _tmpRemindTime = _tmp_3 != 0;
            final boolean _tmpRemindSolarCalendar;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRemindSolarCalendar);
            _tmpRemindSolarCalendar = _tmp_4 != 0;
            final boolean _tmpRemindLunarCalendar;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRemindLunarCalendar);
            _tmpRemindLunarCalendar = _tmp_5 != 0;
            final boolean _tmpRemindWeek;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRemindWeek);
            _tmpRemindWeek = _tmp_6 != 0;
            final boolean _tmpRemindWeather;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfRemindWeather);
            _tmpRemindWeather = _tmp_7 != 0;
            final boolean _tmpRemindCustom;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRemindCustom);
            _tmpRemindCustom = _tmp_8 != 0;
            final String _tmpRemindText;
            _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
            final int _tmpRingType;
            _tmpRingType = _cursor.getInt(_cursorIndexOfRingType);
            final String _tmpRingPath;
            _tmpRingPath = _cursor.getString(_cursorIndexOfRingPath);
            final long _tmpDelayTime;
            _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
            final boolean _tmpDelayOpen;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDelayOpen);
            _tmpDelayOpen = _tmp_9 != 0;
            final int _tmpRemindDateScope;
            _tmpRemindDateScope = _cursor.getInt(_cursorIndexOfRemindDateScope);
            final int _tmpRemindTimeScopeStart;
            _tmpRemindTimeScopeStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeStart);
            final int _tmpRemindTimeScopeEnd;
            _tmpRemindTimeScopeEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeEnd);
            final int _tmpRemindTimeScopeMinutesStart;
            _tmpRemindTimeScopeMinutesStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesStart);
            final int _tmpRemindTimeScopeMinutesEnd;
            _tmpRemindTimeScopeMinutesEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesEnd);
            final int _tmpSpeakRepeatTimes;
            _tmpSpeakRepeatTimes = _cursor.getInt(_cursorIndexOfSpeakRepeatTimes);
            final int _tmpSpeakBetweenTime;
            _tmpSpeakBetweenTime = _cursor.getInt(_cursorIndexOfSpeakBetweenTime);
            final int _tmpCustomRingtoneId;
            _tmpCustomRingtoneId = _cursor.getInt(_cursorIndexOfCustomRingtoneId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpDescTime;
            _tmpDescTime = _cursor.getLong(_cursorIndexOfDescTime);
            final int _tmpRefreshMode;
            _tmpRefreshMode = _cursor.getInt(_cursorIndexOfRefreshMode);
            final int _tmpStartMode;
            _tmpStartMode = _cursor.getInt(_cursorIndexOfStartMode);
            _item = new NormalRemind(_tmpId,_tmpName,_tmpTime,_tmpIsRepeat,_tmpRepeatTimes,_tmpRepeatModel,_tmpOpen,_tmpRemindName,_tmpRemindTime,_tmpRemindSolarCalendar,_tmpRemindLunarCalendar,_tmpRemindWeek,_tmpRemindWeather,_tmpRemindCustom,_tmpRemindText,_tmpRingType,_tmpRingPath,_tmpDelayTime,_tmpDelayOpen,_tmpRemindDateScope,_tmpRemindTimeScopeStart,_tmpRemindTimeScopeEnd,_tmpRemindTimeScopeMinutesStart,_tmpRemindTimeScopeMinutesEnd,_tmpSpeakRepeatTimes,_tmpSpeakBetweenTime,_tmpCustomRingtoneId,_tmpType,_tmpDescTime,_tmpRefreshMode,_tmpStartMode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending read of reminders that have open or delay_open set. The rows come back in no
   * guaranteed order.
   */
  @Override
  public Object getOpenAndDelayOpenNormalReminds(
      final Continuation<? super List<NormalRemind>> continuation) {
    // A row is returned once even when both flags are set. Example: (open 1, delay_open 0), (0, 1)
    // and (1, 1) are all returned once, while (0, 0) is not.
    final String _sql = "SELECT * FROM normal_reminds WHERE open=1 or delay_open=1";
    // The pooled statement is taken here and released in the callable's finally block, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<NormalRemind>>() {
      @Override
      public List<NormalRemind> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
          final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_times");
          final int _cursorIndexOfRepeatModel = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_model");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfRemindName = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_name");
          final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
          final int _cursorIndexOfRemindSolarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_solar_calendar");
          final int _cursorIndexOfRemindLunarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar_calendar");
          final int _cursorIndexOfRemindWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
          final int _cursorIndexOfRemindWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_weather");
          final int _cursorIndexOfRemindCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_custom");
          final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
          final int _cursorIndexOfRingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringType");
          final int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringPath");
          final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_time");
          final int _cursorIndexOfDelayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_open");
          final int _cursorIndexOfRemindDateScope = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_date_scope");
          final int _cursorIndexOfRemindTimeScopeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_start");
          final int _cursorIndexOfRemindTimeScopeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_end");
          final int _cursorIndexOfRemindTimeScopeMinutesStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_start");
          final int _cursorIndexOfRemindTimeScopeMinutesEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_end");
          final int _cursorIndexOfSpeakRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "speakRepeatTimes");
          final int _cursorIndexOfSpeakBetweenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speakBetweenTime");
          final int _cursorIndexOfCustomRingtoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "customRingtoneId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescTime = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_time");
          final int _cursorIndexOfRefreshMode = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_mode");
          final int _cursorIndexOfStartMode = CursorUtil.getColumnIndexOrThrow(_cursor, "start_mode");
          // An empty result produces an empty list. Callers can iterate over it without a null
          // check.
          final List<NormalRemind> _result = new ArrayList<NormalRemind>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NormalRemind _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsRepeat;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
            _tmpIsRepeat = _tmp != 0;
            final int _tmpRepeatTimes;
            _tmpRepeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
            final int _tmpRepeatModel;
            _tmpRepeatModel = _cursor.getInt(_cursorIndexOfRepeatModel);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            final boolean _tmpRemindName;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemindName);
            _tmpRemindName = _tmp_2 != 0;
            final boolean _tmpRemindTime;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemindTime);
            _tmpRemindTime = _tmp_3 != 0;
            final boolean _tmpRemindSolarCalendar;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRemindSolarCalendar);
            _tmpRemindSolarCalendar = _tmp_4 != 0;
            final boolean _tmpRemindLunarCalendar;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRemindLunarCalendar);
            _tmpRemindLunarCalendar = _tmp_5 != 0;
            final boolean _tmpRemindWeek;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRemindWeek);
            _tmpRemindWeek = _tmp_6 != 0;
            final boolean _tmpRemindWeather;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfRemindWeather);
            _tmpRemindWeather = _tmp_7 != 0;
            final boolean _tmpRemindCustom;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRemindCustom);
            _tmpRemindCustom = _tmp_8 != 0;
            final String _tmpRemindText;
            _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
            final int _tmpRingType;
            _tmpRingType = _cursor.getInt(_cursorIndexOfRingType);
            final String _tmpRingPath;
            _tmpRingPath = _cursor.getString(_cursorIndexOfRingPath);
            final long _tmpDelayTime;
            _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
            final boolean _tmpDelayOpen;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDelayOpen);
            _tmpDelayOpen = _tmp_9 != 0;
            final int _tmpRemindDateScope;
            _tmpRemindDateScope = _cursor.getInt(_cursorIndexOfRemindDateScope);
            final int _tmpRemindTimeScopeStart;
            _tmpRemindTimeScopeStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeStart);
            final int _tmpRemindTimeScopeEnd;
            _tmpRemindTimeScopeEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeEnd);
            final int _tmpRemindTimeScopeMinutesStart;
            _tmpRemindTimeScopeMinutesStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesStart);
            final int _tmpRemindTimeScopeMinutesEnd;
            _tmpRemindTimeScopeMinutesEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesEnd);
            final int _tmpSpeakRepeatTimes;
            _tmpSpeakRepeatTimes = _cursor.getInt(_cursorIndexOfSpeakRepeatTimes);
            final int _tmpSpeakBetweenTime;
            _tmpSpeakBetweenTime = _cursor.getInt(_cursorIndexOfSpeakBetweenTime);
            final int _tmpCustomRingtoneId;
            _tmpCustomRingtoneId = _cursor.getInt(_cursorIndexOfCustomRingtoneId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpDescTime;
            _tmpDescTime = _cursor.getLong(_cursorIndexOfDescTime);
            final int _tmpRefreshMode;
            _tmpRefreshMode = _cursor.getInt(_cursorIndexOfRefreshMode);
            final int _tmpStartMode;
            _tmpStartMode = _cursor.getInt(_cursorIndexOfStartMode);
            _item = new NormalRemind(_tmpId,_tmpName,_tmpTime,_tmpIsRepeat,_tmpRepeatTimes,_tmpRepeatModel,_tmpOpen,_tmpRemindName,_tmpRemindTime,_tmpRemindSolarCalendar,_tmpRemindLunarCalendar,_tmpRemindWeek,_tmpRemindWeather,_tmpRemindCustom,_tmpRemindText,_tmpRingType,_tmpRingPath,_tmpDelayTime,_tmpDelayOpen,_tmpRemindDateScope,_tmpRemindTimeScopeStart,_tmpRemindTimeScopeEnd,_tmpRemindTimeScopeMinutesStart,_tmpRemindTimeScopeMinutesEnd,_tmpSpeakRepeatTimes,_tmpSpeakBetweenTime,_tmpCustomRingtoneId,_tmpType,_tmpDescTime,_tmpRefreshMode,_tmpStartMode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup of one reminder by id on the calling thread. It returns null when no row has
   * that id.
   */
  @Override
  public NormalRemind getOpenNormalRemindById(final int id) {
    // The SQL filters on id only and never on open. A row whose open is 0 is therefore still
    // returned for its id, and this gives the same row as getCalendarReminder.
    final String _sql = "SELECT * FROM normal_reminds WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, so negative ids are matched exactly as stored.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
      final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_times");
      final int _cursorIndexOfRepeatModel = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_model");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfRemindName = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_name");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfRemindSolarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_solar_calendar");
      final int _cursorIndexOfRemindLunarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar_calendar");
      final int _cursorIndexOfRemindWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
      final int _cursorIndexOfRemindWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_weather");
      final int _cursorIndexOfRemindCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_custom");
      final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
      final int _cursorIndexOfRingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringType");
      final int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringPath");
      final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_time");
      final int _cursorIndexOfDelayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_open");
      final int _cursorIndexOfRemindDateScope = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_date_scope");
      final int _cursorIndexOfRemindTimeScopeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_start");
      final int _cursorIndexOfRemindTimeScopeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_end");
      final int _cursorIndexOfRemindTimeScopeMinutesStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_start");
      final int _cursorIndexOfRemindTimeScopeMinutesEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_end");
      final int _cursorIndexOfSpeakRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "speakRepeatTimes");
      final int _cursorIndexOfSpeakBetweenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speakBetweenTime");
      final int _cursorIndexOfCustomRingtoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "customRingtoneId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescTime = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_time");
      final int _cursorIndexOfRefreshMode = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_mode");
      final int _cursorIndexOfStartMode = CursorUtil.getColumnIndexOrThrow(_cursor, "start_mode");
      final NormalRemind _result;
      // moveToFirst fails on an empty cursor, which selects the null branch. Since id is the key,
      // at most one row can match and the cursor is not advanced further.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final boolean _tmpIsRepeat;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
        _tmpIsRepeat = _tmp != 0;
        final int _tmpRepeatTimes;
        _tmpRepeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
        final int _tmpRepeatModel;
        _tmpRepeatModel = _cursor.getInt(_cursorIndexOfRepeatModel);
        final boolean _tmpOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_1 != 0;
        final boolean _tmpRemindName;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRemindName);
        _tmpRemindName = _tmp_2 != 0;
        final boolean _tmpRemindTime;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRemindTime);
        _tmpRemindTime = _tmp_3 != 0;
        final boolean _tmpRemindSolarCalendar;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRemindSolarCalendar);
        _tmpRemindSolarCalendar = _tmp_4 != 0;
        final boolean _tmpRemindLunarCalendar;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRemindLunarCalendar);
        _tmpRemindLunarCalendar = _tmp_5 != 0;
        final boolean _tmpRemindWeek;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRemindWeek);
        _tmpRemindWeek = _tmp_6 != 0;
        final boolean _tmpRemindWeather;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRemindWeather);
        _tmpRemindWeather = _tmp_7 != 0;
        final boolean _tmpRemindCustom;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfRemindCustom);
        _tmpRemindCustom = _tmp_8 != 0;
        final String _tmpRemindText;
        _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
        final int _tmpRingType;
        _tmpRingType = _cursor.getInt(_cursorIndexOfRingType);
        final String _tmpRingPath;
        _tmpRingPath = _cursor.getString(_cursorIndexOfRingPath);
        final long _tmpDelayTime;
        _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
        final boolean _tmpDelayOpen;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDelayOpen);
        _tmpDelayOpen = _tmp_9 != 0;
        final int _tmpRemindDateScope;
        _tmpRemindDateScope = _cursor.getInt(_cursorIndexOfRemindDateScope);
        final int _tmpRemindTimeScopeStart;
        _tmpRemindTimeScopeStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeStart);
        final int _tmpRemindTimeScopeEnd;
        _tmpRemindTimeScopeEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeEnd);
        final int _tmpRemindTimeScopeMinutesStart;
        _tmpRemindTimeScopeMinutesStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesStart);
        final int _tmpRemindTimeScopeMinutesEnd;
        _tmpRemindTimeScopeMinutesEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesEnd);
        final int _tmpSpeakRepeatTimes;
        _tmpSpeakRepeatTimes = _cursor.getInt(_cursorIndexOfSpeakRepeatTimes);
        final int _tmpSpeakBetweenTime;
        _tmpSpeakBetweenTime = _cursor.getInt(_cursorIndexOfSpeakBetweenTime);
        final int _tmpCustomRingtoneId;
        _tmpCustomRingtoneId = _cursor.getInt(_cursorIndexOfCustomRingtoneId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpDescTime;
        _tmpDescTime = _cursor.getLong(_cursorIndexOfDescTime);
        final int _tmpRefreshMode;
        _tmpRefreshMode = _cursor.getInt(_cursorIndexOfRefreshMode);
        final int _tmpStartMode;
        _tmpStartMode = _cursor.getInt(_cursorIndexOfStartMode);
        // The entity is built from the single row, using the same argument order as in the list
        // readers.
        _result = new NormalRemind(_tmpId,_tmpName,_tmpTime,_tmpIsRepeat,_tmpRepeatTimes,_tmpRepeatModel,_tmpOpen,_tmpRemindName,_tmpRemindTime,_tmpRemindSolarCalendar,_tmpRemindLunarCalendar,_tmpRemindWeek,_tmpRemindWeather,_tmpRemindCustom,_tmpRemindText,_tmpRingType,_tmpRingPath,_tmpDelayTime,_tmpDelayOpen,_tmpRemindDateScope,_tmpRemindTimeScopeStart,_tmpRemindTimeScopeEnd,_tmpRemindTimeScopeMinutesStart,_tmpRemindTimeScopeMinutesEnd,_tmpSpeakRepeatTimes,_tmpSpeakBetweenTime,_tmpCustomRingtoneId,_tmpType,_tmpDescTime,_tmpRefreshMode,_tmpStartMode);
      } else {
        // Callers must handle null. It stands for a missing id, never for a failed query, which
        // throws instead.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both branches, so a miss releases the statement just as a hit does.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData holding every reminder, unordered. The query re-runs whenever Room's
   * invalidation tracker reports a write to normal_reminds while the LiveData has active
   * observers.
   */
  @Override
  public LiveData<List<NormalRemind>> observeNormalReminds() {
    final String _sql = "SELECT * FROM normal_reminds";
    // Unlike the other reads, this statement is acquired once and reused by every recomputation of
    // the LiveData, so it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the normal_reminds table is watched, so writes to other tables never trigger a refresh.
    // false means each recomputation runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"normal_reminds"}, false, new Callable<List<NormalRemind>>() {
      // The pooled statement is released here, when the callable is garbage collected. Releasing
      // it in call would hand it back to the pool while this LiveData could still re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<NormalRemind> call() throws Exception {
        // The query runs again on every refresh and rebuilds the list from scratch. Observers
        // receive a new list object each time rather than an updated one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
          final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_times");
          final int _cursorIndexOfRepeatModel = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_model");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfRemindName = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_name");
          final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
          final int _cursorIndexOfRemindSolarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_solar_calendar");
          final int _cursorIndexOfRemindLunarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar_calendar");
          final int _cursorIndexOfRemindWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
          final int _cursorIndexOfRemindWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_weather");
          final int _cursorIndexOfRemindCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_custom");
          final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
          final int _cursorIndexOfRingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringType");
          final int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringPath");
          final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_time");
          final int _cursorIndexOfDelayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_open");
          final int _cursorIndexOfRemindDateScope = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_date_scope");
          final int _cursorIndexOfRemindTimeScopeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_start");
          final int _cursorIndexOfRemindTimeScopeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_end");
          final int _cursorIndexOfRemindTimeScopeMinutesStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_start");
          final int _cursorIndexOfRemindTimeScopeMinutesEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_end");
          final int _cursorIndexOfSpeakRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "speakRepeatTimes");
          final int _cursorIndexOfSpeakBetweenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speakBetweenTime");
          final int _cursorIndexOfCustomRingtoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "customRingtoneId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescTime = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_time");
          final int _cursorIndexOfRefreshMode = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_mode");
          final int _cursorIndexOfStartMode = CursorUtil.getColumnIndexOrThrow(_cursor, "start_mode");
          final List<NormalRemind> _result = new ArrayList<NormalRemind>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NormalRemind _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsRepeat;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
            _tmpIsRepeat = _tmp != 0;
            final int _tmpRepeatTimes;
            _tmpRepeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
            final int _tmpRepeatModel;
            _tmpRepeatModel = _cursor.getInt(_cursorIndexOfRepeatModel);
            final boolean _tmpOpen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp_1 != 0;
            final boolean _tmpRemindName;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemindName);
            _tmpRemindName = _tmp_2 != 0;
            final boolean _tmpRemindTime;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemindTime);
            _tmpRemindTime = _tmp_3 != 0;
            final boolean _tmpRemindSolarCalendar;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRemindSolarCalendar);
            _tmpRemindSolarCalendar = _tmp_4 != 0;
            final boolean _tmpRemindLunarCalendar;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRemindLunarCalendar);
            _tmpRemindLunarCalendar = _tmp_5 != 0;
            final boolean _tmpRemindWeek;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRemindWeek);
            _tmpRemindWeek = _tmp_6 != 0;
            final boolean _tmpRemindWeather;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfRemindWeather);
            _tmpRemindWeather = _tmp_7 != 0;
            final boolean _tmpRemindCustom;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRemindCustom);
            _tmpRemindCustom = _tmp_8 != 0;
            final String _tmpRemindText;
            _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
            final int _tmpRingType;
            _tmpRingType = _cursor.getInt(_cursorIndexOfRingType);
            final String _tmpRingPath;
            _tmpRingPath = _cursor.getString(_cursorIndexOfRingPath);
            final long _tmpDelayTime;
            _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
            final boolean _tmpDelayOpen;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDelayOpen);
            _tmpDelayOpen = _tmp_9 != 0;
            final int _tmpRemindDateScope;
            _tmpRemindDateScope = _cursor.getInt(_cursorIndexOfRemindDateScope);
            final int _tmpRemindTimeScopeStart;
            _tmpRemindTimeScopeStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeStart);
            final int _tmpRemindTimeScopeEnd;
            _tmpRemindTimeScopeEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeEnd);
            final int _tmpRemindTimeScopeMinutesStart;
            _tmpRemindTimeScopeMinutesStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesStart);
            final int _tmpRemindTimeScopeMinutesEnd;
            _tmpRemindTimeScopeMinutesEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesEnd);
            final int _tmpSpeakRepeatTimes;
            _tmpSpeakRepeatTimes = _cursor.getInt(_cursorIndexOfSpeakRepeatTimes);
            final int _tmpSpeakBetweenTime;
            _tmpSpeakBetweenTime = _cursor.getInt(_cursorIndexOfSpeakBetweenTime);
            final int _tmpCustomRingtoneId;
            _tmpCustomRingtoneId = _cursor.getInt(_cursorIndexOfCustomRingtoneId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpDescTime;
            _tmpDescTime = _cursor.getLong(_cursorIndexOfDescTime);
            final int _tmpRefreshMode;
            _tmpRefreshMode = _cursor.getInt(_cursorIndexOfRefreshMode);
            final int _tmpStartMode;
            _tmpStartMode = _cursor.getInt(_cursorIndexOfStartMode);
            _item = new NormalRemind(_tmpId,_tmpName,_tmpTime,_tmpIsRepeat,_tmpRepeatTimes,_tmpRepeatModel,_tmpOpen,_tmpRemindName,_tmpRemindTime,_tmpRemindSolarCalendar,_tmpRemindLunarCalendar,_tmpRemindWeek,_tmpRemindWeather,_tmpRemindCustom,_tmpRemindText,_tmpRingType,_tmpRingPath,_tmpDelayTime,_tmpDelayOpen,_tmpRemindDateScope,_tmpRemindTimeScopeStart,_tmpRemindTimeScopeEnd,_tmpRemindTimeScopeMinutesStart,_tmpRemindTimeScopeMinutesEnd,_tmpSpeakRepeatTimes,_tmpSpeakBetweenTime,_tmpCustomRingtoneId,_tmpType,_tmpDescTime,_tmpRefreshMode,_tmpStartMode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must remain usable for the next refresh.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking full-row update matched by id through the shared update adapter. A missing id updates
   * nothing, and a thrown error rolls the transaction back.
   */
  @Override
  public void updateNormalRemind(final NormalRemind normalRemind) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNormalRemind.handle(normalRemind);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking read of the ids of reminders whose remind_date_scope equals either argument. The two
   * values are bound in order to positions 1 and 2.
   */
  @Override
  public List<Integer> getCalendarReminderIds(final int workdayScope, final int holidayScope) {
    // A row matching both values is still returned only once. Example: with workdayScope 2 and
    // holidayScope 2, each row with scope 2 appears a single time. No ORDER BY is given, so the
    // order of ids is not defined.
    final String _sql = "SELECT id FROM normal_reminds WHERE remind_date_scope = ? OR remind_date_scope = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workdayScope);
    _argIndex = 2;
    _statement.bindLong(_argIndex, holidayScope);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only one column is selected, so it is read by position 0 instead of through a name lookup.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A SQL NULL becomes a null Integer rather than 0, so callers unboxing items must be ready
        // for null.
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
   * Blocking lookup of one reminder by id. It returns null when no row matches, and it applies the
   * same query and mapping as getOpenNormalRemindById.
   */
  @Override
  public NormalRemind getCalendarReminder(final int id) {
    final String _sql = "SELECT * FROM normal_reminds WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder. The query runs on the caller's thread after the
    // suspending-transaction check.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
      final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_times");
      final int _cursorIndexOfRepeatModel = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_model");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfRemindName = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_name");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfRemindSolarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_solar_calendar");
      final int _cursorIndexOfRemindLunarCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar_calendar");
      final int _cursorIndexOfRemindWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
      final int _cursorIndexOfRemindWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_weather");
      final int _cursorIndexOfRemindCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_custom");
      final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
      final int _cursorIndexOfRingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ringType");
      final int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringPath");
      final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_time");
      final int _cursorIndexOfDelayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_open");
      final int _cursorIndexOfRemindDateScope = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_date_scope");
      final int _cursorIndexOfRemindTimeScopeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_start");
      final int _cursorIndexOfRemindTimeScopeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_end");
      final int _cursorIndexOfRemindTimeScopeMinutesStart = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_start");
      final int _cursorIndexOfRemindTimeScopeMinutesEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_scope_minutes_end");
      final int _cursorIndexOfSpeakRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "speakRepeatTimes");
      final int _cursorIndexOfSpeakBetweenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "speakBetweenTime");
      final int _cursorIndexOfCustomRingtoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "customRingtoneId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescTime = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_time");
      final int _cursorIndexOfRefreshMode = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_mode");
      final int _cursorIndexOfStartMode = CursorUtil.getColumnIndexOrThrow(_cursor, "start_mode");
      final NormalRemind _result;
      // If the cursor is empty, moveToFirst fails and the result falls through to null. Otherwise
      // the first and only row is mapped.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final boolean _tmpIsRepeat;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
        _tmpIsRepeat = _tmp != 0;
        final int _tmpRepeatTimes;
        _tmpRepeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
        final int _tmpRepeatModel;
        _tmpRepeatModel = _cursor.getInt(_cursorIndexOfRepeatModel);
        final boolean _tmpOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_1 != 0;
        final boolean _tmpRemindName;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRemindName);
        _tmpRemindName = _tmp_2 != 0;
        final boolean _tmpRemindTime;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRemindTime);
        _tmpRemindTime = _tmp_3 != 0;
        final boolean _tmpRemindSolarCalendar;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRemindSolarCalendar);
        _tmpRemindSolarCalendar = _tmp_4 != 0;
        final boolean _tmpRemindLunarCalendar;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRemindLunarCalendar);
        _tmpRemindLunarCalendar = _tmp_5 != 0;
        final boolean _tmpRemindWeek;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRemindWeek);
        _tmpRemindWeek = _tmp_6 != 0;
        final boolean _tmpRemindWeather;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRemindWeather);
        _tmpRemindWeather = _tmp_7 != 0;
        final boolean _tmpRemindCustom;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfRemindCustom);
        _tmpRemindCustom = _tmp_8 != 0;
        final String _tmpRemindText;
        _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
        final int _tmpRingType;
        _tmpRingType = _cursor.getInt(_cursorIndexOfRingType);
        final String _tmpRingPath;
        _tmpRingPath = _cursor.getString(_cursorIndexOfRingPath);
        final long _tmpDelayTime;
        _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
        final boolean _tmpDelayOpen;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDelayOpen);
        _tmpDelayOpen = _tmp_9 != 0;
        final int _tmpRemindDateScope;
        _tmpRemindDateScope = _cursor.getInt(_cursorIndexOfRemindDateScope);
        final int _tmpRemindTimeScopeStart;
        _tmpRemindTimeScopeStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeStart);
        final int _tmpRemindTimeScopeEnd;
        _tmpRemindTimeScopeEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeEnd);
        final int _tmpRemindTimeScopeMinutesStart;
        _tmpRemindTimeScopeMinutesStart = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesStart);
        final int _tmpRemindTimeScopeMinutesEnd;
        _tmpRemindTimeScopeMinutesEnd = _cursor.getInt(_cursorIndexOfRemindTimeScopeMinutesEnd);
        final int _tmpSpeakRepeatTimes;
        _tmpSpeakRepeatTimes = _cursor.getInt(_cursorIndexOfSpeakRepeatTimes);
        final int _tmpSpeakBetweenTime;
        _tmpSpeakBetweenTime = _cursor.getInt(_cursorIndexOfSpeakBetweenTime);
        final int _tmpCustomRingtoneId;
        _tmpCustomRingtoneId = _cursor.getInt(_cursorIndexOfCustomRingtoneId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpDescTime;
        _tmpDescTime = _cursor.getLong(_cursorIndexOfDescTime);
        final int _tmpRefreshMode;
        _tmpRefreshMode = _cursor.getInt(_cursorIndexOfRefreshMode);
        final int _tmpStartMode;
        _tmpStartMode = _cursor.getInt(_cursorIndexOfStartMode);
        _result = new NormalRemind(_tmpId,_tmpName,_tmpTime,_tmpIsRepeat,_tmpRepeatTimes,_tmpRepeatModel,_tmpOpen,_tmpRemindName,_tmpRemindTime,_tmpRemindSolarCalendar,_tmpRemindLunarCalendar,_tmpRemindWeek,_tmpRemindWeather,_tmpRemindCustom,_tmpRemindText,_tmpRingType,_tmpRingPath,_tmpDelayTime,_tmpDelayOpen,_tmpRemindDateScope,_tmpRemindTimeScopeStart,_tmpRemindTimeScopeEnd,_tmpRemindTimeScopeMinutesStart,_tmpRemindTimeScopeMinutesEnd,_tmpSpeakRepeatTimes,_tmpSpeakBetweenTime,_tmpCustomRingtoneId,_tmpType,_tmpDescTime,_tmpRefreshMode,_tmpStartMode);
      } else {
        // A null result means no reminder has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool after the cursor closes, whether the lookup found a
      // row or not.
      _statement.release();
    }
  }
}
