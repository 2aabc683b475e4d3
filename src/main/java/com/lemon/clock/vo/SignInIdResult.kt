package com.lemon.clock.vo

/**
 * 登录返回数据实体类
 */
data class SignInIdResult(var token: String, var userIdentify: String, var existBind: Int)
