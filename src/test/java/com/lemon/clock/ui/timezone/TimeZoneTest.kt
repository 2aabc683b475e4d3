/*
 * Checks the world-clock screen. Adding a city through the search dialog stores it in DataShare as
 * an offset and a name, and a list row then shows that city's time computed from its offset. A
 * second test checks that back finishes the activity. The RecyclerViews are measured and laid out
 * by hand at a fixed size so that their rows exist before the test reads them.
 */
package com.lemon.clock.ui.timezone

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import java.text.SimpleDateFormat
import java.util.TimeZone

/** T3: a city picked from shiqu.txt is kept and shows its own local time from its UTC offset. */
@RunWith(RobolectricTestRunner::class)
class TimeZoneTest {
    /**
     * Exact 1080 by 1920 specs give the list a definite size, so it binds and lays out the rows
     * that fit.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun pickedCityShowsItsLocalTime() {
        // Clearing the stored cities makes the new one the only entry, so the stored string holds
        // one city and the row checked later is at index 0.
        DataShare.putValue("data_timezone", "")
        val activity = Robolectric.buildActivity(TimeZoneActivity::class.java).setup().get()
        val root = (activity.supportFragmentManager.findFragmentById(R.id.timezone_fragment) as TimezoneFragment).requireView()
        root.findViewById<View>(R.id.add_city_view).performClick()
        // Running the main looper shows the dialog the click posted.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.query_city_view).setText("东京")
        val cities = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        // The search text alone does not create row views; laying the list out binds the matching
        // city as child 0.
        layout(cities)
        // The row's time is worked out when it is bound (on the pick or at layout), so "before" is read first.
        val format = SimpleDateFormat("HH:mm").apply { timeZone = TimeZone.getTimeZone("GMT+9") }
        val before = format.format(System.currentTimeMillis())
        cities.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Each stored city is kept as its offset and name joined by a comma and ended by a
        // semicolon.
        assertEquals("UTC+9,日本东京;", DataShare.getStringValue("data_timezone"))

        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        layout(list)
        val row = list.getChildAt(0)
        val shown = row.findViewById<TextView>(R.id.time_view).text.toString()
        val after = format.format(System.currentTimeMillis())
        // Either reading is accepted, because the minute may change between taking "before" and
        // binding the row.
        assertTrue(shown == before || shown == after)
        assertEquals("日本东京", row.findViewById<TextView>(R.id.city_name_view).text.toString())
    }

    @Test
    fun backLeavesTheScreen() {
        val activity = Robolectric.buildActivity(TimeZoneActivity::class.java).setup().get()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
