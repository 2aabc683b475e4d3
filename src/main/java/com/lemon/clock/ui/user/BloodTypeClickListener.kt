/*
 * Opens the blood type picker for the activity's user, preselecting the stored blood type if there
 * is one, and sends the choice to BloodTypeConfirmListener.
 */
package com.lemon.clock.ui.user

import android.text.TextUtils
import android.view.View

class BloodTypeClickListener(private val userInfoActivity: UserInfoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val bloodChooseDialogFragment = BloodChooseDialogFragment()
        if (!TextUtils.isEmpty(userInfoActivity.user!!.bloodType)) {
            bloodChooseDialogFragment.setUserBloodType(userInfoActivity.user!!.bloodType!!)
        }
        bloodChooseDialogFragment.setOnConfirmListener(BloodTypeConfirmListener(userInfoActivity))
        // Shown under the same tag as the birthday dialog.
        bloodChooseDialogFragment.show(userInfoActivity.supportFragmentManager, "birthday")
    }

}
