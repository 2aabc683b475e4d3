package com.lemon.clock.vo

/**
 * 广告ID vo
 */
class GaidCert(
    var originContent: String,
    var originName: String
)
