/*
 * Shows a list of Alarm objects in a RecyclerView, one row per alarm, and forwards toggle, click
 * and long-click events on each row to listeners the host supplies. submitData replaces the whole
 * backing list, and each bind fills a row from one Alarm. The row's layout depends on type: type 0
 * shows a clock time with its repeat text in 12- or 24-hour form, and any other type shows a
 * duration plus, while open, the remaining time. Flipping a row's switch writes isOpen straight
 * into the shared Alarm object before the change listener sees it. All three listener setters must
 * be called before the first row binds.
 */
package com.lemon.clock.ui.alarm

import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lemon.clock.utils.TimeCalUtils
import com.lemon.clock.vo.Alarm
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.AlarmAdapterLayoutBinding
import ej.tallalio.easyclock.TimeUtils

class AlarmAdapter : RecyclerView.Adapter<AlarmAdapter.AlarmViewHolder>() {

    /**
     * Owned copy of the list; submitData clears and refills it, so changes to the caller's list
     * after submission are not seen.
     */
    private val mData: ArrayList<Alarm> = ArrayList()

    fun submitData(data : List<Alarm>){
        // Clearing first means an empty list leaves the adapter showing no rows.
        mData.clear()
        mData.addAll(data)
        // Redraws every row without diffing, so even an unchanged list rebinds all visible
        // holders.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        return AlarmViewHolder(
            AlarmAdapterLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    private var onChangeListener: OnChangeListener? = null

    fun setOnChangeListener(onChangeListener: OnChangeListener) {
        this.onChangeListener = onChangeListener
    }

    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        val clockModel = mData[position]
        // The !! operators mean all three listeners must be set before any row is bound, or this
        // throws NullPointerException.
        holder.bind(clockModel, onChangeListener!!, onItemLongClickListener!!, onItemClickListener!!)
    }

    private var onItemLongClickListener : OnItemLongClickListener? = null

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    interface OnItemLongClickListener{
        fun onLongClick(clockModel: Alarm)
    }

    private var onItemClickListener : OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener{
        fun onClick(clockModel: Alarm)
    }

