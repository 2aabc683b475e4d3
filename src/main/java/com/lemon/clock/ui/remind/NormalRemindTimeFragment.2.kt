package com.lemon.clock.ui.remind

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.contrarywind.view.WheelView
import com.lemon.clock.weight.AlarmDescTimePicker
import com.lemon.clock.weight.RemindDatePicker
import com.lemon.clock.weight.RemindTimePicker
import ej.tallalio.alarmandreminder.cn.R

/**
 * These helpers are private to this file, so RemindDelayChooseFragment.kt can declare the same
 * names in this package. Making them internal or public would clash with those declarations. Each
 * call repeats the lookup rather than caching the view.
 */
private fun Activity.getAsc_date_picker_view(): RemindDatePicker = findViewById(R.id.asc_date_picker_view)
private fun Activity.getAsc_time_picker_view(): RemindTimePicker = findViewById(R.id.asc_time_picker_view)
private fun Activity.getCancel_button(): TextView = findViewById(R.id.cancel_button)
private fun Activity.getConfirm_button(): TextView = findViewById(R.id.confirm_button)
private fun Activity.getDay(): WheelView = findViewById(R.id.day)
private fun Activity.getDesc_time_picker_view(): AlarmDescTimePicker = findViewById(R.id.desc_time_picker_view)
private fun Activity.getHour(): WheelView = findViewById(R.id.hour)
private fun Activity.getMonth(): WheelView = findViewById(R.id.month)
private fun Activity.getRoot(): LinearLayout = findViewById(R.id.root)
private fun Activity.getYear(): WheelView = findViewById(R.id.year)
/**
 * requireView throws IllegalStateException when the fragment has no view, so these must only be
 * called between onCreateView and onDestroyView.
 */
private fun Fragment.getAsc_date_picker_view(): RemindDatePicker = requireView().findViewById(R.id.asc_date_picker_view)
private fun Fragment.getAsc_time_picker_view(): RemindTimePicker = requireView().findViewById(R.id.asc_time_picker_view)
private fun Fragment.getCancel_button(): TextView = requireView().findViewById(R.id.cancel_button)
private fun Fragment.getConfirm_button(): TextView = requireView().findViewById(R.id.confirm_button)
private fun Fragment.getDay(): WheelView = requireView().findViewById(R.id.day)
private fun Fragment.getDesc_time_picker_view(): AlarmDescTimePicker = requireView().findViewById(R.id.desc_time_picker_view)
private fun Fragment.getHour(): WheelView = requireView().findViewById(R.id.hour)
private fun Fragment.getMonth(): WheelView = requireView().findViewById(R.id.month)
private fun Fragment.getRoot(): LinearLayout = requireView().findViewById(R.id.root)
private fun Fragment.getYear(): WheelView = requireView().findViewById(R.id.year)
/**
 * Because the return type is non-null, a missing id fails with an exception at the call instead of
 * returning null. A view of another class fails with ClassCastException.
 */
private fun Dialog.getAsc_date_picker_view(): RemindDatePicker = findViewById(R.id.asc_date_picker_view)
private fun Dialog.getAsc_time_picker_view(): RemindTimePicker = findViewById(R.id.asc_time_picker_view)
private fun Dialog.getCancel_button(): TextView = findViewById(R.id.cancel_button)
private fun Dialog.getConfirm_button(): TextView = findViewById(R.id.confirm_button)
private fun Dialog.getDay(): WheelView = findViewById(R.id.day)
private fun Dialog.getDesc_time_picker_view(): AlarmDescTimePicker = findViewById(R.id.desc_time_picker_view)
private fun Dialog.getHour(): WheelView = findViewById(R.id.hour)
private fun Dialog.getMonth(): WheelView = findViewById(R.id.month)
private fun Dialog.getRoot(): LinearLayout = findViewById(R.id.root)
private fun Dialog.getYear(): WheelView = findViewById(R.id.year)
