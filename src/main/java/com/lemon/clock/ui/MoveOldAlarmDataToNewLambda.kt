/*
 * Copies each legacy ClockModel into the alarm table through alarmDao, then deletes it from the
 * old Database, and finally shows a toast on the main thread. Only the toast switches to
 * Dispatchers.Main, so the inserts and deletes run on whatever dispatcher calls invoke.
 */
package com.lemon.clock.ui

import android.text.TextUtils
import android.widget.Toast

import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.vo.Alarm

import ej.tallalio.easyclock.Database
import ej.tallalio.model.ClockModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoveOldAlarmDataToNewLambda(
    private val activity: MainActivity,
    private val clocks: List<ClockModel>
){
    suspend operator fun invoke() {
        // Numbering starts at alarmLastId + 1, or at 1 when the DAO returns null; a last id of 7
        // gives the first copy id 8.
        var id = RemindDatabase.get().alarmDao.alarmLastId ?: 0
        id ++
        var currentTime = System.currentTimeMillis()
        clocks.forEach {
            val split = it.time.split(":")

            var hour = 0
            var minute = 0
            try {
                // Hour and minute come from the last two colon-separated parts, so "7:30" gives 7
                // and 30. Fewer than two parts leaves 0:00, and a minute that fails to parse after
                // a good hour keeps that hour.
                if (split.size > 1){
                    hour = split[split.size - 2].toInt()
                    minute = split[split.size - 1].toInt()
                }
            }catch (e: Exception){
            }

            // TextUtils.isEmpty also treats null as empty, so both fields become "" instead of
            // null.
            val remindText = if (!TextUtils.isEmpty(it.remindText)) it.remindText else ""
            val ringPath = if (!TextUtils.isEmpty(it.ringPath)) it.ringPath else ""
            val alarm = Alarm(
                id,
                it.name, 0,
                hour, minute,
                0L, it.isRepeat,
                it.repeatMode, it.isOpen,
                it.ringType, ringPath,
                remindText, it.isVoiceOpen,
                it.voiceType, it.putOffTime,
                it.isGameOpen, it.isFadingTixing,
                false, it.isProcess,
                0L, currentTime,
                0, 0, 0, -1)
            // Each clock is inserted before it is deleted. Both id and currentTime then step by
            // one, so no two copies share either value.
            RemindDatabase.get().alarmDao.insert(alarm)
            id ++
            Database.getInstance(activity).deleteClcok(it)
            currentTime++
        }
        withContext(Dispatchers.Main) {
            Toast.makeText(activity,"数据库已更新",Toast.LENGTH_SHORT).show()
        }
    }
}
