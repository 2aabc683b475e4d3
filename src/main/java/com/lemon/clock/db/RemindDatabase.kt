/*
 * Defines the app's Room database over eight entity tables: alarms, several kinds of reminders,
 * users, user goods and ringtones. The companion object lazily builds one shared instance on the
 * application context. It registers 26 one-step migrations that carry an older database file from
 * version 1 up to the declared version 27, and Room applies them in sequence when the file is
 * first accessed. Callers reach data only through the abstract DAO properties, which Room's
 * generated subclass implements. get() must run only after ClockApplication.instance is set,
 * because it dereferences that with !!.
 */
package com.lemon.clock.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lemon.clock.ClockApplication
import com.lemon.clock.dao.AlarmDao
import com.lemon.clock.dao.CircleRemindDao
import com.lemon.clock.dao.HourRemindDao
import com.lemon.clock.dao.NormalRemindDao
import com.lemon.clock.dao.RingtoneDao
import com.lemon.clock.dao.ShakeRemindDao
import com.lemon.clock.dao.UserDao
import com.lemon.clock.dao.UserGoodsDao
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.CircleRemind
import com.lemon.clock.vo.HourRemind
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.Ringtone
import com.lemon.clock.vo.ShakeRemind
import com.lemon.clock.vo.User
import com.lemon.clock.vo.UserGoods

/**
 * The version must equal the end of the last registered migration; raising it needs a matching
 * Migration added to addMigrations in get(). exportSchema = false means Room writes no schema JSON
 * file for this database.
 */
