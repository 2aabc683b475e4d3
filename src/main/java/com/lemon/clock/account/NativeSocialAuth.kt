package com.lemon.clock.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lemon.clock.manager.QuickSignInManager
import o6.AuthResult
import z6.OneKeyProvider
import z6.QqProvider
import z6.SocialProviders
import z6.WeChatProvider

/**
 * Native social-SDK bridge.
 *
 * [init] only stores the application context. The social providers are created
 * lazily on first use.
 */
internal object NativeSocialAuth {

    /**
     * Read only when QuickSignInManager.wxApi is null. In that case [init] must have run before
     * [providers] is first used, or the lazy block throws UninitializedPropertyAccessException.
     */
    private lateinit var app: Context

    fun init(context: Context) {
        // The application context is kept so no Activity is held by this object.
        app = context.applicationContext
    }

    /** Provider names supported by [providers]. */
    val PROVIDERS: Set<String>
        get() = providers.PROVIDERS

    /**
     * Built once on first access; the default lazy mode is synchronized, so concurrent first calls
     * share one instance.
     */
    val providers: SocialProviders by lazy {
        SocialProviders(
            wechat = WeChatProvider(
                api = QuickSignInManager.wxApi
                    ?: QuickSignInManager.getInstance().createWXAPI(app),
                appId = "YOUR_WECHAT_APP_ID",
            ),
            qq = QqProvider(appId = "YOUR_QQ_APP_ID"),
            onekey = OneKeyProvider(),
        )
    }

    /** Runs the native authorization flow of [provider]. */
    suspend fun authorize(activity: Activity, provider: String): AuthResult =
        providers.authorize(activity, provider)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        providers.onActivityResult(requestCode, resultCode, data)
}
