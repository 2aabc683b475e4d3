/*
 * Shows eight selectable delay options, each with a check icon, plus confirm and cancel buttons,
 * and reports the chosen delay in milliseconds. Tapping an option row checks its icon, clears the
 * others and stores the matching delay; confirm passes that stored value on. Both listeners must
 * be set through their setters before the buttons are tapped, because the click handlers
 * dereference them with !!.
 */
package com.lemon.clock.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentRemindDelayChooseBinding

class NormalDelayChooseView(private var mContext: Context, attrs: AttributeSet) :
    LinearLayout(mContext, attrs) {
    private var onCancelListener: OnCancelListener? = null
    private var onConfirmListener: OnConfirmListener? = null
    /**
     * Until an option is tapped this stays 0, so confirming right away reports a delay of 0.
     */
    private var delayTime = 0L
    lateinit var binding: FragmentRemindDelayChooseBinding

    private lateinit var group: List<View>
    private lateinit var buttons: List<ImageView>

    init {
        initView()
    }

    fun initView() {
        val inflater = LayoutInflater.from(mContext)
        // The layout is inflated without attaching and then added by hand, so the findViewById
        // calls below search the new child.
        binding = FragmentRemindDelayChooseBinding.inflate(inflater, this, false)

        addView(binding.root)

        delayTime = 0
        group = listOf<LinearLayout>(
            findViewById(R.id.choose1_view),
            findViewById(R.id.choose2_view),
            findViewById(R.id.choose3_view),
            findViewById(R.id.choose4_view),
            findViewById(R.id.choose5_view),
            findViewById(R.id.choose6_view),
            findViewById(R.id.choose7_view),
            findViewById(R.id.choose8_view)
        )

        buttons = listOf(
            findViewById(R.id.choose1_button),
            findViewById(R.id.choose2_button),
            findViewById(R.id.choose3_button),
            findViewById(R.id.choose4_button),
            findViewById(R.id.choose5_button),
            findViewById(R.id.choose6_button),
            findViewById(R.id.choose7_button),
            findViewById(R.id.choose8_button)
        )
        // The group and buttons lists share indexes, so row i checks icon i and stores the delay
        // for i.
        group.forEachIndexed { index, view ->
            view.setOnClickListener {
                updateButton(index)
                delayTime = getDelayTime(index)
            }
        }

        findViewById<TextView>(R.id.confirm_button).setOnClickListener {
            onConfirmListener!!.onConfirm(delayTime)
        }
        findViewById<TextView>(R.id.cancel_button).setOnClickListener { onCancelListener!!.onCancel() }
    }

    /**
     * Only the icon at the chosen index gets the checked drawable and every other icon is reset,
     * so at most one is checked.
     */
    private fun updateButton(choose: Int) {
        buttons.forEachIndexed { index, imageView ->
            if (choose == index) {
                imageView.setImageResource(R.drawable.edit_speak_check_icon)
            } else {
                imageView.setImageResource(R.drawable.edit_speak_uncheck_icon)
            }
        }
    }

    interface OnCancelListener {
        fun onCancel()
    }

    interface OnConfirmListener {
        fun onConfirm(delay: Long)
    }

    fun setOnCancelListener(onCancelListener: OnCancelListener) {
        this.onCancelListener = onCancelListener
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * Converts a row index to milliseconds. Index 0, and any index outside 1..7, gives 5 minutes;
     * index 6 gives 60*60*1000 = 3,600,000 and index 7 gives 86,400,000.
     */
    private fun getDelayTime(choose: Int): Long {
        return when (choose) {
            1 -> 10 * 60 * 1000L
            2 -> 15 * 60 * 1000L
            3 -> 20 * 60 * 1000L
            4 -> 25 * 60 * 1000L
            5 -> 30 * 60 * 1000L
            6 -> 60 * 60 * 1000L
            7 -> 24 * 60 * 60 * 1000L
            else -> 5 * 60 * 1000L
        }
    }
}
