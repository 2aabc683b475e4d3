/*
 * Looks up the goods record with id 6 for the stored user token, then switches to the main thread.
 * There it shows the cached weather only when the record's status is 1 and weather_show_state is
 * on.
 */
package com.lemon.clock.ui.remind

import com.lemon.clock.manager.WeatherManager

import ej.tallalio.easyclock.DataShare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

///检测天气商品是否购买
suspend fun showWeatherBlock(fragment: RemindFragment) = fragment.showWeatherView()

internal suspend fun RemindFragment.showWeatherView() {
    val userId = 6
    val tempUserId = DataShare.getStringValue("clock_user_token_key")
    val userGoodsBean = userViewModel!!.getUserGoodsByTokenAndId(tempUserId, userId)
    withContext(Dispatchers.Main) {
        if (userGoodsBean != null && userGoodsBean!!.status == 1
            && DataShare.getValue("weather_show_state", false)
        ) {
            updateWeatherView(
                WeatherManager.getInstance().getCachedWeathers()
            )
        } else if (userGoodsBean != null && userGoodsBean!!.status == 0) {
            // Status 0 switches weather_show_state off, while a null record or any other status
            // leaves the flag as it is.
            DataShare.putValue("weather_show_state", false)
        }
    }
}
