/*
 * Shows a small popup menu of nine choices next to an anchor view and reports which one the user
 * tapped. Construction inflates the layout, wraps it in a PopupWindow and wires every option; a
 * caller then registers one listener and calls showAtLocation. A tap closes the popup and passes
 * the option's index (0 to 8) to the listener.
 */
package com.lemon.clock.ui.alarm

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import ej.tallalio.alarmandreminder.cn.databinding.AlarmSpeakBetweenTimeLayoutBinding

class AlarmSpeakBetweenTimePopupWindow(context: Context) {
    private val mContext: Context = context
    /**
     * These declarations must stay above the init block, because Kotlin runs initializers in text
     * order; if the block came first, the `= null` initializers would wipe out the popup and
     * listener it had just set.
     */
    private var popupWindow: PopupWindow? = null
    private var onMenuItemClickListener: OnMenuItemClickListener? = null
    lateinit var binding: AlarmSpeakBetweenTimeLayoutBinding

    interface OnMenuItemClickListener {
        fun onItemClick(times: Int)
    }

    init {
        init()
    }

    private fun init() {
        val menu = LayoutInflater.from(mContext)
        binding = AlarmSpeakBetweenTimeLayoutBinding.inflate(menu, null, false)

        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.contentView = binding.root
        // With the popup focusable and outside touches allowed, tapping outside it or pressing
        // back closes it without reporting any choice.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true

        // Each option closes the popup first and then reports the number in its view name; if no
        // listener was set, the tap only closes the popup.
        binding.times0View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(0)
        }
        binding.times1View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(1)
        }
        binding.times2View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(2)
        }
        binding.times3View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(3)
        }
        binding.times4View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(4)
        }
        binding.times5View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(5)
        }
        binding.times6View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(6)
        }
        binding.times7View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(7)
        }
        binding.times8View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(8)
        }
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    fun showAtLocation(view: View) {
        // measure(0, 0) is an unspecified spec, so measuredWidth and measuredHeight are the
        // content's natural size before it is shown. Example: anchor at (100, 500), 200×80, with
        // content 150×300, gives x = 100+200−150 = 150 and y = 500−300+40 = 240, so the popup's
        // bottom edge lands at 540.
        binding.rootView.measure(0, 0)
        if (popupWindow != null) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Right-align with the anchor and end at its vertical centre
            popupWindow?.showAtLocation(
                view, Gravity.NO_GRAVITY, location[0] + view.width - binding.rootView.measuredWidth,
                location[1] - binding.rootView.measuredHeight + view.height / 2
            )
        }
    }
}
