/*
 * Stores and loads UserGoods records in the user_goods table through Room, and deletes rows of a
 * users table by token. The constructor builds each reusable write statement once, and the write
 * methods share them with the __db handle. Suspending methods hand a Callable to
 * CoroutinesRoom.execute, while insertList_1, insert_1, update_1, delete and
 * getUserGoodsByTokenAndId_1 run on the caller's thread. Reads map cursor rows column by column
 * into new UserGoods objects, either once or through LiveData that re-queries when user_goods
 * changes. Writes begin a transaction, run, mark success and end the transaction in finally, so an
 * exception before success rolls back.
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

import com.lemon.clock.vo.UserGoods;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is final and assigned once in the constructor; all per-call state lives in locals or
 * in statements acquired and released inside each method.
 */
@SuppressWarnings("unchecked")
public final class UserGoodsDao_Impl implements UserGoodsDao {
  /**
   * Database handle that every method runs through; it owns the transactions, the executors used
   * by CoroutinesRoom and the invalidation tracker that drives the LiveData readers.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole UserGoods rows with INSERT OR REPLACE; used by insert, insert_1, insertList and
   * insertList_1.
   */
  private final EntityInsertionAdapter<UserGoods> __insertionAdapterOfUserGoods;

  /**
   * Deletes rows by goodsTypeId alone; used only by delete.
   */
  private final EntityDeletionOrUpdateAdapter<UserGoods> __deletionAdapterOfUserGoods;

  /**
   * Rewrites all 21 columns of the rows matched by goodsTypeId; used by update, update_1 and
   * updateList.
   */
  private final EntityDeletionOrUpdateAdapter<UserGoods> __updateAdapterOfUserGoods;

