/*
 * Verifies the token with checkUserFormWeb on the caller's dispatcher. Then, on the main thread,
 * it closes the wait dialog and finishes the activity with result code 2.
 */
package com.lemon.clock.ui.user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * onResume 中校验用户 token 后结束页面
 */
suspend fun UserSignInActivity.finishSignInAfterToken(token: String) {
    checkUserFormWeb(token)
    withContext(Dispatchers.Main) {
        dismissWaitDialog()
        setResult(2)
        finish()
    }
}
