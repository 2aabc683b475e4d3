/*
 * Single shared repository over the RingtoneDao of RemindDatabase. Only getRingtone moves to
 * Dispatchers.IO; observeRingtones returns the DAO's LiveData, and the writes call the DAO on the
 * caller's context.
 */
package com.lemon.clock.repo

import androidx.lifecycle.LiveData
import com.lemon.clock.dao.RingtoneDao
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.vo.Ringtone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Custom ringtones of table `ringtone`. Private constructor; use get() for the shared instance.
 */
class RingtoneRepo private constructor(
    private val ringtoneDao: RingtoneDao = RemindDatabase.get().ringtoneDao
) {

    fun observeRingtones(): LiveData<List<Ringtone>> = ringtoneDao.observeRingtones()

    /** Null when no ringtone has this id (e.g. it was deleted). */
    suspend fun getRingtone(id: Int): Ringtone? = withContext(Dispatchers.IO) { ringtoneDao.getRingtone(id) }

    suspend fun updateRingtone(ringtone: Ringtone) {
        ringtoneDao.update(ringtone)
    }

    suspend fun deleteRingtone(ringtone: Ringtone) {
        ringtoneDao.delete(ringtone)
    }

    suspend fun addRingtone(ringtone: Ringtone) {
        ringtoneDao.insert(ringtone)
    }

    /**
     * Whole list in one DAO call; addRingtone is the single-row form.
     */
    suspend fun addRingtones(ringtones: List<Ringtone>) {
        ringtoneDao.insertList(ringtones)
    }

    companion object {
        @Volatile
        private var INSTANCE: RingtoneRepo? = null

        fun get(): RingtoneRepo {
            return INSTANCE ?: synchronized(this) {
                // The DAO is fetched from RemindDatabase.get() once, when this instance is built
                // under the lock; later get() calls return the same one.
                INSTANCE ?: RingtoneRepo().also { INSTANCE = it }
            }
        }
    }
}
