/*
 * Builds a floating alarm window: it inflates a view-binding layout, sizes its ad group from the
 * screen width, loads a native ad into a container, and shows today's date in Chinese format along
 * with the lunar date. The alarm name and optional remind text are filled in later by setAlarm.
 * Taps on the three clickable views go to the listener given through setOnCustomClickListener. All
 * layout and ad work happens during construction, so binding is ready once the constructor
 * returns.
 */
package com.lemon.clock.weight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lemon.clock.service.ClockWindowManager
import com.lemon.clock.utils.ViewUtils
import ej.tallalio.alarmandreminder.cn.databinding.AlarmFloatWindowViewBinding
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.model.ClockModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AlarmADFloatView @JvmOverloads constructor(context: Context, attrs : AttributeSet) : LinearLayout(context,
    attrs) {
    lateinit var binding: AlarmFloatWindowViewBinding

    private var mContext: Context
    private var onCustomClickListener: ClockWindowManager.OnCustomClickListener? = null
    init {
        mContext = context
        initView()
    }

    // Ad area is 7/8 of the screen width with a 9:16 aspect ratio
    private fun measureView() {
        val layoutParams = binding.alarmFloatGroup.layoutParams
        layoutParams.width = ViewUtils.getMaxWidth(context) * 7 / 8
        // For example, a max width of 1080 gives a width of 945 and a height of 945 * 16 / 9 =
        // 1680, using integer division.
        layoutParams.height = layoutParams.width * 16 / 9
        binding.alarmFloatGroup.layoutParams = layoutParams
    }

    fun initView() {
        // Inflates without attaching, and addView at the end of this method attaches the root.
        // Calling initView again would add a second copy.
        binding = AlarmFloatWindowViewBinding.inflate(LayoutInflater.from(mContext), this, false)
        measureView()

        val date = Date()
        val format = SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA)
        val alkLunar = AlkLunar(date)

        binding.goMainView.setOnClickListener {
            onCustomClickListener?.onClick(it)
        }
        binding.closeButton.setOnClickListener {
            // The close and ad buttons use !!, so a listener must be set before they are tapped or
            // the tap throws. A goMainView tap is simply ignored when there is no listener.
            onCustomClickListener!!.onClick(it)
        }
        binding.adButton.setOnClickListener {
            onCustomClickListener!!.onClick(it)
        }
        // Every ad callback is empty, so whether the ad shows or fails does not change this view.
        AdManager.getInstance().showNativeAd(context, binding.adContainer, "YOUR_NATIVE_AD_ID", 0L, object : AdListener() {
            override fun adShow() {

            }

            override fun adClose() {

            }

            override fun adClick() {
            }

            override fun adError(error: String) {

            }

        })
        // The date is taken once, when the view is constructed.
        binding.dateView.text = format.format(date)
        binding.lunarDateView.text = "农历${alkLunar.toString3()}"
        addView(binding.root)
    }

    fun setAlarm(alarm: ClockModel) {
        // If the remind text is empty, remindContentView keeps the visibility it has in the
        // layout.
        if(TextUtils.isEmpty(alarm.remindText).not()) {
            binding.remindContentView.visibility = View.VISIBLE
            binding.remindContentView.text = alarm.remindText
        }
        binding.alarmNameView.text = alarm.name
    }

    fun setOnCustomClickListener(onCustomClickListener: ClockWindowManager.OnCustomClickListener) {
        this.onCustomClickListener = onCustomClickListener
    }


}
