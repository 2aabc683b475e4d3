/*
 * Cancel only dismisses the dialog. Confirm dismisses it first and then calls the optional
 * listener, which runs only if it was set before the click. Clearing the window background lets
 * the layout's own shape show.
 */
package com.lemon.clock.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.tallalio.alarmandreminder.cn.databinding.FragmentDataNoCommitDialogBinding

/**
 * 反馈内容未提交时退出的确认框
 */
class DataNoCommitDialogFragment : DialogFragment() {

    lateinit var binding: FragmentDataNoCommitDialogBinding
    private var onConfirmListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onClick()
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentDataNoCommitDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The message is set in code, replacing whatever text the layout holds.
        binding.messageView.text = "反馈内容尚未提交，确定退出吗？"
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            dismiss()
            // The listener runs after dismiss, so it acts with the dialog already closing.
            onConfirmListener?.onClick()
        }
    }
}
