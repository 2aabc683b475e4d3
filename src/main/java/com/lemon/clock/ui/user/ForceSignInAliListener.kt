/*
 * Confirm handler for the force-sign-in dialog that repeats the Alipay sign-in.
 */
package com.lemon.clock.ui.user

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForceSignInAliListener(private val activity: UserSignInActivity, private val authCode: String, private val thirdUserId: String) : ForceSignInDialogFragment.OnConfirmListener {
    override fun onConfirm() {
        activity.showWaitDialog()
        // Runs the request off the main thread; aliSignInCoroutine later dismisses the wait dialog
        // shown above.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.toSignInAli(authCode, -1, 1, thirdUserId)
        }
    }
}
