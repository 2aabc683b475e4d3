/*
 * Plays the app's alarm, reminder and hourly sounds through one shared MediaPlayer, and its spoken
 * announcements through a TextToSpeech engine plus a second MediaPlayer for user recordings, with
 * vibration helpers alongside. Callers get the single instance from getInstance. Each play or
 * speak call first releases whatever player or engine that slot holds, then builds a fresh one
 * that starts itself once prepared. Two integer fields, isRingingType and isSpeakType, record
 * which kind of sound owns each channel (1 alarm, 2 normal reminder, 3 hourly reminder, 0 idle)
 * and decide whether a new request may cut in. The TTS init listeners are handed this manager and
 * Ref holders, and playCustomRingtone, playCustomRingtoneEnd, getSpeakBetweenTime and textToSpeech
 * are internal so code in this module can reach them.
 */
package com.lemon.clock.service

import kotlin.jvm.internal.Ref
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Vibrator
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.lemon.clock.utils.SpeakUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.Weathers
import ej.tallalio.easyclock.DataShare
import java.io.File
import java.io.IOException

/**
 * The constructor's context is not stored; every method takes its own Context.
 */
class SystemRingingManager(context: Context) {

    /**
     * Player for ring and reminder sounds; replaced on every play call and nulled by stopRing or
     * stopMediaRing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Separate player for user recordings in the speech paths, handled only through
     * playCustomRingtone, playCustomRingtoneEnd and stopCustomRingtone, so it never disturbs
     * mediaPlayer.
     */
    private var recordMediaPlayer: MediaPlayer? = null

    /**
     * Which ring owns mediaPlayer: 0 when idle, otherwise one of the companion constants. The play
     * methods set it before calling stopMediaRing, because stopMediaRing leaves it alone while
     * stopRing resets it.
     */
    private var isRingingType = 0
    /**
     * Written only by setSpeakSpeed.
     */
    private var mSpeakSpeed = 1.0f

    /**
     * Speech-channel counterpart of isRingingType, reset to 0 when a speech sequence ends or is
     * stopped.
     */
    private var isSpeakType = 0
    /**
     * Replaced by each speak method after the previous engine is stopped and shut down, so the old
     * one does not keep talking.
     */
    internal var textToSpeech: TextToSpeech? = null

