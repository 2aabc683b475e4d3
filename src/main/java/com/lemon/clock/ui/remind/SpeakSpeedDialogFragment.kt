/*
 * Shows a dialog where the user sets the alarm and notification stream volumes and a speech rate,
 * and can preview the speech before saving. onViewCreated reads the current stream volumes and the
 * stored rate into the seek bars, and the seek bar listeners keep the m* fields in step with them.
 * The preview button writes the alarm level to the stream straight away. Confirm writes both
 * volumes, stores the rate and reports it to the listener. Cancel, and any other cancellation of
 * the dialog, stops speech and puts the alarm stream back to the level it had when the dialog
 * opened.
 */
package com.lemon.clock.ui.remind

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.lemon.clock.service.SystemRingingManager
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentSpeakSpeedDialogLayoutBinding
import ej.tallalio.easyclock.DataShare
import java.util.Locale

class SpeakSpeedDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentSpeakSpeedDialogLayoutBinding

    /**
     * Toggled by the preview button and reset by the speech onDone callback, so the button icon
     * matches whether a preview is playing.
     */
    private var isPlayingTrySpeak = false
    private var onConfirmListener: OnConfirmListener? = null
    /**
     * Rate that the default button restores; 1f maps to seek bar progress 10.
     */
    private var speedDefault: Float = 1f
    private var mSpeakSpeed: Float = 1f
    private var mAlarmAudioVolume = 5
    private var mNotificationAudioVolume = 5
    private var mMusicAudioVolume = 5
    /**
     * Alarm volume captured when the view opens, kept so cancel can undo any level the preview
     * wrote to the stream.
     */
    private var lastAlarmAudioVolume = 5
    private var lastNotificationAudioVolume = 5
    private var lastMusicAudioVolume = 5

    private var mAudioManager: AudioManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so only the inflated layout's own shape shows.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentSpeakSpeedDialogLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val window = dialog!!.window
        val params = window!!.attributes
        // Sizes the dialog to seven eighths of the screen width. Multiplying first keeps
        // precision, e.g. 1080 px gives 7560 / 8 = 945 px.
        params.width = 7 * requireActivity().windowManager.run {
            val displayMetrics = DisplayMetrics()
            defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        } / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binder = this.binding
        mAudioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        var minAlarmAudioVolume = 0
        // getStreamMinVolume exists only from API 28; older devices keep a floor of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            minAlarmAudioVolume = mAudioManager!!.getStreamMinVolume(AudioManager.STREAM_ALARM)
        }

        val maxAlarmAudioVolume = mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        mAlarmAudioVolume = mAudioManager!!.getStreamVolume(AudioManager.STREAM_ALARM)
        lastAlarmAudioVolume = mAlarmAudioVolume

        binder.alarmVolumeProcessView.max = maxAlarmAudioVolume
        binder.alarmVolumeProcessView.progress = mAlarmAudioVolume
        binder.alarmVolumeProcessView.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Keeps the slider at or above the stream minimum by snapping it back. The toast
                // shows only when progress lands exactly on the minimum from a higher level. For
                // example, with min 1 and a current level of 3, dragging to 1 warns and stores 1.
                if (progress <= minAlarmAudioVolume) {
                    if (progress == minAlarmAudioVolume && mAlarmAudioVolume > minAlarmAudioVolume) {
                        Toast.makeText(requireContext(), "已到达系统闹钟最小音量", Toast.LENGTH_SHORT)
                            .show()
                    }
                    binder.alarmVolumeProcessView.progress = minAlarmAudioVolume
                    mAlarmAudioVolume = minAlarmAudioVolume
                } else {
                    mAlarmAudioVolume = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })


        // The notification floor is fixed at 0, so this clamp works like the alarm one but never
        // sees a value below the floor.
        val minNotificationAudioVolume = 0
        Log.e("kfkfkfkgkgkgkgk", "minNotificationAudioVolume=" + minNotificationAudioVolume)
        val maxNotificationAudioVolume =
            mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
        mNotificationAudioVolume = mAudioManager!!.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        lastNotificationAudioVolume = mNotificationAudioVolume

        binder.notificationVolumeProcessView.max = maxNotificationAudioVolume
        binder.notificationVolumeProcessView.progress = mNotificationAudioVolume
        binder.notificationVolumeProcessView.setOnSeekBarChangeListener(object :
            OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (progress <= minNotificationAudioVolume) {
                    if (progress == minNotificationAudioVolume && mNotificationAudioVolume > minNotificationAudioVolume) {
                        Toast.makeText(requireContext(), "已到达系统铃声最小音量", Toast.LENGTH_SHORT)
                            .show()
                    }
                    binder.notificationVolumeProcessView.progress = minNotificationAudioVolume
                    mNotificationAudioVolume = minNotificationAudioVolume
                } else {
                    mNotificationAudioVolume = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // The speed seek bar holds the speech rate multiplied by 10
        mSpeakSpeed = DataShare.getValue("speak_speed_value", speedDefault)
        // Converts the rate to tenths for the slider and truncates, so a stored 1.25 shows as 12.
        binder.speedProcessView.progress = (mSpeakSpeed * 10).toInt()
        binder.speedProcessView.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Locale.US forces a '.' decimal separator so toFloat can parse the text. Progress
                // 15 becomes "1.5" and then 1.5f.
                val speedString = String.format(Locale.US, "%.1f", progress.toFloat() / 10)
                mSpeakSpeed = speedString.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binder.speedDefaultButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Setting the progress fires onProgressChanged, which updates mSpeakSpeed, so the
                // rate is not assigned here.
                binder.speedProcessView.progress = (speedDefault * 10).toInt()
            }
        })

        isPlayingTrySpeak = false
        binder.speakTryButton.setImageResource(R.drawable.speak_try_play_icon)
        binder.speakTryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A second tap while playing stops the speech. The flip at the end of onClick then
                // marks the preview as stopped.
                if (isPlayingTrySpeak) {
                    binder.speakTryButton.setImageResource(R.drawable.speak_try_play_icon)
                    SystemRingingManager.getInstance(requireContext()).stopSpeech()
                } else {
                    binder.speakTryButton.setImageResource(R.drawable.speak_try_stop_icon)
                    // Applies the slider's alarm level to the alarm stream before the preview, so
                    // cancelling later must restore lastAlarmAudioVolume.
                    mAudioManager!!.setStreamVolume(AudioManager.STREAM_ALARM, mAlarmAudioVolume, 0)
                    SystemRingingManager.getInstance(requireContext()).speakTry(requireContext(),
                        mSpeakSpeed,
                        object : SystemRingingManager.OnSpeechStatusListener {
                            override fun onDone() {
                                // Runs when speech ends on its own and resets the state, so the
                                // next tap starts a new preview.
                                isPlayingTrySpeak = false
                                binder.speakTryButton.setImageResource(R.drawable.speak_try_play_icon)
                            }
                        }, false)
                }
                isPlayingTrySpeak = !isPlayingTrySpeak
            }
        })

        binder.ttsSettingsButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val localIntent = Intent()
                // Opens the system text-to-speech settings screen. NEW_TASK starts it as a
                // separate task.
                localIntent.setAction("com.android.settings.TTS_SETTINGS")
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(localIntent)
            }
        })

        binder.confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Stops any preview before saving, so the speech does not outlive the dialog.
                SystemRingingManager.getInstance(requireContext()).stopSpeech()
                mAudioManager!!.setStreamVolume(AudioManager.STREAM_ALARM, mAlarmAudioVolume, 0)
                mAudioManager!!.setStreamVolume(
                    AudioManager.STREAM_NOTIFICATION,
                    mNotificationAudioVolume,
                    0
                )
                // Persists the rate under the same key onViewCreated reads, so the next opening
                // starts from it.
                DataShare.putValue("speak_speed_value", mSpeakSpeed)
                onConfirmListener?.onConfirm(mSpeakSpeed)
                dismiss()
            }
        })

        binder.cancelButton.setOnClickListener {
            SystemRingingManager.getInstance(requireContext()).stopSpeech()
            // Only the alarm stream is restored, since it is the only stream the preview changes
            // before confirm.
            mAudioManager!!.setStreamVolume(AudioManager.STREAM_ALARM, lastAlarmAudioVolume, 0)
            dismiss()
        }
    }

    /**
     * Runs on back press or an outside tap, which skip the cancel button, so it repeats the same
     * cleanup. The ?. guards against cancellation before onViewCreated has set the manager.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        SystemRingingManager.getInstance(requireContext()).stopSpeech()
        mAudioManager?.setStreamVolume(AudioManager.STREAM_ALARM, lastAlarmAudioVolume, 0)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * onViewCreated overwrites mSpeakSpeed with the stored rate, so a value set before the view is
     * created does not reach the slider.
     */
    fun setSpeakSpeed(speed: Float) {
        mSpeakSpeed = speed
    }

    /**
     * Receives the rate, already rounded to one decimal place, when confirm is pressed.
     */
    interface OnConfirmListener {
        fun onConfirm(speed: Float)
    }
}
