/*
 * Handles confirmation of the password-change dialog by sending the passwords through
 * activity.updatePassword on an IO coroutine while a wait dialog is shown. On success it deletes
 * the stored user and user-goods rows for the current token. It then clears the token, closes the
 * dialog and finishes the activity on the main thread, so the user has to log in again. Otherwise
 * it shows the server's message, or a fixed failure toast when there is no response.
 */
package com.lemon.clock.ui.user

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.vo.UpdatePasswordInfo
import ej.tallalio.easyclock.DataShare
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasswordUpdateConfirmListener(private val activity: UserInfoActivity, private val passwordUpdateDialogFragment: Ref.ObjectRef<PasswordUpdateDialogFragment>): PasswordUpdateDialogFragment.OnConfirmListener {

    override fun onClick(oldPassword: String?, password: String) {
        // A null or empty old password selects verifyType 1, and any other value selects 0.
        val verifyType = if(TextUtils.isEmpty(oldPassword)) 1 else 0
        activity.showWaitDialog()
        activity.lifecycleScope.launch (Dispatchers.IO) {
            val response = activity.updatePassword(UpdatePasswordInfo(oldPassword, password, password, verifyType))
            if (response?.result == true) {
                // These deletes read the token before the main-thread block blanks it, so this
                // order must hold.
                activity.userViewModel!!.deleteUserByToken(DataShare.getStringValue("clock_user_token_key", "")!!)
                activity.userViewModel!!.deleteUserGoodsByToken(DataShare.getStringValue("clock_user_token_key", "")!!)
            }
            withContext(Dispatchers.Main) {
                activity.dismissWaitDialog()
                if(response != null) {
                    if (response.result == true) {
                        // The dialog is read through the Ref only here, so it can be assigned
                        // after this listener is built.
                        passwordUpdateDialogFragment.element.dismiss()
                        DataShare.putValue("clock_user_token_key", "")
                        Toast.makeText(activity, "密码修改成功，请重新登录", Toast.LENGTH_SHORT).show()
                        activity.finish()
                    }
                    else {
                        Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, "绑定失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
