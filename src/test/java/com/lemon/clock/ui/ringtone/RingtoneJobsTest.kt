/*
 * Exercises the ringtone list screen under Robolectric against the real repository. One test
 * renames, then deletes, a recorded ringtone and checks its file is removed too. One imports a
 * picked file whose duration cannot be read, and one makes the recorder fail as it starts. Every
 * test writes the first_open_privacy value before building the activity, and the database is reset
 * around each test. Loading, repository writes and dialog changes finish asynchronously, so each
 * step polls with AlarmTesting.waitFor for a visible result before the next click.
 */
package com.lemon.clock.ui.ringtone

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lemon.clock.repo.RingtoneRepo
import com.lemon.clock.testing.AlarmTesting
import com.lemon.clock.utils.RingtoneUtils
import com.lemon.clock.vo.Ringtone
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException

/** A4: a recorded ringtone in the list is renamed and then deleted with its file. */
@RunWith(RobolectricTestRunner::class)
class RingtoneJobsTest {

    /**
     * Resetting before each test as well as after means leftover rows from other test classes
     * cannot change what the id lookups below find.
     */
    @Before
    fun setUp() = AlarmTesting.resetDatabase()

    @After
    fun tearDown() = AlarmTesting.resetDatabase()

    @Test
    fun ringtoneIsRenamedAndDeletedWithItsFile() {
        DataShare.putValue("first_open_privacy", 1)
        val app = RuntimeEnvironment.getApplication()
        // The file holds 16 bytes to match the size of 16 stored in the row, and it lives in the
        // ringtone folder so the delete step has a real file whose removal can be checked.
        val file = File(RingtoneUtils.getRingtoneParentPath(app) + "rec.mp3").apply { writeBytes(ByteArray(16)) }
        // The row is stored before the activity is built, so the list's first load already
        // contains it; it is passed with id 0, and the rest of the test reads it back as id 1.
        runBlocking { RingtoneRepo.get().addRingtone(Ringtone(0, "录音1", file.absolutePath, 16L, 2000L, 1, 1L)) }

        val activity = Robolectric.buildActivity(RingtoneListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // One laid-out child means the row's rename and delete buttons now exist and can be
        // clicked.
        AlarmTesting.waitFor { list.childCount == 1 }

        list.getChildAt(0).findViewById<android.view.View>(R.id.rename_button).performClick()
        AlarmTesting.waitFor { activity.supportFragmentManager.fragments.any { it is RenameDialogFragment } }
        // single() also fails if the click opened more than one rename dialog.
        val rename = activity.supportFragmentManager.fragments.filterIsInstance<RenameDialogFragment>().single()
        rename.requireView().findViewById<EditText>(R.id.edit_view).setText("晨跑")
        rename.requireView().findViewById<android.view.View>(R.id.confirm_button).performClick()
        // The repository is polled rather than the row text, so this passes only once the new
        // title is stored.
        AlarmTesting.waitFor { runBlocking { RingtoneRepo.get().getRingtone(1) }?.title == "晨跑" }

        list.getChildAt(0).findViewById<android.view.View>(R.id.delete_button).performClick()
        // The rename dialog may still be listed among the fragments, so the confirm dialog is told
        // apart from it by type and by having a view.
        AlarmTesting.waitFor { activity.supportFragmentManager.fragments.any { it is DialogFragment && it !is RenameDialogFragment && it.view != null } }
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.view != null }
        confirm.requireView().findViewById<android.view.View>(R.id.confirm_button).performClick()
        // Waiting on both conditions together lets the row delete and the file delete finish in
        // either order; the asserts below then restate them.
        AlarmTesting.waitFor { runBlocking { RingtoneRepo.get().getRingtone(1) } == null && !file.exists() }
        assertNull(runBlocking { RingtoneRepo.get().getRingtone(1) })
        assertFalse(file.exists())
    }

    @Test
    fun pickedFileWithoutDurationIsStillImported() {
        DataShare.putValue("first_open_privacy", 1)
        val app = RuntimeEnvironment.getApplication()
        // Sixteen zero bytes carry no audio header, so no duration can be read from this file.
        val picked = File(app.cacheDir, "海边.mp3").apply { writeBytes(ByteArray(16)) } // no duration to read
        val activity = Robolectric.buildActivity(RingtoneListActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.load_system_file_button).performClick()
        // The button starts a picker for a result; the shadow records that request, and the test
        // answers it with the file's Uri as a chosen file.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        AlarmTesting.waitFor { runBlocking { RingtoneRepo.get().getRingtone(1) } != null }
        // The file is imported with a stored duration of 0 rather than being skipped.
        assertEquals(0L, runBlocking { RingtoneRepo.get().getRingtone(1) }!!.duration)
    }

    @Test
    @Config(shadows = [BusyMicrophone::class])
    fun recorderThatCannotStartClosesTheSheet() {
        DataShare.putValue("first_open_privacy", 1)
        // The permission is granted up front so the record sheet can reach the recorder without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(RingtoneListActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.add_new_button).performClick()
        AlarmTesting.waitFor { activity.supportFragmentManager.findFragmentByTag("record")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("record")!!.requireView()
            .findViewById<android.view.View>(R.id.start_record_button).performClick()
        // When the recorder cannot start, the sheet removes itself and the failure text is the
        // last toast shown.
        AlarmTesting.waitFor { activity.supportFragmentManager.findFragmentByTag("record") == null }
        assertEquals("录制失败", ShadowToast.getTextOfLatestToast())
    }
}

/** A microphone another app holds: the recorder cannot be prepared. */
@Implements(MediaRecorder::class)
class BusyMicrophone : ShadowMediaRecorder() {
    /**
     * Under this shadow every prepare call throws IOException, the checked exception
     * MediaRecorder.prepare declares, so the screen's start path always meets a failing recorder.
     */
    @Implementation
    override fun prepare() {
        throw IOException("microphone busy")
    }
}
