/*
 * On privacy confirmation, ticks the consent box and calls toSignIn with the current account and
 * password, building the same SignInInfo as SignInClickListener's consented path.
 */
package com.lemon.clock.ui.user

import com.lemon.clock.vo.SignInInfo

class SignInPrivacyConfirmListener(private val activity: UserSignInActivity) :
    PrivacyConfirmDialogFragment.OnConfirmListener {
    override fun onClick() {
        activity.binding.privacyConfirmButton.isChecked = true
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
