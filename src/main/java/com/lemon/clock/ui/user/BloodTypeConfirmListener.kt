/*
 * Applies a chosen blood type: the label gets the 型 suffix, but user.bloodType stores the bare
 * value, which UserInfoObserver expects.
 */
package com.lemon.clock.ui.user

class BloodTypeConfirmListener(private val userInfoActivity: UserInfoActivity) :
    BloodChooseDialogFragment.OnConfirmListener {

    override fun onConfirm(bloodType: String) {
        userInfoActivity.binding.bloodTypeView.text = "$bloodType" + "型"
        userInfoActivity.userInfoChangeListener?.onChange()
        userInfoActivity.user!!.bloodType = bloodType
    }

}
