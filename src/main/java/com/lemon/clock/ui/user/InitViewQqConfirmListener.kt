/*
 * Runs when the privacy dialog raised by the QQ button is confirmed. It ticks the checkbox and
 * repeats the Tencent login check from InitViewQqClickListener, so edits to either should be
 * mirrored in the other.
 */
package com.lemon.clock.ui.user

import android.widget.Toast

class InitViewQqConfirmListener(
    private val activity: UserSignInActivity
) : PrivacyConfirmDialogFragment.OnConfirmListener {

    override fun onClick() {
        activity.binding.privacyConfirmButton.isChecked = true
        val tencent = activity.mTencent
        if (tencent != null && !tencent.isSessionValid) {
            tencent.login(activity, "all", activity.qqBaseUIListener)
        } else {
            Toast.makeText(activity, "QQ登录失败", Toast.LENGTH_SHORT).show()
        }
    }
}
