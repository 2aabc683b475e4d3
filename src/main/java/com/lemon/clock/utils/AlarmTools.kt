package com.lemon.clock.utils

/**
 **功能：本地闹钟的相关定义
 */
object AlarmTools {
    /**
     * 不延迟
     */
    const val NO_DELAY = 0

    /**
     * 延迟5分钟
     */
    const val DELAY_1 = 1000 * 60 * 5

    /**
     * 延迟10分钟
     */
    const val DELAY_2 = 1000 * 60 * 10

    /**
     * 延迟15分钟
     */
    const val DELAY_3 = 1000 * 60 * 15

    /**
     * 延迟20分钟
     */
    const val DELAY_4 = 1000 * 60 * 20


    /**
     * 每日重复
     */
    const val REPEAT_EVERYDAY = 1

    /**
     * 每日重复--1天间隔
     */
    const val REPEAT_EVERYDAY_1 = 2

    /**
     * 每日重复--2天间隔
     */
    const val REPEAT_EVERYDAY_2 = 3

    /**
     * 每日重复--3天间隔
     */
    const val REPEAT_EVERYDAY_3 = 4

    /**
     * 每周重复工作日
     */
    const val REPEAT_WORKDAY = 1 shl 8

    /**
     * 每周重复工作日--无节假日
     */
    const val REPEAT_WORKDAY_WITHOUT_FESTIVAL = 1 shl 16

    /**
     * 仅仅在节假日重复，不在场外日重复
     */
    const val REPEAT_FESTIVAL = 1 shl 24

    /**
     * 自定义
     */
    const val REPEAT_CUSTOM = 1 shl 28

    /**
     * 陆  显示命理
     */
    const val VOICE_TYPE_TIME = 1 shl 28

    /**
     * 伍  显示时间
     */
    const val VOICE_TYPE_SHIJIAN = 1 shl 8

    /**
     * 肆  显示天气
     */
    const val VOICE_TYPE_TIANQI = 1 shl 20

    /**
     * 叁  显示星期
     */
    const val VOICE_TYPE_XINGQI = 1 shl 4

    /**
     * 贰  显示话内容
     */
    const val VOICE_TYPE_CONTENT = 1 shl 24

    /**
     * 壹  显示农历时间
     */
    const val VOICE_TYPE_NONGLI = 1 shl 16

    /**
     * 阳历时间显示模式
     */
    const val VOICE_TYPE_YANGLI = 1 shl 0

    /**
     * 重复振动
     */
    const val RING_TYPE_VIRB = 2

    /**
     * 重复播放铃声
     */
    const val RING_TYPE_RING = 1

    /**
     * 振动和振铃
     */
    const val RING_TYPE_VIRB_AND_RING = 3

    /**
     * 振铃提醒
     */
    const val REMIND_RING_TYPE_RING = 1

    /**
     * 振铃振动提醒
     */
    const val REMIND_RING_TYPE_VIRB_AND_RING = 2
}
