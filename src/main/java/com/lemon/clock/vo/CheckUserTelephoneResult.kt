/*
 * Wraps a CheckUserTelephone payload in the same success, code, message and device-identifier
 * response fields, with two named telephone constants.
 */
package com.lemon.clock.vo

data class CheckUserTelephoneResult(
    var success: Boolean,
    var code: Int,
    var message: String,
    var deviceIdentify: String,
    var result: CheckUserTelephone
){
    companion object{
        const val TELEPHONE_IS_SELF = 0
        const val TELEPHONE_IS_OTHER = 1
    }
}
