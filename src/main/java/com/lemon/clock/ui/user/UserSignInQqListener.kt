/*
 * Receives QQ login callbacks from the Tencent SDK. Only a completed login does anything: it shows
 * the wait dialog and passes the raw response to toSignInQQ on the IO dispatcher. Errors,
 * cancellations and warnings are ignored.
 */
package com.lemon.clock.ui.user

import androidx.lifecycle.lifecycleScope
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserSignInQqListener(
    private val activity: UserSignInActivity
) : IUiListener {
    override fun onComplete(info: Any?) {
        activity.showWaitDialog()
        activity.lifecycleScope.launch(Dispatchers.IO) { activity.toSignInQQ(info, 0) }
    }

    override fun onError(error: UiError?) {
    }

    override fun onCancel() {
    }

    override fun onWarning(p0: Int) {
    }
}
