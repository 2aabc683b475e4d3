/*
 * Declares the goods, order, subscription and weather calls served from the base URL that
 * NetManager.getSubscribeHttpService binds. Every call sends token and globalParams as headers and
 * is marked encrypted:true. Other inputs go in the query string, except order creation, which
 * takes a JSON body.
 */
package com.lemon.clock.net

import com.lemon.clock.vo.DeviceInfo
import com.lemon.clock.vo.GoodsResult
import com.lemon.clock.vo.OrderRequest
import com.lemon.clock.vo.OrderResponse
import com.lemon.clock.vo.PayResult
import com.lemon.clock.vo.UserGoodsResponse
import com.lemon.clock.vo.WeatherResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscribeHttpService {
    @GET("api/goods/getGoodsList")
    @Headers("encrypted:true")
    fun getGoodsList(
        @Header("token") token: String,
        @Query("packageKey") key: String,
        @Header("globalParams") globalParams: String,
    ): Call<GoodsResult>

    @Headers("content-type: application/json", "encrypted:true")
    @POST("api/order/createOrder")
    fun getOrderInfo(
        @Header("token") token: String,
        @Header("globalParams") globalParams: String,
        @Body orderRequest: OrderRequest,
    ): Call<OrderResponse>

    @GET("api/order/checkOrder")
    @Headers("encrypted:true")
    fun getPayResult(
        @Header("token") token: String,
        @Header("globalParams") globalParams: String,
        @Query("orderNo") orderNo: String,
    ): Call<PayResult>

    /**
     * Sends the same request as getPayResult but returns the raw ResponseBody, so the caller must
     * parse the body and close it.
     */
    @GET("api/order/checkOrder")
    @Headers("encrypted:true")
    fun getPayResult1(
        @Header("token") token: String,
        @Header("globalParams") globalParams: String,
        @Query("orderNo") orderNo: String,
    ): Call<ResponseBody>

    /**
     * globalParams is a DeviceInfo here. Retrofit turns it into the header value with toString,
     * because the Gson factory supplies no string converter.
     */
    @GET("api/goods/getGoodsTypeList")
    @Headers("encrypted:true")
    fun getServerList(
        @Header("token") token: String,
        @Header("globalParams") globalParams: DeviceInfo,
        @Query("packageKey") key: String,
    ): Call<ResponseBody>

    @GET("api/user/getUserSubList")
    @Headers("encrypted:true")
    fun getUserGoodsInfo(
        @Header("token") token: String,
        @Header("globalParams") globalParams: String,
        @Query("packageKey") packageKey: String,
    ): Call<UserGoodsResponse>

    /**
     * Longitude and latitude are plain strings, sent as given in the query with no formatting or
     * range check.
     */
    @GET("api/other/getAccuWeather")
    @Headers("encrypted:true")
    fun getWeather(
        @Header("token") token: String,
        @Header("globalParams") globalParams: String,
        @Query("longitude") lng: String,
        @Query("latitude") lat: String,
    ): Call<WeatherResponse>

}
