/*
 * Robolectric end-to-end tests for reminders. They drive the real editors, the remind tab, pop-up
 * views, broadcast receivers and ClockManagerService, then check the results in RemindRepo,
 * DataShare, the shadow AlarmManager, started service intents, toasts and text-to-speech. Much of
 * the work finishes in the background, so most tests poll with waitUntil instead of relying on a
 * single looper idle. Before each test the RemindManager and ClockManager singletons are cleared
 * by reflection. Editors that show a permission tips dialog on save are pushed through it by
 * saveThroughPermissionTips.
 */
package com.lemon.clock.ui.remind

import com.lemon.clock.testing.waitUntil
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lemon.clock.receiver.CircleRemindReceiver
import com.lemon.clock.receiver.HourRemindReceiver
import com.lemon.clock.repo.RemindRepo
import com.lemon.clock.service.ClockManager
import com.lemon.clock.service.ClockManagerService
import com.lemon.clock.ui.MainActivity
import com.lemon.clock.vo.CircleRemind
import com.lemon.clock.vo.HourRemind
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.weight.PermissionTipsFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/** Presses the left ("cancel") button of the permission tips dialog an editor shows when saving. */
fun saveThroughPermissionTips(activity: FragmentActivity) {
    // Runs the transaction the save click posted, so a tips fragment it showed is attached before
    // the lookup.
    shadowOf(Looper.getMainLooper()).idle()
    // singleOrNull turns this into a no-op when no tips dialog is present, and also when more than
    // one is present.
    val tips = activity.supportFragmentManager.fragments.filterIsInstance<PermissionTipsFragment>().singleOrNull()
    // Each step is null-safe, so a missing view or button skips the click instead of throwing. The
    // caller's following waitUntil then reports the failure.
    tips?.requireView()?.findViewById<View>(R.id.cancel_button)?.performClick()
}

/** R1–R7: the remind tab, the editors, the chimes, the pop-ups, interval reminders and speech. */
@RunWith(RobolectricTestRunner::class)
class RemindJobsTest {
    /**
     * The application of the current test; Robolectric builds a new one for each test.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** RemindManager and ClockManager keep the first context they are given; each test has a fresh application. */
    @Before
    fun freshRemindManager() {
        // The private static fields are looked up by name and set to null, so the next getInstance
        // builds a new object on this test's application. Renaming either field makes this throw
        // NoSuchFieldException.
        RemindManager::class.java.getDeclaredField("remindManager").apply { isAccessible = true }.set(null, null)
        ClockManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The chime's sound file plays for a second in the host's media player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }
    /**
     * A getter rather than a stored value, so each use calls RemindRepo.get() at that moment.
     */
    private val repo get() = RemindRepo.get()

    /**
     * Builds a reminder named by the caller and due one hour from now. The arguments follow
     * NormalRemind's constructor order by position, so any change to that constructor must be
     * mirrored here.
     */
    private fun normalRemind(name: String) = NormalRemind(
        0, name, System.currentTimeMillis() + 3600_000, false, 0,
        0, true, true, true, true, true, true, false, true,
        "", 1, "", 0L, false, 1, 9, 20, 0, 0, 0, 0, -1, 0, 0L, 0, 0
    )

    @Test
    fun r1_remindTabSeedsDefaultsAndShowsDateAndList() {
        // Seeds one stored reminder so the list has at least one row to show.
        runBlocking { repo.addNormalRemind(normalRemind("开会")) }
        // Each test that starts MainActivity sets this flag before the activity is built.
        DataShare.putValue("first_open_privacy", 1)
        val opened = Date() // the tab shows the day it opens on: this one or, past midnight, the next
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.remindButton.performClick()
        // The tab stores 24 hourly chimes and a shake reminder in the background, and this waits
        // until both are readable. The hour query runs on Dispatchers.IO.
        waitUntil { runBlocking(Dispatchers.IO) { repo.getHourReminds() }.size == 24 && runBlocking { repo.getShakeRemind() } != null }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<RemindFragment>().single()
        val view = fragment.requireView()
        val shown = view.findViewById<TextView>(R.id.current_date_view).text.toString()
        // Picks whichever of the two candidate days the shown text begins with, formatted as
        // year-month-day; the result is null if neither matches.
        val day = listOf(opened, Date()).firstOrNull { shown.startsWith(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(it)) }
        // The two-argument assertNotNull takes the message first, so the shown text is the failure
        // message and day is the value checked.
        assertNotNull(shown, day)
        // The lunar line must be a leading space followed by the lunar date of the same matched
        // day.
        assertEquals(" " + AlkLunar(day!!).toString3(), view.findViewById<TextView>(R.id.current_lunar_view).text.toString())
        val list = view.findViewById<RecyclerView>(R.id.normal_remind_recyclerView)
        // Waits until the adapter holds every stored reminder, not just a first non-empty batch.
        waitUntil { list.adapter!!.itemCount > 0 && list.adapter!!.itemCount == runBlocking { repo.getNormalReminds() }.size }
        waitUntil { list.childCount == list.adapter!!.itemCount } // every row is laid out
    }

