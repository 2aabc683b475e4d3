/*
 * Binds a phone account to the signed-in user and reports the outcome in the UI. bind derives a
 * verify type from the password, shows the wait dialog, then calls the activity's bindAccount on
 * the IO dispatcher. A true result stores the account on the activity's user and saves it through
 * the view model. The Main block then closes the wait dialog, shows a toast and, on success,
 * closes the dialog held in the ref.
 */
package com.lemon.clock.ui.user

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.vo.CheckParamsResult
import com.lemon.clock.vo.UpdateAccountInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TelephoneBindCallback(val activity: UserInfoActivity, val telephoneBindDialogFragment:  Ref.ObjectRef<*>) : TelephoneBindDialogFragment.BindCallback {
    override fun bind(account: String, password: String?) {
        // verifyType is 0 with a non-empty password and 1 when it is null or empty.
        var verifyType = 0
        if (TextUtils.isEmpty(password)) {
            verifyType = 1
        }

        activity.showWaitDialog()

        activity.lifecycleScope.launch(Dispatchers.IO) {
            var checkParamsResult: Ref.ObjectRef<CheckParamsResult> = Ref.ObjectRef()
            // A null result from bindAccount counts as failure in both checks below.
            checkParamsResult.element = activity.bindAccount(
                UpdateAccountInfo(
                    account,
                    0,
                    password,
                    verifyType
                )
            )

            checkParamsResult.let {
                // The account is written and saved only on success; user and userViewModel must be
                // non-null, or the !! throws.
                if (it.element != null && it.element!!.result) {
                    activity.user!!.account = account
                    activity.userViewModel!!.updateUser(activity.user!!)
                }
            }

            // Toasts and dialog dismissal must run on the main thread.
            withContext(Dispatchers.Main) {

                activity.dismissWaitDialog()
                checkParamsResult.element.let {
                    if (it != null) {
                        // The ref's element must be a TelephoneBindDialogFragment on success, or
                        // the cast throws.
                        if (it.result) {
                            Toast.makeText(activity, "绑定成功", Toast.LENGTH_SHORT).show()
                            (telephoneBindDialogFragment.element as TelephoneBindDialogFragment).dismiss()
                        } else if (it.code == 10010) {
                            // Code 10010 is checked only when result is false, and its fixed
                            // message replaces the result's own message.
                            Toast.makeText(activity, "该手机号已单独注册账户，无法绑定，请您重新输入。", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // A null result gets a fixed failure toast, and the bind dialog stays
                        // open.
                        Toast.makeText(activity, "绑定失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
