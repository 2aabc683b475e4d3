/*
 * Shows a one-button notice over a transparent window background. The message text is set in code
 * once the view exists, and confirm only dismisses the dialog.
 */
package com.lemon.clock.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.tallalio.alarmandreminder.cn.databinding.FragmentFistSignUpDialogBinding

/**
 * 首次绑定邮箱成功后的提示：账号已完善，确认后关闭
 */
class FistSignUpDialogFragment : DialogFragment() {

    lateinit var binding: FragmentFistSignUpDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clearing the default dialog background lets only the inflated layout show.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentFistSignUpDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.messageView.text = "邮箱绑定成功，您可以使用邮箱登录或找回密码。"
        // Nothing is reported back to the caller, because closing is the whole action.
        binding.confirmButton.setOnClickListener { dismiss() }
    }
}
