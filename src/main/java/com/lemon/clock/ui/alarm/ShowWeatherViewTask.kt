/*
 * Looks up the weather goods with the stored user token, then passes the result, which may be
 * null, to the fragment's weather view.
 */
package com.lemon.clock.ui.alarm

import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowWeatherViewTask(private val fragment: AlarmFragment) {

    suspend fun invoke(){
        val vm = fragment.userViewModel!!
        val token = DataShare.getStringValue("clock_user_token_key")
        // 6 is the id of the weather goods
        val weatherGoods = vm.getUserGoodsByTokenAndId(token, 6)
        // The view update is switched to the main thread because invoke may run off it.
        withContext(Dispatchers.Main) {
            fragment.showWeatherView(weatherGoods)
        }
    }
}
