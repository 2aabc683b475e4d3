/*
 * Shows a dialog saying the account has reached its sign-in device limit and offering a forced
 * sign-in. The host sets an OnConfirmListener before showing it. Confirm dismisses the dialog and
 * then notifies that listener, while cancel only dismisses. onCreateView inflates the binding that
 * onViewCreated fills with text and click handlers, and onStart sizes the window once the dialog
 * exists.
 */
package com.lemon.clock.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentForceSignInDialogBinding

class ForceSignInDialogFragment: DialogFragment() {

    lateinit var binding: FragmentForceSignInDialogBinding
    private var onConfirmListener: OnConfirmListener? = null

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog window's own background is made transparent so only the inflated layout's
        // shape shows around the content.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentForceSignInDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val params = dialog!!.window!!.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Width is seven eighths of the display width in integer math; for example, a 1080 px
        // screen gives 7560 / 8 = 945 px. The height keeps whatever the window already has.
        params.width = dm.widthPixels * 7 / 8
        dialog!!.window!!.attributes = params
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.messageView.text = "您的账号在${resources.getString(R.string.app_name)}" +
                "上已达最大登录设备数限制，您可以强制登录，或者先从不再使用的设备上注" +
                "销，然后再进行登录。"
        binding.tipsView.text = "强制登录会将您之前登录的设备变为注销状态。"
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // Dismissal happens before the callback, and when no listener was set a tap only
            // closes the dialog.
            dismiss()
            onConfirmListener?.onConfirm()
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
