package com.lemon.clock.vo

/**
 * 用户信息返回vo
 */
data class UserResultData(var result: User?)
