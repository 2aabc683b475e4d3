/*
 * Checks the token via checkUserFormWeb, then passes its result to updateUserInner on the main
 * thread.
 */
package com.lemon.clock.ui.user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserSettingsActivity.updateUserFlow(token: String?) {
    val formWebUserInfo: String = checkUserFormWeb(token!!)
    withContext(Dispatchers.Main){
        updateUserInner(formWebUserInfo)
    }
}
