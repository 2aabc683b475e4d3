/*
 * Logs the user out in two steps. It deletes the session for `userToken` through the view model,
 * then on the main thread blanks the stored and in-memory token and shows a toast.
 */
package com.lemon.clock.ui.user

import android.widget.Toast
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserSettingsActivity.deleteUserSession() {
    // `userViewModel` and `userToken` must both be non-null here, or `!!` throws before anything
    // is cleared.
    userViewModel!!.deleteUserByToken(userToken!!)
    withContext(Dispatchers.Main) {
        DataShare.putValue("clock_user_token_key", "")
        this@deleteUserSession.userToken = ""
        Toast.makeText(this@deleteUserSession, "已退出登录", Toast.LENGTH_SHORT).show()
    }
}
