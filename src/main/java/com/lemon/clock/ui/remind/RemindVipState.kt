/*
 * Refreshes the fragment's VIP flag from a goods record fetched with the stored user token. When
 * there is no VIP, it turns the shake reminder off both in stored settings and on screen.
 */
package com.lemon.clock.ui.remind

import android.widget.Switch

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onResumeBlock(fragment: RemindFragment) = fragment.refreshVipState()

suspend fun RemindFragment.refreshVipState() {
    val userGoods = remindViewModel!!.getUserGoodsByTokenAndId(DataShare.getStringValue("clock_user_token_key"),
            5)
    // A missing record counts as no VIP, since a null status is never 1.
    isHasVip = userGoods?.status == 1
    withContext(Dispatchers.Main) {
        // Without VIP the shake reminder is switched off
        if (requireView().findViewById<Switch>(R.id.shake_remind_button) != null) {
            if (!isHasVip){
                DataShare.putValue("power_remind_state", false)
                requireView().findViewById<Switch>(R.id.shake_remind_button).isChecked = false
            }
        }
    }
}
