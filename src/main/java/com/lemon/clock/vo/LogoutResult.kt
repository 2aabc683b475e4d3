package com.lemon.clock.vo

/**
 * 注销账号返回vo
 */
data class LogoutResult(var success: Boolean, var message: String?)
