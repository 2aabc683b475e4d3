/*
 * Shows up to seven toggleable speak options, each a clickable group with a check image, and keeps
 * their state in a caller-supplied array of SpeakDialogFragment.Speak. init inflates the layout
 * and collects the group and image views into two parallel arrays, indexed like the speak array.
 * setSpeaks then paints each image from isSelect and wires its group to flip that flag. setSpeaks
 * must run before getSpeaks, which otherwise throws on the null array.
 */
package com.lemon.clock.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.lemon.clock.ui.alarm.SpeakDialogFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.SpeakModelChooseViewLayoutBinding

class SpeakModelChooseView(context: Context, attributeSet: AttributeSet)
    : LinearLayout(context, attributeSet) {
    private val mContext: Context = context

    private var speakViews: Array<ImageView>? = null
    private var speaks: Array<SpeakDialogFragment.Speak>? = null

    private var speakGroups: Array<LinearLayout>? = null

    lateinit var binding: SpeakModelChooseViewLayoutBinding

    private var onItemClickListener: OnItemClickListener? = null

    init {
        init()
    }

    fun getSpeaks(): Array<SpeakDialogFragment.Speak> {
        return speaks!!
    }

    fun init() {
        // Inflating without attaching and then calling addView puts the layout under this view as
        // a child.
        binding = SpeakModelChooseViewLayoutBinding.inflate(LayoutInflater.from(mContext), this, false)
        addView(binding.root)
        speakGroups = arrayOf(binding.speak1Group, binding.speak2Group, binding.speak3Group,
            binding.speak4Group, binding.speak5Group, binding.speak6Group,
            binding.speak7Group)
        speakViews = arrayOf(binding.speak1View, binding.speak2View, binding.speak3View,
            binding.speak4View, binding.speak5View, binding.speak6View,
            binding.speak7View)
    }

    fun isNormalRemindSetting(isNormalRemind: Boolean) {
        // A false argument changes nothing, so this method never hides groups six and seven.
        if (isNormalRemind) {
            binding.speak6Group.visibility = LinearLayout.VISIBLE
            binding.speak7Group.visibility = LinearLayout.VISIBLE
            binding.customNameView.text = "提醒内容"
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The array is kept by reference, so each toggle writes isSelect straight into the caller's
     * Speak objects. It must hold no more than seven entries, because index i also addresses the
     * seven-element view arrays.
     */
    fun setSpeaks(s: Array<SpeakDialogFragment.Speak>) {
        speaks = s
        val length = speaks!!.size
        for (i in 0 until length) {
            if (speaks!![i].isSelect) {
                speakViews!![i].setBackgroundResource(R.drawable.edit_speak_check_icon)
            } else {
                speakViews!![i].setBackgroundResource(R.drawable.edit_speak_uncheck_icon)
            }
            speakGroups!![i].setOnClickListener {
                // The listener runs before the flag flips, so it still sees the old isSelect
                // value.
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick()
                }
                if (speaks!![i].isSelect) {
                    speakViews!![i].setBackgroundResource(R.drawable.edit_speak_uncheck_icon)
                    speaks!![i].isSelect = false
                } else {
                    speakViews!![i].setBackgroundResource(R.drawable.edit_speak_check_icon)
                    speaks!![i].isSelect = true
                }
            }
        }
    }

    fun setWeatherUnAble(isAble: Boolean) {
        // Only disabling is handled, and passing true leaves the entry untouched. Disabling greys
        // the weather text and swaps in the disabled image.
        if (!isAble) {
            // index 3 is the weather entry
            speakGroups!![3].isClickable = false
            speakViews!![3].isClickable = false
            binding.speakWeatherText.setTextColor(mContext.resources.getColor(R.color.main_text_dark_color))
            speakViews!![3].setBackgroundResource(R.drawable.edit_speak_unable_icon)
        }
    }

    interface OnItemClickListener {
        fun onItemClick()
    }
}
