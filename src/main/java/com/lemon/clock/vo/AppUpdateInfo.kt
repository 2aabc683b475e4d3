/*
 * Describes one app version record; upgradeContent and publishTime are non-null, while every other
 * field, including the isForce flag, may be null.
 */
package com.lemon.clock.vo

class AppUpdateInfo (
    var searchValue: String?,
    var createBy: String?,
    var createTime: String?,
    var updateBy: String?,
    var updateTime: String?,
    var remark: String?,
    var isDelete: String?,
    var id: String?,
    var productId: String?,
    var version: String?,
    var versionName: String?,
    var upgradeContent: String,
    var isForce: Int?,
    var publishTime: String
)
