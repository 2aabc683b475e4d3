/*
 * Runs a stopwatch screen: a start button cycles between stopped, running and paused, a second
 * button records laps while running and otherwise resets, and a third turns on or off a sound that
 * plays while the watch runs. Elapsed milliseconds come from CountTimer ticks plus an offset
 * restored from DataShare, and each tick rewrites the text as minutes, seconds and hundredths.
 * Laps are kept in a list shown through StopWatchAdapter, saved to DataShare as delimited text
 * when the view is destroyed, and parsed back in onViewCreated. onViewCreated must run before any
 * button handler or onDestroyView, since it creates the timer, sound manager and adapter they
 * dereference with !!.
 */
package com.lemon.clock.ui.stopwatch

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lemon.clock.ui.ad.OtherADFragment
import com.lemon.clock.utils.SoundManager
import com.lemon.clock.utils.ViewUtils
import com.lemon.clock.weight.MiWatchView
import com.lemon.clock.weight.MorePopupWindow
import dev.calnotia.android.toolbox.timer.CountTimer
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentWatchBinding
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.DataShare

class WatchFragment : Fragment(){
    companion object {
        private const val DATA_TIME_KEY = "data_time" // 其它数据共享的key
        private const val DATA_STATE_KEY = "data_state" // 其它数据共享的key
        private const val DATA_START_TIME_KEY = "data_start_time" // 其它数据共享的key

        /**
         * Values of state; the start button's when block moves STOP to PLAY, PLAY to PAUSE and
         * PAUSE back to PLAY.
         */
        private const val STOP = 0 // 停止
        private const val PLAY = 1 // 播放
        private const val PAUSE = 2 // 暂停
    }

    lateinit var binding: FragmentWatchBinding
    private var state = 0
    private var countTimer: CountTimer? = null
    /**
     * Holds the latest elapsed time in milliseconds, rewritten on every tick and saved to
     * DataShare, not the moment the watch started.
     */
    private var startTime = 0L
    /**
     * Offset added to each tick's value so a restored time continues from where it was saved; it
     * is set only when the view is created and on reset.
     */
    private var intervalTime = 0L
    /**
     * Stream id returned by playSound; 0 means no sound is playing, and the handlers test for 0 to
     * decide whether stopSound is needed.
     */
    private var turnSignal = 0
    private var stopWatchers = ArrayList<StopWatch>()
    private var soundManager: SoundManager? = null
    private var stopWatchAdapter: StopWatchAdapter? = null
    // true 时计时过程中播放音效
    private var isMute = true
    private var leftADFragment: OtherADFragment? = null
    private var rightADFragment: OtherADFragment? = null
    private var popupWindow: MorePopupWindow? = null

