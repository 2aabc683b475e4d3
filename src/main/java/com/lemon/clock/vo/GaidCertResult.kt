package com.lemon.clock.vo

/**
 * 广告ID 服务器返回
 */
class GaidCertResult(
    var success: Boolean,
    var code: Int,
    var result: GaidCert
)
