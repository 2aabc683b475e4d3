/*
 * Requires privacy consent before WeChat login. With the box unticked, it opens a non-cancelable
 * privacy dialog whose WechatPrivacyConfirmListener sends the request. Otherwise it sends a
 * SendAuth request through QuickSignInManager.wxApi at once.
 */
package com.lemon.clock.ui.user

import android.view.View
import com.lemon.clock.manager.QuickSignInManager
import com.tencent.mm.opensdk.modelmsg.SendAuth

internal class WechatLoginClickListener(private val activity: UserSignInActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!activity.binding.privacyConfirmButton.isChecked) {
            val fragment = PrivacyConfirmDialogFragment()
            fragment.isCancelable = false
            fragment.setOnConfirmListener(
                WechatPrivacyConfirmListener(activity)
            )
            fragment.show(activity.supportFragmentManager, "privacy_dialog")
        } else {
            val req = SendAuth.Req()
            // snsapi_userinfo is the WeChat OAuth scope that asks for the user's profile.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            // wxApi is created after privacy consent (ClockApplication.initBaseSdk).
            QuickSignInManager.wxApi!!.sendReq(req)
        }
    }
}
