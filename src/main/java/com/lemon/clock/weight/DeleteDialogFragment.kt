/*
 * Shows a confirm/cancel dialog whose title, message, message size and confirm callback are set
 * through setters before it is shown. The setters only store values, and onViewCreated copies them
 * into the inflated views, so text set after the view exists does not change what is shown. The
 * listener, by contrast, is read at click time. onStart widens the window to seven eighths of the
 * screen width.
 */
package com.lemon.clock.weight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ej.tallalio.alarmandreminder.cn.databinding.FragmentDeleteDialogBinding

class DeleteDialogFragment : DialogFragment() {

    private var mTitle: String? = null
    private var mMessage: String? = null
    lateinit var binding: FragmentDeleteDialogBinding
    private var onConfirmListener: OnConfirmListener? = null
    /**
     * Applied in sp units in onViewCreated, whether or not a message was set.
     */
    private var messageFontSize = 18f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //去除系统默认弹框背景
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentDeleteDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = dialog.window!!.attributes
        val wm = requireActivity().windowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        // Integer arithmetic: a 1080-pixel-wide screen gives 1080*7/8 = 945 pixels.
        lp.width = metrics.widthPixels * 7 / 8
        dialog.window!!.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //书写点击事件监听器
        if (!TextUtils.isEmpty(mTitle)) {
            binding.titleView.text = mTitle
            binding.titleView.visibility = View.VISIBLE
        } else {
            binding.titleView.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(mMessage)) {
            binding.messageView.text = mMessage
        }

        binding.messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageFontSize)

        binding.confirmButton.setOnClickListener {
            // The callback runs before dismiss, so it fires while the dialog is still showing.
            this.onConfirmListener!!.onConfirm()
            dismiss()
        }

        binding.cancelButton.setOnClickListener { dismiss() }
    }

    /**
     * 设置提示内容
     */
    fun setMessage(message: String) {
        mMessage = message
    }

    fun setMessageFontSize(size: Float) {
        messageFontSize = size
    }


    /**
     * 设置确认监听
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * 设置弹出框标题
     */
    fun setTitle(title: String) {
        mTitle = title
    }


    /**
     * 确认监听接口类
     */
    interface OnConfirmListener {
        fun onConfirm()
    }

}
