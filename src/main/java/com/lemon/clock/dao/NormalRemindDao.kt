/*
 * Declares the queries Room runs on table `normal_reminds`. Writes replace on conflict, one-shot
 * reads come in blocking or suspend form, and observeNormalReminds gives LiveData that Room
 * queries again after writes to the table.
 */
package com.lemon.clock.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lemon.clock.vo.NormalRemind

/**
 * Room DAO for table `normal_reminds` (implemented by NormalRemindDao_Impl).
 */
@Dao
interface NormalRemindDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_1(normalRemind: NormalRemind)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(normalRemind: NormalRemind)

    /**
     * Blocking; the row is matched by primary key.
     */
    @Delete
    fun delete(normalRemind: NormalRemind)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update_1(normalRemind: NormalRemind)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(normalRemind: NormalRemind)

    /** Blocking update, for callers on worker threads. */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateNormalRemind(normalRemind: NormalRemind)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList_1(reminds: List<@JvmWildcard NormalRemind>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(reminds: List<@JvmWildcard NormalRemind>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateList(reminds: List<@JvmWildcard NormalRemind>)

    /**
     * Highest id first; an empty table gives an empty list.
     */
    @Query("SELECT * FROM normal_reminds ORDER BY id DESC")
    suspend fun getNormalReminds(): List<NormalRemind>

    /**
     * Every reminder that uses this custom ringtone; empty when none does.
     */
    @Query("SELECT * FROM normal_reminds Where customRingtoneId =?")
    fun getNormalRemindsByRingtoneId(id: Int): List<NormalRemind>

    @Query("SELECT * FROM normal_reminds WHERE open=1")
    suspend fun getOpenNormalRemind(): List<NormalRemind>

    /**
     * Rows with either flag set; a row with both set still appears once.
     */
    @Query("SELECT * FROM normal_reminds WHERE open=1 or delay_open=1")
    suspend fun getOpenAndDelayOpenNormalReminds(): List<NormalRemind>

    /**
     * The open flag is not checked despite the name: any row with this id comes back, or null when
     * no row has it.
     */
    @Query("SELECT * FROM normal_reminds WHERE id =?")
    fun getOpenNormalRemindById(id: Int): NormalRemind?

    @Query("SELECT * FROM normal_reminds")
    fun observeNormalReminds(): LiveData<List<NormalRemind>>

    /** Ids of the reminders whose date scope follows the statutory workday / holiday calendar. */
    @Query("SELECT id FROM normal_reminds WHERE remind_date_scope = :workdayScope OR remind_date_scope = :holidayScope")
    fun getCalendarReminderIds(workdayScope: Int = 65536, holidayScope: Int = 16777216): List<Int>

    /**
     * Same lookup as getOpenNormalRemindById, returning the row whatever its date scope.
     */
    @Query("SELECT * FROM normal_reminds WHERE id = :id")
    fun getCalendarReminder(id: Int): NormalRemind?
}
