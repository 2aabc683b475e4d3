package com.lemon.clock.vo

/**
 * Every field is nullable and mutable; equals and hashCode cover all eleven, so don't mutate while
 * hashed.
 */
data class GlobalParams(
    //用户唯一id
    var userIdentify:String?,
    //渠道id
    var channelId:String?,
    //包渠道
    var packageKey:String?,
    //版本号
    var version:String?,
    //设备编码
    var deviceIdentify:String?,
    //安卓id
    var androidId:String?,
    //电话串号
    var imei: String?,
    //包名
    var appPackage: String?,
    //中国版唯一标识
    var oaid: String?,
    //海外版唯一标识
    var gaid: String?,
    //mac地址
    var mac: String?,
)
