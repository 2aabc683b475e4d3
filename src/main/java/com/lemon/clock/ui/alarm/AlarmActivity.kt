/*
 * Shows a full-screen alarm page over the lock screen for one ClockModel, read from the intent's
 * serialized bundle or loaded from Database by id. onCreate wakes the screen, dismisses the
 * keyguard and fills in the name, reminder and date. It slides the root view in from above and
 * saves the model's finished state at once. A Timer posts Messages to mHandler, which moves the
 * view 20 ms at a time; mTimer being non-null means a slide is running. Swiping up, the 30-minute
 * auto-dismiss or the power key (when snooze is hidden) slides the page away and calls exit; the
 * snooze view instead reschedules and finishes.
 */
package com.lemon.clock.ui.alarm

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.PowerManager
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.lemon.clock.service.ClockManager
import com.lemon.clock.service.ClockWindowManager
import com.lemon.clock.service.SystemRingingManager
import com.lemon.clock.ui.base.BaseActivity

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityAlarmBinding
import ej.tallalio.easyclock.AlarmTools
import ej.tallalio.easyclock.Database
import ej.tallalio.easyclock.Tools
import ej.tallalio.model.ClockModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlin.math.abs

class AlarmActivity : BaseActivity() {

    companion object {
        /**
         * Touch threshold in dp-like units; onTouchEvent multiplies it by Tools.getScale, e.g.
         * scale 3 gives 48 px before a move counts as a drag.
         */
        private const val DISTANCE = 16
        /**
         * Pixels moved per 20 ms animation tick before scaling, e.g. scale 2 gives 80 px per tick.
         */
        private const val STEP = 40

        /**
         * Message.what codes read by mHandler: OP_BACK slides the page down to rest, OP_HIDE
         * slides it up off screen.
         */
        private const val OP_BACK = 0
        private const val OP_HIDE = 1
    }

    lateinit var binding: ActivityAlarmBinding

    /**
     * Non-null only while a slide animation runs; startAnimation returns early and mHandler
     * ignores messages while it is null.
     */
    var mTimer: Timer? = null
    private var bEnable: Boolean = false
    private var bMove: Boolean = false
    /**
     * Cleared when horizontal movement reaches the threshold before a vertical drag began, so that
     * gesture can no longer start a drag.
     */
    private var canbMove: Boolean = true
    private var sdf2: SimpleDateFormat? = null
    private var mLastX: Int = 0
    private var mlastY: Int = 0
    private var mLastTime: Long = 0
    private var mDatabase: Database? = null
    private var mWakeLock: PowerManager.WakeLock? = null
    private var keyguardLock: KeyguardManager.KeyguardLock? = null
    private var clockManager: ClockManager? = null
    private var systemRingingManager: SystemRingingManager? = null
    /**
     * Becomes true 300 ms after onCreate; onPause clicks the root view once when it is set, and
     * exit and the snooze click clear it.
     */
    private var flag = false
    var mClockModel: ClockModel? = null
    /**
     * Converted with toInt() in onAttachedToWindow, so only the low 32 bits (the sign bit) are
     * added to the window flags.
     */
    val FLAG_HOMEKEY_DISPATCHED = 0x80000000L
    private val screenOnListener = ScreenOnListener()

