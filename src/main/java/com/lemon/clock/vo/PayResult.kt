/*
 * Holds a payment reply with a success flag, code, message and boolean result.
 */
package com.lemon.clock.vo

data class PayResult(var success: Boolean,var code:String, var message:String,var result:Boolean) {
}
