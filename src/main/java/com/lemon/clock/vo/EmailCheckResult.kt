package com.lemon.clock.vo

/**
 * 服务器返回邮件是否有效vo
 */
data class EmailCheckResult(
    var success: Boolean,
    var code: String,
    var message: String,
    var result: Boolean
)
