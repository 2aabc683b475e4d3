// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package com.velteria.nm.account.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.widget.Toast
import auth.Session
import auth.SignInResult
import o6.AuthResult

/** Connects the SDK's account screens with the app (the host). */
object AccountUi {
    /** What the app does for the SDK's screens. */
    interface Host {
        val nativeProviders: Set<String>
        suspend fun authorize(activity: Activity, provider: String): AuthResult
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
        suspend fun onSignedIn(result: SignInResult)
        suspend fun onSignedOut()
    }

    @Volatile internal var host: Host? = null
    internal var appContext: Context? = null

    fun install(context: Context, host: Host) {
        appContext = context.applicationContext
        this.host = host
    }
}

object NmKitConfig {
    fun helper(): Helper = Helper(AccountUi.host ?: throw IllegalStateException("AccountUi not installed"))
}

class Style(val isDark: Boolean)

class Helper internal constructor(private val host: AccountUi.Host) {
    val nativeProviders: Set<String> get() = host.nativeProviders

    fun style(activity: Activity): Style = Style(
        (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    )

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        host.onActivityResult(requestCode, resultCode, data)

    /** The provider's authorisation, or null (with a toast) when it failed. */
    suspend fun authorizeNative(activity: Activity, provider: String): AuthResult? {
        val result = host.authorize(activity, provider)
        if (!result.isSuccess) {
            Toast.makeText(activity, result.error ?: "授权失败", Toast.LENGTH_SHORT).show()
            return null
        }
        return result
    }

    suspend fun onSignedIn(session: Session) = host.onSignedIn(SignInResult(session))
}

object SignInHandoff {
    /** Back to the screen that asked for sign-in; the sign-in screen finishes itself. */
    fun returnToHost(activity: Activity, onDone: () -> Unit) {
        onDone()
    }
}
