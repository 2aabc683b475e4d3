/*
 * Carries the result of a third-party sign-in check so Android can pass it between components as a
 * Parcelable. writeToParcel writes the six fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.lemon.clock.vo

import android.os.Parcel
import android.os.Parcelable

data class ThirdSignInStateResult(
    var token: String?,
    var userIdentify: String?,
    var bindAccount: Boolean,
    var thirdUserId: String?,
    var thirdUserType: String?,
    var otherAli: Boolean
) : Parcelable {

    /**
     * Each Boolean travels as a single byte, and any nonzero byte reads back as true, so this read
     * order must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(userIdentify)
        parcel.writeByte(if (bindAccount) 1 else 0)
        parcel.writeString(thirdUserId)
        parcel.writeString(thirdUserType)
        parcel.writeByte(if (otherAli) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThirdSignInStateResult> {
        override fun createFromParcel(parcel: Parcel): ThirdSignInStateResult {
            return ThirdSignInStateResult(parcel)
        }

        override fun newArray(size: Int): Array<ThirdSignInStateResult?> {
            return arrayOfNulls(size)
        }
    }
}
