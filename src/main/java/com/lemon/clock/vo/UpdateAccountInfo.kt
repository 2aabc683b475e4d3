/*
 * Holds a request to change the account name, with constants naming the values of the merge flag
 * and verification type.
 */
package com.lemon.clock.vo

data class UpdateAccountInfo(
    var newAccount: String,  // 待修改的新账号
    var isMerge: Int,   // 是否合并账号 0不合并 1合并
    var password: String?,
    var verifyType: Int // 校验类型 0 校验密码 1 校验账号
){
    companion object {
        const val PASSWORD_CHECKED = 0
        const val ACCOUNT_CHECKED = 1
        const val MERGE_NORMAL = 0
        const val MERGE_ACCOUNT = 1
    }
}
