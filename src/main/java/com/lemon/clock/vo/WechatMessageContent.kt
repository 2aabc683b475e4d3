/*
 * Pairs a text value with a color string for one message field.
 */
package com.lemon.clock.vo

data class WechatMessageContent(
    var value: String,
    var color: String
)
