/*
 * Pairs a success flag, code and message with an update result.
 */
package com.lemon.clock.vo

class AppUpdateResponse (
    var success: Boolean,
    var code: String?,
    var message: String?,
    var deviceIdentify: String?,
    var result: AppUpdateResult
)
