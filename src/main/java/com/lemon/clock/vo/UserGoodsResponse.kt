/*
 * Reply shape pairing status fields with a mutable list of UserGoods.
 */
package com.lemon.clock.vo

data class UserGoodsResponse(
        var success: Boolean,
        var code : String,
        var message : String,
        var deviceIdentify : String,
        var result : MutableList<UserGoods>
)
