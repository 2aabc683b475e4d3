/*
 * Holds one hourly reminder's mutable settings: time, on/off state, which items to announce,
 * custom text, repeat and half-hour options. It implements Parcelable so it can be passed inside a
 * Parcel. writeToParcel and the Parcel constructor must use the same field order and types: Int,
 * String, eight booleans as bytes, String, Int, then three more boolean bytes. CREATOR rebuilds
 * instances through that constructor.
 */
package com.lemon.clock.vo

import android.os.Parcel
import android.os.Parcelable

data class HourRemind(
    var id: Int,
    var time: String,
    var isNext: Boolean,
    var isOpen: Boolean,

    var remindTime: Boolean,
    var remindSolarCalendar: Boolean,

    var remindLunarCalendar: Boolean,
    var remindWeek: Boolean,

    var remindWeather: Boolean,
    var remindCustom: Boolean,

    var remindText: String,
    var repeat: Int,

    var halfRemind: Boolean,
    var isHalfRemindRing: Boolean,
    var isHalfRemindSpeak: Boolean
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A nonzero byte decodes as true.
     * The !! on readString throws if a null string was stored, which writeToParcel never does
     * because time and remindText are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),

        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * Reordering or adding a write here must be mirrored in the constructor. Otherwise later
     * fields are read from the wrong bytes without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(time)
        parcel.writeByte(if (isNext) 1 else 0)
        parcel.writeByte(if (isOpen) 1 else 0)
        parcel.writeByte(if (remindTime) 1 else 0)
        parcel.writeByte(if (remindSolarCalendar) 1 else 0)
        parcel.writeByte(if (remindLunarCalendar) 1 else 0)
        parcel.writeByte(if (remindWeek) 1 else 0)
        parcel.writeByte(if (remindWeather) 1 else 0)
        parcel.writeByte(if (remindCustom) 1 else 0)
        parcel.writeString(remindText)
        parcel.writeInt(repeat)
        parcel.writeByte(if (halfRemind) 1 else 0)

        parcel.writeByte(if (isHalfRemindRing) 1 else 0)
        parcel.writeByte(if (isHalfRemindSpeak) 1 else 0)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HourRemind> {
        override fun createFromParcel(parcel: Parcel): HourRemind {
            return HourRemind(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill with
         * unparceled items.
         */
        override fun newArray(size: Int): Array<HourRemind?> {
            return arrayOfNulls(size)
        }
    }

}
