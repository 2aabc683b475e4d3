/*
 * Shows a popup list of speak-repeat choices beside an anchor view, with labels and option count
 * set by the ClockType given at construction. The init block inflates the layout, wires each
 * option and fills in the labels. A caller then sets one listener and calls showAtLocation. A tap
 * closes the popup and passes a zero-based index to the listener.
 */
package com.lemon.clock.ui.alarm

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.AlarmSpeakRepeatTimesLayoutBinding

class AlarmSpeakRepeatTimesPopupWindow(context: Context, type: ClockType) {
    private val mContext: Context = context
    /**
     * Only init() reads this, so the labels and visible options are fixed once the object is
     * built; changing the value later has no effect on the menu.
     */
    private var mType: ClockType = type
    private var popupWindow: PopupWindow? = null
    /**
     * Declared before the init block so that its `= null` initializer runs before init(), not
     * after it.
     */
    private var onMenuItemClickListener: OnMenuItemClickListener? = null
    lateinit var binding: AlarmSpeakRepeatTimesLayoutBinding

    interface OnMenuItemClickListener {
        fun onItemClick(times: Int)
    }

    enum class ClockType {
        ALARM,
        REMIND
    }

    init {
        init()
    }

    private fun init() {
        val menu = LayoutInflater.from(mContext)
        binding = AlarmSpeakRepeatTimesLayoutBinding.inflate(menu, null, false)

        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.contentView = binding.root
        popupWindow?.isOutsideTouchable = true
        // Being focusable with outside touches allowed, the popup closes on an outside tap or back
        // press without calling the listener.
        popupWindow?.isFocusable = true

        // View names start at 1 but reported values start at 0: times1View sends 0 and times6View
        // sends 5. Each handler closes the popup before calling the listener, and with no listener
        // set the tap only closes it.
        binding.times1View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(0)
        }
        binding.times2View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(1)
        }
        binding.times3View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(2)
        }
        binding.times4View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(3)
        }
        binding.times5View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(4)
        }
        binding.times6View.setOnClickListener {
            popupWindow?.dismiss()
            onMenuItemClickListener?.onItemClick(5)
        }

        // ALARM fills five labels and hides the sixth option, so only 0 to 4 can be reported.
        // REMIND fills all six and shows the sixth, allowing 0 to 5.
        when (mType) {
            ClockType.ALARM -> {
                binding.times1View.text = mContext.resources.getString(R.string.speak_repeat_times_1)
                binding.times2View.text = mContext.resources.getString(R.string.speak_repeat_times_2)
                binding.times3View.text = mContext.resources.getString(R.string.speak_repeat_times_3)
                binding.times4View.text = mContext.resources.getString(R.string.speak_repeat_times_4)
                binding.times5View.text = mContext.resources.getString(R.string.speak_repeat_times_5)
                binding.times6View.isVisible = false
            }
            ClockType.REMIND -> {
                binding.times1View.text = mContext.resources.getString(R.string.remind_speak_repeat_times_1)
                binding.times2View.text = mContext.resources.getString(R.string.remind_speak_repeat_times_2)
                binding.times3View.text = mContext.resources.getString(R.string.remind_speak_repeat_times_3)
                binding.times4View.text = mContext.resources.getString(R.string.remind_speak_repeat_times_4)
                binding.times5View.text = mContext.resources.getString(R.string.remind_speak_repeat_times_5)
                binding.times6View.text = mContext.resources.getString(R.string.remind_speak_repeat_times_6)
                binding.times6View.isVisible = true
            }
        }
    }

    /**
     * A single listener is held, and a later call replaces it.
     */
    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    fun showAtLocation(view: View) {
        // Measuring with unspecified specs (0, 0) gives the content's natural size. Example:
        // anchor at (40, 800), 300×60, with content 180×360, gives x = 40+300−180 = 160 and y =
        // 800−360+30 = 470, so the bottom edge sits at 830.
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
