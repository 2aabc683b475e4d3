package com.lemon.clock.vo

/**
 * 一键登录可用状态vo
 */
data class LoginModel(var result: Int)
