/*
 * Declares the single app-version lookup that NetManager.getOppoHttpService builds.
 */
package com.lemon.clock.net

import com.lemon.clock.vo.OppoUpdate

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface OppoHttpService {
    /**
     * The leading slash resolves against the host root, so any path in an overriding base URL is
     * dropped.
     */
    @GET("/resopen/app/version/{packageName}")
    @Headers("content-type: application/json")
    fun toOppoUpdateAppSign(
        @Path("packageName") packageName: String,
        @Header("oak") oak: String,
        @Header("sign") sign: String,
        @Header("t") time: String,
    ): Call<OppoUpdate>
}
