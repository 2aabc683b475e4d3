/*
 * Seeds one ClockModel row in the old Database, then starts MainActivity. It polls until the row
 * appears in Room's alarm table, the old table is empty and the completion toast has been shown.
 * The migration runs on real threads, so each round idles the main looper and sleeps 20 ms, for up
 * to 100 rounds.
 */
package com.lemon.clock.ui

import android.os.Looper
import com.lemon.clock.db.RemindDatabase
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.Database
import ej.tallalio.model.ClockModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** S3: alarms of the old SQLite Database move into Room `alarm` when the main screen starts. */
@RunWith(RobolectricTestRunner::class)
class OldAlarmMigrationTest {

    @Test
    fun oldAlarmMovesIntoRoom() {
        val context = RuntimeEnvironment.getApplication()
        val old = ClockModel()
        old.name = "起床"
        // The old model keeps the time as an HH:mm string, and the migrated row must hold it split
        // into hour 7 and minute 30.
        old.time = "07:30"
        old.isOpen = true
        old.isRepeat = true
        old.repeatMode = 2
        old.remindText = "该起床了"
        Database.getInstance(context).insertClcok(old)
        DataShare.putValue("first_open_privacy", 1)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val rows = mutableListOf<List<Any>>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Raw SQL through the open helper reads the table without a DAO, and isOpen comes back
            // as the integer 1.
            RemindDatabase.get().openHelper.readableDatabase
                .query("SELECT name, hour, minute, isOpen, remindText FROM alarm").use { c ->
                    rows.clear()
                    while (c.moveToNext()) rows += listOf(c.getString(0), c.getInt(1), c.getInt(2), c.getInt(3), c.getString(4))
                }
            // The toast is posted after the old row is deleted: wait for it too, not only for the tables.
            if (rows.any { it[0] == "起床" } && Database.getInstance(context).allClocks.isEmpty() && ShadowToast.showedToast("数据库已更新")) break
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Filtering by name lets other rows, such as defaults, stay in the table, while the
        // one-element list still rejects a row migrated twice.
        assertEquals(listOf(listOf<Any>("起床", 7, 30, 1, "该起床了")), rows.filter { it[0] == "起床" })
        assertTrue(Database.getInstance(context).allClocks.isEmpty())
        assertTrue(ShadowToast.showedToast("数据库已更新"))
    }
}
