/*
 * Holds one access_token string.
 */
package com.lemon.clock.vo

data class AccessToken(var access_token: String)
