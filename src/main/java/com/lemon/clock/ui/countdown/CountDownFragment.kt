/*
 * Runs a single minute-and-second countdown screen. It covers picking a duration on two wheels or
 * from five presets, and starting, pausing, resuming and resetting the timer. A looping sound can
 * play while the timer runs, and a second sound plays when it ends. The fields minutes and second
 * hold the picked duration, startTime holds the total, and saveTime holds what is left; the timer
 * callbacks update these, and updateState redraws the buttons from mState. State, total and
 * remaining time are saved through DataShare when the fragment is destroyed and read back in
 * onCreate, so a paused countdown survives reopening.
 */
package com.lemon.clock.ui.countdown

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.lemon.clock.ui.ad.OtherADFragment
import com.lemon.clock.utils.SoundManager
import com.lemon.clock.utils.ViewUtils
import com.lemon.clock.weight.MorePopupWindow
import dev.calnotia.android.toolbox.timer.CountDownTimer
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentCountDownBinding
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.DataShare

/**
 * Also acts as the click listener for the play, pause, refresh, mute and preset views; onClick
 * tells them apart by comparing against views looked up by id.
 */
class CountDownFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FragmentCountDownBinding
    private var popupWindow: MorePopupWindow? = null

    /**
     * Replaced by a new instance on every start or restore; refreshCountdown, pauseCountdown and
     * resumeCountdown dereference it with !!, so they may only run after some timer has been
     * created.
     */
    private var countTimer: CountDownTimer? = null

    private var minutes: Int = 0//分
    private var second: Int = 0//秒

    private var startTime: Long = 0L//倒计时总时长（毫秒）
    private var saveTime: Long = 0L//剩余时长（毫秒）
    /**
     * Holds one of the companion constants STOP, PLAY or PAUSE; each branch in onViewCreated,
     * onClick and updateState keys off it.
     */
    private var mState: Int = 0//计时器的状态 0未开始 1正在运行 2暂停中
    private var isMute = true//为true时播放声音，默认开启声音
    /**
     * Zero means no running sound to stop; every stop path tests for zero first and resets the id
     * to zero afterwards.
     */
    private var turnSignal: Int = 0//当前音乐的id 用于取消播放
    private var defaultChooseModel: String = ""//快捷选中的按钮，方便重启之后的查询，清除或重置后为空值

    private var leftADFragment: OtherADFragment? = null
    private var rightADFragment: OtherADFragment? = null

    /**
     * The three state values match the 0/1/2 meanings in the comment on mState, and DataShare
     * stores them as plain ints.
     */
    companion object {
        private const val STOP: Int = 0
        private const val PLAY: Int = 1
        private const val PAUSE: Int = 2

        /**
         * Keys for the values onDestroy writes and onCreate reads back; the preset name has its
         * own key because it is written in onDestroyView instead.
         */
        private const val COUNTDOWN_STATE_KEY = "countdown_state"
        private const val COUNTDOWN_START_TIME_KEY = "countdown_start_time"
        private const val COUNTDOWN_REMAIN_TIME_KEY = "countdown_remain_time"

        private const val COUNTDOWN_DEFAULT_MODEL_KEY = "countdown_default_model"
    }

    private var soundManager: SoundManager? = null
    private var soundManager1: SoundManager? = null

    /**
     * Reads the saved state before any view exists, so onViewCreated can pick the right restore
     * branch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        popupWindow = MorePopupWindow(requireActivity())
        popupWindow!!.setModuleInvisible(3)

        // Falls back to STOP and zero durations when nothing has been saved, which leads
        // onViewCreated into its idle branch.
        mState = DataShare.getValue(COUNTDOWN_STATE_KEY, STOP)
        startTime = DataShare.getValue(COUNTDOWN_START_TIME_KEY, 0L)
        saveTime = DataShare.getValue(COUNTDOWN_REMAIN_TIME_KEY, 0L)

        // Two players: soundManager plays during the run through playSound(-1) and is stopped by
        // id, while soundManager1 only plays once in onFinish.
        soundManager = SoundManager()
        soundManager1 = SoundManager()
        soundManager!!.init(requireActivity())
        soundManager1!!.init(requireActivity())

        soundManager1!!.loadSoundResource(R.raw.countdown_music)
        soundManager!!.loadSoundResource(R.raw.stopwatch_play_music_3)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated here, but most later code still looks views up through
        // requireView, so it only works between onViewCreated and onDestroyView.
        binding = FragmentCountDownBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Runs after onDestroyView has already cancelled the timer, so saveTime holds the last
     * remaining time the timer reported.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundManager!!.releaseSound()
        turnSignal = 0
        // A running countdown is stored as paused, so reopening shows the remaining time frozen
        // rather than continuing it.
        if (mState == PLAY) {
            mState = PAUSE
        }
        DataShare.putValue(COUNTDOWN_STATE_KEY, mState)
        DataShare.putValue(COUNTDOWN_REMAIN_TIME_KEY, saveTime)
        DataShare.putValue(COUNTDOWN_START_TIME_KEY, startTime)
    }

    override fun onDestroyView() {
        // The timer ticks into this view, so it stops with it; onDestroy saves it as paused.
        countTimer?.cancel()
        super.onDestroyView()
        // A finished or reset countdown leaves saveTime at 0, so the total is cleared too; this
        // lets the next check treat the run as over and forget the preset name.
        if (saveTime == 0L) {
            startTime = 0
        }
        if (startTime == 0L && saveTime == 0L) {
            defaultChooseModel = ""
        }
        // Saved here rather than in onDestroy because onViewCreated reads it back each time a new
        // view is built.
        DataShare.putValue(COUNTDOWN_DEFAULT_MODEL_KEY, defaultChooseModel)
    }

    /**
     * Order matters: measureView and initDrawerLayout need requireView, which only works once the
     * view has been passed in here, and the listeners are set before any restore branch calls
     * updateState or starts a timer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        measureView()

        binding.apply {
            initDrawerLayout()
            // The popup menu's ad entry opens the right-hand drawer, and it does nothing if that
            // drawer is already open.
            popupWindow!!.setOnMenuItemClickListener(
                object : MorePopupWindow.OnMenuItemClickListener {
                    override fun onItemClick(view: View) {
                        val ID = view.id
                        when (ID) {
                            R.id.more_ad_view -> {
                                if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                    drawerLayout.openDrawer(Gravity.RIGHT)
                                }
                            }
                        }
                    }
                }
            )
            // Finishes the whole host activity with result code 1001 rather than just popping this
            // fragment.
            backView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    requireActivity().setResult(1001)
                    requireActivity().finish()
                }
            })
            showDatePicker()
            playButton.setOnClickListener(this@CountDownFragment)
            pauseButton.setOnClickListener(this@CountDownFragment)
            refreshButton.setOnClickListener(this@CountDownFragment)
            muteButton.setOnClickListener(this@CountDownFragment)
            defaultView1.setOnClickListener(this@CountDownFragment)
            defaultView2.setOnClickListener(this@CountDownFragment)
            defaultView3.setOnClickListener(this@CountDownFragment)
            defaultView4.setOnClickListener(this@CountDownFragment)
            defaultView5.setOnClickListener(this@CountDownFragment)

            // Resets the buttons to the idle look first, so each branch below starts from the same
            // state.
            updateState(STOP)
            if (mState == PAUSE) {//暂停中，恢复剩余时间后保持暂停
                defaultGroup.visibility = View.GONE
                showRunTimeText(startTime, saveTime)
                // A timer built from the remaining time is started and at once paused, so a later
                // press of the pause button can call resume on it. onStart may begin the sound and
                // the pause callback stops it again.
                countTimer = showCountTimer(saveTime)
                countdownTextView.text = getCountDownText(saveTime)
                countTimer!!.start()

                pauseCountdown()

                //切换
                requireView().findViewById<FrameLayout>(R.id.time_picker_group_2).visibility =
                    View.INVISIBLE
                requireView().findViewById<FrameLayout>(R.id.time_picker_group_1).visibility =
                    View.VISIBLE
            } else if (mState == PLAY) {//正在运行时
                // onDestroy saves PAUSE rather than PLAY, so this branch is reached when this same
                // instance, still holding PLAY in memory, gets a new view; the timer then restarts
                // from the last saved remaining time.
                defaultGroup.visibility = View.GONE
                countdownTextView.text = getCountDownText(saveTime)

                updateState(PLAY)
                countTimer = showCountTimer(saveTime)
                countTimer!!.start()
            } else {//未运行
                //初始化数据
                defaultGroup.visibility = View.VISIBLE

                //切换
                requireView().findViewById<FrameLayout>(R.id.time_picker_group_2).visibility =
                    View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.time_picker_group_1).visibility =
                    View.INVISIBLE
                updateState(STOP)
            }

            // Read after the branches so the preset label shows in every state; an empty value
            // leaves the label as the layout defines it.
            defaultChooseModel = DataShare.getStringValue(COUNTDOWN_DEFAULT_MODEL_KEY)
            if (defaultChooseModel.isNotEmpty()) {
                defaultChooseNameView.visibility = View.VISIBLE
                defaultChooseNameView.text = defaultChooseModel
            }

            // isMute true means sound on, so the open-sound icon matches the default of true.
            if (isMute) {
                muteButton.setBackgroundResource(R.drawable.click_sound_open_image)
            } else {
                muteButton.setBackgroundResource(R.drawable.click_sound_mute_image)
            }
            moreButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    popupWindow!!.showAsDropDown(moreButton)
                }
            })

            // The banner container is hidden on both close and error, so a failed banner leaves no
            // empty space.
            AdManager.getInstance().showBannerAd(
                requireActivity(),
                requireView().findViewById<LinearLayout>(R.id.adContainer),
                "YOUR_BANNER_AD_ID",
                object : AdListener() {
                    override fun adShow() {
                    }

                    override fun adClick() {
                    }

                    override fun adClose() {
                        requireView().findViewById<LinearLayout>(R.id.adContainer).visibility =
                            View.GONE
                    }

                    override fun adError(msg: String) {
                        requireView().findViewById<LinearLayout>(R.id.adContainer).visibility =
                            View.GONE
                    }
                }
            )
        }
    }

    /**
     * 倒计时time毫秒，01:59.99
     */
    private fun getCountDownText(time: Long): String {
        // Hours are dropped by the modulo, so 3,660,000 ms (61 minutes) shows as 01:00.00; the
        // wheels cap input at 59:59, so this stays in range when the time comes from them.
        val minute: String = getTextString((time % (1000 * 60 * 60) / (1000 * 60)).toInt())
        val sen: String = getTextString((time % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt())
        // Hundredths of a second: 65,430 ms gives minute 1, second 5 and 430 / 10 = 43, so the
        // text is "01:05.43".
        val millis: String = getTextString((time % 1000 / 10).toInt())
        return "$minute:$sen.$millis"
    }

    /**
     * Gives 60 entries, "00" to "59", so a wheel's index equals its value; onItemSelected and the
     * presets rely on this when they map positions to numbers.
     */
    private fun getMinSen(): List<String> {
        val list: MutableList<String> = ArrayList()
        for (i in 0..59) {
            if (i < 10) {
                list.add("0$i")
            } else {
                list.add(Integer.toString(i))
            }
        }
        return list
    }

    /**
     * 根据选择的分、秒计算倒计时总时长
     */
    private fun getStartTime(): Long {
        // Also overwrites the startTime field as a side effect. For example, 2 minutes and 30
        // seconds gives (120 + 30) * 1000 = 150,000 ms, and 0:00 gives 0, which onClick treats as
        // "do not start".
        startTime = ((minutes * 60) + second) * 1000L
        return startTime
    }

    /**
     * Pads to two digits, so 7 becomes "07" and 42 stays "42".
     */
    private fun getTextString(time: Int): String {
        return if (time < 10) "0${time}" else time.toString()
    }

    /**
     * Leaves out each zero part, so (1, 0, 5) gives "1小时5秒" and all zeros give an empty string.
     */
    private fun getTimeTextString(hour: Int, minutes: Int, second: Int): String {
        val hourStr: String = if (hour > 0) {
            "${hour.toString()}小时"
        } else ""
        val minutesStr: String = if (minutes > 0) {
            ("${minutes}" + "分钟")
        } else ""
        val secondStr: String = if (second > 0) {
            ("${second}" + "秒")
        } else ""
        return "$hourStr$minutesStr$secondStr"
    }

    /**
     * Both drawer panels get the width from ViewUtils.getMaxWidth. The two child fragments are
     * cast with a non-null as, which throws if the layout lacks either one.
     */
    private fun initDrawerLayout() {
        val leftParams: ViewGroup.LayoutParams =
            requireView().findViewById<LinearLayout>(R.id.left_view).layoutParams
        val rightParams: ViewGroup.LayoutParams =
            requireView().findViewById<LinearLayout>(R.id.right_view).layoutParams

        leftParams.width = ViewUtils.getMaxWidth(requireContext())
        rightParams.width = ViewUtils.getMaxWidth(requireContext())

        requireView().findViewById<LinearLayout>(R.id.left_view).layoutParams = leftParams
        requireView().findViewById<LinearLayout>(R.id.right_view).layoutParams = rightParams

        // The shared onTopItemClickListener is already set here, because property initializers run
        // when the fragment is built, long before onViewCreated.
        leftADFragment =
            childFragmentManager.findFragmentById(R.id.left_ad_fragment) as OtherADFragment

        rightADFragment =
            childFragmentManager.findFragmentById(R.id.right_ad_fragment) as OtherADFragment

        leftADFragment!!.setTitle("倒计时")
        rightADFragment!!.setTitle("倒计时")
        leftADFragment!!.setOnTopItemClickListener(onTopItemClickListener)
        rightADFragment!!.setOnTopItemClickListener(onTopItemClickListener)

        requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
            .addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                }

                // An ad loads only once a drawer has fully opened, and each side shows its own
                // fragment's ad.
                override fun onDrawerOpened(drawerView: View) {
                    if (drawerView == requireView().findViewById<LinearLayout>(R.id.left_view)) {
                        leftADFragment!!.showAd()
                    } else if (drawerView == requireView().findViewById<LinearLayout>(R.id.right_view)) {
                        rightADFragment!!.showAd()
                    }
                }

                override fun onDrawerClosed(drawerView: View) {
                }

                override fun onDrawerStateChanged(newState: Int) {
                }
            })
    }

    /**
     * 设置布局的尺寸
     */
    private fun measureView() {
        // Sizes come from the width that ViewUtils.getMaxWidth returns. With 1080, the top group
        // is 1030 by 772 (integer 3/4), each picker group is 470 square, and each button is 180
        // square.
        val mainTopParams: ViewGroup.LayoutParams =
            requireView().findViewById<LinearLayout>(R.id.main_top_group).layoutParams
        mainTopParams.width = ViewUtils.getMaxWidth(requireContext()) - 50
        mainTopParams.height = mainTopParams.width * 3 / 4
        requireView().findViewById<LinearLayout>(R.id.main_top_group).layoutParams = mainTopParams

        val timePicker1: ViewGroup.LayoutParams =
            requireView().findViewById<FrameLayout>(R.id.time_picker_group_1).layoutParams
        timePicker1.width = ViewUtils.getMaxWidth(requireContext()) / 2 - 70
        timePicker1.height = timePicker1.width
        requireView().findViewById<FrameLayout>(R.id.time_picker_group_1).layoutParams = timePicker1

        val timePicker2: ViewGroup.LayoutParams =
            requireView().findViewById<FrameLayout>(R.id.time_picker_group_2).layoutParams
        timePicker2.width = ViewUtils.getMaxWidth(requireContext()) / 2 - 70
        timePicker2.height = timePicker2.width
        requireView().findViewById<FrameLayout>(R.id.time_picker_group_2).layoutParams = timePicker2

        val pauseButtonParams: ViewGroup.LayoutParams =
            requireView().findViewById<ImageView>(R.id.pause_button).layoutParams
        pauseButtonParams.width = ViewUtils.getMaxWidth(requireContext()) * 1 / 6
        pauseButtonParams.height = pauseButtonParams.width
        requireView().findViewById<ImageView>(R.id.pause_button).layoutParams = pauseButtonParams

        val playButtonParams: ViewGroup.LayoutParams =
            requireView().findViewById<ImageView>(R.id.play_button).layoutParams
        playButtonParams.width = ViewUtils.getMaxWidth(requireContext()) * 1 / 6
        playButtonParams.height = playButtonParams.width
        requireView().findViewById<ImageView>(R.id.play_button).layoutParams = playButtonParams

        val refreshButtonParams: ViewGroup.LayoutParams =
            requireView().findViewById<ImageView>(R.id.refresh_button).layoutParams
        refreshButtonParams.width = ViewUtils.getMaxWidth(requireContext()) * 1 / 6
        refreshButtonParams.height = refreshButtonParams.width
        requireView().findViewById<ImageView>(R.id.refresh_button).layoutParams =
            refreshButtonParams

        val muteButtonParams: ViewGroup.LayoutParams =
            requireView().findViewById<ImageView>(R.id.mute_button).layoutParams
        muteButtonParams.width = ViewUtils.getMaxWidth(requireContext()) * 1 / 6
        muteButtonParams.height = muteButtonParams.width
        requireView().findViewById<ImageView>(R.id.mute_button).layoutParams =
            muteButtonParams
    }

    /**
     * 暂停倒计时
     */
    private fun pauseCountdown() {
        // The state is set before pause(), so any code reacting to the pause sees PAUSE; the
        // timer's onPause override keeps the remaining time and stops the sound.
        mState = PAUSE
        countTimer!!.pause()
        updateState(mState)
    }

    private fun playCountdown(time: Long) {
        // The full time is shown before the first tick, so the display does not lag by one 100 ms
        // interval.
        requireView().findViewById<LinearLayout>(R.id.default_group).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.countdown_text_view).text = getCountDownText(time)

        mState = PLAY
        updateState(mState)
        // Each start builds a fresh timer from the given total; the remaining time is then kept
        // only through onTick and onPause into saveTime.
        countTimer = showCountTimer(time)
        countTimer!!.start()
    }

    /**
     * Returns to the idle state, with no preset, both wheels at 0, zero durations and the picker
     * group shown again.
     */
    private fun refreshCountdown() {
        requireView().findViewById<TextView>(R.id.default_choose_name_view).visibility =
            View.INVISIBLE
        defaultChooseModel = ""
        requireView().findViewById<LinearLayout>(R.id.default_group).visibility = View.VISIBLE

        minutes = 0
        second = 0
        requireView().findViewById<WheelView>(R.id.minutes_wheel_view).currentItem = 0
        requireView().findViewById<WheelView>(R.id.second_wheel_view).currentItem = 0

        startTime = 0
        saveTime = 0
        mState = STOP
        updateState(mState)
        requireView().findViewById<FrameLayout>(R.id.time_picker_group_2).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.time_picker_group_1).visibility =
            View.INVISIBLE
        // Cancelled last, after the state is already STOP; the timer's onCancel override stops any
        // running sound. The refresh button is only visible in PLAY or PAUSE, and both states are
        // reached only after a timer exists.
        countTimer!!.cancel()
    }

    private fun resumeCountdown() {
        mState = PLAY
        // The timer's onResume override starts the sound again if it is enabled.
        countTimer!!.resume()
        updateState(mState)
    }

    /**
     * Returns a timer that ticks every 100 ms; its callbacks are the only place where saveTime
     * follows the real remaining time, and where the sound starts and stops.
     */
    private fun showCountTimer(time: Long): CountDownTimer {
        return object : CountDownTimer(time, 100L) {
            override fun onTick(millisUntilFinished: Long) {
                super.onTick(millisUntilFinished)
                // Keeping saveTime current is what lets onDestroy save an accurate remaining time.
                saveTime = millisUntilFinished
                if (requireView().findViewById<TextView>(R.id.countdown_text_view) != null) {
                    requireView().findViewById<TextView>(R.id.countdown_text_view).text =
                        getCountDownText(saveTime)
                }
            }

            override fun onPause(millisUntilFinished: Long) {
                super.onPause(millisUntilFinished)
                saveTime = millisUntilFinished
                showRunTimeText(startTime, saveTime)
                // Stopping here ensures that a pause, including the instant pause on restore,
                // silences the running sound.
                if (turnSignal != 0) {
                    soundManager!!.stopSound(turnSignal)
                    turnSignal = 0
                }
            }

            /**
             * Starts the running sound only when sound is on, and keeps its id in turnSignal so
             * pause, cancel, finish and mute can stop it.
             */
            override fun onStart(millisUntilFinished: Long) {
                super.onStart(millisUntilFinished)
                if (isMute) {
                    turnSignal = soundManager!!.playSound(-1)
                }
            }

            override fun onResume(millisUntilFinished: Long) {
                super.onResume(millisUntilFinished)
                if (isMute) {
                    turnSignal = soundManager!!.playSound(-1)
                }
            }

            /**
             * Runs the same stop-and-clear of turnSignal as onPause, so a reset or view teardown
             * leaves no sound running.
             */
            override fun onCancel(millisUntilFinished: Long) {
                super.onCancel(millisUntilFinished)
                if (turnSignal != 0) {
                    soundManager!!.stopSound(turnSignal)
                    turnSignal = 0
                }
            }

            /**
             * Stops the running sound, plays the end sound, and then clears both durations, which
             * onDestroyView and onDestroy will later save as a finished run.
             */
            override fun onFinish() {
                super.onFinish()
                if (turnSignal != 0) {
                    soundManager!!.stopSound(turnSignal)
                }
                turnSignal = 0
                soundManager1!!.playSound(0)
                startTime = 0
                saveTime = 0
                mState = STOP
                updateState(mState)
                // Updates the layout itself, because updateState(STOP) only changes the buttons
                // and not the preset or picker groups.
                binding.defaultGroup.visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.time_picker_group_2).visibility =
                    View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.time_picker_group_1).visibility =
                    View.INVISIBLE
                if (binding.pauseButton != null) {
                    binding.pauseButton.setBackgroundResource(R.drawable.click_watch_pause_image)
                }
            }
        }
    }

    /**
     * 初始化分、秒选择滚轮
     */
    private fun showDatePicker() {
        // Both wheels use the same 00 to 59 list and start at index 0, matching the initial
        // minutes and second of 0.
        requireView().findViewById<WheelView>(R.id.minutes_wheel_view).adapter =
            ArrayWheelAdapter(getMinSen())
        requireView().findViewById<WheelView>(R.id.minutes_wheel_view)
            .setTextColorCenter(resources.getColor(R.color.white))
        requireView().findViewById<WheelView>(R.id.minutes_wheel_view)
            .setTextColorOut(resources.getColor(R.color.gray)) //未选中文本颜色
        requireView().findViewById<WheelView>(R.id.minutes_wheel_view).currentItem = 0
        requireView().findViewById<WheelView>(R.id.minutes_wheel_view).setOnItemSelectedListener(
            object : OnItemSelectedListener {
                // Any manual wheel change clears the preset name, since the time no longer matches
                // a preset; the index is stored directly as the value.
                override fun onItemSelected(i: Int) {
                    //点击修改后，恢复默认
                    defaultChooseModel = ""
                    requireView().findViewById<TextView>(R.id.default_choose_name_view).visibility =
                        View.INVISIBLE
                    minutes = i
                }
            }
        )

        requireView().findViewById<WheelView>(R.id.second_wheel_view).adapter =
            ArrayWheelAdapter(getMinSen())
        requireView().findViewById<WheelView>(R.id.second_wheel_view)
            .setTextColorCenter(resources.getColor(R.color.white))
        requireView().findViewById<WheelView>(R.id.second_wheel_view)
            .setTextColorOut(resources.getColor(R.color.gray))
        requireView().findViewById<WheelView>(R.id.second_wheel_view).currentItem = 0
        requireView().findViewById<WheelView>(R.id.second_wheel_view).setOnItemSelectedListener(
            object : OnItemSelectedListener {
                override fun onItemSelected(i: Int) {
                    //点击修改后，恢复默认
                    defaultChooseModel = ""
                    requireView().findViewById<TextView>(R.id.default_choose_name_view).visibility =
                        View.INVISIBLE
                    second = i
                }
            }
        )
    }

    private fun showRunTimeText(start: Long, remainTime: Long) {
        val diff: Long = ((start / 1000) - (remainTime / 1000)) % 3600
        val minute: Long = diff / 60
        val second: Long = diff % 60
        val hour1: Long = remainTime / (1000 * 60 * 60)
        val minute1: Long = (remainTime % (1000 * 60 * 60)) / (1000 * 60)
        val second1: Long = (remainTime % (1000 * 60 * 60)) % (1000 * 60) / 1000
    }

    /**
     * Changes only the button and label visibility and the pause-button image; only PLAY also
     * swaps the picker groups, so the STOP and PAUSE callers set those groups themselves.
     */
    private fun updateState(state: Int) {
        when (state) {
            STOP -> {//未启动状态
                //暂停按钮消失，播放按钮出现
                binding.playButton.visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.play_button_label).visibility = View.VISIBLE
                binding.pauseButton.visibility = View.GONE
                requireView().findViewById<View>(R.id.pause_button_label).visibility = View.GONE
                binding.refreshButton.visibility = View.GONE
                requireView().findViewById<View>(R.id.refresh_button_label).visibility = View.GONE
                binding.muteButton.visibility = View.GONE
                requireView().findViewById<View>(R.id.mute_button_label).visibility = View.GONE
            }

            PLAY -> {//正在运行中
                binding.playButton.visibility = View.GONE
                requireView().findViewById<View>(R.id.play_button_label).visibility = View.GONE
                binding.pauseButton.visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.pause_button_label).visibility = View.VISIBLE
                binding.refreshButton.visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.refresh_button_label).visibility = View.VISIBLE
                binding.muteButton.visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.mute_button_label).visibility = View.VISIBLE

                //切换
                requireView().findViewById<FrameLayout>(R.id.time_picker_group_2).visibility =
                    View.INVISIBLE
                requireView().findViewById<FrameLayout>(R.id.time_picker_group_1).visibility =
                    View.VISIBLE

                // While running, the pause button shows the play image, and it shows the pause
                // image in PAUSE and after finishing; the button's icon reflects the action it
                // will perform.
                binding.pauseButton.setBackgroundResource(R.drawable.click_watch_play_image)
            }

            PAUSE -> {//暂停中
                binding.playButton.visibility = View.GONE
                requireView().findViewById<View>(R.id.play_button_label).visibility = View.GONE
                binding.pauseButton.visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.pause_button_label).visibility = View.VISIBLE
                binding.refreshButton.visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.refresh_button_label).visibility = View.VISIBLE
                binding.muteButton.visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.mute_button_label).visibility = View.VISIBLE

                binding.pauseButton.setBackgroundResource(R.drawable.click_watch_pause_image)
            }
        }
    }

    /**
     * Closes whichever side drawer is open.
     */
    fun closeDrawer() {
        requireView().findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
    }

    /**
     * True if either the left or the right drawer is open.
     */
    fun isDrawerOpen(): Boolean {
        return requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
            .isDrawerOpen(Gravity.LEFT) || requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
            .isDrawerOpen(Gravity.RIGHT)
    }

    override fun onClick(v: View?) {
        // Starts only when the picked total is above zero; getStartTime runs twice here, and both
        // calls give the same value.
        if (v == requireView().findViewById<ImageView>(R.id.play_button)) {
            if (getStartTime() > 0) {
                playCountdown(getStartTime())
            }
        } else if (v == requireView().findViewById<ImageView>(R.id.pause_button)) {
            // The same button toggles between pause and resume; in STOP it is hidden, and a click
            // there would do nothing.
            if (mState == PLAY) {
                pauseCountdown()
            } else if (mState == PAUSE) {
                resumeCountdown()
            }
        } else if (v == requireView().findViewById<ImageView>(R.id.refresh_button)) {
            refreshCountdown()
        } else if (v == requireView().findViewById<ImageView>(R.id.mute_button)) {
            // Turning sound off stops the running sound at once. Turning it on starts the sound
            // only while a countdown is running and none is already playing, so pausing or
            // stopping never begins sound.
            if (isMute) {
                if (turnSignal != 0) {
                    soundManager!!.stopSound(turnSignal)
                    turnSignal = 0
                }
                requireView().findViewById<ImageView>(R.id.mute_button)
                    .setBackgroundResource(R.drawable.click_sound_mute_image)
                isMute = false
            } else {
                if (mState == PLAY) {
                    if (turnSignal == 0) {
                        turnSignal = soundManager!!.playSound(-1)
                    }
                }
                requireView().findViewById<ImageView>(R.id.mute_button)
                    .setBackgroundResource(R.drawable.click_sound_open_image)
                isMute = true
            }
        } else if (v == requireView().findViewById<ImageView>(R.id.default_view_1)) {
            requireView().findViewById<TextView>(R.id.default_choose_name_view).visibility =
                View.VISIBLE
            // Each preset sets the label, the saved preset name, the minutes and second fields and
            // both wheel positions; because wheel index equals value, currentItem is set to the
            // minute count directly.
            requireView().findViewById<TextView>(R.id.default_choose_name_view).text = "刷牙"
            defaultChooseModel = "刷牙"
            minutes = 2
            second = 0
            requireView().findViewById<WheelView>(R.id.minutes_wheel_view).currentItem = 2
            requireView().findViewById<WheelView>(R.id.second_wheel_view).currentItem = 0
        } else if (v == requireView().findViewById<ImageView>(R.id.default_view_2)) {
            requireView().findViewById<TextView>(R.id.default_choose_name_view).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.default_choose_name_view).text = "洗手"
            defaultChooseModel = "洗手"
            minutes = 2
            second = 0
            requireView().findViewById<WheelView>(R.id.minutes_wheel_view).currentItem = 2
            requireView().findViewById<WheelView>(R.id.second_wheel_view).currentItem = 0
        } else if (v == requireView().findViewById<ImageView>(R.id.default_view_3)) {
            requireView().findViewById<TextView>(R.id.default_choose_name_view).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.default_choose_name_view).text = "泡面"
            defaultChooseModel = "泡面"
            minutes = 5
            second = 0
            requireView().findViewById<WheelView>(R.id.minutes_wheel_view).currentItem = 5
            requireView().findViewById<WheelView>(R.id.second_wheel_view).currentItem = 0
        } else if (v == requireView().findViewById<ImageView>(R.id.default_view_4)) {
            requireView().findViewById<TextView>(R.id.default_choose_name_view).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.default_choose_name_view).text = "蒸蛋"
            defaultChooseModel = "蒸蛋"
            minutes = 10
            second = 0
            requireView().findViewById<WheelView>(R.id.minutes_wheel_view).currentItem = 10
            requireView().findViewById<WheelView>(R.id.second_wheel_view).currentItem = 0
        } else if (v == requireView().findViewById<ImageView>(R.id.default_view_5)) {
            requireView().findViewById<TextView>(R.id.default_choose_name_view).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.default_choose_name_view).text = "面膜"
            defaultChooseModel = "面膜"
            minutes = 15
            second = 0
            requireView().findViewById<WheelView>(R.id.minutes_wheel_view).currentItem = 15
            requireView().findViewById<WheelView>(R.id.second_wheel_view).currentItem = 0
        }
    }

    /**
     * Shared by both drawer ad fragments: the more button shows the same popup used by the
     * toolbar, and the back button closes the drawers.
     */
    private val onTopItemClickListener: OtherADFragment.OnTopItemClickListener =
        object : OtherADFragment.OnTopItemClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.ad_more_button -> {
                        //显示更多选择按钮
                        popupWindow!!.showAsDropDown(view)
                    }

                    R.id.ad_back_button -> {
                        requireView().findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
                    }
                }
            }
        }
}
