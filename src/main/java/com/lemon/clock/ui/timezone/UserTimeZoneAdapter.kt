/*
 * Shows the user's saved time zones, one row each with the city, the offset label and the current
 * time and date in that zone. submitData replaces the adapter's list and redraws every row.
 * onBindViewHolder turns the offset label into milliseconds with getTimeOffset, then formats the
 * shifted clock with getDateString. A long press on a row opens a small popup under the city name;
 * tapping its delete entry closes the popup and passes that zone to the listener set through
 * setOnDeleteClickListener, which has to be registered beforehand.
 */
package com.lemon.clock.ui.timezone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ej.tallalio.alarmandreminder.cn.databinding.PopupWindowDeleteLayoutBinding
import ej.tallalio.alarmandreminder.cn.databinding.UserTimezoneAdapterLayoutBinding
import java.text.SimpleDateFormat
import java.util.Date

class UserTimeZoneAdapter : RecyclerView.Adapter<UserTimeZoneAdapter.TimeZoneViewHolder>() {

    private var mData: ArrayList<TimeZone> = arrayListOf()

    private var onDeleteClickListener: OnDeleteClickListener? = null

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setOnDeleteClickListener(onDeleteClickListener: OnDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener
    }

    /**
     * Copies the input into the adapter's own list and reverses it, so the last item given appears
     * at the top; for example [A, B, C] displays as C, B, A.
     */
    fun submitData(data: List<TimeZone>) {
        mData.clear()
        mData.addAll(data)
        mData.reverse()
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        holder.cityNameView!!.text = mData[position].cityName

        val utc = mData[position].utc
        holder.utcView!!.text = utc
        val utcList = utc.split(Regex(" "))
        var timeOffset = 0
        // The sign depends only on whether the label contains '+'. The text after the last '+' or
        // '-' is what gets parsed: "UTC+05:30" gives "05:30", which is 19,800,000 ms, and "UTC-3"
        // gives -10,800,000 ms. A label with no sign stays one piece, and that whole string is
        // parsed.
        timeOffset = if (utc.indexOf("+") > -1) {
            val timeOffsetList = utc.split(Regex("\\+"))
            val timeOffsetStr = timeOffsetList[timeOffsetList.size - 1]
            getTimeOffset(timeOffsetStr.trim())
        } else {
            val timeOffsetList = utc.split(Regex("\\-"))
            val timeOffsetStr = timeOffsetList[timeOffsetList.size - 1]
            -getTimeOffset(timeOffsetStr.trim())
        }
        var timeValue = getDateString(timeOffset)
        holder.timeView!!.text = timeValue.time
        holder.dateView!!.text = timeValue.date

        // Returning false means the long click is not reported as consumed, but the popup is still
        // shown.
        holder.rootView!!.setOnLongClickListener {
            val timezone = mData[position]
            showDeletePopupWindow(timezone, holder.cityNameView!!)
            return@setOnLongClickListener false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        val viewHolder = UserTimezoneAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeZoneViewHolder(viewHolder)
    }

    class TimeZoneViewHolder(binding: UserTimezoneAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var cityNameView: TextView? = binding.cityNameView
        var utcView: TextView? = binding.utcView
        var timeView: TextView? = binding.timeView
        var dateView: TextView? = binding.dateView
        var rootView: LinearLayout? = binding.rootView
    }

    /**
     * Holds the two formatted strings that getDateString produces for one row.
     */
    class TimeValue {
        var time = ""
        var date = ""
    }

    /**
     * Both formats render in UTC, so the shown time is the current time plus the offset, whatever
     * the device's own zone is.
     */
    private fun getDateString(timeOffset: Int): TimeValue {
        val time = System.currentTimeMillis()
        val millisTime = time + timeOffset
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        val timeFormat = SimpleDateFormat("HH:mm").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        val value = TimeValue()
        value.time = timeFormat.format(Date(millisTime))
        value.date = dateFormat.format(Date(millisTime))
        return value
    }

    /**
     * Accepts "H" or "H:MM" and returns milliseconds, for example "8:45" gives 8×3,600,000 +
     * 45×60,000 = 31,500,000. Each part must be plain digits, because toInt throws
     * NumberFormatException on anything else.
     */
    private fun getTimeOffset(utcValue: String): Int {
        if (utcValue.indexOf(":") > -1) {
            val utcValueList = utcValue.split(":")
            val hour = utcValueList[0].toInt() * 60 * 60 * 1000
            val min = utcValueList[1].toInt() * 60 * 1000
            return hour + min
        }
        return utcValue.toInt() * 60 * 60 * 1000
    }

    /**
     * The popup is inflated without a parent, sized to wrap its content and anchored below the
     * given view. Because isOutsideTouchable is set, touching outside the popup dismisses it.
     */
    private fun showDeletePopupWindow(timezone: TimeZone, view: View) {
        val binding = PopupWindowDeleteLayoutBinding.inflate(LayoutInflater.from(view.context), null, false)
        val window = PopupWindow(
            binding.root, LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        window.contentView = binding.root
        window.isOutsideTouchable = true
        binding.deleteView.setOnClickListener {
            window.dismiss()
            onDeleteClickListener!!.onClick(timezone)
        }

        window.showAsDropDown(view)
    }

    /**
     * Receives the zone the user chose to delete. The adapter's list is not changed here, so the
     * caller has to submit new data.
     */
    interface OnDeleteClickListener {
        fun onClick(timezone: TimeZone)
    }
}
