/*
 * Holds a sign-out reply's success flag, code, message and result text.
 */
package com.lemon.clock.vo

/**
 * Here code is a String, while SignInResult uses an Int code.
 */
data class SignOutResult(
    var success: Boolean,
    var code : String,
    var message: String,
    var result : String
)
