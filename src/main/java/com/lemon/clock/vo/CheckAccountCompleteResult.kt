/*
 * Wraps an account-completion check: status fields plus an AccountResult payload.
 */
package com.lemon.clock.vo

data class CheckAccountCompleteResult(
    var success :Boolean,
    var code:Int,
    var message:String,
    var deviceIdentify:String,
    var result: AccountResult
)
