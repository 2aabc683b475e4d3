package com.lemon.clock.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lemon.clock.vo.Ringtone

/**
 * Room DAO for table `ringtone` (implemented by RingtoneDao_Impl): the recorded and imported
 * custom ringtones.
 */
@Dao
interface RingtoneDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(ringtone: Ringtone)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(ringtones: List<@JvmWildcard Ringtone>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(ringtone: Ringtone)

    @Delete
    suspend fun delete(ringtone: Ringtone)

    @Query("SELECT * FROM ringtone")
    fun observeRingtones(): LiveData<List<Ringtone>>

    /** Blocking lookup; null when no row has this id. */
    @Query("SELECT * FROM ringtone WHERE id = :id")
    fun getRingtone(id: Int): Ringtone?
}
