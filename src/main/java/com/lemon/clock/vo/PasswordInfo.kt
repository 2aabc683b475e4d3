/*
 * Password change data in which old and new passwords may be null but the confirmation cannot.
 */
package com.lemon.clock.vo

data class PasswordInfo(
    var oldPwd: String?,
    var newPwd: String?,
    var confirmNewPwd: String
)
