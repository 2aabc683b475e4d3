/*
 * Room entity for one stored ringtone, with seven columns saved in the ringtone table and two
 * fields marked @Ignore that exist only in memory to track selection and playback in the UI. The
 * secondary constructor fills in both in-memory fields, and DIFF_CALLBACK lets a RecyclerView list
 * adapter tell which rows are the same item and which have changed.
 */
package com.lemon.clock.vo

import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.lemon.clock.utils.RingtoneUtils

/**
 * 铃声
 */
@Entity(tableName = "ringtone")
data class Ringtone(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    @ColumnInfo(name = "title")
    var title: String,
    @ColumnInfo(name = "filePath")
    var filePath: String,
    @ColumnInfo(name = "fileSize")
    var fileSize: Long,
    @ColumnInfo(name = "duration")
    var duration: Long,
    @ColumnInfo(name = "type")
    var type: Int,
    @ColumnInfo(name = "createTime")
    var createTime: Long
) {
    /**
     * 是否选中
     */
    @Ignore
    var isCheck = false

    /**
     * 播放状态
     */
    @Ignore
    var playStatus = RingtoneUtils.PlayStatus.INIT

    @Ignore
    constructor(
        id: Int,
        title: String,
        filePath: String,
        fileSize: Long,
        duration: Long,
        type: Int,
        createTime: Long,
        playStatus: RingtoneUtils.PlayStatus,
        isCheck: Boolean
    ) : this(id, title, filePath, fileSize, duration, type, createTime) {
        this.playStatus = playStatus
        this.isCheck = isCheck
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Ringtone>() {
            // Rows are the same item when their database ids match.
            override fun areItemsTheSame(
                oldItem: Ringtone,
                newItem: Ringtone
            ): Boolean = oldItem.id == newItem.id

            // Data-class equality compares only the seven primary-constructor properties, so a
            // change to isCheck or playStatus alone counts as unchanged contents.
            override fun areContentsTheSame(
                oldItem: Ringtone,
                newItem: Ringtone
            ): Boolean = oldItem == newItem
        }
    }
}
