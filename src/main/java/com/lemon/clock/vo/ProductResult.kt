/*
 * Holds a product list reply with status fields, a device identifier and an OurProduct list.
 */
package com.lemon.clock.vo

class ProductResult(var success: Boolean,
                    var code: Int,
                    var message:String?,
                    var deviceIdentify: String?,
                    var result:MutableList<OurProduct>
                    ) {
}
