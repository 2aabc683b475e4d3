/*
 * Deletes the logged-in user and their goods by the stored token, then, on the main thread, shows
 * a password-changed toast, clears the token and finishes the activity.
 */
package com.lemon.clock.ui.user

import android.widget.Toast
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserInfoActivity.deleteUserAndGoods() {
    userViewModel!!.deleteUserByToken(DataShare.getStringValue("clock_user_token_key", "")!!)
    userViewModel!!.deleteUserGoodsByToken(DataShare.getStringValue("clock_user_token_key", "")!!)
    withContext(Dispatchers.Main) {
        Toast.makeText(this@deleteUserAndGoods, "密码修改成功，请重新登录", Toast.LENGTH_SHORT)
            .show()
        // The token is cleared only after both deletes have read it.
        DataShare.putValue("clock_user_token_key", "")
        finish()
    }
}
