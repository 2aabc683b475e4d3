/*
 * Holds a new email, the password and a verification type whose values the companion constants
 * name.
 */
package com.lemon.clock.vo

/**
 * 更新邮箱信息
 */
data class UpdateEmailInfo(
    var newEmail: String,
    var password: String?,
    var verifyType: Int
) {
    companion object {
        const val PASSWORD_CHECKED = 0
        const val ACCOUNT_CHECKED = 1
    }
}
