/*
 * Holds three string identifiers: client_id, openid and unionid.
 */
package com.lemon.clock.vo

data class QQResponse(var client_id:String,var openid:String,var unionid:String){
}
