/*
 * Drives the wheel pickers with synthetic touch drags and checks what their listeners report.
 * dragOneRowUp measures a wheel and moves a finger up by one row; alarmPicker builds the alarm
 * time picker after setting the system time format to 12-hour. The alarm picker tests check the
 * hour and minute it reports and the day-period wheel that follows the hour. The range picker and
 * date dialog tests check both ends of an hour range and a day clamped to a shorter month.
 */
package com.lemon.clock.weight

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import com.zyyoona7.wheel.WheelView
import ej.tallalio.alarmandreminder.cn.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wheel pickers the alarm and reminder editors use. */
@RunWith(RobolectricTestRunner::class)
class PickersTest {

    /** Drags the wheel up by one row, as a finger does to pick the next item. */
    private fun dragOneRowUp(wheel: WheelView<*>) {
        // UNSPECIFIED lets the wheel take its natural height, from which the row height is taken.
        wheel.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Dividing by 5 treats the wheel as showing five rows; a measured height of 500 gives a
        // 100 px drag.
        val row = wheel.measuredHeight / 5f
        val t = SystemClock.uptimeMillis()
        // Down, a move of one row, then up, 20 ms apart, is a short drag that lands on the next
        // item rather than flinging further.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 200f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10f, 200f - row, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10f, 200f - row, 0))
    }

    private fun alarmPicker(): AlarmTimePicker {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The 12-hour setting is written before the picker is built.
        Settings.System.putString(activity.contentResolver, Settings.System.TIME_12_24, "12")
        val picker = AlarmTimePicker(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(picker)
        return picker
    }

    @Test
    fun alarmPickerReportsTheDraggedHourAndShowsItsDayPeriod() {
        val picker = alarmPicker()
        var reported = -1 to -1
        picker.setOnCustomTimeSelectedListener(object : AlarmTimePicker.OnCustomTimeSelectedListener {
            override fun onTimeSelect(hour: Int, minute: Int) {
                reported = hour to minute
            }
        })
        // For "15:30" the hour and minute wheels' positions equal the values themselves.
        picker.setTime("15:30")
        assertEquals(15, picker.binding.hoursView.selectedItemPosition)
        assertEquals(30, picker.binding.minutesView.selectedItemPosition)
        assertEquals("下午", picker.binding.dayView.data[picker.binding.dayView.selectedItemPosition])

        // Only the minute is turned: the hour set from code stays.
        dragOneRowUp(picker.binding.minutesView)
        // Dragging the minute wheel up one row moves 30 to 31 and reports the unchanged hour 15
        // with it.
        assertEquals(15 to 31, reported)
        dragOneRowUp(picker.binding.hoursView)
        assertEquals(16 to 31, reported)
        assertEquals(16, picker.binding.hoursView.selectedItemPosition)
    }

    @Test
    fun dayPeriodFollowsTheHour() {
        val picker = alarmPicker()
        val expected = mapOf(3 to "凌晨", 7 to "早上", 9 to "上午", 12 to "中午", 18 to "晚上")
        for ((hour, period) in expected) {
            picker.setTime("$hour:05")
            // The hour is the failure message, so a failing entry in the map is named.
            assertEquals("$hour", period, picker.binding.dayView.data[picker.binding.dayView.selectedItemPosition])
        }
    }

    @Test
    fun hourRangePickerReportsBothEnds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picker = HourRemindTimePicker(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(picker)
        var range = -1 to -1
        picker.setOnCustomTimeSelectedListener(object : HourRemindTimePicker.OnCustomTimeSelectedListener {
            override fun onTimeSelect(startTime: Int, endTime: Int) {
                range = startTime to endTime
            }
        })
        // With the start at 8 and the end at 22, one drag of the start wheel reports 9 to 22.
        picker.setTime(8, 22)
        dragOneRowUp(picker.binding.startTimeView)
        assertEquals(9 to 22, range)
    }

    @Test
    fun datePickerDayFollowsAShorterMonth() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var picked = ""
        val dialog = CustomDatePicker.Builder(activity).setDate("2024", "01", "31")
            .setOnTimePickerValueChangeListener(object : CustomDatePicker.OnTimePickerValueChangeListener {
                override fun onValueChange(year: String, month: String, day: String) {
                    picked = "$year-$month-$day"
                }
            }).create()
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        // A finger drags the month wheel up by one row: January to February.
        val month = dialog.findViewById<NumberPicker>(R.id.month_view)
        // The row is a third of the picker's height, treating the NumberPicker as showing three
        // rows.
        val (x, y, row) = Triple(month.width / 2f, month.height / 2f, month.height / 3f)
        val t = SystemClock.uptimeMillis()
        // The first 30 px move gets the gesture going so that the next move of one row scrolls;
        // the release comes 2000 ms in, so the drag ends slowly rather than as a fling.
        for ((dt, action, dy) in listOf(Triple(0, MotionEvent.ACTION_DOWN, 0f), Triple(20, MotionEvent.ACTION_MOVE, 30f),
                Triple(40, MotionEvent.ACTION_MOVE, 30f + row), Triple(2000, MotionEvent.ACTION_UP, 30f + row))) {
            month.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, y - dy, 0))
        }
        // A second of looper time lets the wheel settle on its new value.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(2, month.value)
        dialog.findViewById<View>(R.id.dialog_confirm).performClick()
        // Day 31 becomes 29 because February 2024 has 29 days.
        assertEquals("2024-02-29", picked)
    }
}
