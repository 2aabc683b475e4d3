/*
 * Asks the user to confirm, then sends a WeChat subscribe-message request through the shared
 * WeChat API. The confirm callback reads `wxApi` with `!!`, so the request can only be sent once
 * that API exists. The cancel handler takes no action.
 */
package com.lemon.clock.ui.user

import android.view.View
import android.widget.Toast
import com.lemon.clock.manager.QuickSignInManager
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage

internal class ServiceAccountClickListener(private val activity: UserSettingsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = TipsDialogFragment()
        dialog.setTitle("客服公众号")
        dialog.setMessage("将打开微信跳转客服公众号，请确认。")
        dialog.setOnConfirmClickListener("确认", object : TipsDialogFragment.OnConfirmClickListener {
            override fun onClick() {
                // wxApi is created after privacy consent (ClockApplication.initBaseSdk).
                val api = QuickSignInManager.wxApi!!
                // The request is built and sent only when WeChat is installed. Otherwise a toast
                // tells the user to install WeChat and log in.
                if (api.isWXAppInstalled) {
                    val req = SubscribeMessage.Req().apply {
                        scene = 1
                        templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID"
                    }
                    api.sendReq(req)
                } else {
                    Toast.makeText(activity, "您需要安装并登录微信，才能接收公众号消息", Toast.LENGTH_SHORT).show()
                }
            }
        })
        dialog.setOnCancelClickListener("取消", object : TipsDialogFragment.OnCancelClickListener {
            override fun onClick() {

            }
        })

        // The dialog is shown on the activity's fragment manager under the tag "wx_sub".
        dialog.show(activity.supportFragmentManager, "wx_sub")
    }
}
