package com.lemon.clock.vo

/**
 * Every field is a nullable String defaulting to "", so DeviceInfo() builds with no arguments and
 * readers must handle both null and "". Numbers and flags (cpuCoreNum, memory, nfc, isBlacklist)
 * are also kept as text. equals and hashCode cover all fields and they are var, so changing one
 * after storing an instance in a hash set or map key breaks lookup.
 */
data class DeviceInfo(
    var userIdentify: String? = "",//用户自定义唯一标识
    var deviceIdentify: String? = "",//设备标识
    var packageKey: String? = "",
    var androidId: String? = "",//androidId,可空
    var imei: String? = "",//IMEI,可空
    var appPackage: String? = "",//appPackage 包名
    var oaid: String? = "",//oaid,可空
    var gaid: String? = "",//gaid,可空
    var aaid: String? = "",//aaid,可空
    var vaid: String? = "",//vaid,可空
    var phoneName: String? = "",//phoneName 名称,可空
    var version: String? = "",//version 版本号,可空
    var channelId: String? = "",//channelId 渠道号
    var imsi: String? = "",//imsi
    var phoneBrand: String? = "",//phoneBrand 品牌
    var phoneModel: String? = "",//phoneModel 型号
    var mainBoardName: String? = "",//mainBoardName 主板名称
    var baseOS: String? = "",//baseOS 底层系统信息
    var branchOS: String? = "",//branchOS 分支OS
    var hardwarePlatform: String? = "",//hardwarePlatform 硬件平台
    var cpuFrame: String? = "",//cpuFrame cpu支持架构
    var cpuCoreNum: String? = "",//cpuCoreNum cpu核数
    var cpuMaxFreq: String? = "",//cpuMaxFreq cpu最大频率
    var cpuMinFreq: String? = "",//cpuMinFreq cpu最小频率
    var androidVersion: String? = "",//androidVersion android版本号
    var sdkVersion: String? = "",//sdkVersion android sdk版本号
    var resolvingPower: String? = "",//resolvingPower 屏幕分辨率
    var memory: String? = "",//memory 总内存
    var insideStorage: String? = "",//insideStorage 内置存储
    var screenPixelDensity: String? = "",//屏幕像素密度
    var screenDensity: String? = "",//screenDensity 屏幕密度
    var frontCameraPixel: String? = "",//frontCameraPixel 前置摄像头像素,可空
    var postCameraPixel: String? = "",//postCameraPixel 后置摄像头像素,可空
    var batteryCapacity: String? = "",//batteryCapacity 电池容量
    var batteryTech: String? = "",//batteryTech 电池技术
    var nfc: String? = "",//设备是否支持nfc
    var mac: String? = "",//mac
    var location: String? = "",//地址,可空
    var firstUseApp: String? = "",//第一次使用app,可空
    var isBlacklist: String? = "",//是否是黑名单
    var event: String? = ""//事件
)
