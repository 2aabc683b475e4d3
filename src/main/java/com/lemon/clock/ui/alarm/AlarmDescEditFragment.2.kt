package com.lemon.clock.ui.alarm

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.contrarywind.view.WheelView
import ej.tallalio.alarmandreminder.cn.R

/**
 * Each property searches the view tree again on every access; nothing is cached. The Activity,
 * Fragment and Dialog sets look up the same ids, so whichever host is used must contain all of
 * them.
 */
private val Activity.again_time_group: LinearLayout get() = findViewById(R.id.again_time_group)
private val Activity.again_time_view: TextView get() = findViewById(R.id.again_time_view)
private val Activity.day: WheelView get() = findViewById(R.id.day)
private val Activity.hour: WheelView get() = findViewById(R.id.hour)
private val Activity.min: WheelView get() = findViewById(R.id.min)
private val Activity.name_view: EditText get() = findViewById(R.id.name_view)
private val Activity.remind_speak_view: EditText get() = findViewById(R.id.remind_speak_view)
private val Activity.ringtone_group: LinearLayout get() = findViewById(R.id.ringtone_group)
private val Activity.ringtone_view: TextView get() = findViewById(R.id.ringtone_view)
private val Activity.vibrate_switch_button: Switch get() = findViewById(R.id.vibrate_switch_button)

/**
 * The Fragment variants go through requireView(), so they throw if used before the view is created
 * or after it is destroyed.
 */
private val Fragment.again_time_group: LinearLayout get() = requireView().findViewById(R.id.again_time_group)
private val Fragment.again_time_view: TextView get() = requireView().findViewById(R.id.again_time_view)
private val Fragment.day: WheelView get() = requireView().findViewById(R.id.day)
private val Fragment.hour: WheelView get() = requireView().findViewById(R.id.hour)
private val Fragment.min: WheelView get() = requireView().findViewById(R.id.min)
private val Fragment.name_view: EditText get() = requireView().findViewById(R.id.name_view)
private val Fragment.remind_speak_view: EditText get() = requireView().findViewById(R.id.remind_speak_view)
private val Fragment.ringtone_group: LinearLayout get() = requireView().findViewById(R.id.ringtone_group)
private val Fragment.ringtone_view: TextView get() = requireView().findViewById(R.id.ringtone_view)
private val Fragment.vibrate_switch_button: Switch get() = requireView().findViewById(R.id.vibrate_switch_button)

/**
 * These look up the ids in the dialog's own content.
 */
private val Dialog.again_time_group: LinearLayout get() = findViewById(R.id.again_time_group)
private val Dialog.again_time_view: TextView get() = findViewById(R.id.again_time_view)
private val Dialog.day: WheelView get() = findViewById(R.id.day)
private val Dialog.hour: WheelView get() = findViewById(R.id.hour)
private val Dialog.min: WheelView get() = findViewById(R.id.min)
private val Dialog.name_view: EditText get() = findViewById(R.id.name_view)
private val Dialog.remind_speak_view: EditText get() = findViewById(R.id.remind_speak_view)
private val Dialog.ringtone_group: LinearLayout get() = findViewById(R.id.ringtone_group)
private val Dialog.ringtone_view: TextView get() = findViewById(R.id.ringtone_view)
private val Dialog.vibrate_switch_button: Switch get() = findViewById(R.id.vibrate_switch_button)
