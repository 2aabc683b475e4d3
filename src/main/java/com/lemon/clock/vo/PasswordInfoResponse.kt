/*
 * Response wrapper whose non-null boolean result is held separately from its success flag.
 */
package com.lemon.clock.vo

data class PasswordInfoResponse(
    var success: Boolean,
    var code: String?,
    var message: String?,
    var result: Boolean
)
