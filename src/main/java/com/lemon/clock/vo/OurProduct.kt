/*
 * Plain class rather than data class, so equality and hashing go by reference, not field values.
 */
package com.lemon.clock.vo

class OurProduct(
    var sort: Int,
    var name: String?,
    var icon: String?,
    var packageName: String?,
    var introduction: String?,
    var content: String?
)
