/*
 * Holds the message content that a WechatMessageRequest carries as its data.
 */
package com.lemon.clock.vo

data class WechatMessageData(
    var content: WechatMessageContent,
)
