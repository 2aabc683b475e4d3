package com.lemon.clock.vo

/**
 * 支付宝授权参数
 * @property code String
 * @property message String
 * @property result String
 * @property success Boolean
 */
data class AliPayAuthInfo(
    var success: Boolean,
    var code: String,
    var message: String,
    var result: String
)
