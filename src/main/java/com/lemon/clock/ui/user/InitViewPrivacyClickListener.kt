/*
 * Handles taps on the sign-in button by first requiring the privacy checkbox to be ticked. If it
 * is unticked, a non-cancelable privacy dialog is shown, and confirming it ticks the box and
 * replays this same click. Once the box is ticked, the wait dialog is shown and the activity's
 * aliResult is handed to toSignInAli in a coroutine on the IO dispatcher.
 */
package com.lemon.clock.ui.user

import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 支付宝登录按钮监听器
 */
class InitViewPrivacyClickListener(
    private val activity: UserSignInActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!activity.binding.privacyConfirmButton.isChecked) {
            PrivacyConfirmDialogFragment().apply {
                isCancelable = false
                setOnConfirmListener(object : PrivacyConfirmDialogFragment.OnConfirmListener {
                        override fun onClick() {
                            this@InitViewPrivacyClickListener.activity.binding.privacyConfirmButton.isChecked = true
                            // This second call now passes the checkbox test, so sign-in continues
                            // without another tap.
                            this@InitViewPrivacyClickListener.onClick(v)
                        }
                    })
                show(this@InitViewPrivacyClickListener.activity.supportFragmentManager, "privacy_dialog")
            }
            return
        }

        activity.showWaitDialog()
        // aliResult is read inside the coroutine, so its value at that moment is what gets used.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val authInfo = activity.aliResult
            if (authInfo != null) {
                activity.toSignInAli(authInfo, -1, 0, null)
            } else {
                // Only this branch dismisses the wait dialog here. The toast and dialog are UI
                // calls, so they switch to the main thread.
                withContext(Dispatchers.Main) {
                    activity.dismissWaitDialog()
                    Toast.makeText(
                        activity,
                        "支付宝授权码获取失败",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
