package com.lemon.clock.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 循环提醒 (table `circle_reminds`), in the constructor order CircleRemindDao_Impl reads rows in.
 */
@Entity(tableName = "circle_reminds")
data class CircleRemind(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "state") var state: Boolean,
    @ColumnInfo(name = "start_time") var startTime: String,
    @ColumnInfo(name = "end_time") var endTime: String,
    @ColumnInfo(name = "ring_path") var ringPath: String,
    @ColumnInfo(name = "repeat") var repeat: Boolean,
    @ColumnInfo(name = "start_date") var startDate: String,
    @ColumnInfo(name = "end_date") var endDate: String,
    @ColumnInfo(name = "interval_time") var intervalTime: Int,
    @ColumnInfo(name = "interval_day") var intervalDay: Int,
    @ColumnInfo(name = "interval_week") var intervalWeek: Int,
    @ColumnInfo(name = "interval_month") var intervalMonth: Int,
    @ColumnInfo(name = "interval_mode") var intervalMode: Int,
    @ColumnInfo(name = "remind_text") var remindText: String,
    @ColumnInfo(name = "remind_check") var remindCheck: Boolean
) : Serializable
