/*
 * Mutable data holder grouping a new account name, merge flag, password and verification type;
 * equality compares all four.
 */
package com.lemon.clock.vo

data class AccountUpdateInfo(
    /*新用户名*/
    var newAccount: String,
    /*是否合并数据*/
    var isMerge: Int,
    var password: String,
    var verifyType: Int,
) {
}
