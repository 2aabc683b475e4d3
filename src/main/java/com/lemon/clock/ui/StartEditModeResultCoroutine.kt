/*
 * Opens the alarm or reminder editor with request code 1. It passes flags that say whether the
 * weather and VIP goods are currently active.
 */
package com.lemon.clock.ui

import android.content.Intent

import com.lemon.clock.ui.alarm.AlarmEditActivity
import com.lemon.clock.ui.remind.RemindEditActivity
import com.lemon.clock.vo.UserGoods

class StartEditModeResultCoroutine(
    private val activity: MainActivity,
    private val isAlarm: Boolean,
    private val userWeatherGoods: UserGoods?,
    private val userVipGoods: UserGoods?
) {
    fun invoke() {
        var weatherState = false
        // A record counts as active only with status 1 and an end time not earlier than now. The
        // comparison is between strings, so it follows the ordering of simpleDateFormat1's output.
        userWeatherGoods?.let {
            if (it.status == 1) {
                // A status-1 record with a null end time throws here.
                weatherState =
                    it.effictEndTime!! >= activity.simpleDateFormat1.format(System.currentTimeMillis())
            }
        }
        var vipState = false
        // If a record is null or has any other status, its flag stays false.
        userVipGoods?.let {
            if (it.status == 1) {
                vipState =
                    it.effictEndTime!! >= activity.simpleDateFormat1.format(System.currentTimeMillis())
            }
        }
        // The two editors read the weather flag under different keys: weather_state_key for alarms
        // and weather_show_state for reminders. Both use vip_state_key.
        if (isAlarm) {
            Intent(activity, AlarmEditActivity::class.java).apply {
                putExtra("weather_state_key", weatherState)
                putExtra("vip_state_key", vipState)
                activity.startActivityForResult(this, 1)
            }
        } else {
            Intent(activity, RemindEditActivity::class.java).apply {
                putExtra("weather_show_state", weatherState)
                putExtra("vip_state_key", vipState)
                activity.startActivityForResult(this, 1)
            }
        }
    }
}
