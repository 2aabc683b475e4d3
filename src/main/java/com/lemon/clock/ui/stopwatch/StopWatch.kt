/*
 * Pairs a display string with the numeric value used for differences.
 */
package com.lemon.clock.ui.stopwatch

data class StopWatch(var time: String, var timeValue: Long)
