/*
 * Holds an account name with an optional, possibly null, token.
 */
package com.lemon.clock.vo

data class CheckAccountInfo(var account:String,var token:String?)
