package com.lemon.clock.vo

/**
 * 商品列表返回vo
 */
data class GoodsResult(
    var success: Boolean,
    var code: String?,
    var message: String?,
    var result: MutableList<Goods>?
)
