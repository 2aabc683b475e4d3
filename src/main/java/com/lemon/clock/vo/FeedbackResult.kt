package com.lemon.clock.vo

/**
 * 服务器返回反馈的vo
 */
data class FeedbackResult(
    var success: Boolean,
    var code: String,
    var message: String,
    var result: String?
)
