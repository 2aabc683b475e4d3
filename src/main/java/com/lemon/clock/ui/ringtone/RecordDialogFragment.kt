/*
 * Runs a bottom-sheet screen that records a new ringtone through the shared RecordManager
 * singleton. The start button checks or requests microphone permission, builds a Ringtone record,
 * switches the manager to MP3, attaches listeners and starts writing to that record's file path.
 * State callbacks then swap the visible buttons, the pause/resume and stop buttons drive the
 * manager, and the result callback measures the finished file off the main thread, inserts the
 * ringtone into the database and closes the sheet. recordRingtone is shared state between start
 * and result, so it must be assigned before start is called.
 */
package com.lemon.clock.ui.ringtone

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.ui.ringtone.recorder.RecordConfig
import com.lemon.clock.ui.ringtone.recorder.RecordHelper
import com.lemon.clock.ui.ringtone.recorder.RecordManager
import com.lemon.clock.ui.ringtone.recorder.listener.RecordResultListener
import com.lemon.clock.ui.ringtone.recorder.listener.RecordSoundSizeListener
import com.lemon.clock.ui.ringtone.recorder.listener.RecordStateListener
import com.lemon.clock.utils.PermissionUtils
import com.lemon.clock.utils.RingtoneUtils
import com.lemon.clock.vo.Ringtone
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentRecordDialogLayoutBinding
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentRecordDialogLayoutBinding
    /**
     * Stays null until the start button succeeds; onResult dereferences it with !!, so a result is
     * only expected after getRecordData has filled it.
     */
    private var recordRingtone: Ringtone? = null

    interface OnItemClickListener {
        fun onItemClick()
    }

    /**
     * Builds the row for a recording that does not exist yet: the title is a fixed prefix plus a
     * timestamp formatted by titleSdf, and the path is the ringtone folder plus the current millis
     * plus the MP3 extension, e.g. parent "/x/ringtone/" and millis t give "/x/ringtone/t"
     * followed by the extension. The clock is read separately for the title, path and creation
     * time, so they can differ by a few milliseconds. fileSize and duration are set later, in
     * onResult.
     */
    private fun getRecordData(): Ringtone {
        val name = "新录音_" + RingtoneUtils.titleSdf.format(System.currentTimeMillis())
        val filePath =
            RingtoneUtils.getRingtoneParentPath(requireContext()) + System.currentTimeMillis() + RecordConfig.RecordFormat.MP3.extension
        return Ringtone(
            0, name, filePath,
            0,
            0,
            0,
            System.currentTimeMillis(),
            RingtoneUtils.PlayStatus.INIT,
            false
        )
    }

    /**
     * Replaces all three listeners on the singleton on each start, so callbacks go to this
     * fragment instance and capture its binding and recordRingtone.
     */
    private fun initRecordListener() {
        RecordManager.getInstance()!!.recordStateListener = object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState?) {
                // RECORDING and PAUSE show the same controls and differ only in the change
                // button's icon; any other state leaves the views as they are.
                when (state) {
                    RecordHelper.RecordState.RECORDING -> {
                        binding.changeRecordButton.visibility = View.VISIBLE
                        binding.root.findViewById<View>(R.id.change_record_button_label).visibility = View.VISIBLE
                        binding.stopRecordButton.visibility = View.VISIBLE
                        binding.root.findViewById<View>(R.id.stop_record_button_label).visibility = View.VISIBLE
                        binding.startRecordButton.visibility = View.GONE
                        binding.root.findViewById<View>(R.id.start_record_button_label).visibility = View.GONE
                        // While recording, the change button shows the pause icon because tapping
                        // it pauses.
                        binding.changeRecordButton.setImageResource(R.drawable.record_pause_icon)
                    }
                    RecordHelper.RecordState.PAUSE -> {
                        binding.changeRecordButton.visibility = View.VISIBLE
                        binding.root.findViewById<View>(R.id.change_record_button_label).visibility = View.VISIBLE
                        binding.stopRecordButton.visibility = View.VISIBLE
                        binding.root.findViewById<View>(R.id.stop_record_button_label).visibility = View.VISIBLE
                        binding.startRecordButton.visibility = View.GONE
                        binding.root.findViewById<View>(R.id.start_record_button_label).visibility = View.GONE
                        binding.changeRecordButton.setImageResource(R.drawable.record_start_icon)
                    }
                    else -> {}
                }
            }

            override fun updateRecordTime(time: Int) {
                binding.recordTimeView.text = RingtoneUtils.timeMinSecond(time)
            }

            override fun onError(error: String?) {
                // start() reports a recorder that could not start on the caller's (main) thread;
                // the uncancelable sheet is closed like a failed result.
                Toast.makeText(requireContext(), "录制失败", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
        RecordManager.getInstance()!!.recordSoundSizeListener = object : RecordSoundSizeListener {
            override fun onSoundSize(soundSize: Int) {
                // The view update is posted to the main looper so it runs on the main thread
                // whatever thread reports the level; the level is scaled by 100, e.g. 3 becomes
                // setVolume(300).
                Handler(Looper.getMainLooper()).post {
                    binding.voicLine.setVolume(soundSize * 100)
                }
            }
        }
        RecordManager.getInstance()!!.recordResultListener = object : RecordResultListener {
            override fun onResult(result: File) {
                // A result counts as a success only if the file exists and is non-empty; anything
                // else shows the failure toast and closes the sheet.
                if (result.exists() && result.length() > 0) {
                    // Metadata extraction and the database insert block, so they run on the IO
                    // dispatcher inside the fragment's lifecycle scope.
                    lifecycleScope.launch(Dispatchers.IO) {
                        recordRingtone!!.fileSize = result.length()
                        val mediaMetadataRetriever = MediaMetadataRetriever()
                        // Reads from recordRingtone's path, the same path passed to start, rather
                        // than from the File handed to this callback.
                        mediaMetadataRetriever.setDataSource(recordRingtone!!.filePath)
                        // The retriever reports duration as a string in milliseconds, which is
                        // parsed into the record before it is inserted.
                        recordRingtone!!.duration =
                            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()

                        RemindDatabase.get().ringtoneDao
                            .insert(recordRingtone!!)
                        // Toast and dismiss touch the UI, so they switch back to the main
                        // dispatcher after the insert completes.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(requireContext(), "录制成功", Toast.LENGTH_SHORT).show()
                            dismiss()
                        }
                    }
                } else {
                    Toast.makeText(requireContext(), "录制失败", Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecordDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Resizes the sheet every time it starts: a transparent container lets the layout's own
     * background show, the width fills the screen, and the collapsed state is used as the resting
     * state.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        val manager = requireActivity().windowManager
        val outMetrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(outMetrics)
        val screenHeight = outMetrics.heightPixels
        val sheet = window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        sheet.setBackgroundResource(R.color.transparent)
        val params = sheet.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        sheet.layoutParams = params
        val behavior = BottomSheetBehavior.from(sheet)
        // Peek height is set to the full screen height in pixels, e.g. 2400 on a 2400-pixel
        // display, so the collapsed sheet shows the whole layout instead of a partial peek.
        behavior.peekHeight = screenHeight
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Resets the controls to the idle layout: only the start button and its label are visible
     * until a RECORDING or PAUSE callback swaps them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.voicLine.invalidate()
        binding.startRecordButton.visibility = View.VISIBLE
        binding.root.findViewById<View>(R.id.start_record_button_label).visibility = View.VISIBLE
        binding.changeRecordButton.visibility = View.GONE
        binding.root.findViewById<View>(R.id.change_record_button_label).visibility = View.GONE
        binding.stopRecordButton.visibility = View.GONE
        binding.root.findViewById<View>(R.id.stop_record_button_label).visibility = View.GONE
        binding.startRecordButton.setOnClickListener {
            // With permission already granted, recording starts at once; otherwise an explanation
            // dialog is shown first and the system request follows from its callback.
            if (XXPermissions.isGranted(requireActivity(), Permission.RECORD_AUDIO)) {
                // Blocks back and outside-tap dismissal while recording; only onResult or onError
                // closes the sheet after this.
                isCancelable = false
                recordRingtone = getRecordData()
                RecordManager.getInstance()!!.changeFormat(RecordConfig.RecordFormat.MP3)
                initRecordListener()
                RecordManager.getInstance()!!.start(requireContext(), recordRingtone!!.filePath)
            } else {
                PermissionUtils.showPermissionTipsDialog(
                    requireActivity(),
                    Permission.RECORD_AUDIO,
                    null,
                    object : PermissionUtils.OnPermissionRequest {
                        override fun onRequest() {
                            XXPermissions.with(requireActivity())
                                .permission(Permission.RECORD_AUDIO)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(
                                        permissions: MutableList<String>?,
                                        allGranted: Boolean
                                    ) {
                                        // Repeats the direct start sequence; listeners are
                                        // attached before start so an early error or state change
                                        // reaches this fragment.
                                        if (allGranted) {
                                            isCancelable = false
                                            recordRingtone = getRecordData()
                                            RecordManager.getInstance()!!
                                                .changeFormat(RecordConfig.RecordFormat.MP3)
                                            initRecordListener()
                                            RecordManager.getInstance()!!
                                                .start(requireContext(), recordRingtone!!.filePath)
                                        }
                                    }

                                    override fun onDenied(
                                        permissions: MutableList<String>?,
                                        doNotAskAgain: Boolean
                                    ) {
                                        super.onDenied(permissions, doNotAskAgain)
                                        // When the user has chosen not to be asked again, the
                                        // request cannot show a prompt, so the permission settings
                                        // page is opened instead.
                                        if (doNotAskAgain) {
                                            XXPermissions.startPermissionActivity(
                                                requireActivity(),
                                                Permission.RECORD_AUDIO
                                            )
                                        }
                                    }

                                })
                        }
                    })
            }
        }
        binding.changeRecordButton.setOnClickListener {
            // Toggles on the manager's own state: RECORDING pauses, and every other state resumes.
            // The waveform animation is stopped or started to match.
            if (RecordManager.getInstance()!!.state == RecordHelper.RecordState.RECORDING) {
                RecordManager.getInstance()!!.pause(requireContext())
                binding.voicLine.stopRun()
            } else {
                RecordManager.getInstance()!!.resume(requireContext())
                binding.voicLine.startRun()
            }
        }
        binding.stopRecordButton.setOnClickListener {
            // Stop does not close the sheet itself; closing happens when the manager delivers
            // onResult or onError.
            RecordManager.getInstance()!!.stop(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
