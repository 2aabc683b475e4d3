/*
 * Binds an email address to the signed-in user and reports the outcome in the UI. bind picks a
 * verify type from the password, shows the activity's wait dialog, then calls the activity's
 * bindEmail on the IO dispatcher. When the result is true, it writes the email into the activity's
 * user and saves it through the view model, then switches to Main to close the wait dialog and
 * show a toast. On success it also hides the email check view, closes the dialog held in the ref
 * and opens a first sign-up dialog.
 */
package com.lemon.clock.ui.user

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.vo.CheckParamsResult
import com.lemon.clock.vo.UpdateEmailInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailBindCallback(val activity: UserInfoActivity, val emailBindDialogFragment:  Ref.ObjectRef<*>) : EmailBindDialogFragment.BindCallback {
    override fun bind(email: String, password: String?) {
        // verifyType is 0 when a password is given and 1 when it is null or empty, so "" gives 1.
        var verifyType = 0
        if (TextUtils.isEmpty(password)) {
            verifyType = 1
        }

        // The wait dialog opens before the coroutine starts and closes only in the Main block
        // below, on every path.
        activity.showWaitDialog()

        activity.lifecycleScope.launch(Dispatchers.IO) {
            var checkParamsResult: Ref.ObjectRef<CheckParamsResult> = Ref.ObjectRef()
            // A null result from bindEmail counts as failure in both checks below.
            checkParamsResult.element = activity.bindEmail(UpdateEmailInfo(email, password, verifyType))

            checkParamsResult.let {
                // The user is updated off the main thread and only when result is true; user and
                // userViewModel must be non-null here, or the !! throws.
                if (it.element != null && it.element!!.result) {
                    activity.user!!.email = email
                    activity.userViewModel!!.updateUser(activity.user!!)
                }
            }

            // Dialogs, toasts and view changes must run on the main thread.
            withContext(Dispatchers.Main) {

                activity.dismissWaitDialog()
                checkParamsResult.element.let {
                    if (it != null) {
                        if (it.result) {
                            Toast.makeText(activity, "邮箱更新成功", Toast.LENGTH_SHORT).show()
                            // The ref's element must be an EmailBindDialogFragment by now, or the
                            // cast throws.
                            activity.binding.emailCheckView.visibility = View.GONE
                            (emailBindDialogFragment.element as EmailBindDialogFragment).dismiss()
                            var fistSignUpDialogFragment =
                                FistSignUpDialogFragment()
                            // The first sign-up dialog cannot be dismissed by back or an outside
                            // touch.
                            fistSignUpDialogFragment.isCancelable = false
                            fistSignUpDialogFragment.show(
                                activity.supportFragmentManager,
                                "first_sign_up"
                            )
                        } else {
                            // On a false result, the message from the result is shown as given.
                            Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(activity, "邮箱更新失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
