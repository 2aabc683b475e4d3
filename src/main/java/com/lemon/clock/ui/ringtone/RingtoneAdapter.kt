/*
 * Shows ringtones in a RecyclerView, one row each with title, creation time, duration and a play
 * or pause icon. ListAdapter compares submitted lists with Ringtone.DIFF_CALLBACK to decide which
 * rows to rebind. The adapter stores one listener and passes it to each holder at bind time. Each
 * row's play, rename and delete buttons then forward their ringtone to it. The adapter never
 * changes playStatus itself, so the icon only flips when a list with the new status is submitted.
 */
package com.lemon.clock.ui.ringtone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lemon.clock.utils.RingtoneUtils
import com.lemon.clock.vo.Ringtone
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.AdapterRingtoneLayoutBinding

class RingtoneAdapter : ListAdapter<Ringtone, RingtoneAdapter.RingtoneViewHolder>(Ringtone.DIFF_CALLBACK) {
    private var onRingtoneChangeListener: OnRingtoneChangeListener? = null

    /**
     * Holders read the listener only at bind time, so rows already on screen keep the old or null
     * listener until they are bound again.
     */
    fun setOnRingtoneChangeListener(onRingtoneChangeListener: OnRingtoneChangeListener) {
        this.onRingtoneChangeListener = onRingtoneChangeListener
    }

    override fun onBindViewHolder(holder: RingtoneViewHolder, position: Int) {
        holder.bind(currentList[position], onRingtoneChangeListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingtoneViewHolder {
        val binding = AdapterRingtoneLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RingtoneViewHolder(binding)
    }

    class RingtoneViewHolder(var binding: AdapterRingtoneLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ringtone: Ringtone, onRingtoneChangeListener: OnRingtoneChangeListener?) {
            with(binding) {
                titleView.text = ringtone.title
                createTimeView.text = RingtoneUtils.createTimeSdf.format(ringtone.createTime)
                durationView.text = getTimeText(ringtone.duration)
                // INIT and PAUSE show the play icon. Any other status shows the pause icon.
                if (ringtone.playStatus == RingtoneUtils.PlayStatus.INIT || ringtone.playStatus == RingtoneUtils.PlayStatus.PAUSE) {
                    playButton.setImageResource(R.drawable.ringtone_play_icon)
                } else {
                    playButton.setImageResource(R.drawable.ringtone_pause_icon)
                }
                // The click handlers are replaced on every bind, so a recycled holder always
                // reports the ringtone it now shows.
                playButton.setOnClickListener {
                    onRingtoneChangeListener?.onPlay(ringtone)
                }
                renameButton.setOnClickListener {
                    onRingtoneChangeListener?.onRename(ringtone)
                }
                deleteButton.setOnClickListener {
                    onRingtoneChangeListener?.onDelete(ringtone)
                }
            }
        }

        /**
         * Splits milliseconds into hours, minutes and seconds and drops the leftover milliseconds.
         * For example, 3,725,000 gives hour 1, then 125,000 / 60,000 = minute 2, then 5,000 /
         * 1,000 = second 5, which formats as "01:02:05".
         */
        private fun getTimeText(millionSeconds: Long): String {
            val hour = millionSeconds / (1000 * 60 * 60)
            val minute = millionSeconds % (1000 * 60 * 60) / (1000 * 60)
            val second = millionSeconds % (1000 * 60 * 60) % (1000 * 60) / (1000)
            return "${getTimeString(hour)}:${getTimeString(minute)}:${getTimeString(second)}"
        }

        /**
         * Values under 10 get one leading zero. Larger values are printed as they are, so 100 or
         * more hours shows three digits.
         */
        private fun getTimeString(time: Long): String {
            return if (time < 10) {
                "0$time"
            } else {
                "$time"
            }
        }

    }

    interface OnRingtoneChangeListener {
        fun onPlay(ringtone: Ringtone)

        fun onRename(ringtone: Ringtone)

        fun onDelete(ringtone: Ringtone)
    }
}
