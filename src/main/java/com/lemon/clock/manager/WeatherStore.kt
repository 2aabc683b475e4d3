/*
 * Stores one Weathers value in DataShare as a single JSON string and reads it back. save writes
 * requestTime (0 when null) and the today and tomorrow objects, each built from the fields table.
 * load reverses this: it rebuilds each Weather from the same keys. A stored value cannot carry an
 * error message.
 */
package com.lemon.clock.manager

import com.lemon.clock.vo.Weather
import com.lemon.clock.vo.Weathers
import ej.tallalio.easyclock.DataShare
import org.json.JSONObject

//天气自动缓存
// Persists the last complete weather (today + tomorrow + requestTime) as JSON in DataShare.
object WeatherStore {

    private const val KEY = "weather_last_good"

    /**
     * Each entry pairs a JSON key with its getter. toJsonObject writes only the non-null values,
     * so a null field is absent from the stored object.
     */
    private val fields = listOf<Pair<String, (Weather) -> String?>>(
        "createTime" to { w -> w.createTime },
        "realWeather" to { w -> w.realWeather },
        "weaImg" to { w -> w.weaImg },
        "currentTemp" to { w -> w.currentTemp },
        "highTemp" to { w -> w.highTemp },
        "lowTemp" to { w -> w.lowTemp },
        "windDirection" to { w -> w.windDirection },
        "windSpeed" to { w -> w.windSpeed },
        "humidity" to { w -> w.humidity },
        "air" to { w -> w.air },
        "date" to { w -> w.date },
        "provinceName" to { w -> w.provinceName },
        "cityName" to { w -> w.cityName },
        "countyName" to { w -> w.countyName }
    )

    private fun Weather.toJsonObject(): JSONObject {
        val jo = JSONObject()
        fields.forEach { (key, getter) -> getter(this)?.let { jo.put(key, it) } }
        return jo
    }

    private fun jsonObjectToWeather(jo: JSONObject): Weather {
        // A missing key or a JSON null reads back as null, matching how toJsonObject skips nulls.
        // The arguments are positional, so their order must follow the Weather constructor's
        // parameter order.
        fun str(key: String): String? = if (jo.has(key) && !jo.isNull(key)) jo.optString(key) else null
        return Weather(
            str("createTime"), str("realWeather"), str("weaImg"), str("currentTemp"),
            str("highTemp"), str("lowTemp"), str("windDirection"), str("windSpeed"),
            str("humidity"), str("air"), str("date"), str("provinceName"), str("cityName"),
            str("countyName")
        )
    }

    // 读取上次写入的天气缓存；内部是 JSONObject、外层是 Weathers（含 today/tomorrow/requestTime）
    fun load(): Weathers? {
        return try {
            val weatherStr = DataShare.getStringValue(KEY, "")
            if (weatherStr.isNullOrEmpty()) {
                null
            } else {
                val jo = JSONObject(weatherStr)
                val todayJo = jo.optJSONObject("today")
                val tomorrowJo = jo.optJSONObject("tomorrow")
                // errorMessage is not stored, so it always comes back null. A missing requestTime
                // reads as 0 through optLong.
                Weathers(
                    todayJo?.let { jsonObjectToWeather(it) },
                    tomorrowJo?.let { jsonObjectToWeather(it) },
                    jo.optLong("requestTime"),
                    null
                )
            }
        } catch (_: Exception) {
            // Malformed JSON or a failed read gives null, the same result as an empty store.
            null
        }
    }

    fun save(weathers: Weathers) {
        // A null today or tomorrow is passed to put as null, which drops that key, so load sees
        // null for it.
        val jo = JSONObject()
            .put("requestTime", weathers.requestTime ?: 0L)
            .put("today", weathers.todayWeather?.toJsonObject())
            .put("tomorrow", weathers.tomorrowWeather?.toJsonObject())
        DataShare.putValue(KEY, jo.toString())
    }
}
