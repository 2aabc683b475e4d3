package com.lemon.clock.ui.stopwatch

import android.os.Looper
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
import java.time.Duration

/** T2: the stopwatch runs, records a lap, and keeps its laps and time in DataShare. */
@RunWith(RobolectricTestRunner::class)
class StopWatchTest {
    @Test
    fun runsRecordsALapAndKeepsIt() {
        DataShare.putValue("data_time", "")
        DataShare.putValue("data_start_time", 0L)
        val controller = Robolectric.buildActivity(StopWatchActivity::class.java).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.stopwatch_fragment) as WatchFragment
        val looper = shadowOf(Looper.getMainLooper())

        fragment.binding.startView.performClick()
        looper.idleFor(Duration.ofMillis(1500))
        fragment.binding.refreshView.performClick() // lap
        assertEquals(1, fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        looper.idle()
        assertEquals(1, fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).childCount) // the lap's row is laid out
        fragment.binding.startView.performClick() // pause
        looper.idleFor(Duration.ofSeconds(10))

        controller.pause().stop().destroy()
        // One lap "mm:ss.hh,millis;" taken about 1.5 s in; the paused time is kept for the next start.
        val lap = Regex("""00:01\.(\d\d),(\d+);""").matchEntire(DataShare.getStringValue("data_time"))!!
        val lapMillis = lap.groupValues[2].toLong()
        assertTrue(lapMillis in 1500L..1600L)
        assertEquals((lapMillis % 1000 / 10).toString().padStart(2, '0'), lap.groupValues[1])
        assertTrue(DataShare.getValue("data_start_time", 0L) >= lapMillis)
    }
}
