package com.lemon.clock.vo

/**
 * 服务器返回认证结果vo
 */
data class GenAuthResult(
    var success: Boolean,
    var code: Int,
    var message: String,
    var deviceIdentify: String,
    var result: GenAuthInfo
)
