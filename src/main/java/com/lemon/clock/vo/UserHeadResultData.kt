/*
 * Nested result holding a file name and URL; either may be null.
 */
package com.lemon.clock.vo

import com.google.gson.annotations.SerializedName

data class UserHeadResultData (
        @SerializedName("fileName")var fileName : String?,
        @SerializedName("url")var url : String?
)
