/*
 * Offers a dialog for completing the account after a password check, then sends the entered phone
 * number and password to the user service. execute gets a check result from the activity and
 * switches to Main to build the dialog, but only when a result came back and reports empty; the
 * account prefills the phone field. Confirming shows a wait dialog and sends the request on an IO
 * coroutine in the activity's lifecycle scope. If a token is returned, local data moves from the
 * old token to the new one, and a toast on Main reports the outcome.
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

internal class ShowAccountCompleteTask(
    private val activity: UserSettingsActivity
) {

    /**
     * Must be called from a coroutine. The password check runs in the caller's context, and only
     * the dialog work moves to Main, because fragments have to be shown on the main thread.
     */
    suspend fun execute() {
        val checkAccountCompleteResult = activity.checkAccountPassword()
        withContext(Dispatchers.Main) {
            if (checkAccountCompleteResult != null && checkAccountCompleteResult.result.isEmpty()) {
                val accountCompleteDialogFragment = AccountCompleteDialogFragment()
                // The phone field is filled only when the account is non-empty, so a null or empty
                // account leaves it blank.
                if (!TextUtils.isEmpty(checkAccountCompleteResult.result.account)) {
                    accountCompleteDialogFragment.setTelephone(checkAccountCompleteResult.result.account!!)
                }
                accountCompleteDialogFragment.setOnConfirmListener(
                        object : AccountCompleteDialogFragment.OnConfirmListener {
                            override fun onConfirm(tel: String, password: String) {
                                activity.showWaitDialog()
                                // call.execute() blocks, so the request runs on Dispatchers.IO, in
                                // a coroutine bound to the activity's lifecycle.
                                activity.lifecycleScope.launch(Dispatchers.IO) {
                                    var accountCompleteResult: AccountCompleteResult? = null
                                    try {
                                        val accountCompleteInfo =
                                            AccountCompleteInfo(tel, password, password)
                                        val call = NetManager.getUserHttpService().importAccountPassword(
                                                GlobalInfoManager.getInstance()
                                                    .getGlobalParams(activity),
                                                DataShare.getStringValue(
                                                    "clock_user_token_key",
                                                    ""
                                                ),
                                                accountCompleteInfo
                                            )
                                        // An exception or a response with no body leaves
                                        // accountCompleteResult null. That leads to the toast
                                        // asking the user to check the phone number and password.
                                        accountCompleteResult = call.execute().body()
                                    } catch (e: Exception) {
                                    }

                                    // Switch the local data over to the token of the completed account
                                    if (!TextUtils.isEmpty(accountCompleteResult?.result?.token)) {
                                        // The old user and goods records are deleted while
                                        // DataShare still holds the previous token. Once the token
                                        // is overwritten below, they could no longer be found by
                                        // it.
                                        activity.userViewModel!!.deleteUserByToken(
                                            DataShare.getStringValue(
                                                "clock_user_token_key",
                                                ""
                                            ))
                                        activity.userViewModel!!.deleteUserGoodsByToken(
                                            DataShare.getStringValue(
                                                "clock_user_token_key",
                                                ""
                                            )
                                        )
                                        DataShare.putValue(
                                            "clock_user_token_key",
                                            accountCompleteResult!!.result.token
                                        )
                                        // The activity is then asked to load the user for the new
                                        // token, still on the IO coroutine.
                                        activity.checkUserFormWeb(accountCompleteResult.result.token)
                                    }
                                    // The wait dialog is dismissed on every path, and then one of
                                    // three toasts is chosen. A token means success and closes the
                                    // dialog. A result without a token says the phone number
                                    // already has its own account. No result asks the user to
                                    // recheck the phone number and password.
                                    withContext(Dispatchers.Main) {
                                        activity.dismissWaitDialog()
                                        if (accountCompleteResult != null) {
                                            val result = accountCompleteResult.result
                                            if (!TextUtils.isEmpty(result?.token)) {
                                                accountCompleteDialogFragment.dismiss()
                                                Toast.makeText(
                                                    activity,
                                                    "已完善账号",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            } else {
                                                Toast.makeText(
                                                    activity,
                                                    "该手机号已单独注册账户，无法绑定，请您重新输入。",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        } else {
                                            Toast.makeText(activity, "请确认手机号或密码是否正确", Toast.LENGTH_SHORT)
                                                .show()
                                        }
                                    }
                                }

                            }
                        })
                // The dialog is only dismissed after success, so it stays open after a failed
                // attempt and the user can retry.
                accountCompleteDialogFragment.show(
                    activity.supportFragmentManager,
                    "account_complete"
                )
            }
        }
    }

}
