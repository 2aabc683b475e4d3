/*
 * Holds a phone number with two integer flags, isSelf and isAccount.
 */
package com.lemon.clock.vo

data class CheckUserTelephone(
    var phoneNumber: String,
    var isSelf: Int,
    var isAccount: Int
)
