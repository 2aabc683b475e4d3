/*
 * Checks two background pieces under Robolectric. First, ClockLiveService, once created, runs in
 * the foreground with a notification on a channel that it has also registered. Second, both widget
 * providers redraw their RemoteViews after the time-update action. The database and the app's
 * singletons are reset before and after each test, so no singleton keeps a context from another
 * test. Widget views are rendered through the shadow AppWidgetManager and polled with
 * AlarmTesting.waitFor, since the redraw arrives only after background work posts back to the main
 * looper.
 */
package com.lemon.clock.service

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextClock
import android.widget.TextView
import com.lemon.clock.testing.AlarmTesting
import ej.tallalio.alarmandreminder.cn.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystem
import java.text.SimpleDateFormat
import java.util.Date

/** A5 the live service's ongoing notification; A6 the home-screen widget's time update. */
@RunWith(RobolectricTestRunner::class)
class LiveServiceAndWidgetTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AlarmTesting.resetDatabase()

    @After
    fun tearDown() = AlarmTesting.resetDatabase()

    @Test
    fun liveServiceRunsInTheForegroundWithItsNotification() {
        // create() alone runs onCreate, and the foreground notification must already exist at that
        // point, with no startCommand.
        val service = Robolectric.buildService(ClockLiveService::class.java).create().get()
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals("clock_notification_id", notification.channelId)
        // The channel must be registered in NotificationManager as well as named on the
        // notification, so the notification could pass the check above and still fail here.
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("clock_notification_id"))
        assertTrue(shadowOf(manager).allNotifications.isNotEmpty())
    }

    @Test
    fun timeBroadcastRedrawsTheWidget() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(ClockWidgetProvider::class.java, R.layout.clock_weight_layout)
        // onReceive is called directly with the custom action instead of through a broadcast, so
        // only the provider's own handling is exercised.
        ClockWidgetProvider().onReceive(app, Intent(app, ClockWidgetProvider::class.java).setAction("clock_widget_update_time"))
        val before = Date() // the redraw shows this day or, past midnight, the next
        // The date text is compared with the same yyyy-MM-dd EEEE pattern in the default locale,
        // so the weekday name matches whatever locale the test runs in.
        AlarmTesting.waitFor {
            widgets.getViewFor(id).findViewById<TextView>(R.id.date_view).text.toString() in
                listOf(before, Date()).map { SimpleDateFormat("yyyy-MM-dd EEEE").format(it) }
        }
    }

    @Test
    fun widgetsShowTheTimeIn24And12HourMode() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        for (mode in listOf("24", "12")) {
            // The mode is written before the widgets are created, so each pass builds fresh ids
            // that read the new setting. The ids from the first pass stay in the manager but are
            // not checked again.
            Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, mode)
            // Both provider classes are checked because each has its own layout, and both must
            // follow the mode after a single update sent to ClockWidgetProvider.
            val ids = listOf(widgets.createWidget(ClockWidgetProvider::class.java, R.layout.clock_weight_layout),
                widgets.createWidget(ClockWidgetProvider1::class.java, R.layout.clock_weight_layout_1))
            ClockWidgetProvider().onReceive(app, Intent(app, ClockWidgetProvider::class.java).setAction("clock_widget_update_time"))
            for (id in ids) AlarmTesting.waitFor {
                val group = widgets.getViewFor(id).findViewById<ViewGroup>(R.id.right_time_group)
                // The safe cast leaves clock null when the first child is not a TextClock. The
                // condition then stays false and waitFor times out instead of throwing.
                val clock = group.getChildAt(0) as? TextClock
                // The home screen shows the widget: its clock ticks.
                clock?.onVisibilityAggregated(false)
                clock?.onVisibilityAggregated(true)
                // The expected text is formatted from ShadowSystem's clock, which the TextClock
                // reads too. For example, 09:05 shows as 09:05 in 24-hour mode and as 9:05 in
                // 12-hour mode.
                group.visibility == View.VISIBLE &&
                    clock?.text.toString() == SimpleDateFormat(if (mode == "24") "HH:mm" else "h:mm").format(ShadowSystem.currentTimeMillis())
            }
            for (id in ids) {
                // time_zone_view is also a TextClock, so it is toggled the same way to make it
                // format its text before it is read.
                val zone = widgets.getViewFor(id).findViewById<TextClock>(R.id.time_zone_view)
                zone.onVisibilityAggregated(false)
                zone.onVisibilityAggregated(true)
                // The time shows once: beside it only the AM/PM marker, and that in 12-hour mode alone.
                assertEquals(if (mode == "24") "" else SimpleDateFormat("a").format(ShadowSystem.currentTimeMillis()),
                    if (zone.visibility == View.VISIBLE) zone.text.toString() else "")
            }
        }
    }
}
