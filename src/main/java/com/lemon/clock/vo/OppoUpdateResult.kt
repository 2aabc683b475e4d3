/*
 * Serializable holder carrying one value: an integer full version code.
 */
package com.lemon.clock.vo

import java.io.Serializable

data class OppoUpdateResult(
    var fullVersionCode: Int,
) : Serializable
