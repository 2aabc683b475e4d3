/*
 * Holds fixed strings for the float-button feature as compile-time constants. Every value is
 * distinct. Those starting with "clock_action_" form the action set: view display, click toggles,
 * window commands, permission checks and resets. The rest carry no such prefix. Const values are
 * copied into callers at compile time, so changing one means rebuilding all dependent code. Any
 * value already written to storage under the old string stays there.
 */
package com.lemon.clock.ui.floatbutton

object IntentExtras {
    /**
     * Every string in this object differs from all others, which is what lets them be told apart
     * when compared; a new constant must keep that.
     */
    const val ACTION_FLOAT_ALARM_VIEW_SHOW = "clock_action_float_alarm_view_show"
    const val ACTION_FLOAT_NORMAL_REMIND_VIEW_SHOW = "clock_action_float_normal_remind_view_show"
    const val ACTION_FLOAT_SHAKE_REMIND_VIEW_SHOW = "clock_action_float_shake_remind_view_show"
    const val ACTION_FLOAT_HOUR_REMIND_VIEW_SHOW = "clock_action_float_hour_remind_view_show"
    const val ACTION_SET_FLOAT_BUTTON_CLICK_ENABLE = "clock_action_set_float_button_click_enable"
    /**
     * Enable and unable are two separate strings rather than one action with a flag, so each state
     * needs its own match.
     */
    const val ACTION_SET_FLOAT_BUTTON_CLICK_UNABLE = "clock_action_set_float_button_click_unable"
    const val ACTION_FLOAT_WINDOW_OPEN = "clock_action_float_window_open"
    const val ACTION_FLOAT_WINDOW_OPEN_AGAIN = "clock_action_float_window_open_again"
    const val ACTION_FLOAT_WINDOW_HOME = "clock_action_float_window_home"
    const val ACTION_FLOAT_WINDOW_BACK = "clock_action_float_window_back"
    const val ACTION_FLOAT_WINDOW_TASK = "clock_action_float_window_task"
    const val ACTION_FLOAT_WINDOW_MAIN = "clock_action_float_window_main"
    const val ACTION_FLOAT_WINDOW_HIDE_OPEN = "clock_action_float_window_hide_open"
    const val ACTION_FLOAT_WINDOW_HIDE_CLOSE = "clock_action_float_window_hide_close"
    const val ACTION_FLOAT_WINDOW_MOVE_DEFAULT = "clock_action_float_window_move_default"
    const val ACTION_FLOAT_WINDOW_AD = "clock_action_float_window_ad"
    const val ACTION_FLOAT_WINDOW_CLOSE = "clock_action_float_window_close"
    const val ACTION_FLOAT_WINDOW_LOCK = "clock_action_float_window_lock"
    const val ACTION_FLOAT_WINDOW_LOCATION_OPEN = "clock_action_float_window_location_open"
    const val ACTION_FLOAT_START_LOCATION_CHANGE = "clock_action_float_start_location_change"
    const val ACTION_TAKE_SCREENSHOT = "clock_action_take_screenshot"
    const val ACTION_CLICK_FLASHLIGHT = "clock_action_click_flashlight"
    const val ACTION_FLOAT_THEME_CHANGE = "clock_action_float_theme_change"

    const val ACTION_UPDATE_USER_VIP_STATE = "clock_action_update_user_vip_state"

    /**
     * Eight permission-check actions follow; they differ only in their suffix.
     */
    const val ACTION_PERMISSION_CHECK_FLOAT_SHOW = "clock_action_permission_check_float_show"
    const val ACTION_PERMISSION_CHECK_LOCK_SCREEN = "clock_action_permission_check_lock_screen"
    const val ACTION_PERMISSION_CHECK_LOCK_APP = "clock_action_permission_check_lock_app"
    const val ACTION_PERMISSION_CHECK_NOTIFICATION = "clock_action_permission_check_notification"
    const val ACTION_PERMISSION_CHECK_BATTERY = "clock_action_permission_check_battery"
    const val ACTION_PERMISSION_CHECK_AUTO_START = "clock_action_permission_check_auto_start"
    const val ACTION_PERMISSION_CHECK_BACKGROUND_RUN = "clock_action_permission_check_background_run"
    const val ACTION_PERMISSION_CHECK_BACKGROUND_EJECT = "clock_action_permission_check_background_eject"

    /**
     * This group uses the plural "clock_action_permissions_" prefix, unlike the singular
     * "permission_check" group above, so a prefix match on one will not catch the other.
     */
    const val ACTION_PERMISSIONS_RESET_FLAG = "clock_action_permissions_reset_flag"
    const val ACTION_PERMISSIONS_CHECK_XIAOMI_OTHER = "clock_action_permissions_check_xiaomi_other"
    const val ACTION_PERMISSIONS_CHECK_HUAWEI_BATTERY = "clock_action_permissions_check_huawei_battery"
    const val ACTION_PERMISSIONS_CHECK_VIVO_OTHER = "clock_action_permissions_check_vivo_other"

    const val FLOAT_BUTTON_THEME = "float_button_theme"
    /**
     * Here the value does not mirror the constant name ("float_button_1_model_key"), and the next
     * is "double_setting_model"; anything matching on it goes by the string.
     */
    const val FLOAT_BUTTON_MODEL_KEY = "float_button_1_model_key"
    const val FLOAT_BUTTON_LONG_PRESS_MODEL = "double_setting_model"
    const val FLOAT_BUTTON_CLICK_SIMPLE_LISTENER_KEY = "float_button_click_simple_listener_key"
    const val FLOAT_BUTTON_CLICK_LONG_LISTENER_KEY = "float_button_click_long_listener_key"
    const val FLOAT_START_LOCATION_X = "float_start_location_x"
    const val FLOAT_START_LOCATION_Y = "float_start_location_y"
    const val STATE_FLOAT_OPEN = "state_float_open"
    const val STATE_FLOAT_HIDE_OPEN = "state_float_hide_open"
    const val STATE_FLOAT_HORIZONTAL_OPEN = "state_float_horizontal_open"
    const val STATE_FLOAT_VERTICAL_OPEN = "state_float_vertical_open"
    const val STATE_FLOAT_DISPLAY_MODEL = "state_float_display_model"
    const val SCREENSHOT_HIDE_FLOAT_STATE = "screenshot_hide_float_state"
    const val FLOAT_CENTER_BUTTON_SIZE = "float_center_button_size"
    const val FLOAT_BUTTON_COLOR = "float_button_color"

    const val CUSTOM_BUTTONS = "custom_buttons_key"

    /**
     * The string "auto_bg_update_vip_state_time" differs from the constant name, so searches for
     * it must use the value.
     */
    const val UPDATE_BACKGROUND_VIP_TIME = "auto_bg_update_vip_state_time"
}
