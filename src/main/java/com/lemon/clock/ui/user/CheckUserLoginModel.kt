/*
 * Suspending extension: fetches the login model, then on the main thread closes the wait dialog
 * and, only when result is 1, reveals the gen button and divider and calls genLogin.
 */
package com.lemon.clock.ui.user

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserSignInActivity.checkUserLoginModel() {
    val loginModel = checkLoginModel()
    withContext(Dispatchers.Main) {
        dismissWaitDialog()
        if (loginModel != null && loginModel.result == 1) {
            binding.genButton.visibility = View.VISIBLE
            binding.genDividerView.visibility = View.VISIBLE
            genLogin(false, 0)
        }
    }
}
