package com.lemon.clock.ui.user

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lemon.clock.weight.CustomAllRecyclerView
import ej.tallalio.alarmandreminder.cn.R

/**
 * Accessors for the settings screen's views, declared once each for Activity, Fragment and Dialog.
 * The receiver decides the search root: inside a Fragment the Fragment version wins, so it
 * searches the fragment's own view and not its activity's window. They are file-private, so only
 * code in this file can read them.
 */
private val Activity.weather_show_vip_tips_view: ImageView
    get() {
        // Nothing is cached, so every read walks the view hierarchy again. Keep a read in a local
        // when it is used many times in a row. Reads only find views after setContentView has
        // inflated the layout holding these ids.
        return findViewById(R.id.weather_show_vip_tips_view)
    }
/**
 * The declared type must match the view class behind the id. findViewById infers its generic type
 * from this return type, so a mismatch throws ClassCastException when this property is read.
 */
private val Activity.weather_check: Switch
    get() {
        // The return type is non-null. If the current layout has no view with this id,
        // findViewById returns null and reading the property throws NullPointerException instead
        // of yielding null. The same applies to every accessor in this file.
        return findViewById(R.id.weather_check)
    }
private val Activity.weather_show_text_view: TextView
    get() {
        return findViewById(R.id.weather_show_text_view)
    }
private val Activity.weather_group: FrameLayout
    get() {
        return findViewById(R.id.weather_group)
    }
private val Activity.hour_remind_float_group: FrameLayout
    get() {
        return findViewById(R.id.hour_remind_float_group)
    }
private val Activity.hour_remind_float_check: Switch
    get() {
        return findViewById(R.id.hour_remind_float_check)
    }
private val Activity.hour_remind_float_check_1: ImageView
    get() {
        return findViewById(R.id.hour_remind_float_check_1)
    }
private val Activity.ad_hide_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.ad_hide_vip_tips_view)
    }
private val Activity.ad_hide_check: Switch
    get() {
        return findViewById(R.id.ad_hide_check)
    }
private val Activity.ad_hide_group: FrameLayout
    get() {
        return findViewById(R.id.ad_hide_group)
    }
private val Activity.ringtone_manager_view: FrameLayout
    get() {
        return findViewById(R.id.ringtone_manager_view)
    }
private val Activity.remind_float_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.remind_float_vip_tips_view)
    }
private val Activity.ad_hide_text_view: TextView
    get() {
        return findViewById(R.id.ad_hide_text_view)
    }
private val Activity.remind_float_text_view: TextView
    get() {
        return findViewById(R.id.remind_float_text_view)
    }
private val Activity.settings_speak_view: FrameLayout
    get() {
        return findViewById(R.id.settings_speak_view)
    }
private val Activity.settings_bg_choose_view: FrameLayout
    get() {
        return findViewById(R.id.settings_bg_choose_view)
    }
private val Activity.app_update_tips_view: ImageView
    get() {
        return findViewById(R.id.app_update_tips_view)
    }
private val Activity.settings_app_weight_view: FrameLayout
    get() {
        return findViewById(R.id.settings_app_weight_view)
    }
private val Activity.settings_float_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.settings_float_vip_tips_view)
    }
private val Activity.settings_float_setting_view: FrameLayout
    get() {
        return findViewById(R.id.settings_float_setting_view)
    }
private val Activity.share_other_group: LinearLayout
    get() {
        return findViewById(R.id.share_other_group)
    }
private val Activity.user_subscribe_button: LinearLayout
    get() {
        return findViewById(R.id.user_subscribe_button)
    }
private val Activity.subscribe_title_view: TextView
    get() {
        return findViewById(R.id.subscribe_title_view)
    }
private val Activity.vip_details_group: LinearLayout
    get() {
        return findViewById(R.id.vip_details_group)
    }
/**
 * CustomAllRecyclerView is the declared type, so the layout must use that class under this id, not
 * a plain RecyclerView.
 */
private val Activity.user_goods_recycler_view: CustomAllRecyclerView
    get() {
        return findViewById(R.id.user_goods_recycler_view)
    }
private val Activity.settings_float_check_view: Switch
    get() {
        return findViewById(R.id.settings_float_check_view)
    }
private val Activity.settings_permission_view: FrameLayout
    get() {
        return findViewById(R.id.settings_permission_view)
    }
private val Activity.settings_feedback_view: FrameLayout
    get() {
        return findViewById(R.id.settings_feedback_view)
    }
private val Activity.settings_comment_on_view: FrameLayout
    get() {
        return findViewById(R.id.settings_comment_on_view)
    }
