package com.lemon.clock.manager

import android.content.Context
import org.robolectric.RuntimeEnvironment
import auth.AuthClient
import auth.AuthRegistry
import auth.SignInResult
import backend.WeatherDataSource
import com.lemon.clock.account.AccountManager
import com.lemon.clock.ui.user.startSignedOut
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

/** T6: weather comes from the app's weather server for a subscribed user, is cached and announced. */
@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun subscribedUserGetsWeatherThatIsCachedAndAnnounced() {
        val server = startSignedOut()
        WeatherDataSource.serve(server)
        try {
            DataShare.putValue("weather_last_good", "")
            runBlocking {
                val session = AuthClient.register("13700009999", "abc123")
                AuthRegistry.session().set(session)
                AccountManager.onSignedIn(SignInResult(session))
            }

            // Not subscribed yet: the server answers 402 and nothing is cached.
            val refused = WeatherManager.getInstance().getWeather(context, "116.40", "39.90")
            assertEquals(context.getString(R.string.weather_not_subscribed), refused.errorMessage)
            assertNull(WeatherStore.load()?.todayWeather)

            // A stored copy is served only on the day it was fetched: not in the day's last 10 s, so the re-read below is the same day.
            while (!WeatherPolicy.isSameDay(System.currentTimeMillis(), System.currentTimeMillis() + 10_000)) Thread.sleep(100)
            val end = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(System.currentTimeMillis() + 30L * 24 * 3600_000)
            server.grantForTest("13700009999", "weathersub", end)
            val weathers = WeatherManager.getInstance().getWeather(context, "116.40", "39.90")
            assertEquals("东城区", weathers.todayWeather!!.countyName)
            assertEquals("3", weathers.todayWeather!!.currentTemp)
            assertEquals("多云", weathers.tomorrowWeather!!.realWeather)
            assertTrue(shadowOf(context as android.app.Application).broadcastIntents
                .any { it.action == WeatherManager.ACTION_WEATHER_UPDATED })

            // While fresh, the stored copy is served even with the server gone.
            server.stop()
            assertEquals("东城区", WeatherManager.getInstance().getWeather(context, "116.40", "39.90").todayWeather!!.countyName)
        } finally {
            server.stop()
        }
    }
}
