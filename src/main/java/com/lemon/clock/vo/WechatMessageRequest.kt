/*
 * Groups recipient, template id, scene, url, title and data into one message request.
 */
package com.lemon.clock.vo

data class WechatMessageRequest(
    var touser: String,
    var template_id: String,
    var scene: Int,
    var url: String,
    var title: String,
    var data: WechatMessageData,
)
