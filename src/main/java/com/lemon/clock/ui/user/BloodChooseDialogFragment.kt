/*
 * Shows a bottom sheet with a cyclic wheel for picking one of four blood types and returns the
 * choice as a string. A caller may preselect a type with setUserBloodType before the view is
 * created, and must register a listener with setOnConfirmListener before confirm is pressed.
 * onViewCreated wires the buttons and then fills the wheel. Each wheel selection writes the shared
 * bloodType field, and confirm hands that field to the listener, using "A" when nothing was
 * chosen.
 */
package com.lemon.clock.ui.user

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lemon.clock.utils.DensityUtils
import com.lemon.clock.weight.CustomBottomSheetDialog
import com.zyyoona7.wheel.WheelView
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentBloodChooseDialogLayoutBinding

class BloodChooseDialogFragment : BottomSheetDialogFragment() {

    private var mRepeatCount = 0
    /**
     * Null until the caller preselects a value or the wheel reports a selection.
     */
    private var bloodType: String? = null

    private var onConfirmListener: OnConfirmListener ?= null

    lateinit var binding: FragmentBloodChooseDialogLayoutBinding

    private fun initDatePicker() {
        val chars = listOf("A", "B", "O", "AB")
        binding.bloodTypeChooseView.setData(chars)
        // indexOf gives -1 when bloodType is null or is not one of the four entries, and that -1
        // is passed to the wheel as is.
        binding.bloodTypeChooseView.setSelectedItemPosition(chars.indexOf(bloodType))
        binding.bloodTypeChooseView.setNormalItemTextColor(resources.getColor(R.color.main_text_dark_color_2))
        binding.bloodTypeChooseView.setSelectedItemTextColor(resources.getColor(R.color.main_text_light_color))
        binding.bloodTypeChooseView.setCyclic(true)
        binding.bloodTypeChooseView.setLineSpacing(30f)
        binding.bloodTypeChooseView.setShowDivider(true)
        // Converts 25dp to pixels for the current screen density.
        binding.bloodTypeChooseView.setTextSize(DensityUtils.dp2px(requireContext(), 25f), false)
        binding.bloodTypeChooseView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<Any?> {
            override fun onItemSelected(wheelView: WheelView<Any?>, outputData: Any?, position: Int) {
                // The position indexes the same chars list given to setData, so it maps straight
                // back to a type string, e.g. position 3 gives "AB".
                bloodType = chars[position]
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CustomBottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBloodChooseDialogLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The peek height is the full screen height and the sheet wraps its content, so the
        // collapsed sheet appears fully open.
        dialog!!.window!!.apply {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            val height = dm.heightPixels
            val bottomSheet = this.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(R.color.transparent)
            val layoutParams = bottomSheet.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = layoutParams
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.peekHeight = height
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            // When neither setUserBloodType nor the wheel supplied a value, confirm falls back to
            // "A" so the listener always gets a non-empty string.
            if (bloodType.isNullOrEmpty()) {
                bloodType = "A"
            }
            // Throws if setOnConfirmListener was never called.
            onConfirmListener!!.onConfirm(bloodType!!)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // Runs after the listeners are set and reads any preselected type, so setUserBloodType
        // must come before the view is created.
        initDatePicker()
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    fun setUserBloodType(bloodType: String) {
        this.bloodType = bloodType
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnConfirmListener {
        fun onConfirm(bloodType: String)
    }
}
