/*
 * Checks whether the signed-in account already has a password, then either opens a dialog to
 * complete it or carries on with the action picked by state. checkAccountPassword runs on the
 * caller's dispatcher, and all dialog and toast work then moves to the main thread. When the user
 * confirms in the dialog, a coroutine on the activity's lifecycleScope calls the import endpoint
 * on the IO dispatcher. A non-empty token in the reply counts as success: the data cached under
 * the old token is deleted, the new token is stored, the user is reloaded and the dialog closes.
 * On any other outcome the dialog stays open and a message is shown.
 */
package com.lemon.clock.ui.user

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.vo.AccountCompleteInfo
import com.lemon.clock.vo.AccountCompleteResult
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun UserInfoActivity.checkAccountCompleted(state: Int) {
    val checkAccountCompleteResult = checkAccountPassword()
    withContext(Dispatchers.Main) {
        dismissWaitDialog()
        if (checkAccountCompleteResult != null) {
            if (checkAccountCompleteResult.result.isEmpty) {
                // The account has no password yet: ask the user to complete it first
                val accountCompleteDialogFragment = AccountCompleteDialogFragment()
                // TextUtils.isEmpty is false for both null and "", so the !! on the next line
                // cannot meet a null account.
                if (!TextUtils.isEmpty(checkAccountCompleteResult.result.account)) {
                    accountCompleteDialogFragment.setTelephone(checkAccountCompleteResult.result.account!!)
                }
                accountCompleteDialogFragment.setOnConfirmListener(object : AccountCompleteDialogFragment.OnConfirmListener {
                    override fun onConfirm(tel: String, password: String) {
                        showWaitDialog()
                        lifecycleScope.launch(Dispatchers.IO) {
                            var result: AccountCompleteResult? = null
                            try {
                                // The current token is read from DataShare with "" as the default,
                                // and the password is passed twice into AccountCompleteInfo. Any
                                // exception leaves result null, which leads to the fixed failure
                                // toast further down.
                                result = NetManager.getUserHttpService().importAccountPassword(GlobalInfoManager.getInstance().getGlobalParams(this@checkAccountCompleted), DataShare.getStringValue("clock_user_token_key", ""), AccountCompleteInfo(tel, password, password)).execute().body()
                            } catch (e: Exception) {
                            }
                            // Success depends on a non-empty token, not just a non-null body,
                            // because a reply that carries only a message has an empty token.
                            if (result != null && !TextUtils.isEmpty(result.result.token)) {
                                // Drop the data cached under the old token before switching to the new one
                                userViewModel!!.deleteUserByToken(DataShare.getStringValue("clock_user_token_key", ""))
                                userViewModel!!.deleteUserGoodsByToken(DataShare.getStringValue("clock_user_token_key", ""))
                                // This must run after both deletes, since they look up the old
                                // token under the same key that this call overwrites.
                                DataShare.putValue(
                                        "clock_user_token_key",
                                        result.result.token
                                )
                                // Reloads the user with the new token while still on the IO
                                // dispatcher, before the main-thread UI update.
                                checkUserFormWeb(result.result.token)
                            }
                            withContext(Dispatchers.Main) {
                                dismissWaitDialog()
                                if (result != null) {
                                    if (!TextUtils.isEmpty(result.result.token)) {
                                        accountCompleteDialogFragment.dismiss()
                                        Toast.makeText(this@checkAccountCompleted, "已完善账号", Toast.LENGTH_SHORT).show()
                                    } else {
                                        // The server's own message is shown, and the dialog is
                                        // left open so the user can correct the input and confirm
                                        // again.
                                        Toast.makeText(this@checkAccountCompleted, result.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this@checkAccountCompleted, "请确认手机号或密码是否正确", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                })
                accountCompleteDialogFragment.show(supportFragmentManager, "account_complete")
            } else {
                // State 0 binds a phone, 1 binds an email and 2 opens the password change view;
                // any other value does nothing.
                when (state) {
                    0 -> {
                        bindTel()
                    }
                    1 -> {
                        bindEmail()
                    }
                    2 -> {
                        showUpdatePasswordView()
                    }
                }
            }
        } else {
            Toast.makeText(this@checkAccountCompleted, "网络异常",
                Toast.LENGTH_SHORT).show()
        }
    }
}
