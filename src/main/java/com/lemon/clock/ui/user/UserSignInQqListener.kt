package com.lemon.clock.ui.user

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

class UserSignInQqListener(
    private val activity: UserSignInActivity
) : IUiListener {
    override fun onComplete(info: Any?) {
        // Only a completed QQ login shows the wait dialog. Error, cancel and warning do nothing.
        activity.showWaitDialog()
        activity.toSignInQQ(info, 0)
    }

    override fun onError(error: UiError?) {
    }

    override fun onCancel() {
    }

    override fun onWarning(p0: Int) {
    }
}
