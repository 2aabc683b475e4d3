/*
 * Shows a popup for choosing how a reminder's date scope repeats, and stores the choice as one
 * Int. The three fixed choices are 256, 0x1000000 and 1. The weekly choice is bit 28 plus one
 * nibble bit for each chosen weekday. The constructor value is decoded into weekFlags, and
 * updateView then sets the radio icons, showing the weekday row only for weekly values. Each click
 * rewrites remindDateScope, reports it through OnMenuItemClickListener and refreshes the icons,
 * and the popup stays open after a choice.
 */
package com.lemon.clock.weight

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast

import com.lemon.clock.utils.ViewUtils

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.NormalRemindDateScopePopupMenuLayoutBinding

class NormalRemindDateScopePopupWindow(context: Context, private var remindDateScope: Int) {
    private val mContext: Context = context
    private var popupWindow: PopupWindow? = null
    private var onMenuItemClickListener: OnMenuItemClickListener? = null

    /**
     * Index 0 maps to bit 24 and index 6 to bit 0. This is declared above the init block so its
     * initializer runs before init() decodes into it; placed below, it would reset the decoded
     * flags to false.
     */
    private var weekFlags = Array(7) { false }

    private var module = 0

    init {
        init()
    }

    private fun init() {
        binding = NormalRemindDateScopePopupMenuLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.contentView = binding.root
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        // Bit 28 marks a weekly value. For example, 0x10000101 has bits 8 and 0 set, which gives
        // weekFlags true at indexes 4 and 6 and false elsewhere.
        if (remindDateScope and 0x10000000 != 0) {
            var scope = 0x10000000
            for (index in 0..6) {
                scope = scope shr 4
                weekFlags[index] = remindDateScope and scope != 0
            }
        } else {
            // Any non-weekly starting value selects all seven days, so the first switch to weekly
            // reports 0x11111111.
            weekFlags = Array(7) { true }
        }
        updateView()
        // The fixed choices leave weekFlags untouched, so switching back to weekly restores the
        // days picked earlier.
        binding.workView.setOnClickListener {
            remindDateScope = 256
            onMenuItemClickListener?.onItemClick(remindDateScope)
            updateView()
        }
        binding.festivalView.setOnClickListener {
            remindDateScope = 0x1000000
            onMenuItemClickListener?.onItemClick(remindDateScope)
            updateView()
        }
        binding.dayView.setOnClickListener {
            remindDateScope = 1
            onMenuItemClickListener?.onItemClick(remindDateScope)
            updateView()
        }
        binding.weekView.setOnClickListener {
            if ((remindDateScope and 0x10000000 == 0)) {
                remindDateScope = 0x10000000
            }
            // This sets bit 28 plus the nibble of each day currently chosen in weekFlags, so
            // the reported value matches the icons.
            remindDateScope = getRepeatScope()
            onMenuItemClickListener?.onItemClick(remindDateScope)
            updateView()
        }
        val weekButtons = arrayOf(
                binding.week1Button,
                binding.week2Button,
                binding.week3Button,
                binding.week4Button,
                binding.week5Button,
                binding.week6Button,
                binding.week7Button
        )
        val chooseWeek = arrayOf(
                binding.chooseWeek1View,
                binding.chooseWeek2View,
                binding.chooseWeek3View,
                binding.chooseWeek4View,
                binding.chooseWeek5View,
                binding.chooseWeek6View,
                binding.chooseWeek7View
        )
        for (index in 0 until 7) {
            // These listeners do not check the current mode; they are reachable only while
            // weekChooseGroup is visible, which is only in the weekly case.
            weekButtons[index].setOnClickListener {
                weekFlags[index] = !weekFlags[index]
                // Clearing the last chosen day is undone and a short Toast is shown, so a weekly
                // scope always keeps at least one day bit.
                if (isNoWeekChoose()) {
                    weekFlags[index] = true
                    Toast.makeText(mContext, "按星期自定义子项不能为空", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                remindDateScope = getRepeatScope()
                onMenuItemClickListener?.onItemClick(remindDateScope)
                // Only this day's icon changes here; the radio icons stay as they are because the
                // scope remains weekly.
                setWeekState(chooseWeek[index], weekFlags[index])
            }
        }
    }

    // Bit 28 marks a weekly scope; each chosen weekday sets one nibble below it.
    private fun getRepeatScope(): Int {
        // Example: flags true only at indexes 0 and 6 give 0x10000000 | 0x01000000 | 0x1 =
        // 0x11000001.
        var mRepeatScope = 1 shl 28
        var scope = 1 shl 28
        weekFlags.forEachIndexed { index, value ->
            scope = scope shr 4
            if (value) mRepeatScope = mRepeatScope or scope
        }
        return mRepeatScope
    }

    /**
     * Returns true only when all seven flags are false, and also for an empty array.
     */
    private fun isNoWeekChoose() : Boolean {
        var isNoChoose = true
        for (flag in weekFlags) {
            if (flag) isNoChoose = false
        }
        return isNoChoose
    }

    private fun setWeekState(view: ImageView, isChoose: Boolean) {
        if (isChoose) {
            view.setImageResource(R.drawable.edit_speak_check_icon)
        } else {
            view.setImageResource(R.drawable.edit_speak_uncheck_icon)
        }
    }

    private fun updateView() {
        // The branches match exact values, so every other value, whether weekly or not, falls to
        // else. There, updateWeekScope redraws the day icons only if bit 28 is set.
        when (remindDateScope) {
            0x1000000 -> {
                binding.choose1View.setImageResource(R.drawable.edit_simple_uncheck_icon)
                binding.choose2View.setImageResource(R.drawable.edit_simple_checked_icon)
                binding.choose3View.setImageResource(R.drawable.edit_simple_uncheck_icon)
                binding.choose4View.setImageResource(R.drawable.edit_simple_uncheck_icon)
                binding.weekChooseGroup.visibility = View.GONE
            }
            1 -> {
                binding.choose1View.setImageResource(R.drawable.edit_simple_uncheck_icon)
                binding.choose2View.setImageResource(R.drawable.edit_simple_uncheck_icon)
                binding.choose3View.setImageResource(R.drawable.edit_simple_checked_icon)
                binding.choose4View.setImageResource(R.drawable.edit_simple_uncheck_icon)
                binding.weekChooseGroup.visibility = View.GONE
            }
            256 -> {
                binding.choose1View.setImageResource(R.drawable.edit_simple_checked_icon)
                binding.choose2View.setImageResource(R.drawable.edit_simple_uncheck_icon)
                binding.choose3View.setImageResource(R.drawable.edit_simple_uncheck_icon)
                binding.choose4View.setImageResource(R.drawable.edit_simple_uncheck_icon)
                binding.weekChooseGroup.visibility = View.GONE
            }
            else -> {
                binding.choose1View.setImageResource(R.drawable.edit_simple_uncheck_icon)
                binding.choose2View.setImageResource(R.drawable.edit_simple_uncheck_icon)
                binding.choose3View.setImageResource(R.drawable.edit_simple_uncheck_icon)
                binding.choose4View.setImageResource(R.drawable.edit_simple_checked_icon)
                binding.weekChooseGroup.visibility = View.VISIBLE
                updateWeekScope(remindDateScope)
            }
        }
    }

    private fun updateWeekScope(remindDateScope: Int) {
        if (remindDateScope and 0x10000000 != 0) {
            val chooseWeek = arrayOf(
                    binding.chooseWeek1View,
                    binding.chooseWeek2View,
                    binding.chooseWeek3View,
                    binding.chooseWeek4View,
                    binding.chooseWeek5View,
                    binding.chooseWeek6View,
                    binding.chooseWeek7View
            )
            weekFlags.forEachIndexed { index, boolean ->
                if (boolean) {
                    chooseWeek[index].setImageResource(R.drawable.edit_speak_check_icon)
                } else {
                    chooseWeek[index].setImageResource(R.drawable.edit_speak_uncheck_icon)
                }
            }

        }
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    fun showAtLocation(view: View) {
        // Measuring with 0 (UNSPECIFIED) specs fills measuredWidth and measuredHeight before the
        // popup is shown, which is needed to compute its position.
        binding.rootView.measure(0, 0)
        popupWindow?.let {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // This centres the popup on the anchor's right edge and places it above the anchor.
            // Example: anchor at (100, 1500) with width 200, popup 300×400 and a navigation bar of
            // 120 give x = 100 + 200 − 150 = 150 and y = 1500 − 400 − 120 − 20 = 960.
            it.showAtLocation(view,
                    Gravity.NO_GRAVITY,
                    location[0] + view.width - binding.rootView.measuredWidth / 2,
                    location[1] - binding.rootView.measuredHeight - ViewUtils.getNavigationBarHeight(mContext) - 20)
        }
    }

    /**
     * This is assigned by init() from the init block. Because it is lateinit and has no
     * initializer, its later position in the class does not overwrite it.
     */
    lateinit var binding: NormalRemindDateScopePopupMenuLayoutBinding

    interface OnMenuItemClickListener {
        /**
         * model receives the full encoded scope Int, not an index.
         */
        fun onItemClick(model: Int)
    }
}
