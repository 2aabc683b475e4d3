package com.lemon.clock.account

import android.content.Context
import ej.tallalio.alarmandreminder.cn.BuildConfig
import ej.tallalio.easyclock.DataShare
import sdk.AppIdentity

/** The app's settings for the account SDK. */
object AccountConfig {

    /** The app as the account SDK knows it (slug "alarmandreminder", as AuthPay and VipState use). */
    fun identity(context: Context): AppIdentity =
        AppIdentity("alarmandreminder", context.packageName, BuildConfig.VERSION_NAME, BuildConfig.FLAVOR)

    /** True once the user accepted the privacy dialog (LogoActivity stores "first_open_privacy" = 1). */
    fun privacyAccepted(): Boolean = DataShare.getValue("first_open_privacy") == 1
}
