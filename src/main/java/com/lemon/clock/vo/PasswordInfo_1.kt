/*
 * Carries a password reset's inputs: verifyType, account, an optional code and the new password
 * entered twice.
 */
package com.lemon.clock.vo

data class PasswordInfo_1(var verifyType: Int, var account: String, var code: String?, var newPwd: String, var confirmNewPwd: String) {
    companion object {
        /**
         * 邮箱重置
         */
        const val RESET_TYPE_EMAIL = 0
        /**
         * 账号重置
         */
        const val RESET_TYPE_ACCOUNT = 1
    }
}
