/*
 * Maps User objects to and from the users table of a Room database, and offers most operations in
 * two forms. The coroutine form takes a Continuation and hands a Callable to
 * CoroutinesRoom.execute; the blocking form runs on the caller's thread after
 * assertNotSuspendingTransaction. The constructor builds four reusable statement holders from the
 * one RoomDatabase: an insert-or-replace adapter, a delete-by-user_id adapter, an
 * update-or-replace adapter and a shared delete-by-token statement. Every write goes through one
 * of these inside a begin, mark-successful, end transaction block. Reads bind a pooled
 * RoomSQLiteQuery, look up each column by name and copy the first row, or every row, into the
 * 32-argument User constructor; the two LiveData methods rerun their query whenever the
 * invalidation tracker reports a change to users.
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

import com.lemon.clock.vo.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements UserDao against the single RoomDatabase given to the constructor. Each write method
 * below wraps one adapter or statement call in its own transaction, and each read method owns the
 * pooled query it acquires.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Supplies every transaction, cursor query and invalidation tracker used below; the coroutine
   * methods capture it inside their Callables, so it must stay the same database for the life of
   * this object.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert, insertList, insertList_1 and insert_1, so all four write paths apply the
   * same INSERT OR REPLACE conflict rule and the same 32-column binding.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Used only by delete. It binds nothing but user_id, so the other fields of the User passed in
   * have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  /**
   * Used by update, updateList and update_1; each of them finds the target row by the User's
   * current user_id and overwrites all 32 columns.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * One compiled DELETE by token that deleteUserByToken and deleteUserByToken_1 borrow with
   * acquire and hand back with release, instead of compiling the SQL on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserByToken;

  /**
   * Only wires the adapters to the database. No SQL runs here; each statement is compiled when an
   * adapter or the shared statement first acquires it.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Backs all four insert methods. Room calls createQuery to compile the statement and calls
    // bind once per entity before executing it.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on the primary key or any unique column is
        // deleted and this one inserted in its place. Inserting a User whose user_id is already
        // stored therefore overwrites every column instead of failing. The 32 placeholders follow
        // the column list, and bind must fill them in exactly this order.
        return "INSERT OR REPLACE INTO `users` (`user_id`,`account`,`token`,`searchValue`,`createBy`,`createTime`,`updateBy`,`updateTime`,`remark`,`id`,`accountCheck`,`email`,`emailCheck`,`nickname`,`password`,`mobile`,`name`,`sex`,`birthday`,`country`,`provinceCode`,`cityCode`,`areaCode`,`address`,`imsi`,`msisdn`,`operator`,`firstRegisterApp`,`isBlacklist`,`registerTime`,`bloodType`,`headImg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // A null String field gets an explicit bindNull because bindString does not take null.
        // Every nullable String column below repeats this pattern, so a field left null is stored
        // as SQL NULL rather than as text.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getSearchValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSearchValue());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateBy());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateTime());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdateBy());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        // id and accountCheck are bound with no null check, which matches the primitive int
        // parameters of the User constructor used on reads. bindLong widens the value, so an id of
        // 7 is stored as the integer 7.
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getAccountCheck());
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        // emailCheck is the third primitive column and is likewise bound unconditionally as an
        // integer.
        stmt.bindLong(13, value.getEmailCheck());
        if (value.getNickname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNickname());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPassword());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMobile());
        }
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
        // sex is the only nullable numeric column. Checking for null first keeps a missing value
        // as SQL NULL; passing the Integer straight to bindLong would unbox null and throw. A set
        // value such as 2 is stored as the integer 2.
        if (value.getSex() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSex());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBirthday());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCountry());
        }
        if (value.getProvinceCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProvinceCode());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCityCode());
        }
        if (value.getAreaCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAreaCode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAddress());
        }
        if (value.getImsi() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImsi());
        }
        if (value.getMsisdn() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMsisdn());
        }
        if (value.getOperator() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOperator());
        }
        if (value.getFirstRegisterApp() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFirstRegisterApp());
        }
        // isBlacklist is held and bound as a string, so the exact text the User carries is what
        // lands in the column, and the read paths fetch it back with getString.
        if (value.isBlacklist() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.isBlacklist());
        }
        if (value.getRegisterTime() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRegisterTime());
        }
        if (value.getBloodType() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBloodType());
        }
        // headImg fills the last placeholder, index 32, which must equal the placeholder count in
        // the INSERT text above.
        if (value.getHeadImg() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getHeadImg());
        }
      }
    };
    // Backs delete. Only the primary-key value is bound, so a stale User object still deletes the
    // row that currently has its user_id.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Deleting a User whose user_id matches no row changes nothing and raises no error.
        return "DELETE FROM `users` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // A null user_id binds NULL. Because user_id = NULL is never true in SQL, nothing is
        // deleted in that case.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    // Backs update, updateList and update_1; the same 32 columns as the insert are rewritten, with
    // one more placeholder for the WHERE clause.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites every column of the row whose user_id equals the 33rd
        // placeholder. If the new values collide with a unique column of another row, SQLite
        // removes that other row instead of failing. A User whose user_id is not stored changes
        // nothing here, unlike the insert adapter, which would add a row.
        return "UPDATE OR REPLACE `users` SET `user_id` = ?,`account` = ?,`token` = ?,`searchValue` = ?,`createBy` = ?,`createTime` = ?,`updateBy` = ?,`updateTime` = ?,`remark` = ?,`id` = ?,`accountCheck` = ?,`email` = ?,`emailCheck` = ?,`nickname` = ?,`password` = ?,`mobile` = ?,`name` = ?,`sex` = ?,`birthday` = ?,`country` = ?,`provinceCode` = ?,`cityCode` = ?,`areaCode` = ?,`address` = ?,`imsi` = ?,`msisdn` = ?,`operator` = ?,`firstRegisterApp` = ?,`isBlacklist` = ?,`registerTime` = ?,`bloodType` = ?,`headImg` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Indexes 1 to 32 mirror the insertion adapter's bind exactly. Keep the two in step, or an
        // update will write a column's value into its neighbour.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getSearchValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSearchValue());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateBy());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateTime());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdateBy());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getAccountCheck());
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        stmt.bindLong(13, value.getEmailCheck());
        if (value.getNickname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNickname());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPassword());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMobile());
        }
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
        if (value.getSex() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSex());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBirthday());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCountry());
        }
        if (value.getProvinceCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProvinceCode());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCityCode());
        }
        if (value.getAreaCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAreaCode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAddress());
        }
        if (value.getImsi() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImsi());
        }
        if (value.getMsisdn() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMsisdn());
        }
        if (value.getOperator() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOperator());
        }
        if (value.getFirstRegisterApp() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFirstRegisterApp());
        }
        if (value.isBlacklist() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.isBlacklist());
        }
        if (value.getRegisterTime() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRegisterTime());
        }
        if (value.getBloodType() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBloodType());
        }
        if (value.getHeadImg() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getHeadImg());
        }
        // Index 33 feeds the WHERE clause with the same user_id as index 1, so the key column is
        // rewritten with its own value. For example, a User with user_id u1 binds u1 at 1 and at
        // 33. A null user_id matches no row, so the update becomes a no-op.
        if (value.getUserId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUserId());
        }
      }
    };
    // Compiled lazily and reused across calls. Callers must bind index 1 after acquire, because
    // this statement has no entity to bind from.
    this.__preparedStmtOfDeleteUserByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose token equals the bound value, not only the first, so two rows
        // that share a token both go in one call.
        final String _query = "DELETE FROM users WHERE token= ?";
        return _query;
      }
    };
  }

  /**
   * The true flag tells CoroutinesRoom that the Callable needs a transaction, so it is dispatched
   * to the database's transaction executor rather than run on the calling thread. The Continuation
   * parameter and Object return are how a Kotlin suspend function appears to Java.
   */
  @Override
  public Object insert(final User entity, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction follows begin, mark successful, end. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(entity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspended caller resumes with, because the Kotlin
          // function returns Unit.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Inserts the whole list inside a single transaction, so a failure on any element also rolls
   * back the elements already written. An empty list commits an empty transaction and changes
   * nothing.
   */
  @Override
  public Object insertList(final List<? extends User> entities, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter rebinds one compiled statement for each element in list order. Under
          // INSERT OR REPLACE, a later element that shares a user_id with an earlier one replaces
          // it, so for [A(u1), B(u1)] only B remains.
          __insertionAdapterOfUser.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Blocking twin of insertList: it runs on the caller's thread with the same single-transaction,
   * all-or-nothing behaviour.
   */
  @Override
  public void insertList_1(final List<? extends User> entities) {
    // Throws if a coroutine-based transaction is open on the database but not on this thread,
    // where a blocking transaction started here would have to wait on it. It must run before
    // beginTransaction to catch that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the UPDATE once per element inside one transaction. Elements whose user_id
   * matches no row are passed over without error, and the summed row count it returns is
   * discarded.
   */
  @Override
  public Object updateList(final List<? extends User> entities, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUser.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Suspend form of update_1. It resumes once the row is rewritten, and an unmatched user_id
   * leaves the table unchanged without signalling anything.
   */
  @Override
  public Object update(final User entity, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is ignored here, so callers cannot
          // tell whether a row with this user_id existed.
          __updateAdapterOfUser.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * The only delete-by-entity entry point, and it exists only in blocking form. Room's
   * beginTransaction rejects it on the main thread unless the database was built to allow
   * main-thread queries.
   */
  @Override
  public void delete(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deletion adapter reads only user_id from this User, so passing a copy with other
      // fields changed still removes the stored row.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking twin of insert. It shares the insertion adapter and therefore replaces any stored row
   * with the same user_id.
   */
  @Override
  public void insert_1(final User entity) {
    // As in the other blocking methods, this check comes first so a misuse inside a coroutine
    // transaction fails before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking twin of update. It rewrites the row found by user_id and does nothing when that
   * user_id is absent.
   */
  @Override
  public void update_1(final User entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking delete by token. A null token binds NULL and removes nothing, because token = NULL is
   * never true in SQL.
   */
  @Override
  public void deleteUserByToken_1(final String token) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free. It must come back through
    // release, done in the finally below, or later calls will compile a fresh statement each time
    // instead of reusing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserByToken.acquire();
    // Binding touches only the statement and not the database, so it is done before the
    // transaction opens.
    if (token == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, token);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, and that count is dropped. For
      // example, two rows holding the same token are both deleted and the returned 2 is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the same finally as endTransaction, so the statement is returned even when
      // executeUpdateDelete throws.
      __preparedStmtOfDeleteUserByToken.release(_stmt);
    }
  }

  /**
   * Same delete as deleteUserByToken_1, but acquire and bind happen inside the Callable. The
   * shared statement is therefore borrowed only once the transaction executor actually runs the
   * work.
   */
  @Override
  public Object deleteUserByToken(final String token, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring here, on the executor thread, keeps the borrowed statement and its release in
        // the same call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserByToken.acquire();
        if (token == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, token);
        }
        __db.beginTransaction();
        try {
          // Runs inside the transaction opened just above. Any exception skips
          // setTransactionSuccessful, so the delete rolls back.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returned after the transaction ends, on both the success and the failure path.
          __preparedStmtOfDeleteUserByToken.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Reads with the false flag, meaning no transaction, so CoroutinesRoom uses the query
   * dispatcher. It resumes with null when no row has this token or when token is null.
   */
  @Override
  public Object getUserByToken(final String token, Continuation<? super User> arg1) {
    final String _sql = "SELECT * FROM users WHERE token= ?";
    // acquire(sql, 1) takes a pooled query object sized for one argument. It is bound here on the
    // calling thread before dispatch, and the Callable releases it back to the pool after the
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (token == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, token);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory first, and null passes no
        // cancellation signal, so the read cannot be cancelled once it starts.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than position, so the order SELECT * returns them
          // in does not matter. A column missing from the table makes getColumnIndexOrThrow throw
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "accountCheck");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCheck");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfImsi = CursorUtil.getColumnIndexOrThrow(_cursor, "imsi");
          final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfFirstRegisterApp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRegisterApp");
          final int _cursorIndexOfIsBlacklist = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklist");
          final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
          final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodType");
          final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
          final User _result;
          // Only the first row is mapped. If several rows share a token, the query has no ORDER BY
          // to decide which of them comes first.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            // getString returns null for a NULL column, so nullable String fields come back
            // exactly as they were stored.
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpSearchValue;
            _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateBy;
            _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final int _tmpId;
            // id, accountCheck and emailCheck are read with getInt and no null check, matching the
            // primitive int parameters of the User constructor, which cannot hold null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAccountCheck;
            _tmpAccountCheck = _cursor.getInt(_cursorIndexOfAccountCheck);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final int _tmpEmailCheck;
            _tmpEmailCheck = _cursor.getInt(_cursorIndexOfEmailCheck);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpSex;
            // isNull is checked first because getInt alone cannot report a NULL. A stored NULL
            // therefore becomes null, and a stored 1 becomes Integer 1.
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpProvinceCode;
            _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            final String _tmpCityCode;
            _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpAreaCode;
            _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpImsi;
            _tmpImsi = _cursor.getString(_cursorIndexOfImsi);
            final String _tmpMsisdn;
            _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
            final String _tmpOperator;
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            final String _tmpFirstRegisterApp;
            _tmpFirstRegisterApp = _cursor.getString(_cursorIndexOfFirstRegisterApp);
            final String _tmpIsBlacklist;
            _tmpIsBlacklist = _cursor.getString(_cursorIndexOfIsBlacklist);
            final String _tmpRegisterTime;
            _tmpRegisterTime = _cursor.getString(_cursorIndexOfRegisterTime);
            final String _tmpBloodType;
            _tmpBloodType = _cursor.getString(_cursorIndexOfBloodType);
            final String _tmpHeadImg;
            _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
            // The argument order must match the User constructor exactly. Most neighbouring
            // parameters are Strings, so a swap would still compile and silently mix fields.
            _result = new User(_tmpUserId,_tmpAccount,_tmpToken,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpId,_tmpAccountCheck,_tmpEmail,_tmpEmailCheck,_tmpNickname,_tmpPassword,_tmpMobile,_tmpName,_tmpSex,_tmpBirthday,_tmpCountry,_tmpProvinceCode,_tmpCityCode,_tmpAreaCode,_tmpAddress,_tmpImsi,_tmpMsisdn,_tmpOperator,_tmpFirstRegisterApp,_tmpIsBlacklist,_tmpRegisterTime,_tmpBloodType,_tmpHeadImg);
          } else {
            // No matching row: the coroutine resumes with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both happen even
          // when a column lookup throws. The query object must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Blocking version of getUserByToken with the same column mapping. It returns null when no row
   * has the token.
   */
  @Override
  public User getUserByToken_1(final String token) {
    final String _sql = "SELECT * FROM users WHERE token= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (token == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, token);
    }
    // This check runs after binding and before a cursor is opened, so a misuse inside a coroutine
    // transaction fails without touching the database.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened directly on the caller's thread; there is no dispatcher in the blocking
    // form.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "accountCheck");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCheck");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfImsi = CursorUtil.getColumnIndexOrThrow(_cursor, "imsi");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
      final int _cursorIndexOfFirstRegisterApp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRegisterApp");
      final int _cursorIndexOfIsBlacklist = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklist");
      final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
      final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodType");
      final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
      final User _result;
      // With several rows sharing the token, only whichever row SQLite yields first is turned into
      // a User.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAccountCheck;
        _tmpAccountCheck = _cursor.getInt(_cursorIndexOfAccountCheck);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final int _tmpEmailCheck;
        _tmpEmailCheck = _cursor.getInt(_cursorIndexOfEmailCheck);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        }
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpProvinceCode;
        _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
        final String _tmpCityCode;
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        final String _tmpAreaCode;
        _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpImsi;
        _tmpImsi = _cursor.getString(_cursorIndexOfImsi);
        final String _tmpMsisdn;
        _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
        final String _tmpOperator;
        _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
        final String _tmpFirstRegisterApp;
        _tmpFirstRegisterApp = _cursor.getString(_cursorIndexOfFirstRegisterApp);
        final String _tmpIsBlacklist;
        _tmpIsBlacklist = _cursor.getString(_cursorIndexOfIsBlacklist);
        final String _tmpRegisterTime;
        _tmpRegisterTime = _cursor.getString(_cursorIndexOfRegisterTime);
        final String _tmpBloodType;
        _tmpBloodType = _cursor.getString(_cursorIndexOfBloodType);
        final String _tmpHeadImg;
        _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
        // This constructor call must stay aligned with the column order used in the other read
        // methods and in both bind methods.
        _result = new User(_tmpUserId,_tmpAccount,_tmpToken,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpId,_tmpAccountCheck,_tmpEmail,_tmpEmailCheck,_tmpNickname,_tmpPassword,_tmpMobile,_tmpName,_tmpSex,_tmpBirthday,_tmpCountry,_tmpProvinceCode,_tmpCityCode,_tmpAreaCode,_tmpAddress,_tmpImsi,_tmpMsisdn,_tmpOperator,_tmpFirstRegisterApp,_tmpIsBlacklist,_tmpRegisterTime,_tmpBloodType,_tmpHeadImg);
      } else {
        // Null is returned rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing before releasing keeps the order used by every other one-shot read; both run even
      // on failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that runs the query when observed and reruns it each time the invalidation
   * tracker reports a write to users, including writes to rows with other tokens. It emits null
   * while no row has this token.
   */
  @Override
  public LiveData<User> observeUserByToken(final String token) {
    final String _sql = "SELECT * FROM users WHERE token= ?";
    // This single pooled query serves every rerun of the Callable, so, unlike the one-shot
    // lookups, it is not released after a read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (token == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, token);
    }
    // Listing users makes any insert, update or delete on that table trigger a recompute. false
    // means each recompute runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Each recompute opens a fresh cursor over the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "accountCheck");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCheck");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfImsi = CursorUtil.getColumnIndexOrThrow(_cursor, "imsi");
          final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfFirstRegisterApp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRegisterApp");
          final int _cursorIndexOfIsBlacklist = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklist");
          final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
          final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodType");
          final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
          final User _result;
          // Like the one-shot lookups, only the first matching row is emitted.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpSearchValue;
            _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateBy;
            _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAccountCheck;
            _tmpAccountCheck = _cursor.getInt(_cursorIndexOfAccountCheck);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final int _tmpEmailCheck;
            _tmpEmailCheck = _cursor.getInt(_cursorIndexOfEmailCheck);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpProvinceCode;
            _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            final String _tmpCityCode;
            _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpAreaCode;
            _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpImsi;
            _tmpImsi = _cursor.getString(_cursorIndexOfImsi);
            final String _tmpMsisdn;
            _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
            final String _tmpOperator;
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            final String _tmpFirstRegisterApp;
            _tmpFirstRegisterApp = _cursor.getString(_cursorIndexOfFirstRegisterApp);
            final String _tmpIsBlacklist;
            _tmpIsBlacklist = _cursor.getString(_cursorIndexOfIsBlacklist);
            final String _tmpRegisterTime;
            _tmpRegisterTime = _cursor.getString(_cursorIndexOfRegisterTime);
            final String _tmpBloodType;
            _tmpBloodType = _cursor.getString(_cursorIndexOfBloodType);
            final String _tmpHeadImg;
            _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
            _result = new User(_tmpUserId,_tmpAccount,_tmpToken,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpId,_tmpAccountCheck,_tmpEmail,_tmpEmailCheck,_tmpNickname,_tmpPassword,_tmpMobile,_tmpName,_tmpSex,_tmpBirthday,_tmpCountry,_tmpProvinceCode,_tmpCityCode,_tmpAreaCode,_tmpAddress,_tmpImsi,_tmpMsisdn,_tmpOperator,_tmpFirstRegisterApp,_tmpIsBlacklist,_tmpRegisterTime,_tmpBloodType,_tmpHeadImg);
          } else {
            // When the row for this token is deleted, observers receive null on the next
            // recompute.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays bound for the next rerun.
          _cursor.close();
        }
      }

      // Releases the query back to the pool once this Callable is garbage collected, the point
      // after which no rerun can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same flow as getUserByToken but keyed on user_id, the column the delete and update adapters
   * use to find a row. It resumes with null when userId is null or unmatched.
   */
  @Override
  public Object getUserByUserId(final String userId, Continuation<? super User> arg1) {
    // Matching on user_id, the column those adapters target, means this read sees exactly the row
    // that update and delete would act on.
    final String _sql = "SELECT * FROM users WHERE user_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // false selects the non-transactional query dispatcher, as in the other suspend reads.
    return CoroutinesRoom.execute(__db, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // The cursor query runs on the dispatcher thread, after the argument was bound on the
        // caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "accountCheck");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCheck");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfImsi = CursorUtil.getColumnIndexOrThrow(_cursor, "imsi");
          final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfFirstRegisterApp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRegisterApp");
          final int _cursorIndexOfIsBlacklist = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklist");
          final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
          final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodType");
          final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
          final User _result;
          // Only the first row is read; any further rows with this user_id are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpSearchValue;
            _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateBy;
            _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAccountCheck;
            _tmpAccountCheck = _cursor.getInt(_cursorIndexOfAccountCheck);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final int _tmpEmailCheck;
            _tmpEmailCheck = _cursor.getInt(_cursorIndexOfEmailCheck);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpSex;
            // The same isNull guard keeps a missing sex value null instead of a number.
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpProvinceCode;
            _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            final String _tmpCityCode;
            _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpAreaCode;
            _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpImsi;
            _tmpImsi = _cursor.getString(_cursorIndexOfImsi);
            final String _tmpMsisdn;
            _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
            final String _tmpOperator;
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            final String _tmpFirstRegisterApp;
            _tmpFirstRegisterApp = _cursor.getString(_cursorIndexOfFirstRegisterApp);
            final String _tmpIsBlacklist;
            _tmpIsBlacklist = _cursor.getString(_cursorIndexOfIsBlacklist);
            final String _tmpRegisterTime;
            _tmpRegisterTime = _cursor.getString(_cursorIndexOfRegisterTime);
            final String _tmpBloodType;
            _tmpBloodType = _cursor.getString(_cursorIndexOfBloodType);
            final String _tmpHeadImg;
            _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
            _result = new User(_tmpUserId,_tmpAccount,_tmpToken,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpId,_tmpAccountCheck,_tmpEmail,_tmpEmailCheck,_tmpNickname,_tmpPassword,_tmpMobile,_tmpName,_tmpSex,_tmpBirthday,_tmpCountry,_tmpProvinceCode,_tmpCityCode,_tmpAreaCode,_tmpAddress,_tmpImsi,_tmpMsisdn,_tmpOperator,_tmpFirstRegisterApp,_tmpIsBlacklist,_tmpRegisterTime,_tmpBloodType,_tmpHeadImg);
          } else {
            // No row for this user_id resolves the call to null.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup in finally returns the pooled query even if mapping fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Blocking lookup by user_id. Through beginTransaction-free reads Room still applies its
   * main-thread check inside DBUtil.query.
   */
  @Override
  public User getUserByUserId_1(final String userId) {
    final String _sql = "SELECT * FROM users WHERE user_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // Placed after binding and before the cursor opens, mirroring getUserByToken_1.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "accountCheck");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCheck");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfImsi = CursorUtil.getColumnIndexOrThrow(_cursor, "imsi");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
      final int _cursorIndexOfFirstRegisterApp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRegisterApp");
      final int _cursorIndexOfIsBlacklist = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklist");
      final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
      final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodType");
      final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
      final User _result;
      // Only the first row is mapped; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAccountCheck;
        _tmpAccountCheck = _cursor.getInt(_cursorIndexOfAccountCheck);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final int _tmpEmailCheck;
        _tmpEmailCheck = _cursor.getInt(_cursorIndexOfEmailCheck);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        }
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpProvinceCode;
        _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
        final String _tmpCityCode;
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        final String _tmpAreaCode;
        _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpImsi;
        _tmpImsi = _cursor.getString(_cursorIndexOfImsi);
        final String _tmpMsisdn;
        _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
        final String _tmpOperator;
        _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
        final String _tmpFirstRegisterApp;
        _tmpFirstRegisterApp = _cursor.getString(_cursorIndexOfFirstRegisterApp);
        final String _tmpIsBlacklist;
        _tmpIsBlacklist = _cursor.getString(_cursorIndexOfIsBlacklist);
        final String _tmpRegisterTime;
        _tmpRegisterTime = _cursor.getString(_cursorIndexOfRegisterTime);
        final String _tmpBloodType;
        _tmpBloodType = _cursor.getString(_cursorIndexOfBloodType);
        final String _tmpHeadImg;
        _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
        // All 32 values are read before the single constructor call, in the constructor's
        // parameter order.
        _result = new User(_tmpUserId,_tmpAccount,_tmpToken,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpId,_tmpAccountCheck,_tmpEmail,_tmpEmailCheck,_tmpNickname,_tmpPassword,_tmpMobile,_tmpName,_tmpSex,_tmpBirthday,_tmpCountry,_tmpProvinceCode,_tmpCityCode,_tmpAreaCode,_tmpAddress,_tmpImsi,_tmpMsisdn,_tmpOperator,_tmpFirstRegisterApp,_tmpIsBlacklist,_tmpRegisterTime,_tmpBloodType,_tmpHeadImg);
      } else {
        // Returning null rather than throwing means callers must handle an absent user.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed on every path, including a thrown
      // IllegalArgumentException from a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of the whole table, recomputed after any write to users. An empty table emits an
   * empty list, never null.
   */
  @Override
  public LiveData<List<User>> observeUsers() {
    final String _sql = "SELECT * FROM users";
    // acquire(sql, 0) sizes the pooled query for no arguments, because this SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the users table is watched, so writes to other tables do not trigger a reload of this
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "accountCheck");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCheck");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfImsi = CursorUtil.getColumnIndexOrThrow(_cursor, "imsi");
          final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfFirstRegisterApp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstRegisterApp");
          final int _cursorIndexOfIsBlacklist = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklist");
          final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
          final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodType");
          final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
          // The capacity comes from getCount so the list need not grow; for example, 3 rows
          // reserve room for 3 Users.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits every row exactly once, in
          // whatever order SQLite returns them, since there is no ORDER BY.
          while(_cursor.moveToNext()) {
            final User _item;
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpSearchValue;
            _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateBy;
            _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAccountCheck;
            _tmpAccountCheck = _cursor.getInt(_cursorIndexOfAccountCheck);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final int _tmpEmailCheck;
            _tmpEmailCheck = _cursor.getInt(_cursorIndexOfEmailCheck);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpSex;
            // The same NULL guard for sex runs per row, so each User keeps its own null or numeric
            // value.
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpProvinceCode;
            _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
            final String _tmpCityCode;
            _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpAreaCode;
            _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpImsi;
            _tmpImsi = _cursor.getString(_cursorIndexOfImsi);
            final String _tmpMsisdn;
            _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
            final String _tmpOperator;
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            final String _tmpFirstRegisterApp;
            _tmpFirstRegisterApp = _cursor.getString(_cursorIndexOfFirstRegisterApp);
            final String _tmpIsBlacklist;
            _tmpIsBlacklist = _cursor.getString(_cursorIndexOfIsBlacklist);
            final String _tmpRegisterTime;
            _tmpRegisterTime = _cursor.getString(_cursorIndexOfRegisterTime);
            final String _tmpBloodType;
            _tmpBloodType = _cursor.getString(_cursorIndexOfBloodType);
            final String _tmpHeadImg;
            _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
            // Each row gets its own User; no object is reused between rows.
            _item = new User(_tmpUserId,_tmpAccount,_tmpToken,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpId,_tmpAccountCheck,_tmpEmail,_tmpEmailCheck,_tmpNickname,_tmpPassword,_tmpMobile,_tmpName,_tmpSex,_tmpBirthday,_tmpCountry,_tmpProvinceCode,_tmpCityCode,_tmpAreaCode,_tmpAddress,_tmpImsi,_tmpMsisdn,_tmpOperator,_tmpFirstRegisterApp,_tmpIsBlacklist,_tmpRegisterTime,_tmpBloodType,_tmpHeadImg);
            // The list keeps cursor order, so the LiveData value lists rows in the order the query
            // returned them.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each recompute, while the query itself stays for later
          // reruns.
          _cursor.close();
        }
      }

      // As with observeUserByToken, the shared query is returned to the pool only when this
      // Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend lookup of only the token column for an account. It resumes with null both when no row
   * has the account and when the matching row's token is NULL, so callers cannot tell those two
   * cases apart.
   */
  @Override
  public Object getUserToken(final String account, Continuation<? super String> arg1) {
    // If several rows share the account, only the first returned is read, with no ORDER BY to
    // decide which.
    final String _sql = "SELECT token FROM users WHERE account= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (account == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, account);
    }
    // A plain read with no transaction, dispatched like the other suspend lookups.
    return CoroutinesRoom.execute(__db, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Index 0 is the token column, the only one selected, so no name lookup is needed
            // here.
            _result = _cursor.getString(0);
          } else {
            // An empty result maps to null instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally so the pooled query returns even if reading the cursor fails.
          _statement.release();
        }
      }
    }, arg1);
  }
}
