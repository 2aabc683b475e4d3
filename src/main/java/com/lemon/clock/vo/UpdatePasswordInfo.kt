/*
 * Holds old, new and confirmed passwords; verifyType takes the companion constants, and oldPwd may
 * be null.
 */
package com.lemon.clock.vo

// 重置密码
// 旧密码 新密码 确认新密码
data class UpdatePasswordInfo (
    var oldPwd: String?,
    var newPwd: String,
    var confirmNewPwd: String,
    var verifyType: Int // 验证方式
){
    companion object {
        const val PASSWORD_CHECKED = 0
        const val ACCOUNT_CHECKED = 1
    }
}
