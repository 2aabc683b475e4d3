/*
 * Checks the referenced goods record; status 1 with the show flag set refreshes the weather view
 * from cached weathers.
 */
package com.lemon.clock.ui.alarm

import com.lemon.clock.manager.WeatherManager
import com.lemon.clock.vo.UserGoods

import ej.tallalio.easyclock.DataShare

import kotlin.jvm.internal.Ref

class WeatherViewUpdateTask(val fragment: AlarmFragment, val userGoods: Ref.ObjectRef<UserGoods>) {
    fun run() {
        if (userGoods.element != null && userGoods.element!!.status == 1 && DataShare.getValue(
                "weather_show_state", false)
        ) {
            fragment.updateWeatherView(
                WeatherManager.getInstance().getCachedWeathers()
            )
        } else if (userGoods.element != null && userGoods.element!!.status == 0){
            DataShare.putValue("weather_show_state", false)
        }
    }
}
