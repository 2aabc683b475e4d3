/*
 * Confirm listener for the email-check dialog whose click does nothing.
 */
package com.lemon.clock.ui.user

class EmptyEmailConfirmListener : EmailCheckDialogFragment.OnConfirmListener{

    override fun onClick() {
    }
}
