/*
 * Validates account and password on click and routes to sign-in. Empty fields or a bad password
 * get a short toast. An unticked consent box opens a non-cancelable privacy dialog whose
 * SignInPrivacyConfirmListener finishes the sign-in. Otherwise toSignIn runs directly with a
 * SignInInfo built from the two fields.
 */
package com.lemon.clock.ui.user

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.lemon.clock.utils.StringUtils
import com.lemon.clock.vo.SignInInfo

internal class SignInClickListener(private val activity: UserSignInActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (TextUtils.isEmpty(activity.binding.accountView.text) ||
            TextUtils.isEmpty(activity.binding.passwordView.text)
        ) {
            Toast.makeText(activity, "请输入账号或密码", Toast.LENGTH_SHORT).show()
        } else if (activity.binding.passwordView.text.toString().length < 6
            || !StringUtils.isLetterDigit(activity.binding.passwordView.text.toString())
        ) {
            Toast.makeText(activity, "密码格式不正确", Toast.LENGTH_SHORT).show()
        } else {
            if (!activity.binding.privacyConfirmButton.isChecked) {
                val fragment = PrivacyConfirmDialogFragment()
                fragment.isCancelable = false
                fragment.setOnConfirmListener(
                    SignInPrivacyConfirmListener(activity)
                )
                fragment.show(activity.supportFragmentManager, "privacy_dialog")
            } else {
                // Only the two text fields are filled, and the other four SignInInfo arguments
                // stay null or 0, as in SignInPrivacyConfirmListener.
                activity.toSignIn(
                    SignInInfo(
                        activity.binding.accountView.text.toString(),
                        activity.binding.passwordView.text.toString(),
                        null,
                        null,
                        0,
                        0
                    )
                )
            }
        }
    }
}
