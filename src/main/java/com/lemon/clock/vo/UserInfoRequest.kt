package com.lemon.clock.vo

/**
 * All fields are nullable; sex is the only numeric one, while region codes are strings.
 */
data class UserInfoRequest(

        /**昵称*/
        var nickname: String?,
        /**姓名*/
        var name: String?,
        /**生日*/
        var birthday: String?,
        /**性别*/
        var sex: Int?,
        /**血型*/
        var bloodType: String?,
        /**省*/
        var provinceCode: String?,
        /**市*/
        var cityCode: String?,
        /**区*/
        var countyCode: String?,
        /**详细地址*/
        var address: String?,

        /**头像地址*/
        var headImg: String?
)
