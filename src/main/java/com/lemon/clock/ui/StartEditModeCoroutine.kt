/*
 * Loads the user's two goods records by stored token in the caller's coroutine context. It then
 * passes them, on the main thread, to StartEditModeResultCoroutine, which opens an editor.
 */
package com.lemon.clock.ui

import com.lemon.clock.vo.UserGoods

import ej.tallalio.easyclock.DataShare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartEditModeCoroutine(private val activity: MainActivity, private val isAlarm: Boolean) {
    suspend operator fun invoke() {
        val weatherGoods: UserGoods?
        val vipGoods: UserGoods?
        activity.remindViewModel!!.apply {
            // Id 6 fills the weather slot and id 5 fills the VIP slot. Both lookups read the same
            // token key.
            weatherGoods = getUserGoodsByTokenAndId(DataShare.getStringValue("clock_user_token_key"), 6)
        }
        activity.remindViewModel!!.apply {
            vipGoods = getUserGoodsByTokenAndId(DataShare.getStringValue("clock_user_token_key"), 5)
        }
        // Both lookups finish before this switch, so the result step receives both records.
        withContext(Dispatchers.Main) {
            StartEditModeResultCoroutine(
                activity,
                isAlarm,
                weatherGoods,
                vipGoods
            ).invoke()
        }
    }
}
