/*
 * Declares the Retrofit calls that NetManager.getCustomHttpService binds to one client, whose
 * interceptor can redirect the vendor host. Only getAppVersionByVIVO takes its address from the
 * base URL. Every other call receives its full address through @Url. Each call runs only when the
 * returned Call is executed or enqueued.
 */
package com.lemon.clock.net

import com.lemon.clock.vo.AccessToken
import com.lemon.clock.vo.AppUpdateResponse
import com.lemon.clock.vo.GaidCertResult
import com.lemon.clock.vo.ProductResult
import com.lemon.clock.vo.VIVOResult
import com.lemon.clock.vo.VIVOUpdate
import com.lemon.clock.vo.WechatMessageRequest
import com.lemon.clock.vo.WechatMessageResult

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CustomHttpService {
    @Headers("content-type: application/json")
    @POST("get-online-version/")
    fun getAppVersionByVIVO(@Body vivoUpdate: VIVOUpdate): Call<VIVOResult>

    @GET
    @Headers("content-type: application/json", "encrypted:true")
    fun getOaidCert(
        @Url url: String,
        @Header("globalParams") globalParams: String,
        @Header("token") token: String,
    ): Call<GaidCertResult>

    @GET
    @Headers("content-type: application/json", "encrypted:true")
    fun getOurProducts(
        @Url url: String,
        @Header("globalParams") globalParams: String,
        @Header("token") token: String,
        @Query("channelId") channelId: String,
        @Query("phoneBrand") phoneBrand: String,
    ): Call<ProductResult>

    @GET
    @Headers("content-type: application/json", "encrypted:true")
    fun getUpdateAppInfo(
        @Url url: String,
        @Header("globalParams") globalParams: String,
        @Header("token") token: String,
    ): Call<AppUpdateResponse>

    /**
     * grant_type, appid and secret all go in the query string, so they form part of the full
     * request URL; no extra headers are set.
     */
    @GET
    fun getWechatToken(
        @Url url: String,
        @Query("grant_type") grantType: String,
        @Query("appid") appId: String,
        @Query("secret") secret: String,
    ): Call<AccessToken>

    @POST
    fun postWechatMessage(
        @Url url: String,
        @Query("access_token") accessToken: String,
        @Body userInfoRequest: WechatMessageRequest,
    ): Call<WechatMessageResult>
}
