/*
 * Displays a list of Ringtone items where each row shows the title, a play or pause icon picked
 * from the item's playStatus, and a check mark only when isCheck is true. Clicks on the row and on
 * its play button go to a single listener held by the adapter. The adapter never changes an item's
 * state itself, so whoever owns the listener must update the items and redraw the rows.
 */
package com.lemon.clock.ui.ringtone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lemon.clock.utils.RingtoneUtils
import com.lemon.clock.vo.Ringtone
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.AdapterCustomRingtoneChooseLayoutBinding

class CustomRingtoneChooseAdapter : ListAdapter<Ringtone, CustomRingtoneChooseAdapter.RingtoneViewHolder>(
    Ringtone.DIFF_CALLBACK) {

    /**
     * Stays null until set; until then, clicks on bound rows do nothing.
     */
    private var onRingtoneChangeListener: OnRingtoneChangeListener? = null

    fun setOnRingtoneChangeListener(onRingtoneChangeListener: OnRingtoneChangeListener) {
        this.onRingtoneChangeListener = onRingtoneChangeListener
    }

    override fun onBindViewHolder(holder: RingtoneViewHolder, position: Int) {
        // The listener is read at bind time, so rows bound before setOnRingtoneChangeListener keep
        // a null listener until they are bound again.
        holder.bind(getItem(position), onRingtoneChangeListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingtoneViewHolder {
        return RingtoneViewHolder(AdapterCustomRingtoneChooseLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class RingtoneViewHolder(var binding: AdapterCustomRingtoneChooseLayoutBinding):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ringtone: Ringtone, listener: OnRingtoneChangeListener?) {
            binding.titleView.text = ringtone.title
            // INIT and PAUSE both show the play icon, and every other status shows the pause icon.
            if (ringtone.playStatus == RingtoneUtils.PlayStatus.INIT || ringtone.playStatus == RingtoneUtils.PlayStatus.PAUSE) {
                binding.playButton.setImageResource(R.drawable.custom_ringtone_choose_play_icon)
            } else {
                binding.playButton.setImageResource(R.drawable.custom_ringtone_choose_pause_icon)
            }
            binding.playButton.setOnClickListener {
                // Reports the tap but leaves the ringtone's playStatus unchanged; the icon only
                // changes when the owner updates the item and rebinds.
                listener?.onPlay(ringtone)
            }

            if (ringtone.isCheck) {
                binding.chooseView.visibility = View.VISIBLE
            } else {
                // GONE also frees the check mark's space in the row, unlike INVISIBLE.
                binding.chooseView.visibility = View.GONE
            }

            binding.rootView.setOnClickListener {
                listener?.onChoose(ringtone)
            }
        }
    }

    interface OnRingtoneChangeListener {

        fun onChoose(ringtone: Ringtone)

        fun onPlay(ringtone: Ringtone)
    }
}
