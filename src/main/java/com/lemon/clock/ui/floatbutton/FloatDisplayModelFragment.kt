/*
 * Dialog for choosing the floating button's display mode: 1, 2, or none (0). The result is written
 * under `state_float_display_model` when the user confirms. `onCreateView` inflates the layout on
 * a transparent window. `onStart` sets the width to a fraction of the screen. `onViewCreated`
 * loads the stored mode into `chooseViewPosition` and the check icons, then wires the toggle and
 * button clicks. The two check icons always mirror `chooseViewPosition`, with at most one of them
 * checked.
 */
package com.lemon.clock.ui.floatbutton

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentFloatDisplayModelBinding
import ej.tallalio.easyclock.DataShare

/**
 * 悬浮球显示模式
 */
class FloatDisplayModelFragment : DialogFragment() {

    lateinit var binding: FragmentFloatDisplayModelBinding

    //0-未选择任何，1-选择A，2-选择B
    var chooseViewPosition = 0;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transparent background hides the default dialog frame so only the layout's own shape
        // is visible. `onStart` applies it again.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentFloatDisplayModelBinding.inflate(layoutInflater, container, false)
        return binding.root;
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        val windowManager = requireActivity().windowManager
        val outMetrics = DisplayMetrics()
        windowManager.getDefaultDisplay().getMetrics(outMetrics)
        // The width is multiplied before dividing, so truncation happens once. For example, a 1080
        // px screen gives 1080 * 7 / 8 = 945 px.
        params.width = outMetrics.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping an already selected option clears it back to 0. Tapping the other option checks
        // it and unchecks its partner.
        binding.model1View.setOnClickListener {
            if (chooseViewPosition == 1) {
                binding.lockStateView.setBackgroundResource(R.drawable.state_uncheck_icon)
                chooseViewPosition = 0
            } else {
                binding.lockStateView.setBackgroundResource(R.drawable.state_check_icon)
                binding.homeStateView.setBackgroundResource(R.drawable.state_uncheck_icon)
                chooseViewPosition = 1
            }
        }
        binding.model2View.setOnClickListener {
            if (chooseViewPosition == 2) {
                binding.homeStateView.setBackgroundResource(R.drawable.state_uncheck_icon)
                chooseViewPosition = 0
            } else {
                binding.homeStateView.setBackgroundResource(R.drawable.state_check_icon)
                binding.lockStateView.setBackgroundResource(R.drawable.state_uncheck_icon)
                chooseViewPosition = 2
            }
        }

        // A stored 0 is saved as 1 straight away, before any button is pressed. Even after a
        // cancel, 1 stays stored.
        if (DataShare.getValue("state_float_display_model") == 0) {
            DataShare.putValue("state_float_display_model", 1)
        }
        if (DataShare.getValue("state_float_display_model") == 1) {
            chooseViewPosition = 1
            binding.lockStateView.setBackgroundResource(R.drawable.state_check_icon)
        } else if (DataShare.getValue("state_float_display_model") == 2) {
            chooseViewPosition = 2
            binding.homeStateView.setBackgroundResource(R.drawable.state_check_icon)
        } else {
            binding.lockStateView.setBackgroundResource(R.drawable.state_uncheck_icon)
            binding.homeStateView.setBackgroundResource(R.drawable.state_uncheck_icon)
            chooseViewPosition = 0
        }
        binding.confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Saves the current selection, which is 0 if the user cleared both options. The
                // next time the dialog opens, that 0 becomes 1.
                DataShare.putValue("state_float_display_model", chooseViewPosition)
                dismiss()
            }
        })
        binding.cancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Cancel closes the dialog without writing the selection. Only the earlier change
                // from 0 to 1 may have been saved.
                dismiss()
            }
        })
    }
}
