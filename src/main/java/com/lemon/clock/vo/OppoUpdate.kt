/*
 * Serializable holder that pairs an integer status with a nested update result.
 */
package com.lemon.clock.vo

import java.io.Serializable

data class OppoUpdate(
    var status: Int,
    var result: OppoUpdateResult,
) : Serializable
