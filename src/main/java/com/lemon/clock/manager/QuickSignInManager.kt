/*
 * Creates the WeChat open-SDK API on the application context, registers the app id with it, and
 * publishes the result through the static wxApi.
 */
package com.lemon.clock.manager

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 第三方快捷登录/支付共用的微信 API 入口
 */
class QuickSignInManager private constructor() {

    /** 创建并注册微信 API，同时记入 [wxApi] 供登录、支付、订阅消息使用。 */
    fun createWXAPI(context: Context): IWXAPI {
        val api = WXAPIFactory.createWXAPI(context.applicationContext, WECHAT_APP_ID, true)
        api.registerApp(WECHAT_APP_ID)
        // wxApi stays null until createWXAPI first runs; each later call replaces it with the new
        // object.
        wxApi = api
        return api
    }

    companion object {
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        private val instance = QuickSignInManager()

        @JvmStatic
        var wxApi: IWXAPI? = null

        @JvmStatic
        fun getInstance(): QuickSignInManager = instance
    }
}
