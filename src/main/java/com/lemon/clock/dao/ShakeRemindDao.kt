/*
 * Declares the queries Room runs on table `shake_remind`. The three reads all pick the row with
 * the highest id, in suspend, blocking and LiveData form.
 */
package com.lemon.clock.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lemon.clock.vo.ShakeRemind

/**
 * Room DAO for table `shake_remind` (implemented by ShakeRemindDao_Impl). Only the newest row counts.
 */
@Dao
interface ShakeRemindDao {
    /**
     * Sorting by id descending with LIMIT 1 returns the highest id; an empty table gives null.
     */
    @Query("SELECT * FROM shake_remind ORDER BY id DESC LIMIT 1")
    suspend fun getShakeRemind(): ShakeRemind?

    @Query("SELECT * FROM shake_remind ORDER BY id DESC LIMIT 1")
    fun getShakeRemind_1(): ShakeRemind?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<@JvmWildcard ShakeRemind>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList_1(body: List<@JvmWildcard ShakeRemind>)

    /**
     * The LiveData moves to a new row when one with a higher id is inserted, and holds null once
     * the table is empty.
     */
    @Query("SELECT * FROM shake_remind ORDER BY id DESC LIMIT 1")
    fun observeShakeRemind(): LiveData<ShakeRemind>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateList(list: List<@JvmWildcard ShakeRemind>)

    @Delete
    fun delete(any: ShakeRemind)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(remind: ShakeRemind)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_1(remind: ShakeRemind)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(remind: ShakeRemind)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update_1(remind: ShakeRemind)
}
