/*
 * Shares the preferences file named DataShare.DB_NAME with other processes through
 * RemotePreferenceProvider, under authority AUTHOR.
 */
package com.lemon.clock.utils

import com.crossbowffs.remotepreferences.RemotePreferenceProvider
import ej.tallalio.easyclock.DataShare

class MyPreferenceProvider : RemotePreferenceProvider(AUTHOR, arrayOf(DataShare.DB_NAME)) {

    companion object {
        const val AUTHOR = "ej.tallalio.alarmandreminder.cn.preferences"
    }

}
