/*
 * Shows the saved ringtones from RingtoneViewModel in a RecyclerView and lets the user play,
 * rename, delete, record or import them. Adapter callbacks and the file picker result start
 * coroutines on Dispatchers.IO for database and file work, then switch to Dispatchers.Main for
 * dialogs, toasts and view changes. Playback goes through the shared PlayRingingManager singleton,
 * which is stopped and cleared when the activity is destroyed.
 */
package com.lemon.clock.ui.ringtone

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.service.PlayRingingManager
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.utils.RingtoneUtils
import com.lemon.clock.vo.Ringtone
import com.lemon.clock.weight.DeleteDialogFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityRingtoneListBinding
import ej.tallalio.easyclock.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class RingtoneListActivity : BaseActivity() {

    /**
     * Assigned first in onCreate, before any listener that reads it can fire.
     */
    private lateinit var ringtoneViewModel: RingtoneViewModel
    /**
     * Inflated in onCreate and passed to setContentView, so every view reference in this class
     * goes through it.
     */
    lateinit var binding: ActivityRingtoneListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, R.color.main_bg_color)
        ringtoneViewModel = ViewModelProviders.of(this).get(RingtoneViewModel::class.java)
        binding = ActivityRingtoneListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener {
            finish()
        }
        // Consume clicks so nothing behind the wait overlay reacts
        binding.waitGroup.setOnClickListener {
        }
        // Colours the title bar and status bar with main_bg_color while item 0 is the first
        // visible row, and main_bg_color_1 once it scrolls past. This makes the header look
        // separate from the list. The cast depends on the LinearLayoutManager set below.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    binding.titleGroup.setBackgroundResource(R.color.main_bg_color)
                    StatusBarUtils.setStatusBarColor(this@RingtoneListActivity, R.color.main_bg_color)
                } else {
                    binding.titleGroup.setBackgroundResource(R.color.main_bg_color_1)
                    StatusBarUtils.setStatusBarColor(this@RingtoneListActivity, R.color.main_bg_color_1)
                }
            }
        })
        // Opens the system picker for audio/mpeg content. Request code 1003 must match the check
        // in onActivityResult.
        binding.loadSystemFileButton.setOnClickListener {
            val it = Intent(Intent.ACTION_GET_CONTENT)
            it.type = "audio/mpeg"
            it.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(it, 1003)
        }
        val ringtoneAdapter = RingtoneAdapter()
        ringtoneAdapter.setOnRingtoneChangeListener(object : RingtoneAdapter.OnRingtoneChangeListener {
            // Looks up the alarms and normal reminders that use this ringtone id before choosing
            // the dialog text. If either list is non-empty, the warning title and message are
            // shown. Only when both are null or empty is the plain confirmation used.
            override fun onDelete(ringtone: Ringtone) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val alarms = ringtoneViewModel.getAlarmsByRingtoneId(ringtone.id)
                    val normalReminds = ringtoneViewModel.getNormalRemindsByRingtoneId(ringtone.id)
                    withContext(Dispatchers.Main) {
                        val title: String
                        val message: String
                        if (alarms.isNullOrEmpty() && normalReminds.isNullOrEmpty()) {
                            title = "删除确认"
                            message = "确认删除此条音频吗？"
                        } else {
                            title = "删除警告"
                            message = "当前音频已在闹钟或提醒中使用，\n删除将导致闹钟或提醒无法播放，\n是否确认删除？"
                        }
                        showDeleteDialog(title, message, object : DeleteDialogFragment.OnConfirmListener {
                            override fun onConfirm() {
                                val ringingManager = PlayRingingManager.getInstance()
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // Stops playback first if the manager's current ringtone
                                    // equals this one, so the file is not removed while it is
                                    // playing.
                                    if (ringtone == ringingManager.mRingtone) {
                                        ringingManager.stopRing()
                                    }
                                    // The database row is removed before the audio file. The file
                                    // is deleted only if it still exists on disk.
                                    ringtoneViewModel.deleteRingtone(ringtone)
                                    val ringtoneFile = File(ringtone.filePath)
                                    if (ringtoneFile.exists()) {
                                        ringtoneFile.delete()
                                    }
                                    withContext(Dispatchers.Main) {
                                        Toast.makeText(this@RingtoneListActivity, "已删除", Toast.LENGTH_SHORT).show()
                                    }
                                }

                            }
                        })
                    }
                }
            }

            // The manager reports STOP, PLAY and PAUSE, and each is copied onto
            // ringtone.playStatus. Any other status leaves that field as it was. The whole adapter
            // is redrawn after every callback so every row's play button matches.
            override fun onPlay(ringtone: Ringtone) {
                val ringingManager = PlayRingingManager.getInstance()
                ringingManager.playRingtone(this@RingtoneListActivity, ringtone, object : PlayRingingManager.OnPlayChangeListener {
                    override fun onChange(mediaPlayStatus: PlayRingingManager.Companion.MediaPlayStatus) {
                        when (mediaPlayStatus) {
                            PlayRingingManager.Companion.MediaPlayStatus.STOP -> {
                                ringtone.playStatus = RingtoneUtils.PlayStatus.INIT
                            }
                            PlayRingingManager.Companion.MediaPlayStatus.PLAY -> {
                                ringtone.playStatus = RingtoneUtils.PlayStatus.PLAY
                            }
                            PlayRingingManager.Companion.MediaPlayStatus.PAUSE -> {
                                ringtone.playStatus = RingtoneUtils.PlayStatus.PAUSE
                            }
                            else -> {}
                        }
                        ringtoneAdapter.notifyDataSetChanged()
                    }
                })
            }

            override fun onRename(ringtone: Ringtone) {
                showRenameDialog(ringtone.title, object : RenameDialogFragment.OnRenameListener {
                    override fun onRename(text: String) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The title is changed on the shared Ringtone object before the
                            // database update runs on the IO dispatcher.
                            ringtone.title = text
                            ringtoneViewModel.updateRingtone(ringtone)
                        }
                    }
                })
            }
        })
        binding.recyclerView.adapter = ringtoneAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Every emission replaces the adapter's list and then forces a full redraw with
        // notifyDataSetChanged.
        ringtoneViewModel.observeRingtones().observe(this, Observer<List<Ringtone>> {
            ringtoneAdapter.submitList(it)
            ringtoneAdapter.notifyDataSetChanged()
        })
        binding.addNewButton.setOnClickListener {
            showRecordDialog()
        }
    }

    /**
     * Only request 1003 is handled here. resultCode is not checked, and a null intent or null URI
     * is ignored without showing the wait view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1003) {
            val fileUri = data?.data
            if (fileUri != null) {
                showWaitView()
                lifecycleScope.launch(Dispatchers.IO) {
                    // Reads DISPLAY_NAME from each row of the query result, so the last row's
                    // value wins. Any exception is swallowed, which leaves fileName null and
                    // triggers the generated title below.
                    val cursor = contentResolver.query(fileUri, null, null, null, null)
                    var fileName: String? = null
                    try {
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                val index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                                if (index > -1) {
                                    fileName = cursor.getString(index)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // Copies the picked content into a new file whose name is the current epoch
                    // milliseconds plus ".mp3". The ringtone's title comes from the display name
                    // instead.
                    val ringtoneFile = RingtoneUtils.writeRingtoneFile(this@RingtoneListActivity, fileUri,  System.currentTimeMillis().toString() + ".mp3")
                    // Strip the extension from the display name
                    if (!TextUtils.isEmpty(fileName)) {
                        // Cuts the name at its last dot. For example, "song.remix.mp3" becomes
                        // "song.remix", and a name with no dot stays unchanged.
                        val index = fileName?.lastIndexOf(".")!!
                        if (index > -1) {
                            fileName = fileName!!.substring(0, index)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        hideWaitView()
                        // Falls back to a fixed prefix followed by the current time formatted with
                        // RingtoneUtils.titleSdf.
                        if (TextUtils.isEmpty(fileName)) {
                            fileName = "铃声_${RingtoneUtils.titleSdf.format(System.currentTimeMillis())}"
                        }
                        if (ringtoneFile != null && ringtoneFile.exists()) {
                            // Reads the copied file's duration in milliseconds from its metadata.
                            // If the key is missing, duration stays null and 0 is stored. Nothing
                            // is added when the copy returned null or the file does not exist.
                            val mediaMetadataRetriever = MediaMetadataRetriever()
                            mediaMetadataRetriever.setDataSource(ringtoneFile.path)
                            val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                            val ringtone = Ringtone(
                                0,
                                fileName!!,
                                ringtoneFile.path,
                                ringtoneFile.length(),
                                duration ?: 0L,
                                0,
                                System.currentTimeMillis(),
                                RingtoneUtils.PlayStatus.INIT,
                                false
                            )
                            // Inserts the new ringtone. It then appears through the
                            // observeRingtones observer registered in onCreate.
                            ringtoneViewModel.addRingtone(ringtone)
                            Toast.makeText(this@RingtoneListActivity, "已导入新的铃声", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    private fun showRecordDialog() {
        RecordDialogFragment().show(supportFragmentManager, "record")
    }
    /**
     * Shows the overlay that swallows clicks and plays the wait GIF through Glide.
     * DiskCacheStrategy.DATA keeps the source data in Glide's disk cache for later imports.
     */
    private fun showWaitView() {
        binding.waitGroup.visibility = View.VISIBLE
        val options = RequestOptions()
            .centerInside()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(this)
            .asGif()
            .load(R.drawable.wait_image)
            .apply(options)
            .into(binding.waitView)
    }

    /**
     * Called on the main dispatcher once the import's IO work is finished.
     */
    fun hideWaitView() {
        binding.waitGroup.visibility = View.GONE
    }

    /**
     * Builds a new DeleteDialogFragment on each call and shows it with the fragment tag "delete".
     * The caller's listener runs only if the user confirms.
     */
    fun showDeleteDialog(title: String, message: String, onConfirmListener: DeleteDialogFragment.OnConfirmListener) {
        DeleteDialogFragment().run {
            this.setTitle(title)
            this.setMessage(message)
            this.setMessageFontSize(16F)
            setOnConfirmListener(onConfirmListener)
            show(this@RingtoneListActivity.supportFragmentManager, "delete")
        }
    }
    /**
     * Opens the rename dialog prefilled with the current title and a fixed label. The listener
     * receives the edited text.
     */
    fun showRenameDialog(name: String, onRenameListener: RenameDialogFragment.OnRenameListener) {
        RenameDialogFragment().run {
            this.setEditText(name, "标题")
            setOnRenameListener(onRenameListener)
            show(this@RingtoneListActivity.supportFragmentManager, "rename")
        }
    }

    /**
     * Clears the manager's current ringtone and stops it, so a preview started here does not keep
     * playing after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        val ringingManager = PlayRingingManager.getInstance()
        ringingManager.mRingtone = null
        ringingManager.stopRing()
    }

}
