/*
 * Single shared repository over the circle, hour, normal and shake remind DAOs of RemindDatabase.
 * Observers hand back the DAOs' LiveData unchanged, suspend functions call the DAO on the caller's
 * context, and the plain functions run the DAO call on the calling thread.
 */
package com.lemon.clock.repo

import androidx.lifecycle.LiveData
import com.lemon.clock.dao.CircleRemindDao
import com.lemon.clock.dao.HourRemindDao
import com.lemon.clock.dao.NormalRemindDao
import com.lemon.clock.dao.ShakeRemindDao
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.vo.CircleRemind
import com.lemon.clock.vo.HourRemind
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.ShakeRemind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Circle, hour, normal and shake reminds. Private constructor; use get() for the shared instance.
 */
class RemindRepo private constructor(
    private val circleRemindDao: CircleRemindDao = RemindDatabase.get().circleRemindDao,
    private val hourRemindDao: HourRemindDao = RemindDatabase.get().hourRemindDao,
    private val normalRemindDao: NormalRemindDao = RemindDatabase.get().normalRemindDao,
    private val shakeRemindDao: ShakeRemindDao = RemindDatabase.get().shakeRemindDao
) {

    fun observeCircleReminds(): LiveData<List<CircleRemind>> = circleRemindDao.observeCircleReminds()

    /**
     * Keyed by the caller's id; the other observers cover a whole table, or the one shake remind.
     */
    fun observeCircleRemind(id: Int): LiveData<CircleRemind> = circleRemindDao.observeCircleRemind(id)

    fun observeHourReminds(): LiveData<List<HourRemind>> = hourRemindDao.observeHourReminds()

    fun observeNormalReminds(): LiveData<List<NormalRemind>> = normalRemindDao.observeNormalReminds()

    /**
     * One ShakeRemind rather than a list, as with getShakeRemind and addShakeRemind.
     */
    fun observeShakeRemind(): LiveData<ShakeRemind> = shakeRemindDao.observeShakeRemind()

    /**
     * Whatever subset the DAO's open query selects; getNormalReminds below returns the full list.
     */
    suspend fun getOpenNormalRemind(): List<NormalRemind> = normalRemindDao.getOpenNormalRemind()

    suspend fun getNormalReminds(): List<NormalRemind> = normalRemindDao.getNormalReminds()

    /** Blocking; call it off the main thread. */
    fun getNormalRemindsByRingtoneId(id: Int): List<NormalRemind> = normalRemindDao.getNormalRemindsByRingtoneId(id)

    /** Blocking; call it off the main thread. */
    fun getHourReminds(): List<HourRemind> = hourRemindDao.getHourReminds()

    suspend fun getShakeRemind(): ShakeRemind? = shakeRemindDao.getShakeRemind()

    /** Blocking; call it off the main thread. */
    fun deleteCircleRemind(circleRemind: CircleRemind) {
        circleRemindDao.delete(circleRemind)
    }

    suspend fun deleteNormalRemind(normalRemind: NormalRemind) {
        // The only write here that moves to Dispatchers.IO itself; the other adds and updates run
        // on the caller's context.
        withContext(Dispatchers.IO) { normalRemindDao.delete(normalRemind) }
    }

    suspend fun addCircleRemind(circleRemind: CircleRemind) {
        circleRemindDao.insert(circleRemind)
    }

    suspend fun addHourRemind(hourRemind: HourRemind) {
        hourRemindDao.insert(hourRemind)
    }

    /**
     * Whole list in one DAO call; addHourRemind is the single-row form.
     */
    suspend fun addHourReminds(hourReminds: List<HourRemind>) {
        hourRemindDao.insertList(hourReminds)
    }

    /**
     * Batch counterpart of the hour insert above, also one DAO call for the whole list.
     */
    suspend fun updateHourReminds(hourReminds: List<HourRemind>) {
        hourRemindDao.updateList(hourReminds)
    }

    suspend fun addNormalRemind(normalRemind: NormalRemind) {
        normalRemindDao.insert(normalRemind)
    }

    suspend fun updateNormalRemind(normalRemind: NormalRemind) {
        normalRemindDao.update(normalRemind)
    }

    suspend fun addShakeRemind(shakeRemind: ShakeRemind) {
        shakeRemindDao.insert(shakeRemind)
    }

    companion object {
        @Volatile
        private var INSTANCE: RemindRepo? = null

        fun get(): RemindRepo {
            return INSTANCE ?: synchronized(this) {
                // The four DAOs are fetched from RemindDatabase.get() once, as default arguments,
                // when this instance is built; later get() calls reuse them.
                INSTANCE ?: RemindRepo().also { INSTANCE = it }
            }
        }
    }
}
