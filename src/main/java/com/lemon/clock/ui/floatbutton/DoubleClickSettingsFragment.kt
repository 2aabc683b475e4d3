/*
 * Shows a dialog where the user picks at most one of two options, lock (1) or home (2), with 0
 * meaning neither. The choice is kept under the DataShare key "double_setting_model". onCreateView
 * inflates the binding and onStart sizes the window, and then onViewCreated wires the toggles and
 * restores the saved choice. Only confirm writes the working choice back; cancel just dismisses.
 */
package com.lemon.clock.ui.floatbutton

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentDoubleClickSettingsBinding
import ej.tallalio.easyclock.DataShare

class DoubleClickSettingsFragment : DialogFragment() {
    lateinit var binding: FragmentDoubleClickSettingsBinding

    /**
     * Working selection: 0 none, 1 lock, 2 home. It is loaded from DataShare in onViewCreated and
     * only persisted when confirm is tapped.
     */
    private var chooseViewPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A zero-valued ColorDrawable is fully transparent, so only the inflated layout's own
        // background is visible. onStart sets it again once the window is shown.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        binding = FragmentDoubleClickSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))

        //Dialog 宽度设为屏幕宽度的 7/8
        val params = dialog!!.window!!.attributes
        val wm = requireActivity().windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Integer arithmetic, so a 1080 px wide screen gives 1080 * 7 / 8 = 945 px.
        params.width = dm.widthPixels * 7 / 8
        dialog!!.window!!.attributes = params //设置生效
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A stored 0 is promoted to 1, so a dialog confirmed with nothing checked reopens with
        // lock checked.
        if (DataShare.getValue("double_setting_model") == 0) {
            DataShare.putValue("double_setting_model", 1)
        }
        binding.lockView.setOnClickListener {
            // Tapping the checked row unchecks it (back to 0). Tapping the other row checks this
            // one and unchecks the other, so at most one state view shows checked.
            if (chooseViewPosition == 1) {
                binding.lockStateView.setBackgroundResource(R.drawable.state_uncheck_icon)
                chooseViewPosition = 0
            } else {
                binding.lockStateView.setBackgroundResource(R.drawable.state_check_icon)
                binding.homeStateView.setBackgroundResource(R.drawable.state_uncheck_icon)
                chooseViewPosition = 1
            }
        }
        binding.homeView.setOnClickListener {
            if (chooseViewPosition == 2) {
                binding.homeStateView.setBackgroundResource(R.drawable.state_uncheck_icon)
                chooseViewPosition = 0
            } else {
                binding.homeStateView.setBackgroundResource(R.drawable.state_check_icon)
                binding.lockStateView.setBackgroundResource(R.drawable.state_uncheck_icon)
                chooseViewPosition = 2
            }
        }
        // Because of the promotion above, the else branch only runs for stored values other than
        // 0, 1 and 2, and it resets them to 0 in the UI.
        if (DataShare.getValue("double_setting_model") == 1) {
            chooseViewPosition = 1
            binding.lockStateView.setBackgroundResource(R.drawable.state_check_icon)
        } else if (DataShare.getValue("double_setting_model") == 2) {
            chooseViewPosition = 2
            binding.homeStateView.setBackgroundResource(R.drawable.state_check_icon)
        } else {
            binding.lockStateView.setBackgroundResource(R.drawable.state_uncheck_icon)
            binding.homeStateView.setBackgroundResource(R.drawable.state_uncheck_icon)
            chooseViewPosition = 0
        }

        binding.confirmButton.setOnClickListener {
            // This can store 0 if the user unchecked both rows.
            DataShare.putValue("double_setting_model", chooseViewPosition)
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

}
