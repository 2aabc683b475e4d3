/*
 * Reply whose fields are all nullable, with result as a Boolean.
 */
package com.lemon.clock.vo

data class UserInfoResponse(
        var success: String?,
        var code: String?,
        var message: String?,
        var result: Boolean?
)
