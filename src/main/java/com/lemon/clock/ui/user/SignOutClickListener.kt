/*
 * On click, opens the sign-out dialog and registers a SignOutSuccessListener holding this
 * listener, which gives it access to the activity.
 */
package com.lemon.clock.ui.user

import android.view.View

internal class SignOutClickListener(val activity: UserSettingsActivity): View.OnClickListener{

    override fun onClick(v: View?) {
        val signOutDialogFragment = SignOutDialogFragment()
        signOutDialogFragment.addSignOutSuccessCallback(SignOutSuccessListener(this))
        signOutDialogFragment.show(activity.supportFragmentManager, "sign_out")
    }
}
