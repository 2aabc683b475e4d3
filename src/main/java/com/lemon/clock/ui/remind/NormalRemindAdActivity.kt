/*
 * Shows the screen for a normal reminder that has gone off. It reads a serialized NormalRemind
 * from the launching intent and fills in its name, optional text and repeat mode, plus today's
 * lunar date. The buttons either send a release broadcast to stop the ring, or open another screen
 * without sending it. Close-all switches the reminder off: it saves the change on the IO
 * dispatcher, then cancels both alarms on the main thread. Delay saves a snooze time from a
 * chooser dialog and schedules the delay alarm before the screen closes.
 */
package com.lemon.clock.ui.remind

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.amusement.AmusementActivity
import com.lemon.clock.service.ClockManager
import com.lemon.clock.utils.NormalRepeatModel
import com.lemon.clock.vo.NormalRemind
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityNormalRemindAdBinding
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.SplashActivity
import ej.tallalio.easyclock.StatusBarUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NormalRemindAdActivity : AppCompatActivity() {

    lateinit var binding: ActivityNormalRemindAdBinding
    private var normalRemind: NormalRemind? = null
    private var remindViewModel: RemindViewModel? = null

    /**
     * Sends the play_release action with release_model 2 to whatever receiver handles it. It only
     * sends and does not wait, so callers can finish right after.
     */
    fun closeRing() {
        val over = Intent()
        over.action = "ej.tallalio.easyclock.play_release"
        over.putExtra("release_model", 2)
        sendBroadcast(over)
    }

    override fun onBackPressed() {
        closeRing()
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is set up before any listener is attached, because the close-all and
        // delay handlers use it with !!.
        remindViewModel = ViewModelProviders.of(this).get(RemindViewModel::class.java)
        StatusBarUtils.setStatusBarColor(this@NormalRemindAdActivity, R.color.status_bar_color)
        binding = ActivityNormalRemindAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the bundle or key is missing, normalRemind stays null and the reminder views keep
        // their layout defaults. A stored object of another type makes the cast throw.
        intent.getBundleExtra("bundle_key")?.getSerializable("normal_remind_key")?.let {
            normalRemind = it as NormalRemind
        }
        // Unlike the close buttons, this path and the four screen buttons below leave without
        // calling closeRing.
        binding.homeButton.setOnClickListener {
            val intent = Intent(this@NormalRemindAdActivity, SplashActivity::class.java)
            intent.putExtra("is_ad_to_main", true)
            startActivity(intent)
            finish()
        }
        binding.closeButton.setOnClickListener {
            closeRing()
            finish()
        }
        // Each button opens AmusementActivity on its own page through pager_index: ad 0, baidu ad
        // 1, game 2, coupon 3.
        binding.adButton.setOnClickListener {
            val intent = Intent(this@NormalRemindAdActivity, AmusementActivity::class.java)
            intent.putExtra("pager_index", 0)
            startActivity(intent)
            finish()
        }
        binding.baiduAdButton.setOnClickListener {
            val intent = Intent(this@NormalRemindAdActivity, AmusementActivity::class.java)
            intent.putExtra("pager_index", 1)
            startActivity(intent)
            finish()
        }
        binding.gameButton.setOnClickListener {
            val intent = Intent(this@NormalRemindAdActivity, AmusementActivity::class.java)
            intent.putExtra("pager_index", 2)
            startActivity(intent)
            finish()
        }
        binding.couponButton.setOnClickListener {
            val intent = Intent(this@NormalRemindAdActivity, AmusementActivity::class.java)
            intent.putExtra("pager_index", 3)
            startActivity(intent)
            finish()
        }

        // The lunar date is built from the current time, not from the reminder's time.
        val lunar = AlkLunar(Date())
        binding.lunarDateView.text = "农历${lunar.toString3()}"

        normalRemind?.let {
            binding.remindNameView.text = it.name
            if (!TextUtils.isEmpty(it.remindText)) {
                binding.remindContentView.visibility = View.VISIBLE
                binding.remindContentView.text = it.remindText
            } else {
                binding.remindContentView.visibility = View.GONE
            }
            // The repeat line is built from repeatTimes followed by the model's text. For example,
            // repeatTimes 2 puts "2" right before the string that getRepeatModelString returns.
            if (it.isRepeat) {
                binding.remindModelView.text = "提醒方式：周期性，每${it.repeatTimes}${NormalRepeatModel.getRepeatModelString(it.repeatModel)}提醒"
            } else {
                binding.remindModelView.text = "提醒方式：一次"
            }
        }

        binding.closeRemindButton.setOnClickListener {
            closeRing()
            finish()
        }

        // closeRing fires at once, and the screen stays open until the save and the cancels have
        // finished.
        binding.closeAllRemindButton.setOnClickListener {
            closeRing()
            if (normalRemind != null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Both flags are cleared before saving, so the stored copy is off. Both the
                    // main alarm and the delay alarm are cancelled, so a pending snooze cannot
                    // ring later.
                    normalRemind!!.isOpen = false
                    normalRemind!!.delayOpen = false
                    remindViewModel!!.addNormalRemind(normalRemind!!)
                    withContext(Dispatchers.Main) {
                        ClockManager.getInstance(this@NormalRemindAdActivity).cancelNormalRemindClock(normalRemind!!)
                        ClockManager.getInstance(this@NormalRemindAdActivity).cancelNormalRemindDelayClock(normalRemind!!)
                        finish()
                    }
                }
            } else {
                finish()
            }
        }

        binding.delayButton.setOnClickListener {
            val remindDelayChooseFragment = RemindDelayChooseFragment()
            remindDelayChooseFragment.setOnConfirmListener(object : RemindDelayChooseFragment.OnConfirmListener {
                override fun onConfirm(delay: Long) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Here the delay alarm is scheduled from the IO coroutine, while the
                        // close-all cancels run on Main. finish still runs when normalRemind is
                        // null.
                        if (normalRemind != null) {
                            normalRemind!!.delayOpen = true
                            normalRemind!!.delayTime = delay
                            remindViewModel!!.addNormalRemind(normalRemind!!)
                            ClockManager.getInstance(this@NormalRemindAdActivity).sendNormalRemindDelayClock(normalRemind!!)
                        }
                        withContext(Dispatchers.Main) {
                            finish()
                        }
                    }
                }
            })
            remindDelayChooseFragment.show(supportFragmentManager, "delay")
            // The ring stops as soon as the dialog is shown, not on confirm. So it stays silent
            // even if the dialog is dismissed without choosing a delay.
            closeRing()
        }

        // The native ad is loaded into adContainer, and each listener callback has an empty body.
        AdManager.getInstance().showNativeAd(this, binding.adContainer, "YOUR_AD_PLACEMENT_ID", 5950000033L, object : AdListener() {
            override fun adError(error: String) {

            }

            override fun adShow() {

            }

            override fun adClose() {

            }

            override fun adClick() {

            }
        })
    }
}
