/*
 * Shared string keys and integer request and result codes used across the app's screens, dialogs
 * and stored settings. Only the constant's value identifies an entry. Renaming a constant is
 * harmless, but changing its string stops anything sent or saved under the old string from being
 * found. Both the writing and reading side must use the same constant.
 */
package com.lemon.clock.utils

object IntentExtras {
    /**
     * Account-related keys. Each string is distinct from the others in this object, so values put
     * under one are never read back under another.
     */
    const val USER_KEY = "clock_user_key"
    const val USER_TELEPHONE_KEY = "note_user_telephone_key"
    const val USER_PASSWORD_KEY = "clock_user_password_key"
    const val USER_TOKEN_KEY = "clock_user_token_key"
    /**
     * 要传递的用户对象的key
     */
    const val USER_ACCOUNT = "clock_user_account"
    const val USER_ACCOUNT_KEY = "clock_user_account_key"
    const val THIRD_SIGN_IN_INFO_KEY = "third_sign_in_info_key"
    /**
     * Codes 1 through 9 are each used once within this sign-in, sign-up, pay and password group. A
     * new code here should take a number outside that range to keep the group distinct.
     */
    const val USER_SIGN_IN_REQUEST = 1
    const val USER_SIGN_IN_RESULT = 2
    const val USER_SIGN_UP_REQUEST = 3
    const val USER_SIGN_UP_RESULT = 4
    const val USER_PAY_REQUEST = 5
    const val USER_PAY_RESULT = 6
    const val FORGET_PASSWORD_RESULT = 7
    const val THIRD_FORGET_PASSWORD_REQUEST = 8
    const val USER_FORGET_PASSWORD_REQUEST = 9
    /**
     * Keys for moving from an ad screen to the main screen and selecting a pager position there.
     */
    const val IS_AD_TO_MAIN = "is_ad_to_main"
    const val AD_TO_PAGER_POSITION = "ad_to_pager_position"
    /**
     * 是否第一次登录
     */
    const val IS_FIRST_SIGN_UP = "is_first_sign_up"

    /**
     * 判断当前app是处于具名版还是匿名版
     */
    const val RELEASE_MODEL_KEY = "release_model"

    const val SHOW_APP_UPDATE_TIPS_KEY = "show_app_update_tips"
    const val PERMISSION_CHECK_STEP_NUMBER_KEY = "permission_check_step_key"
    /**
     * The two coordinates are stored under separate keys, so a reader needs both to rebuild a
     * location.
     */
    const val LATITUDE_KEY = "latitude_key"                     //纬度
    const val LONGITUDE_KEY = "longitude_key"                   //经度
    const val SHOW_WEATHER_SUBSCRIBE_END_KEY = "show_weather_subscribe_end_key"
    const val SHOW_VIP_SUBSCRIBE_END_KEY = "show_vip_subscribe_end_key"
    const val USER_GOODS_WEATHER_KEY = "clock_user_goods_weather_key"
    const val USER_GOODS_VIP_KEY = "clock_user_goods_vip_key"
    const val CLOCK_MODEL_KEY = "clock_model_key"
    const val BUNDLE_KEY = "bundle_key"
    /**
     * Purchase and subscription state keys, kept separate for the VIP and weather products.
     */
    const val VIP_STATE_KEY = "vip_state_key"               //VIP购买状态
    const val WEATHER_STATE_KEY = "weather_state_key"       //图标天气状态
    const val ALARM_KEY = "alarm_key"
    const val USER_PAY_STATE_KEY = "user_pay_state_key"
    const val ALARM_ID_KEY = "alarm_id_key"                 //传递闹钟id
    const val GOODS_KEY = "clock_goods_key"                 //传递vip商品
    const val HOUR_REMIND_KEY = "hour_remind_key"           //时辰报时状态key
    const val SHAKE_REMIND_KEY = "shake_remind_key"         //摇一摇关闭闹钟状态key
    const val NORMAL_REMIND_KEY = "normal_remind_key"
    const val SPEAK_BETWEEN_TIME_KEY = "speak_between_time_key" //播报时间间隔
    const val SPEAK_REPEAT_TIMES_KEY = "speak_repeat_times_key" //播报重复次数
    const val ALARM_SPEAK_TEXT_KEY = "clock_alarm_speak_text_key"       //传递闹钟播报文本
    const val ALARM_CUSTOM_RINGTONE_KEY = "clock_alarm_custom_ringtone_key"     //传递闹钟铃声
    const val REMIND_AUDIO_OUTPUT_KEY = "remind_audio_output_key"               //闹钟是否为通知铃声
    const val ALARM_AUDIO_OUTPUT_KEY = "alarm_audio_output_key"                 //应用内播放为闹钟铃声
    const val SUBSCRIBE_TIPS_STATE = "subscribe_tips_state"     //是否显示订阅提示文字
    const val SUBSCRIBE_TIPS_SHOW_TIME_KEY = "subscribe_tips_show_time_key"     //订阅提示文字显示时间key
    /**
     * Request code used when asking for a ringtone. Its value is compared against the returned
     * request code by whoever starts that request.
     */
    const val RINGTONE_REQUEST = 1                              //获取铃声正常请求返回值
    /**
     * 对话框传递的结果key
     */
    const val DIALOG_REPEAT_WEEK_CHOOSE_KEY = "dialog_repeat_week_choose"       //对话框选择的星期对应值
    /**
     * Keys for values returned from dialogs: repeat settings, hour, delay index and speech content
     * or type.
     */
    const val DIALOG_REPEAT_MODEL_CHOOSE_KEY = "dialog_repeat_model_choose"     //对话框选择的重复频率
    const val DIALOG_HOUR_TIME_KEY = "dialog_hour_time_key"
    const val DIALOG_DELAY_INDEX_KEY = "dialog_delay_index_key"
    const val DIALOG_SPEAK_CONTENT_KEY = "dialog_speak_content_choose"          //对话框语音播报文本
    const val DIALOG_SPEAK_MODEL_KEY = "dialog_speak_model_choose"              //对话框语音播报的类型

    /**
     * Display and reminder toggle states, plus background choice, alpha and skipped-update
     * version.
     */
    const val POWER_REMIND_STATE = "power_remind_state"
    const val HOUR_REMIND_FLOAT_HIDE_STATE = "hour_remind_float_hide_state"        //闹钟状态：是否隐藏浮动窗
    const val WEATHER_SHOW_STATE = "weather_show_state"                             //天气显示的状态
    const val PERMISSION_SHOW_TIME = "permission_show_time"                         //权限更新弹框显示时间
    const val AD_HIDE_STATE = "ad_hide_state"                                       //广告隐藏的状态
    const val MORE_AD_SHOW_STATE = "more_ad_show_state"                             //更多广告页面是否显示
    const val CLOCK_BG_CHOOSE_ID_KEY = "clock_bg_choose_id_key"
    const val BG_ALPHA_VALUE_KEY = "bg_alpha_value_key"
    const val NO_UPDATE_APP_VERSION = "no_update_app_version"
    /**
     * 用户选择的来自图库或相机的背景
     */
    const val BG_PATH_KEY = "bg_path_key"

}
