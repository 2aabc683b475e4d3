/*
 * Serializable holder pairing a city name with its timezone text.
 */
package com.lemon.clock.ui.timezone

import java.io.Serializable

data class City(var cityName: String, var timezone: String): Serializable
