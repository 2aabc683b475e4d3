package com.lemon.clock.vo

/**
 * description ： 注册接口参数实体类
 */
data class SignUpInfo(
    var account: String, //	账号
    var password: String, //	密码
    var confirmPwd: String, //确认密码
    var thirdUserId: String?, //	第三方的用户 ID
    var thirdUserType: String? //	第三方登录类型标识（跟 thirdUserId 成对传入）
)
