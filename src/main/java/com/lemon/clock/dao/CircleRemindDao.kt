/*
 * Declares the queries Room runs on table `circle_reminds`. Every insert and update uses REPLACE
 * on conflict, and the two observe methods return LiveData that Room queries again after any write
 * to the table, so screens see edits without reloading.
 */
package com.lemon.clock.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lemon.clock.vo.CircleRemind

/**
 * Room DAO for table `circle_reminds` (implemented by CircleRemindDao_Impl), named like the other
 * DAOs: a `_1` name is the blocking twin of the suspend method of the same name.
 */
@Dao
interface CircleRemindDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(obj: List<@JvmWildcard CircleRemind>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList_1(obj: List<@JvmWildcard CircleRemind>)

    /**
     * Follows one row by id; the LiveData value is null while no row has that id.
     */
    @Query("SELECT * FROM circle_reminds WHERE id= :id")
    fun observeCircleRemind(id: Int): LiveData<CircleRemind>

    @Query("SELECT * FROM circle_reminds")
    fun observeCircleReminds(): LiveData<List<CircleRemind>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateList(obj: List<@JvmWildcard CircleRemind>)

    /**
     * Blocking only. The row is matched by its primary key, so the other fields of the object
     * passed in do not matter.
     */
    @Delete
    fun delete(remind: CircleRemind)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(remind: CircleRemind)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_1(remind: CircleRemind)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(obj: CircleRemind)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update_1(remind: CircleRemind)
}
