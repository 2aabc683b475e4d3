/*
 * Robolectric tests of the Room database through AlarmRepo, RingtoneRepo and the alarm DAO's own
 * queries. The database is reset before and after each test, so the ids the tests read back start
 * from an empty table and nothing is shared between tests.
 */
package com.lemon.clock.dao

import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.repo.AlarmRepo
import com.lemon.clock.repo.RingtoneRepo
import com.lemon.clock.testing.AlarmTesting
import com.lemon.clock.vo.Ringtone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room schema the generated code opens, and the queries the alarm part adds to it. */
@RunWith(RobolectricTestRunner::class)
class RemindDatabaseTest {

    @Before
    fun setUp() = AlarmTesting.resetDatabase()

    @After
    fun tearDown() = AlarmTesting.resetDatabase()

    @Test
    fun alarmQueriesFollowTheirSql() = runBlocking {
        val dao = RemindDatabase.get().alarmDao
        // On an empty table the last id is null, not 0.
        assertNull(AlarmTesting.io { dao.alarmLastId })
        val workday = AlarmTesting.alarm(id = 1, hour = 7, repeatMode = 65536, open = true)
        val holiday = AlarmTesting.alarm(id = 2, hour = 9, repeatMode = 16777216, open = false).also { it.customRingtoneId = 4 }
        val daily = AlarmTesting.alarm(id = 3, hour = 6, repeatMode = 1, open = true)
        AlarmRepo.get().addAlarms(listOf(workday, holiday, daily))

        AlarmTesting.io {
            assertEquals(3, dao.alarmLastId)
            // getOpenAlarms returns only the open alarms, 1 and 3. getCalendarAlarmIds returns the
            // two alarms with holiday-dependent repeat modes, 1 and 2, including alarm 2, which is
            // closed.
            assertEquals(listOf(1, 3), dao.getOpenAlarms().map { it.id }.sorted())
            assertEquals(listOf(2), dao.getAlarmsByRingtoneId(4).map { it.id })
            assertEquals(listOf(1, 2), dao.getCalendarAlarmIds().sorted())

            // Compare-and-set: only a row still holding the values it was read with changes.
            assertEquals(0, dao.updateCalendarNextTime(1, 999L, 5000L, 65536, 7, 0))
            // This call passes the nextTime the row was stored with, so it matches and changes
            // exactly one row to 5000.
            assertEquals(1, dao.updateCalendarNextTime(1, workday.nextTime, 5000L, 65536, 7, 0))
            assertEquals(5000L, dao.getCalendarAlarm(1)!!.nextTime)
        }

        // Deleting through the repo removes only that row, leaving 1 and 2.
        AlarmRepo.get().deleteAlarm(daily)
        assertEquals(listOf(1, 2), AlarmRepo.get().getAlarms().map { it.id }.sorted())
    }

    @Test
    fun ringtoneRowsAreAddedRenamedAndDeleted() = runBlocking {
        val repo = RingtoneRepo.get()
        // The ringtone is added with id 0 and read back as id 1, so its key is assigned on insert.
        repo.addRingtone(Ringtone(0, "录音1", "/tmp/a.mp3", 10L, 2000L, 1, 1L))
        val stored = repo.getRingtone(1)!!
        assertEquals("录音1", stored.title)

        stored.title = "晨跑"
        repo.updateRingtone(stored)
        assertEquals("晨跑", repo.getRingtone(1)!!.title)

        repo.deleteRingtone(stored)
        assertNull(repo.getRingtone(1))
    }
}
