/*
 * Mutable order data in which only orderNo is non-null and every other field may be null.
 */
package com.lemon.clock.vo

data class OrderInfo(
    var orderNo: String,
    var sign: String?,
    var prepayId: String?,
    var partnerId: String?,
    var appId: String?,
    var packageValue: String?,
    var timeStamp: String?,
    var nonceStr: String?,
    var body: String?
)
