/*
 * Handles taps on the QQ sign-in button with the same privacy-checkbox gate. Here, though,
 * confirming the dialog is handled by InitViewQqConfirmListener, which then tries the login
 * itself.
 */
package com.lemon.clock.ui.user

import android.view.View
import android.widget.Toast

/**
 * QQ登录按钮监听器
 */
class InitViewQqClickListener(
    private val activity: UserSignInActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!activity.binding.privacyConfirmButton.isChecked) {
            PrivacyConfirmDialogFragment().apply {
                isCancelable = false
                setOnConfirmListener(InitViewQqConfirmListener(this@InitViewQqClickListener.activity))
                show(this@InitViewQqClickListener.activity.supportFragmentManager, "privacy_dialog")
            }
            return
        }

        val tencent = activity.mTencent
        // Login starts only when mTencent exists and has no valid session. An already valid
        // session also falls through to the failure toast.
        if (tencent != null && !tencent.isSessionValid) {
            tencent.login(activity, "all", activity.qqBaseUIListener)
        } else {
            Toast.makeText(activity, "QQ登录失败", Toast.LENGTH_SHORT).show()
        }
    }
}
