package com.lemon.clock.account

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import e6.LoginScreen
import ej.tallalio.alarmandreminder.cn.R

/**
 * Unified sign-in entry — the single API all "go sign in" call sites use.
 *
 * On entry it shows the anonymous→account "upgrade" tip when
 * [AccountManager.consumeUpgradeTip] reports it is due.
 */
object SignIn {

    /**
     * Entry intent for Activity call sites (`startActivity(SignIn.intent(activity))`).
     */
    fun intent(caller: Activity): Intent {
        // The tip is shown while building the intent, even if the caller never starts the
        // activity.
        if (AccountManager.consumeUpgradeTip()) {
            Toast.makeText(caller, R.string.account_upgrade_tip, Toast.LENGTH_LONG).show()
        }
        return LoginScreen.intentFor(caller)
    }
}
