/*
 * Shows a dialog that lets the user set the device alarm stream volume with a seek bar. When the
 * view is created, it reads the current alarm volume into mAudioVolume and the bar. Bar changes
 * then overwrite that field, and confirm writes it back through AudioManager before closing.
 * Cancel closes without writing. onStart sizes the dialog window once it exists, giving it a
 * transparent background and seven eighths of the screen width.
 */
package com.lemon.clock.weight

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.fragment.app.DialogFragment

import ej.tallalio.alarmandreminder.cn.databinding.FragmentAudioVolumeDialogLayoutBinding

class AudioVolumeSettingFragment : DialogFragment() {

    private var onConfirmListener: OnConfirmListener? = null

    lateinit var binding: FragmentAudioVolumeDialogLayoutBinding
    private var mAudioManager: AudioManager? = null

    private var mAudioVolume = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAudioVolumeDialogLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Color value 0 is fully transparent, so only the inflated layout's own background shows.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        val attributes = dialog!!.window!!.attributes
        val wm = requireActivity().windowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        // Integer math truncates: a 1080-pixel-wide screen gives 1080 * 7 / 8 = 945 pixels.
        attributes.width = outMetrics.widthPixels * 7 / 8
        dialog!!.window!!.attributes = attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            mAudioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Seeds both the field and the bar from the live stream value, so the dialog opens at
            // the current alarm level.
            mAudioVolume = mAudioManager!!.getStreamVolume(AudioManager.STREAM_ALARM)
            volumeProcessView.progress = mAudioVolume
            volumeProcessView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                    mAudioVolume = progress
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            })
            confirmButton.setOnClickListener {
                // Progress is written unchanged, so the bar's range serves as the stream's volume
                // index range. Flags 0 means no system volume UI or sound is shown.
                mAudioManager!!.setStreamVolume(AudioManager.STREAM_ALARM, mAudioVolume, 0)
                dismiss()
            }

            cancelButton.setOnClickListener {
                dismiss()
            }

        }
    }

    fun setAudioVolume(volume: Int) {
        mAudioVolume = volume
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm(speed: Float)
    }
}
