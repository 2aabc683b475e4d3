/*
 * Shows a dialog with a transparent window background whose width is set to seven eighths of the
 * screen each time it starts. Its confirm button broadcasts the action
 * clock_action_float_start_location_change, then calls the optional listener and closes. The
 * binding is created in onCreateView and read in onViewCreated, so it is set before any click can
 * reach it. A listener only runs if setOnItemClickListener was called before confirm is pressed.
 */
package com.lemon.clock.ui.floatbutton

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ej.tallalio.alarmandreminder.cn.databinding.FragmentFloatLocationDialogBinding

/**
 * Start position of the float button: the user drags the button where it should start, and
 * confirm stores that spot (the service's "clock_action_float_start_location_change").
 */
class FloatLocationDialogFragment : DialogFragment() {

    private var onItemClickListener: OnItemClickListener? = null

    lateinit var binding: FragmentFloatLocationDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clearing the default dialog background lets only the inflated layout show.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentFloatLocationDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        val outMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
        // Example: on a display 1080 px wide the width becomes 1080 * 7 / 8 = 945 px. Integer
        // division drops any fraction.
        params.width = outMetrics.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            val intent = Intent()
            intent.action = "clock_action_float_start_location_change"
            requireActivity().sendBroadcast(intent)
            onItemClickListener?.onClick()
            dismiss()
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onClick()
    }
}