  /**
   * Compiled once and reused by deleteUserByToken; it targets the users table, not user_goods.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserByToken;

  /**
   * Reused by deleteUserGoodsByToken to remove every user_goods row carrying a given token.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserGoodsByToken;

  /**
   * Builds each adapter and statement up front so that later calls only bind arguments; the SQL
   * text is supplied through createQuery when Room first compiles each statement.
   */
  public UserGoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL and the binding, and the adapter takes care of
    // compiling, acquiring and releasing the statement around each insert.
    this.__insertionAdapterOfUserGoods = new EntityInsertionAdapter<UserGoods>(__db) {
      @Override
      public String createQuery() {
        // REPLACE conflict handling means a new row that clashes with an existing row on a unique
        // or primary key constraint removes the old row first, so inserting an item that is
        // already stored overwrites it instead of failing. The 21 placeholders are filled by bind
        // in this same column order.
        return "INSERT OR REPLACE INTO `user_goods` (`goodsTypeId`,`searchValue`,`createBy`,`createTime`,`updateBy`,`updateTime`,`remark`,`isDelete`,`id`,`user_id`,`token`,`goodsTypeIcon`,`goodsTypeIntroduction`,`deviceId`,`productId`,`productName`,`goodsName`,`bindType`,`status`,`effictStartTime`,`effictEndTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 21 placeholders from one UserGoods; the positions must stay in step with the
      // column list in createQuery, because a shift of one would write every later value into the
      // wrong column. For example, goodsTypeId 7 with a null productId binds 7 at position 1 and
      // NULL at position 15.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserGoods value) {
        // bindLong takes a primitive long, so the boxed Integer is checked first; unboxing a null
        // would throw NullPointerException.
        if (value.getGoodsTypeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGoodsTypeId());
        }
        if (value.getSearchValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchValue());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateBy());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateBy());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        // isDelete is a nullable Integer rather than a boolean, so it is stored as an integer
        // column that may hold NULL.
        if (value.isDelete() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.isDelete());
        }
        // id has no null branch and is always bound as an integer.
        stmt.bindLong(9, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToken());
        }
        if (value.getGoodsTypeIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGoodsTypeIcon());
        }
        if (value.getGoodsTypeIntroduction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGoodsTypeIntroduction());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeviceId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getProductId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProductName());
        }
        // The goodsTypeName property is stored in the column named goodsName; the readers below
        // map that column back to the same property.
        if (value.getGoodsTypeName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGoodsTypeName());
        }
        if (value.getBindType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBindType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getStatus());
        }
        if (value.getEffictStartTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEffictStartTime());
        }
        if (value.getEffictEndTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEffictEndTime());
        }
      }
    };
    // Removes rows identified only by the passed object's goodsTypeId; its other 20 fields play no
    // part.
    this.__deletionAdapterOfUserGoods = new EntityDeletionOrUpdateAdapter<UserGoods>(__db) {
      @Override
      public String createQuery() {
        // Every row whose goodsTypeId equals the bound value is deleted, whatever its token, so
        // rows with different tokens but the same goodsTypeId are removed together.
        return "DELETE FROM `user_goods` WHERE `goodsTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserGoods value) {
        // A null goodsTypeId binds NULL, and in SQL goodsTypeId = NULL is never true, so such an
        // object deletes nothing.
        if (value.getGoodsTypeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGoodsTypeId());
        }
      }
    };
    // Overwrites stored rows with the values of a UserGoods, finding them by the object's own
    // goodsTypeId.
    this.__updateAdapterOfUserGoods = new EntityDeletionOrUpdateAdapter<UserGoods>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies to the SET: if the new values clash with another row on a unique
        // constraint, that other row is deleted so the update goes through. There are 22
        // placeholders, the 21 new column values plus the goodsTypeId in the WHERE clause.
        return "UPDATE OR REPLACE `user_goods` SET `goodsTypeId` = ?,`searchValue` = ?,`createBy` = ?,`createTime` = ?,`updateBy` = ?,`updateTime` = ?,`remark` = ?,`isDelete` = ?,`id` = ?,`user_id` = ?,`token` = ?,`goodsTypeIcon` = ?,`goodsTypeIntroduction` = ?,`deviceId` = ?,`productId` = ?,`productName` = ?,`goodsName` = ?,`bindType` = ?,`status` = ?,`effictStartTime` = ?,`effictEndTime` = ? WHERE `goodsTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserGoods value) {
        // Positions 1 to 21 follow the same order as the insertion adapter's bind, so adding or
        // moving a column needs matching edits there, here and in every reader mapping below.
        if (value.getGoodsTypeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGoodsTypeId());
        }
        if (value.getSearchValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchValue());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateBy());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateBy());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        if (value.isDelete() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.isDelete());
        }
        // As in the insert, id is always bound as an integer.
        stmt.bindLong(9, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToken());
        }
        if (value.getGoodsTypeIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGoodsTypeIcon());
        }
        if (value.getGoodsTypeIntroduction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGoodsTypeIntroduction());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeviceId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getProductId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProductName());
        }
        // goodsTypeName again lands in the goodsName column.
        if (value.getGoodsTypeName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGoodsTypeName());
        }
        if (value.getBindType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBindType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getStatus());
        }
        if (value.getEffictStartTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEffictStartTime());
        }
        if (value.getEffictEndTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEffictEndTime());
        }
        // Position 22 is the WHERE key and comes from the same getter as position 1, so the key
        // column is set to the value it is matched on; for goodsTypeId 5 the statement becomes SET
        // goodsTypeId = 5, ... WHERE goodsTypeId = 5. A null goodsTypeId matches no row, and the
        // update then changes nothing.
        if (value.getGoodsTypeId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getGoodsTypeId());
        }
      }
    };
    // Deletes from the users table rather than user_goods; only deleteUserByToken uses it.
    this.__preparedStmtOfDeleteUserByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users WHERE token= ?";
        return _query;
      }
    };
    // Deletes all user_goods rows whose token matches the bound value.
    this.__preparedStmtOfDeleteUserGoodsByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_goods WHERE token= ?";
        return _query;
      }
    };
  }

  /**
   * Suspends while the users rows with this token are deleted on Room's executor; it completes
   * with Unit and discards the count of removed rows.
   */
  @Override
  public Object deleteUserByToken(final String token, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one when it is already in
        // use, so it must be handed back with release in the finally below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserByToken.acquire();
        int _argIndex = 1;
        // Binding a null token makes the condition token = NULL, which matches no row, so a null
        // token deletes nothing.
        if (token == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, token);
        }
        // The argument is bound before the transaction starts; the delete itself runs inside it
        // and commits only if setTransactionSuccessful is reached.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and runs even when the delete throws, which keeps
          // the shared statement available for the next call.
          __preparedStmtOfDeleteUserByToken.release(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Same pattern as deleteUserByToken but against user_goods: with token "abc" it deletes every
   * row whose token column is exactly "abc", while rows with other or NULL tokens stay.
   */
  @Override
  public Object deleteUserGoodsByToken(final String token, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserGoodsByToken.acquire();
        int _argIndex = 1;
        if (token == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, token);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows went; zero rows, as for an unknown token, is
          // not treated as an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUserGoodsByToken.release(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Suspends and returns all user_goods rows with this token, in whatever order SQLite yields them
   * since the query has no ORDER BY; an unknown or null token gives an empty list, never null.
   */
  @Override
  public Object getUserGoodsByToken(final String token,
      final Continuation<? super List<UserGoods>> p1) {
    final String _sql = "SELECT * FROM user_goods WHERE token= ?";
    // Takes a pooled query object sized for one argument; it is bound here on the caller's thread
    // and released in the callable's finally once the read is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    // false means no transaction is opened for this read; the callable runs on Room's executor and
    // its returned list resumes the continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<List<UserGoods>>() {
      @Override
      public List<UserGoods> call() throws Exception {
        // The last two arguments ask for no cursor copy and no cancellation signal, so the live
        // cursor is read directly and must be closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if a column is missing from the result, for example after a schema change that
          // renames one.
          final int _cursorIndexOfGoodsTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeId");
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfGoodsTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeIcon");
          final int _cursorIndexOfGoodsTypeIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeIntroduction");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          // The goodsName column is read into the goodsTypeName value, matching how the adapters
          // write it.
          final int _cursorIndexOfGoodsTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfBindType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEffictStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effictStartTime");
          final int _cursorIndexOfEffictEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effictEndTime");
          // getCount sizes the list up front so it does not have to grow while rows are added.
          final List<UserGoods> _result = new ArrayList<UserGoods>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserGoods _item;
            final Integer _tmpGoodsTypeId;
            // getInt returns 0 for a NULL column, so isNull is checked first to keep NULL as null;
            // a row with no goodsTypeId therefore yields null rather than 0.
            if (_cursor.isNull(_cursorIndexOfGoodsTypeId)) {
              _tmpGoodsTypeId = null;
            } else {
              _tmpGoodsTypeId = _cursor.getInt(_cursorIndexOfGoodsTypeId);
            }
            final String _tmpSearchValue;
            // String columns need no check because getString already returns null for NULL.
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
            final Integer _tmpIsDelete;
            if (_cursor.isNull(_cursorIndexOfIsDelete)) {
              _tmpIsDelete = null;
            } else {
              _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            }
            final int _tmpId;
            // id is read as a primitive int with no NULL check, so a NULL id would come back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpGoodsTypeIcon;
            _tmpGoodsTypeIcon = _cursor.getString(_cursorIndexOfGoodsTypeIcon);
            final String _tmpGoodsTypeIntroduction;
            _tmpGoodsTypeIntroduction = _cursor.getString(_cursorIndexOfGoodsTypeIntroduction);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final String _tmpGoodsTypeName;
            _tmpGoodsTypeName = _cursor.getString(_cursorIndexOfGoodsTypeName);
            final String _tmpBindType;
            _tmpBindType = _cursor.getString(_cursorIndexOfBindType);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpEffictStartTime;
            _tmpEffictStartTime = _cursor.getString(_cursorIndexOfEffictStartTime);
            final String _tmpEffictEndTime;
            _tmpEffictEndTime = _cursor.getString(_cursorIndexOfEffictEndTime);
            // Arguments must follow the UserGoods constructor's parameter order, which matches the
            // column order of the insert; swapping two values of the same type would still compile
            // and quietly mix up fields.
            _item = new UserGoods(_tmpGoodsTypeId,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpIsDelete,_tmpId,_tmpUserId,_tmpToken,_tmpGoodsTypeIcon,_tmpGoodsTypeIntroduction,_tmpDeviceId,_tmpProductId,_tmpProductName,_tmpGoodsTypeName,_tmpBindType,_tmpStatus,_tmpEffictStartTime,_tmpEffictEndTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both run even if mapping throws,
          // such as on a missing column.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Suspends and returns the first user_goods row matching both token and goodsTypeId, or null
   * when none does.
   */
  @Override
  public Object getUserGoodsByTokenAndId(final String token, final int goodsId,
      final Continuation<? super UserGoods> p2) {
    final String _sql = "SELECT * FROM user_goods WHERE token= ? AND goodsTypeId= ?";
    // Two arguments: the token at position 1 and goodsId at position 2, which is compared with the
    // goodsTypeId column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    _argIndex = 2;
    // goodsId is a primitive int and needs no null branch; for token "abc" and goodsId 3 the
    // condition becomes token = "abc" AND goodsTypeId = 3.
    _statement.bindLong(_argIndex, goodsId);
    return CoroutinesRoom.execute(__db, false, new Callable<UserGoods>() {
      @Override
      public UserGoods call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoodsTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeId");
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfGoodsTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeIcon");
          final int _cursorIndexOfGoodsTypeIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeIntroduction");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfGoodsTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfBindType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEffictStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effictStartTime");
          final int _cursorIndexOfEffictEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effictEndTime");
          final UserGoods _result;
          // Only the first row is read; if several rows share the token and goodsTypeId the rest
          // are ignored, and which one comes first is not fixed by the query.
          if(_cursor.moveToFirst()) {
            final Integer _tmpGoodsTypeId;
            if (_cursor.isNull(_cursorIndexOfGoodsTypeId)) {
              _tmpGoodsTypeId = null;
            } else {
              _tmpGoodsTypeId = _cursor.getInt(_cursorIndexOfGoodsTypeId);
            }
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
            final Integer _tmpIsDelete;
            if (_cursor.isNull(_cursorIndexOfIsDelete)) {
              _tmpIsDelete = null;
            } else {
              _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpGoodsTypeIcon;
            _tmpGoodsTypeIcon = _cursor.getString(_cursorIndexOfGoodsTypeIcon);
            final String _tmpGoodsTypeIntroduction;
            _tmpGoodsTypeIntroduction = _cursor.getString(_cursorIndexOfGoodsTypeIntroduction);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final String _tmpGoodsTypeName;
            _tmpGoodsTypeName = _cursor.getString(_cursorIndexOfGoodsTypeName);
            final String _tmpBindType;
            _tmpBindType = _cursor.getString(_cursorIndexOfBindType);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpEffictStartTime;
            _tmpEffictStartTime = _cursor.getString(_cursorIndexOfEffictStartTime);
            final String _tmpEffictEndTime;
            _tmpEffictEndTime = _cursor.getString(_cursorIndexOfEffictEndTime);
            _result = new UserGoods(_tmpGoodsTypeId,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpIsDelete,_tmpId,_tmpUserId,_tmpToken,_tmpGoodsTypeIcon,_tmpGoodsTypeIntroduction,_tmpDeviceId,_tmpProductId,_tmpProductName,_tmpGoodsTypeName,_tmpBindType,_tmpStatus,_tmpEffictStartTime,_tmpEffictEndTime);
          } else {
            // No matching row gives null rather than an exception, so callers must handle a null
            // result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  /**
   * Same query and mapping as getUserGoodsByTokenAndId, but it runs and returns on the calling
   * thread, blocking it until the read finishes.
   */
  @Override
  public UserGoods getUserGoodsByTokenAndId_1(final String token, final int goodsId) {
    final String _sql = "SELECT * FROM user_goods WHERE token= ? AND goodsTypeId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodsId);
    // Throws if the current thread is inside a suspending Room transaction, where blocking DAO
    // calls are not allowed.
    __db.assertNotSuspendingTransaction();
    // Unlike the suspending reader, the query runs right here, so the caller decides which thread
    // does the work.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoodsTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeId");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfGoodsTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeIcon");
      final int _cursorIndexOfGoodsTypeIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeIntroduction");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfGoodsTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfBindType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEffictStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effictStartTime");
      final int _cursorIndexOfEffictEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effictEndTime");
      final UserGoods _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpGoodsTypeId;
        if (_cursor.isNull(_cursorIndexOfGoodsTypeId)) {
          _tmpGoodsTypeId = null;
        } else {
          _tmpGoodsTypeId = _cursor.getInt(_cursorIndexOfGoodsTypeId);
        }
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
        final Integer _tmpIsDelete;
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _tmpIsDelete = null;
        } else {
          _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpGoodsTypeIcon;
        _tmpGoodsTypeIcon = _cursor.getString(_cursorIndexOfGoodsTypeIcon);
        final String _tmpGoodsTypeIntroduction;
        _tmpGoodsTypeIntroduction = _cursor.getString(_cursorIndexOfGoodsTypeIntroduction);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final String _tmpGoodsTypeName;
        _tmpGoodsTypeName = _cursor.getString(_cursorIndexOfGoodsTypeName);
        final String _tmpBindType;
        _tmpBindType = _cursor.getString(_cursorIndexOfBindType);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpEffictStartTime;
        _tmpEffictStartTime = _cursor.getString(_cursorIndexOfEffictStartTime);
        final String _tmpEffictEndTime;
        _tmpEffictEndTime = _cursor.getString(_cursorIndexOfEffictEndTime);
        _result = new UserGoods(_tmpGoodsTypeId,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpIsDelete,_tmpId,_tmpUserId,_tmpToken,_tmpGoodsTypeIcon,_tmpGoodsTypeIntroduction,_tmpDeviceId,_tmpProductId,_tmpProductName,_tmpGoodsTypeName,_tmpBindType,_tmpStatus,_tmpEffictStartTime,_tmpEffictEndTime);
      } else {
        _result = null;
      }
      // A null return means no row matched both keys.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspends while the whole list is written in one transaction; if any element fails, none of the
   * list stays stored.
   */
  @Override
  public Object insertList(final List<? extends UserGoods> list,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction commits only when setTransactionSuccessful has run, so an exception from
        // the adapter skips that call and rolls the batch back.
        __db.beginTransaction();
        try {
          // The adapter reuses one compiled statement for every element, each replacing any stored
          // row it clashes with; an empty list simply commits an empty transaction.
          __insertionAdapterOfUserGoods.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Blocking counterpart of insertList, with the same all-or-nothing transaction on the caller's
   * thread.
   */
  @Override
  public void insertList_1(final List<? extends UserGoods> list) {
    // Fails here, before any transaction is begun, if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserGoods.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData over every user_goods row; Room re-runs the query and posts a fresh list
   * whenever user_goods is marked changed, for as long as the LiveData is observed.
   */
  @Override
  public LiveData<List<UserGoods>> observeUserGoods() {
    final String _sql = "SELECT * FROM user_goods";
    // Zero arguments; this pooled query is kept for the whole life of the LiveData because each
    // refresh reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes trigger a refresh, and
    // false means each refresh runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_goods"}, false, new Callable<List<UserGoods>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<UserGoods> call() throws Exception {
        // Each refresh opens a new cursor on the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoodsTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeId");
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfGoodsTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeIcon");
          final int _cursorIndexOfGoodsTypeIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeIntroduction");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfGoodsTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfBindType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEffictStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effictStartTime");
          final int _cursorIndexOfEffictEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effictEndTime");
          // A new list is built on every refresh, so a list already delivered to observers is not
          // changed afterwards by this code.
          final List<UserGoods> _result = new ArrayList<UserGoods>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserGoods _item;
            final Integer _tmpGoodsTypeId;
            if (_cursor.isNull(_cursorIndexOfGoodsTypeId)) {
              _tmpGoodsTypeId = null;
            } else {
              _tmpGoodsTypeId = _cursor.getInt(_cursorIndexOfGoodsTypeId);
            }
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
            final Integer _tmpIsDelete;
            if (_cursor.isNull(_cursorIndexOfIsDelete)) {
              _tmpIsDelete = null;
            } else {
              _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpGoodsTypeIcon;
            _tmpGoodsTypeIcon = _cursor.getString(_cursorIndexOfGoodsTypeIcon);
            final String _tmpGoodsTypeIntroduction;
            _tmpGoodsTypeIntroduction = _cursor.getString(_cursorIndexOfGoodsTypeIntroduction);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final String _tmpGoodsTypeName;
            _tmpGoodsTypeName = _cursor.getString(_cursorIndexOfGoodsTypeName);
            final String _tmpBindType;
            _tmpBindType = _cursor.getString(_cursorIndexOfBindType);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpEffictStartTime;
            _tmpEffictStartTime = _cursor.getString(_cursorIndexOfEffictStartTime);
            final String _tmpEffictEndTime;
            _tmpEffictEndTime = _cursor.getString(_cursorIndexOfEffictEndTime);
            _item = new UserGoods(_tmpGoodsTypeId,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpIsDelete,_tmpId,_tmpUserId,_tmpToken,_tmpGoodsTypeIcon,_tmpGoodsTypeIntroduction,_tmpDeviceId,_tmpProductId,_tmpProductName,_tmpGoodsTypeName,_tmpBindType,_tmpStatus,_tmpEffictStartTime,_tmpEffictEndTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query has to survive for the next refresh and is
          // released in finalize instead.
          _cursor.close();
        }
      }
    });
  }

  /**
   * LiveData of all rows with this token; the token is bound once, so watching another token takes
   * a new call.
   */
  @Override
  public LiveData<List<UserGoods>> observeUserGoodsByToken(final String token) {
    final String _sql = "SELECT * FROM user_goods WHERE token= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    // Only user_goods is watched, so deleteUserGoodsByToken triggers a refresh while
    // deleteUserByToken, which touches only users, does not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_goods"}, false, new Callable<List<UserGoods>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<UserGoods> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoodsTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeId");
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfGoodsTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeIcon");
          final int _cursorIndexOfGoodsTypeIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeIntroduction");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfGoodsTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfBindType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEffictStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effictStartTime");
          final int _cursorIndexOfEffictEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effictEndTime");
          final List<UserGoods> _result = new ArrayList<UserGoods>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserGoods _item;
            final Integer _tmpGoodsTypeId;
            if (_cursor.isNull(_cursorIndexOfGoodsTypeId)) {
              _tmpGoodsTypeId = null;
            } else {
              _tmpGoodsTypeId = _cursor.getInt(_cursorIndexOfGoodsTypeId);
            }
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
            final Integer _tmpIsDelete;
            if (_cursor.isNull(_cursorIndexOfIsDelete)) {
              _tmpIsDelete = null;
            } else {
              _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpGoodsTypeIcon;
            _tmpGoodsTypeIcon = _cursor.getString(_cursorIndexOfGoodsTypeIcon);
            final String _tmpGoodsTypeIntroduction;
            _tmpGoodsTypeIntroduction = _cursor.getString(_cursorIndexOfGoodsTypeIntroduction);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final String _tmpGoodsTypeName;
            _tmpGoodsTypeName = _cursor.getString(_cursorIndexOfGoodsTypeName);
            final String _tmpBindType;
            _tmpBindType = _cursor.getString(_cursorIndexOfBindType);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpEffictStartTime;
            _tmpEffictStartTime = _cursor.getString(_cursorIndexOfEffictStartTime);
            final String _tmpEffictEndTime;
            _tmpEffictEndTime = _cursor.getString(_cursorIndexOfEffictEndTime);
            _item = new UserGoods(_tmpGoodsTypeId,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpIsDelete,_tmpId,_tmpUserId,_tmpToken,_tmpGoodsTypeIcon,_tmpGoodsTypeIntroduction,_tmpDeviceId,_tmpProductId,_tmpProductName,_tmpGoodsTypeName,_tmpBindType,_tmpStatus,_tmpEffictStartTime,_tmpEffictEndTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * LiveData of the single row matching token and goodsTypeId; it emits null while no row matches
   * and the mapped row once one exists.
   */
  @Override
  public LiveData<UserGoods> observeUserGoodsByTokenAndId(final String token, final int goodsId) {
    final String _sql = "SELECT * FROM user_goods WHERE token= ? AND goodsTypeId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodsId);
    // Any change anywhere in user_goods re-runs this query, even one to an unrelated row, so
    // observers may receive a new object when this row itself did not change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_goods"}, false, new Callable<UserGoods>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public UserGoods call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoodsTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeId");
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfGoodsTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeIcon");
          final int _cursorIndexOfGoodsTypeIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsTypeIntroduction");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfGoodsTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
          final int _cursorIndexOfBindType = CursorUtil.getColumnIndexOrThrow(_cursor, "bindType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfEffictStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effictStartTime");
          final int _cursorIndexOfEffictEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "effictEndTime");
          final UserGoods _result;
          // As in the one-shot lookup, only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            final Integer _tmpGoodsTypeId;
            if (_cursor.isNull(_cursorIndexOfGoodsTypeId)) {
              _tmpGoodsTypeId = null;
            } else {
              _tmpGoodsTypeId = _cursor.getInt(_cursorIndexOfGoodsTypeId);
            }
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
            final Integer _tmpIsDelete;
            if (_cursor.isNull(_cursorIndexOfIsDelete)) {
              _tmpIsDelete = null;
            } else {
              _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpGoodsTypeIcon;
            _tmpGoodsTypeIcon = _cursor.getString(_cursorIndexOfGoodsTypeIcon);
            final String _tmpGoodsTypeIntroduction;
            _tmpGoodsTypeIntroduction = _cursor.getString(_cursorIndexOfGoodsTypeIntroduction);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final String _tmpGoodsTypeName;
            _tmpGoodsTypeName = _cursor.getString(_cursorIndexOfGoodsTypeName);
            final String _tmpBindType;
            _tmpBindType = _cursor.getString(_cursorIndexOfBindType);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpEffictStartTime;
            _tmpEffictStartTime = _cursor.getString(_cursorIndexOfEffictStartTime);
            final String _tmpEffictEndTime;
            _tmpEffictEndTime = _cursor.getString(_cursorIndexOfEffictEndTime);
            _result = new UserGoods(_tmpGoodsTypeId,_tmpSearchValue,_tmpCreateBy,_tmpCreateTime,_tmpUpdateBy,_tmpUpdateTime,_tmpRemark,_tmpIsDelete,_tmpId,_tmpUserId,_tmpToken,_tmpGoodsTypeIcon,_tmpGoodsTypeIntroduction,_tmpDeviceId,_tmpProductId,_tmpProductName,_tmpGoodsTypeName,_tmpBindType,_tmpStatus,_tmpEffictStartTime,_tmpEffictEndTime);
          } else {
            // null is posted to observers too, so a row that gets deleted shows up as a null
            // value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Suspends while each element of the list updates the rows matching its goodsTypeId, all inside
   * one transaction.
   */
  @Override
  public Object updateList(final List<? extends UserGoods> list,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction makes the list update all-or-nothing: an exception on one element rolls
        // back the elements already updated.
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the update once per element and returns the total count
          // of affected rows, which is dropped here; an element matching no stored row changes
          // nothing and raises no error.
          __updateAdapterOfUserGoods.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Blocking delete of every row sharing userGoods.goodsTypeId, run on the caller's thread in its
   * own transaction.
   */
  @Override
  public void delete(final UserGoods userGoods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the goodsTypeId, so an object with a null goodsTypeId deletes nothing.
      __deletionAdapterOfUserGoods.handle(userGoods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspends while one row is inserted, replacing any stored row it clashes with.
   */
  @Override
  public Object insert(final UserGoods userGoods, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id the insert produces is not returned to the caller.
          __insertionAdapterOfUserGoods.insert(userGoods);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Blocking single insert on the calling thread; it throws before starting if called inside a
   * suspending transaction.
   */
  @Override
  public void insert_1(final UserGoods userGoods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserGoods.insert(userGoods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspends while the rows with this object's goodsTypeId take all of its values, including its
   * token and id.
   */
  @Override
  public Object update(final UserGoods userGoods, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no stored row has this goodsTypeId, the update affects zero rows and, unlike
          // insert, adds no new row.
          __updateAdapterOfUserGoods.handle(userGoods);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Blocking counterpart of update, run on the caller's thread in its own transaction.
   */
  @Override
  public void update_1(final UserGoods userGoods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in update, a goodsTypeId that is null or not stored leaves the table unchanged.
      __updateAdapterOfUserGoods.handle(userGoods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
