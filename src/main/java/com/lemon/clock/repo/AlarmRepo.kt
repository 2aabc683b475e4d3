/*
 * Single shared repository over the AlarmDao of RemindDatabase. Observing returns the DAO's
 * LiveData as it is; reads and deleteAlarm switch to Dispatchers.IO, while addAlarms, addAlarm and
 * updateAlarm call the DAO on whatever context the caller is in.
 */
package com.lemon.clock.repo

import androidx.lifecycle.LiveData
import com.lemon.clock.dao.AlarmDao
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.vo.Alarm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Alarms of table `alarm`. Private constructor; use get() for the shared instance.
 */
class AlarmRepo private constructor(
    private val alarmDao: AlarmDao = RemindDatabase.get().alarmDao
) {

    fun observeAlarms(): LiveData<List<Alarm>> = alarmDao.observeAlarms()

    suspend fun getAlarms(): List<Alarm> = withContext(Dispatchers.IO) { alarmDao.getAlarms() }

    suspend fun addAlarms(alarms: List<Alarm>) {
        alarmDao.insertList(alarms)
    }

    suspend fun addAlarm(alarm: Alarm) {
        alarmDao.insert(alarm)
    }

    suspend fun updateAlarm(alarm: Alarm) {
        alarmDao.update(alarm)
    }

    suspend fun deleteAlarm(alarm: Alarm) {
        withContext(Dispatchers.IO) { alarmDao.delete(alarm) }
    }

    suspend fun getAlarmLastId(): Int? = withContext(Dispatchers.IO) { alarmDao.alarmLastId }

    suspend fun getAlarmsByRingtoneId(id: Int): List<Alarm> =
        withContext(Dispatchers.IO) { alarmDao.getAlarmsByRingtoneId(id) }

    companion object {
        @Volatile
        private var INSTANCE: AlarmRepo? = null

        fun get(): AlarmRepo {
            // Double-checked locking: the @Volatile read skips the lock once the instance is set,
            // and the second check inside synchronized stops two threads from each building a repo
            // with its own DAO lookup.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AlarmRepo().also { INSTANCE = it }
            }
        }
    }
}
