package com.lemon.clock.vo

/**
 * 时钟事件
 */
data class Event(var name: String , var time: String)
