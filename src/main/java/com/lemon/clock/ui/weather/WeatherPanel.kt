/*
 * bind first asks WeatherPolicy.hasData. Without data it either hides the panel or shows the error
 * state and clears the temperature texts. With data it writes today into the unsuffixed view ids
 * and tomorrow into whichever suffixed ids the layout has. Every lookup is null-safe, so one bind
 * serves layouts that hold only some of these views.
 */
package com.lemon.clock.ui.weather

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lemon.clock.manager.WeatherPolicy
import com.lemon.clock.vo.Weather
import com.lemon.clock.vo.Weathers
import ej.tallalio.alarmandreminder.cn.R

/**
 * Fills a weather panel (the weather_* views of main_weather_layout inside weather_group) with
 * today's and tomorrow's weather. Without complete data the panel is hidden, or, when error is
 * set, shows the error icon and the result's message.
 */
object WeatherPanel {

    fun bind(weatherGroup: View, weathers: Weathers?, error: Boolean = false) {
        // The !! below throw unless hasData passes only results with both days set.
        if (!WeatherPolicy.hasData(weathers)) {
            if (!error) {
                weatherGroup.visibility = View.GONE
                return
            }
            weatherGroup.visibility = View.VISIBLE
            weatherGroup.findViewById<ImageView>(R.id.weather_image_view)?.let {
                WeatherIcon.reset(it)
                it.visibility = View.VISIBLE
                it.setImageResource(R.drawable.weather_error_icon)
            }
            weatherGroup.findViewById<TextView>(R.id.weather_message_view)?.text =
                weathers?.errorMessage ?: weatherGroup.context.getString(R.string.weather_fetch_failed)
            // Clears temperatures so values from an earlier successful bind do not stay next to
            // the error message.
            weatherGroup.findViewById<TextView>(R.id.weather_tem_view)?.text = ""
            weatherGroup.findViewById<TextView>(R.id.weather_tem_between_view)?.text = ""
            return
        }
        weatherGroup.visibility = View.VISIBLE
        val today = weathers!!.todayWeather!!
        val tomorrow = weathers.tomorrowWeather!!
        weatherGroup.findViewById<TextView>(R.id.weather_tem_view)?.text =
            if (TextUtils.isEmpty(today.currentTemp)) "" else today.currentTemp + "℃"
        weatherGroup.findViewById<TextView>(R.id.weather_message_view)?.text = today.realWeather
        // A leading space separates the range from the current temperature. With an incomplete
        // range only the space remains.
        weatherGroup.findViewById<TextView>(R.id.weather_tem_between_view)?.text = " " + tempRange(today)
        // Tomorrow's views are named weather_*1 in main_weather_layout and weather_*_1 in the pop-ups.
        find<TextView>(weatherGroup, R.id.weather_tem_view1, R.id.weather_tem_view_1)?.text = tempRange(tomorrow)
        find<TextView>(weatherGroup, R.id.weather_message_view1, R.id.weather_message_view_1)?.text = tomorrow.realWeather
        location(weatherGroup, R.id.weather_location_group, R.id.weather_location_view, today)
        // Tomorrow's location is tried under both id variants. Any group missing from the layout
        // is skipped inside location.
        location(weatherGroup, R.id.weather_location_group1, R.id.weather_location_view1, tomorrow)
        location(weatherGroup, R.id.weather_location_group_1, R.id.weather_location_view_1, tomorrow)
        weatherGroup.findViewById<ImageView>(R.id.weather_image_view)?.let { WeatherIcon.load(it, today.weaImg) }
        find<ImageView>(weatherGroup, R.id.weather_image_view1, R.id.weather_image_view_1)?.let { WeatherIcon.load(it, tomorrow.weaImg) }
    }

    /**
     * Returns the view for id if it exists, otherwise the view for otherId, otherwise null.
     */
    private fun <T : View> find(weatherGroup: View, id: Int, otherId: Int): T? =
        weatherGroup.findViewById(id) ?: weatherGroup.findViewById(otherId)

    /** "low~high℃", or "" when either end is missing. */
    private fun tempRange(weather: Weather): String {
        if (TextUtils.isEmpty(weather.lowTemp) || TextUtils.isEmpty(weather.highTemp)) return ""
        // Example: lowTemp "18" and highTemp "25" give "18~25℃".
        return weather.lowTemp + "~" + weather.highTemp + "℃"
    }

    private fun location(weatherGroup: View, groupId: Int, textId: Int, weather: Weather) {
        // A missing group makes the whole call a no-op, even if the text view exists.
        val group = weatherGroup.findViewById<View>(groupId) ?: return
        if (TextUtils.isEmpty(weather.countyName)) {
            group.visibility = View.GONE
        } else {
            group.visibility = View.VISIBLE
            weatherGroup.findViewById<TextView>(textId)?.text = weather.countyName
        }
    }
}
