/*
 * Request data holding an integer goods ID and a payment type string.
 */
package com.lemon.clock.vo

data class OrderRequest(
    var goodsId: Int,
    var payType: String
)
