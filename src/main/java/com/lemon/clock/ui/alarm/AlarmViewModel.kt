/*
 * Exposes alarm and ringtone data to the alarm screens by passing each call straight through to
 * AlarmRepo or RingtoneRepo. Both repositories default to their get() results unless others are
 * passed to the constructor.
 */
package com.lemon.clock.ui.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lemon.clock.repo.AlarmRepo
import com.lemon.clock.repo.RingtoneRepo
import com.lemon.clock.vo.Alarm

class AlarmViewModel(
    private val alarmRepo: AlarmRepo = AlarmRepo.get(),
    private val ringtoneRepo: RingtoneRepo = RingtoneRepo.get()
) : ViewModel() {

    /**
     * The LiveData comes directly from the repository, so observers see whatever it emits.
     */
    fun observeAlarms(): LiveData<List<Alarm>> = alarmRepo.observeAlarms()

    suspend fun addAlarms(alarms: List<Alarm>) {
        alarmRepo.addAlarms(alarms)
    }

    suspend fun addAlarm(alarm: Alarm) {
        alarmRepo.addAlarm(alarm)
    }

    suspend fun updateAlarm(alarm: Alarm) {
        alarmRepo.updateAlarm(alarm)
    }

    suspend fun deleteAlarm(alarm: Alarm) {
        alarmRepo.deleteAlarm(alarm)
    }

    suspend fun getAlarmLastId() = alarmRepo.getAlarmLastId()

    suspend fun getCustomRingtone(id: Int) = ringtoneRepo.getRingtone(id)

}
