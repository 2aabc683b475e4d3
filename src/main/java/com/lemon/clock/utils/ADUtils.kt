package com.lemon.clock.utils

/**
 * 穿山甲、腾讯广点通广告 id
 */
object ADUtils {
    //穿山甲 AppID
    const val TT_APP_ID = "YOUR_TT_APP_ID"
    //腾讯广点通 AppID
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    //开屏
    const val MAIN_PAGE_SPLASH_TT_ID = "YOUR_MAIN_PAGE_SPLASH_TT_ID"
    //腾讯广点通开屏ID
    const val MAIN_PAGE_SPLASH_QQ_ID = "YOUR_MAIN_PAGE_SPLASH_QQ_ID"

//横幅
    //横幅广告id
    const val MAIN_PAGE_BANNER_TT_ID = "YOUR_MAIN_PAGE_BANNER_TT_ID"
    //腾讯广点通横幅ID
    const val MAIN_PAGE_BANNER_QQ_ID = "YOUR_MAIN_PAGE_BANNER_QQ_ID"

//信息流
    //信息流id
    const val MAIN_PAGE_NATIVE_TT_ID = "YOUR_MAIN_PAGE_NATIVE_TT_ID"
    //腾讯广点通信息流 ID
    const val MAIN_PAGE_NATIVE_QQ_ID = "YOUR_MAIN_PAGE_NATIVE_QQ_ID"
    //腾讯广点通信息流 ID 2
    const val MAIN_PAGE_NATIVE_QQ_ID_2 = "YOUR_MAIN_PAGE_NATIVE_QQ_ID_2"

//闹钟提醒
    const val ALARM_DIALOG_BANNER_TT_ID = "YOUR_ALARM_DIALOG_BANNER_TT_ID"//闹钟提醒对话框 横幅
    /**
     * Each ad slot here has one id per ad network: a TT id and a QQ id.
     */
    const val ALARM_DIALOG_BANNER_QQ_ID = "YOUR_ALARM_DIALOG_BANNER_QQ_ID"//闹钟提醒对话框 横幅  腾讯广点通
    const val LOGO_SPLASH_TT_ID = "YOUR_LOGO_SPLASH_TT_ID"//logo页
    const val LOGO_SPLASH_QQ_ID = "YOUR_LOGO_SPLASH_QQ_ID"//logo页腾讯广点通
    /**
     * QQ_NATIVE_ID has no TT partner and is separate from the MAIN_PAGE_NATIVE_QQ ids above.
     */
    const val QQ_NATIVE_ID = "YOUR_QQ_NATIVE_ID"
}
