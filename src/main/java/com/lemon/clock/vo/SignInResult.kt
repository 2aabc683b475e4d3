package com.lemon.clock.vo

/**
 * description ： 登录返回参数实体类
 */
data class SignInResult(
    var success: Boolean,//： 代表该操作是否成功；成功为 true，失败 false
    var code: Int,  //	错误编码
    var message: String, //	错误信息，跟随 code
    var result: SignInIdResult //	返回接口的数据
) {
    /**
     * Bind-state codes: 0 means no binding exists for the user ID.
     */
    companion object {
        const val NO_BIND = 0 //用户ID不存在，即无法查询到绑定关系
        const val EXIST_BIND = 1 //用户ID存在
    }
}
