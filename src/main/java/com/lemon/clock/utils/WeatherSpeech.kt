/*
 * Turns today's weather from a Weathers value into one sentence for text-to-speech. text() walks
 * the fields in a fixed spoken order: condition, low, high, wind, current temperature, humidity.
 * It appends a formatted string resource for each field that WeatherFormat returns as non-null.
 * Temperatures pass through spokenTemp, which rewords a leading minus sign. wind() merges
 * direction and numeric level into one of three phrasings, or nothing.
 */
package com.lemon.clock.utils

import android.content.Context
import com.lemon.clock.vo.Weathers
import ej.tallalio.alarmandreminder.cn.R

/**
 * 把 Weathers 中当天的天气转换成适合 TTS 阅读的文案。
 */
object WeatherSpeech {

    fun text(context: Context, weathers: Weathers?): String {
        // A null Weathers or a missing todayWeather returns an empty string at once, before any
        // resource is loaded.
        val weather = weathers?.todayWeather ?: return ""
        val builder = StringBuilder()

        WeatherFormat.text(weather)?.let {
            builder.append(context.getString(R.string.weather_speech_today, it))
        }
        WeatherFormat.clean(weather.lowTemp)?.let {
            builder.append(context.getString(R.string.weather_speech_low, spokenTemp(context, it)))
        }
        WeatherFormat.clean(weather.highTemp)?.let {
            builder.append(context.getString(R.string.weather_speech_high, spokenTemp(context, it)))
        }
        builder.append(
            wind(
                context,
                WeatherFormat.clean(weather.windDirection),
                WeatherFormat.clean(weather.windSpeed)
            )
        )
        WeatherFormat.clean(weather.currentTemp)?.let {
            builder.append(context.getString(R.string.weather_speech_current, spokenTemp(context, it)))
        }
        WeatherFormat.clean(weather.humidity)?.let {
            builder.append(context.getString(R.string.weather_speech_humidity, it))
        }

        // The trailing punctuation is added only when some field was spoken, so weather with every
        // field dropped still yields "".
        if (builder.isNotEmpty()) {
            builder.append("\u3002\u3002\u3002")
        }
        return builder.toString()
    }

    private fun spokenTemp(context: Context, temp: String): String =
        if (isBelowZero(temp)) {
            // For example, "-3" passes isBelowZero and "3" goes into the below-zero resource. A
            // lone "-" fails the length check and is spoken as is.
            context.getString(R.string.weather_speech_below_zero, temp.substring(1))
        } else {
            temp
        }

    private fun wind(context: Context, direction: String?, level: String?): String {
        val dir = direction?.let {
            // The suffix is added only when it is missing, so a direction that already carries it
            // is not doubled.
            if (it.contains(context.getString(R.string.weather_speech_wind_suffix))) it
            else it + context.getString(R.string.weather_speech_wind_suffix)
        }
        // A level with any non-digit, such as "3-4", is dropped, which leaves the direction-only
        // phrasing.
        val lv = level?.takeIf { isLevel(it) }
        return when {
            dir != null && lv != null -> context.getString(R.string.weather_speech_wind, dir, lv)
            lv != null -> context.getString(R.string.weather_speech_wind_level, lv)
            dir != null -> context.getString(R.string.weather_speech_wind_direction, dir)
            else -> ""
        }
    }

    // 以 '-' 开头且其后只有数字或小数点
    fun isBelowZero(temp: String): Boolean =
        temp.length > 1 && temp[0] == '-' && temp.substring(1).all { it.isDigit() || it == '.' }

    // 非空且全部为数字
    fun isLevel(value: String): Boolean =
        value.isNotEmpty() && value.all { it.isDigit() }
}
