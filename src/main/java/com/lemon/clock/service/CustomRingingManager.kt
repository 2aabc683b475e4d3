/*
 * Plays alarm and reminder sounds through one shared MediaPlayer, drives vibration, and speaks
 * reminder text with a TextToSpeech engine that is rebuilt for every request. Callers reach one
 * instance through getInstance. Each play method releases the previous player, builds a new one,
 * sets a bundled asset or a given URI as its source, and prepares it asynchronously; the prepared
 * callback then starts playback. isRingingType records which sound owns the player so that
 * lower-ranked requests can be refused, and the listeners reset it to 0 when playback ends or
 * fails. The speak methods use isSpeakType the same way, and they alternate text and silent gaps
 * through utterance callbacks until a repeat count is reached or stopSpeech runs.
 */
package com.lemon.clock.service

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Vibrator
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.lemon.clock.utils.SpeakUtils
import ej.tallalio.easyclock.DataShare
import java.io.IOException
import java.util.Locale

/**
 * Keeps no reference to the constructor's context; every method that needs one takes its own
 * Context argument.
 */
class CustomRingingManager(context: Context) {
    /**
     * The one player shared by all three ring methods. Each method replaces it, so only one sound
     * plays at a time.
     */
    private var mediaPlayer: MediaPlayer? = null

    private var speakSpeed = 1.0f

    /**
     * Shared by both speak overloads, speakTry and stopSpeech. Each speaking call shuts down and
     * clears the previous engine before it creates a new one. The init callback skips speaking if
     * this field has been cleared before initialisation finishes.
     */
    internal var textToSpeech: TextToSpeech? = null

    /**
     * 0 when idle, otherwise one of the companion constants. An alarm outranks a normal remind,
     * which outranks an hour remind. A play call returns without doing anything when a
     * higher-ranked type is set.
     */
    var isRingingType = 0

    /**
     * Type of the speech in progress, 0 when none. It is reset to 0 when repetition finishes, on
     * stopSpeech, or when engine setup throws.
     */
    var isSpeakType = 0

    companion object {

        private var systemRingingManager: CustomRingingManager? = null

        const val ALARM_RINGING_TYPE = 1

        const val NORMAL_REMIND_RINGING_TYPE = 2

        const val HOUR_REMIND_RINGING_TYPE = 3

        /**
         * Creates the single instance lazily with double-checked locking. Only the first call's
         * context reaches the constructor; the argument of every later call is ignored.
         */
        fun getInstance(context: Context): CustomRingingManager {
            if (systemRingingManager == null) {
                synchronized(CustomRingingManager::class) {
                    if (systemRingingManager == null) {
                        systemRingingManager = CustomRingingManager(context)
                    }
                }
            }
            return systemRingingManager!!
        }

    }

    /**
     * Any existing player is stopped and released. If stop throws, the catch still
     * releases the player and clears the field.
     */
    private fun stopMediaPlayer(){
        try {
            if (mediaPlayer != null)
            {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            Log.e("777777", "stopRing e=" + e.message)
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     *  闹钟响铃
     */
    fun playAlarmRing(context: Context, url: String) {
        // Set before anything else so that a remind request arriving meanwhile is refused. An
        // alarm always takes over whatever is playing.
        isRingingType = ALARM_RINGING_TYPE
        // Releases the previous player, including a reminder being interrupted, before a fresh one
        // is built; players are never reused.
        stopMediaPlayer()
        try {
            mediaPlayer = MediaPlayer()
            //监听MediaPlayer加载错误
            mediaPlayer?.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
                    Toast.makeText(context, "hourRemind error what:$what...extra:$extra", Toast.LENGTH_SHORT).show()
                    stopMediaPlayer()
                    isRingingType = 0
                    return false
                }
            })

            //监听MediaPlayer是否加载成功
            mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                // Playback starts only here, after prepareAsync finishes, so the caller's thread
                // is not blocked while the source loads.
                override fun onPrepared(mp: MediaPlayer) {
                    Log.e("777777", "Alarm mPlayer onPrepared")
                    mediaPlayer?.start()
                }
            })

