// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package com.velteria.nm.account.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import common.ActivityStyler
import common.ErrorMessages
import common.NmStrings
import common.PwaEligibilityGate

import auth.AuthModule
import auth.HostedSignIn
import auth.Session

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import widgets.LoadingOverlay

/**
 * Sign-in [Activity]: launches the hosted sign-in flow and completes it with the
 * resulting session. A native-provider result is handed to the helper for platform
 * auth first. Finishes with [Activity.RESULT_OK] on success.
 */
class NmSignInActivity : Activity() {

    private val scope = MainScope()
    private lateinit var busy: View
    private var cancelable = false
    private lateinit var hostedSignIn: HostedSignIn

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStyler.applyTo(this)
        // A centered loading overlay, shown while async work runs.
        busy = FrameLayout(this).apply {
            visibility = View.GONE
            addView(
                LoadingOverlay.create(context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER,
                ),
            )
        }
        setContentView(busy)
        hostedSignIn = AuthModule.hostedSignIn(this)

        // On recreation the hosted flow is already running; launching it again
        // would start a second one.
        if (savedInstanceState != null) return

        val helper = NmKitConfig.helper()
        scope.launch {
            // Back stays allowed while the hosted intent is being built.
            showBusy(true)
            try {
                // A failing style lookup falls back to the default.
                val dark = runCatching { helper.style(this@NmSignInActivity).isDark }.getOrDefault(false)
                val intent = hostedSignIn.createIntent(helper.nativeProviders, this@NmSignInActivity, dark)
                startActivityForResult(intent, REQUEST_HOSTED_SIGN_IN)
            } catch (e: Exception) {
                show(e)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The helper gets first claim on every result; when it consumes one, nothing below runs
        // for it.
        if (NmKitConfig.helper().onActivityResult(this, requestCode, resultCode, data)) return
        when (requestCode) {
            REQUEST_HOSTED_SIGN_IN -> scope.launch {
                // A successful result switches the overlay to non-cancelable, so back cannot
                // interrupt the session handling.
                if (resultCode == RESULT_OK) showBusy(false)
                try {
                    when (val outcome = hostedSignIn.parseResult(resultCode, data)) {
                        is HostedSignIn.Outcome.SignedIn -> complete { outcome.session }
                        is HostedSignIn.Outcome.Native -> complete {
                            // A declined native authorization ends sign-in without an error.
                            val payload = NmKitConfig.helper().authorizeNative(this@NmSignInActivity, outcome.provider)
                                ?: return@complete null
                            AuthModule.client().signInNative(payload)
                        }
                        // No result is set, so the caller receives RESULT_CANCELED.
                        HostedSignIn.Outcome.Cancelled -> finish()
                    }
                } catch (e: Exception) {
                    show(e)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back is swallowed only while the overlay is visible and marked non-cancelable.
        if (busy.visibility == View.VISIBLE && !cancelable) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Cancels pending coroutines so they stop before reaching this activity's views after
        // destruction.
        scope.cancel()
        super.onDestroy()
    }

    /** Runs [block] to produce the signed-in session, then notifies the helper and finishes. */
    private suspend fun complete(block: suspend () -> Session?) {
        // Back is ignored from here until the overlay hides or the activity finishes.
        showBusy(false)
        try {
            val session = block()
            if (session != null) {
                // A failing helper callback does not stop the sign-in from completing.
                runCatching { NmKitConfig.helper().onSignedIn(session) }
                Toast.makeText(this, NmStrings.signedIn, Toast.LENGTH_SHORT).show()
                setResult(RESULT_OK)
                AuthModule.postSignIn().run()
                PwaEligibilityGate.postIfNeeded()
                SignInHandoff.returnToHost(this, ::hideBusy)
            }
            // A null session also finishes here without calling setResult, so the caller sees
            // RESULT_CANCELED.
            hideBusy()
            finish()
        } catch (e: Exception) {
            show(e)
        }
    }

    private fun showBusy(cancelable: Boolean) {
        this.cancelable = cancelable
        busy.visibility = View.VISIBLE
    }

    private fun hideBusy() {
        busy.visibility = View.GONE
    }

    private fun show(e: Exception) {
        hideBusy()
        // A null description shows no toast, but the activity still finishes.
        ErrorMessages.describe(this, e)?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        finish()
    }

    private companion object {
        val REQUEST_HOSTED_SIGN_IN = 7101
    }
}
