/*
 * Defines one reminder as a Room row in the normal_reminds table that can also travel between
 * Android components as a Parcelable and be sorted by its start time. The parcel constructor and
 * writeToParcel form a pair: each writes or reads the same fields in the same order, so they must
 * change together. Booleans cross the parcel as a single byte, 1 or 0. The CREATOR companion is
 * the entry point Android uses to rebuild instances from a parcel.
 */
package com.lemon.clock.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because id is autoGenerate, Room treats an id of 0 as unset on insert and assigns the next row
 * id. The two minute columns, refresh_mode and start_mode declare a SQL default of 0, so rows
 * created without those values read back as 0.
 */
@Entity(tableName = "normal_reminds")
data class NormalRemind(
    //主键id
    @PrimaryKey(autoGenerate = true) var id: Int,
    //名称
    @ColumnInfo(name = "name") var name: String,
    //时间戳，开始提醒的时间
    @ColumnInfo(name = "time") var time: Long,
    //是否循环
    @ColumnInfo(name = "isRepeat") var isRepeat: Boolean ,
    //循环时间
    @ColumnInfo(name = "repeat_times") var repeatTimes: Int ,
    //循环模式
    @ColumnInfo(name = "repeat_model") var repeatModel: Int ,
    //开关状态
    @ColumnInfo(name = "open") var isOpen: Boolean ,
    //是否播报提醒名称
    @ColumnInfo(name = "remind_name") var remindName: Boolean ,
    //是否播报提醒时间（时间段）
    @ColumnInfo(name = "remind_time") var remindTime: Boolean ,
    //是否播报提醒日期（阳历）
    @ColumnInfo(name = "remind_solar_calendar") var remindSolarCalendar: Boolean ,
    //是否播报提醒日期（阴历）
    @ColumnInfo(name = "remind_lunar_calendar") var remindLunarCalendar: Boolean ,
    //是否播报提醒周
    @ColumnInfo(name = "remind_week") var remindWeek: Boolean ,
    //是否播报天气
    @ColumnInfo(name = "remind_weather") var remindWeather: Boolean ,
    //播报自定义文字
    @ColumnInfo(name = "remind_custom") var remindCustom: Boolean ,
    //自定义提示语
    @ColumnInfo(name = "remind_text") var remindText: String ,
    //铃声类型
    @ColumnInfo(name = "ringType") var ringType: Int ,
    //铃声path
    @ColumnInfo(name = "ringPath") var ringPath: String ,
    //延时提醒-时间
    @ColumnInfo(name = "delay_time") var delayTime: Long ,
    //是否打开延时开关
    @ColumnInfo(name = "delay_open") var delayOpen: Boolean ,
    //提醒日期范围
    @ColumnInfo(name = "remind_date_scope") var remindDateScope: Int,
    //提醒时间段-开始
    @ColumnInfo(name = "remind_time_scope_start") var remindTimeScopeStart: Int,
    //提醒时间段-结束
    @ColumnInfo(name = "remind_time_scope_end") var remindTimeScopeEnd: Int,
    //提醒时间段-分钟段，
    @ColumnInfo(name = "remind_time_scope_minutes_start",defaultValue = "0") var remindTimeScopeMinutesStart: Int,
    //提醒时间段-分钟段，
    @ColumnInfo(name = "remind_time_scope_minutes_end",defaultValue = "0") var remindTimeScopeMinutesEnd: Int,
    //铃音朗读的重复次数
    @ColumnInfo(name = "speakRepeatTimes") var speakRepeatTimes: Int,
    //铃音朗读间隔时间
    @ColumnInfo(name = "speakBetweenTime") var speakBetweenTime: Int,
    //自定义铃声id
    @ColumnInfo(name = "customRingtoneId") var customRingtoneId: Int,
    //提醒类型
    @ColumnInfo(name = "type") var type: Int,
    //完成时间
    @ColumnInfo(name = "desc_time") var descTime: Long,
    //刷新方式
    @ColumnInfo(name = "refresh_mode",defaultValue = "0") var refreshMode: Int,
    //启动方式
    @ColumnInfo(name = "start_mode",defaultValue = "0") var startMode: Int,
) : Parcelable, Comparable<NormalRemind> {

    // Reads values in exactly the order writeToParcel writes them; a field added or moved in one
    // place but not the other shifts every later read. A byte is true when it is nonzero. The
    // readString()!! calls rely on name, remindText and ringPath being non-null Strings, so
    // writeString never stores a null for them.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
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
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    // Each line here pairs with the argument at the same position in the parcel constructor. For
    // example, isRepeat = true is written as byte 1, and the constructor reads it back as 1 != 0,
    // which gives true.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeLong(time)
        parcel.writeByte(if (isRepeat) 1 else 0)
        parcel.writeInt(repeatTimes)
        parcel.writeInt(repeatModel)
        parcel.writeByte(if (isOpen) 1 else 0)
        parcel.writeByte(if (remindName) 1 else 0)
        parcel.writeByte(if (remindTime) 1 else 0)
        parcel.writeByte(if (remindSolarCalendar) 1 else 0)
        parcel.writeByte(if (remindLunarCalendar) 1 else 0)
        parcel.writeByte(if (remindWeek) 1 else 0)
        parcel.writeByte(if (remindWeather) 1 else 0)
        parcel.writeByte(if (remindCustom) 1 else 0)
        parcel.writeString(remindText)
        parcel.writeInt(ringType)
        parcel.writeString(ringPath)
        parcel.writeLong(delayTime)
        parcel.writeByte(if (delayOpen) 1 else 0)
        parcel.writeInt(remindDateScope)
        parcel.writeInt(remindTimeScopeStart)
        parcel.writeInt(remindTimeScopeEnd)
        parcel.writeInt(remindTimeScopeMinutesStart)
        parcel.writeInt(remindTimeScopeMinutesEnd)
        parcel.writeInt(speakRepeatTimes)
        parcel.writeInt(speakBetweenTime)
        parcel.writeInt(customRingtoneId)
        parcel.writeInt(type)
        // descTime and delayTime are the only values besides time that are written as Long, so
        // they must be read back with readLong at the matching positions.
        parcel.writeLong(descTime)
        parcel.writeInt(refreshMode)
        parcel.writeInt(startMode)
    }

    // Returns 0 because only primitives and strings are written, with no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
    // Orders reminders only by time. For times 1000 and 2000 the result is negative, so the first
    // one sorts earlier. Two reminders with the same time compare as 0 even when their other
    // fields differ.
    override fun compareTo(other: NormalRemind): Int {
        return this.time.compareTo(other.time)
    }
    // The companion is named CREATOR so the class exposes the static CREATOR field that Android
    // looks up when it unparcels a NormalRemind.
    companion object CREATOR : Parcelable.Creator<NormalRemind> {
        override fun createFromParcel(parcel: Parcel): NormalRemind {
            return NormalRemind(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which Android uses when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<NormalRemind?> {
            return arrayOfNulls(size)
        }
    }
}