            // Because this player loops, it restarts instead of completing, so the alarm keeps
            // ringing until stopRing or an error.
            mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer) {
                    Log.e("777777", "Alarm mPlayer OnCompletion")
                    stopMediaPlayer()
                    isRingingType = 0
                }
            })

            val assetFileDescriptor: AssetFileDescriptor = context.assets.openFd("circle_remind.wav")

            val mPlayer = mediaPlayer
            // An empty url plays the bundled circle_remind.wav from assets; otherwise url is
            // parsed into a Uri and read through the context.
            if (!TextUtils.isEmpty(url) && mPlayer != null) {
                mPlayer.setDataSource(context, Uri.parse(url))
            } else {
                mediaPlayer?.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
            }
            // USAGE_ALARM plays the sound as an alarm, so it follows alarm volume rather than
            // media volume.
            mediaPlayer?.setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build())
            mediaPlayer?.isLooping = true
            // Preparation is asynchronous, and the prepared listener above starts playback.
            // setVolume then sets both channels of the new player to full.
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setVolume(1f, 1f)
        } catch (e: IOException) {
            // Only IOException from openFd or setDataSource is caught. The type is cleared so that
            // later reminders are not blocked.
            isRingingType = 0
            e.printStackTrace()
        }

    }

    fun playHourRemindRing(context: Context, halfRemind: Boolean, shakeRemind: Boolean) {
        // Refused while an alarm or a normal reminder owns the player. A new hour reminder
        // replaces an older one.
        if (isRingingType == ALARM_RINGING_TYPE || isRingingType == NORMAL_REMIND_RINGING_TYPE) {
            return
        }
        isRingingType = HOUR_REMIND_RINGING_TYPE
        stopMediaPlayer()
        try {
            mediaPlayer = MediaPlayer()
            //监听MediaPlayer加载错误
            mediaPlayer?.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
                    Toast.makeText(context, "hourRemind error what:$what...extra:$extra", Toast.LENGTH_SHORT).show()
                    stopMediaPlayer()
                    isRingingType = 0
                    return false
                }
            })

            //监听MediaPlayer是否加载成功
            mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer) {
                    Log.e("111111", "hourRemind mPlayer onPrepared")
                    mediaPlayer?.start()
                }
            })

            mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer) {
                    isRingingType = 0
                    stopMediaPlayer()
                }
            })

            var assetFileDescriptor: AssetFileDescriptor

            val assetManager = context.assets

            // halfRemind takes precedence over shakeRemind; for example, with both true the
            // half-hour clip plays.
            assetFileDescriptor = if (halfRemind) {
                assetManager.openFd("half_hour_remind_audio.mp3")
            } else if (shakeRemind) {
                assetManager.openFd("shake_remind_audio.ogg")
            } else {
                assetManager.openFd("hour_remind_audio.mp3")
            }

            mediaPlayer?.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)

            mediaPlayer?.setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build())
            // Plays once, so the completion listener above frees the player and clears the type,
            // which lets the next reminder play.
            mediaPlayer?.isLooping = false
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setVolume(1f, 1f)
        } catch (e: IOException) {
            isRingingType = 0
            e.printStackTrace()
        }

    }

    fun playNormalRemindRing(context: Context, url: String) {
        // Only an alarm blocks a normal reminder. A normal reminder replaces an hour reminder or
        // an earlier normal reminder.
        if (isRingingType == ALARM_RINGING_TYPE) {
            return
        }
        isRingingType = NORMAL_REMIND_RINGING_TYPE
        stopMediaPlayer()
        try {
            mediaPlayer = MediaPlayer()
            //监听MediaPlayer加载错误
            mediaPlayer?.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
                    Toast.makeText(context, "hourRemind error what:$what...extra:$extra", Toast.LENGTH_SHORT).show()
                    stopMediaPlayer()
                    isRingingType = 0
                    return false
                }
            })

            //监听MediaPlayer是否加载成功
            mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer) {
                    Log.e("777777", "NormalRemind mPlayer onPrepared")
                    mediaPlayer?.start()
                }
            })

            mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer) {
                    Log.e("777777", "NormalRemind mPlayer OnCompletion")
                    stopMediaPlayer()
                    isRingingType = 0
                }
            })

            val assetFileDescriptor: AssetFileDescriptor = context.assets.openFd("circle_remind.wav")
            val mPlayer = mediaPlayer
            // Same source choice as the alarm: an empty url falls back to the bundled clip.
            if (!TextUtils.isEmpty(url) && mPlayer != null) {
                mPlayer.setDataSource(context, Uri.parse(url))
            } else {
                mediaPlayer?.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
            }

            mediaPlayer?.setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build())
            mediaPlayer?.isLooping = false
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setVolume(1f, 1f)
        } catch (e: IOException) {
            Log.e("777777", "playNormalRemindRing e=" + e.message)
            isRingingType = 0
            e.printStackTrace()
        }

    }

    fun playVibrate(context: Context) {
        // The pattern is an off time then an on time in ms: wait 500, vibrate 500. Repeat index 0
        // restarts the pattern again and again until stopVibrate cancels it.
        val pattern = longArrayOf(500, 500)
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(pattern, 0)
    }

    fun playVibrateOnce(context: Context) {
        // Waits 500 ms, then vibrates 1500 ms; repeat index -1 plays the pattern a single time.
        val pattern = longArrayOf(500, 1500)
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(pattern, -1)
    }

    fun speak(context: Context, type: Int, text: String, repeat: Int) {
        // Priority gate on isSpeakType: while type 1 is speaking, only another type 1 gets
        // through, and type 3 is also refused while type 2 is speaking.
        if (type != 1 && isSpeakType == 1) {
            return
        }

        if (type == 2 && isSpeakType == 1) {
            return
        }

        if (type == 3 && (isSpeakType == 1 || isSpeakType == 2)) {
            return
        }

        // Claimed before the engine initialises, so requests made during initialisation already
        // see the new type.
        this.isSpeakType = type
        // Counts readings queued. The post-increment passes the old value as the utterance id, so
        // the first reading is id 0 and the counter becomes 1.
        var repeatLimit = 0
        try {
            if (textToSpeech != null) {
                textToSpeech?.stop()
                textToSpeech?.shutdown()
                textToSpeech = null
            }
        } catch (e: Exception) {

        }

        // Engine construction is asynchronous, and nothing is spoken until onInit reports SUCCESS.
        // Configuration and the first reading both happen inside that callback.
        textToSpeech = TextToSpeech(
            context,
            object : TextToSpeech.OnInitListener {
                override fun onInit(status: Int) {
                    if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                        try {
                            textToSpeech?.language = Locale.CHINA
                            textToSpeech?.setPitch(1.0f)
                            textToSpeech?.setAudioAttributes(
                                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                            )
                            // The speech rate comes from the stored speak_speed_value setting and
                            // defaults to 1.0.
                            val speed = DataShare.getValue("speak_speed_value", 1.0f)
                            textToSpeech?.setSpeechRate(speed)
                            textToSpeech?.setOnUtteranceProgressListener(object :
                                UtteranceProgressListener() {
                                override fun onStart(utteranceId: String?) {

                                }

                                override fun onDone(utteranceId: String?) {
                                    // Traced for repeat = 1: after id 0 the counter is 1, which is
                                    // not above 1, so a 2000 ms silence with id "mute" is queued.
                                    // Its onDone speaks id 1 and the counter becomes 2. After that
                                    // reading, 2 > 1 ends the session. The text is spoken repeat +
                                    // 1 times, and a negative repeat never stops on its own.
                                    if (repeat > -1 && repeatLimit > repeat) {
                                        textToSpeech?.stop()
                                        textToSpeech?.shutdown()
                                        textToSpeech = null
                                        isSpeakType = 0
                                    } else {
                                        // Readings alternate: a finished text is followed by a
                                        // silent gap, and a finished gap by the text again.
                                        // QUEUE_FLUSH makes each item replace anything still
                                        // queued.
                                        if (utteranceId != "mute") {
                                            textToSpeech?.playSilentUtterance(
                                                2000,
                                                TextToSpeech.QUEUE_FLUSH,
                                                "mute"
                                            )
                                        } else {
                                            textToSpeech?.speak(
                                                text,
                                                TextToSpeech.QUEUE_FLUSH,
                                                null,
                                                repeatLimit++.toString()
                                            )
                                        }
                                    }
                                }

                                override fun onError(utteranceId: String?) {
                                    textToSpeech?.stop()
                                    textToSpeech?.shutdown()
                                }
                            })
                            textToSpeech?.speak(
                                text,
                                TextToSpeech.QUEUE_FLUSH,
                                null,
                                repeatLimit++.toString()
                            )
                        } catch (e: Exception) {
                            // A failure during configuration releases the speech claim so that
                            // later requests are not refused.
                            isSpeakType = 0
                        }
                    }
                }
            })
    }

    fun speakTry(context: Context, speed: Float, speechStatusListener: OnSpeechStatusListener) {
        // Previews the speech settings. It reads the sample text at the given speed instead of the
        // stored rate, and it does not touch isSpeakType.
        val text = SpeakUtils.getSpeakTryText()
        val repeat = 0
        var repeatTimes = repeat
        try {
            if (textToSpeech != null) {
                textToSpeech?.stop()
                textToSpeech?.shutdown()
                textToSpeech = null
            }
        } catch (e: Exception) {

        }

        textToSpeech = TextToSpeech(
            context,
            object : TextToSpeech.OnInitListener {
                override fun onInit(status: Int) {
                    if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                        try {
                            textToSpeech?.language = Locale.CHINA
                            textToSpeech?.setPitch(1.0f)
                            textToSpeech?.setAudioAttributes(
                                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                            )
                            textToSpeech?.setSpeechRate(speed)
                            textToSpeech?.setOnUtteranceProgressListener(object :
                                UtteranceProgressListener() {
                                override fun onStart(utteranceId: String?) {

                                }

                                override fun onDone(utteranceId: String?) {
                                    // With repeat fixed at 0, the first onDone already sees
                                    // repeatTimes 1 > 0. The engine is therefore shut down, and
                                    // the listener is notified, after a single reading.
                                    if (repeat > -1 && repeatTimes > repeat) {
                                        textToSpeech?.stop()
                                        textToSpeech?.shutdown()
                                        textToSpeech = null
                                        speechStatusListener.onDone()
                                    } else {
                                        if (utteranceId != "mute") {
                                            textToSpeech?.playSilentUtterance(
                                                5000,
                                                TextToSpeech.QUEUE_FLUSH,
                                                "mute"
                                            )
                                        } else {
                                            textToSpeech?.speak(
                                                text,
                                                TextToSpeech.QUEUE_FLUSH,
                                                null,
                                                repeatTimes++.toString()
                                            )
                                        }
                                    }
                                }

                                override fun onError(utteranceId: String?) {
                                    textToSpeech?.stop()
                                    textToSpeech?.shutdown()
                                }
                            })
                            textToSpeech?.speak(
                                text,
                                TextToSpeech.QUEUE_FLUSH,
                                null,
                                repeatTimes++.toString()
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            })
    }

    /**
     * Public stop for ringing. It releases the player the same way as stopMediaPlayer, then always
     * clears isRingingType so that any ring type can start next.
     */
    fun stopRing() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            Log.e("777777", "stopRing e=" + e.message)
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        isRingingType = 0
    }

    fun stopSpeech() {
        // The claim is cleared first, so a new request is accepted even when no engine exists.
        isSpeakType = 0
        if (textToSpeech != null) {
            textToSpeech?.stop()
            textToSpeech?.shutdown()
            textToSpeech = null
        }
    }

    /**
     * Cancels vibration started by either vibrate method.
     */
    fun stopVibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.cancel()
    }

    fun speak(
        context: Context,
        type: Int,
        text: String,
        repeatTimes: Int,
        betweenTime: Int
    ) {
        if (type != 1 && isSpeakType == 1) {
            return
        }

        if (type == 2 && isSpeakType == 1) {
            return
        }

        if (type == 3 && (isSpeakType == 1 || isSpeakType == 2)) {
            return
        }

        // Same priority gate and engine rebuild as the four-argument speak. This overload maps its
        // repeat setting and its gap setting through the lookup helpers below.
        this.isSpeakType = type
        var utteranceIndex = 0
        var times: Int
        try {
            if (textToSpeech != null) {
                textToSpeech?.stop()
                textToSpeech?.shutdown()
                textToSpeech = null
            }
        } catch (e: Exception) {

        }

        // Type 1 uses the stepped repeat table; for example, setting 2 gives 5, so the text is
        // spoken 6 times. Other types use the setting itself from 0 to 5. Settings out of range
        // give -1, which repeats until stopSpeech.
        if (type == 1) {
            times = getSpeakRepeatTimes(repeatTimes)
        } else {
            times = getRemindSpeakRepeatTimes(repeatTimes)
        }

        textToSpeech = TextToSpeech(
            context,
            object : TextToSpeech.OnInitListener {
                override fun onInit(status: Int) {
                    if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                        try {
                            textToSpeech?.language = Locale.CHINA
                            textToSpeech?.setPitch(1.0f)
                            textToSpeech?.setAudioAttributes(
                                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                            )
                            val speed = DataShare.getValue("speak_speed_value", 1.0f)
                            textToSpeech?.setSpeechRate(speed)
                            textToSpeech?.setOnUtteranceProgressListener(object :
                                UtteranceProgressListener() {
                                override fun onStart(utteranceId: String?) {

                                }

                                override fun onDone(utteranceId: String?) {
                                    // Ends after times + 1 readings, as in the four-argument
                                    // speak; for example, times 0 speaks once.
                                    if (times > -1 && utteranceIndex > times) {
                                        textToSpeech?.stop()
                                        textToSpeech?.shutdown()
                                        textToSpeech = null
                                        isSpeakType = 0
                                    } else {
                                        // The gap between readings is looked up from betweenTime;
                                        // for example, 2 gives a 12000 ms silence.
                                        if (utteranceId != "mute") {
                                            textToSpeech?.playSilentUtterance(
                                                getSpeakBetweenTime(betweenTime),
                                                TextToSpeech.QUEUE_FLUSH,
                                                "mute"
                                            )
                                        } else {
                                            textToSpeech?.speak(
                                                text,
                                                TextToSpeech.QUEUE_FLUSH,
                                                null,
                                                utteranceIndex++.toString()
                                            )
                                        }
                                    }
                                }

                                override fun onError(utteranceId: String?) {
                                    textToSpeech?.stop()
                                    textToSpeech?.shutdown()
                                }
                            })
                            textToSpeech?.speak(
                                text,
                                TextToSpeech.QUEUE_FLUSH,
                                null,
                                utteranceIndex++.toString()
                            )
                        } catch (e: Exception) {
                            isSpeakType = 0
                        }
                    }
                }
            })
    }

    /**
     * Settings 0 to 5 pass through unchanged. Any other value becomes -1, which the onDone check
     * treats as no limit.
     */
    private fun getRemindSpeakRepeatTimes(times: Int): Int {
        when (times) {
            0 -> return 0
            1 -> return 1
            2 -> return 2
            3 -> return 3
            4 -> return 4
            5 -> return 5
            else -> return -1
        }
    }

    /**
     * Maps settings 1 to 4 onto 2, 5, 8 and 11 readings beyond the first. Any other setting
     * becomes -1, which repeats without limit.
     */
    private fun getSpeakRepeatTimes(times: Int): Int {
        return when (times) {
            1 -> 2
            2 -> 5
            3 -> 8
            4 -> 11
            else -> -1
        }
    }

    /**
     * Gap in milliseconds between readings for settings 0 to 7.
     */
    internal fun getSpeakBetweenTime(time: Int): Long {
        return when (time) {
            0 -> 5000
            1 -> 8000
            2 -> 12000
            3 -> 16000
            4 -> 20000
            5 -> 30000
            6 -> 40000
            7 -> 50000
            else -> 5L
        }
    }

    /**
     * Callback for speakTry. It is invoked from the utterance progress callback after the sample
     * finishes and the engine has been shut down.
     */
    interface OnSpeechStatusListener {
        fun onDone()
    }
}
