/*
 * Pulls the auth_code value out of the "result" entry of an Alipay auth result map, whose text is
 * a list of key=value pairs separated by "&".
 */
package com.lemon.clock.utils

import android.text.TextUtils

class AliPayAuthResult {
    var authCode: String? = null
        /**
         * Stays null when "result" is missing or empty or holds no auth_code pair.
         */
        private set

    constructor(resultMap: Map<String, String>) {
        val keys  = resultMap["result"]
        //获取操作码
        val keyValue =
            if (TextUtils.isEmpty(keys)) null else keys!!.split("&")
        if (keyValue != null) {
            for (str in keyValue) {
                //根据"="对字符串进行截取
                if (str.startsWith("auth_code")) {
                    // Skips the key and its "=" sign; if several pairs match, the last one wins.
                    authCode = str.substring("auth_code".length + 1, str.length)
                }
            }
        }
    }
}
