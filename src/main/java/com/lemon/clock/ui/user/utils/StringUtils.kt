/*
 * Small string helpers for the user screens: zero-padding of time parts and a check that a string
 * mixes ASCII letters and digits.
 */
package com.lemon.clock.ui.user.utils

object StringUtils {
    /**
     * 更正时间为两位数字
     */
    fun changeTimeString(value: Int): String {
        // Only values below 10 are padded, so 7 gives "07" and 12 stays "12".
        return if (value < 10) "0$value" else "$value"
    }

    fun isLetterDigit(str: String): Boolean {
        var isDigit = false//用来标识是否包含数字
        var isLetter = false//用来标识是否包含字母
        for (i in str.indices) {
            if (Character.isDigit(str[i])) {
                isDigit = true
            }
            if (Character.isLetter(str[i])) {
                isLetter = true
            }
        }
        val regex = "^[a-zA-Z0-9]+$"
        // The regex is needed because Character.isLetter also accepts non-ASCII letters: "abc1"
        // passes, while "中1" and "abc" fail.
        return isDigit && isLetter && str.matches(regex.toRegex())
    }

}