private val Activity.settings_instruction_view: FrameLayout
    get() {
        return findViewById(R.id.settings_instruction_view)
    }
private val Activity.settings_more_product_view: FrameLayout
    get() {
        return findViewById(R.id.settings_more_product_view)
    }
private val Activity.settings_about_us_view: LinearLayout
    get() {
        return findViewById(R.id.settings_about_us_view)
    }
private val Activity.settings_wechat_subscribe_message_view: FrameLayout
    get() {
        return findViewById(R.id.settings_wechat_subscribe_message_view)
    }
/**
 * The Fragment versions go through requireView(). Reading them before onCreateView has returned a
 * view, or after onDestroyView, throws IllegalStateException, so do not read them from callbacks
 * that can outlive the fragment's view.
 */
private val Fragment.weather_show_vip_tips_view: ImageView
    get() {
        // If several views share an id, findViewById returns the first match found in depth-first
        // order under the fragment's root.
        return requireView().findViewById(R.id.weather_show_vip_tips_view)
    }
private val Fragment.weather_check: Switch
    get() {
        return requireView().findViewById(R.id.weather_check)
    }
private val Fragment.weather_show_text_view: TextView
    get() {
        return requireView().findViewById(R.id.weather_show_text_view)
    }
private val Fragment.weather_group: FrameLayout
    get() {
        return requireView().findViewById(R.id.weather_group)
    }
private val Fragment.hour_remind_float_group: FrameLayout
    get() {
        return requireView().findViewById(R.id.hour_remind_float_group)
    }
private val Fragment.hour_remind_float_check: Switch
    get() {
        return requireView().findViewById(R.id.hour_remind_float_check)
    }
private val Fragment.hour_remind_float_check_1: ImageView
    get() {
        return requireView().findViewById(R.id.hour_remind_float_check_1)
    }
private val Fragment.ad_hide_vip_tips_view: ImageView
    get() {
        return requireView().findViewById(R.id.ad_hide_vip_tips_view)
    }
private val Fragment.ad_hide_check: Switch
    get() {
        return requireView().findViewById(R.id.ad_hide_check)
    }
private val Fragment.ad_hide_group: FrameLayout
    get() {
        return requireView().findViewById(R.id.ad_hide_group)
    }
private val Fragment.ringtone_manager_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.ringtone_manager_view)
    }
private val Fragment.remind_float_vip_tips_view: ImageView
    get() {
        return requireView().findViewById(R.id.remind_float_vip_tips_view)
    }
private val Fragment.ad_hide_text_view: TextView
    get() {
        return requireView().findViewById(R.id.ad_hide_text_view)
    }
private val Fragment.remind_float_text_view: TextView
    get() {
        return requireView().findViewById(R.id.remind_float_text_view)
    }
private val Fragment.settings_speak_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_speak_view)
    }
private val Fragment.settings_bg_choose_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_bg_choose_view)
    }
private val Fragment.app_update_tips_view: ImageView
    get() {
        return requireView().findViewById(R.id.app_update_tips_view)
    }
private val Fragment.settings_app_weight_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_app_weight_view)
    }
private val Fragment.settings_float_vip_tips_view: ImageView
    get() {
        return requireView().findViewById(R.id.settings_float_vip_tips_view)
    }
private val Fragment.settings_float_setting_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_float_setting_view)
    }
private val Fragment.share_other_group: LinearLayout
    get() {
        return requireView().findViewById(R.id.share_other_group)
    }
private val Fragment.user_subscribe_button: LinearLayout
    get() {
        return requireView().findViewById(R.id.user_subscribe_button)
    }
private val Fragment.subscribe_title_view: TextView
    get() {
        return requireView().findViewById(R.id.subscribe_title_view)
    }
private val Fragment.vip_details_group: LinearLayout
    get() {
        return requireView().findViewById(R.id.vip_details_group)
    }
private val Fragment.user_goods_recycler_view: CustomAllRecyclerView
    get() {
        return requireView().findViewById(R.id.user_goods_recycler_view)
    }
private val Fragment.settings_float_check_view: Switch
    get() {
        return requireView().findViewById(R.id.settings_float_check_view)
    }
private val Fragment.settings_permission_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_permission_view)
    }
private val Fragment.settings_feedback_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_feedback_view)
    }
private val Fragment.settings_comment_on_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_comment_on_view)
    }
private val Fragment.settings_instruction_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_instruction_view)
    }
private val Fragment.settings_more_product_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_more_product_view)
    }
private val Fragment.settings_about_us_view: LinearLayout
    get() {
        return requireView().findViewById(R.id.settings_about_us_view)
    }
