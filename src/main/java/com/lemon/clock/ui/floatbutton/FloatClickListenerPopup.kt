/*
 * Shows a dropdown popup of seven action buttons and passes each tap to one registered listener,
 * along with the button's label and a fixed index from 0 to 6. The constructor inflates the layout
 * and wires every button at once, so `binding` is ready before `setClickType` or `showAsDropDown`
 * runs. Each tap reads the listener only when it fires, so the listener can be registered before
 * or after the popup is shown. `setClickType` records the press mode and hides the first button in
 * mode 1.
 */
package com.lemon.clock.ui.floatbutton

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import ej.tallalio.alarmandreminder.cn.databinding.PopupFloatClickListenerLayoutBinding
import ej.tallalio.easyclock.DataShare

class FloatClickListenerPopup(context: Context) {

    lateinit var binding: PopupFloatClickListenerLayoutBinding

    private val mContext = context
    private var popupWindow: PopupWindow? = null
    private var onMenuItemClickListener: OnMenuItemClickListener? = null

    /**
     * `checkSameClick` chooses the stored key by this value: 0 selects the long-press key, and any
     * other value selects the simple-press key.
     */
    private var clickType = 0//0、长按 1、短按/双击

    init {
        init()
    }

    private fun init() {
        binding =
            PopupFloatClickListenerLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)
        // Wrap-content in both directions lets the popup take the size of the inflated layout.
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.contentView = binding.root
        popupWindow!!.isOutsideTouchable = true
        // A focusable popup that also accepts outside touches is dismissed by a tap outside it or
        // by the back key.
        popupWindow!!.isFocusable = true
        binding.menuButton.setOnClickListener {
            // Each button sends its own fixed index (menu 0 through screenshot 6). While no
            // listener is set, taps do nothing.
            onMenuItemClickListener?.onItemClick(binding.menuButton.text.toString(), 0)
        }
        binding.homeButton.setOnClickListener {
            onMenuItemClickListener?.onItemClick(binding.homeButton.text.toString(), 1)
        }
        binding.backButton.setOnClickListener {
            onMenuItemClickListener?.onItemClick(binding.backButton.text.toString(), 2)
        }
        binding.taskButton.setOnClickListener {
            onMenuItemClickListener?.onItemClick(binding.taskButton.text.toString(), 3)
        }
        binding.lockButton.setOnClickListener {
            onMenuItemClickListener?.onItemClick(binding.lockButton.text.toString(), 4)
        }
        binding.flashlightButton.setOnClickListener {
            onMenuItemClickListener?.onItemClick(binding.flashlightButton.text.toString(), 5)
        }
        binding.screenshotButton.setOnClickListener {
            onMenuItemClickListener?.onItemClick(binding.screenshotButton.text.toString(), 6)
        }
    }

    /**
     * Returns true only when `click` equals the number stored under the key for the current
     * `clickType`. For example, with `clickType` 0 and a stored long-press value of 3,
     * `checkSameClick(3)` returns true.
     */
    private fun checkSameClick(click: Int): Boolean {
        if (clickType == 0) {//长按
            if (click == DataShare.getValue("float_button_click_long_listener_key")) {
                return true
            }
        } else {//短按、双击
            if (click == DataShare.getValue("float_button_click_simple_listener_key")) {
                return true
            }
        }
        return false
    }

    fun setClickType(type: Int) {
        clickType = type
        // Only type 1 hides the menu button, so index 0 cannot be chosen in that mode. Types 0 and
        // any other value show it.
        if (type == 1) {
            binding.menuButton.visibility = View.GONE
        } else {
            binding.menuButton.visibility = View.VISIBLE
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    fun showAsDropDown(view: View) {
        // Anchors the popup below `view`, shifted down by 10 pixels. `popupWindow` is assigned in
        // `init`, so the `!!` does not throw here.
        popupWindow!!.showAsDropDown(view, 0, 10)
    }

    interface OnMenuItemClickListener {
        fun onItemClick(text: String, click: Int)
    }

}
