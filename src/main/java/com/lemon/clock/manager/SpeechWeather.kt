package com.lemon.clock.manager

import android.content.Context
import com.lemon.clock.vo.Weathers
import kotlin.concurrent.thread

/**
 * The weather a ringing alarm or remind speaks: read from the stored weather only, never from
 * the network, so speech does not wait. refreshIfOld renews that store in the background.
 */
object SpeechWeather {

    /** Weather to speak now (same-day cache, or yesterday's forecast for today), or null. */
    operator fun get(context: Context): Weathers? =
        WeatherPolicy.forSpeech(WeatherStore.load(), System.currentTimeMillis())

    /** Fetches new weather off the main thread when the stored one is no longer fresh. */
    fun refreshIfOld(context: Context) {
        val appContext = context.applicationContext
        if (WeatherPolicy.isFresh(WeatherStore.load(), System.currentTimeMillis(), WeatherPolicy.FRESH_MS)) return
        thread(name = "speech-weather") {
            try {
                WeatherManager.getInstance().getWeather(appContext, "", "")
            } catch (e: Exception) {
            }
        }
    }
}
