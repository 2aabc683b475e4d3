/*
 * Response wrapper with a success flag, a code, a message and a non-null order.
 */
package com.lemon.clock.vo

data class OrderResponse(
    var success: Boolean,
    var code: String,
    var message: String,
    var result: OrderInfo
)
