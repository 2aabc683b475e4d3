/*
 * Gives Activity, Fragment and Dialog receivers the same set of typed properties for view ids, so
 * code can write name_view or time_view instead of calling findViewById. Each getter searches the
 * view tree again on every access and keeps no cached result, so code that uses a view often may
 * want to hold it in a local. The three groups differ only in where the search starts: the
 * activity's window, the fragment's root view or the dialog's window. Every property is private,
 * so only code in this file can use them.
 */
package com.lemon.clock.ui.remind

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.fragment.app.Fragment

import ej.tallalio.alarmandreminder.cn.R

/**
 * Activity lookups search the activity's content view, so they find a view only after
 * setContentView has inflated a layout that holds the id.
 */
private val Activity.back_view: ImageView get() = findViewById<ImageView>(R.id.back_view)
private val Activity.confirm_button: TextView get() = findViewById<TextView>(R.id.confirm_button)
private val Activity.name: TextView get() = findViewById<TextView>(R.id.name)
private val Activity.name_view: EditText get() = findViewById<EditText>(R.id.name_view)
private val Activity.remind_speak_view: EditText get() = findViewById<EditText>(R.id.remind_speak_view)
private val Activity.repeat_group: LinearLayout get() = findViewById<LinearLayout>(R.id.repeat_group)
private val Activity.repeat_setting_group: LinearLayout get() = findViewById<LinearLayout>(R.id.repeat_setting_group)
private val Activity.ringtone_group: LinearLayout get() = findViewById<LinearLayout>(R.id.ringtone_group)
private val Activity.ringtone_view: TextView get() = findViewById<TextView>(R.id.ringtone_view)
/**
 * No type argument is given here, so Kotlin infers LinearLayout for findViewById from the declared
 * property type. It behaves like the explicit form on the other lines.
 */
private val Activity.root: LinearLayout get() = findViewById(R.id.root)
private val Activity.time: TextView get() = findViewById<TextView>(R.id.time)
private val Activity.time_group: LinearLayout get() = findViewById<LinearLayout>(R.id.time_group)
private val Activity.time_view: TextView get() = findViewById<TextView>(R.id.time_view)
private val Activity.title_view: TextView get() = findViewById<TextView>(R.id.title_view)
/**
 * The returned view is cast to the declared type when the property is read. If the inflated view
 * with this id is another class, the error is a ClassCastException at that read, not at inflation.
 */
private val Activity.vibrate_choose_view: Switch get() = findViewById<Switch>(R.id.vibrate_choose_view)

/**
 * Fragment lookups go through requireView(), which throws IllegalStateException when the fragment
 * has no view, that is before onCreateView returns or after onDestroyView. Read these only while
 * the fragment's view exists.
 */
private val Fragment.back_view: ImageView get() = requireView().findViewById<ImageView>(R.id.back_view)
private val Fragment.confirm_button: TextView get() = requireView().findViewById<TextView>(R.id.confirm_button)
private val Fragment.name: TextView get() = requireView().findViewById<TextView>(R.id.name)
private val Fragment.name_view: EditText get() = requireView().findViewById<EditText>(R.id.name_view)
private val Fragment.remind_speak_view: EditText get() = requireView().findViewById<EditText>(R.id.remind_speak_view)
private val Fragment.repeat_group: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.repeat_group)
private val Fragment.repeat_setting_group: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.repeat_setting_group)
private val Fragment.ringtone_group: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ringtone_group)
private val Fragment.ringtone_view: TextView get() = requireView().findViewById<TextView>(R.id.ringtone_view)
private val Fragment.root: LinearLayout get() = requireView().findViewById(R.id.root)
private val Fragment.time: TextView get() = requireView().findViewById<TextView>(R.id.time)
private val Fragment.time_group: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.time_group)
private val Fragment.time_view: TextView get() = requireView().findViewById<TextView>(R.id.time_view)
private val Fragment.title_view: TextView get() = requireView().findViewById<TextView>(R.id.title_view)
private val Fragment.vibrate_choose_view: Switch get() = requireView().findViewById<Switch>(R.id.vibrate_choose_view)

/**
 * The names repeat across receivers, and Kotlin picks the set by the receiver's static type.
 * Dialog lookups search the dialog's window, so they work only after its content view has been
 * set.
 */
private val Dialog.back_view: ImageView get() = findViewById<ImageView>(R.id.back_view)
private val Dialog.confirm_button: TextView get() = findViewById<TextView>(R.id.confirm_button)
private val Dialog.name: TextView get() = findViewById<TextView>(R.id.name)
private val Dialog.name_view: EditText get() = findViewById<EditText>(R.id.name_view)
private val Dialog.remind_speak_view: EditText get() = findViewById<EditText>(R.id.remind_speak_view)
private val Dialog.repeat_group: LinearLayout get() = findViewById<LinearLayout>(R.id.repeat_group)
private val Dialog.repeat_setting_group: LinearLayout get() = findViewById<LinearLayout>(R.id.repeat_setting_group)
private val Dialog.ringtone_group: LinearLayout get() = findViewById<LinearLayout>(R.id.ringtone_group)
private val Dialog.ringtone_view: TextView get() = findViewById<TextView>(R.id.ringtone_view)
private val Dialog.root: LinearLayout get() = findViewById(R.id.root)
private val Dialog.time: TextView get() = findViewById<TextView>(R.id.time)
private val Dialog.time_group: LinearLayout get() = findViewById<LinearLayout>(R.id.time_group)
private val Dialog.time_view: TextView get() = findViewById<TextView>(R.id.time_view)
private val Dialog.title_view: TextView get() = findViewById<TextView>(R.id.title_view)
private val Dialog.vibrate_choose_view: Switch get() = findViewById<Switch>(R.id.vibrate_choose_view)
