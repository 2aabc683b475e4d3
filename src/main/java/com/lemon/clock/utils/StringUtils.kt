/*
 * Small helpers: zero-padding for clock values, a check of the default locale for mainland
 * Chinese, and two tests of which characters a string contains.
 */
package com.lemon.clock.utils

import android.text.TextUtils

import java.util.Locale

object StringUtils {
    fun changeTimeString(value: Int): String {
        // 5 gives "05", while 12 stays "12".
        return if (value < 10) {
            "0$value"
        } else {
            "$value"
        }
    }

    fun isZHCNLanguage(): Boolean {
        val locale = Locale.getDefault()
        val language = locale.language
        val country = locale.country.lowercase()
        // Only the country is lowercased, so "CN" matches.
        return "zh" == language && "cn" == country
    }

    fun isValidateId(id: String?): Boolean {
        val validateData = "123456789"
        if (TextUtils.isEmpty(id)) {
            return false
        }
        // Returns true at the first character from 1 to 9. "000" and "abc" give false because 0 is
        // not in the set.
        for (num in id?.toCharArray()!!) {
            if (validateData.indexOf(num) > -1) {
                return true
            }
        }
        return false
    }

    fun isLetterDigit(str: String): Boolean {
        var isDigit = false //定义一个boolean值，用来表示是否包含数字
        var isLetter = false //定义一个boolean值，用来表示是否包含字母
        for (i in str.indices) { //循环遍历字符串
            if (Character.isDigit(str[i])) { //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true
            }
            if (Character.isLetter(str[i])) { //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true
            }
        }
        val regex = Regex("^[a-zA-Z0-9]+$")
        // "abc123" passes. "abc" lacks a digit, and "ab12!" fails the regex.
        return isDigit && isLetter && regex.matches(str)
    }
}
