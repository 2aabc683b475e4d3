/*
 * Shows a bottom sheet with a date picker for choosing a birthday and returns the picked day as
 * epoch milliseconds. A caller can seed the picker with setBirthday before the view is created,
 * and must register a listener with setOnConfirmListener before the confirm button is pressed.
 * onViewCreated wires the buttons and then calls initDatePicker. initDatePicker reads the seeded
 * value, or the current time when none was given. Each date change in the picker overwrites the
 * shared birthday field, and confirm passes that field to the listener and dismisses the sheet.
 */
package com.lemon.clock.ui.user

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lemon.clock.weight.CustomBottomSheetDialog
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentBirthdayChooseDialogLayoutBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class BirthdayChooseDialogFragment : BottomSheetDialogFragment() {

    /**
     * Epoch milliseconds of the chosen day in the default time zone; it is shared by setBirthday,
     * initDatePicker, the date-change listener and the confirm button.
     */
    private var birthday: Long = 0

    /**
     * Tells initDatePicker whether birthday holds a caller-supplied value or should be replaced by
     * the current time.
     */
    private var hasBirthday = false

    private var onConfirmListener: OnConfirmListener ?= null

    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    lateinit var binding: FragmentBirthdayChooseDialogLayoutBinding

    private fun initDatePicker() {
        val calendar = Calendar.getInstance()
        if (hasBirthday) {
            calendar.timeInMillis = birthday
        }
        // Without a birthday set this falls back to now, so confirming without touching the picker
        // reports the current time.
        birthday = calendar.timeInMillis
        hasBirthday = true
        // Calendar.MONTH is zero-based, as DatePicker expects, so the month goes through
        // unchanged; the listener receives the same zero-based month.
        binding.datePicker.init(calendar.get(Calendar.YEAR), calendar.get(
            Calendar.MONTH
        ), calendar.get(Calendar.DAY_OF_MONTH), object : DatePicker.OnDateChangedListener {
            override fun onDateChanged(picker: DatePicker?, year: Int, month: Int, day: Int) {
                // A new Calendar starts at the current instant and only year, month and day are
                // overwritten, so the stored millis keep the current time of day rather than
                // midnight.
                val calendar = Calendar.getInstance()
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day
                birthday = calendar.timeInMillis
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
        binding = FragmentBirthdayChooseDialogLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A peek height equal to the full screen height, with a WRAP_CONTENT sheet, makes the
        // collapsed state show the whole sheet at once.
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
            // Throws if setOnConfirmListener was never called.
            onConfirmListener!!.onConfirm(birthday)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // Runs after the listeners are set, and reads values given by setBirthday, so setBirthday
        // has to be called before the view is created.
        initDatePicker()
    }

    fun setBirthday(birthdayString: String) {
        // The string must match yyyy-MM-dd or parse throws; a matching string yields local
        // midnight of that day.
        this.birthday = simpleDateFormat.parse(birthdayString).time
        this.hasBirthday = true
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnConfirmListener {
        fun onConfirm(birthday: Long)
    }
}
