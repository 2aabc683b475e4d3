/*
 * Envelope for a weather request: status, code, message and the Weather list.
 */
package com.lemon.clock.vo

data class WeatherResponse(
    var success: Boolean,
    var code: String,
    var message: String,
    var result: List<Weather>?
)
