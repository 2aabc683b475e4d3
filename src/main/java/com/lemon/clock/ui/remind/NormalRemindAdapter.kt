/*
 * Adapts a list of NormalRemind entries to RecyclerView rows and reports row events through three
 * callback interfaces. submitData replaces the adapter's own list and forces a full rebind. For
 * each row, onBindViewHolder passes the entry and all three listeners to the holder's bind method.
 * bind fills the name, switch, icon, time text, repeat description, countdown and spoken-content
 * summary, and branches on the entry's type. The switch writes isOpen directly onto the shared
 * NormalRemind object before onChange is called, so the caller receives the already-updated entry.
 */
package com.lemon.clock.ui.remind

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lemon.clock.utils.NormalRepeatModel
import com.lemon.clock.vo.NormalRemind

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.AdapterNormalRemindBinding

import java.text.SimpleDateFormat

class NormalRemindAdapter: RecyclerView.Adapter<NormalRemindAdapter.NormalRemindViewHolder>() {
    /**
     * The adapter keeps its own list; submitData copies the given elements into it, so the
     * caller's list object is not retained, but the NormalRemind instances are shared.
     */
    private val normalReminds = ArrayList<NormalRemind>()

    override fun getItemCount(): Int {
        return normalReminds.size
    }

    private var onChangeListener: OnChangeListener? = null

    fun setOnChangeListener(onChangeListener: OnChangeListener) {
        this.onChangeListener = onChangeListener
    }

    private var onDeleteClickListener: OnDeleteClickListener? = null
    fun setOnDeleteListener(onDeleteClickListener: OnDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener
    }

    private var onUpdateNormalRemindListener: OnUpdateNormalRemindListener? = null
    fun setOnUpdateNormalRemindListener(onUpdateNormalRemindListener: OnUpdateNormalRemindListener) {
        this.onUpdateNormalRemindListener = onUpdateNormalRemindListener
    }

