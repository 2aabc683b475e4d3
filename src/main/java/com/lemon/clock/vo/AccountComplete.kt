package com.lemon.clock.vo

/**
 * Token, userIdentify and isPerfect flag, carried in AccountCompleteResult.result.
 */
data class AccountComplete(var token:String, var userIdentify:String, var isPerfect:Boolean)
