package com.lemon.clock.vo

/**
 * vivo 查询线上版本返回vo
 */
data class VIVOResult(var code: Int, var msg: String?, var data: Map<String, Any?>?)
