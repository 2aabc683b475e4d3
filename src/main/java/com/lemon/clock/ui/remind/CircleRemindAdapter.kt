/*
 * Renders recurring reminders as list rows and keeps each reminder's scheduled alarm in step with
 * its on/off switch. setData copies the reminders in, and onBindViewHolder passes each one, with
 * the fragment and both listeners, to CircleRemindViewHolder.bind. bind adjusts the reminder's end
 * date and time, and uses AlarmTimeUtils to check whether the next alarm falls past the end. If it
 * does, bind switches the reminder off. bind then fills in the texts and calls
 * updateCircleRemindView, which schedules or cancels the alarm through RemindManager and recolours
 * the row.
 */
package com.lemon.clock.ui.remind

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lemon.clock.utils.AlarmTimeUtils
import com.lemon.clock.vo.CircleRemind

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.CircleRemindAdapterLayoutBinding

import java.text.SimpleDateFormat
import java.util.Date

class CircleRemindAdapter(private val fragment: RemindFragment) :
    RecyclerView.Adapter<CircleRemindAdapter.CircleRemindViewHolder>() {
    /**
     * Filled only by setData, which does not notify the adapter, so callers must notify it
     * themselves.
     */
    private var mData: ArrayList<CircleRemind> = ArrayList()

    override fun getItemCount(): Int {
        return mData.size
    }

    class CircleRemindViewHolder(private val binding: CircleRemindAdapterLayoutBinding)
        : RecyclerView.ViewHolder(binding.root) {
        private val simpleDateFormat = SimpleDateFormat("MM/dd")
        /**
         * Uses the same layout as the end moment built in bind, so the two can be compared as
         * strings.
         */
        private val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm")


        /**
         * Runs on every bind and every switch tap, so rebinding a row schedules or cancels that
         * reminder's alarm again. Views are found through the View extension properties rather
         * than the binding.
         */
        private fun updateCircleRemindView(view: View, circleRemind: CircleRemind) {
            view.circle_remind_button.isChecked = circleRemind.state
            val remindManager = RemindManager.getInstance(view.context)
            if (circleRemind.state) {
                remindManager.sendCircleRemindClock(circleRemind)
                view.circle_remind_view.setBackgroundResource(R.drawable.home_alarm_item_open_bg)
                view.decorate_view.setBackgroundResource(R.drawable.alarm_item_decorate_image_2)
                val color = view.context.resources.getColor(R.color.black)
                view.circle_remind_time_scope.setTextColor(color)
                view.circle_remind_title.setTextColor(color)
                view.circle_remind_message.setTextColor(color)
            } else {
                remindManager.cancelCircleClock(circleRemind)
                view.circle_remind_view.setBackgroundResource(R.drawable.home_alarm_item_close_bg)
                val color = view.context.resources.getColor(R.color.alarm_item_text_color)
                view.circle_remind_time_scope.setTextColor(color)
                view.circle_remind_title.setTextColor(color)
                view.circle_remind_message.setTextColor(color)
            }
        }

        fun bind(
            circleRemind: CircleRemind,
            fragment: RemindFragment,
            onItemClickListener: OnItemClickListener,
            onLongItemClickListener: OnLongItemClickListener
        ) {
            // Only a repeating reminder in interval mode 3 keeps its own end time. Every other
            // reminder ends at its start time. This changes the reminder object itself.
            if (circleRemind.intervalMode != 3 || !circleRemind.repeat) {
                circleRemind.endTime = circleRemind.startTime
            }
            // A one-off reminder ends on its start date. With the step above, a one-off at 08:00
            // therefore ends at that same minute, and any later next alarm counts as expired.
            if (!circleRemind.repeat) {
                circleRemind.endDate = circleRemind.startDate
            }
            val total = "${circleRemind.endDate} ${circleRemind.endTime}"


            //判断是否过期
            //只需判断下一个提醒时间已过期即可
            val nextAlarmTime = AlarmTimeUtils.getNextAlarmTime(circleRemind)
            // The value is added to the current time in milliseconds, so it is the delay until the
            // next alarm. A negative value sends the row to the expired branch below.
            if (nextAlarmTime >= 0) {
                val s = simpleDateFormat1.format(Date(System.currentTimeMillis() + nextAlarmTime))

                // This is a string comparison, so it follows time order only while total uses the
                // same zero-padded yyyy-MM-dd HH:mm layout as s.
                if (s.compareTo(total) > 0) { //下一个提醒时间大于结束时间
                    // Clearing state makes updateCircleRemindView cancel the alarm and grey out
                    // the row.
                    circleRemind.state = false
                    binding.circleRemindTimeScope.text = "已过期"
                    binding.circleRemindDate.text = ""
                }else{
                    //未过期
                    if (circleRemind.intervalMode == 3) {
                        // Equal start and end times mean a single daily time, so the next alarm's
                        // date is shown. Every non-repeating mode 3 reminder has equal times after
                        // the first step. Otherwise the minute interval is shown.
                        if (circleRemind.startTime == circleRemind.endTime) {  //固定时间显示【时间】+【日期】
                            binding.circleRemindTimeScope.text = circleRemind.startTime
                            binding.circleRemindDate.text =
                                simpleDateFormat.format(Date(System.currentTimeMillis() + nextAlarmTime))
                        } else {
                            binding.circleRemindTimeScope.text = circleRemind.startTime
                            binding.circleRemindDate.text =
                                "每隔" + AlarmTimeUtils.minuteValues[circleRemind.intervalTime] + "分钟提醒一次"
                        }
                    } else {
                        binding.circleRemindTimeScope.text = circleRemind.startTime
                        binding.circleRemindDate.text =
                            simpleDateFormat.format(Date(System.currentTimeMillis() + nextAlarmTime))
                        // Each mode indexes its own table with its own interval field.
                        if (circleRemind.intervalMode == 0) {
                            binding.circleRemindDate.text =
                                "每隔" + AlarmTimeUtils.monthValues[circleRemind.intervalMonth] + "月提醒一次"
                        } else if (circleRemind.intervalMode == 1) {
                            binding.circleRemindDate.text =
                                "每隔" + AlarmTimeUtils.weekValues[circleRemind.intervalWeek] + "星期提醒一次"
                        } else {
                            binding.circleRemindDate.text =
                                "每隔" + AlarmTimeUtils.dayValues[circleRemind.intervalDay] + "天提醒一次"
                        }
                    }
                }

            } else {
                // There is no upcoming alarm, so the row gets the same expired handling as above.
                circleRemind.state = false
                binding.circleRemindTimeScope.text = "已过期"
                binding.circleRemindDate.text = ""
            }

            binding.circleRemindTitle.text = circleRemind.name
            if (!TextUtils.isEmpty(circleRemind.remindText)) {
                binding.circleRemindMessage.visibility = View.VISIBLE
                binding.circleRemindMessage.text = circleRemind.remindText
            }else {
                binding.circleRemindMessage.visibility = View.GONE
            }
            // Called after the expiry check, so an expired reminder has its alarm cancelled and
            // its switch turned off.
            updateCircleRemindView(binding.root, circleRemind)
            binding.circleRemindButton.isChecked = circleRemind.state

            // The listener is set again on each bind and captures this row's reminder, so a
            // recycled holder acts on its current item. The alarm is updated before the listener
            // hears the new state.
            binding.circleRemindButton.setOnClickListener {
                val b = !circleRemind.state
                circleRemind.state = b
                updateCircleRemindView(binding.root, circleRemind)

                onItemClickListener.onClick(circleRemind, b)
            }

            binding.circleRemindView.setOnClickListener {
                // Only the reminder id is passed to CircleRemindEditActivity.
                val intent = Intent(fragment.activity, CircleRemindEditActivity::class.java)
                intent.putExtra("id", circleRemind.id)
                itemView.context.startActivity(intent)

            }

            binding.circleRemindView.setOnLongClickListener {
                onLongItemClickListener.onLongClick(circleRemind)
                // Returning false leaves the long press unconsumed.
                false
            }
        }
    }

    interface OnItemClickListener {
        fun onClick(circleRemind: CircleRemind, state: Boolean)
    }

    interface OnLongItemClickListener {
        fun onLongClick(circleRemind: CircleRemind)
    }

    private var onItemClickListener: OnItemClickListener? = null
    private var onLongItemClickListener: OnLongItemClickListener? = null
    fun setData(data: List<CircleRemind>) {
        mData.clear()
        mData.addAll(data)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnLongItemClickListener(onLongItemClickListener: OnLongItemClickListener) {
        this.onLongItemClickListener = onLongItemClickListener
    }

    /**
     * Both listeners are asserted non-null, so binding before both setters have been called
     * throws.
     */
    override fun onBindViewHolder(holder: CircleRemindViewHolder, position: Int) {
        val circleRemind = mData[position]
        holder.bind(
            circleRemind,
            fragment,
            onItemClickListener!!,
            onLongItemClickListener!!
        )


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleRemindViewHolder {
        val binding = CircleRemindAdapterLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CircleRemindViewHolder(binding)
    }


}