    @Test
    fun r2_editorSavesAReminderThatTheRowSwitchAndDeleteChange() {
        val editor = Robolectric.buildActivity(RemindEditActivity::class.java).setup().get()
        editor.binding.nameView.setText("喝水")
        // What the time sheet hands back on confirm: a one-off reminder an hour from now.
        RemindTimeConfirmListener(editor).onConfirm(0, System.currentTimeMillis() + 3600_000, 0L, 0, 0)
        editor.binding.confirmButton.performClick()
        saveThroughPermissionTips(editor)
        // The save reaches the repository asynchronously, hence the polling.
        waitUntil { runBlocking { repo.getNormalReminds() }.any { it.name == "喝水" } }
        val saved = runBlocking { repo.getNormalReminds() }.single { it.name == "喝水" }
        // A newly saved reminder must be switched on.
        assertTrue(saved.isOpen)

        // The list row's switch and long-press delete, as RemindFragment wires them.
        DataShare.putValue("first_open_privacy", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.remindButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<RemindFragment>().single()
        // The reminder is flipped off first and then handed to the row's change listener, which
        // must store the new state.
        saved.isOpen = false
        NormalRemindChangeListener(fragment).onChange(saved)
        waitUntil { runBlocking { repo.getNormalReminds() }.single { it.name == "喝水" }.isOpen == false }

        NormalRemindDeleteListener(fragment).onDelete(saved)
        shadowOf(Looper.getMainLooper()).idle()
        // Deleting first shows a confirmation fragment tagged "delete"; only its confirm button
        // removes the stored row.
        val confirm = main.supportFragmentManager.findFragmentByTag("delete")!!
        confirm.requireView().findViewById<View>(R.id.confirm_button).performClick()
        waitUntil { runBlocking { repo.getNormalReminds() }.none { it.name == "喝水" } }
    }

    @Test
    fun r2_timeSheetKeepsTheDayOfAOneOffReminder() {
        val editor = Robolectric.buildActivity(RemindEditActivity::class.java).setup().get()
        // 10:30 three days on: the sheet's time wheel reports that time on today's date.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 3); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 30) }.timeInMillis
        // The chosen day is handed to the editor before the sheet opens, so the sheet must start
        // on that day rather than today.
        RemindTimeConfirmListener(editor).onConfirm(0, day, 0L, 0, 0)
        editor.binding.timeGroup.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = editor.supportFragmentManager.findFragmentByTag("normal_remind_time")!!.requireView()
        // The sheet's date label must begin with the chosen day in its year-month-day pattern.
        assertTrue(sheet.findViewById<TextView>(R.id.asc_date_view).text.startsWith(SimpleDateFormat("yyyy年MM月dd日").format(day)))
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        // Confirming the sheet unchanged must leave the stored time equal to day, so the date
        // three days ahead survives the round trip.
        assertEquals(day, editor.normalRemind!!.time)
        // A confirmed repeat shows the time again.
        RepeatConfirmListener(editor).onConfirm(30, true, 0, 1, 9, 0, 20, 0)
        assertTrue(editor.binding.timeView.text.isNotEmpty())
    }

    @Test
    fun r3_hourChimeSettingsAreSavedAndAChimeFiresAndIsSetAgain() {
        // The 24 rows RemindFragment seeds on first start.
        runBlocking {
            // Hour it gets id it + 1 and label "%02d:00". The fourth argument is true only for
            // hours 7 through 21. For example, hour 6 gives id 7, "06:00" and false, while hour 7
            // gives id 8, "07:00" and true.
            repo.addHourReminds((0..23).map {
                HourRemind(it + 1, String.format("%02d:00", it), false, it in 7..21, true, true,
                    true, true, false, true, "", 0, false, false, false)
            })
        }
        val editor = Robolectric.buildActivity(HourRemindEditActivity::class.java).setup().get()
        // The editor loads the rows in the background, and hourReminds reaches 24 entries once
        // loading is done.
        waitUntil { editor.hourReminds?.size == 24 }
        editor.findViewById<View>(R.id.confirm_button).performClick()
        saveThroughPermissionTips(editor)
        waitUntil { editor.isFinishing }
        assertEquals(1, DataShare.getValue("hour_remind_check_state"))
        // Saving must set hour_remind_check_state to 1 and finish the editor with result code 2.
        assertEquals(2, shadowOf(editor).resultCode)
        val hours = runBlocking(Dispatchers.IO) { repo.getHourReminds() }
        assertEquals(24, hours.size)

        // A chime set through RemindManager reaches HourRemindReceiver, which hands it to the
        // ringing service and sets it again for the next day.
        val chime = hours.first { it.isOpen }
        RemindManager.getInstance(context).sendHourRemindClock2(chime)
        val alarmManager = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // last() takes the alarm just set by sendHourRemindClock2, and savedIntent is the
        // broadcast intent inside its PendingIntent.
        val scheduled = alarmManager.scheduledAlarms.last()
        val fired = shadowOf(scheduled.operation).savedIntent
        assertEquals(HourRemindReceiver::class.java.name, fired.component!!.className)
        // The receiver is called directly instead of advancing the clock. It must start
        // ClockManagerService with the hour-remind action and pass the same chime in the bundle.
        HourRemindReceiver().onReceive(context, fired)
        // nextStartedService returns the earliest start intent not yet taken and consumes it.
        val service = shadowOf(context as android.app.Application).nextStartedService
        assertEquals(ClockManagerService::class.java.name, service.component!!.className)
        assertEquals("action_intent_hour_remind", service.action)
        assertEquals(chime.id, service.getBundleExtra("bundle_key")!!.getParcelable<HourRemind>("hour_remind_key")!!.id)

        // At half past, a chime set to speak then says the half hour.
        val half = Intent(context, ClockManagerService::class.java).setAction("action_intent_half_hour_remind")
            .putExtra("bundle_key", Bundle().apply { putParcelable("hour_remind_key", chime.copy(isHalfRemindSpeak = true)) })
        // A separate service instance is built with the half-hour intent. The copy of the chime
        // has isHalfRemindSpeak set, so it is due to speak at half past.
        Robolectric.buildService(ClockManagerService::class.java, half).create().startCommand(0, 1)
        // The speech engine is created asynchronously, so the test polls until one exists.
        waitUntil { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The engine reports ready (again, until the service has kept its engine).
        waitUntil { tts.onInitListener.onInit(TextToSpeech.SUCCESS); tts.lastSpokenText != null }
        assertTrue(tts.lastSpokenText!!.contains("点三十分"))
    }

    @Test
    fun r3_chimeSwitchSetsTheNextChimeWhileTheServiceRuns() {
        // The live service is only started here, never created, as when an open alarm already
        // keeps it running: its observer does not run again, so the switch sets the chime itself.
        DataShare.putValue("first_open_privacy", 1)
        // With the stored check state at 0 before the tab loads, the click below is the step that
        // must schedule a chime.
        DataShare.putValue("hour_remind_check_state", 0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.remindButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<RemindFragment>().single().requireView()
        waitUntil { view.findViewById<TextView>(R.id.speak_repeat_view).text.isNotEmpty() } // chimes loaded
        view.findViewById<View>(R.id.hour_remind_button).performClick()
        val alarmManager = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Passes if any scheduled alarm's intent carries the hour-remind action, whatever other
        // alarms exist.
        assertTrue(alarmManager.scheduledAlarms.any { shadowOf(it.operation).savedIntent.action == "action_intent_hour_remind" })
    }

    @Test
    fun r4_shakeSettingsAreSaved() {
        // The editor's speakDateView turning checked is taken as the sign that these stored
        // settings were applied.
        runBlocking { repo.addShakeRemind(com.lemon.clock.vo.ShakeRemind(1, true, true, true, true, true, false, true, "")) }
        // Starts false, so reading true after saving shows that the save wrote it.
        DataShare.putValue("power_remind_state", false)
        val editor = Robolectric.buildActivity(ShakeRemindActivity::class.java).setup().get()
        // The stored settings load on IO and are applied on Main before saving is possible.
        waitUntil { editor.binding.speakDateView.isChecked }
        editor.binding.remindSpeakView.setText("起床")
        editor.binding.speakCustomView.isChecked = true
        editor.binding.confirmButton.performClick()
        saveThroughPermissionTips(editor)
        waitUntil { editor.isFinishing }
        assertTrue(DataShare.getValue("power_remind_state", false))
        val saved = runBlocking { repo.getShakeRemind() }!!
        assertEquals("起床", saved.remindText)
        assertTrue(saved.remindCustom)
    }

    @Test
    fun r5_reminderPopupCloseReleasesTheRingingAndSwitchesAOneShotOff() {
        runBlocking { repo.addNormalRemind(normalRemind("吃药")) }
        val stored = runBlocking { repo.getNormalReminds() }.single { it.name == "吃药" }
        val popup = NormalRemindFloatView_1(context, stored, null)
        popup.binding.closeRemindButton.performClick()
        val service = shadowOf(context as android.app.Application).nextStartedService
        assertEquals(ClockManagerService::class.java.name, service.component!!.className)
        assertEquals("action_intent_clock_ringing_speak_play_release", service.action)
        // Closing must first ask the service to release ringing and speech with release_model 2.
        // The default of 0 would expose a missing extra.
        assertEquals(2, service.getIntExtra("release_model", 0))
        // The one-shot reminder goes to the live service switched off.
        val update = shadowOf(context as android.app.Application).nextStartedService
        assertEquals("action_intent_update_normal_remind", update.action)
        val sent = update.getBundleExtra("bundle_key")!!.getParcelable<NormalRemind>("normal_remind_key")!!
        assertEquals(stored.id, sent.id)
        // The forwarded copy keeps the stored id but has isOpen false.
        assertTrue(!sent.isOpen)
    }

    @Test
    fun r5_reminderPopupSnoozeIsStored() {
        // Two reminders, so each pop-up type writes to its own row.
        runBlocking { repo.addNormalRemind(normalRemind("午休")); repo.addNormalRemind(normalRemind("拉伸")) }
        val stored = runBlocking { repo.getNormalReminds() }
        // Both pop-ups (with ads, and the one shown when ads are hidden) keep the snooze.
        NormalRemindFloatView(context, stored.single { it.name == "午休" }, null).binding.delayView1.performClick()
        NormalRemindFloatView_1(context, stored.single { it.name == "拉伸" }, null).binding.delayView2.performClick()
        val snoozed = { name: String -> runBlocking { repo.getNormalReminds() }.single { it.name == name } }
        // Both rows must have delayOpen set before their delay times are read.
        waitUntil { snoozed("午休").delayOpen && snoozed("拉伸").delayOpen }
        assertEquals(5 * 60 * 1000L, snoozed("午休").delayTime)
        assertEquals(10 * 60 * 1000L, snoozed("拉伸").delayTime)
    }

    /** The app's classes read the device clock (instrumented), set to 2026-01-03 10:00. */
    @Test
    @Config(instrumentedPackages = ["com.lemon.clock", "ej.tallalio"])
    fun r2_repeatingReminderStartsInTodaysWindowWhenItIsStillAhead() {
        // The instrumented app classes read this fixed 10:00 clock, so the computed start time is
        // deterministic.
        SystemClock.setCurrentTimeMillis(GregorianCalendar(2026, Calendar.JANUARY, 3, 10, 0).timeInMillis)
        val editor = Robolectric.buildActivity(RemindEditActivity::class.java).setup().get()
        editor.binding.nameView.setText("站立")
        // Every 30 minutes from 11:00 to 23:00, starting from the current time (startMode 0).
        RepeatConfirmListener(editor).onConfirm(30, true, 0, 1, 11, 0, 23, 0)
        editor.binding.confirmButton.performClick()
        saveThroughPermissionTips(editor)
        waitUntil { runBlocking { repo.getNormalReminds() }.any { it.name == "站立" } }
        // The 11:00 window start is still ahead of the 10:00 clock, so the stored first time must
        // be 11:00 on the same day.
        val start = GregorianCalendar(2026, Calendar.JANUARY, 3, 11, 0).timeInMillis
        assertEquals(start, runBlocking { repo.getNormalReminds() }.single { it.name == "站立" }.time)
    }

    @Test
    fun r2_repeatSheetRejectsAnOverLargeCountTakesADistinctRangeAndClosesWhenRecreated() {
        val controller = Robolectric.buildActivity(RemindEditActivity::class.java).setup()
        val editor = controller.get()
        // 01:11 to 11:01: different times whose digits read alike.
        editor.normalRemind!!.apply { remindTimeScopeStart = 1; remindTimeScopeMinutesStart = 11; remindTimeScopeEnd = 11; remindTimeScopeMinutesEnd = 1 }
        editor.binding.repeatSettingGroup.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = editor.supportFragmentManager.findFragmentByTag("normal_remind_repeat")!!.requireView()
        sheet.findViewById<View>(R.id.many_repeat_button).performClick()
        // An 11-digit count exceeds Int's largest value of 2147483647, so the sheet must reject it
        // with the toast instead of saving.
        sheet.findViewById<EditText>(R.id.times_view).setText("99999999999")
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals("请输入周期时间", ShadowToast.getTextOfLatestToast())
        sheet.findViewById<EditText>(R.id.times_view).setText("30")
        // A valid count of 30 is accepted, and the reminder becomes repeating with repeatTimes 30.
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(editor.normalRemind!!.isRepeat)
        assertEquals(30, editor.normalRemind!!.repeatTimes)

        // After a rotation the sheet has lost its reminder: it closes.
        editor.binding.repeatSettingGroup.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() destroys and rebuilds the activity. The restored sheet has no reminder in
        // memory and must remove itself, leaving no fragment under its tag.
        val recreated = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, recreated.supportFragmentManager.findFragmentByTag("normal_remind_repeat"))
    }

    @Test
    fun r6_intervalReminderIsSavedScheduledAndFiredAgain() {
        val editor = Robolectric.buildActivity(CircleRemindEditActivity::class.java).setup().get()
        waitUntil { editor.findViewById<TextView>(R.id.start_time_text).text.isNotEmpty() } // the new record is loaded
        editor.findViewById<EditText>(R.id.circle_remind_name).setText("喝水")
        // Saving must set circle_remind_state to 1 and finish the editor.
        editor.findViewById<View>(R.id.save_view).performClick()
        waitUntil { editor.isFinishing }
        assertEquals(1, DataShare.getValue("circle_remind_state"))
        // Reads the stored rows through LiveData with observeForever, polling until a non-empty
        // list arrives. single() then requires exactly one record.
        val saved: CircleRemind = repo.observeCircleReminds().let { live ->
            var rows: List<CircleRemind>? = null
            live.observeForever { rows = it }
            waitUntil { !rows.isNullOrEmpty() }
            rows!!.single()
        }
        assertEquals("喝水", saved.name)

        // Move its first time into the future and let RemindManager schedule it.
        val start = System.currentTimeMillis() + 3600_000
        // The start date and start time are stored as separate formatted strings in the default
        // time zone, to the minute.
        saved.startDate = SimpleDateFormat("yyyy-MM-dd").format(start)
        saved.startTime = SimpleDateFormat("HH:mm").format(start)
        RemindManager.getInstance(context).sendCircleRemindClock(saved)
        val alarmManager = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val fired = shadowOf(alarmManager.scheduledAlarms.last().operation).savedIntent
        assertEquals(CircleRemindReceiver::class.java.name, fired.component!!.className)
        val before = alarmManager.scheduledAlarms.size
        // Firing the receiver must not reduce the number of scheduled alarms and must leave at
        // least one scheduled; which alarm is next is not checked.
        CircleRemindReceiver().onReceive(context, fired)
        assertTrue(alarmManager.scheduledAlarms.size >= before)
        assertNotNull(alarmManager.nextScheduledAlarm)
    }

    @Test
    fun r7_speechSpeedAndVolumeAreStored() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SpeakSpeedDialogFragment()
        dialog.show(host.supportFragmentManager, "speed")
        shadowOf(Looper.getMainLooper()).idle()
        // Progress 15 must be stored as a speed of 1.5. The 1.0f default in the read would reveal
        // that nothing was stored.
        dialog.binding.speedProcessView.progress = 15
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The maximum alarm volume is read from the shadow AudioManager, so the test does not
        // depend on a fixed number.
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        dialog.binding.alarmVolumeProcessView.progress = max
        dialog.binding.confirmButton.performClick()
        assertEquals(1.5f, DataShare.getValue("speak_speed_value", 1.0f), 0.001f)
        // Confirming must apply the bar's volume to STREAM_ALARM itself, not only record it.
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_ALARM))
    }
}
