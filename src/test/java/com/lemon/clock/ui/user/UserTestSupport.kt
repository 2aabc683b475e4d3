/*
 * Shared helpers for the user tests. startSignedOut starts a local backend and clears any session
 * and stored token. signInFrom walks the two nested sign-in activities that a sign-in request
 * opens and passes each result back up by hand, because Robolectric records started activities
 * instead of launching them.
 */
package com.lemon.clock.ui.user

import com.lemon.clock.testing.waitUntil
import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import auth.AuthRegistry
import auth.HostedSignInActivity
import backend.LocalBackendServer
import com.velteria.nm.account.ui.NmSignInActivity
import ej.tallalio.easyclock.DataShare
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A fresh local server the app's URLs point at, and a signed-out app. */
fun startSignedOut(): LocalBackendServer {
    val server = LocalBackendServer().start().useAsAppBackend()
    // Clearing both the session and the token makes each test begin signed out, whatever the
    // previous test left.
    if (AuthRegistry.session().isLoggedIn()) AuthRegistry.session().set(null)
    DataShare.putValue("clock_user_token_key", "")
    return server
}

/**
 * From [caller], which has just asked for sign-in (SignIn.intent), goes through the account SDK's
 * sign-in screen with [account]/[password] ([register]: sign up) and hands the result back.
 */
fun signInFrom(caller: Activity, account: String, password: String, register: Boolean): Intent {
    val signInIntent = shadowOf(caller).nextStartedActivityForResult
    // The caller's pending request must open NmSignInActivity; any other target fails here.
    assertTrue(signInIntent.intent.component!!.className == NmSignInActivity::class.java.name)
    val nm = Robolectric.buildActivity(NmSignInActivity::class.java, signInIntent.intent).setup().get()
    var hostedRequest: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    // NmSignInActivity starts the hosted screen asynchronously, so the helper polls for that
    // request and keeps it.
    waitUntil { shadowOf(nm).nextStartedActivityForResult?.also { hostedRequest = it } != null }
    val hosted = Robolectric.buildActivity(HostedSignInActivity::class.java, hostedRequest!!.intent).setup().get()
    hosted.window.decorView.findViewWithTag<EditText>("account").setText(account)
    hosted.window.decorView.findViewWithTag<EditText>("password").setText(password)
    hosted.window.decorView.findViewWithTag<Button>(if (register) "sign_up" else "sign_in").performClick()
    waitUntil { hosted.isFinishing }
    // Results go back in reverse order: the hosted screen's code and data to NmSignInActivity,
    // then only NmSignInActivity's code, with no data, to the caller.
    shadowOf(nm).receiveResult(hostedRequest!!.intent, shadowOf(hosted).resultCode, shadowOf(hosted).resultIntent)
    waitUntil { nm.isFinishing }
    shadowOf(caller).receiveResult(signInIntent.intent, shadowOf(nm).resultCode, null)
    return signInIntent.intent
}
