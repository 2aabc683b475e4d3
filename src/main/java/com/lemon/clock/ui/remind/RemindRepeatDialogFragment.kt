/*
 * Shows a bottom-sheet dialog where the user picks one of three repeat options, indexed 0 to 2,
 * and returns the choice through OnConfirmListener. The caller can preselect an option with
 * setRepeat before the view exists. onViewCreated then marks that option and wires the three rows,
 * confirm and cancel. onStart widens the sheet to full width and lets it open to its whole content
 * height. Confirm reports mRepeatCount to the listener and dismisses the dialog; cancel only
 * dismisses it.
 */
package com.lemon.clock.ui.remind

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lemon.clock.weight.CustomBottomSheetDialog
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentRemindRepeatDialogBinding

class RemindRepeatDialogFragment: BottomSheetDialogFragment() {
    /**
     * The selected option index, kept in 0..2 by the row handlers. setRepeat can store any value.
     */
    private var mRepeatCount = 0

    interface OnConfirmListener {

        fun onConfirm(repeat: Int)
    }

    private var onConfirmListener: OnConfirmListener? = null

    lateinit var binding: FragmentRemindRepeatDialogBinding

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A custom dialog class with the app's bottom-sheet style replaces the default
        // BottomSheetDialog.
        val dialog: Dialog = CustomBottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRemindRepeatDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        // This id is the Material bottom sheet container inside the dialog window.
        val bottomSheetId = R.id.design_bottom_sheet
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val screenHeight = metrics.heightPixels
        val sheet = window!!.findViewById<FrameLayout>(bottomSheetId)

        // A transparent container lets the layout's own background and corners show.
        sheet.setBackgroundResource(R.color.transparent)
        val layoutParams = sheet.layoutParams.apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.WRAP_CONTENT
        }
        sheet.layoutParams = layoutParams
        BottomSheetBehavior.from(sheet).apply {
            // A peek height equal to the screen height, in the collapsed state, opens the sheet to
            // its full wrapped content height with no partial step.
            peekHeight = screenHeight
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.repeat1Group.setOnClickListener {
            updateRepeatView(0)
            mRepeatCount = 0
        }
        binding.repeat2Group.setOnClickListener {
            updateRepeatView(1)
            mRepeatCount = 1
        }
        binding.repeat3Group.setOnClickListener {
            updateRepeatView(2)
            mRepeatCount = 2
        }

        binding.confirmButton.setOnClickListener {
            // setOnConfirmListener must be called before the user can confirm, because a missing
            // listener throws here.
            onConfirmListener!!.onConfirm(mRepeatCount)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        // Shows the value passed to setRepeat, or 0 by default.
        updateRepeatView(mRepeatCount)
    }

    fun setRepeat(repeat: Int) {
        mRepeatCount = repeat
    }

    /**
     * Exactly one icon is shown as checked. For a value outside 0..2 no branch runs, so the icons
     * keep whatever the layout gives them.
     */
    private fun updateRepeatView(repeat: Int) {
        when(repeat) {
            0 -> {
                binding.repeat1View.setImageResource(R.drawable.edit_speak_check_icon)
                binding.repeat2View.setImageResource(R.drawable.edit_speak_uncheck_icon)
                binding.repeat3View.setImageResource(R.drawable.edit_speak_uncheck_icon)
            }
            1 -> {
                binding.repeat1View.setImageResource(R.drawable.edit_speak_uncheck_icon)
                binding.repeat2View.setImageResource(R.drawable.edit_speak_check_icon)
                binding.repeat3View.setImageResource(R.drawable.edit_speak_uncheck_icon)
            }
            2 -> {
                binding.repeat1View.setImageResource(R.drawable.edit_speak_uncheck_icon)
                binding.repeat2View.setImageResource(R.drawable.edit_speak_uncheck_icon)
                binding.repeat3View.setImageResource(R.drawable.edit_speak_check_icon)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
