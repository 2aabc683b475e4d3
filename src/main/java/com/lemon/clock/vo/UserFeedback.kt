/*
 * Holds one user feedback entry; qq and wechat may be null.
 */
package com.lemon.clock.vo

data class UserFeedback(var email: String, var mobile: String, var content: String, var qq: String?, var wechat: String?)
