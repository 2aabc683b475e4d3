/*
 * Room entity that stores one set of options for what is announced after a shake: whether to show
 * a floating window, and whether to speak the time, solar date, lunar date, weekday, weather or
 * custom text. It also implements Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must use the same field order: the id as an int, the
 * seven flags as bytes, then the text.
 */
package com.lemon.clock.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shake_remind")
data class ShakeRemind(
    @PrimaryKey(autoGenerate = true)
    var id: Int, // 唯一标识

    @ColumnInfo(name = "show_float")
    var showFloat: Boolean, // 显示悬浮窗

    @ColumnInfo(name = "remind_time")
    var remindTime: Boolean, // 报时

    @ColumnInfo(name = "remind_solar_calendar")
    var remindSolarCalendar: Boolean, // 报阳历

    @ColumnInfo(name = "remind_lunar_calendar")
    var remindLunarCalendar: Boolean, // 报阴历

    @ColumnInfo(name = "remind_week")
    var remindWeek: Boolean, // 报星期

    @ColumnInfo(name = "remind_weather")
    var remindWeather: Boolean, // 报天气

    @ColumnInfo(name = "remind_custom")
    var remindCustom: Boolean, // 报自定义

    @ColumnInfo(name = "remind_text")
    var remindText: String, // 自定义内容
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them, and any non-zero byte becomes true; the
     * !! on readString throws if the stored string is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!
    )

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, which a Kotlin
     * companion object with that name provides.
     */
    companion object CREATOR : Parcelable.Creator<ShakeRemind> {
        override fun createFromParcel(parcel: Parcel): ShakeRemind {
            return ShakeRemind(parcel)
        }

        override fun newArray(size: Int): Array<ShakeRemind?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * flags is not read; each Boolean is written as the byte 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeByte(if (showFloat) 1 else 0)
        parcel.writeByte(if (remindTime) 1 else 0)
        parcel.writeByte(if (remindSolarCalendar) 1 else 0)
        parcel.writeByte(if (remindLunarCalendar) 1 else 0)
        parcel.writeByte(if (remindWeek) 1 else 0)
        parcel.writeByte(if (remindWeather) 1 else 0)
        parcel.writeByte(if (remindCustom) 1 else 0)
        parcel.writeString(remindText)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
