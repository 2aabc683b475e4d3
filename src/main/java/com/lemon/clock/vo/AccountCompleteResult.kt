package com.lemon.clock.vo

/**
 * Response wrapper: success flag, code, message, deviceIdentify and an AccountComplete.
 */
data class AccountCompleteResult(var success:Boolean, var code:Int, var message:String, var deviceIdentify:String, var result:AccountComplete)