    fun closeDrawer() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWatchBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The second pair of writes replaces the first, so a running or paused watch is stored as STOP
     * with its elapsed time kept, while a stopped watch is stored with time 0; the next view then
     * shows the kept time and a start continues from it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        DataShare.putValue(DATA_STATE_KEY,state)
        DataShare.putValue(DATA_START_TIME_KEY,startTime)
        if (state == PLAY || state == PAUSE) {
            state = STOP
        } else {
            startTime = 0L
        }
        DataShare.putValue(DATA_START_TIME_KEY,startTime)
        DataShare.putValue(DATA_STATE_KEY,state)
        saveStopWatchers()
        countTimer!!.cancel()
        soundManager!!.releaseSound()
        // Reset so the next view begins with no active stream and sound enabled.
        turnSignal = 0
        isMute = true
    }

    /**
     * Each lap becomes "label,millis;", so laps 00:05.20 and 01:02.03 give
     * "00:05.20,5200;01:02.03,62030;"; with no laps an empty string is stored, which clears any
     * earlier list.
     */
    private fun saveStopWatchers(){
        var time = ""
        if (stopWatchers.size > 0) {
            for (stopWatch in stopWatchers) {
                time += stopWatch.time + "," + stopWatch.timeValue + ";"
            }
        }
        DataShare.putValue(DATA_TIME_KEY,time)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // measureView goes through requireView, which works here because the view already exists.
        measureView()
        soundManager = SoundManager()
        soundManager!!.init(requireActivity())
        soundManager!!.loadSoundResource(R.raw.stopwatch_play_music_3)

        // 从DATA_START_TIME_KEY中读取上次保存的计时
        startTime = DataShare.getValue(DATA_START_TIME_KEY,0L)
        // Starting the offset at the saved time makes the first tick continue from it instead of
        // from zero.
        intervalTime = startTime

        // Cleared before loading so a reused fragment instance does not keep laps from an earlier
        // view alongside the parsed ones.
        stopWatchers.clear()
        addStopWatchers()


        popupWindow = MorePopupWindow(requireActivity())
        popupWindow!!.setModuleInvisible(1)
        binding.apply {
            popupWindow!!.setOnMenuItemClickListener(object :MorePopupWindow.OnMenuItemClickListener{
                override fun onItemClick(view: View) {

                }
            })
            backView.setOnClickListener {
                requireActivity().setResult(1001)
                requireActivity().finish()
            }
            updateTimeTextView(startTime)
            stopWatchAdapter = StopWatchAdapter()
            recyclerView.adapter = stopWatchAdapter
            recyclerView.layoutManager = LinearLayoutManager(activity)
            stopWatchAdapter!!.submitData(stopWatchers)
            // onTick receives the timer's elapsed value; adding intervalTime gives the total that
            // is both displayed and kept in startTime for laps and saving.
            countTimer = object : CountTimer(100) {

                override fun onTick(millisFly: Long) {
                    val millis = millisFly + intervalTime
                    startTime = millis
                    updateTimeTextView(millis)
                }
            }

            startView.setOnClickListener {
                when (state) {

                    STOP -> {
                        // isMute true means sound is enabled, so the sound starts only then and
                        // its stream id is kept for stopping later.
                        if (isMute) {
                            turnSignal = soundManager!!.playSound(-1)
                        }
                        countTimer!!.start()
                        startWatch()
                        state = PLAY
                    }

                    PLAY -> {
                        // Only stop a stream that was actually started; turnSignal stays 0 when
                        // sound was off.
                        if (turnSignal != 0) {
                            soundManager!!.stopSound(turnSignal)
                            turnSignal = 0
                        }
                        countTimer!!.pause()
                        pauseWatch()
                        state = PAUSE
                    }

                    PAUSE -> {
                        if (isMute) {
                            turnSignal = soundManager!!.playSound(-1)
                        }
                        countTimer!!.resume()
                        startWatch()
                        state = PLAY
                    }

                }

            }

            // While running, a lap captures the text currently shown with the matching millisecond
            // value; in STOP or PAUSE the button instead cancels the timer and clears time, offset
            // and laps.
            refreshView.setOnClickListener {
                if (state == PLAY) {
                    val stopWatch =
                        StopWatch(
                            binding.stopwatchTextView.text.toString(),
                            startTime
                        )
                    stopWatchers.add(stopWatch)
                    stopWatchAdapter!!.submitData(stopWatchers)
                } else {
                    countTimer!!.cancel()
                    binding.stopwatchTextView.text =
                        "00:00.00"
                    state = STOP
                    startTime = 0L
                    intervalTime = startTime
                    stopWatchers.clear()
                    stopWatchAdapter!!.submitData(stopWatchers)
                    refreshWatch()
                }
            }

            // Turning sound off stops any active stream; turning it on calls muteSound, which
            // starts a stream only while running and when none is active.
            muteButton.setOnClickListener {
                if (isMute) {
                    if (turnSignal != 0) {
                        soundManager!!.stopSound(turnSignal)
                        turnSignal = 0
                    }
                    muteButton.setBackgroundResource(R.drawable.click_sound_mute_image)
                    isMute = false
                } else {
                    muteSound()
                    muteButton.setBackgroundResource(R.drawable.click_sound_open_image)
                    isMute = true
                }
            }

            moreButton.setOnClickListener{
                popupWindow!!.showAsDropDown(moreButton)
            }
        }

        // The banner container is hidden on a load error or when the ad is closed, so no empty
        // space remains.
        AdManager.getInstance().showBannerAd(requireActivity(), requireView().findViewById<LinearLayout>(R.id.ad_container),
            "YOUR_BANNER_AD_ID", object :
                AdListener() {
                override fun adClick() {

                }

                override fun adShow() {

                }

                override fun adError(error: String) {
                    requireView().findViewById<LinearLayout>(R.id.ad_container).visibility = View.GONE
                }

                override fun adClose() {
                    requireView().findViewById<LinearLayout>(R.id.ad_container).visibility = View.GONE
                }
            })
    }

    /**
     * Reverses saveStopWatchers: splitting on ";" leaves an empty last piece from the trailing
     * separator, which the isEmpty check skips; each other piece needs a label, a comma and a
     * number, or the indexing or toLong throws.
     */
    private fun addStopWatchers(){
        val timeValue = DataShare.getStringValue(DATA_TIME_KEY)
        if (!TextUtils.isEmpty(timeValue)) {
            val timeArr = timeValue.split(";")
            for (time in timeArr) {
                if (!TextUtils.isEmpty(time)) {
                    val timeInnerArr = time.split(",")
                    stopWatchers.add(StopWatch(timeInnerArr[0], timeInnerArr[1].toLong()))
                }
            }
        }
    }

    /**
     * Pads to two digits, e.g. 5 gives "05" and 42 gives "42"; larger values are not cut, so 123
     * gives "123".
     */
    private fun getTimeString(num: Long): String {
        return if (num < 10) {
            "0$num"
        } else {
            num.toString()
        }
    }

    /**
     * The clock group becomes a square of half the screen width minus 20, and the three buttons
     * squares of one sixth; a width of 1080 gives 520 and 180.
     */
    private fun measureView() {
        var params: ViewGroup.LayoutParams = requireView().findViewById<FrameLayout>(R.id.mi_clock_group).layoutParams
        params.width = ViewUtils.getMaxWidth(requireContext())/2 - 20
        params.height = params.width
        requireView().findViewById<FrameLayout>(R.id.mi_clock_group).layoutParams = params

        params = requireView().findViewById<ImageView>(R.id.start_view).layoutParams
        params.width = ViewUtils.getMaxWidth(requireContext()) * 1 / 6
        params.height = params.width
        requireView().findViewById<ImageView>(R.id.start_view).layoutParams = params


        params = requireView().findViewById<ImageView>(R.id.refresh_view).layoutParams
        params.width = ViewUtils.getMaxWidth(requireContext()) * 1 / 6
        params.height = params.width
        requireView().findViewById<ImageView>(R.id.refresh_view).layoutParams = params

        params = requireView().findViewById<ImageView>(R.id.mute_button).layoutParams
        params.width = ViewUtils.getMaxWidth(requireContext()) * 1 / 6
        params.height = params.width
        requireView().findViewById<ImageView>(R.id.mute_button).layoutParams = params
    }

    /**
     * Hundredths come from the remainder: 75430 ms gives millisec 43 and seconds 75, then minute 1
     * and second 15, shown as "01:15.43"; under a minute, 5200 ms gives "00:05.20". Minutes do not
     * wrap, so one hour shows "60:00.00".
     */
    internal fun updateTimeTextView(millis: Long) {
        val millisec = millis % 1000 / 10
        val seconds: Long = millis / 1000
        if (seconds < 60){
            val text = "00" + ":" + "${getTimeString(seconds)}" + "." + "${getTimeString(millisec)}"
            requireView().findViewById<TextView>(R.id.stopwatch_text_view).text = text
        }else {
            val minute = seconds / 60
            val second = seconds % 60
            val text = getTimeString(minute) + ":" + "${getTimeString(second)}" + "." + "${getTimeString(millisec)}"
            requireView().findViewById<TextView>(R.id.stopwatch_text_view).text = text
        }
    }

    /**
     * Starts the sound only while running and only if no stream is already active, so repeated
     * calls do not stack streams.
     */
    internal fun muteSound() {
        if (state != PLAY) {
            return
        }
        if (turnSignal == 0) {
            turnSignal = soundManager!!.playSound(-1)
        }
    }

    /**
     * Called after a reset: sets the dial back, zeroes the text and uses the same button images as
     * pauseWatch.
     */
    internal fun refreshWatch() {
        requireView().findViewById<MiWatchView>(R.id.miwatch_view).refreshClock()
        requireView().findViewById<ImageView>(R.id.start_view).setBackgroundResource(R.drawable.click_watch_pause_image)
        requireView().findViewById<ImageView>(R.id.refresh_view).setBackgroundResource(R.drawable.click_watch_refresh_image)
        requireView().findViewById<TextView>(R.id.stopwatch_text_view).text = "00:00.00"
    }

    /**
     * Starts the dial animation and switches both buttons to their running images; pauseWatch
     * below undoes the images.
     */
    private fun startWatch() {
        requireView().findViewById<MiWatchView>(R.id.miwatch_view).startClock()
        requireView().findViewById<ImageView>(R.id.start_view).setBackgroundResource(R.drawable.click_watch_play_image)
        requireView().findViewById<ImageView>(R.id.refresh_view).setBackgroundResource(R.drawable.click_watch_start_image)
    }

    private fun pauseWatch() {
        requireView().findViewById<MiWatchView>(R.id.miwatch_view).pauseClock()
        requireView().findViewById<ImageView>(R.id.start_view).setBackgroundResource(R.drawable.click_watch_pause_image)
        requireView().findViewById<ImageView>(R.id.refresh_view).setBackgroundResource(R.drawable.click_watch_refresh_image)
    }
}
