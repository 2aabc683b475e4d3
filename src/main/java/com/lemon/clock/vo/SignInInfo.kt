package com.lemon.clock.vo

/**
 * description ： 登录接口参数实体类
 */
data class SignInInfo(
    var account: String, //	账号
    var password: String, //	密码
    var thirdUserId: String?, //	第三方的用户 ID
    var thirdUserType: String?, //	第三方登录类型标识（跟 thirdUserId 成对传入）
    var isForce: Int, //	是否强制登录，0：不强制，1：强制
    var isUpdateThirdBind: Int//	是否更新第三方绑定，0：否，1：是
) {
    /**
     * These values match the 0/1 codes used by isUpdateThirdBind.
     */
    companion object {
        const val LOGIN_THIRD = 0
        const val UPDATE_THIRD_BIND =1
    }
}
