/*
 * A dialog fragment whose content is the wait animation. UserSignInActivity shows it, makes it
 * non-cancelable and dismisses it around its network calls.
 */
package com.lemon.clock.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.tallalio.alarmandreminder.cn.databinding.FragmentWaitDialogBinding

/**
 * 等待对话框：网络请求等耗时操作期间显示的加载动画
 */
class WaitDialogFragment : DialogFragment() {

    lateinit var binding: FragmentWaitDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the layout's own content visible. The dialog
        // exists by this point for a fragment that is being shown.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentWaitDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The indicator starts only after the view exists, because binding is first assigned in
        // onCreateView.
        WaitIndicator.load(binding.waitView)
    }
}
