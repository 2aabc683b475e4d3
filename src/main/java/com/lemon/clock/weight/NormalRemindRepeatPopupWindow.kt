/*
 * Shows a popup with three options. Clicking one closes the popup and reports 0, 1 or 2 (for
 * minutesView, hourView and dayView) to OnMenuItemClickListener. Everything is wired at
 * construction, and showAtLocation places the popup centred horizontally over the anchor and above
 * it.
 */
package com.lemon.clock.weight

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.lemon.clock.utils.ViewUtils

import ej.tallalio.alarmandreminder.cn.databinding.NormalRemindRepeatPopupMenuLayoutBinding

class NormalRemindRepeatPopupWindow(context: Context) {
    private val mContext: Context = context
    private var popupWindow: PopupWindow? = null
    private var onMenuItemClickListener: OnMenuItemClickListener? = null

    init {
        init()
    }

    private fun init() {
        binding = NormalRemindRepeatPopupMenuLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.contentView = binding.root
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        binding.minutesView.setOnClickListener {
            // The popup is dismissed before the callback. The listener is dereferenced with !!, so
            // setOnMenuItemClickListener must be called before any option is clicked, or the click
            // throws NullPointerException.
            popupWindow!!.dismiss()
            onMenuItemClickListener!!.onItemClick(0)
        }
        binding.hourView.setOnClickListener {
            popupWindow!!.dismiss()
            onMenuItemClickListener!!.onItemClick(1)
        }
        binding.dayView.setOnClickListener {
            popupWindow!!.dismiss()
            onMenuItemClickListener!!.onItemClick(2)
        }
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    fun showAtLocation(view: View) {
        binding.rootView.measure(0, 0)
        popupWindow?.let {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Example: an anchor at x 100 with width 200 and a popup 300 wide give x = 100 + 100 −
            // 150 = 50, aligning the two centres.
            it.showAtLocation(view,
                    Gravity.NO_GRAVITY,
                    location[0] + view.width / 2 - binding.rootView.measuredWidth / 2,
                    location[1] - binding.rootView.measuredHeight - ViewUtils.getNavigationBarHeight(mContext) - 20)
        }
    }

    /**
     * Assigned from the init block; lateinit without an initializer keeps this declaration order
     * valid.
     */
    lateinit var binding: NormalRemindRepeatPopupMenuLayoutBinding

    interface OnMenuItemClickListener {
        fun onItemClick(model: Int)
    }
}
