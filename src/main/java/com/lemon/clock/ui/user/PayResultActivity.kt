/*
 * Shows the outcome of a payment. onCreate reads a boolean extra, fills the icon, title and
 * message with the success or failure variant, and wires the back and save buttons.
 */
package com.lemon.clock.ui.user

import android.os.Bundle

import com.lemon.clock.ui.base.BaseActivity

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityPayResultBinding
import ej.tallalio.common.base.BaseUtils

class PayResultActivity : BaseActivity() {
    lateinit var binding: ActivityPayResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWindowStatusBarColor(this, R.color.white)
        binding = ActivityPayResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra reads as false, so the failure variant is shown unless the caller
        // explicitly passes true under this key.
        val isPaySuccess = intent.getBooleanExtra("user_pay_state_key", false)

        binding.backView.setOnClickListener {
            finish()
        }

        if (isPaySuccess) {
            binding.resultStateImageView.setImageResource(R.drawable.user_feedback_commit_success_icon)
            binding.resultStateTextView.text = "支付成功！"
            binding.resultMessageView.text = "感谢您订阅我们的服务，请您返回个人中心查看订阅状态，使用中有任何问题和建议，欢迎您通过下方公众号与我们联系。"
        } else {
            binding.resultStateImageView.setImageResource(R.drawable.user_feedback_commit_fail_icon)
            binding.resultStateTextView.text = "支付失败！"
            binding.resultMessageView.text = "请您返回重新支付，如果您有任何疑问，您通过下方公众号与我们联系。"
        }

        binding.saveUsButton.setOnClickListener {
            BaseUtils.saveCompanyWXPicture(this)
        }

        // Tapping the image goes through performClick, so it runs the same saveCompanyWXPicture
        // handler as the button, and changing the button's listener changes both.
        binding.aboutUsImageView.setOnClickListener {
            binding.saveUsButton.performClick()
        }
    }
}
