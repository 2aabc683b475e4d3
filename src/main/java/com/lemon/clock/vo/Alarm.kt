/*
 * Room row and Parcelable value for one alarm. The Parcel constructor reads the fields back in
 * exactly the order writeToParcel writes them, so both lists must change together: adding,
 * dropping or moving a property in one but not the other shifts every later read onto the wrong
 * field. Booleans travel as one byte each, 1 or 0, and are read back as "not zero". CREATOR is the
 * companion object itself, which Kotlin exposes as the static CREATOR field the platform looks
 * for.
 */
package com.lemon.clock.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 闹钟 (table `alarm`). Column names equal the property names; the constructor order is the one
 * AlarmDao_Impl reads rows in.
 */
@Entity(tableName = "alarm")
data class Alarm(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var name: String,
    var day: Int,
    var hour: Int,
    var minute: Int,
    var nextTime: Long,
    var isRepeat: Boolean,
    var repeatMode: Int,
    var isOpen: Boolean,
    var ringType: Int,
    var ringPath: String,
    var remindText: String,
    var isVoiceOpen: Boolean,
    var voiceType: Int,
    var putOffTime: Int,
    var isGameOpen: Boolean,
    var isFadingTixing: Boolean,
    var isTanShui: Boolean,
    var isProcess: Boolean,
    var nextTanShuiTime: Long,
    var alarmId: Long,
    var type: Int,
    var speakRepeatTimes: Int,
    var speakBetweenTime: Int,
    var customRingtoneId: Int
) : Parcelable {

    /**
     * The three string reads use !!, which throws NullPointerException on a null string; name,
     * ringPath and remindText are non-null types, so parcels written by writeToParcel never carry
     * null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(day)
        parcel.writeInt(hour)
        parcel.writeInt(minute)
        parcel.writeLong(nextTime)
        // For example isRepeat true is written as byte 1 and read back as 1 != 0, which is true.
        parcel.writeByte(if (isRepeat) 1 else 0)
        parcel.writeInt(repeatMode)
        parcel.writeByte(if (isOpen) 1 else 0)
        parcel.writeInt(ringType)
        parcel.writeString(ringPath)
        parcel.writeString(remindText)
        parcel.writeByte(if (isVoiceOpen) 1 else 0)
        parcel.writeInt(voiceType)
        parcel.writeInt(putOffTime)
        parcel.writeByte(if (isGameOpen) 1 else 0)
        parcel.writeByte(if (isFadingTixing) 1 else 0)
        parcel.writeByte(if (isTanShui) 1 else 0)
        parcel.writeByte(if (isProcess) 1 else 0)
        parcel.writeLong(nextTanShuiTime)
        parcel.writeLong(alarmId)
        parcel.writeInt(type)
        parcel.writeInt(speakRepeatTimes)
        parcel.writeInt(speakBetweenTime)
        parcel.writeInt(customRingtoneId)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Alarm> {
        override fun createFromParcel(parcel: Parcel): Alarm = Alarm(parcel)

        /**
         * The platform fills the returned nullable slots itself.
         */
        override fun newArray(size: Int): Array<Alarm?> = arrayOfNulls(size)
    }
}
