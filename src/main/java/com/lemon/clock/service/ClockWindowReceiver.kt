/*
 * Keeps one shared object that turns the ringing off when a play-release broadcast arrives.
 * Construction takes the shared window, ringing, clock and database managers from the context.
 * After registerReceiver, the inner receiver stops vibration, ringing and speech when the release
 * action arrives. Headset-plug broadcasts are also delivered to it, but only the release action
 * leads to any work. Registration is tracked by a flag, so repeated register or unregister calls
 * change nothing until the opposite call is made.
 */
package com.lemon.clock.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

import com.lemon.clock.vo.Weathers

import ej.tallalio.easyclock.Database

import java.text.SimpleDateFormat

class ClockWindowReceiver(context: Context) {


    private var context:Context? = null

    //单例
    companion object {

        var clockWindowReceiver: ClockWindowReceiver? = null

        /**
         * The first null check skips the lock once the instance exists, and the second, inside the
         * lock, keeps two racing threads from both building one. A context passed after the first
         * call is ignored.
         */
        fun getInstance(context: Context): ClockWindowReceiver {
            if (clockWindowReceiver == null) {
                synchronized(ClockWindowReceiver::class) {
                    if (clockWindowReceiver == null) {
                        clockWindowReceiver = ClockWindowReceiver(context)
                    }
                }
            }
            return clockWindowReceiver!!
        }

        const val WORK_WEATHER_NAME = "weather_work"
        const val WORK_DEVICE_INFO_NAME = "device_info_work"


        const val INTENT_NORMAL_REMIND_AD_ACTION = "ej.tallalio.easyclock.normal_remind.ad"
        const val INTENT_NORMAL_REMIND_DELAY_AD_ACTION = "ej.tallalio.easyclock.normal_remind_delay.ad"
        const val INTENT_HOUR_REMIND_AD_ACTION = "ej.tallalio.easyclock.hour_remind.ad"
        const val INTENT_HALF_HOUR_REMIND_AD_ACTION = "ej.tallalio.easyclock.half_hour_remind.ad"
        const val INTENT_ALARM_AD_ACTION = "ej.tallalio.easyclock.alarm.ad"
        const val INTENT_HOUR_REMIND_SENSOR_AD_ACTION = "ej.tallalio.easyclock.sensor_hour_remind.ad"
        const val INTENT_UPDATE_WEATHER_ACTION = "ej.tallalio.easyclock.update_weather"
        const val INTENT_TIMING_UPDATE_WEATHER_ACTION = "ej.tallalio.easyclock.timing_update_weather"
        const val INTENT_REPORT_DEVICE_INFO = "ej.tallalio.easyclock.report_device_info"
        const val INTENT_PLAY_RELEASE_ACTION = "ej.tallalio.easyclock.play_release"

        const val RELEASE_ALARM_MEDIA = 1
        const val RELEASE_NORMAL_REMIND_MEDIA = 2

        /**
         * The playType field starts at 0, which equals PLAY_TYPE_ALARM.
         */
        const val PLAY_TYPE_ALARM = 0
        const val PLAY_TYPE_HOUR_REMIND = 1
        const val PLAY_TYPE_NORMAL_REMIND = 2
    }




    private var isRegisterReceiver = false
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /** 响铃释放广播接收器  */
    private val clockReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                INTENT_PLAY_RELEASE_ACTION -> {
                    // Vibration, then ringing, then speech are stopped on the same shared manager.
                    if (systemRingingManager != null) {
                        systemRingingManager!!.stopVibrate(context)
                        systemRingingManager!!.stopRing()
                        systemRingingManager!!.stopSpeech()
                    }
                }
            }
        }
    }

    private var mWeathers: Weathers? = null
    /** 闹钟管理类 */
    private var clockManager: ClockManager
    /** 窗口管理类 */
    private var clockWindowManager: ClockWindowManager? = null
    /** 手机响铃管理类 */
    private var systemRingingManager: SystemRingingManager? = null
    /** 数据库管理类 */
    private var mDatabase: Database
    /** 播放类型 */
    private var playType = 0

    init {
        // Logged at error level, once each time a new instance is built.
        Log.e("custom_debug", "ClockWindowReceiver oncreate")

        // This context is kept for register and unregister, so both calls act on the context from
        // the first getInstance call.
        this.context = context
        clockWindowManager = ClockWindowManager.getInstance(context)
        systemRingingManager = SystemRingingManager.getInstance(context)
        clockManager = ClockManager.getInstance(context)
        mDatabase = Database.getInstance(context)
    }

    /** 注册receiver  */
    fun registerReceiver() {
        // The filter is rebuilt on each call, but only the first call while unregistered uses it.
        val intentFilter = IntentFilter()
        intentFilter.addAction(INTENT_PLAY_RELEASE_ACTION)
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        // Registering again while already registered is a no-op, so the receiver is never
        // registered twice.
        if (!isRegisterReceiver) {
            context!!.registerReceiver(clockReceiver, intentFilter)
            isRegisterReceiver = true
        }
    }

    /** 注销receiver  */
    fun unRegisterReceiver() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, and this flag check avoids that.
        if (isRegisterReceiver) {
            context!!.unregisterReceiver(clockReceiver)
            isRegisterReceiver = false
        }
    }
}
