package com.lemon.clock.vo

/**
 * 手机识别码的 返回码vo
 */
data class GenAuthInfo(
    var token: String,
    var userIdentify: String,
    var isEmpty: Int)
