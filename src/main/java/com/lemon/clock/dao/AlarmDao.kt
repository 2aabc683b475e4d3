package com.lemon.clock.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lemon.clock.vo.Alarm

/**
 * Room DAO for table `alarm` (implemented by AlarmDao_Impl). A `_1` name is the blocking twin of
 * the suspend method of the same name.
 */
@Dao
interface AlarmDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_1(alarm: Alarm)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList_1(alarms: List<@JvmWildcard Alarm>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(alarm: Alarm)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(alarms: List<@JvmWildcard Alarm>)

    @Delete
    fun delete(alarm: Alarm)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update_1(alarm: Alarm)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(alarm: Alarm)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateList(alarms: List<@JvmWildcard Alarm>)

    @Query("SELECT * FROM alarm")
    fun observeAlarms(): LiveData<List<Alarm>>

    @Query("SELECT * FROM alarm")
    fun getAlarms(): List<Alarm>

    @Query("SELECT * FROM alarm WHERE isOpen = 1")
    fun getOpenAlarms(): List<Alarm>

    @get:Query("SELECT id FROM alarm ORDER BY id DESC LIMIT 1")
    val alarmLastId: Int?

    @Query("SELECT * FROM alarm Where customRingtoneId =?")
    fun getAlarmsByRingtoneId(ringtoneId: Int): List<Alarm>

    /** Ids of the alarms whose repeat follows the statutory workday / holiday calendar. */
    @Query("SELECT id FROM alarm WHERE repeatMode = :workdayMode OR repeatMode = :holidayMode")
    fun getCalendarAlarmIds(workdayMode: Int = 65536, holidayMode: Int = 16777216): List<Int>

    @Query("SELECT * FROM alarm WHERE id = :id")
    fun getCalendarAlarm(id: Int): Alarm?

    /** Sets nextTime only while the row still holds the values it was read with; returns the rows changed. */
    @Query("UPDATE alarm SET nextTime = :newNextTime WHERE id = :id AND nextTime = :oldNextTime AND repeatMode = :repeatMode AND hour = :hour AND minute = :minute")
    fun updateCalendarNextTime(id: Int, oldNextTime: Long, newNextTime: Long, repeatMode: Int, hour: Int, minute: Int): Int
}
