package com.lemon.clock.vo

/**
 * description ： 阿里云默认接口登录
 */
data class ThirdSignInResult(var success: Boolean,//： 代表该操作是否成功；成功为 true，失败 false
                             var code: Int, //	错误编码
                             var message: String, //	错误信息，跟随 code
                             var result: ThirdSignInStateResult //	返回接口的数据
) {
    /**
     * -1 marks a normal sign-in; 0 and 1 report what happened to the third-party binding.
     */
    companion object {
        const val ALI_SIGN_IN_NORMAL = -1 //阿里云正常返回的code
        const val  ALI_SIGN_IN_CREATE_NEW_ACCOUNT = 0  //创建了新的账号，并与第三方进行绑定
        const val ALI_SIGN_IN_NO_UPDATE_ACCOUNT = 1 //没有进行账号绑定的更新（可以要求用户登录绑定账号）
    }
}
