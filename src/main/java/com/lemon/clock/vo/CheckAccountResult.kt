/*
 * Holds the response to an account check: a success flag, code, message, device identifier and
 * nullable integer result, plus named integer status codes.
 */
package com.lemon.clock.vo

data class CheckAccountResult (
    var success : Boolean,
    var code : Int,
    var message : String,
    var deviceIdentify : String,
    var result: Int?
){
    companion object {
        const val EMAIL_CODE_SUCCESS = 1  // 验证成功
        const val EMAIL_CODE_FAILED = 0 // 验证失败
        const val ACCOUNT_GEN_CHECK_SUCCESS = 2  // 账号验证合格
        const val ACCOUNT_NO_BIND_EMAIL = 3 // 未绑定邮箱
        const val ACCOUNT_NO_PASSWORD = 4 // 无密码登录

    }
}
