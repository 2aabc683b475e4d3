package com.lemon.clock.vo

/**
 * 设备信息上报返回vo
 */
data class DeviceInfoResponse(var success: Boolean, var code: String?, var message: String?)
