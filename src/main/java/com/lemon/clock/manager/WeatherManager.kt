package com.lemon.clock.manager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.text.TextUtils
import com.lemon.clock.account.AccountManager
import com.lemon.clock.account.WeatherApi
import com.lemon.clock.vo.Weathers
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.runBlocking
import com.hjq.permissions.XXPermissions

//天气WebApi
class WeatherManager {
    /**
     * The ACTION_WEATHER_UPDATED broadcast is limited to this app's own package through
     * setPackage.
     */
    companion object{
        const val ACTION_WEATHER_UPDATED = "com.lemon.clock.action.WEATHER_UPDATED"

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still share one
         * instance.
         */
        private val weatherManager: WeatherManager by lazy {
            return@lazy WeatherManager()
        }

        fun getInstance(): WeatherManager{
            return weatherManager
        }
    }

    /**
     * The order is: a fresh cache is returned with no network call; if the account is unavailable,
     * the cache or an empty result stamped now is returned; otherwise fetch, then save only a
     * complete result.
     */
    fun getWeather(context: Context, longitude: String?, latitude: String?, maxAgeMs: Long = WeatherPolicy.FRESH_MS): Weathers {
        val now = System.currentTimeMillis()
        val cached = getCachedWeathers()
        // isFresh is true only for a complete same-day cache, so cached is non-null here.
        if (WeatherPolicy.isFresh(cached, now, maxAgeMs)) {
            return cached!!
        }
        if (!AccountManager.isAvailable()) {
            // This empty result is never saved, so the stored cache survives.
            return cached ?: Weathers(null, null, now, null)
        }
        val web = getWebData(context, longitude ?: "", latitude ?: "")
        // Freshness is measured from the local start of the request. With FRESH_MS, a result from
        // 10:00 is served from cache until 10:29:59.999.
        web.requestTime = now
        // An incomplete result never overwrites the stored cache and sends no broadcast.
        if (WeatherPolicy.hasData(web)) {
            WeatherStore.save(web)
            // Notify listeners only on a real refresh, not on the cached branches above.
            context.sendBroadcast(Intent(ACTION_WEATHER_UPDATED).setPackage(context.packageName))
        }
        return WeatherPolicy.resolve(web, cached, now)
    }

    // Cached weather, only when it is complete and was requested today.
    fun getCachedWeathers(): Weathers? = WeatherPolicy.usable(WeatherStore.load(), System.currentTimeMillis())

    /**
     * Empty coordinates fall back to the stored longitude_key and latitude_key values. runBlocking
     * blocks the calling thread until the fetch returns.
     */
    private fun getWebData(context: Context, longitude: String, latitude: String): Weathers {
        var tmpLongitude = longitude
        if(tmpLongitude.isEmpty()) {
            tmpLongitude = DataShare.getStringValue("longitude_key", "") ?: ""
        }
        var tmpLatitude = latitude
        if(tmpLatitude.isEmpty()) {
            tmpLatitude = DataShare.getStringValue("latitude_key", "") ?: ""
        }
        return runBlocking { WeatherApi.fetch(context, tmpLongitude, tmpLatitude) }
    }

    // 监听定位信息结果 SUCCESS -- 成功；UNAUTHORIZED -- 未授权；ERROR -- 失败；LOADING -- 定位中
    enum class LocationResult {
        ERROR,
        UNAUTHORIZED,
        SUCCESS,
        LOADING
    }