private val Fragment.settings_wechat_subscribe_message_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_wechat_subscribe_message_view)
    }
/**
 * The Dialog versions search the dialog's window. Dialog.findViewById returns null until the
 * dialog has been created through show() or create(), so reading them earlier throws
 * NullPointerException.
 */
private val Dialog.weather_show_vip_tips_view: ImageView
    get() {
        // These ids only resolve if the dialog's content view contains them. A dialog whose
        // content holds another layout fails on every read here.
        return findViewById(R.id.weather_show_vip_tips_view)
    }
private val Dialog.weather_check: Switch
    get() {
        return findViewById(R.id.weather_check)
    }
private val Dialog.weather_show_text_view: TextView
    get() {
        return findViewById(R.id.weather_show_text_view)
    }
private val Dialog.weather_group: FrameLayout
    get() {
        return findViewById(R.id.weather_group)
    }
private val Dialog.hour_remind_float_group: FrameLayout
    get() {
        return findViewById(R.id.hour_remind_float_group)
    }
private val Dialog.hour_remind_float_check: Switch
    get() {
        return findViewById(R.id.hour_remind_float_check)
    }
private val Dialog.hour_remind_float_check_1: ImageView
    get() {
        return findViewById(R.id.hour_remind_float_check_1)
    }
private val Dialog.ad_hide_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.ad_hide_vip_tips_view)
    }
private val Dialog.ad_hide_check: Switch
    get() {
        return findViewById(R.id.ad_hide_check)
    }
private val Dialog.ad_hide_group: FrameLayout
    get() {
        return findViewById(R.id.ad_hide_group)
    }
private val Dialog.ringtone_manager_view: FrameLayout
    get() {
        return findViewById(R.id.ringtone_manager_view)
    }
private val Dialog.remind_float_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.remind_float_vip_tips_view)
    }
private val Dialog.ad_hide_text_view: TextView
    get() {
        return findViewById(R.id.ad_hide_text_view)
    }
private val Dialog.remind_float_text_view: TextView
    get() {
        return findViewById(R.id.remind_float_text_view)
    }
private val Dialog.settings_speak_view: FrameLayout
    get() {
        return findViewById(R.id.settings_speak_view)
    }
private val Dialog.settings_bg_choose_view: FrameLayout
    get() {
        return findViewById(R.id.settings_bg_choose_view)
    }
private val Dialog.app_update_tips_view: ImageView
    get() {
        return findViewById(R.id.app_update_tips_view)
    }
private val Dialog.settings_app_weight_view: FrameLayout
    get() {
        return findViewById(R.id.settings_app_weight_view)
    }
private val Dialog.settings_float_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.settings_float_vip_tips_view)
    }
private val Dialog.settings_float_setting_view: FrameLayout
    get() {
        return findViewById(R.id.settings_float_setting_view)
    }
private val Dialog.share_other_group: LinearLayout
    get() {
        return findViewById(R.id.share_other_group)
    }
private val Dialog.user_subscribe_button: LinearLayout
    get() {
        return findViewById(R.id.user_subscribe_button)
    }
private val Dialog.subscribe_title_view: TextView
    get() {
        return findViewById(R.id.subscribe_title_view)
    }
private val Dialog.vip_details_group: LinearLayout
    get() {
        return findViewById(R.id.vip_details_group)
    }
private val Dialog.user_goods_recycler_view: CustomAllRecyclerView
    get() {
        return findViewById(R.id.user_goods_recycler_view)
    }
private val Dialog.settings_float_check_view: Switch
    get() {
        return findViewById(R.id.settings_float_check_view)
    }
private val Dialog.settings_permission_view: FrameLayout
    get() {
        return findViewById(R.id.settings_permission_view)
    }
private val Dialog.settings_feedback_view: FrameLayout
    get() {
        return findViewById(R.id.settings_feedback_view)
    }
private val Dialog.settings_comment_on_view: FrameLayout
    get() {
        return findViewById(R.id.settings_comment_on_view)
    }
private val Dialog.settings_instruction_view: FrameLayout
    get() {
        return findViewById(R.id.settings_instruction_view)
    }
private val Dialog.settings_more_product_view: FrameLayout
    get() {
        return findViewById(R.id.settings_more_product_view)
    }
private val Dialog.settings_about_us_view: LinearLayout
    get() {
        return findViewById(R.id.settings_about_us_view)
    }
private val Dialog.settings_wechat_subscribe_message_view: FrameLayout
    get() {
        return findViewById(R.id.settings_wechat_subscribe_message_view)
    }
