package com.lemon.clock.vo

/**
 * description ： 注册接口返回参数实体类
 */
data class SignUpResult(
    var success: Boolean,//： 代表该操作是否成功；成功为 true，失败 false
    var code: String, //	错误编码
    var message: String, //	错误信息，跟随 code
    var result: Int? //	注册结果标识
)
