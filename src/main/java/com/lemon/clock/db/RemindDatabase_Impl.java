/*
 * Builds, checks and empties the SQLite schema behind RemindDatabase through Room, and hands out
 * one DAO object per table family. createOpenHelper wraps a RoomOpenHelper delegate whose
 * createAllTables, dropAllTables, onCreate, onOpen, migration and onValidateSchema hooks Room
 * invokes while the database file is created, upgraded or opened. The helper that is returned
 * comes from the factory in the configuration. createInvalidationTracker names the same eight
 * tables so that observers can be told about writes, and clearAllTables deletes their rows in one
 * transaction. The DAO getters each build their implementation once, handing it this database
 * object, and return that same instance on later calls.
 */
package com.lemon.clock.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lemon.clock.dao.AlarmDao;
import com.lemon.clock.dao.AlarmDao_Impl;
import com.lemon.clock.dao.CircleRemindDao;
import com.lemon.clock.dao.CircleRemindDao_Impl;
import com.lemon.clock.dao.HourRemindDao;
import com.lemon.clock.dao.HourRemindDao_Impl;
import com.lemon.clock.dao.NormalRemindDao;
import com.lemon.clock.dao.NormalRemindDao_Impl;
import com.lemon.clock.dao.RingtoneDao;
import com.lemon.clock.dao.RingtoneDao_Impl;
import com.lemon.clock.dao.ShakeRemindDao;
import com.lemon.clock.dao.ShakeRemindDao_Impl;
import com.lemon.clock.dao.UserDao;
import com.lemon.clock.dao.UserDao_Impl;
import com.lemon.clock.dao.UserGoodsDao;
import com.lemon.clock.dao.UserGoodsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class RemindDatabase_Impl extends RemindDatabase {
  /**
   * Each DAO field starts null and its getter sets it at most once, inside synchronized(this).
   * volatile lets the getter's unlocked read see a fully built object that another thread
   * published.
   */
  private volatile AlarmDao _alarmDao;

  /**
   * Cached by getCircleRemindDao under the same set-once rule as _alarmDao.
   */
  private volatile CircleRemindDao _circleRemindDao;

  /**
   * Cached by getHourRemindDao under the same set-once rule as _alarmDao.
   */
  private volatile HourRemindDao _hourRemindDao;

  /**
   * Cached by getNormalRemindDao under the same set-once rule as _alarmDao.
   */
  private volatile NormalRemindDao _normalRemindDao;

  /**
   * Cached by getRingtoneDao under the same set-once rule as _alarmDao.
   */
  private volatile RingtoneDao _ringtoneDao;

  /**
   * Cached by getShakeRemindDao under the same set-once rule as _alarmDao.
   */
  private volatile ShakeRemindDao _shakeRemindDao;

  /**
   * Cached by getUserDao under the same set-once rule as _alarmDao.
   */
  private volatile UserDao _userDao;

  /**
   * Cached by getUserGoodsDao under the same set-once rule as _alarmDao.
   */
  private volatile UserGoodsDao _userGoodsDao;

  /**
   * Room calls this while it builds the database. The helper returned here opens the file named in
   * configuration and routes its create, upgrade and open events to the RoomOpenHelper built
   * below, which in turn runs the delegate hooks defined inline.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives 27 as its schema version. A file on disk with a lower version makes
    // Room look in configuration for migrations. The two strings after the delegate are the
    // identity hashes that RoomOpenHelper compares with the one stored in room_master_table, so
    // that a schema changed without a version bump is caught on open.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(27) {
      // Runs on a new, empty file, and again after a destructive fallback has dropped the tables.
      // IF NOT EXISTS lets each statement run over an existing table without error. Every column
      // clause here must agree with onValidateSchema on type, NOT NULL, default and key position,
      // or validation rejects the file.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The AUTOINCREMENT id keeps SQLite from reusing ids of deleted rows. All 24 other columns
        // are NOT NULL with no default, so each insert has to supply every one of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `day` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `nextTime` INTEGER NOT NULL, `isRepeat` INTEGER NOT NULL, `repeatMode` INTEGER NOT NULL, `isOpen` INTEGER NOT NULL, `ringType` INTEGER NOT NULL, `ringPath` TEXT NOT NULL, `remindText` TEXT NOT NULL, `isVoiceOpen` INTEGER NOT NULL, `voiceType` INTEGER NOT NULL, `putOffTime` INTEGER NOT NULL, `isGameOpen` INTEGER NOT NULL, `isFadingTixing` INTEGER NOT NULL, `isTanShui` INTEGER NOT NULL, `isProcess` INTEGER NOT NULL, `nextTanShuiTime` INTEGER NOT NULL, `alarmId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `speakRepeatTimes` INTEGER NOT NULL, `speakBetweenTime` INTEGER NOT NULL, `customRingtoneId` INTEGER NOT NULL)");
        // The start and end times and dates are TEXT here, while alarm and normal_reminds keep
        // times as INTEGER. Any SQL comparison or ORDER BY on these columns therefore follows
        // string order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `circle_reminds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `state` INTEGER NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `ring_path` TEXT NOT NULL, `repeat` INTEGER NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `interval_time` INTEGER NOT NULL, `interval_day` INTEGER NOT NULL, `interval_week` INTEGER NOT NULL, `interval_month` INTEGER NOT NULL, `interval_mode` INTEGER NOT NULL, `remind_text` TEXT NOT NULL, `remind_check` INTEGER NOT NULL)");
        // The time column is TEXT and next is INTEGER. The remind_* columns repeat the names used
        // in normal_reminds and shake_remind, each as NOT NULL INTEGER here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hour_reminds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT NOT NULL, `next` INTEGER NOT NULL, `open` INTEGER NOT NULL, `remind_time` INTEGER NOT NULL, `remind_solar_calendar` INTEGER NOT NULL, `remind_lunar_calendar` INTEGER NOT NULL, `remind_week` INTEGER NOT NULL, `remind_weather` INTEGER NOT NULL, `remind_custom` INTEGER NOT NULL, `remind_text` TEXT NOT NULL, `repeat` INTEGER NOT NULL, `half_remind` INTEGER NOT NULL, `is_half_remind_ring` INTEGER NOT NULL, `is_half_remind_speak` INTEGER NOT NULL)");
        // Only four of the 31 columns carry DEFAULT 0: the two minutes-scope columns, refresh_mode
        // and start_mode. SQLite accepts an ALTER TABLE ADD COLUMN for a NOT NULL column on a
        // table with rows only when the column has a non-null default. onValidateSchema expects
        // exactly these four defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `normal_reminds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, `isRepeat` INTEGER NOT NULL, `repeat_times` INTEGER NOT NULL, `repeat_model` INTEGER NOT NULL, `open` INTEGER NOT NULL, `remind_name` INTEGER NOT NULL, `remind_time` INTEGER NOT NULL, `remind_solar_calendar` INTEGER NOT NULL, `remind_lunar_calendar` INTEGER NOT NULL, `remind_week` INTEGER NOT NULL, `remind_weather` INTEGER NOT NULL, `remind_custom` INTEGER NOT NULL, `remind_text` TEXT NOT NULL, `ringType` INTEGER NOT NULL, `ringPath` TEXT NOT NULL, `delay_time` INTEGER NOT NULL, `delay_open` INTEGER NOT NULL, `remind_date_scope` INTEGER NOT NULL, `remind_time_scope_start` INTEGER NOT NULL, `remind_time_scope_end` INTEGER NOT NULL, `remind_time_scope_minutes_start` INTEGER NOT NULL DEFAULT 0, `remind_time_scope_minutes_end` INTEGER NOT NULL DEFAULT 0, `speakRepeatTimes` INTEGER NOT NULL, `speakBetweenTime` INTEGER NOT NULL, `customRingtoneId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `desc_time` INTEGER NOT NULL, `refresh_mode` INTEGER NOT NULL DEFAULT 0, `start_mode` INTEGER NOT NULL DEFAULT 0)");
        // Rows are keyed by the TEXT user_id. The INTEGER id column is NOT NULL but is neither
        // unique nor part of the key. user_goods points at user_id through its foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, `account` TEXT NOT NULL, `token` TEXT NOT NULL, `searchValue` TEXT, `createBy` TEXT, `createTime` TEXT NOT NULL, `updateBy` TEXT, `updateTime` TEXT, `remark` TEXT, `id` INTEGER NOT NULL, `accountCheck` INTEGER NOT NULL, `email` TEXT NOT NULL, `emailCheck` INTEGER NOT NULL, `nickname` TEXT, `password` TEXT NOT NULL, `mobile` TEXT, `name` TEXT, `sex` INTEGER, `birthday` TEXT, `country` TEXT, `provinceCode` TEXT, `cityCode` TEXT, `areaCode` TEXT, `address` TEXT, `imsi` TEXT, `msisdn` TEXT, `operator` TEXT, `firstRegisterApp` TEXT, `isBlacklist` TEXT, `registerTime` TEXT, `bloodType` TEXT, `headImg` TEXT, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_goods` (`goodsTypeId` INTEGER, `searchValue` TEXT, `createBy` TEXT, `createTime` TEXT, `updateBy` TEXT, `updateTime` TEXT, `remark` TEXT, `isDelete` INTEGER, `id` INTEGER NOT NULL, `user_id` TEXT, `token` TEXT, `goodsTypeIcon` TEXT, `goodsTypeIntroduction` TEXT, `deviceId` TEXT, `productId` INTEGER, `productName` TEXT, `goodsName` TEXT, `bindType` TEXT, `status` INTEGER, `effictStartTime` TEXT, `effictEndTime` TEXT, PRIMARY KEY(`goodsTypeId`), FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A non-unique index whose leading column is user_id. It serves lookups by user, and it
        // lets SQLite find the child rows it has to cascade when a users row is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_goods_user_id_goodsTypeId` ON `user_goods` (`user_id`, `goodsTypeId`)");
        // Nine NOT NULL columns: an AUTOINCREMENT id, show_float, six remind_* columns and the
        // remind_text column shared with the other remind tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shake_remind` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `show_float` INTEGER NOT NULL, `remind_time` INTEGER NOT NULL, `remind_solar_calendar` INTEGER NOT NULL, `remind_lunar_calendar` INTEGER NOT NULL, `remind_week` INTEGER NOT NULL, `remind_weather` INTEGER NOT NULL, `remind_custom` INTEGER NOT NULL, `remind_text` TEXT NOT NULL)");
        // createTime is an INTEGER here, whereas users and user_goods keep their createTime as
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ringtone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        // Room's own bookkeeping table. Neither dropAllTables nor the invalidation tracker lists
        // it, so a destructive fallback leaves it in place, and it holds the identity hash that
        // RoomOpenHelper reads on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with this fixed id. Running createAllTables again
        // therefore stores the current hash instead of failing on a duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d17d399faa26fb3bf3eab41d78cafb9')");
      }

      // Used when Room falls back to a destructive migration. IF EXISTS lets each DROP succeed
      // even when a table was never created, so a partly built file is still cleared. The file's
      // data is gone once these have run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `alarm`");
        _db.execSQL("DROP TABLE IF EXISTS `circle_reminds`");
        _db.execSQL("DROP TABLE IF EXISTS `hour_reminds`");
        _db.execSQL("DROP TABLE IF EXISTS `normal_reminds`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `user_goods`");
        _db.execSQL("DROP TABLE IF EXISTS `shake_remind`");
        _db.execSQL("DROP TABLE IF EXISTS `ringtone`");
        // mCallbacks holds the RoomDatabase.Callback objects supplied to the builder and is null
        // when none were added. Each callback is told in list order that the data was discarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a newly made file and after storing the
      // identity hash. Callbacks can therefore seed rows into a schema that is already complete.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Without registered callbacks there is nothing more to do once the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step has finished. It is the last hook
      // before the database serves queries.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Hands the open connection to the base RoomDatabase, which reads mDatabase for its later
        // work on this database.
        mDatabase = _db;
        // SQLite keeps foreign key enforcement off on each new connection. Without this line the
        // CASCADE from users to user_goods would never fire, and user_id values naming no user
        // would be accepted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the eight tables named in
        // createInvalidationTracker, so writes made through it can be reported to observers.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, so they see foreign keys enforced and tracking ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Room calls this before it applies migrations. DBUtil.dropFtsSyncTriggers removes Room's
      // FTS content-sync triggers, so the migration steps start without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty. After migrations and schema validation, nothing more runs here before Room
      // stores the new identity hash.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the expected one after migrations, and on create paths where
      // the file was not empty. For each table it builds the expected TableInfo from descriptions
      // of columns, foreign keys and indices, reads the actual one with TableInfo.read, and
      // compares the two. The first mismatch returns an invalid result naming the table and its
      // entity class, which RoomOpenHelper turns into an exception. Tables after the first
      // mismatch are never checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are: name, SQL type, NOT NULL flag, position in the primary key (0
        // for none, 1 for the first key column), default value text, and where the definition came
        // from. The map's initial capacity equals the column count, 25 for alarm.
        final HashMap<String, TableInfo.Column> _columnsAlarm = new HashMap<String, TableInfo.Column>(25);
        // id sits at key position 1, which matches INTEGER PRIMARY KEY AUTOINCREMENT in the CREATE
        // statement.
        _columnsAlarm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("nextTime", new TableInfo.Column("nextTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("isRepeat", new TableInfo.Column("isRepeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("repeatMode", new TableInfo.Column("repeatMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("ringType", new TableInfo.Column("ringType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("ringPath", new TableInfo.Column("ringPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("remindText", new TableInfo.Column("remindText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("isVoiceOpen", new TableInfo.Column("isVoiceOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("voiceType", new TableInfo.Column("voiceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("putOffTime", new TableInfo.Column("putOffTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("isGameOpen", new TableInfo.Column("isGameOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("isFadingTixing", new TableInfo.Column("isFadingTixing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("isTanShui", new TableInfo.Column("isTanShui", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("isProcess", new TableInfo.Column("isProcess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("nextTanShuiTime", new TableInfo.Column("nextTanShuiTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("speakRepeatTimes", new TableInfo.Column("speakRepeatTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("speakBetweenTime", new TableInfo.Column("speakBetweenTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("customRingtoneId", new TableInfo.Column("customRingtoneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the expected alarm table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarm = new TableInfo("alarm", _columnsAlarm, _foreignKeysAlarm, _indicesAlarm);
        // TableInfo.read queries SQLite's metadata for the file as it stands now. A missing table
        // reads back with no columns and so fails the comparison below.
        final TableInfo _existingAlarm = TableInfo.read(_db, "alarm");
        // Returning here stops validation at the first bad table. The message places the expected
        // and found descriptions side by side, so a difference such as one wrong NOT NULL flag can
        // be spotted.
        if (! _infoAlarm.equals(_existingAlarm)) {
          return new RoomOpenHelper.ValidationResult(false, "alarm(com.lemon.clock.vo.Alarm).\n"
                  + " Expected:\n" + _infoAlarm + "\n"
                  + " Found:\n" + _existingAlarm);
        }
        // Sixteen columns for circle_reminds. The same pattern follows, with no foreign keys and
        // no indices.
        final HashMap<String, TableInfo.Column> _columnsCircleReminds = new HashMap<String, TableInfo.Column>(16);
        _columnsCircleReminds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("start_time", new TableInfo.Column("start_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("end_time", new TableInfo.Column("end_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("ring_path", new TableInfo.Column("ring_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("interval_time", new TableInfo.Column("interval_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("interval_day", new TableInfo.Column("interval_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("interval_week", new TableInfo.Column("interval_week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("interval_month", new TableInfo.Column("interval_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("interval_mode", new TableInfo.Column("interval_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("remind_text", new TableInfo.Column("remind_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleReminds.put("remind_check", new TableInfo.Column("remind_check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCircleReminds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCircleReminds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCircleReminds = new TableInfo("circle_reminds", _columnsCircleReminds, _foreignKeysCircleReminds, _indicesCircleReminds);
        final TableInfo _existingCircleReminds = TableInfo.read(_db, "circle_reminds");
        if (! _infoCircleReminds.equals(_existingCircleReminds)) {
          return new RoomOpenHelper.ValidationResult(false, "circle_reminds(com.lemon.clock.vo.CircleRemind).\n"
                  + " Expected:\n" + _infoCircleReminds + "\n"
                  + " Found:\n" + _existingCircleReminds);
        }
        // Fifteen columns for hour_reminds, with no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsHourReminds = new HashMap<String, TableInfo.Column>(15);
        _columnsHourReminds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("next", new TableInfo.Column("next", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("remind_time", new TableInfo.Column("remind_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("remind_solar_calendar", new TableInfo.Column("remind_solar_calendar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("remind_lunar_calendar", new TableInfo.Column("remind_lunar_calendar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("remind_week", new TableInfo.Column("remind_week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("remind_weather", new TableInfo.Column("remind_weather", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("remind_custom", new TableInfo.Column("remind_custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("remind_text", new TableInfo.Column("remind_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("half_remind", new TableInfo.Column("half_remind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("is_half_remind_ring", new TableInfo.Column("is_half_remind_ring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourReminds.put("is_half_remind_speak", new TableInfo.Column("is_half_remind_speak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHourReminds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHourReminds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHourReminds = new TableInfo("hour_reminds", _columnsHourReminds, _foreignKeysHourReminds, _indicesHourReminds);
        final TableInfo _existingHourReminds = TableInfo.read(_db, "hour_reminds");
        if (! _infoHourReminds.equals(_existingHourReminds)) {
          return new RoomOpenHelper.ValidationResult(false, "hour_reminds(com.lemon.clock.vo.HourRemind).\n"
                  + " Expected:\n" + _infoHourReminds + "\n"
                  + " Found:\n" + _existingHourReminds);
        }
        // Thirty-one columns for normal_reminds, with no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsNormalReminds = new HashMap<String, TableInfo.Column>(31);
        _columnsNormalReminds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("isRepeat", new TableInfo.Column("isRepeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("repeat_times", new TableInfo.Column("repeat_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("repeat_model", new TableInfo.Column("repeat_model", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("remind_name", new TableInfo.Column("remind_name", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("remind_time", new TableInfo.Column("remind_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("remind_solar_calendar", new TableInfo.Column("remind_solar_calendar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("remind_lunar_calendar", new TableInfo.Column("remind_lunar_calendar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("remind_week", new TableInfo.Column("remind_week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("remind_weather", new TableInfo.Column("remind_weather", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("remind_custom", new TableInfo.Column("remind_custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("remind_text", new TableInfo.Column("remind_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("ringType", new TableInfo.Column("ringType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("ringPath", new TableInfo.Column("ringPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("delay_time", new TableInfo.Column("delay_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("delay_open", new TableInfo.Column("delay_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("remind_date_scope", new TableInfo.Column("remind_date_scope", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("remind_time_scope_start", new TableInfo.Column("remind_time_scope_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("remind_time_scope_end", new TableInfo.Column("remind_time_scope_end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as text and must match DEFAULT 0 in the CREATE statement for this
        // column. The same holds for the three other defaulted columns.
        _columnsNormalReminds.put("remind_time_scope_minutes_start", new TableInfo.Column("remind_time_scope_minutes_start", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("remind_time_scope_minutes_end", new TableInfo.Column("remind_time_scope_minutes_end", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("speakRepeatTimes", new TableInfo.Column("speakRepeatTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("speakBetweenTime", new TableInfo.Column("speakBetweenTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("customRingtoneId", new TableInfo.Column("customRingtoneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("desc_time", new TableInfo.Column("desc_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // refresh_mode and start_mode are the last two defaulted columns, again expecting "0".
        _columnsNormalReminds.put("refresh_mode", new TableInfo.Column("refresh_mode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalReminds.put("start_mode", new TableInfo.Column("start_mode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNormalReminds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNormalReminds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNormalReminds = new TableInfo("normal_reminds", _columnsNormalReminds, _foreignKeysNormalReminds, _indicesNormalReminds);
        final TableInfo _existingNormalReminds = TableInfo.read(_db, "normal_reminds");
        if (! _infoNormalReminds.equals(_existingNormalReminds)) {
          return new RoomOpenHelper.ValidationResult(false, "normal_reminds(com.lemon.clock.vo.NormalRemind).\n"
                  + " Expected:\n" + _infoNormalReminds + "\n"
                  + " Found:\n" + _existingNormalReminds);
        }
        // Thirty-two columns for users. Every column passed false for NOT NULL matches a TEXT or
        // INTEGER column declared without NOT NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(32);
        // user_id holds key position 1, which tells validation that the TEXT column, not id, is
        // the primary key.
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("searchValue", new TableInfo.Column("searchValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is NOT NULL with key position 0, so here it is an ordinary column.
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("accountCheck", new TableInfo.Column("accountCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("emailCheck", new TableInfo.Column("emailCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("provinceCode", new TableInfo.Column("provinceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("cityCode", new TableInfo.Column("cityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("areaCode", new TableInfo.Column("areaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("imsi", new TableInfo.Column("imsi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("msisdn", new TableInfo.Column("msisdn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("operator", new TableInfo.Column("operator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("firstRegisterApp", new TableInfo.Column("firstRegisterApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isBlacklist", new TableInfo.Column("isBlacklist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("registerTime", new TableInfo.Column("registerTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("bloodType", new TableInfo.Column("bloodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("headImg", new TableInfo.Column("headImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.lemon.clock.vo.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Twenty-one columns for user_goods. Unlike the other tables, this one also expects one
        // foreign key and one index.
        final HashMap<String, TableInfo.Column> _columnsUserGoods = new HashMap<String, TableInfo.Column>(21);
        // goodsTypeId has NOT NULL set to false yet key position 1, matching the nullable INTEGER
        // primary key in the CREATE statement.
        _columnsUserGoods.put("goodsTypeId", new TableInfo.Column("goodsTypeId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("searchValue", new TableInfo.Column("searchValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only NOT NULL column in user_goods, although it is not the key.
        _columnsUserGoods.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("goodsTypeIcon", new TableInfo.Column("goodsTypeIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("goodsTypeIntroduction", new TableInfo.Column("goodsTypeIntroduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("bindType", new TableInfo.Column("bindType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("effictStartTime", new TableInfo.Column("effictStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGoods.put("effictEndTime", new TableInfo.Column("effictEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserGoods = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the parent table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns. Together they match REFERENCES users(user_id) ON
        // UPDATE NO ACTION ON DELETE CASCADE.
        _foreignKeysUserGoods.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesUserGoods = new HashSet<TableInfo.Index>(1);
        // The false marks the index as non-unique. The index name and the column order user_id,
        // goodsTypeId must both match the CREATE INDEX statement.
        _indicesUserGoods.add(new TableInfo.Index("index_user_goods_user_id_goodsTypeId", false, Arrays.asList("user_id", "goodsTypeId")));
        final TableInfo _infoUserGoods = new TableInfo("user_goods", _columnsUserGoods, _foreignKeysUserGoods, _indicesUserGoods);
        final TableInfo _existingUserGoods = TableInfo.read(_db, "user_goods");
        if (! _infoUserGoods.equals(_existingUserGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "user_goods(com.lemon.clock.vo.UserGoods).\n"
                  + " Expected:\n" + _infoUserGoods + "\n"
                  + " Found:\n" + _existingUserGoods);
        }
        // Nine columns for shake_remind, with no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsShakeRemind = new HashMap<String, TableInfo.Column>(9);
        _columnsShakeRemind.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShakeRemind.put("show_float", new TableInfo.Column("show_float", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShakeRemind.put("remind_time", new TableInfo.Column("remind_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShakeRemind.put("remind_solar_calendar", new TableInfo.Column("remind_solar_calendar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShakeRemind.put("remind_lunar_calendar", new TableInfo.Column("remind_lunar_calendar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShakeRemind.put("remind_week", new TableInfo.Column("remind_week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShakeRemind.put("remind_weather", new TableInfo.Column("remind_weather", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShakeRemind.put("remind_custom", new TableInfo.Column("remind_custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShakeRemind.put("remind_text", new TableInfo.Column("remind_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShakeRemind = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShakeRemind = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShakeRemind = new TableInfo("shake_remind", _columnsShakeRemind, _foreignKeysShakeRemind, _indicesShakeRemind);
        final TableInfo _existingShakeRemind = TableInfo.read(_db, "shake_remind");
        if (! _infoShakeRemind.equals(_existingShakeRemind)) {
          return new RoomOpenHelper.ValidationResult(false, "shake_remind(com.lemon.clock.vo.ShakeRemind).\n"
                  + " Expected:\n" + _infoShakeRemind + "\n"
                  + " Found:\n" + _existingShakeRemind);
        }
        // Seven columns for ringtone, with no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsRingtone = new HashMap<String, TableInfo.Column>(7);
        _columnsRingtone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtone.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtone.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtone.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtone.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtone.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRingtone.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRingtone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRingtone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRingtone = new TableInfo("ringtone", _columnsRingtone, _foreignKeysRingtone, _indicesRingtone);
        final TableInfo _existingRingtone = TableInfo.read(_db, "ringtone");
        if (! _infoRingtone.equals(_existingRingtone)) {
          return new RoomOpenHelper.ValidationResult(false, "ringtone(com.lemon.clock.vo.Ringtone).\n"
                  + " Expected:\n" + _infoRingtone + "\n"
                  + " Found:\n" + _existingRingtone);
        }
        // Reached only when all eight tables matched. The null message signals that there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d17d399faa26fb3bf3eab41d78cafb9", "d0556a4e54b27b83cfaf5b31240efa34");
    // Installs the RoomOpenHelper as the callback of a configuration that also carries the app
    // context and the file name from configuration. Every lifecycle event of the file therefore
    // passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory taken from configuration builds the actual helper. With the standard
    // SQLiteOpenHelper-based factory, the file is opened only on the first getWritableDatabase or
    // getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables that change notifications cover. Each table that observers watch must appear
   * here, and an observer naming any other table is rejected. Both maps are empty because there
   * are no FTS shadow tables and no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarm","circle_reminds","hour_reminds","normal_reminds","users","user_goods","shake_remind","ringtone");
  }

  /**
   * Deletes every row of the eight tables while keeping the schema, then reclaims file space. It
   * must run off the main thread: assertNotMainThread throws there unless the builder allowed
   * main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Deferring postpones foreign key checks until commit, when users and user_goods are both
      // empty, so the order of the DELETEs below cannot break a constraint. SQLite resets the
      // deferral when the transaction ends.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `alarm`");
      _db.execSQL("DELETE FROM `circle_reminds`");
      _db.execSQL("DELETE FROM `hour_reminds`");
      _db.execSQL("DELETE FROM `normal_reminds`");
      // With enforcement on, deleting users cascades into user_goods, so the next DELETE may find
      // that table already empty. On the pre-Lollipop path, the explicit DELETE is what clears it.
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `user_goods`");
      _db.execSQL("DELETE FROM `shake_remind`");
      _db.execSQL("DELETE FROM `ringtone`");
      // Reached only after all eight DELETEs. An exception in any of them skips this line, and
      // endTransaction then rolls every table back.
      super.setTransactionSuccessful();
    } finally {
      // Runs after a failure as well, so the transaction opened above is always closed.
      super.endTransaction();
      // Turns back on the enforcement that the old-version path switched off before the
      // transaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full write-ahead-log checkpoint so freed pages reach the main file before VACUUM.
      // The cursor is closed at once because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. It is skipped when an outer transaction is still open
      // on this connection, as happens when clearAllTables was called from within another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The first call builds AlarmDao_Impl with this database, and
   * every later call returns that same instance.
   */
  @Override
  public AlarmDao getAlarmDao() {
    // Unlocked fast path: once the field is set, no lock is taken. volatile makes this read see a
    // fully constructed DAO.
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      // All eight getters lock on this database object. Concurrent first calls for different DAOs
      // therefore wait on one another, but only until each field is set.
      synchronized(this) {
        // Rechecked under the lock, so two threads that both saw null on the fast path still
        // create only one AlarmDao_Impl.
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }

  /**
   * Same once-only creation as getAlarmDao, caching a CircleRemindDao_Impl in _circleRemindDao.
   */
  @Override
  public CircleRemindDao getCircleRemindDao() {
    if (_circleRemindDao != null) {
      return _circleRemindDao;
    } else {
      synchronized(this) {
        if(_circleRemindDao == null) {
          _circleRemindDao = new CircleRemindDao_Impl(this);
        }
        return _circleRemindDao;
      }
    }
  }

  /**
   * Same once-only creation as getAlarmDao, caching a HourRemindDao_Impl in _hourRemindDao.
   */
  @Override
  public HourRemindDao getHourRemindDao() {
    if (_hourRemindDao != null) {
      return _hourRemindDao;
    } else {
      synchronized(this) {
        if(_hourRemindDao == null) {
          _hourRemindDao = new HourRemindDao_Impl(this);
        }
        return _hourRemindDao;
      }
    }
  }

  /**
   * Same once-only creation as getAlarmDao, caching a NormalRemindDao_Impl in _normalRemindDao.
   */
  @Override
  public NormalRemindDao getNormalRemindDao() {
    if (_normalRemindDao != null) {
      return _normalRemindDao;
    } else {
      synchronized(this) {
        if(_normalRemindDao == null) {
          _normalRemindDao = new NormalRemindDao_Impl(this);
        }
        return _normalRemindDao;
      }
    }
  }

  /**
   * Same once-only creation as getAlarmDao, caching a RingtoneDao_Impl in _ringtoneDao.
   */
  @Override
  public RingtoneDao getRingtoneDao() {
    if (_ringtoneDao != null) {
      return _ringtoneDao;
    } else {
      synchronized(this) {
        if(_ringtoneDao == null) {
          _ringtoneDao = new RingtoneDao_Impl(this);
        }
        return _ringtoneDao;
      }
    }
  }

  /**
   * Same once-only creation as getAlarmDao, caching a ShakeRemindDao_Impl in _shakeRemindDao.
   */
  @Override
  public ShakeRemindDao getShakeRemindDao() {
    if (_shakeRemindDao != null) {
      return _shakeRemindDao;
    } else {
      synchronized(this) {
        if(_shakeRemindDao == null) {
          _shakeRemindDao = new ShakeRemindDao_Impl(this);
        }
        return _shakeRemindDao;
      }
    }
  }

  /**
   * Same once-only creation as getAlarmDao, caching a UserDao_Impl in _userDao.
   */
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same once-only creation as getAlarmDao, caching a UserGoodsDao_Impl in _userGoodsDao.
   */
  @Override
  public UserGoodsDao getUserGoodsDao() {
    if (_userGoodsDao != null) {
      return _userGoodsDao;
    } else {
      synchronized(this) {
        if(_userGoodsDao == null) {
          _userGoodsDao = new UserGoodsDao_Impl(this);
        }
        return _userGoodsDao;
      }
    }
  }
}
