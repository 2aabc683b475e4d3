package com.lemon.clock.ui.alarm

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import ej.tallalio.alarmandreminder.cn.R

/**
 * Each access runs findViewById again and nothing is cached. It only finds the view after
 * setContentView has given the activity this layout.
 */
private val Activity.root: LinearLayout
        get() = findViewById(R.id.root)

/**
 * Dialog lookup returns nothing until the dialog is created, by show() or create(), with a layout
 * containing this id.
 */
private val Dialog.root: LinearLayout
        get() = findViewById(R.id.root)

/**
 * requireView throws IllegalStateException before onCreateView returns or after onDestroyView.
 * Read these only while the fragment's view exists.
 */
private val Fragment.root: LinearLayout
        get() = requireView().findViewById(R.id.root)

private val Activity.name_view: EditText
        get() = findViewById(R.id.name_view)

private val Dialog.name_view: EditText
        get() = findViewById(R.id.name_view)

private val Fragment.name_view: EditText
        get() = requireView().findViewById(R.id.name_view)

private val Activity.repeat_view: TextView
        get() = findViewById(R.id.repeat_view)

private val Dialog.repeat_view: TextView
        get() = findViewById(R.id.repeat_view)

private val Fragment.repeat_view: TextView
        get() = requireView().findViewById(R.id.repeat_view)

/**
 * The result is cast to the declared type, so this id must be a LinearLayout in every layout it is
 * read from.
 */
private val Activity.repeat_group: LinearLayout
        get() = findViewById(R.id.repeat_group)

private val Dialog.repeat_group: LinearLayout
        get() = findViewById(R.id.repeat_group)

private val Fragment.repeat_group: LinearLayout
        get() = requireView().findViewById(R.id.repeat_group)

private val Activity.remind_speak_view: EditText
        get() = findViewById(R.id.remind_speak_view)

private val Dialog.remind_speak_view: EditText
        get() = findViewById(R.id.remind_speak_view)

private val Fragment.remind_speak_view: EditText
        get() = requireView().findViewById(R.id.remind_speak_view)

private val Activity.again_time_view: TextView
        get() = findViewById(R.id.again_time_view)

private val Dialog.again_time_view: TextView
        get() = findViewById(R.id.again_time_view)

private val Fragment.again_time_view: TextView
        get() = requireView().findViewById(R.id.again_time_view)

private val Activity.again_time_group: LinearLayout
        get() = findViewById(R.id.again_time_group)

private val Dialog.again_time_group: LinearLayout
        get() = findViewById(R.id.again_time_group)

private val Fragment.again_time_group: LinearLayout
        get() = requireView().findViewById(R.id.again_time_group)

private val Activity.ringtone_view: TextView
        get() = findViewById(R.id.ringtone_view)

private val Dialog.ringtone_view: TextView
        get() = findViewById(R.id.ringtone_view)

private val Fragment.ringtone_view: TextView
        get() = requireView().findViewById(R.id.ringtone_view)

private val Activity.ringtone_group: LinearLayout
        get() = findViewById(R.id.ringtone_group)

private val Dialog.ringtone_group: LinearLayout
        get() = findViewById(R.id.ringtone_group)

private val Fragment.ringtone_group: LinearLayout
        get() = requireView().findViewById(R.id.ringtone_group)

/**
 * The view under this id must be a Switch, or reading it throws ClassCastException.
 */
private val Activity.vibrate_switch_button: Switch
        get() = findViewById(R.id.vibrate_switch_button)

private val Dialog.vibrate_switch_button: Switch
        get() = findViewById(R.id.vibrate_switch_button)

private val Fragment.vibrate_switch_button: Switch
        get() = requireView().findViewById(R.id.vibrate_switch_button)

private val Activity.confirm_button: TextView
        get() = findViewById(R.id.confirm_button)

private val Dialog.confirm_button: TextView
        get() = findViewById(R.id.confirm_button)

private val Fragment.confirm_button: TextView
        get() = requireView().findViewById(R.id.confirm_button)
