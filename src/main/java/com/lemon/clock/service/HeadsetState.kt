/*
 * Reports whether an output route to a Bluetooth headset exists by scanning AudioManager's output
 * devices.
 */
package com.lemon.clock.service

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager

/**
 * 蓝牙耳机连接状态查询。
 */
object HeadsetState {

    /** 是否有已连接的蓝牙 SCO 输出设备；查询异常时返回 false。 */
    @JvmStatic
    fun isBluetoothConnected(context: Context): Boolean = try {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Only SCO devices count, so an A2DP-only connection yields false.
        am.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any {
            it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
        }
    } catch (e: RuntimeException) {
        false
    }
}
