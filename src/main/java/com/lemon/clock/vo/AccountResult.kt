package com.lemon.clock.vo

/**
 * Flag isEmpty paired with an account that may be null.
 */
data class AccountResult(var isEmpty:Boolean, var account:String?)
