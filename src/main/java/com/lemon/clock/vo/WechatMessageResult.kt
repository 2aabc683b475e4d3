/*
 * Pairs an integer error code with its message text as one result.
 */
package com.lemon.clock.vo

data class WechatMessageResult(var errcode: Int, var errmsg: String)