    /**
     * A null or empty argument leaves the list empty. Because notifyDataSetChanged is used, every
     * visible row is rebound, with no item-level animations.
     */
    fun submitData(data: List<NormalRemind>?) {
        normalReminds.clear()
        if(data != null) {
            if(data.isNotEmpty()) {
                normalReminds.addAll(data)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NormalRemindViewHolder, position: Int) {
        val remind = normalReminds[position]
        // All three listeners must be set before the first bind; the non-null assertions throw if
        // any setter was skipped.
        holder.bind(remind, onChangeListener!!, onDeleteClickListener!!, onUpdateNormalRemindListener!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalRemindViewHolder {
        val binding = AdapterNormalRemindBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalRemindViewHolder(binding)
    }

    /**
     * Each holder creates its own four SimpleDateFormat instances with the default locale. The
     * "hh:mma" patterns end in a two-character AM/PM marker, which later span offsets rely on.
     */
    class NormalRemindViewHolder(var binding: AdapterNormalRemindBinding) : RecyclerView.ViewHolder((binding.root)) {

        var simpleDateFormat_12 = SimpleDateFormat("yyyy-MM-dd hh:mma")
        var simpleDateFormat_24 = SimpleDateFormat("yyyy-MM-dd HH:mm")
        var simpleDateFormat_12_1 = SimpleDateFormat("hh:mma")
        var simpleDateFormat_24_1 = SimpleDateFormat("HH:mm")

        /**
         * Builds the summary from the enabled speech flags. Each fixed label is followed by a
         * middle dot, and the custom text is added last without one. For example, with only the
         * solar and time flags set, it yields the prefix plus "阳历·时间". It returns an empty string
         * when nothing is enabled.
         */
        private fun getSpeakText(normalRemind: NormalRemind): String{
            var speakText = ""

            if (normalRemind.remindSolarCalendar) {
                speakText += "阳历·"
            }
            if(normalRemind.remindLunarCalendar) {
                speakText += "农历·"
            }
            if (normalRemind.remindWeek){
                speakText += "星期·"
            }
            if (normalRemind.remindWeather){
                speakText += "天气·"
            }
            if(normalRemind.remindTime){
                speakText += "时间·"
            }
            if(normalRemind.remindName){
                speakText += "名称·"
            }
            if (normalRemind.remindCustom && !TextUtils.isEmpty(normalRemind.remindText)){
                speakText += normalRemind.remindText
            }
            speakText = speakText.trim()

            if(!TextUtils.isEmpty(speakText)) {
                speakText = "语音提示：$speakText"
                // Only one trailing dot is stripped. It is present only when custom text was not
                // appended.
                if (speakText.endsWith("·")){
                    speakText = speakText.substring(0, speakText.length - 1)
                }
            }


            speakText = speakText.trim()
            return speakText
        }

        /**
         * 更新view展示
         */
        private fun updateView(isOpen: Boolean) {
            // Switches every text view between the open and closed colour sets. It is called both
            // from the switch callback and on each bind, so recycled rows never keep the previous
            // item's colours.
            if (isOpen) {
                //开启
                binding.remindNameView.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_light_color))
                binding.remindTimeView.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_dark_color_2))
                binding.remindTimeView1.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_dark_color_2))
                binding.remindRepeatView.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_dark_color))
                binding.speakModelView.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_dark_color))
                binding.remindDomainTimeView.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_dark_color))
            } else {
                binding.remindNameView.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_dark_color_1))
                binding.remindTimeView.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_dark_color_1))
                binding.remindTimeView1.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_dark_color_1))
                binding.remindRepeatView.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_dark_color_1))
                binding.speakModelView.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_dark_color_1))
                binding.remindDomainTimeView.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_dark_color_1))
            }
        }

        /**
         * A RecyclerView reuses holders, so every view whose visibility or text differs between
         * branches is set explicitly in each branch. Otherwise a recycled row would show stale
         * state.
         */
        fun bind(normalRemind: NormalRemind, onChangeListener: OnChangeListener, onDeleteClickListener: OnDeleteClickListener, onUpdateNormalRemindListener: OnUpdateNormalRemindListener) {
            binding.remindNameView.text = normalRemind.name
            // The listener is installed before the checked state is synced below, so that
            // programmatic change also runs through it. The equality guard stops that sync from
            // firing onChange and limits it to updateView.
            binding.normalRemindButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if(normalRemind.isOpen != isChecked) {
                    normalRemind.isOpen = isChecked
                    onChangeListener.onChange(normalRemind)
                }
                updateView(isChecked)
            }
            binding.rootView.setOnClickListener {
                onUpdateNormalRemindListener.onUpdate(normalRemind)
            }
            // Returning true consumes the long press, so the click listener does not also run on
            // release.
            binding.rootView.setOnLongClickListener {
                onDeleteClickListener.onDelete(normalRemind)
                return@setOnLongClickListener true
            }
            // isChecked is assigned only when it differs, which avoids a redundant callback.
            if (binding.normalRemindButton.isChecked != normalRemind.isOpen) {
                binding.normalRemindButton.isChecked = normalRemind.isOpen
            }
            updateView(normalRemind.isOpen)
            // Type 0 shows a target time; every other type value takes the else branch and shows a
            // duration and countdown.
            if (normalRemind.type == 0) {
                //升序
                if(normalRemind.isOpen) {
                    binding.remindIconView.setImageResource(R.drawable.main_normal_remind_adapter_asc_icon)
                } else {
                    binding.remindIconView.setImageResource(R.drawable.main_normal_remind_adapter_asc_dark_icon)
                }
                // Repeating entries show only the time of day. Non-repeating entries show the full
                // date and time.
                if(normalRemind.isRepeat){
                    val time = simpleDateFormat_12_1.format(normalRemind.time)
                    val time_24 = simpleDateFormat_24_1.format(normalRemind.time)
                    if (DateFormat.is24HourFormat(binding.rootView.context)){
                        // For repeatModel 2 the time goes in the second time view with no "开始"
                        // suffix. For other models the first view gets the time plus that suffix.
                        if (normalRemind.repeatModel == 2){
                            binding.remindTimeView.visibility = View.GONE
                            binding.remindTimeView1.visibility = View.VISIBLE
                            binding.remindTimeView1.text = time_24
                        }else{
                            //普通显示
                            binding.remindTimeView1.visibility = View.GONE
                            binding.remindTimeView.visibility = View.VISIBLE
                            binding.remindTimeView.text = "${time_24}开始"
                        }
                    }else {
                        if (normalRemind.repeatModel == 2){
                            binding.remindTimeView.visibility = View.GONE
                            binding.remindTimeView1.visibility = View.VISIBLE
                            val stringBuilder = SpannableStringBuilder(time)
                            // The span covers the last two characters, the AM/PM marker, and sets
                            // them to 25px. For "07:30PM" (length 7), the range is 5 to 7.
                            stringBuilder.setSpan(AbsoluteSizeSpan(25), time.length - 2, time.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            binding.remindTimeView1.text = stringBuilder
                        }else{
                            //普通显示
                            binding.remindTimeView1.visibility = View.GONE
                            binding.remindTimeView.visibility = View.VISIBLE
                            val tempString = "${time}开始"
                            val stringBuilder = SpannableStringBuilder(tempString)
                            // The marker now sits before the two-character suffix. For "07:30PM开始"
                            // (length 9), the span is 5 to 7, which is again "PM".
                            stringBuilder.setSpan(AbsoluteSizeSpan(25), tempString.length - 4, tempString.length - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            binding.remindTimeView.text = stringBuilder
                        }
                    }
                }else{
                    binding.remindTimeView1.visibility = View.GONE
                    binding.remindTimeView.visibility = View.VISIBLE
                    val time = simpleDateFormat_12.format(normalRemind.time)
                    val time_24 = simpleDateFormat_24.format(normalRemind.time)

                    if (DateFormat.is24HourFormat(binding.rootView.context)){
                        binding.remindTimeView.text = time_24
                    }else {
                        val stringBuilder = SpannableStringBuilder(time)
                        stringBuilder.setSpan(AbsoluteSizeSpan(25), time.length - 2, time.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        binding.remindTimeView.text = stringBuilder
                    }
                }

                // The hint replaces the switch only when the entry is not repeating with a
                // positive count and its time has already passed.
                if((normalRemind.isRepeat && normalRemind.repeatTimes > 0) || normalRemind.time >= System.currentTimeMillis()) {
                    binding.tipsView.visibility = View.GONE
                    binding.normalRemindButton.visibility = View.VISIBLE
                } else {
                    binding.tipsView.visibility = View.VISIBLE
                    binding.normalRemindButton.visibility = View.GONE
                }
                if(normalRemind.isRepeat && normalRemind.repeatTimes > 0) {
                    binding.remindRepeatView.visibility = View.VISIBLE
                    // The time-window text is omitted for repeatModel 2, leaving an extra space in
                    // the joined string.
                    val scope = if (normalRemind.repeatModel != 2)
                        NormalRepeatModel.getRepeatTimeScope(normalRemind.remindTimeScopeStart, normalRemind.remindTimeScopeEnd)
                    else ""
                    val string = NormalRepeatModel.getRepeatScope(normalRemind.remindDateScope) + " " + scope + " 每" + normalRemind.repeatTimes + NormalRepeatModel.getRepeatModelString(normalRemind.repeatModel)
                    binding.remindRepeatView.text = string
                } else {
                    binding.remindRepeatView.visibility = View.GONE
                }
                binding.remindDomainTimeView.visibility = View.GONE
            } else {
                //降序
                binding.remindTimeView1.visibility = View.GONE
                binding.remindTimeView.visibility = View.VISIBLE
                if(normalRemind.isOpen) {
                    binding.remindIconView.setImageResource(R.drawable.main_normal_remind_adapter_desc_icon)
                } else {
                    binding.remindIconView.setImageResource(R.drawable.main_normal_remind_adapter_desc_dark_icon)
                }
                // Milliseconds left until the entry's time. Zero or negative means the time has
                // passed, and both the countdown and the extra visibility rule below depend on
                // this value.
                val surplusTime = normalRemind.time - System.currentTimeMillis()
                if (surplusTime > 0) {
                    // descTime is split into whole days, hours and minutes. For example,
                    // 90,061,000 ms gives 1 day, 3,661,000 ms left, then 1 hour and 1 minute.
                    val days = normalRemind.descTime/(1000*60*60*24) //天
                    val hours = normalRemind.descTime%(1000*60*60*24)/(1000*60*60)  //小时
                    val minutes = normalRemind.descTime%(1000*60*60*24)%(1000*60*60)/(1000*60) //分钟

                    // Hours appear whenever days are non-zero, even as "0小时". Minutes appear only
                    // when positive, so a descTime under one minute produces an empty string.
                    val timeString = (if (days>0) "$days"+"天" else "") + (if (hours>0 || days>0) hours.toString() + "小时" else "") + (if(minutes>0) minutes.toString() + "分钟" else "")
                    binding.remindTimeView.text = timeString

                    // Above one minute the remaining time uses the same day/hour/minute format. At
                    // or below one minute it shows whole seconds; for example, 45,500 ms becomes
                    // "45秒". "后" is appended after either form.
                    val surplusTimeString = if(surplusTime > 60*1000) {
                        val days  = surplusTime/(1000*60*60*24) //天
                        val hours = surplusTime%(1000*60*60*24)/(1000*60*60)  //小时
                        val minutes = surplusTime%(1000*60*60*24)%(1000*60*60)/(1000*60) //分钟
                        (if (days>0) "$days"+"天" else "") + (if (hours>0 || days>0) hours.toString() + "小时" else "") + (if(minutes>0) minutes.toString() + "分钟" else "")
                    } else {
                        "${surplusTime / 1000}秒"
                    }
                    binding.remindDomainTimeView.text = surplusTimeString + "后"
                    binding.remindDomainTimeView.visibility = View.VISIBLE
                } else {
                    // When the time has passed, only the configured duration is shown. It is
                    // formatted the same way as in the branch above.
                    val days = normalRemind.descTime/(1000*60*60*24)
                    val hours = normalRemind.descTime%(1000*60*60*24)/(1000*3600)
                    val minutes = normalRemind.descTime%(1000*60*60*24)%(1000*3600)/(1000*60)

                    val timeString = (if (days>0) "$days"+"天" else "") + (if (hours>0 || days>0) hours.toString() + "小时" else "") + (if(minutes>0) minutes.toString() + "分钟" else "")
                    binding.remindTimeView.text = timeString
                    binding.remindDomainTimeView.visibility = View.GONE
                }
                // This overrides the visibility set above: the countdown is shown only while the
                // row is open and time remains.
                if(normalRemind.isOpen && surplusTime > 0) {
                    binding.remindDomainTimeView.visibility = View.VISIBLE
                } else {
                    binding.remindDomainTimeView.visibility = View.GONE
                }
                // In this branch the switch is always available and the repeat line is always
                // hidden, whatever the time.
                binding.tipsView.visibility = View.GONE
                binding.normalRemindButton.visibility = View.VISIBLE
                binding.remindRepeatView.visibility = View.GONE
            }

            // getSpeakText is evaluated again to set the text, so both calls must see the same
            // flags. An empty result shows the fixed "无提醒内容" text instead.
            if(TextUtils.isEmpty(getSpeakText(normalRemind))) {
                binding.speakModelView.text = "无提醒内容"
            } else {
                binding.speakModelView.text = getSpeakText(normalRemind)
            }

        }
    }

    /**
     * Called after the switch has already written the new isOpen value onto the entry.
     */
    interface OnChangeListener {
        fun onChange(normalRemind: NormalRemind)
    }

    /**
     * Called on a row long press; the adapter itself removes nothing from its list.
     */
    interface OnDeleteClickListener {
        fun onDelete(normalRemind: NormalRemind)
    }

    /**
     * Called on a row tap with the entry shown in that row.
     */
    interface OnUpdateNormalRemindListener {
        fun onUpdate(normalRemind: NormalRemind)
    }
}