    class AlarmViewHolder(private val binding: AlarmAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {


        /**
         * Pads single digits to two places, e.g. 7 becomes "07" and 12 stays "12"; used for hours
         * and minutes.
         */
        private fun getDoubleString(time : Int) : String{
            if(time < 10){
                return "0$time"
            }
            return time.toString()
        }

        /**
         * Returns an empty string when voice is off or no flag adds text, and bind uses that empty
         * result to show the voice-off label instead.
         */
        private fun getSpeakText(clockModel: Alarm) : String{
            var dataTextSpeak = ""
            if(clockModel.isVoiceOpen){
                // voiceType is a bit set of the items to announce
                if((clockModel.voiceType and 0x10000000) != 0){
                    dataTextSpeak += "时间·"
                }
                if((clockModel.voiceType and 0x1) != 0){
                    dataTextSpeak += "阳历·"
                }
                if((clockModel.voiceType and 0x10000) != 0){
                    dataTextSpeak += "农历·"
                }
                if((clockModel.voiceType and 0x10) != 0){
                    dataTextSpeak += "星期·"
                }
                if((clockModel.voiceType and 0x100000) != 0){
                    dataTextSpeak += "天气·"
                }
                // The remind text is added only when its flag is set and the text is non-empty,
                // and it gets no trailing separator.
                if((clockModel.voiceType and 0x1000000) != 0 && !TextUtils.isEmpty(clockModel.remindText)){
                    dataTextSpeak += clockModel.remindText
                }

                // Trimming happens before the prefix is added, so a result that is only whitespace
                // still counts as empty below.
                dataTextSpeak = dataTextSpeak.trim()

                if(!TextUtils.isEmpty(dataTextSpeak)){
                    dataTextSpeak = "语音播报：$dataTextSpeak"
                    // Removes the separator left by the last label. For example, with the time and
                    // weekday flags the text "时间·星期·" becomes "语音播报：时间·星期". When remind text ends
                    // the string there is nothing to remove.
                    if(dataTextSpeak.endsWith("·")){
                        dataTextSpeak = dataTextSpeak.substring(0, dataTextSpeak.length-1)
                    }
                }
            }
            return dataTextSpeak.trim()
        }



        /**
         * Recolors every text view for the enabled or disabled look. It is called at the end of
         * bind and again from the switch listener, so the colors follow the switch without a
         * rebind.
         */
        fun updateView(isCheck : Boolean){
            if(isCheck){
                binding.alarmNameView.setTextColor(itemView.context.resources.getColor(R.color.main_text_dark_color_2))
                binding.alarmTimeView.setTextColor(itemView.context.resources.getColor(R.color.main_text_light_color))
                binding.alarmTimeView1.setTextColor(itemView.context.resources.getColor(R.color.main_text_light_color))
                binding.alarmZoneView.setTextColor(itemView.context.resources.getColor(R.color.main_text_light_color))
                binding.alarmRepeatView.setTextColor(itemView.context.resources.getColor(R.color.main_text_dark_color_2))
                binding.speakModelView.setTextColor(itemView.context.resources.getColor(R.color.main_text_dark_color))
                binding.alarmTimeView2.setTextColor(itemView.context.resources.getColor(R.color.main_text_dark_color))
            }else{
                binding.alarmNameView.setTextColor(itemView.context.resources.getColor(R.color.main_text_dark_color_1))
                binding.alarmTimeView.setTextColor(itemView.context.resources.getColor(R.color.main_text_dark_color_1))
                binding.alarmTimeView1.setTextColor(itemView.context.resources.getColor(R.color.main_text_dark_color_1))
                binding.alarmZoneView.setTextColor(itemView.context.resources.getColor(R.color.main_text_dark_color_1))
                binding.alarmRepeatView.setTextColor(itemView.context.resources.getColor(R.color.main_text_dark_color_1))
                binding.speakModelView.setTextColor(itemView.context.resources.getColor(R.color.main_text_dark_color_1))
                binding.alarmTimeView2.setTextColor(itemView.context.resources.getColor(R.color.main_text_dark_color_1))
            }
        }

        fun bind(clockModel: Alarm, onChangeListener: OnChangeListener, onItemLongClickListener : OnItemLongClickListener, onItemClickListener : OnItemClickListener) {
            // Detaches the recycled holder's old listener first, so setting isChecked further down
            // does not fire the previous alarm's callback with this alarm's state.
            binding.alarmChangeButton.setOnCheckedChangeListener(null)
            if(TextUtils.isEmpty(clockModel.name)){
                binding.alarmNameView.visibility = View.GONE
            }else{
                binding.alarmNameView.text = clockModel.name
                binding.alarmNameView.visibility = View.VISIBLE
            }

            // getSpeakText is evaluated twice, once to test for empty and once for the displayed
            // text.
            if(TextUtils.isEmpty(getSpeakText(clockModel))){
                binding.speakModelView.text = "语音播报关闭"
            }else{
                binding.speakModelView.text = getSpeakText(clockModel)
            }


            // Type 0 shows the repeat text and a clock time, and hides the duration view and the
            // remaining-time view.
            if(clockModel.type == 0){
                if(clockModel.isOpen){
                    binding.alarmIconView.setImageResource(R.drawable.main_alarm_adapter_asc_icon)
                }else{
                    binding.alarmIconView.setImageResource(R.drawable.main_alarm_adapter_asc_dark_icon)
                }
                binding.alarmRepeatView.visibility = View.VISIBLE
                binding.alarmTimeView1.visibility = View.GONE
                binding.alarmTimeView.visibility = View.VISIBLE
                binding.alarmTimeView2.visibility = View.GONE
                binding.alarmRepeatView.text = TimeUtils.getRingTimeString(itemView.context, clockModel )

                if(DateFormat.is24HourFormat(itemView.context)){
                    binding.alarmZoneView.visibility = View.GONE
                    binding.alarmTimeView.text = "${getDoubleString(clockModel.hour)}:${getDoubleString(clockModel.minute)}"
                }else{
                    binding.alarmZoneView.visibility = View.VISIBLE
                    var hour = clockModel.hour
                    // Chooses a period label by hour. 8:00 exactly falls in the 6..7 group's
                    // label, but 8:01 falls in the 8..10 group. Hours 18 to 23 take the final
                    // else.
                    if (hour in 0..5) {
                        binding.alarmZoneView.text = "凌晨"
                    } else if (hour in 6..7 || hour == 8 && clockModel.minute == 0) {
                        binding.alarmZoneView.text = "早上"
                    } else if (hour in 8..10) {
                        binding.alarmZoneView.text = "上午"
                    } else if (hour in 11..12) {
                        binding.alarmZoneView.text = "中午"
                    } else if (hour in 13..17) {
                        binding.alarmZoneView.text = "下午"
                    } else {
                        binding.alarmZoneView.text = "晚上"
                    }
                    // Converts to a 12-hour face. For example, 13 becomes 1, 12 stays 12, and 0 is
                    // left unchanged here so the next check turns it into 12.
                    if (hour > 12) {
                        hour -= 12
                    }

                    if (hour == 0) {
                        hour = 12
                    }

                    binding.alarmTimeView.text = "${getDoubleString(hour)}:${getDoubleString(clockModel.minute)}"
                }
            }else{
                if(clockModel.isOpen){
                    binding.alarmIconView.setImageResource(R.drawable.main_alarm_adapter_desc_icon)
                }else{
                    binding.alarmIconView.setImageResource(R.drawable.main_alarm_adapter_desc_dark_icon)
                }

                binding.alarmRepeatView.visibility = View.GONE
                binding.alarmTimeView.visibility = View.GONE
                binding.alarmZoneView.visibility = View.GONE
                binding.alarmTimeView1.visibility = View.VISIBLE
                // Treats day, hour and minute as a duration added to the current time. The 24L
                // keeps the day term in Long. For example, day 1, hour 2, minute 30 gives
                // 86,400,000 + 7,200,000 + 1,800,000 = 95,400,000 ms after now.
                val descTime = clockModel.day * 24L * 3600 * 1000 + clockModel.hour * 60 * 60 * 1000 + clockModel.minute * 60 * 1000 + System.currentTimeMillis()

                binding.alarmTimeView1.text = TimeCalUtils.getNearestTimeString(itemView.context, descTime)
                if(clockModel.isOpen){
                    binding.alarmTimeView2.visibility = View.VISIBLE
                    // While open, the remaining time comes from the stored nextTime, not from the
                    // freshly computed descTime.
                    binding.alarmTimeView2.text = TimeCalUtils.getNearestTimeString(itemView.context, clockModel.nextTime) + "后"
                }else{
                    binding.alarmTimeView2.visibility = View.GONE
                }

            }
            // Sets the switch while no listener is attached, so binding never reports a change.
            binding.alarmChangeButton.isChecked = clockModel.isOpen
            binding.alarmChangeButton.setOnCheckedChangeListener { _, isChecked ->
                clockModel.isOpen = isChecked
                onChangeListener.onChange(clockModel)
                if(clockModel.type == 1){
                    if(clockModel.isOpen){
                        binding.alarmIconView.setImageResource(R.drawable.main_alarm_adapter_desc_icon)
                        // On reopening, the remaining time is recomputed from now rather than read
                        // from nextTime, with 500 ms subtracted from the same day, hour and minute
                        // sum used in bind.
                        val descTime = clockModel.day * 24L * 3600 * 1000 + clockModel.hour * 60 * 60 * 1000 + clockModel.minute * 60 * 1000 + System.currentTimeMillis() -500
                        binding.alarmTimeView2.visibility = View.VISIBLE
                        binding.alarmTimeView2.text = TimeCalUtils.getNearestTimeString(itemView.context, descTime) + "后"
                    }else{
                        binding.alarmIconView.setImageResource(R.drawable.main_alarm_adapter_desc_dark_icon)
                        binding.alarmTimeView2.visibility = View.GONE
                    }
                }else{
                    if(clockModel.isOpen){
                        binding.alarmIconView.setImageResource(R.drawable.main_alarm_adapter_asc_icon)
                    }else{
                        binding.alarmIconView.setImageResource(R.drawable.main_alarm_adapter_asc_dark_icon)
                    }
                    // Type 0 rows never show the remaining-time view, whichever way the switch
                    // goes.
                    binding.alarmTimeView2.visibility = View.GONE
                }
                updateView(isChecked)

            }
            // Applies colors for the bound state, since the listener above only recolors on a
            // later user toggle.
            updateView(clockModel.isOpen)
            binding.rootView.setOnClickListener {
                onItemClickListener.onClick(clockModel)
            }

            binding.rootView.setOnLongClickListener {
                onItemLongClickListener.onLongClick(clockModel)
                // Returning true consumes the long press, so it does not also produce a click.
                true
            }
        }
    }


    /**
     * Receives the same Alarm instance whose isOpen has already been updated.
     */
    interface OnChangeListener{
        fun onChange(clockModel: Alarm)
    }
}
