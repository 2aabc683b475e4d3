/*
 * Passes ringtone, alarm and reminder reads and writes straight through to three repositories. By
 * default these are the objects returned by each repo's get(), and the constructor parameters let
 * other instances be supplied. observeRingtones gives LiveData for the UI to watch. The suspend
 * methods must run in a coroutine, while getNormalRemindsByRingtoneId is a plain call and runs on
 * its caller's thread.
 */
package com.lemon.clock.ui.ringtone

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lemon.clock.repo.AlarmRepo
import com.lemon.clock.repo.RemindRepo
import com.lemon.clock.repo.RingtoneRepo
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.Ringtone

class RingtoneViewModel(private val ringtoneRepo: RingtoneRepo = RingtoneRepo.get(),
                        private val alarmRepo: AlarmRepo = AlarmRepo.get(),
                        private val remindRepo: RemindRepo = RemindRepo.get()
) : ViewModel() {
    fun observeRingtones(): LiveData<List<Ringtone>> = ringtoneRepo.observeRingtones()

    suspend fun getAlarmsByRingtoneId(id: Int): List<Alarm> = alarmRepo.getAlarmsByRingtoneId(id)

    fun getNormalRemindsByRingtoneId(id: Int): List<NormalRemind> = remindRepo.getNormalRemindsByRingtoneId(id)

    suspend fun updateRingtone(ringtone: Ringtone) { ringtoneRepo.updateRingtone(ringtone) }

    suspend fun deleteRingtone(ringtone: Ringtone) { ringtoneRepo.deleteRingtone(ringtone) }

    suspend fun addRingtone(ringtone: Ringtone) { ringtoneRepo.addRingtone(ringtone) }

    suspend fun addRingtones(ringtones: List<Ringtone>) { ringtoneRepo.addRingtones(ringtones) }
}
