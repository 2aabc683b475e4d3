/*
 * Wraps a PopupWindow holding a two-item user menu that reports which item was tapped as an
 * integer code. The constructor inflates the content and builds the window once. showAsDropDown
 * anchors the window below a view. Each item click forwards its code to the registered listener
 * and then dismisses the window.
 */
package com.lemon.clock.weight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import ej.tallalio.alarmandreminder.cn.databinding.UserInfoPopupMenuLayoutBinding

class UserInfoPopupWindow(context: Context) {
    private val mContext = context

    private var popupWindow: PopupWindow? = null

    private var onMenuItemClickListener: OnMenuItemClickListener? = null

    lateinit var binding: UserInfoPopupMenuLayoutBinding

    init {
        init()
    }

    private fun init() {
        binding = UserInfoPopupMenuLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)
        popupWindow = PopupWindow(binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.contentView = binding.root
        // Being focusable and outside-touchable lets a tap outside the menu close it.
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true

        binding.logoutView.setOnClickListener {
            if (onMenuItemClickListener != null) {
                onMenuItemClickListener!!.onItemClick(DELETE_ACCOUNT)
            }
            // The window is dismissed even when no listener is set.
            popupWindow!!.dismiss()
        }
        binding.updatePasswordView.setOnClickListener {
            if (onMenuItemClickListener != null) {
                onMenuItemClickListener!!.onItemClick(UPDATE_PASSWORD)
            }
            popupWindow!!.dismiss()
        }

    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    fun showAsDropDown(view: View) {
        if (popupWindow != null) {
            // The window is shown ten pixels below the anchor's bottom-left corner, with no
            // horizontal shift.
            popupWindow!!.showAsDropDown(view, 0, 10)
        }
    }

    companion object {
        /**
         * These are the codes passed to onItemClick: logoutView sends DELETE_ACCOUNT and
         * updatePasswordView sends UPDATE_PASSWORD.
         */
        const val DELETE_ACCOUNT = 1
        const val UPDATE_PASSWORD = 2
    }

    interface OnMenuItemClickListener {
        fun onItemClick(index: Int)
    }
}
