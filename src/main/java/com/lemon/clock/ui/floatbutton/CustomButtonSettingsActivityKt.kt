/*
 * Extension properties that fetch views by resource id from an Activity, a Dialog or a Fragment,
 * so calling code can name a view as if it were a member field. Every getter runs a fresh
 * findViewById search on each read and keeps nothing, so repeated reads repeat the tree walk, and
 * callers that read often can hold the result in a local. The same fifteen ids are exposed for
 * each of the three receivers, and each one resolves only once that receiver's content holding
 * those ids exists.
 */
package com.lemon.clock.ui.floatbutton

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

/**
 * Searches the Activity's window view tree, so it finds the view only after setContentView has
 * installed a layout that contains back_view.
 */
public val Activity.back_view: android.widget.FrameLayout
  get() = findViewById<android.widget.FrameLayout>(ej.tallalio.alarmandreminder.cn.R.id.back_view)
/**
 * The type argument is an unchecked cast, so if the view with the banner_group id in the layout is
 * not a LinearLayout, reading this property fails with a ClassCastException rather than returning
 * some other view.
 */
public val Activity.banner_group: android.widget.LinearLayout
  get() = findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.banner_group)
/**
 * The four numbered slots follow one pattern: a LinearLayout plus a TextView and an ImageView
 * sharing its number. Renaming or adding a slot needs a matching id in the layout and matching
 * getters for all three receivers.
 */
public val Activity.custom_button_group_1: android.widget.LinearLayout
  get() = findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_group_1)
public val Activity.custom_button_text_1: android.widget.TextView
  get() = findViewById<android.widget.TextView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_text_1)
public val Activity.custom_button_image_1: android.widget.ImageView
  get() = findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_image_1)
public val Activity.custom_button_group_2: android.widget.LinearLayout
  get() = findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_group_2)
public val Activity.custom_button_text_2: android.widget.TextView
  get() = findViewById<android.widget.TextView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_text_2)
public val Activity.custom_button_image_2: android.widget.ImageView
  get() = findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_image_2)
public val Activity.custom_button_group_3: android.widget.LinearLayout
  get() = findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_group_3)
public val Activity.custom_button_text_3: android.widget.TextView
  get() = findViewById<android.widget.TextView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_text_3)
public val Activity.custom_button_image_3: android.widget.ImageView
  get() = findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_image_3)
public val Activity.custom_button_group_4: android.widget.LinearLayout
  get() = findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_group_4)
public val Activity.custom_button_text_4: android.widget.TextView
  get() = findViewById<android.widget.TextView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_text_4)
public val Activity.custom_button_image_4: android.widget.ImageView
  get() = findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_image_4)
/**
 * add_float_button_view is typed ImageView here and in the Dialog and Fragment sets, so changing
 * that view's class in the layout means changing all three declarations.
 */
public val Activity.add_float_button_view: android.widget.ImageView
  get() = findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.add_float_button_view)
/**
 * The Dialog versions search the dialog's own window, not the hosting Activity, so they see only
 * views from the content given to that dialog, and that content must be set before they are read.
 */
public val Dialog.back_view: android.widget.FrameLayout
  get() = findViewById<android.widget.FrameLayout>(ej.tallalio.alarmandreminder.cn.R.id.back_view)
public val Dialog.banner_group: android.widget.LinearLayout
  get() = findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.banner_group)
public val Dialog.custom_button_group_1: android.widget.LinearLayout
  get() = findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_group_1)
public val Dialog.custom_button_text_1: android.widget.TextView
  get() = findViewById<android.widget.TextView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_text_1)
public val Dialog.custom_button_image_1: android.widget.ImageView
  get() = findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_image_1)
public val Dialog.custom_button_group_2: android.widget.LinearLayout
  get() = findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_group_2)
public val Dialog.custom_button_text_2: android.widget.TextView
  get() = findViewById<android.widget.TextView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_text_2)
public val Dialog.custom_button_image_2: android.widget.ImageView
  get() = findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_image_2)
/**
 * Declared in slot order 1, 2, 4, 3; the order has no effect, since each getter is independent and
 * does its own lookup.
 */
public val Dialog.custom_button_group_4: android.widget.LinearLayout
  get() = findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_group_4)
public val Dialog.custom_button_text_4: android.widget.TextView
  get() = findViewById<android.widget.TextView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_text_4)
public val Dialog.custom_button_image_4: android.widget.ImageView
  get() = findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_image_4)
public val Dialog.custom_button_group_3: android.widget.LinearLayout
  get() = findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_group_3)
public val Dialog.custom_button_text_3: android.widget.TextView
  get() = findViewById<android.widget.TextView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_text_3)
public val Dialog.custom_button_image_3: android.widget.ImageView
  get() = findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_image_3)
public val Dialog.add_float_button_view: android.widget.ImageView
  get() = findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.add_float_button_view)
/**
 * The Fragment versions go through requireView(), which throws IllegalStateException when the
 * fragment has no view, that is before onCreateView returns one or after onDestroyView. Reading
 * them from onViewCreated until onDestroyView avoids that.
 */
public val Fragment.back_view: android.widget.FrameLayout
  get() = requireView().findViewById<android.widget.FrameLayout>(ej.tallalio.alarmandreminder.cn.R.id.back_view)
public val Fragment.banner_group: android.widget.LinearLayout
  get() = requireView().findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.banner_group)
/**
 * Each read searches only the fragment's own view subtree, so a view with this id that lives in
 * the host Activity's layout outside that subtree is not found here, unlike with the Activity
 * getters.
 */
public val Fragment.custom_button_group_1: android.widget.LinearLayout
  get() = requireView().findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_group_1)
public val Fragment.custom_button_text_1: android.widget.TextView
  get() = requireView().findViewById<android.widget.TextView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_text_1)
public val Fragment.custom_button_image_1: android.widget.ImageView
  get() = requireView().findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_image_1)
public val Fragment.custom_button_group_2: android.widget.LinearLayout
  get() = requireView().findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_group_2)
public val Fragment.custom_button_text_2: android.widget.TextView
  get() = requireView().findViewById<android.widget.TextView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_text_2)
public val Fragment.custom_button_image_2: android.widget.ImageView
  get() = requireView().findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_image_2)
public val Fragment.custom_button_group_3: android.widget.LinearLayout
  get() = requireView().findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_group_3)
public val Fragment.custom_button_text_3: android.widget.TextView
  get() = requireView().findViewById<android.widget.TextView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_text_3)
public val Fragment.custom_button_image_3: android.widget.ImageView
  get() = requireView().findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_image_3)
public val Fragment.custom_button_group_4: android.widget.LinearLayout
  get() = requireView().findViewById<android.widget.LinearLayout>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_group_4)
public val Fragment.custom_button_text_4: android.widget.TextView
  get() = requireView().findViewById<android.widget.TextView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_text_4)
public val Fragment.custom_button_image_4: android.widget.ImageView
  get() = requireView().findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.custom_button_image_4)
/**
 * Like every Fragment getter above, this one repeats both the requireView() check and the search
 * on each read, so a reference held across onDestroyView points at a detached view while a fresh
 * read throws.
 */
public val Fragment.add_float_button_view: android.widget.ImageView
  get() = requireView().findViewById<android.widget.ImageView>(ej.tallalio.alarmandreminder.cn.R.id.add_float_button_view)
