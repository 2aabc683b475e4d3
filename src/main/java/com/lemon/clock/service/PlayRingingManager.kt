/*
 * Plays one ringtone at a time through a single MediaPlayer held by a lazily created singleton.
 * playRingtone either toggles pause and play for the ringtone already loaded, or calls stopRing,
 * records the new ringtone and builds a fresh player through startRingtone. Playback waits for
 * asynchronous preparation. Each change is reported to the caller's listener, and completion,
 * errors and IOExceptions all end in stopRing.
 */
package com.lemon.clock.service

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.lemon.clock.utils.RingtoneUtils
import com.lemon.clock.vo.Ringtone
import java.io.IOException

class PlayRingingManager {
    /**
     * The ringtone loaded into mediaPlayer, or null after stopRing; playRingtone compares against
     * it to choose between toggling and restarting.
     */
    var mRingtone: Ringtone? = null
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        private var playRingingManager: PlayRingingManager? = null
        /**
         * The second null check inside the lock keeps a thread that waited on the lock from
         * creating another instance.
         */
        fun getInstance(): PlayRingingManager {
                if (playRingingManager == null) {
                    synchronized(PlayRingingManager::class) {
                        if (playRingingManager == null) {
                            playRingingManager = PlayRingingManager()
                        }
                    }
                }
                return playRingingManager!!
        }

        enum class MediaPlayStatus(){
            /**
             * 播放
             */
            PLAY,
            /**
             * 暂停
             */
            PAUSE,
            /**
             * 停止
             */
            STOP
        }

    }

    /**
     * 开始播放铃声
     */
    private fun startRingtone(
        context: Context,
        url: String,
        onPlayChangeListener: OnPlayChangeListener
    ) {
        try {
            mediaPlayer = MediaPlayer()
            // Returning false makes MediaPlayer call the completion listener afterwards as well,
            // so the caller can receive STOP twice.
            mediaPlayer?.setOnErrorListener { _, what, extra ->
                Toast.makeText(context, "hourRemind error what:$what...extra:$extra", 0)
                    .show()
                stopRing()
                onPlayChangeListener.onChange(MediaPlayStatus.STOP)
                false
            }
            mediaPlayer?.setOnPreparedListener {
                //需要在OnPrepared中等音频准备之后，才能开始播放
                Log.e("777777", "Alarm mPlayer onPrepared")
                mediaPlayer?.start()
                onPlayChangeListener.onChange(MediaPlayStatus.PLAY)
            }
            mediaPlayer?.setOnCompletionListener {
                stopRing()
                onPlayChangeListener.onChange(MediaPlayStatus.STOP)
                Log.e("777777", "Alarm mPlayer OnCompletion")
            }
            // setDataSource may throw the IOException caught below; prepareAsync has to follow it,
            // and start is deferred to the prepared callback.
            mediaPlayer?.setDataSource(context, Uri.parse(url))
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA).build()
            )
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setVolume(1f, 1f)
        } catch (e: IOException) {
            e.printStackTrace()
            stopRing()
            onPlayChangeListener.onChange(MediaPlayStatus.STOP)
        }
    }


    /**
     * 播放铃声
     */
    fun playRingtone(
        context: Context, ringtone: Ringtone,
        onPlayChangeListener: OnPlayChangeListener
    ) {
        // With mRingtone non-null, this amounts to a live player plus the same ringtone requested
        // again: one tap on a playing ringtone pauses it, the next resumes it.
        if ((mediaPlayer != null) && (this.mRingtone != null) && ((this.mRingtone == null) || (this.mRingtone == ringtone))
        ) {
            mediaPlayer?.apply {
                if (isPlaying) {
                    pause()
                    onPlayChangeListener.onChange(MediaPlayStatus.PAUSE)
                } else {
                    start()
                    onPlayChangeListener.onChange(MediaPlayStatus.PLAY)
                }
            }
        } else {
            // 移除暂停的铃声
            this.mRingtone?.apply {
                // Resets the previous ringtone's status so it stops showing as paused once a
                // different one takes over.
                if ((this != ringtone)) {
                    playStatus = RingtoneUtils.PlayStatus.INIT
                }
            }
            stopRing()
            this.mRingtone = ringtone
            startRingtone(
                context,
                ringtone.filePath,
                onPlayChangeListener
            )
        }
    }


    fun stopRing() {
        // Cleared first so that any later playRingtone call takes the restart branch.
        mRingtone = null
        // stop runs only while playing, but release always runs. The catch also releases and
        // clears the field so a failed stop leaves no player behind.
        try {
            mediaPlayer?.apply {
                if (isPlaying) {
                    stop()
                }
                release()
            }
            mediaPlayer = null
        } catch (e: Exception) {
            Log.e("777777", "stopRing e=" + e.message)
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    interface OnPlayChangeListener {
        fun onChange(mediaPlayStatus: MediaPlayStatus)
    }

}
