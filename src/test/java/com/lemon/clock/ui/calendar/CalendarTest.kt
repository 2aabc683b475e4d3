/*
 * Drives the calendar screen under Robolectric. It scrolls the library CalendarView to chosen
 * days, then reads the lunar text views and each selected day's scheme mark. It then opens the
 * days-between dialog, sets both ends through the wheel picker and checks the formatted count.
 * Main-looper idling lets posted UI work and fetched data land before each read. A last test lays
 * out the overlay twice at swapped sizes and checks its children and background.
 */
package com.lemon.clock.ui.calendar

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.haibin.calendarview.CalendarView
import com.privetra.view.AlkTranslateDlg
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

/** T4: the calendar shows a day's lunar date and holiday marks (fixed, then served); the days-between dialog computes. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    /**
     * Runs every task queued on the paused main looper, so clicks, scrolls and data callbacks
     * posted there take effect before the next read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sets the most recently shown picker dialog and confirms it. The year wheel counts from 1900
     * and the month and day wheels from 1, so year 2024 selects item 124 and day 1 selects item 0.
     */
    private fun pick(year: Int, month: Int, day: Int) {
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<WheelView>(R.id.year).currentItem = year - 1900
        picker.findViewById<WheelView>(R.id.month).currentItem = month - 1
        picker.findViewById<WheelView>(R.id.day).currentItem = day - 1
        picker.findViewById<View>(R.id.tv_finish).performClick()
        idle()
    }

    @Test
    fun showsLunarDateAndMarksAndCountsDaysBetween() {
        val activity = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.calendar_fragment) as CalendarFragment
        val root = fragment.requireView()
        val calendarView = root.findViewById<CalendarView>(R.id.calendarView)

        calendarView.scrollToCalendar(2024, 2, 10)
        idle()
        assertEquals("甲辰年", root.findViewById<TextView>(R.id.topDateLunarView).text.toString())
        assertEquals("农历正月初一", root.findViewById<TextView>(R.id.lunarDateView).text.toString())
        calendarView.scrollToCalendar(2026, 10, 1)
        // No idle before this read: the 假 mark comes from the fixed data, not from a fetch.
        assertEquals("假", calendarView.selectedCalendar.scheme)
        // Once privacy is accepted, paging fetches the served data: its holiday 01-01 and workday 01-04.
        DataShare.putValue("first_open_privacy", 1)
        calendarView.scrollToCalendar(2026, 1, 1)
        // Lets the fetch started by paging deliver its marks before the scheme is read.
        idle()
        assertEquals("休", calendarView.selectedCalendar.scheme)
        calendarView.scrollToCalendar(2026, 1, 4)
        assertEquals("班", calendarView.selectedCalendar.scheme)

        root.findViewById<View>(R.id.query_date_view).performClick()
        idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("time") as TimeDialogFragment
        dialog.binding.startTimeView.performClick()
        pick(2024, 1, 1)
        dialog.binding.endTimeView.performClick()
        pick(2024, 3, 1)
        dialog.binding.calButton.performClick()
        // The 31 days of January plus the 29 of leap-year February give 60.
        assertEquals(activity.getString(R.string.two_date_between, 60), dialog.binding.resultView.text.toString())

        // China kept summer time in 1986-1991: April 1990 holds a 23-hour day, still a whole day.
        val zone = TimeZone.getDefault()
        // The default zone is global to the JVM, so the finally block restores it even when the
        // assertion fails, and later tests keep their own zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            dialog.binding.startTimeView.performClick()
            pick(1990, 4, 1)
            dialog.binding.endTimeView.performClick()
            pick(1990, 5, 1)
            dialog.binding.calButton.performClick()
            // Thirty days that include one of 23 hours span 719 hours, so the count must treat the
            // short day as whole; truncating 719 / 24 would give 29.
            assertEquals(activity.getString(R.string.two_date_between, 30), dialog.binding.resultView.text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun backLeavesTheScreen() {
        val activity = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun overlayDialogKeepsOneHalfTransparentCardWhenItsSizeChanges() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dlg = AlkTranslateDlg(activity)
        dlg.addCustomView(TextView(activity).apply { text = "2026" })
        dlg.startAnimation()
        // The second pass is the resize that must neither add a second card nor change the
        // background.
        for ((w, h) in listOf(360 to 740, 740 to 360)) { // first layout, then a rotation
            dlg.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            dlg.layout(0, 0, w, h)
        }
        assertEquals(1, dlg.childCount)
        // The literal is a Long above Int range, so toInt keeps its bits. That gives alpha 0x80
        // (128 of 255) over black, which is half transparent.
        assertEquals(0x80000000.toInt(), (dlg.background as ColorDrawable).color)
    }
}
