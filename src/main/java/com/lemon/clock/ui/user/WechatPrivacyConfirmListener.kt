/*
 * On privacy confirmation, ticks the consent box and sends the same SendAuth request as
 * WechatLoginClickListener, so both paths end in one WeChat authorization call.
 */
package com.lemon.clock.ui.user

import com.lemon.clock.manager.QuickSignInManager
import com.tencent.mm.opensdk.modelmsg.SendAuth

class WechatPrivacyConfirmListener(private val activity: UserSignInActivity) :
    PrivacyConfirmDialogFragment.OnConfirmListener {
    override fun onClick() {
        activity.binding.privacyConfirmButton.isChecked = true
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        QuickSignInManager.wxApi!!.sendReq(req)
    }
}
