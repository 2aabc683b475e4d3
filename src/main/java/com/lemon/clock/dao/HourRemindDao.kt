/*
 * Declares the queries Room runs on table `hour_reminds`. Inserts and updates replace on conflict,
 * and delete matches by primary key and has only a blocking form.
 */
package com.lemon.clock.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lemon.clock.vo.HourRemind

/**
 * Room DAO for table `hour_reminds` (implemented by HourRemindDao_Impl).
 */
@Dao
interface HourRemindDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList_1(list: List<@JvmWildcard HourRemind>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(obj: List<@JvmWildcard HourRemind>)

    @Delete
    fun delete(clock: HourRemind)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_1(clock: HourRemind)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: HourRemind)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update_1(timer: HourRemind)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateList(obj: List<@JvmWildcard HourRemind>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(obj: HourRemind)

    /**
     * Same query as getHourReminds, but as LiveData that Room reruns after writes to the table;
     * getHourReminds reads once and blocks the calling thread.
     */
    @Query("SELECT * FROM hour_reminds")
    fun observeHourReminds(): LiveData<List<HourRemind>>

    @Query("SELECT * FROM hour_reminds")
    fun getHourReminds(): List<HourRemind>
}
