/*
 * Carries package name, device model and Android version, and can travel in a Parcel:
 * writeToParcel stores the three strings, and CREATOR rebuilds them through the Parcel
 * constructor.
 */
package com.lemon.clock.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 业务参数
 */
data class BizParam(
    var packageName: String?,  //包名
    var model: String?,// 手机型号
    var androidVersion: String?//安卓版本
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; changing either order would
     * swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(model)
        parcel.writeString(androidVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static field named CREATOR, which this named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<BizParam> {
        override fun createFromParcel(parcel: Parcel): BizParam {
            return BizParam(parcel)
        }

        override fun newArray(size: Int): Array<BizParam?> {
            return arrayOfNulls(size)
        }
    }
}