@Database(
    entities = [Alarm::class, CircleRemind::class, HourRemind::class, NormalRemind::class, User::class, UserGoods::class, ShakeRemind::class, Ringtone::class],
    version = 27,
    exportSchema = false
)
abstract class RemindDatabase : RoomDatabase() {
    companion object {
        /**
         * The on-disk file name; changing it would make Room open a fresh empty file and leave the
         * old data unused.
         */
        private const val DB_NAME = "lemon_clock.db"
        /**
         * Null until the first get() call builds the database; it is read once without the lock
         * and again inside it.
         */
        private var INSTANCE : RemindDatabase? = null
        /**
         * The two hour_reminds columns get DEFAULT 0 because SQLite needs a default to add a NOT
         * NULL column to a table that may already hold rows. IF NOT EXISTS makes both CREATE
         * statements no-ops when the table is already present.
         */
        private var migration_1_2 = object : Migration(1,2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE hour_reminds ADD repeat INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE hour_reminds ADD half_remind INTEGER NOT NULL DEFAULT 0")
                // Later migrations keep adding columns to this table, so its final shape is this
                // list plus those additions. Room compares the result with the NormalRemind entity
                // after migrating, and a mismatch makes opening fail.
                database.execSQL("CREATE TABLE IF NOT EXISTS `normal_reminds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, `isRepeat` INTEGER NOT NULL, `repeat_times` INTEGER NOT NULL, `repeat_model` INTEGER NOT NULL, `open` INTEGER NOT NULL, `remind_solar_calendar` INTEGER NOT NULL, `remind_lunar_calendar` INTEGER NOT NULL, `remind_week` INTEGER NOT NULL, `remind_custom` INTEGER NOT NULL, `remind_text` TEXT NOT NULL, `ringType` INTEGER NOT NULL, `ringPath` TEXT NOT NULL, `delay_time` INTEGER NOT NULL, `delay_open` INTEGER NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            }
        }
        /**
         * An empty step still gives Room a path from 2 to 3. Without it, a version-2 file would
         * have no migration path and opening would throw.
         */
        private var migration_2_3 = object : Migration(2,3) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        /**
         * Existing normal reminders get 0 in both new flag columns.
         */
        private var migration_3_4 = object : Migration(3,4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE normal_reminds ADD remind_name INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE normal_reminds ADD remind_time INTEGER NOT NULL DEFAULT 0")
            }

        }
        /**
         * This column defaults to 1, not 0, so every hourly reminder that existed before the
         * upgrade starts with remind_time = 1.
         */
        private var migration_4_5 = object : Migration(4,5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE hour_reminds ADD remind_time INTEGER NOT NULL DEFAULT 1")
            }
        }
        /**
         * Columns written without NOT NULL here must be nullable fields in the User entity, or
         * Room's schema check fails.
         */
        private var migration_5_6 = object : Migration(5,6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT PRIMARY KEY NOT NULL, `account` TEXT NOT NULL, `token` TEXT NOT NULL, `searchValue` TEXT, `createBy` TEXT, `createTime` TEXT NOT NULL, `updateBy` TEXT, `updateTime` TEXT, `remark` TEXT, `id` INTEGER NOT NULL, `accountCheck` INTEGER NOT NULL, `email` TEXT NOT NULL, `emailCheck` INTEGER NOT NULL, `nickname` TEXT, `password` TEXT NOT NULL, `mobile` TEXT, `name` TEXT, `sex` INTEGER, `birthday` TEXT, `country` TEXT, `imsi` TEXT, `msisdn` TEXT, `operator` TEXT, `firstRegisterApp` TEXT, `isBlacklist` TEXT, `registerTime` TEXT, `bloodType` TEXT)")
            }
        }

        /**
         * Each goods row points at a users row through user_id with ON DELETE CASCADE. When SQLite
         * enforces foreign keys, deleting a user also deletes that user's goods rows. The primary
         * key is goodsTypeId, so one row exists per goods type.
         */
        private var migration_6_7 = object : Migration(6,7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `user_goods` (`goodsTypeId` INTEGER, `searchValue` TEXT, `createBy` TEXT, `createTime` TEXT, `updateBy` TEXT, `updateTime` TEXT, `remark` TEXT, `isDelete` INTEGER, `id` INTEGER NOT NULL, `user_id` TEXT, `token` TEXT, `deviceId` TEXT, `productId` INTEGER, `productName` TEXT, `goodsName` TEXT, `bindType` TEXT, `status` INTEGER, `effictStartTime` TEXT, `effictEndTime` TEXT, PRIMARY KEY(`goodsTypeId`), FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // The index name follows Room's index_<table>_<columns> pattern, and Room checks
                // indices against the entity's declaration.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_goods_user_id_goodsTypeId` ON `user_goods` (`user_id`, `goodsTypeId`)")
            }
        }

        /**
         * Nullable TEXT is added with no default, so rows already present get NULL for headImg.
         */
        private var migration_7_8 = object : Migration(7,8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE users ADD `headImg` TEXT")
            }
        }

        private var migration_8_9 = object : Migration(8,9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_goods ADD `goodsTypeIcon` TEXT")
            }
        }

        /**
         * The four address-related columns are nullable, so existing users get NULL in each.
         */
        private var migration_9_10 = object : Migration(9,10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE users ADD `provinceCode` TEXT")
                database.execSQL("ALTER TABLE users ADD `cityCode` TEXT")
                database.execSQL("ALTER TABLE users ADD `areaCode` TEXT")
                database.execSQL("ALTER TABLE users ADD `address` TEXT")
            }
        }

        /**
         * remind_weather is added to both hourly and normal reminders in one step, defaulting to 0
         * in each.
         */
        private var migration_10_11 = object : Migration(10,11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE hour_reminds ADD remind_weather INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE normal_reminds ADD remind_weather INTEGER NOT NULL DEFAULT 0")
            }
        }

        private var migration_11_12 = object : Migration(11,12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_goods ADD goodsTypeIntroduction TEXT")
            }
        }

        /**
         * Creates the shake reminder table empty; no rows are copied from other tables.
         */
        private var migration_12_13 = object : Migration(12,13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `shake_remind` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remind_time` INTEGER NOT NULL, `remind_solar_calendar` INTEGER NOT NULL, `remind_lunar_calendar` INTEGER NOT NULL, `remind_week` INTEGER NOT NULL, `remind_weather` INTEGER NOT NULL, `remind_custom` INTEGER NOT NULL, `remind_text` TEXT NOT NULL)")
            }
        }
        /**
         * Another empty step that exists only so the chain from 13 to 14 is unbroken.
         */
        private var migration_13_14 = object : Migration(13,14) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }
        /**
         * show_float defaults to 1, so shake reminders created before this version read back as 1.
         */
        private var migration_14_15 = object : Migration(14,15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE shake_remind ADD show_float INTEGER NOT NULL DEFAULT 1")
            }
        }
        /**
         * Creates the alarm table empty; columns added later by steps 18→19, 21→22 and 23→24
         * complete its current shape.
         */
        private var migration_15_16 = object : Migration(15,16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `alarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `day` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `nextTime` INTEGER NOT NULL, `isRepeat` INTEGER NOT NULL, `repeatMode` INTEGER NOT NULL, `isOpen` INTEGER NOT NULL, `ringType` INTEGER NOT NULL, `ringPath` TEXT NOT NULL, `remindText` TEXT NOT NULL, `isVoiceOpen` INTEGER NOT NULL, `voiceType` INTEGER NOT NULL, `putOffTime` INTEGER NOT NULL, `isGameOpen` INTEGER NOT NULL, `isFadingTixing` INTEGER NOT NULL, `isTanShui` INTEGER NOT NULL, `isProcess` INTEGER NOT NULL, `nextTanShuiTime` INTEGER NOT NULL, `alarmId` INTEGER NOT NULL, `type` INTEGER NOT NULL)")
            }
        }
        /**
         * Existing hourly reminders get 0 in both new half-hour columns.
         */
        private var migration_16_17 = object : Migration(16,17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE hour_reminds ADD is_half_remind_ring INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE hour_reminds ADD is_half_remind_speak INTEGER NOT NULL DEFAULT 0")
            }
        }
        /**
         * All three scope columns default to 0 for reminders that predate them.
         */
        private var migration_17_18 = object : Migration(17,18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE normal_reminds ADD remind_date_scope INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE normal_reminds ADD remind_time_scope_start INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE normal_reminds ADD remind_time_scope_end INTEGER NOT NULL DEFAULT 0")
            }
        }
        /**
         * Existing alarms get 0 for both speech repeat settings.
         */
        private var migration_18_19 = object : Migration(18,19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE alarm ADD speakRepeatTimes INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE alarm ADD speakBetweenTime INTEGER NOT NULL DEFAULT 0")
            }
        }
        /**
         * Adds the same two speech settings to normal reminders, again defaulting to 0.
         */
        private var migration_19_20 = object : Migration(19,20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE normal_reminds ADD speakRepeatTimes INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE normal_reminds ADD speakBetweenTime INTEGER NOT NULL DEFAULT 0")
            }
        }
        /**
         * Ringtone ids come from AUTOINCREMENT and start at 1, which the -1 defaults in the next
         * two steps rely on to stay distinct.
         */
        private var migration_20_21 = object : Migration(20,21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `ringtone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)")
            }
        }
        /**
         * Existing alarms get -1, a value no AUTOINCREMENT ringtone id can take.
         */
        private var migration_21_22 = object : Migration(21,22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE alarm ADD customRingtoneId INTEGER NOT NULL DEFAULT -1")
            }
        }

        /**
         * Gives normal reminders the same -1 default as alarms.
         */
        private var migration_22_23 = object : Migration(22,23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE normal_reminds ADD customRingtoneId INTEGER NOT NULL DEFAULT -1")
            }
        }

        /**
         * A data migration, not a schema change. It reads every alarm whose voiceType is above 0
         * and writes back the same value with bit 28 set. Rows with voiceType 0 or below are left
         * alone. For example, voiceType 3 becomes 3 | 268435456 = 268435459. All values are
         * gathered first and updated afterwards, so no row changes while the cursor is still being
         * read.
         */
        private var migration_23_24 = object : Migration(23,24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val cursor = database.query("SELECT * FROM alarm WHERE voiceType > 0")
                val contents = mutableListOf<ContentValues>()
                while (cursor.moveToNext()) {
                    val content = ContentValues()
                    // The id is kept in the ContentValues so the update loop can rebuild its WHERE
                    // argument from the same object.
                    content.put("id",cursor.getInt(cursor.getColumnIndex("id")))
                    var voiceType = cursor.getInt(cursor.getColumnIndex("voiceType"))
                    // Flag the existing voice type with bit 28
                    voiceType = voiceType or (1 shl 28)
                    content.put("voiceType", voiceType)
                    contents.add(content)
                }
                for (content in contents) {
                    // Only id and voiceType are in the values, so the update leaves the other
                    // columns unchanged. The id is rewritten with its own value, and "id = ?"
                    // binds that id to hit exactly one row.
                    database.update("alarm", SQLiteDatabase.CONFLICT_REPLACE, content,"id = ?", arrayOf(content.getAsInteger("id")))
                }
            }
        }

        /**
         * Existing normal reminders get type 0 and desc_time 0.
         */
        private var migration_24_25 = object : Migration(24,25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE normal_reminds ADD type INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE normal_reminds ADD desc_time INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Both mode columns default to 0 for reminders saved before version 26.
         */
        private var migration_25_26 = object : Migration(25,26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE normal_reminds ADD refresh_mode INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE normal_reminds ADD start_mode INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Adds minute-level bounds alongside the scope columns from step 17→18, both defaulting to
         * 0.
         */
        private var migration_26_27 = object : Migration(26,27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE normal_reminds ADD remind_time_scope_minutes_start INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE normal_reminds ADD remind_time_scope_minutes_end INTEGER NOT NULL DEFAULT 0")
            }
        }
        /**
         * Returns the cached instance when present. Otherwise it locks the companion and checks
         * again, so two threads racing here build only one database. It then builds with the
         * application context, so no Activity is held, and caches the result via also. Every step
         * from 1→2 through 26→27 must be listed, because a missing step makes opening an older
         * file fail. Migrations run when the database is first accessed, not inside build().
         */
        fun get() : RemindDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    ClockApplication.instance!!.applicationContext,
                    RemindDatabase::class.java,
                    DB_NAME
                ).addMigrations(migration_1_2, migration_2_3, migration_3_4, migration_4_5, migration_5_6, migration_6_7, migration_7_8, migration_8_9, migration_9_10, migration_10_11, migration_11_12, migration_12_13, migration_13_14, migration_14_15, migration_15_16, migration_16_17, migration_17_18, migration_18_19, migration_19_20, migration_20_21, migration_21_22, migration_22_23, migration_23_24, migration_24_25, migration_25_26, migration_26_27)
                    .build().also { INSTANCE = it }
            }
        }
    }

    /**
     * Each DAO property is implemented by Room's generated subclass of this class and works
     * against this database instance.
     */
    abstract val hourRemindDao: HourRemindDao
    abstract val circleRemindDao: CircleRemindDao
    abstract val normalRemindDao: NormalRemindDao
    abstract val shakeRemindDao: ShakeRemindDao
    abstract val alarmDao: AlarmDao
    abstract val userDao: UserDao
    abstract val userGoodsDao: UserGoodsDao
    abstract val ringtoneDao: RingtoneDao
}
