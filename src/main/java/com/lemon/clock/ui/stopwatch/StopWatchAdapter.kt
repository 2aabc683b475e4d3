/*
 * Shows stopwatch entries newest first, numbering them downward and pairing each entry's text with
 * its gap from the previous entry. submitData replaces the whole list and redraws.
 * onBindViewHolder relies on that reversed order to find each entry's predecessor.
 */
package com.lemon.clock.ui.stopwatch

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ej.tallalio.alarmandreminder.cn.databinding.StopwatchAdapterLayoutBinding

class StopWatchAdapter : RecyclerView.Adapter<StopWatchAdapter.StopWatchViewHolder>() {

    private var mData = ArrayList<StopWatch>()

    /**
     * Pads single digits only, so 7 becomes "07" while 123 stays "123".
     */
    private fun getTimeString(time: Long): String {
        return if (time < 10) {
            "0$time"
        } else {
            "$time"
        }
    }

    /**
     * Works in hundredths of a second. For example, 12340 gives 1234, which is "00:12.34", and
     * 65430 gives 6543, which is 65 s and shows as "+01:05.43".
     */
    private fun getTimeTextView(millis: Long): String {
        var temp = millis
        temp = temp / 10
        var result = "00:"
        val second = temp / 100
        val ms = temp % 100
        if (second < 60) {
            result = "${result}${getTimeString(second)}.${getTimeString(ms)}"
        } else {
            val minute = second / 60
            val s = second % 60
            result = "+${getTimeString(minute)}:${getTimeString(s)}.${getTimeString(ms)}"
        }
        return result
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Copies and reverses the input so position 0 holds the newest entry.
     */
    fun submitData(data: List<StopWatch>) {
        mData.clear()
        mData.addAll(data)
        mData.reverse()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StopWatchViewHolder, position: Int) {
        // Numbers count down, so with three items the top row is "03".
        var num = "${mData.size - position}"
        if (mData.size - position < 10) {
            num = "0${mData.size - position}"
        }
        holder.numView!!.text = num
        holder.timeView!!.text = mData[position].time

        // The last row is the oldest entry, so its gap is measured from zero.
        if (position == mData.size - 1) {
            holder.timeDifferView!!.text = getTimeTextView(mData[position].timeValue - 0)
        } else {
            // Because the list is reversed, position + 1 holds the earlier entry.
            holder.timeDifferView!!.text =
                getTimeTextView(mData[position].timeValue - mData[position + 1].timeValue)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopWatchViewHolder {
        val binding = StopwatchAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StopWatchViewHolder(binding)
    }

    class StopWatchViewHolder(binding: StopwatchAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var numView: TextView? = binding.numView
        var timeView: TextView? = binding.timeView
        var timeDifferView: TextView? = binding.timeDifferView
    }
}