    /**
     * True only for STATE_CONNECTED on the HEADSET profile; a headset that is still connecting
     * counts as absent.
     */
    private val isBluetoothHeadsetConnected: Boolean
        get() {
            val state = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET)
            return BluetoothHeadset.STATE_CONNECTED == state
        }

    /**
     * Together with the Bluetooth check, decides whether output choice 2 may route sound as media.
     */
    private fun isWiredHeadsetOn(context: Context): Boolean {
        val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return mAudioManager.isWiredHeadsetOn
    }

    fun isRingingType(): Int {
        return isRingingType
    }

    fun isSpeakType(): Int {
        return isSpeakType
    }

    /**
     * Starts the looping alarm sound and always replaces any current ring, since no ringing type
     * blocks it. A non-empty musicUrl is played through a Uri data source; otherwise the bundled
     * circle_remind.wav asset is used. Preparation is asynchronous, so start() runs in the
     * prepared listener.
     */
    fun playAlarmRing(context: Context, musicUrl: String) {
        isRingingType = 1
        stopMediaRing()
        try {
            mediaPlayer = MediaPlayer()
            // Returning false leaves the error unhandled, so MediaPlayer also calls the completion
            // listener. That listener finds the player already released and just clears the ring
            // type again.
            mediaPlayer!!.setOnErrorListener { mp, what, extra ->
                Toast.makeText(context, "hourRemind error what:$what...extra:$extra", Toast.LENGTH_SHORT).show()
                stopMediaRing()
                setRingingType(0)
                false
            }
            mediaPlayer!!.setOnPreparedListener { mp ->
                Log.e("777777", "Alarm mPlayer onPrepared")
                mediaPlayer!!.start()
            }
            mediaPlayer!!.setOnCompletionListener {
                Log.e("777777", "Alarm mPlayer OnCompletion")
                stopMediaRing()
                setRingingType(0)
            }
            // The asset is opened even when musicUrl will be used; it is only read in the fallback
            // branch.
            val afd = context.assets.openFd("circle_remind.wav")
            // This local copy lets the null check smart-cast; it shadows the field for the rest of
            // the try block.
            val mediaPlayer = mediaPlayer
            if (!TextUtils.isEmpty(musicUrl) && mediaPlayer != null) {
                mediaPlayer.setDataSource(context, Uri.parse(musicUrl))
            } else {
                mediaPlayer!!.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            var usage = AudioAttributes.USAGE_ALARM
            val outputChoice = DataShare.getValue("alarm_audio_output_key", 0)
            // Example: output choice 2 with a wired headset plugged in gives USAGE_MEDIA; choice 2
            // with nothing connected keeps USAGE_ALARM.
            if (2 == outputChoice && (isBluetoothHeadsetConnected || isWiredHeadsetOn(context))) {
                usage = AudioAttributes.USAGE_MEDIA
            }
            mediaPlayer!!.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(usage).build())
            // Looping keeps the alarm sounding until stopRing or another play call releases the
            // player.
            mediaPlayer!!.isLooping = true
            mediaPlayer!!.prepareAsync()
            mediaPlayer!!.setVolume(1f, 1f)
        } catch (e: IOException) {
            // Only IOException is caught here. The type is reset so later reminders are not
            // blocked by an alarm that never started.
            isRingingType = 0
            e.printStackTrace()
        }

    }

    /**
     * Plays one hourly chime unless an alarm or a normal reminder owns the player; a newer hourly
     * chime replaces an older one. isHalfHour wins over isShakeType, so a half-hour call that also
     * asks for shake still plays the half-hour file with ringtone usage.
     */
    fun playHourRemindRing(context: Context, isHalfHour: Boolean, isShakeType: Boolean) {
        if (isRingingType == ALARM_RINGING_TYPE || isRingingType == NORMAL_REMIND_RINGING_TYPE) {
            return
        }
        isRingingType = HOUR_REMIND_RINGING_TYPE
        stopMediaRing()
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setOnErrorListener { mp, what, extra ->
                Toast.makeText(context, "hourRemind error what:$what...extra:$extra", Toast.LENGTH_SHORT).show()
                stopMediaRing()
                setRingingType(0)
                false
            }
            mediaPlayer!!.setOnPreparedListener { mp ->
                Log.e("111111", "hourRemind mPlayer onPrepared")
                mediaPlayer!!.start()
            }
            mediaPlayer!!.setOnCompletionListener {
                setRingingType(0)
                stopMediaRing()
            }
            var afd: AssetFileDescriptor? = null
            var usage = AudioAttributes.USAGE_NOTIFICATION_RINGTONE
            if (isHalfHour) {
                afd = context.assets.openFd("half_hour_remind_audio.mp3")
            } else if (isShakeType) {
                // Only the shake sound uses alarm usage; output choice 2 with a headset still
                // overrides it to media below.
                usage = AudioAttributes.USAGE_ALARM
                afd = context.assets.openFd("shake_remind_audio.ogg")
            } else {
                afd = context.assets.openFd("hour_remind_audio.mp3")
            }
            val outputChoice = DataShare.getValue("remind_audio_output_key", 0)
            if (2 == outputChoice && (isBluetoothHeadsetConnected || isWiredHeadsetOn(context))) {
                usage = AudioAttributes.USAGE_MEDIA
            }
            mediaPlayer!!.setDataSource(afd!!.fileDescriptor, afd.startOffset, afd.length)
            mediaPlayer!!.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(usage).build())
            // Not looping, so completion fires after one play and frees the channel for the next
            // ring.
            mediaPlayer!!.isLooping = false
            mediaPlayer!!.prepareAsync()
            mediaPlayer!!.setVolume(1f, 1f)
        } catch (e: IOException) {
            isRingingType = 0
            e.printStackTrace()
        }

    }

    /**
     * Same flow as playAlarmRing, but plays once with ringtone usage and the remind output
     * setting. It replaces an hourly chime but yields to an alarm.
     */
    fun playNormalRemindRing(context: Context, musicUrl: String) {
        // Only a ringing alarm blocks a normal reminder.
        if (isRingingType == ALARM_RINGING_TYPE) {
            return
        }
        isRingingType = NORMAL_REMIND_RINGING_TYPE
        stopMediaRing()
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setOnErrorListener { mp, what, extra ->
                Toast.makeText(context, "hourRemind error what:$what...extra:$extra", Toast.LENGTH_SHORT).show()
                stopMediaRing()
                setRingingType(0)
                false
            }
            mediaPlayer!!.setOnPreparedListener { mp ->
                Log.e("777777", "NormalRemind mPlayer onPrepared")
                mediaPlayer!!.start()
            }
            mediaPlayer!!.setOnCompletionListener {
                Log.e("777777", "NormalRemind mPlayer OnCompletion")
                stopMediaRing()
                setRingingType(0)
            }
            val afd = context.assets.openFd("circle_remind.wav")
            val mediaPlayer = mediaPlayer
            if (!TextUtils.isEmpty(musicUrl) && mediaPlayer != null) {
                mediaPlayer.setDataSource(context, Uri.parse(musicUrl))
            } else {
                mediaPlayer!!.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            var usage = AudioAttributes.USAGE_NOTIFICATION_RINGTONE
            val outputChoice = DataShare.getValue("remind_audio_output_key", 0)
            if (2 == outputChoice && (isBluetoothHeadsetConnected || isWiredHeadsetOn(context))) {
                usage = AudioAttributes.USAGE_MEDIA
            }
            mediaPlayer!!.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(usage).build())
            mediaPlayer!!.isLooping = false
            mediaPlayer!!.prepareAsync()
            mediaPlayer!!.setVolume(1f, 1f)
        } catch (e: IOException) {
            Log.e("777777", "playNormalRemindRing e=" + e.message)
            isRingingType = 0
            e.printStackTrace()
        }

    }

    /**
     * Pattern values alternate off and on in milliseconds: wait 500, vibrate 500. Repeat index 0
     * restarts from the first element.
     */
    fun playVibrate(context: Context) {
        // Vibrates in a loop until cancelled
        val ls = longArrayOf(500, 500)
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(ls, 0)
    }

    /**
     * Waits 500 ms, then vibrates for 1500 ms.
     */
    fun playVibrateLong(context: Context) {
        // Plays the pattern once without repeating
        val ls = longArrayOf(500, 1500)
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(ls, -1)
    }

    /**
     * The player listeners here call this to mark the channel idle. An outside caller can also
     * clear or claim the channel without touching the player.
     */
    fun setRingingType(ringingType: Int) {
        isRingingType = ringingType
    }

    fun setSpeakType(speakType: Int) {
        isSpeakType = speakType
    }

    /**
     * Gates on isSpeakType. An alarm request always proceeds; a normal reminder proceeds unless
     * alarm speech is active; an hourly one proceeds only when neither alarm nor normal reminder
     * speech is active. For example, isSpeakType 2 with speakType 3 returns early, while
     * isSpeakType 3 with speakType 2 takes over. speakRepeat goes to the listener unmapped.
     */
    fun speak(context: Context, speakType: Int, content: String, speakRepeat: Int, isTryToListen: Boolean) {
        if (speakType != ALARM_RINGING_TYPE && isSpeakType == ALARM_RINGING_TYPE) {
            return
        }
        if (speakType == NORMAL_REMIND_RINGING_TYPE && isSpeakType == ALARM_RINGING_TYPE) {
            return
        }
        if (speakType == HOUR_REMIND_RINGING_TYPE && (isSpeakType == ALARM_RINGING_TYPE || isSpeakType == NORMAL_REMIND_RINGING_TYPE)) {
            return
        }
        isSpeakType = speakType
        // Failures while tearing down the old engine are swallowed, so a new engine is still
        // created.
        try {
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                textToSpeech = null
            }
        } catch (e: Exception) {
        }

        val repeat = speakRepeat
        var usage = AudioAttributes.USAGE_ALARM
        // Non-alarm speech starts from ringtone usage and checks the remind output key; alarm
        // speech keeps alarm usage and checks the alarm key. Both switch to media on choice 2 with
        // a headset.
        if (speakType != ALARM_RINGING_TYPE) {
            usage = AudioAttributes.USAGE_NOTIFICATION_RINGTONE
            if (2 == DataShare.getValue("remind_audio_output_key", 0) && (isBluetoothHeadsetConnected || isWiredHeadsetOn(context))) {
                usage = AudioAttributes.USAGE_MEDIA
            }
        } else {
            if (2 == DataShare.getValue("alarm_audio_output_key", 0) && (isBluetoothHeadsetConnected || isWiredHeadsetOn(context))) {
                usage = AudioAttributes.USAGE_MEDIA
            }
        }
        // The engine initialises asynchronously. The listener receives the usage in an IntRef and
        // a counter starting at 0.
        textToSpeech = TextToSpeech(context, SpeakInitListener(this, usage.ref(), repeat, 0.ref(), content, isTryToListen, context, speakType))
    }

    /**
     * Speaks the alarm text built by SpeakUtils, or plays the alarm recording when there is no
     * text, behind the same priority gate as speak. Unlike speak, the alarm output key decides the
     * media override even when speakType is not the alarm type.
     */
    fun speakAlarm(context: Context, speakType: Int, weathers: Weathers?, alarm: Alarm, alarmMusicUrl: String?, isTryToListen: Boolean) {
        val repeat = alarm.speakRepeatTimes
        val betweenTime = alarm.speakBetweenTime
        if (speakType != ALARM_RINGING_TYPE && isSpeakType == ALARM_RINGING_TYPE) {
            return
        }
        if (speakType == NORMAL_REMIND_RINGING_TYPE && isSpeakType == ALARM_RINGING_TYPE) {
            return
        }
        if (speakType == HOUR_REMIND_RINGING_TYPE && (isSpeakType == ALARM_RINGING_TYPE || isSpeakType == NORMAL_REMIND_RINGING_TYPE)) {
            return
        }
        isSpeakType = speakType
        var usage = AudioAttributes.USAGE_ALARM
        if (speakType != ALARM_RINGING_TYPE) {
            usage = AudioAttributes.USAGE_NOTIFICATION_RINGTONE
        }
        if (2 == DataShare.getValue("alarm_audio_output_key", 0) && (isBluetoothHeadsetConnected || isWiredHeadsetOn(context))) {
            usage = AudioAttributes.USAGE_MEDIA
        }

        try {
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                textToSpeech = null
            }
        } catch (e: Exception) {

        }

        // Uses the alarm repeat table; a result of -1 is treated by playCustomRingtone as no
        // limit.
        var finalRepeat = getSpeakRepeatTimes(repeat)
        val content = SpeakUtils.getAlarmText(context, alarm, weathers)
        // With no text and an existing recording, one more play is allowed. Example: setting 2
        // gives 5, bumped to 6, so playCustomRingtone plays ids 0 to 5 and stops at id 6.
        if (finalRepeat > -1 && TextUtils.isEmpty(content) && !TextUtils.isEmpty(alarmMusicUrl)) {
            val mp3File = File(alarmMusicUrl!!)
            if (mp3File.exists()) {
                finalRepeat++
            }
        }
        if (!TextUtils.isEmpty(content)) {
            // The listener gets the repeat count, a play counter starting at 0, the pause index
            // and the text as mutable Ref holders, plus this manager.
            textToSpeech = TextToSpeech(context, AlarmSpeakInitListener(this, usage.ref(), finalRepeat.ref(), 0.ref(), alarmMusicUrl, context, betweenTime.ref(), alarm, weathers, isTryToListen, speakType, content.ref()))
        } else {
            if (!TextUtils.isEmpty(alarmMusicUrl)) {
                val mp3File = File(alarmMusicUrl!!)
                if (mp3File.exists()) {
                    // No TTS engine is passed, so the recording repeats back to back, without a
                    // silent pause, until the count is reached.
                    playCustomRingtone(context, alarmMusicUrl, null, betweenTime, finalRepeat, 0, usage)
                } else {
                    // There is nothing to say or play, so the speech channel is released at once.
                    isSpeakType = 0
                }
            } else {
                isSpeakType = 0
            }
        }
    }

    /**
     * Reminder version of speakAlarm. Repeat settings 0 to 5 are used as they are, other values
     * mean no limit, and the remind output key decides the media override.
     */
    fun speakNormalRemind(context: Context, speakType: Int, weathers: Weathers?, normalRemind: NormalRemind, musicUrl: String?, isTryToListen: Boolean) {
        val repeat = normalRemind.speakRepeatTimes
        val betweenTime = normalRemind.speakBetweenTime
        if (speakType != ALARM_RINGING_TYPE && isSpeakType == ALARM_RINGING_TYPE) {
            return
        }
        if (speakType == NORMAL_REMIND_RINGING_TYPE && isSpeakType == ALARM_RINGING_TYPE) {
            return
        }
        if (speakType == HOUR_REMIND_RINGING_TYPE && (isSpeakType == ALARM_RINGING_TYPE || isSpeakType == NORMAL_REMIND_RINGING_TYPE)) {
            return
        }
        isSpeakType = speakType
        var usage = AudioAttributes.USAGE_ALARM
        if (speakType != ALARM_RINGING_TYPE) {
            usage = AudioAttributes.USAGE_NOTIFICATION_RINGTONE
        }
        if (2 == DataShare.getValue("remind_audio_output_key", 0) && (isBluetoothHeadsetConnected || isWiredHeadsetOn(context))) {
            usage = AudioAttributes.USAGE_MEDIA
        }

        try {
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                textToSpeech = null
            }
        } catch (e: Exception) {

        }

        var finalRepeat = getRemindSpeakRepeatTimes(repeat)
        val content = SpeakUtils.getCurrentNormalRemindText(context, normalRemind, weathers)
        // As in the alarm path, a negative finalRepeat means there is no play limit, so it is
        // only bumped when finite.
        if (finalRepeat > -1 && TextUtils.isEmpty(content) && !TextUtils.isEmpty(musicUrl)) {
            val mp3File = File(musicUrl!!)
            if (mp3File.exists()) {
                finalRepeat++
            }
        }
        if (!TextUtils.isEmpty(content)) {
            textToSpeech = TextToSpeech(context, SpeakNormalRemindInitListener(this, usage.ref(), finalRepeat.ref(), 0.ref(), musicUrl, context, betweenTime.ref(), normalRemind, weathers, isTryToListen, speakType, content.ref()))
        } else {
            if (!TextUtils.isEmpty(musicUrl)) {
                val mp3File = File(musicUrl!!)
                if (mp3File.exists()) {
                    playCustomRingtone(context, musicUrl, null, betweenTime, finalRepeat, 0, usage)
                } else {
                    isSpeakType = 0
                }
            } else {
                isSpeakType = 0
            }
        }
    }

    /**
     * Gated like speak. Usage starts as alarm for every speakType, and only the remind output key
     * can change it to media.
     */
    fun speakShake(context: Context, speakType: Int, content: String, speakRepeat: Int, isTryToListen: Boolean) {
        if (speakType != ALARM_RINGING_TYPE && isSpeakType == ALARM_RINGING_TYPE) {
            return
        }
        if (speakType == NORMAL_REMIND_RINGING_TYPE && isSpeakType == ALARM_RINGING_TYPE) {
            return
        }
        if (speakType == HOUR_REMIND_RINGING_TYPE && (isSpeakType == ALARM_RINGING_TYPE || isSpeakType == NORMAL_REMIND_RINGING_TYPE)) {
            return
        }
        isSpeakType = speakType
        try {
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                textToSpeech = null
            }
        } catch (e: Exception) {
        }

        val repeat = speakRepeat
        var usage = AudioAttributes.USAGE_ALARM
        if (2 == DataShare.getValue("remind_audio_output_key", 0) && (isBluetoothHeadsetConnected || isWiredHeadsetOn(context))) {
            usage = AudioAttributes.USAGE_MEDIA
        }
        textToSpeech = TextToSpeech(context, SpeakShakeInitListener(this, usage.ref(), repeat, 0.ref(), content, isTryToListen, context, speakType))
    }

    /**
     * Previews the TTS voice at the given speed. It bypasses the isSpeakType gate, leaves that
     * field unchanged and only replaces the engine.
     */
    fun speakTry(context: Context, speed: Float, speechStatusListener: OnSpeechStatusListener, isTryToListen: Boolean) {
        val content = SpeakUtils.getSpeakTryText()
        try {
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                textToSpeech = null
            }
        } catch (e: Exception) {
        }

        textToSpeech = TextToSpeech(context, SpeakTryInitListener(this, speed, 0.ref(), 0.ref(), speechStatusListener, content.ref(), isTryToListen, context))
    }

    /**
     * A player that is currently playing is stopped; any existing player is then released and the
     * reference dropped.
     */
    fun stopRing() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                }
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            Log.e("777777", "stopRing e=" + e.message)
            // If stop or release threw, the player is released again and dropped, so the next play
            // starts from null.
            mediaPlayer!!.release()
            mediaPlayer = null
        }

        // Clears the ring type even when no player existed, so blocked reminders can ring again.
        isRingingType = 0
    }

    /**
     * Releases the player the same way as stopRing but keeps isRingingType, which the play methods
     * have just set for the new ring.
     */
    private fun stopMediaRing() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                }
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            Log.e("777777", "stopRing e=" + e.message)
            mediaPlayer!!.release()
            mediaPlayer = null
        }

    }

    /**
     * Ends the whole speech sequence: it clears the priority, stops any recording and shuts down
     * the engine.
     */
    fun stopSpeech() {
        isSpeakType = 0
        stopCustomRingtone()
        if (textToSpeech != null) {
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
            textToSpeech = null
        }
    }

    /**
     * Cancels either vibration pattern.
     */
    fun stopVibrate(context: Context) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).cancel()
    }

    /**
     * Settings 0 to 5 pass through unchanged; anything else, including negatives, becomes -1 (no
     * limit). For example, 3 gives 3 and 9 gives -1.
     */
    private fun getRemindSpeakRepeatTimes(repeat: Int): Int {
        when (repeat) {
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
     * Alarm repeat table, growing by 3 per step: 1 gives 2, 2 gives 5, 3 gives 8, 4 gives 11. Any
     * other value, including 0, gives -1.
     */
    private fun getSpeakRepeatTimes(repeat: Int): Int {
        when (repeat) {
            1 -> return 2
            2 -> return 5
            3 -> return 8
            4 -> return 11
            else -> return -1
        }
    }

    /**
     * Maps a pause index to milliseconds, e.g. 0 gives 2000 and 8 gives 50000. Any other index
     * gives 5000 ms.
     */
    internal fun getSpeakBetweenTime(betweenTime: Int): Long {
        return when (betweenTime) {
            0 -> 2000
            1 -> 5000
            2 -> 8000
            3 -> 12000
            4 -> 16000
            5 -> 20000
            6 -> 30000
            7 -> 40000
            8 -> 50000
            else -> 5000
        }
    }

    /**
     * Variant that maps speakRepeat by type, using the alarm table or the reminder table. It also
     * passes the raw setting and the pause index to its listener, and stops any playing recording
     * inside the same swallowed try.
     */
    fun speak(context: Context, speakType: Int, content: String, speakRepeat: Int, speakBetweenTime: Int, isTryToListen: Boolean) {
        if (speakType != ALARM_RINGING_TYPE && isSpeakType == ALARM_RINGING_TYPE) {
            return
        }
        if (speakType == NORMAL_REMIND_RINGING_TYPE && isSpeakType == ALARM_RINGING_TYPE) {
            return
        }
        if (speakType == HOUR_REMIND_RINGING_TYPE && (isSpeakType == ALARM_RINGING_TYPE || isSpeakType == NORMAL_REMIND_RINGING_TYPE)) {
            return
        }
        isSpeakType = speakType
        try {
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                textToSpeech = null
            }
            stopCustomRingtone()
        } catch (e: Exception) {
        }

        var repeat = 0
        if (speakType == ALARM_RINGING_TYPE) {
            repeat = getSpeakRepeatTimes(speakRepeat)
        } else {
            repeat = getRemindSpeakRepeatTimes(speakRepeat)
        }
        var usage = AudioAttributes.USAGE_ALARM
        if (speakType != ALARM_RINGING_TYPE) {
            usage = AudioAttributes.USAGE_NOTIFICATION_RINGTONE
            if (2 == DataShare.getValue("remind_audio_output_key", 0) && (isBluetoothHeadsetConnected || isWiredHeadsetOn(context))) {
                usage = AudioAttributes.USAGE_MEDIA
            }
        } else {
            if (2 == DataShare.getValue("alarm_audio_output_key", 0) && (isBluetoothHeadsetConnected || isWiredHeadsetOn(context))) {
                usage = AudioAttributes.USAGE_MEDIA
            }
        }
        textToSpeech = TextToSpeech(context, SpeakWithRepeatInitListener(this, usage.ref(), repeat.ref(), 0.ref(), speakBetweenTime, content, isTryToListen, context, speakType, speakRepeat))

    }

    /**
     * Plays the recording once per call, as play number id. When speakRepeatTimes is -1 or less
     * there is no limit; otherwise a call with id at or above it ends speech. On completion with
     * an engine, it queues a silent utterance of the mapped pause (QUEUE_FLUSH, id mute) and does
     * not start the next play itself. Without an engine, it calls itself with id + 1 at once.
     */
    internal fun playCustomRingtone(context: Context, alarmMusicUrl: String, textToSpeech: TextToSpeech?, betweenTime: Int, speakRepeatTimes: Int, id: Int, usage: Int) {
        // Releases the previous recording player first, including the one whose completion led to
        // this call.
        stopCustomRingtone()
        if (speakRepeatTimes > -1) {
            if (id >= speakRepeatTimes) {
                // Example: speakRepeatTimes 3 plays ids 0, 1 and 2, then returns here at id 3.
                isSpeakType = 0
                return
            }
        }
        try {
            recordMediaPlayer = MediaPlayer()
            recordMediaPlayer!!.setOnErrorListener { mp, what, extra ->
                Log.e("777777", "Alarm recordMediaPlayer error")
                stopCustomRingtone()
                false
            }
            recordMediaPlayer!!.setOnPreparedListener { mp ->
                Log.e("777777", "Alarm recordMediaPlayer onPrepared")
                recordMediaPlayer!!.start()
            }
            recordMediaPlayer!!.setOnCompletionListener {
                Log.e("777777", "Alarm recordMediaPlayer OnCompletion")
                stopCustomRingtone()
                if (textToSpeech != null) {
                    textToSpeech.playSilentUtterance(getSpeakBetweenTime(betweenTime), TextToSpeech.QUEUE_FLUSH, "mute")
                } else {
                    playCustomRingtone(context, alarmMusicUrl, null, betweenTime, speakRepeatTimes, id + 1, usage)
                }
            }
            // setDataSource with a String treats alarmMusicUrl as a path, matching the File
            // existence checks in the speak methods.
            recordMediaPlayer!!.setDataSource(alarmMusicUrl)
            recordMediaPlayer!!.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(usage).build())
            recordMediaPlayer!!.isLooping = false
            recordMediaPlayer!!.prepareAsync()
            recordMediaPlayer!!.setVolume(1f, 1f)
        } catch (e: IOException) {
            // An IOException only prints its stack trace; isSpeakType keeps its value.
            e.printStackTrace()
        }

    }

    /**
     * Single final play of the recording with no counter; its completion clears isSpeakType to end
     * the sequence.
     */
    internal fun playCustomRingtoneEnd(context: Context, alarmMusicUrl: String, usage: Int) {
        stopCustomRingtone()
        try {
            recordMediaPlayer = MediaPlayer()
            recordMediaPlayer!!.setOnErrorListener { mp, what, extra ->
                Log.e("777777", "Alarm recordMediaPlayer error")
                stopCustomRingtone()
                false
            }
            recordMediaPlayer!!.setOnPreparedListener { mp ->
                Log.e("777777", "Alarm recordMediaPlayer onPrepared")
                recordMediaPlayer!!.start()
            }
            recordMediaPlayer!!.setOnCompletionListener {
                Log.e("777777", "Alarm recordMediaPlayer OnCompletion")
                stopCustomRingtone()
                setSpeakType(0)
            }
            recordMediaPlayer!!.setDataSource(alarmMusicUrl)
            recordMediaPlayer!!.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(usage).build())
            recordMediaPlayer!!.isLooping = false
            recordMediaPlayer!!.prepareAsync()
            recordMediaPlayer!!.setVolume(1f, 1f)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    private fun setSpeakSpeed(speed: Float) {
        mSpeakSpeed = speed
    }

    /**
     * Releases the recording player only; isSpeakType is left for callers to manage.
     */
    private fun stopCustomRingtone() {
        try {
            if (recordMediaPlayer != null) {
                if (recordMediaPlayer!!.isPlaying) {
                    recordMediaPlayer!!.stop()
                }
                recordMediaPlayer!!.release()
                recordMediaPlayer = null
            }
        } catch (e: Exception) {
            Log.e("777777", "stopRing e=" + e.message)
            recordMediaPlayer!!.release()
            recordMediaPlayer = null
        }

    }

    /**
     * Callback that speakTry hands to its init listener.
     */
    interface OnSpeechStatusListener {

        fun onDone()
    }

    companion object {

        /**
         * Cached instance, built with the Context from the first getInstance call; later contexts
         * are ignored.
         */
        private var systemRingingManager: SystemRingingManager? = null
        const val ALARM_RINGING_TYPE = 1
        const val NORMAL_REMIND_RINGING_TYPE = 2
        const val HOUR_REMIND_RINGING_TYPE = 3

        /**
         * Double-checked: the outer test skips locking once the instance exists, and the inner
         * test inside the lock stops two threads from each building one.
         */
        fun getInstance(context: Context): SystemRingingManager {
            if (systemRingingManager == null) {
                synchronized(SystemRingingManager::class) {
                    if (systemRingingManager == null) {
                        systemRingingManager = SystemRingingManager(context)
                    }
                }
            }
            return systemRingingManager!!
        }
    }
}

/** Holders the extracted TTS listener classes read their shared counters and texts from. */
private fun Int.ref() = Ref.IntRef().also { it.element = this }

/**
 * Generic holder for strings and other values. For an Int receiver the more specific Int.ref
 * overload is chosen, so calls such as usage.ref() give an IntRef.
 */
private fun <T> T.ref() = Ref.ObjectRef<T>().also { it.element = this }
