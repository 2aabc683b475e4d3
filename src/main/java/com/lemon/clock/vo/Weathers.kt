/*
 * Bundles today's and tomorrow's Weather with the request time and an error message into one
 * Parcelable. The fields are written and read back in the same fixed order.
 */
package com.lemon.clock.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 记录当前天气和明日天气
 */
data class Weathers(var todayWeather: Weather?, var tomorrowWeather: Weather?, var requestTime: Long?,
               var errorMessage: String?    // 错误信息
) : Parcelable {
    /**
     * requestTime uses readValue because it is a nullable Long. The value's type tag lets null
     * round-trip, and as? Long gives null for any non-Long value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Weather::class.java.classLoader),
        parcel.readParcelable(Weather::class.java.classLoader),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()) {
    }

    /**
     * writeParcelable stores each nested Weather with its class name so the constructor can
     * rebuild it with Weather's class loader. Null entries are read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(todayWeather, flags)
        parcel.writeParcelable(tomorrowWeather, flags)
        parcel.writeValue(requestTime)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Weathers> {
        override fun createFromParcel(parcel: Parcel): Weathers {
            return Weathers(parcel)
        }

        override fun newArray(size: Int): Array<Weathers?> {
            return arrayOfNulls(size)
        }
    }
}
