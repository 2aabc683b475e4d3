/*
 * Builds one Retrofit service per backend, each on its own OkHttpClient with 60-second connect,
 * read and write timeouts and a Gson converter. Base URLs come from JVM system properties when
 * they are set, and fall back to built-in defaults otherwise. The user and subscribe services
 * share one property. Nothing is cached: every getter call or property read builds a fresh client
 * and service. Only the custom service's client carries the host-rewriting interceptor.
 */
package com.lemon.clock.net

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetManager {

    val userHttpService: UserHttpService @JvmName("userHttpService") get() = getUserHttpService()
    val subscribeHttpService: SubscribeHttpService @JvmName("subscribeHttpService") get() = getSubscribeHttpService()
    val customHttpService: CustomHttpService @JvmName("customHttpService") get() = getCustomHttpService()

    /** Absolute https://api.vendor.example/ URLs go to the "clock.api.vendor" setting when it is set. */
    private val vendorHost = Interceptor { chain ->
        val request = chain.request()
        // The property is read on every request, so a change takes effect without rebuilding the
        // client. A value that does not parse as a URL yields null and leaves requests untouched.
        val base = System.getProperty("clock.api.vendor")?.toHttpUrlOrNull()
        if (base == null || request.url.host != "api.vendor.example") {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build())
        }
    }

    fun getCustomHttpService(): CustomHttpService {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(vendorHost)
            .build()
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("clock.api.vivo") ?: "https://developer-api.vivo.com.cn/gateway/developer/app/publish/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CustomHttpService::class.java)
        return retrofit
    }

    fun getOppoHttpService(): OppoHttpService {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("clock.api.oppo") ?: "https://appstore-openapi-cn.heytapmobi.com/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(OppoHttpService::class.java)
        return retrofit
    }

    fun getSubscribeHttpService(): SubscribeHttpService {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("clock.api.backend") ?: "https://api.backend.example/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SubscribeHttpService::class.java)
        return retrofit
    }

    fun getUserHttpService(): UserHttpService {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("clock.api.backend") ?: "https://api.backend.example/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UserHttpService::class.java)
        return retrofit
    }

}
