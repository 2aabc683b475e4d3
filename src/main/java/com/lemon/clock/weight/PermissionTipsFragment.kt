/*
 * Shows a permission-tips dialog whose title, message and button labels are stored by setters and
 * applied once its view is created. Callers set the strings and an OnDialogButtonClickListener,
 * then call show, which adds the fragment with a state-loss-tolerant commit. onCreateView and
 * onStart both clear the window background, and onStart also sizes the dialog's width. Each button
 * tap dismisses the dialog and tells the listener whether cancel was pressed.
 */
package com.lemon.clock.weight

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import ej.tallalio.alarmandreminder.cn.databinding.FragmentPermissionTipsBinding

class PermissionTipsFragment: DialogFragment() {

    /**
     * Read only in onViewCreated, so these must be set before the view is created; null or empty
     * keeps the layout's own text.
     */
    private var titleString: String? = null
    private var messageString: String? = null
    private var confirmString: String? = null
    private var cancelString: String? = null
    private var onDialogButtonClickListener: OnDialogButtonClickListener? = null

    lateinit var binding: FragmentPermissionTipsBinding

    interface OnDialogButtonClickListener {
        fun onClick(isCancel: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        // Assumes the fragment is shown as a dialog, since dialog and its window are
        // force-unwrapped.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        binding = FragmentPermissionTipsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val params = window.attributes
        val display = requireActivity().windowManager
        val displayMetrics = DisplayMetrics()
        // For a 1080 px wide display, 1080 * 7 / 8 gives 945 px; multiplying before the integer
        // division avoids rounding the fraction down to zero.
        display.defaultDisplay.getMetrics(displayMetrics)
        //调节dialog的宽度为屏幕的7/8
        params.width = displayMetrics.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no custom message both built-in texts are shown; a custom message replaces the
        // first and hides the second view.
        if (TextUtils.isEmpty(messageString)) {
            binding.messageView.text =
                "您还没有完成必需权限的设置，闹钟、提醒和整点报时可能无法弹出，请您立即设置。"
            binding.messageView1.text = "所有权限仅用于闹钟、提醒和报时功能的实现和稳定。"
        } else {
            binding.messageView.text = messageString
            binding.messageView1.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(titleString)) {
            binding.titleView.text = titleString
        }
        if (!TextUtils.isEmpty(confirmString)) {
            binding.confirmButton.text = confirmString
        }
        if (!TextUtils.isEmpty(cancelString)) {
            binding.cancelButton.text = cancelString
        }
        // Cancel notifies the listener with true before dismissing.
        binding.cancelButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (onDialogButtonClickListener!=null) {
                    onDialogButtonClickListener!!.onClick(true)
                }
                this@PermissionTipsFragment.dismiss()
            }

        })

        // Confirm dismisses first, then notifies the listener with false.
        binding.confirmButton.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                this@PermissionTipsFragment.dismiss()
                if (onDialogButtonClickListener!=null) {
                    onDialogButtonClickListener!!.onClick(false)
                }
            }

        })
    }

    fun setCancelString(cancel: String) {
        this.cancelString = cancel
    }

    fun setConfirmString(confirm: String) {
        this.confirmString = confirm
    }

    fun setMessage(message: String) {
        this.messageString = message;
    }

    fun setOnDialogButtonClickListener(onDialogButtonClickListener: OnDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener
    }

    fun setTitle(title: String) {
        this.titleString = title
    }

    /**
     * Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, so the fragment
     * is treated as shown by itself when it is later dismissed; reflection failures caught here
     * are only printed.
     */
    override fun show(manager: FragmentManager,tag: String?) {
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Unlike commit, this does not throw after the host has saved its state, but the added
        // dialog may then be lost when state is restored.
        ft.commitAllowingStateLoss()
    }
}