    fun removeLocationListener(context: Context, listener: LocationListener) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.removeUpdates(listener)
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(context: Context,
                        locationListener: LocationListener): LocationResult {
        // A false result here returns UNAUTHORIZED before LocationManager is touched.
        if (!XXPermissions.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            //若未授权权限
            return LocationResult.UNAUTHORIZED
        }
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Only enabled providers count. The preference is network, then GPS, then fused.
            val providers: List<String> = locationManager.getProviders(true)
            var locationProvider: String = ""
            if (providers.isEmpty()) {
            } else {
                locationProvider = if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    LocationManager.NETWORK_PROVIDER
                } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    LocationManager.GPS_PROVIDER
                } else if (providers.contains(LocationManager.FUSED_PROVIDER)) {
                    LocationManager.FUSED_PROVIDER
                } else {
                    ""
                }
            }
            // An empty provider means nothing matched, so no lookup is made.
            val location: Location? = if (!TextUtils.isEmpty(locationProvider)) {
                //通过定位到最后的位置，直接获取经纬度
                locationManager.getLastKnownLocation(locationProvider)
            } else {
                null
            }
            // A last known location goes to the listener synchronously, and no updates are
            // registered.
            if (location != null) {
                //经纬度获取成功
                locationListener.onLocationChanged(location)
            } else {
                //定位到最后一次定位信息失败，初始化定位监听
                locationManager.removeUpdates(locationListener)
                // The listener is removed first, so repeated calls never register it twice.
                // Updates come every 1000 ms or 1 m of movement until removeLocationListener is
                // called.
                return if (!TextUtils.isEmpty(locationProvider)) {
                    locationManager.requestLocationUpdates(
                        locationProvider,
                        1000,
                        1f,
                        locationListener
                    )
                    LocationResult.LOADING
                } else {
                    LocationResult.ERROR
                }
            }
            return LocationResult.SUCCESS
        } catch (e: Exception) {
            // Any exception, including SecurityException from the location calls, maps to ERROR.
            return LocationResult.ERROR
        }
    }

    /** Receives the weather fetched after a location fix (null when nothing could be fetched). */
    interface OnLocationListener {
        fun onLocationFinish(weathers: Weathers?)
    }

    private val locationListeners = HashMap<OnLocationListener, LocationListener>()

    /**
     * Weather for a page that shows it: null while weather display is off (no weather service or
     * the setting is off). Otherwise the usable cache, and when that is not fresh, a location-based
     * refresh is started whose result reaches [listener] on the main thread.
     */
    fun getUseWeather(context: Context, listener: OnLocationListener): Weathers? {
        if (!AccountManager.hasWeather() || !DataShare.getValue("weather_show_state", false)) return null
        val cached = getCachedWeathers()
        if (!WeatherPolicy.isFresh(cached, System.currentTimeMillis(), WeatherPolicy.FRESH_MS)) {
            updateWeatherData(context, listener)
        }
        return cached
    }

    /** Locates, fetches and hands the result to [listener] on the main thread. */
    fun updateWeatherData(context: Context, listener: OnLocationListener) {
        val appContext = context.applicationContext
        val main = android.os.Handler(android.os.Looper.getMainLooper())
        // The result is delivered only while the listener is still registered here, so a page
        // that removed its listener in onDestroyView gets no late call.
        fun fetch(longitude: String, latitude: String) = Thread {
            val weathers = try { getWeather(appContext, longitude, latitude) } catch (e: Exception) { null }
            main.post { if (locationListeners.remove(listener) != null) listener.onLocationFinish(weathers) }
        }.start()
        val locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                DataShare.putValue("longitude_key", location.longitude.toString())
                DataShare.putValue("latitude_key", location.latitude.toString())
                removeLocationListener(appContext, this)
                fetch(location.longitude.toString(), location.latitude.toString())
            }

            override fun onProviderDisabled(provider: String) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onStatusChanged(provider: String?, status: Int, extras: android.os.Bundle?) {}
        }
        main.post {
            locationListeners[listener]?.let { removeLocationListener(appContext, it) }
            locationListeners[listener] = locationListener
            // Without a fix (no permission or no provider) the stored coordinates are used.
            val result = requestLocation(appContext, locationListener)
            if (result == LocationResult.UNAUTHORIZED || result == LocationResult.ERROR) {
                fetch("", "")
            }
        }
    }

    fun removeLocationListener(context: Context, listener: OnLocationListener) {
        locationListeners.remove(listener)?.let { removeLocationListener(context, it) }
    }
}
