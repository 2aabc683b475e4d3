/*
 * Carries the same response fields as the account check, but with a non-null boolean result.
 */
package com.lemon.clock.vo

data class CheckParamsResult(
    var success : Boolean,
    var code : Int,
    var message : String,
    var deviceIdentify : String,
    var result: Boolean
)
