/*
 * Shows a confirm/cancel dialog. The setters store its title, message and button labels, and
 * onViewCreated copies them into the inflated binding, so the setters must run before the view is
 * created. onStart then sizes the window to a fraction of the screen width. Either button runs its
 * optional callback and then dismisses the dialog.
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

import ej.tallalio.alarmandreminder.cn.databinding.FragmentTipsBindDialogBinding

class TipsDialogFragment : DialogFragment() {

    /**
     * A null or empty value leaves the layout's own default text in place, because onViewCreated
     * skips empty fields.
     */
    private var mTitle: String? = null
    private var mMessage: String? = null

    private var confirmString: String? = null
    private var cancelString: String? = null

    private var onCancelClickListener: OnCancelClickListener? = null
    private var onConfirmClickListener: OnConfirmClickListener? = null

    /**
     * Assigned in onCreateView; reading it before then throws, since it is lateinit.
     */
    lateinit var binding: FragmentTipsBindDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the default window background so that only the inflated layout is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentTipsBindDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val window = dialog.window
        val params = window!!.attributes
        val windowManager = requireActivity().windowManager
        val dm = DisplayMetrics()
        val defaultDisplay = windowManager.defaultDisplay
        defaultDisplay.getMetrics(dm)
        val width1 = dm.widthPixels
        // Integer math: a 1080-pixel-wide display gives 1080 * 7 / 8 = 945 pixels. This runs in
        // onStart because the dialog's window exists by then, and writing the attributes back is
        // what applies the new width.
        params.width = width1 * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!TextUtils.isEmpty(mTitle)) {
            binding.titleView.text = mTitle
        }
        if (!TextUtils.isEmpty(mMessage)) {
            binding.messageView.text = mMessage
        }
        if (!TextUtils.isEmpty(confirmString)) {
            binding.confirmButton.text = confirmString
        }

        if (!TextUtils.isEmpty(cancelString)) {
            binding.cancelButton.text = cancelString
        }
        // The callback runs before dismiss, and the dialog still closes when no callback was set.
        binding.cancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onCancelClickListener?.onClick()
                dismiss()
            }
        })
        binding.confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onConfirmClickListener?.onClick()
                dismiss()
            }
        })

    }


    fun setTitle(title: String) {
        mTitle = title
    }

    fun setMessage(message: String) {
        mMessage = message
    }


    interface OnCancelClickListener {
        fun onClick()
    }

    /**
     * The label and the callback are set together; the label reaches the button only if this is
     * called before onViewCreated.
     */
    fun setOnCancelClickListener(cancel: String, onCancelClickListener: OnCancelClickListener) {
        this.cancelString = cancel
        this.onCancelClickListener = onCancelClickListener
    }

    interface OnConfirmClickListener {
        fun onClick()
    }

    fun setOnConfirmClickListener(confirm: String, onConfirmClickListener: OnConfirmClickListener) {
        this.confirmString = confirm
        this.onConfirmClickListener = onConfirmClickListener
    }
}
