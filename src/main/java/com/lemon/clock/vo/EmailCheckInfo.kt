package com.lemon.clock.vo

/**
 * 发送邮箱验证码请求vo
 */
data class EmailCheckInfo(var email: String, var type: String)
