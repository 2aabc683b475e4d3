package com.lemon.clock.account

import android.app.Activity
import android.content.Intent
import auth.SignInResult
import com.velteria.nm.account.ui.AccountUi
import o6.AuthResult

/** What the app does for the account SDK's screens: native providers, and keeping the local
 *  account mirror in step with sign-in and sign-out. */
internal object AccountUiHost : AccountUi.Host {

    override val nativeProviders: Set<String>
        get() = NativeSocialAuth.PROVIDERS

    override suspend fun authorize(activity: Activity, provider: String): AuthResult =
        NativeSocialAuth.authorize(activity, provider)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        NativeSocialAuth.onActivityResult(requestCode, resultCode, data)

    override suspend fun onSignedIn(result: SignInResult) {
        AccountManager.onSignedIn(result)
    }

    override suspend fun onSignedOut() {
        AccountManager.signOut()
    }
}
