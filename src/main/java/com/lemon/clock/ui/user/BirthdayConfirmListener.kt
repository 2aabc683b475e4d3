/*
 * Handles a confirmed birthday by formatting the millisecond value with the activity's date
 * format, showing it, signalling a change, and storing the formatted string on user.
 */
package com.lemon.clock.ui.user

class BirthdayConfirmListener(private val userInfoActivity: UserInfoActivity) :
    BirthdayChooseDialogFragment.OnConfirmListener {

    override fun onConfirm(birthday: Long) {
        val birthdayText: String = userInfoActivity.simpleDateFormat.format(birthday)
        userInfoActivity.binding.birthdayView.text = birthdayText
        userInfoActivity.userInfoChangeListener?.onChange()
        userInfoActivity.user!!.birthday = birthdayText
    }
}
