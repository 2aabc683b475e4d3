package com.lemon.clock.vo

/**
 * Account and password entered twice, as password and confirmPassword.
 */
data class AccountCompleteInfo(var account:String, var password:String, var confirmPassword:String)
