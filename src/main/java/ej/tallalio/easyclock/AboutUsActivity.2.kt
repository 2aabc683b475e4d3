package ej.tallalio.easyclock

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import ej.tallalio.alarmandreminder.cn.R

// View lookups for the about-us layout, available on activities, fragments and dialogs.

private val Activity.about_us_app_image: ImageView
    get() = findViewById<ImageView>(R.id.about_us_app_image)

/**
 * Each getter calls findViewById on every access and caches nothing, so repeated use in a hot path
 * repeats the lookup.
 */
private val Activity.about_us_image_view: ImageView
    get() = findViewById<ImageView>(R.id.about_us_image_view)

private val Activity.app_update_tips_view: ImageView
    get() = findViewById<ImageView>(R.id.app_update_tips_view)

private val Activity.back_view: ImageView
    get() = findViewById<ImageView>(R.id.back_view)

/**
 * The declared type must match the widget in the layout, or access throws ClassCastException.
 */
private val Activity.beian_button: TextView
    get() = findViewById<TextView>(R.id.beian_button)

private val Activity.contact_us: LinearLayout
    get() = findViewById<LinearLayout>(R.id.contact_us)

private val Activity.device_id_view: TextView
    get() = findViewById<TextView>(R.id.device_id_view)

private val Activity.go_qq_view: LinearLayout
    get() = findViewById<LinearLayout>(R.id.go_qq_view)

private val Activity.our_web_view: LinearLayout
    get() = findViewById<LinearLayout>(R.id.our_web_view)

private val Activity.privacy_policy: LinearLayout
    get() = findViewById<LinearLayout>(R.id.privacy_policy)

private val Activity.save_us_button: FrameLayout
    get() = findViewById<FrameLayout>(R.id.save_us_button)

private val Activity.update_app_group: LinearLayout
    get() = findViewById<LinearLayout>(R.id.update_app_group)

private val Activity.user_agreement: LinearLayout
    get() = findViewById<LinearLayout>(R.id.user_agreement)

private val Activity.user_id_view: TextView
    get() = findViewById<TextView>(R.id.user_id_view)

private val Activity.version_name: TextView
    get() = findViewById<TextView>(R.id.version_name)

/**
 * requireView() throws IllegalStateException outside the fragment's view lifetime, so use these
 * only between onCreateView and onDestroyView.
 */
private val Fragment.about_us_app_image: ImageView
    get() = requireView().findViewById<ImageView>(R.id.about_us_app_image)

private val Fragment.about_us_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.about_us_image_view)

private val Fragment.app_update_tips_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.app_update_tips_view)

private val Fragment.back_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.back_view)

private val Fragment.beian_button: TextView
    get() = requireView().findViewById<TextView>(R.id.beian_button)

private val Fragment.contact_us: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.contact_us)

private val Fragment.device_id_view: TextView
    get() = requireView().findViewById<TextView>(R.id.device_id_view)

private val Fragment.go_qq_view: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.go_qq_view)

private val Fragment.our_web_view: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.our_web_view)

private val Fragment.privacy_policy: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.privacy_policy)

private val Fragment.save_us_button: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.save_us_button)

private val Fragment.update_app_group: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.update_app_group)

private val Fragment.user_agreement: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.user_agreement)

private val Fragment.user_id_view: TextView
    get() = requireView().findViewById<TextView>(R.id.user_id_view)

private val Fragment.version_name: TextView
    get() = requireView().findViewById<TextView>(R.id.version_name)

/**
 * Dialog.findViewById searches the dialog's window, so it only finds views once the dialog's
 * content has been set.
 */
private val Dialog.about_us_app_image: ImageView
    get() = findViewById<ImageView>(R.id.about_us_app_image)

private val Dialog.about_us_image_view: ImageView
    get() = findViewById<ImageView>(R.id.about_us_image_view)

private val Dialog.app_update_tips_view: ImageView
    get() = findViewById<ImageView>(R.id.app_update_tips_view)

private val Dialog.back_view: ImageView
    get() = findViewById<ImageView>(R.id.back_view)

private val Dialog.beian_button: TextView
    get() = findViewById<TextView>(R.id.beian_button)

private val Dialog.contact_us: LinearLayout
    get() = findViewById<LinearLayout>(R.id.contact_us)

private val Dialog.device_id_view: TextView
    get() = findViewById<TextView>(R.id.device_id_view)

private val Dialog.go_qq_view: LinearLayout
    get() = findViewById<LinearLayout>(R.id.go_qq_view)

private val Dialog.our_web_view: LinearLayout
    get() = findViewById<LinearLayout>(R.id.our_web_view)

private val Dialog.privacy_policy: LinearLayout
    get() = findViewById<LinearLayout>(R.id.privacy_policy)

private val Dialog.save_us_button: FrameLayout
    get() = findViewById<FrameLayout>(R.id.save_us_button)

private val Dialog.update_app_group: LinearLayout
    get() = findViewById<LinearLayout>(R.id.update_app_group)

private val Dialog.user_agreement: LinearLayout
    get() = findViewById<LinearLayout>(R.id.user_agreement)

private val Dialog.user_id_view: TextView
    get() = findViewById<TextView>(R.id.user_id_view)

private val Dialog.version_name: TextView
    get() = findViewById<TextView>(R.id.version_name)
