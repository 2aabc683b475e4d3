/*
 * Holds one parsed row: its offset text and its city name.
 */
package com.lemon.clock.ui.timezone

data class TimeZone(var utc: String, var cityName: String)
