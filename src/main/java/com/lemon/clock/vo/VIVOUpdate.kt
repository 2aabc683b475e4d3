package com.lemon.clock.vo

/**
 * vivo 查询线上版本请求vo
 */
data class VIVOUpdate(var packageName: String, var accessKey: String?, var timestamp: String?, var sign: String?)
