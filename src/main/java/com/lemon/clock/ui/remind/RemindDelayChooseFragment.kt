/*
 * Shows a dialog with eight delay options and reports the chosen delay in milliseconds to a
 * caller-supplied listener. Each option row, its check icon and its delay share one index from 0
 * to 7. Tapping a row checks only that row's icon and stores the delay mapped from its index.
 * Confirm passes the stored delay to the listener, and cancel dismisses the dialog. The window is
 * sized in onStart, after the view has been inflated.
 */
package com.lemon.clock.ui.remind

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentRemindDelayChooseBinding

class RemindDelayChooseFragment : DialogFragment() {

    /**
     * Holds milliseconds and stays 0 until a row is tapped, so confirming without a choice reports
     * 0.
     */
    private var delayTime = 0L
    /**
     * Parallel to buttons: row i goes with icon i and with getDelayTime(i).
     */
    private var group: List<View>? = null
    private var buttons: List<ImageView>? = null
    lateinit var binding: FragmentRemindDelayChooseBinding

    private var onConfirmListener: OnConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the dialog window's background so only the inflated layout draws.
        dialog!!.window!!.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = FragmentRemindDelayChooseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        val windowParams = dialog!!.window!!.attributes
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Sets the width to seven eighths of the screen width, multiplying before the integer
        // division, e.g. 1080 px gives 945 px.
        windowParams.width = dm.widthPixels * 7 / 8
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.attributes = windowParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the choice each time the view is created.
        delayTime = 0L
        group = listOf<LinearLayout>(
            view.findViewById(R.id.choose1_view), view.findViewById(R.id.choose2_view),
            view.findViewById(R.id.choose3_view), view.findViewById(R.id.choose4_view),
            view.findViewById(R.id.choose5_view), view.findViewById(R.id.choose6_view),
            view.findViewById(R.id.choose7_view), view.findViewById(R.id.choose8_view)
        )
        buttons = listOf(
            view.findViewById(R.id.choose1_button), view.findViewById(R.id.choose2_button),
            view.findViewById(R.id.choose3_button), view.findViewById(R.id.choose4_button),
            view.findViewById(R.id.choose5_button), view.findViewById(R.id.choose6_button),
            view.findViewById(R.id.choose7_button), view.findViewById(R.id.choose8_button)
        )
        for (i in group!!.indices) {
            // Each listener captures its own index i.
            group!![i].setOnClickListener {
                updateButton(i)
                delayTime = getDelayTime(i)
            }
        }
        view.findViewById<TextView>(R.id.confirm_button).setOnClickListener {
            // setOnConfirmListener must be called before confirm is tapped; this handler does not
            // dismiss the dialog.
            onConfirmListener!!.onConfirm(delayTime)
        }
        view.findViewById<TextView>(R.id.cancel_button).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Acts like a radio group: only the chosen index gets the checked icon.
     */
    private fun updateButton(choose: Int) {
        for (i in buttons!!.indices) {
            if (choose == i) {
                buttons!![i].setImageResource(R.drawable.edit_speak_check_icon)
            } else {
                buttons!![i].setImageResource(R.drawable.edit_speak_uncheck_icon)
            }
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm(delay: Long)
    }

    // Maps the chosen option index to a delay in milliseconds
    private fun getDelayTime(choose: Int): Long {
        // For example, index 6 gives 3600000 ms (60 minutes) and index 7 gives 24 hours; any other
        // index falls back to 5 minutes.
        return when (choose) {
            0 -> 300000L
            1 -> 600000L
            2 -> 900000L
            3 -> 1200000L
            4 -> 1500000L
            5 -> 1800000L
            6 -> 3600000L
            7 -> 86400000L
            else -> 300000L
        }
    }
}
