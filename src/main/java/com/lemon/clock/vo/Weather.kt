/*
 * Holds one weather record whose fields Gson fills from JSON by the serialized names, and passes
 * between Android components as a Parcelable, with every field a nullable string. The parcel
 * constructor reads fourteen strings in the same order that writeToParcel writes them, so the two
 * lists must change together.
 */
package com.lemon.clock.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Weather(@SerializedName("createTime") // 创建时间
    var createTime: String?,
              @SerializedName("wea") // 实时天气
    var realWeather: String?,
              @SerializedName("weaImg") // 天气简图
    var weaImg: String?,
              @SerializedName("tem") // 当前温度
    var currentTemp: String?,
              @SerializedName("tem1") // 最高气温
    var highTemp: String?,
              @SerializedName("tem2") // 最低温度
    var lowTemp: String?,
              @SerializedName("win") // 风向
    var windDirection: String?,
              @SerializedName("winSpeed") // 风速
    var windSpeed: String?,
              @SerializedName("humidity") // 湿度
    var humidity: String?,
              @SerializedName("air") // 空气指数
    var air: String?,
              @SerializedName("date") // 日期
    var date: String?,
              @SerializedName("provinceName") // 省份
    var provinceName: String?,
              @SerializedName("cityName") // 城市名称
    var cityName: String?,
              @SerializedName("countyName") // 地区名称
    var countyName: String?

) : Parcelable {
    /**
     * Reads the fields by position only. A null written by writeString comes back as null, so the
     * nullable fields survive the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()) {
    }

    /**
     * The order here must match the constructor's read order exactly. Swapping two lines would
     * silently swap their values, for example highTemp and lowTemp.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(realWeather)
        parcel.writeString(weaImg)
        parcel.writeString(currentTemp)
        parcel.writeString(highTemp)
        parcel.writeString(lowTemp)
        parcel.writeString(windDirection)
        parcel.writeString(windSpeed)
        parcel.writeString(humidity)
        parcel.writeString(air)
        parcel.writeString(date)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(countyName)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the Android framework finds the static creator it uses to rebuild
     * instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Weather> {
        override fun createFromParcel(parcel: Parcel): Weather {
            return Weather(parcel)
        }

        /**
         * Every slot starts as null and is filled by the caller.
         */
        override fun newArray(size: Int): Array<Weather?> {
            return arrayOfNulls(size)
        }
    }
}
