/*
 * Opens the birthday picker dialog for the activity's user, preselecting the stored birthday when
 * there is one, and sends the confirmed date to BirthdayConfirmListener.
 */
package com.lemon.clock.ui.user

import android.text.TextUtils
import android.view.View

class BirthdayClickListener(private val userInfoActivity: UserInfoActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val birthdayChooseDialogFragment = BirthdayChooseDialogFragment()
        // Relies on user already being set by UserInfoObserver, since user!! throws if it is null.
        if (!TextUtils.isEmpty(userInfoActivity.user!!.birthday)) {
            birthdayChooseDialogFragment.setBirthday(userInfoActivity.user!!.birthday!!)
        }
        birthdayChooseDialogFragment.setOnConfirmListener(BirthdayConfirmListener(userInfoActivity))
        birthdayChooseDialogFragment.show(userInfoActivity.supportFragmentManager, "birthday")
    }

}