    /**
     * Removing all callbacks cancels the pending 30-minute auto-dismiss and other posts.
     * keyguardLock is null when onCreate returned early, and the ?. call then skips re-enabling.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        keyguardLock?.reenableKeyguard()
        unregisterReceiver(screenOnListener)
    }

    /**
     * Registered in onCreate for screen on/off and user-present broadcasts and unregistered in
     * onDestroy.
     */
    inner class ScreenOnListener : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF -> {
                }
                Intent.ACTION_USER_PRESENT -> {
                }
            }
        }
    }

    /**
     * Runs at the end of onCreate, so the record is saved as handled before the user reacts. A
     * one-shot alarm is closed, a repeating one stays open, and nextTime is recomputed from the
     * updated model.
     */
    private fun finishClock() {
        val sdf3 = SimpleDateFormat("yyyy-MM-dd HH:mm")
        if (!mClockModel!!.isRepeat) {
            mClockModel!!.isOpen = false
        }
        mClockModel!!.isTanShui = false
        mClockModel!!.isProcess = false
        mClockModel!!.nextTime = sdf3.format(AlarmTools.calNextAlarmTime(mClockModel))

        mDatabase!!.updateClcok(mClockModel)
    }

    /**
     * The TimerTask runs on the timer's own thread, so each tick only posts a Message. mHandler
     * then changes the view on the main thread. A call made while a slide is running is ignored.
     */
    private fun startAnimation(op: Int) {

        if (mTimer != null) {
            return
        }
        mTimer = Timer()
        mTimer!!.schedule(object : TimerTask() {
            override fun run() {
                val message = Message()
                message.what = op
                // Step in pixels for this tick, e.g. 40 × scale 1.5 = 60.
                message.arg2 = (STEP * Tools.getScale(this@AlarmActivity)).toInt()
                mHandler.sendMessage(message)
            }
        }, 20, 20)
    }

    /**
     * Posted for 30 minutes in onCreate as an automatic dismiss; removed when a swipe-up starts
     * the hide animation itself.
     */
    var mDelayRun = Runnable { startAnimation(OP_HIDE) }

    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (mTimer == null) {
                return
            }
            val arg2 = msg.arg2
            when (msg.what) {
                OP_BACK -> {
                    // The view starts at a negative offset, so adding the step moves it down; it
                    // is clamped at 0 and the timer is stopped.
                    binding.rootView.translationY = (binding.rootView.translationY + arg2.toFloat())
                    if (binding.rootView.translationY >= 0) {
                        binding.rootView.translationY = 0f
                        mTimer?.cancel()
                        mTimer?.purge()
                        mTimer = null
                    }
                }
                OP_HIDE -> {
                    // Moves the view up until it is a full screen height out of view, e.g. height
                    // 1920 with a 60 px step takes 32 ticks, about 640 ms. Then the model is
                    // marked processed, saved and exit runs.
                    binding.rootView.translationY = (binding.rootView.translationY + (-arg2.toFloat()))
                    if (binding.rootView.translationY <= -Tools.getScreenHeight(this@AlarmActivity)) {
                        binding.rootView.translationY = (-Tools.getScreenHeight(this@AlarmActivity)).toFloat()
                        mTimer?.cancel()
                        mTimer?.purge()
                        mTimer = null
                        mClockModel!!.isProcess = true

                        mDatabase!!.updateClcok(mClockModel)
                        exit()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Clears pending posts and flag, sends the play_release broadcast with release_model 1, and
     * shows the floating alarm view through ClockWindowManager before closing.
     */
    fun exit() {
        mHandler.removeCallbacksAndMessages(null)
        flag = false
        val isRepeat = mClockModel!!.isRepeat
        val i = Intent()
        i.action = "ej.tallalio.easyclock.play_release"
        i.putExtra("release_model", 1)
        sendBroadcast(i)

        ClockWindowManager.getInstance(this).showAlarmView(mClockModel!!)

        finish()
    }

    /**
     * Every close path, including snooze and missing data, uses this slide transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_top_in, R.anim.slide_top)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.window.addFlags(FLAG_HOMEKEY_DISPATCHED.toInt())
    }

    @SuppressLint("InvalidWakeLockTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clockManager = ClockManager.getInstance(this)
        systemRingingManager = SystemRingingManager.getInstance(this)

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        //注册广播
        registerReceiver(screenOnListener, filter)
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        // Created here, acquired in onResume and released in onPause.
        mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock")

        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // API 27 added setShowWhenLocked; older versions use the window flag instead.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }

        binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mDatabase = Database.getInstance(this)
        var s = SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA)
        sdf2 = SimpleDateFormat("HH:mm")
        val sdf3 = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // The serialized model in the bundle takes priority; otherwise the alarm id is looked up.
        // With neither, a toast is shown and the screen closes before any other setup.
        val extras = intent.getBundleExtra("bundle_key")
        Log.e("333333", "temp bundle000=$extras")
        val alarmId = intent.getStringExtra("alarm_id_key")
        if (extras != null) {
            mClockModel = extras.getSerializable("alarm_key") as ClockModel
        } else if (!TextUtils.isEmpty(alarmId)) {
            mClockModel = mDatabase!!.getClockById(alarmId)
        } else {
            Toast.makeText(this, "闹钟数据丢失", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Captured before finishClock clears isTanShui, so the snooze click can restore whether
        // this ring was itself a snooze.
        val wasTanShui = mClockModel!!.isTanShui

        wakeUpAndUnlock()

        val animator = ObjectAnimator.ofFloat(binding.alarmContentView, "rotation", 0.0f, 359.0f)
        //重复执行次数,设置为-1表示无限循环
        animator.repeatCount = -1
        //设置插值器，匀速
        animator.interpolator = LinearInterpolator()
        //动画时长5000ms，即五秒旋转一圈
        animator.duration = 5000L
        //开始动画
        animator.start()

        var date = Date()
        val date_view = findViewById(R.id.date_view) as TextView
        date_view.text = s.format(date)
        // Snooze length in whole minutes, e.g. putOffTime 300000 ms gives 5; 0 hides the snooze
        // view.
        val minus = mClockModel!!.putOffTime / 1000 / 60
        if (!TextUtils.isEmpty(mClockModel!!.name)) {
            (findViewById(R.id.clock_name_view) as TextView).visibility = View.VISIBLE
            (findViewById(R.id.clock_name_view) as TextView).text = mClockModel!!.name
        }
        if (!TextUtils.isEmpty(mClockModel!!.remindText)) {
            (findViewById(R.id.remind_text_view) as TextView).visibility = View.VISIBLE
            (findViewById(R.id.remind_text_view) as TextView)
                .text = mClockModel!!.remindText
        }
        // Turns on swipe handling in onTouchEvent.
        bEnable = true
        try {
            if (!TextUtils.isEmpty(mClockModel!!.nextTime)) {
                // The parsed Date is only a holder; the click replaces its time. If parsing fails,
                // the snooze view is left unconfigured.
                val nextTime = sdf3.parse(mClockModel!!.nextTime)
                if (minus == 0) {
                    (findViewById(R.id.put_off_view) as TextView).visibility = View.GONE
                } else {
                    (findViewById(R.id.put_off_view) as TextView).text = (minus.toString() + this.getString(R.string.after_ring_agin)).trimIndent()

                    (findViewById(R.id.put_off_view) as TextView).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val i = Intent()
                            i.action = "ej.tallalio.easyclock.play_release"
                            i.putExtra("release_model", 1)
                            sendBroadcast(i)
                            flag = false
                            // E.g. pressed at 08:00 with putOffTime 300000, nextTanShuiTime
                            // becomes the string for 08:05.
                            nextTime.time = Date().time + mClockModel!!.putOffTime
                            mClockModel!!.isOpen = true
                            mClockModel!!.isProcess = true

                            mClockModel!!.isTanShui = wasTanShui
                            mClockModel!!.nextTanShuiTime = sdf3.format(nextTime)
                            mClockModel!!.nextTime = sdf3.format(AlarmTools.calNextAlarmTime(mClockModel))

                            // A record that is already a snooze is updated in place. Otherwise the
                            // original is saved as not snoozing, closed if one-shot, and a
                            // one-shot open clone linked by foreign_key holds the snooze.
                            if (mClockModel!!.isTanShui) {
                                mDatabase!!.updateClcok(mClockModel)
                            } else {
                                if (!mClockModel!!.isRepeat) {
                                    mClockModel!!.isOpen = false
                                }
                                mClockModel!!.isTanShui = false
                                val clone = mClockModel!!.clone(mClockModel)
                                clone.isTanShui = true
                                clone.isOpen = true
                                clone.isRepeat = false
                                clone.foreign_key = mClockModel!!.id
                                mDatabase!!.updateClcok(mClockModel)
                                mDatabase!!.insertClcok(clone)
                            }

                            Toast.makeText(
                                this@AlarmActivity,
                                getString(R.string.putoff_already) + mClockModel!!.putOffTime / 1000 / 60
                                        + getString(R.string.minutes),
                                Toast.LENGTH_SHORT
                            ).show()
                            finish()
                        }
                    })
                }
                (findViewById(R.id.put_off_view) as TextView).isEnabled = false
            }
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }

        // The snooze view is disabled above and re-enabled here, so it ignores taps during the
        // first second.
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                (findViewById(R.id.put_off_view) as TextView).isEnabled = true
            }
        }, 1000)

        // Starts one screen height above its place; OP_BACK 200 ms later slides it down into view.
        binding.rootView.translationY = -Tools.getScreenHeight(this).toFloat()
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                startAnimation(OP_BACK)
            }
        }, 200)
        mHandler.postDelayed(mDelayRun, 30 * 60 * 1000)

        finishClock()
        flag = false
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                flag = true
            }
        }, 300)
    }

    /**
     * Every key is consumed by returning true. Power exits when snooze is hidden; otherwise it
     * triggers the snooze click.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 当遥控道通过电源键关闭屏幕时，声音同时被停止
        when (keyCode) {
            KeyEvent.KEYCODE_POWER -> if (findViewById<TextView>(R.id.put_off_view).visibility == View.GONE) {
                exit()
            } else {
                findViewById<TextView>(R.id.put_off_view).performClick()
            }
        }
        return true
    }

    /**
     * The wake lock is released here and acquired again in onResume. When flag is set, the root
     * view is clicked once and flag is cleared, so this repeats only if flag is set again.
     */
    override fun onPause() {
        super.onPause()
        if (mWakeLock != null) {
            mWakeLock!!.release()
        }
        if (flag) {
            findViewById<LinearLayout>(R.id.root_view).performClick()
            flag = false
        }
    }

    override fun onResume() {
        // Both BaseActivity flags are reset before super.onResume runs.
        isHomeClick = false
        isRecentClick = false
        super.onResume()
        if (mWakeLock != null) {
            mWakeLock!!.acquire()
        }
    }

    /**
     * DOWN records the start point. In MOVE, a vertical move past the threshold starts a drag,
     * unless a horizontal move already passed it. The view then follows the finger, clamped at 0,
     * so only upward offsets show. On UP, a drag ends in OP_HIDE or OP_BACK.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!bEnable) {
            return super.onTouchEvent(ev)
        }
        val scale = Tools.getScale(this)
        val DISTACE = (DISTANCE * scale).toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                bMove = false
                println("TOUCH ACTION:" + ev.x)
                mLastX = ev.x.toInt()
                mlastY = ev.y.toInt()

                mLastTime = System.currentTimeMillis()
                canbMove = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(ev.x - mLastX) >= DISTACE.toFloat()) {
                    if (canbMove) {
                        canbMove = false
                    }
                }
                println("TOUCH ACTION:" + ev.x)
                if (abs(ev.y - mlastY) >= DISTACE.toFloat()) {
                    if (canbMove) {
                        bMove = true
                    }
                }
                if (bMove) {
                    binding.rootView.translationY = (ev.y - mlastY)
                    return if (binding.rootView.translationY >= 0) {
                        binding.rootView.translationY = 0f
                        true
                    } else {
                        true
                    }
                }
            }
            MotionEvent.ACTION_UP -> if (bMove) {
                // Compares the upward distance with half the screen width, e.g. 540 px on a 1080
                // px wide screen dismisses.
                if (mlastY - ev.y >= Tools.getScreenWidth(this) * 0.5) {
                    mHandler.removeCallbacks(mDelayRun)
                    startAnimation(OP_HIDE)
                } else {
                    startAnimation(OP_BACK)
                }
                mlastY = ev.y.toInt()
                bMove = false
                return true
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * If the screen is off, a bright wake lock with ACQUIRE_CAUSES_WAKEUP turns it on and is
     * released right away. The keyguard lock is then kept in a field so onDestroy can re-enable
     * it.
     */
    @SuppressLint("InvalidWakeLockTag")
    fun wakeUpAndUnlock() {
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        if (!pm.isScreenOn) {
            val wl = pm.newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                "bright"
            )
            wl.acquire(10000) //点亮屏幕
            wl.release() //任务结束后释放
        }
        //屏锁管理器
        val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        val kl = km.newKeyguardLock("unLock")
        keyguardLock = kl
        //重新启用后解除锁屏
        kl.reenableKeyguard()
        kl.disableKeyguard()
    }
}
