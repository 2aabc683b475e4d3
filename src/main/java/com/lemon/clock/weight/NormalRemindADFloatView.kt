/*
 * Builds a floating reminder card: it inflates its layout, sizes it to the screen, loads a native
 * ad into it and shows the reminder's name, text, repeat mode and today's lunar date. Tapping one
 * of six delay rows marks a single checked icon and stores the chosen snooze length in delayTime.
 * The delay picker and close confirmation are overlay panels that start hidden and are opened and
 * cancelled by their own buttons. OK, close, confirm-close, ad and go-main taps are handed to the
 * listener passed to setOnCustomClickListener, which must be set before any of those taps except
 * go-main.
 */
package com.lemon.clock.weight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lemon.clock.service.ClockWindowManager
import com.lemon.clock.utils.NormalRepeatModel
import com.lemon.clock.utils.ViewUtils
import com.lemon.clock.vo.NormalRemind
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.NormalRemindFloatWindowViewBinding
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import java.util.Date

class NormalRemindADFloatView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    /**
     * Inflated in initView, so it is ready once the constructor returns and setNormalRemind can be
     * called.
     */
    lateinit var binding: NormalRemindFloatWindowViewBinding
    private lateinit var buttons: List<ImageView>
    private lateinit var group: List<View>
    private var onCustomClickListener: ClockWindowManager.OnCustomClickListener? = null
    private var mContext = context
    /**
     * Snooze length in milliseconds; stays 0 until a delay row is tapped, then holds the value
     * from getDelayTime.
     */
    var delayTime: Long = 0
        private set

    init {
        initView()
    }

    /**
     * Width is 7/8 of ViewUtils.getMaxWidth and height is 16/9 of that width, using integer
     * division: 1080 gives 945 by 1680.
     */
    private fun measureView() {
        // 获取LayoutParams属性
        binding.remindFloatGroup.layoutParams.run {
            width = ViewUtils.getMaxWidth(mContext) * 7 / 8
            height = width * 16 / 9
            binding.remindFloatGroup.layoutParams = this
        }
    }

    /**
     * Gives the checked icon to index choose and the unchecked icon to every other button; an
     * index outside 0..5 leaves all unchecked.
     */
    private fun updateButton(choose: Int) {
        for (i in buttons.indices) {
            if (choose == i) {
                buttons[i].setImageResource(R.drawable.edit_speak_check_icon)
            } else {
                buttons[i].setImageResource(R.drawable.edit_speak_uncheck_icon)
            }
        }
    }

    fun initView() {
        val inflater = LayoutInflater.from(mContext)
        binding = NormalRemindFloatWindowViewBinding.inflate(inflater, this, false)
        measureView()
        val alkLunar = AlkLunar(Date())
        delayTime = 0
        group = listOf(
            binding.choose1View,
            binding.choose2View,
            binding.choose3View,
            binding.choose4View,
            binding.choose5View,
            binding.choose6View
        )
        buttons = listOf(
            binding.choose1Button,
            binding.choose2Button,
            binding.choose3Button,
            binding.choose4Button,
            binding.choose5Button,
            binding.choose6Button
        )
        // Row i and button i share an index, so the listener can pass i straight to both
        // updateButton and getDelayTime.
        for (i in group.indices) {
            group[i].setOnClickListener {
                updateButton(i)
                delayTime = getDelayTime(i)
            }
        }
        binding.delayChooseView.setOnClickListener {

        }
        binding.closeConfirmView.setOnClickListener {

        }
        // OK closes the picker and forwards the tap; the !! throws if no listener has been set.
        binding.okButton.setOnClickListener {
            binding.delayChooseView.visibility = View.GONE
            onCustomClickListener!!.onClick(binding.okButton)
        }
        binding.noButton.setOnClickListener {
            binding.delayChooseView.visibility = View.GONE
        }
        // Unlike the other forwarding buttons, this uses ?. and does nothing when no listener is
        // set.
        binding.goMainView.setOnClickListener {
            onCustomClickListener?.onClick(binding.goMainView)
        }
        binding.closeButton.setOnClickListener {
            onCustomClickListener!!.onClick(binding.closeButton)
        }
        // Closing all goes through a confirmation panel; only closeOkButton forwards it, reporting
        // closeAllButton as the clicked view.
        binding.closeAllButton.setOnClickListener {
            binding.closeConfirmView.visibility = View.VISIBLE
        }
        binding.closeOkButton.setOnClickListener {
            binding.closeConfirmView.visibility = View.GONE
            onCustomClickListener!!.onClick(binding.closeAllButton)
        }
        binding.closeNoButton.setOnClickListener {
            binding.closeConfirmView.visibility = View.GONE
        }
        binding.delayButton.setOnClickListener {
            binding.delayChooseView.visibility = View.VISIBLE
        }
        binding.adButton.setOnClickListener {
            onCustomClickListener!!.onClick(binding.adButton)
        }
        //加载广告
        AdManager.getInstance().showNativeAd(
            context,
            binding.adContainer,
            "YOUR_NATIVE_AD_ID",
            5950000033L,
            object : AdListener() {
                override fun adShow() {}
                override fun adClick() {}
                override fun adClose() {}
                override fun adError(error: String) {}
            })
        // Both overlay panels are hidden here, after inflation, so the card first shows without
        // the picker or confirmation.
        binding.run {
            lunarDateView.text = " " + alkLunar.toString3()
            delayChooseView.visibility = View.GONE
            closeConfirmView.visibility = View.GONE
        }
        addView(binding.root)
    }

    fun setOnCustomClickListener(onCustomClickListener: ClockWindowManager.OnCustomClickListener) {
        this@NormalRemindADFloatView.onCustomClickListener = onCustomClickListener
    }

    /**
     * Maps a row index to milliseconds: 1 gives 600000 (10 minutes) and 5 gives 86400000 (one
     * day); index 0 and any other value fall to the else branch, 300000 (5 minutes).
     */
    private fun getDelayTime(choose: Int): Long {
        return when (choose) {
            1 -> 10 * 60 * 1000.toLong()
            2 -> 20 * 60 * 1000.toLong()
            3 -> 30 * 60 * 1000.toLong()
            4 -> 60 * 60 * 1000.toLong()
            5 -> 24 * 60 * 60 * 1000.toLong()
            else -> 5 * 60 * 1000.toLong()
        }
    }

    fun setNormalRemind(normalRemind: NormalRemind) {
        binding.remindNameView.text = normalRemind.name
        if (!TextUtils.isEmpty(normalRemind.remindText)) {
            binding.remindContentView.visibility = View.VISIBLE
            binding.remindContentView.text = normalRemind.remindText
        }
        // For repeating reminders the text joins repeatTimes with the unit string from
        // NormalRepeatModel, for example every 2 plus that unit.
        if (normalRemind.isRepeat) {
            binding.remindModelView.text = "提醒方式：周期性，每" + normalRemind.repeatTimes +
                    NormalRepeatModel.getRepeatModelString(normalRemind.repeatModel) + "提醒"
        } else {
            binding.remindModelView.text = "提醒方式：一次"
        }
    }
}
