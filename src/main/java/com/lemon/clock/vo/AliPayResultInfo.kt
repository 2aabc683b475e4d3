/*
 * Holds a payment result status and order string, both possibly null.
 */
package com.lemon.clock.vo

data class AliPayResultInfo(var resultStatus: String?, var order: String?)
