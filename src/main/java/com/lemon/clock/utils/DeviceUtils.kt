/*
 * Reads the ANDROID_ID setting through the context's content resolver, returning null when no
 * value is found.
 */
package com.lemon.clock.utils

import android.content.Context
import android.provider.Settings

object DeviceUtils{
    fun getAndroidId(context: Context): String?{
        return Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
