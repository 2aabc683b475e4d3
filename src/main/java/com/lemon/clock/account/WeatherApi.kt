/*
 * Builds a two-day Weathers result for a coordinate pair by calling a weather endpoint on behalf
 * of the signed-in account. fetch checks its preconditions, sends the request, turns exceptions
 * into localized messages, and then requires at least two forecast entries. toWeather merges each
 * forecast day with the optional location and current objects. No state is kept between calls,
 * since each call builds a fresh Weathers.
 */
package com.lemon.clock.account

import android.content.Context

import com.lemon.clock.vo.Weather
import com.lemon.clock.vo.Weathers

import ec.w_2 as JsonObject

import ej.tallalio.alarmandreminder.cn.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

import s6.e_2 as ApiProvider

import u6.c_2 as ApiException
import u6.h_2 as JsonExt

/**
 * Client for `GET /v1/weather`, authorized with the signed-in [AccountManager] session.
 */
object WeatherApi {

    /**
     * Fetches the forecast for the given location and fills in today's and
     * tomorrow's weather, or a localized error message.
     */
    suspend fun fetch(
        context: Context,
        longitude: String,
        latitude: String
    ): Weathers {
        // Every early return hands back this object with only errorMessage set, so callers must
        // check that field rather than expect an exception.
        val weathers = Weathers(null, null, 0L, null)
        if (!AccountManager.isSignedIn() || longitude.isEmpty() || latitude.isEmpty()) {
            // When the user is signed out and the location is also empty, the sign-in message wins
            // because isSignedIn is tested first.
            weathers.errorMessage = context.getString(
                if (!AccountManager.isSignedIn()) R.string.weather_sign_in_required
                else R.string.weather_no_location
            )
            return weathers
        }

        val body = try {
            val client = ApiProvider.g.c().c()
            // The coordinates are sent exactly as given, and only emptiness is checked; fetch
            // takes longitude before latitude, so callers must keep that order.
            val params = mapOf(
                "app_slug" to "alarmandreminder",
                "lat" to latitude,
                "lng" to longitude
            )
            // The as? cast yields null instead of throwing when the result is not a JsonObject,
            // and that null later falls through to the weather_empty message.
            client.j("/v1/weather", params, AccountManager.session.l()) as? JsonObject
        } catch (e: ApiException) {
            // 402 = weather subscription required.
            weathers.errorMessage = if (e.b() == 402) {
                context.getString(R.string.weather_not_subscribed)
            } else {
                context.getString(R.string.weather_fetch_failed)
            }
            return weathers
        } catch (e: Exception) {
            // Any other Exception gets the network-error message.
            weathers.errorMessage = context.getString(R.string.weather_network_error)
            return weathers
        }

        // A null body and a missing forecasts entry both become an empty list.
        val forecasts = body?.let { JsonExt.a(it, "forecasts") } ?: emptyList()
        // With 0 entries the result is weather_empty, and with 1 entry it is weather_one_day; only
        // 2 or more continue, and any extra entries are ignored.
        if (forecasts.size < 2) {
            weathers.errorMessage = if (forecasts.isEmpty()) {
                context.getString(R.string.weather_empty)
            } else {
                context.getString(R.string.weather_one_day)
            }
            return weathers
        }

        val location = body?.let { JsonExt.e(it, "location") }
        weathers.todayWeather = forecasts[0].toWeather(
            location,
            body?.let { JsonExt.e(it, "current") }
        )
        // Passing null for current leaves tomorrow's current-only fields, such as temperature and
        // humidity, null.
        weathers.tomorrowWeather = forecasts[1].toWeather(
            location,
            null
        )
        return weathers
    }

    /**
     * Converts a forecast day into the app-local [Weather] the panel renders.
     * Values from [current] are preferred where available.
     */
    private fun
        JsonObject.toWeather(
        location: JsonObject?,
        current: JsonObject?
    ): Weather {
        val wind = JsonExt.e(current ?: this, "wind")
        // The first field is the device clock at conversion time. Text and icon fall back to the
        // day's values, and temperatures are rounded, so 21.6 becomes "22".
        return Weather(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()),
            current?.let { JsonExt.f(it, "weather_text") }
                ?: JsonExt.f(this, "weather_text"),
            current?.let { JsonExt.f(it, "weather_icon_url") }
                ?: JsonExt.f(this, "weather_icon_url"),
            current?.let { JsonExt.c(it, "temperature") }?.roundToInt()?.toString(),
            JsonExt.c(this, "temp_high")?.roundToInt()?.toString(),
            JsonExt.c(this, "temp_low")?.roundToInt()?.toString(),
            wind?.let { JsonExt.f(it, "direction") },
            wind?.let { JsonExt.f(it, "level") },
            current?.let { JsonExt.f(it, "humidity") },
            JsonExt.f(this, "air_quality"),
            JsonExt.f(this, "date"),
            location?.let { JsonExt.e(it, "admin_area") }?.let { JsonExt.f(it, "name") },
            location?.let { JsonExt.e(it, "city") }?.let { JsonExt.f(it, "name") },
            location?.let { JsonExt.f(it, "localized_name") }
        )
    }
}
