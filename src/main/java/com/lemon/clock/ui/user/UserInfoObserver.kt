/*
 * Fills UserInfoActivity's form from an observed User and caches that user on the activity, where
 * the dialog listeners read it. Nothing happens when no token is stored, and a null user shows a
 * failure toast and closes the activity. After the views are filled, initUserArea runs on the IO
 * dispatcher.
 */
package com.lemon.clock.ui.user

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.vo.User
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserInfoObserver(private val userInfoActivity: UserInfoActivity) : Observer<User?> {
    @SuppressLint("SetTextI18n")
    override fun onChanged(user: User?) {
        if (TextUtils.isEmpty(DataShare.getStringValue("clock_user_token_key"))) {
            return
        }
        if (user != null) {
            // The user is cached first, so the click and confirm listeners, which dereference user
            // with !!, see the latest value.
            userInfoActivity.user = user
            // 用户头像
            if (!TextUtils.isEmpty(user.headImg)) {
                // A remote avatar is circle-cropped, and the default image shows while it loads.
                Glide.with(userInfoActivity).load(user.headImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.user_head_normal_image_1)
                    )
                    .into(userInfoActivity.binding.headView)
            } else {
                userInfoActivity.binding.headView.setImageResource(R.drawable.user_head_normal_image_1)
            }
            // 昵称
            if (!TextUtils.isEmpty(user.nickname)) {
                userInfoActivity.binding.nicknameView.setText(user.nickname)
            }
            // 手机
            userInfoActivity.binding.telephoneView.text = user.account
            // 邮箱
            userInfoActivity.binding.emailView.text = user.email
            // 未认证邮箱
            if (user.emailCheck == 0) {
                // An emailCheck of 0 marks an unverified email; any other value hides the badge.
                userInfoActivity.binding.emailCheckView.visibility = View.VISIBLE
            } else {
                userInfoActivity.binding.emailCheckView.visibility = View.GONE
            }
            // 姓名
            if (!TextUtils.isEmpty(user.name)) {
                userInfoActivity.binding.nameView.setText(user.name)
            }
            // 性别
            if (user.sex != null) {
                // 0 selects female and any other non-null value selects male; a null sex leaves
                // both buttons unchanged.
                if (user.sex?.toInt() == 0) {
                    userInfoActivity.binding.femaleButton.isChecked = true
                } else {
                    userInfoActivity.binding.maleButton.isChecked = true
                }
            }
            // 血型
            if (!TextUtils.isEmpty(user.bloodType)) {
                // The blood type is stored without the suffix, so 型 is added here only for
                // display.
                userInfoActivity.binding.bloodTypeView.text = user.bloodType + "型"
            }
            // 生日
            if (!TextUtils.isEmpty(user.birthday)) {
                userInfoActivity.binding.birthdayView.text = user.birthday
            }
            // Runs off the main thread, after the fields above are set.
            userInfoActivity.lifecycleScope.launch(Dispatchers.IO) {
                userInfoActivity.initUserArea()
            }
        } else {
            // Reached when a token is stored but the observed user is null.
            Toast.makeText(userInfoActivity, "获取用户信息失败", Toast.LENGTH_SHORT).show()
            userInfoActivity.finish()
        }
    }
}
