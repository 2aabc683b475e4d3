/*
 * Shows a subscription tip dialog whose texts and confirm action are supplied through setters
 * before it is shown. onViewCreated reads those fields once, so setting them afterwards does not
 * change the view. Without a non-empty title the dialog closes itself at once. Both buttons write
 * the "subscribe_tips_state" flag through DataShare: cancel stores whether the "no tips" box is
 * checked, and confirm stores false and then runs the listener.
 */
package com.lemon.clock.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.tallalio.alarmandreminder.cn.databinding.FragmentSubscribeTipsDialogBinding
import ej.tallalio.easyclock.DataShare

class SubscribeTipsDialogFragment: DialogFragment() {

    lateinit var binding: FragmentSubscribeTipsDialogBinding

    /**
     * These are plain fields, not fragment arguments, so they reset if the system recreates the
     * fragment, and the empty title then closes the dialog.
     */
    private var titleString: String? = null
    private var messageString: String? = null
    private var otherMessageString: String? = null
    private var otherMessageString1: String? = null
    private var buttonString: String? = null

    private var onConfirmClickListener: OnConfirmClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentSubscribeTipsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // The width is seven eighths of the display width, rounded down by integer division.
        params.width = metrics.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title gates the whole dialog: a null or "" title leads to dismissAllowingStateLoss
        // and no listeners are attached.
        if (!TextUtils.isEmpty(titleString)) {
            binding.titleView.text = titleString
            // Without a message, messageView keeps whatever text the layout gives it.
            messageString?.let {
                binding.messageView.text = it
            }

            if (!TextUtils.isEmpty(otherMessageString)) {
                binding.otherMessageView.visibility = View.VISIBLE
                binding.otherMessageView.text = otherMessageString
            } else {
                binding.otherMessageView.visibility = View.GONE
            }

            // Tapping anywhere in the group toggles the checkbox, not only the box itself.
            binding.noTipsGroup.setOnClickListener {
                binding.noTipsCheck.isChecked = !binding.noTipsCheck.isChecked
            }

            if (!TextUtils.isEmpty(otherMessageString1)) {
                binding.otherMessageView1.visibility = View.VISIBLE
                binding.otherMessageView1.text = otherMessageString1
            } else {
                binding.otherMessageView1.visibility = View.GONE
            }

            // buttonString stays null unless setOnConfirmClickListener was called, and the button
            // then shows no text.
            binding.confirmButton.text = buttonString
            binding.cancelButton.setOnClickListener {
                // A checked box stores true here, and an unchecked box stores false.
                DataShare.putValue("subscribe_tips_state", binding.noTipsCheck.isChecked)
                dismiss()
            }
            binding.confirmButton.setOnClickListener {
                // Confirm always clears the flag, whatever the checkbox shows.
                DataShare.putValue("subscribe_tips_state", false)
                onConfirmClickListener?.onClick()
                dismiss()
            }
        } else {
            // The state-loss variant lets the dismiss go through even after the fragment's state
            // has been saved.
            dismissAllowingStateLoss()
        }
    }

    fun setTitle(title: String) {
        titleString = title
    }

    fun setMessage(message: String) {
        messageString = message
    }

    fun setOtherMessage(otherMessage: String) {
        otherMessageString = otherMessage
    }

    fun setOtherMessage1(otherMessage: String) {
        otherMessageString1 = otherMessage
    }

    /**
     * Button text and listener are set together, and the listener runs before the dialog is
     * dismissed.
     */
    fun setOnConfirmClickListener(buttonText: String, onConfirmClickListener: OnConfirmClickListener) {
        buttonString = buttonText
        this.onConfirmClickListener = onConfirmClickListener
    }

    interface OnConfirmClickListener {
        fun onClick()
    }
}
