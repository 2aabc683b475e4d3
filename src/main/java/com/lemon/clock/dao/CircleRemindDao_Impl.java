/*
 * Room data-access implementation that stores, changes, deletes and observes CircleRemind rows in
 * the circle_reminds table. Three statement adapters built in the constructor hold the INSERT,
 * DELETE and UPDATE SQL and bind each object's fields to it. Every write runs inside a database
 * transaction. Each write exists in two forms: a suspending one that runs through CoroutinesRoom,
 * and a blocking one whose name ends in _1. The two observe methods return LiveData that re-runs a
 * SELECT whenever Room's invalidation tracker reports a change to circle_reminds.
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

import com.lemon.clock.vo.CircleRemind;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CircleRemindDao_Impl implements CircleRemindDao {
   /**
    * Every transaction, write and observed query in this class goes through this database.
    */
   private final RoomDatabase __db;
   /**
    * Shared by insertList, insertList_1, insert and insert_1.
    */
   private final EntityInsertionAdapter<CircleRemind> __insertionAdapterOfCircleRemind;
   /**
    * Removes rows by id only; used by delete.
    */
   private final EntityDeletionOrUpdateAdapter<CircleRemind> __deletionAdapterOfCircleRemind;
   /**
    * Rewrites whole rows, matched by id; used by update, update_1 and updateList.
    */
   private final EntityDeletionOrUpdateAdapter<CircleRemind> __updateAdapterOfCircleRemind;

   public CircleRemindDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfCircleRemind = new EntityInsertionAdapter<CircleRemind>(database) {
         @Override
         public String createQuery() {
            // With INSERT OR REPLACE, a row that hits a uniqueness conflict replaces the stored
            // row instead of failing. nullif(?, 0) sends an id of 0 as NULL, so an id of 7 is
            // stored as 7 but an id of 0 reaches the database as NULL.
            return "INSERT OR REPLACE INTO `circle_reminds` (`id`,`name`,`state`,`start_time`,`end_time`,`ring_path`,`repeat`,`start_date`,`end_date`,`interval_time`,`interval_day`,`interval_week`,`interval_month`,`interval_mode`,`remind_text`,`remind_check`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
         @Override
         public void bind(SupportSQLiteStatement statement, CircleRemind remind) {
            // The placeholder numbers 1 to 16 must follow the column order in the SQL above.
            // Reordering either side alone would write values into the wrong columns.
            statement.bindLong(1, remind.getId());
            // String fields that are null are bound as SQL NULL. Each nullable string column has
            // this same check.
            if (remind.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, remind.getName());
            }

            // Booleans are stored as 1 or 0. The readers turn any non-zero value back into true.
            statement.bindLong(3, (long)(remind.getState() ? 1 : 0));
            if (remind.getStartTime() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, remind.getStartTime());
            }

            if (remind.getEndTime() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, remind.getEndTime());
            }

            if (remind.getRingPath() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, remind.getRingPath());
            }

            statement.bindLong(7, (long)(remind.getRepeat() ? 1 : 0));
            if (remind.getStartDate() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, remind.getStartDate());
            }

            if (remind.getEndDate() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, remind.getEndDate());
            }

            // The int interval fields are widened to long, which is the only integer bind that
            // SupportSQLiteStatement offers.
            statement.bindLong(10, remind.getIntervalTime());
            statement.bindLong(11, remind.getIntervalDay());
            statement.bindLong(12, remind.getIntervalWeek());
            statement.bindLong(13, remind.getIntervalMonth());
            statement.bindLong(14, remind.getIntervalMode());
            if (remind.getRemindText() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, remind.getRemindText());
            }

            statement.bindLong(16, (long)(remind.getRemindCheck() ? 1 : 0));
         }
      };
      this.__deletionAdapterOfCircleRemind = new EntityDeletionOrUpdateAdapter<CircleRemind>(database) {
         @Override
         public String createQuery() {
            // Matches on id alone, so the object's other fields do not affect which row is
            // removed.
            return "DELETE FROM `circle_reminds` WHERE `id` = ?";
         }
         @Override
         public void bind(SupportSQLiteStatement statement, CircleRemind remind) {
            // Only the id is bound, because it is the single placeholder in the DELETE statement.
            statement.bindLong(1, remind.getId());
         }
      };
      this.__updateAdapterOfCircleRemind = new EntityDeletionOrUpdateAdapter<CircleRemind>(database) {
         @Override
         public String createQuery() {
            // Has 17 placeholders: 16 for the SET list and one more for WHERE. OR REPLACE resolves
            // a uniqueness conflict by replacing the conflicting row.
            return "UPDATE OR REPLACE `circle_reminds` SET `id` = ?,`name` = ?,`state` = ?,`start_time` = ?,`end_time` = ?,`ring_path` = ?,`repeat` = ?,`start_date` = ?,`end_date` = ?,`interval_time` = ?,`interval_day` = ?,`interval_week` = ?,`interval_month` = ?,`interval_mode` = ?,`remind_text` = ?,`remind_check` = ? WHERE `id` = ?";
         }
         @Override
         public void bind(SupportSQLiteStatement statement, CircleRemind remind) {
            // Placeholders 1 to 16 use the same field order as the insert binding, so the two bind
            // bodies have to change together.
            statement.bindLong(1, remind.getId());
            if (remind.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, remind.getName());
            }

            statement.bindLong(3, (long)(remind.getState() ? 1 : 0));
            if (remind.getStartTime() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, remind.getStartTime());
            }

            if (remind.getEndTime() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, remind.getEndTime());
            }

            if (remind.getRingPath() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, remind.getRingPath());
            }

            statement.bindLong(7, (long)(remind.getRepeat() ? 1 : 0));
            if (remind.getStartDate() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, remind.getStartDate());
            }

            if (remind.getEndDate() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, remind.getEndDate());
            }

            statement.bindLong(10, remind.getIntervalTime());
            statement.bindLong(11, remind.getIntervalDay());
            statement.bindLong(12, remind.getIntervalWeek());
            statement.bindLong(13, remind.getIntervalMonth());
            statement.bindLong(14, remind.getIntervalMode());
            if (remind.getRemindText() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, remind.getRemindText());
            }

            statement.bindLong(16, (long)(remind.getRemindCheck() ? 1 : 0));
            // The WHERE id is the same value as SET id. For example, an object with id 5 rewrites
            // the row with id 5 and keeps its id at 5. If no row has that id, nothing changes.
            statement.bindLong(17, remind.getId());
         }
      };
   }

   @Override
   public Object insertList(final List<? extends CircleRemind> obj, Continuation<? super Unit> continuation) {
      // The true argument makes CoroutinesRoom run the callable as a transaction and suspend the
      // caller until it finishes. The call returns Unit.INSTANCE on success.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            CircleRemindDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               // All items in the list go in under one transaction. If one of them throws,
               // setTransactionSuccessful is skipped and endTransaction rolls back the whole
               // batch, so an empty list commits nothing.
               CircleRemindDao_Impl.this.__insertionAdapterOfCircleRemind.insert(obj);
               CircleRemindDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               CircleRemindDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public void insertList_1(List<? extends CircleRemind> obj) {
      // Room's check stops this blocking call from running inside a suspending transaction on the
      // current thread.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfCircleRemind.insert(obj);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public LiveData<CircleRemind> observeCircleRemind(int id) {
      // Acquires a pooled query with one argument slot, then binds the requested id to it.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM circle_reminds WHERE id= ?", 1);
      _statement.bindLong(1, id);
      // The callable runs again each time circle_reminds is invalidated. The same bound statement
      // is reused on every run, so it is not released inside call. The false argument means the
      // query does not run in a transaction.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"circle_reminds"}, false, new Callable<CircleRemind>() {
         @Override
         protected void finalize() {
            // Returns the statement to Room's pool only when this callable is garbage-collected,
            // which happens after the LiveData is no longer referenced.
            _statement.release();
         }

         @Override
         public CircleRemind call() throws Exception {
            // The false argument means the rows are not copied into a window up front, and the
            // null means no cancellation signal is attached.
            Cursor _cursor = DBUtil.query(CircleRemindDao_Impl.this.__db, _statement, false, null);

            CircleRemind _result;
            try {
               // Column indexes are looked up by name, so the column order of SELECT * does not
               // matter. A missing column throws instead of reading the wrong field.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
               int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ring_path");
               int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
               int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
               int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
               int _cursorIndexOfIntervalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_time");
               int _cursorIndexOfIntervalDay = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_day");
               int _cursorIndexOfIntervalWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_week");
               int _cursorIndexOfIntervalMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_month");
               int _cursorIndexOfIntervalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_mode");
               int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
               int _cursorIndexOfRemindCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_check");
               // Only the first row is read. When no row has the id, the LiveData value becomes
               // null.
               if (_cursor.moveToFirst()) {
                  // The three boolean columns convert with != 0, matching the 1/0 that the writers
                  // store.
                  _result = new CircleRemind(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfState) != 0, _cursor.getString(_cursorIndexOfStartTime), _cursor.getString(_cursorIndexOfEndTime), _cursor.getString(_cursorIndexOfRingPath), _cursor.getInt(_cursorIndexOfRepeat) != 0, _cursor.getString(_cursorIndexOfStartDate), _cursor.getString(_cursorIndexOfEndDate), _cursor.getInt(_cursorIndexOfIntervalTime), _cursor.getInt(_cursorIndexOfIntervalDay), _cursor.getInt(_cursorIndexOfIntervalWeek), _cursor.getInt(_cursorIndexOfIntervalMonth), _cursor.getInt(_cursorIndexOfIntervalMode), _cursor.getString(_cursorIndexOfRemindText), _cursor.getInt(_cursorIndexOfRemindCheck) != 0);
               } else {
                  _result = null;
               }
            } finally {
               // The cursor is closed even when a column lookup or a read throws.
               _cursor.close();
            }

            return _result;
         }
      });
   }

   @Override
   public LiveData<List<CircleRemind>> observeCircleReminds() {
      // This query takes no arguments, so it is acquired with zero argument slots.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM circle_reminds", 0);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"circle_reminds"}, false, new Callable<List<CircleRemind>>() {
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public List<CircleRemind> call() throws Exception {
            Cursor _cursor = DBUtil.query(CircleRemindDao_Impl.this.__db, _statement, false, null);

            List<CircleRemind> _list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
               int _cursorIndexOfRingPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ring_path");
               int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
               int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
               int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
               int _cursorIndexOfIntervalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_time");
               int _cursorIndexOfIntervalDay = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_day");
               int _cursorIndexOfIntervalWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_week");
               int _cursorIndexOfIntervalMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_month");
               int _cursorIndexOfIntervalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_mode");
               int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
               int _cursorIndexOfRemindCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_check");
               // The list is sized to the cursor's row count up front. An empty table gives an
               // empty list, not null.
               List<CircleRemind> _result = new ArrayList<CircleRemind>(_cursor.getCount());

               // The cursor starts before the first row, so moveToNext visits every row exactly
               // once, in the order the query returns them.
               while(_cursor.moveToNext()) {
                  boolean remindCheck;
                  // Follows the same non-zero-means-true rule used for the inline state and repeat
                  // conversions.
                  if (_cursor.getInt(_cursorIndexOfRemindCheck) != 0) {
                     remindCheck = true;
                  } else {
                     remindCheck = false;
                  }

                  _result.add(new CircleRemind(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfState) != 0, _cursor.getString(_cursorIndexOfStartTime), _cursor.getString(_cursorIndexOfEndTime), _cursor.getString(_cursorIndexOfRingPath), _cursor.getInt(_cursorIndexOfRepeat) != 0, _cursor.getString(_cursorIndexOfStartDate), _cursor.getString(_cursorIndexOfEndDate), _cursor.getInt(_cursorIndexOfIntervalTime), _cursor.getInt(_cursorIndexOfIntervalDay), _cursor.getInt(_cursorIndexOfIntervalWeek), _cursor.getInt(_cursorIndexOfIntervalMonth), _cursor.getInt(_cursorIndexOfIntervalMode), _cursor.getString(_cursorIndexOfRemindText), remindCheck));
               }

               _list = _result;
            } finally {
               _cursor.close();
            }

            return _list;
         }
      });
   }

   @Override
   public Object updateList(final List<? extends CircleRemind> obj, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            CircleRemindDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               // Each object is updated by its own id in a single transaction. Objects whose id
               // matches no row change nothing, and a failure rolls back all of them.
               CircleRemindDao_Impl.this.__updateAdapterOfCircleRemind.handleMultiple(obj);
               CircleRemindDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               CircleRemindDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public void delete(CircleRemind remind) {
      // Blocking removal inside a transaction. A row that does not exist leaves the table
      // unchanged.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfCircleRemind.handle(remind);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public Object insert(final CircleRemind remind, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            CircleRemindDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               // Single-row form of the suspending insert, with the same conflict-replace and id-0
               // rules.
               CircleRemindDao_Impl.this.__insertionAdapterOfCircleRemind.insert(remind);
               CircleRemindDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               CircleRemindDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public void insert_1(CircleRemind remind) {
      // Blocking single insert, guarded the same way as insertList_1.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfCircleRemind.insert(remind);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public Object update(final CircleRemind obj, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            CircleRemindDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               // Suspending single-row update. The affected-row count returned by handle is
               // discarded.
               CircleRemindDao_Impl.this.__updateAdapterOfCircleRemind.handle(obj);
               CircleRemindDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               CircleRemindDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public void update_1(CircleRemind remind) {
      // Blocking single-row update inside its own transaction. A row that does not exist leaves
      // the table unchanged.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfCircleRemind.handle(remind);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }
}
