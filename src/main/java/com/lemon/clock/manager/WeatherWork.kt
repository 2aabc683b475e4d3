/*
 * Runs getWeather with empty coordinates, so the stored ones are used and a fresh cache may come
 * back without a request. Broadcasts the result as a Parcelable and then reports success.
 */
package com.lemon.clock.manager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.Worker
import androidx.work.WorkerParameters

//天气WorkManager
class WeatherWork(var context: Context,workerParameters: WorkerParameters) : Worker(context,workerParameters) {
    override fun doWork(): Result {
        val weathers = WeatherManager.getInstance().getWeather(context, "", "")
        val intent = Intent()
        intent.action = "ej.tallalio.easyclock.update_weather"
        val bundle = Bundle()
        bundle.putParcelable("weather_key", weathers)
        intent.putExtra("bundle_key", bundle)
        context.sendBroadcast(intent)
        return Result.success()
    }

    override fun onStopped() {
        super.onStopped()
    }
}
