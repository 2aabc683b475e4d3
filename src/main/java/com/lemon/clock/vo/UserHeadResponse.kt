/*
 * Gson maps a reply's JSON keys onto these fields, nesting a UserHeadResultData under result.
 */
package com.lemon.clock.vo

import com.google.gson.annotations.SerializedName

data class UserHeadResponse (
        @SerializedName("success") var success : Boolean,
        @SerializedName("code") var code :Int,
        @SerializedName("message") var message :String,
        @SerializedName("deviceIdentify") var deviceIdentify :String,
        @SerializedName("result") var result :UserHeadResultData
)
