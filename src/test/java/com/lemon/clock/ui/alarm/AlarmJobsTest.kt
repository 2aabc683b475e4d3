/*
 * Runs the alarm features end to end. It covers MainActivity's alarm tab and AlarmEditActivity
 * with its sheets. It also covers the path from a scheduled AlarmManager entry through
 * ClockLiveService and ClockManagerService to the ringing screen, speech and snooze. Each test
 * starts with consent set and a reset database, and resets again afterwards, so ids start at 1 and
 * singletons use this test's context. Room work runs on real threads, so stored alarms are read
 * through AlarmRepo with runBlocking, and waits use AlarmTesting.waitFor. saveNewAlarmInEditor is
 * the shared setup for the scheduling and ringing tests.
 */
package com.lemon.clock.ui.alarm

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Switch
import com.lemon.clock.repo.AlarmRepo
import com.lemon.clock.service.ClockLiveService
import com.lemon.clock.service.ClockManagerService
import com.lemon.clock.testing.AlarmTesting
import com.lemon.clock.ui.MainActivity
import com.lemon.clock.utils.TimeCalUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.weight.PermissionTipsFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** A1 list, A2 editor + schedule, A3 ringing + snooze, through the app's own screens and services. */
@RunWith(RobolectricTestRunner::class)
class AlarmJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow records each scheduled entry, with its trigger time and PendingIntent, so tests
     * can check times and fire entries.
     */
    private val alarmManager = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Before
    fun setUp() {
        AlarmTesting.resetDatabase()
        DataShare.putValue("first_open_privacy", 1)
    }

    @After
    fun tearDown() = AlarmTesting.resetDatabase()

    /**
     * runBlocking lets the suspend repository call run from the test thread. Each call reads the
     * table afresh, so it can be repeated inside waitFor conditions.
     */
    private fun stored(): List<Alarm> = runBlocking { AlarmRepo.get().getAlarms() }

    @Test
    fun alarmTabSeedsTheDefaultsAndTheSwitchTurnsOneOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Looked up again on every call, because the alarm fragment is a child of the nav host. It
        // must be the only AlarmFragment there.
        fun tab() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<AlarmFragment>().single()
        // A fresh database is seeded with two alarms. The wait needs both the adapter count and
        // two laid-out rows, because the row views are read next.
        AlarmTesting.waitFor { tab().binding.recyclerView.adapter?.itemCount == 2 && tab().binding.recyclerView.childCount == 2 }
        // The two seeded alarms use the repeat modes that ClockManagerTest treats as statutory
        // workdays and as holidays.
        assertEquals(setOf(65536, 16777216), stored().map { it.repeatMode }.toSet())

        val list = tab().binding.recyclerView
        val row = list.getChildAt(0)
        val name = row.findViewById<android.widget.TextView>(R.id.alarm_name_view).text.toString()
        // Its next time just before the switch: the clock may pass that time before the check below.
        val nextBefore = TimeCalUtils.getNextAlarmTime(stored().single { it.name == name })
        // The row is matched back to its stored alarm by name, since stored() returns data and not
        // views.
        row.findViewById<Switch>(R.id.alarm_change_button).performClick()
        // At once: stored open with its next time (the holiday sync reads it), and the nearest text shows it.
        AlarmTesting.waitFor { stored().single { it.name == name }.let { it.isOpen && (it.nextTime == nextBefore || it.nextTime == TimeCalUtils.getNextAlarmTime(it)) } }
        // The expected prefix comes from the string resource, not a literal. Only the prefix is
        // fixed, because the remaining time may change while waiting.
        AlarmTesting.waitFor { tab().binding.nearestClockView.text.startsWith(app.getString(R.string.nearest_tips1)) }
        // A long press (delete) is consumed, so the row's click (the editor) does not follow it.
        assertTrue(row.performLongClick())
    }

    @Test
    fun nearestTimeTextCarriesRoundedUpMinutes() {
        val now = System.currentTimeMillis()
        // A day minus 30 s still reads as one whole day. The minutes are rounded up, so 23 h 59
        // min 30 s becomes 24 h, shown as 1 day with no hour part.
        assertEquals("1天", TimeCalUtils.getNearestTimeString(app, now + TimeCalUtils.DAY_MILLIS - 30_000))
        // The same rounding turns 1 day 20 h 59 min 30 s into 1 day and 21 hours. The 30 s margin,
        // under a minute, keeps the result the same even if the call reads a slightly later clock.
        assertEquals("1天21小时", TimeCalUtils.getNearestTimeString(app, now + TimeCalUtils.DAY_MILLIS + 21 * 3_600_000 - 30_000))
    }

    @Test
    fun ringtoneSheetOpensTheChosenPickerApp() {
        // Registers one activity for ACTION_RINGTONE_PICKER; without it the package manager
        // resolves no picker for that intent.
        val picker = android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.android.providers.media"; name = "RingtonePickerActivity" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(android.media.RingtoneManager.ACTION_RINGTONE_PICKER), picker)
        val editor = Robolectric.buildActivity(AlarmEditActivity::class.java).setup().get()
        AlarmTesting.waitFor { editor.supportFragmentManager.fragments.any { it is AlarmEditFragment && it.view != null } }
        val page = editor.supportFragmentManager.fragments.filterIsInstance<AlarmEditFragment>().single()
        page.requireView().findViewById<View>(R.id.ringtone_group).performClick()
        // AlarmTesting.run scopes the block, so waitFor is called without the object prefix. The
        // sheet is found by its tag, ringtone.
        val sheet = AlarmTesting.run {
            waitFor { editor.supportFragmentManager.findFragmentByTag("ringtone")?.view != null }
            editor.supportFragmentManager.findFragmentByTag("ringtone")!!
        }
        val rows = sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        AlarmTesting.waitFor { rows.adapter?.itemCount == 2 }
        // The sheet's list gets a fixed 1000 by 1000 size and a layout pass, so that getChildAt(0)
        // has a row view to click.
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        rows.measure(exactly, exactly)
        rows.layout(0, 0, 1000, 1000)
        rows.getChildAt(0).findViewById<View>(R.id.root_view).performClick()

        // Started for a result, so the picker's choice comes back to the editor through its
        // activity result.
        val started = shadowOf(editor).nextStartedActivityForResult
        assertEquals(android.media.RingtoneManager.ACTION_RINGTONE_PICKER, started.intent.action)
        assertEquals("RingtonePickerActivity", started.intent.component!!.className)
    }

    /** Saves a new alarm (spoken time on) in the editor; returns it as stored, with the live service running. */
    private fun saveNewAlarmInEditor(): Alarm {
        val editor = Robolectric.buildActivity(AlarmEditActivity::class.java).setup().get()
        AlarmTesting.waitFor { editor.supportFragmentManager.fragments.any { it is AlarmEditFragment && it.view != null } }
        val page = editor.supportFragmentManager.fragments.filterIsInstance<AlarmEditFragment>().single()
        // Turning spoken time on makes the ringing path speak the alarm text, which
        // firedAlarmRingsSpeaksAndSnoozes checks.
        page.binding.speakTimeView.isChecked = true
        page.binding.confirmButton.performClick()
        // The permission dialog may appear in any round. Each round clicks its cancel button if
        // the dialog is present, then checks whether the alarm has been stored.
        AlarmTesting.waitFor {
            // Without the OEM permissions the editor asks first; "cancel" saves anyway.
            editor.supportFragmentManager.fragments.filterIsInstance<PermissionTipsFragment>().firstOrNull()
                ?.view?.findViewById<View>(R.id.cancel_button)?.performClick()
            stored().isNotEmpty()
        }
        AlarmTesting.waitFor { editor.isFinishing }
        // As AlarmFragment / MainActivity start it: created and started.
        Robolectric.buildService(ClockLiveService::class.java).create().startCommand(0, 1)
        // single() holds because the database was reset before the test and the editor alone seeds
        // nothing, so the saved alarm is the only row.
        return stored().single()
    }

    @Test
    fun weekdayPickerCancelledOrWithNoDayLeavesTheAlarmOnce() {
        val editor = Robolectric.buildActivity(AlarmEditActivity::class.java).setup().get()
        AlarmTesting.waitFor { editor.supportFragmentManager.fragments.any { it is AlarmEditFragment && it.view != null } }
        val page = editor.supportFragmentManager.fragments.filterIsInstance<AlarmEditFragment>().single()
        // The same path runs twice, leaving the weekday sheet once with cancel and once with
        // confirm and no day ticked. Both must leave the alarm set to ring once.
        for (button in listOf(R.id.cancel_button, R.id.confirm_button)) {
            page.requireView().findViewById<View>(R.id.repeat_group).performClick()
            AlarmTesting.waitFor { editor.supportFragmentManager.findFragmentByTag("repeat")?.view != null }
            // This repeat option opens the weekday sheet, tagged week.
            editor.supportFragmentManager.findFragmentByTag("repeat")!!.requireView().findViewById<View>(R.id.repeat_9_group).performClick()
            AlarmTesting.waitFor { editor.supportFragmentManager.findFragmentByTag("week")?.view != null }
            editor.supportFragmentManager.findFragmentByTag("week")!!.requireView().findViewById<View>(button).performClick()
            // Waiting until the week sheet is gone makes sure its result has reached the page
            // before mAlarm is read.
            AlarmTesting.waitFor { editor.supportFragmentManager.findFragmentByTag("week") == null }
            assertFalse(page.mAlarm!!.isRepeat)
            assertEquals("只闹一次", page.binding.repeatView.text.toString())
        }
    }

    @Test
    fun savedAlarmIsStoredAndScheduledAtItsNextTime() {
        val alarm = saveNewAlarmInEditor()
        // The id is 1 because the reset left the table empty and the editor's alarm is its first
        // row.
        assertEquals(1, alarm.id)
        assertTrue(alarm.isOpen)
        // The expected trigger is computed from the stored alarm with the same function the app
        // uses, so the test holds at any time of day.
        val expected = TimeCalUtils.getNextAlarmTime(alarm)
        // Scheduling follows the save asynchronously, so the entry is waited for instead of being
        // checked at once.
        AlarmTesting.waitFor { alarmManager.scheduledAlarms.any { it.triggerAtTime == expected } }
    }

    @Test
    fun firedAlarmRingsSpeaksAndSnoozes() {
        saveNewAlarmInEditor()
        AlarmTesting.waitFor { alarmManager.scheduledAlarms.isNotEmpty() }
        // Saving one alarm must yield exactly one AlarmManager entry.
        val entry = alarmManager.scheduledAlarms.single()
        // Sending the PendingIntent does what the system would do at the trigger time: it starts
        // ClockLiveService with the alarm.
        entry.operation!!.send()
        val fired = shadowOf(app).nextStartedService
        assertEquals(ClockLiveService::class.java.name, fired.component!!.className)

        // The live service hands the alarm to the ringing service.
        Robolectric.buildService(ClockLiveService::class.java, fired).create().startCommand(0, 1)
        var ring: Intent? = null
        AlarmTesting.waitFor {
            // nextStartedService removes each intent it returns, so the sequence drains started
            // services until one targets ClockManagerService. The sequence ends at null, and any
            // other intents are discarded.
            ring = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == ClockManagerService::class.java.name }
            ring != null
        }
        // The ringing service receives the same action that the scheduled entry carried to the
        // live service.
        assertEquals("action_intent_alarm_clock", ring!!.action)
        Robolectric.buildService(ClockManagerService::class.java, ring).create().startCommand(0, 2)

        // The ringing screen is requested, and the time is spoken.
        AlarmTesting.waitFor {
            // Drains started services again, looking for the request to show the floating alarm
            // view.
            generateSequence { shadowOf(app).nextStartedService }.any { it.action == "clock_action_float_alarm_view_show" }
        }
        // Waits until the app has created a TextToSpeech engine, which happens after the service
        // command.
        AlarmTesting.waitFor { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The engine reports ready (again, until the service has kept its engine); the app's init listener then speaks the alarm text.
        AlarmTesting.waitFor { shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS); shadowOf(tts).lastSpokenText != null }
        // The editor's default text says the weekday, as 星期X.
        assertTrue(shadowOf(tts).lastSpokenText, shadowOf(tts).lastSpokenText!!.contains("星期"))

        // Snooze on the alarm screen: it rings again putOffTime (10 min) from now.
        val alarm = stored().single()
        // The float view is built directly with the stored alarm instead of being taken from a
        // window, and its putOffTime is 600000 ms.
        val view = AlarmFloatView(app, alarm)
        // Captured just before the click, so the new trigger must fall between before plus
        // putOffTime and the current time plus putOffTime. For example, with before at t, the
        // trigger lies between t + 600000 and now + 600000.
        val before = System.currentTimeMillis()
        view.findViewById<View>(R.id.delay_alarm_button).performClick()
        AlarmTesting.waitFor {
            alarmManager.scheduledAlarms.any { it.triggerAtTime >= before + alarm.putOffTime && it.triggerAtTime <= System.currentTimeMillis() + alarm.putOffTime }
        }
    }
}
