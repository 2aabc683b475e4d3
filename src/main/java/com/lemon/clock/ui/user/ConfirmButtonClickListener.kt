/*
 * Saves the edited profile when the confirm button is pressed and the activity's isCanUpdate flag
 * is set. On an IO coroutine it first uploads a new head image if one was picked. It then copies
 * the chosen region codes into activity.user, builds a UserInfoRequest with a joined address
 * string and sends it through updateUserInfo, also writing the user through userViewModel on
 * success. Back on the main thread it shows a result toast, swaps the button background and, on
 * success, clears isCanUpdate.
 */
package com.lemon.clock.ui.user

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.vo.UserInfoRequest
import ej.tallalio.alarmandreminder.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmButtonClickListener(private val activity: UserInfoActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        // Requesting focus on the button pulls it away from whichever view held it before.
        activity.binding.confirmButton.isFocusable = true
        activity.binding.confirmButton.isFocusableInTouchMode = true
        activity.binding.confirmButton.requestFocus()
        if (activity.isCanUpdate) {
            activity.lifecycleScope.launch (Dispatchers.IO) {
                if (activity.user == null) {
                    return@launch
                }
                if(activity.userHeadFile != null)  {
                    val response = activity.uploadHeadImage()//上传图片
                    // A failed or empty upload leaves the existing headImg unchanged.
                    if (response != null && !TextUtils.isEmpty(response.url)) {
                        activity.user!!.headImg = response.url
                    }
                }
                if(activity.userProvince != null) {
                    activity.user!!.provinceCode = activity.userProvince!!.code
                    activity.user!!.cityCode = if (activity.userCity == null) "" else {
                        // Codes are compared as strings, so "0" or an empty code becomes "" while
                        // a code such as "110100" is kept.
                        if (activity.userCity!!.code > "0") activity.userCity!!.code else ""
                    }
                    activity.user!!.areaCode = if (activity.userArea == null) "" else {
                        if (activity.userArea!!.code > "0") activity.userArea!!.code else ""
                    }
                }
                val address = if (TextUtils.isEmpty(activity.userProvince?.name)) null else activity.userProvince!!.name
                // Names are joined with no separator, and a missing city or area name keeps the
                // previous part as it is; for example, province "A", no city and area "C" give
                // "AC".
                val preAddress = if (TextUtils.isEmpty(activity.userCity?.name)) address else address + activity.userCity!!.name
                val lastAddress = if (TextUtils.isEmpty(activity.userArea?.name)) preAddress else preAddress + activity.userArea!!.name
                val userInfoRequest = UserInfoRequest(
                    activity.user!!.nickname,
                    activity.user!!.name,
                    activity.user!!.birthday,
                    activity.user!!.sex,
                    activity.user!!.bloodType,
                    activity.user!!.provinceCode,
                    activity.user!!.cityCode,
                    activity.user!!.areaCode,
                    lastAddress,
                    activity.user!!.headImg
                )
                val response = activity.updateUserInfo(userInfoRequest)
                if(response == true) {
                    activity.userViewModel!!.updateUser(activity.user!!)
                }
                withContext (Dispatchers.Main) {
                    if (response == true) {
                        Toast.makeText(activity,"修改成功", Toast.LENGTH_SHORT).show()
                        activity.binding.confirmButton.setBackgroundResource(R.drawable.click_button_bg_20)
                        // Clearing the flag makes later presses skip the update until the activity
                        // sets it again.
                        activity.isCanUpdate = false
                    }else {
                        Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show()
                        activity.binding.confirmButton.setBackgroundResource(R.drawable.click_button_bg_18)
                    }
                }
            }
        }
    }
}
