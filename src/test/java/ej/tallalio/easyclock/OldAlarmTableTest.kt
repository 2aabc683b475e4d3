/*
 * Round-trip tests of the alarm table through Database: each test starts from a fresh Database
 * instance, writes ClockModel rows with insertClcok and checks them through allClocks,
 * getClockById and getDelayClocks. Snooze copies are made by clone, linked through foreign_key and
 * then updated or deleted on their own. The @Before step must run before any getInstance call, or
 * a test would reuse the helper and rows of an earlier test.
 */
package ej.tallalio.easyclock

import ej.tallalio.model.ClockModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Rows of the old alarm table (what the main screen migrates, and what the old ringing screen
 * still reads and writes): every column maps back onto ClockModel; a snooze copy is linked to its
 * alarm through foreign_key.
 */
@RunWith(RobolectricTestRunner::class)
class OldAlarmTableTest {

    @Before
    fun openThisTestsDatabase() {
        // Database keeps the first helper it made; start each test on this test's files.
        val field = Database::class.java.getDeclaredField("mInstance")
        // Makes the field readable and writable through reflection even if it is not public.
        field.isAccessible = true
        (field.get(null) as Database?)?.close()
        field.set(null, null)
    }

    /**
     * Fills each field the first test reads back. The repeat mode is custom with bit 24 and bit 0
     * set, which AlarmToolsTest treats as Monday plus Sunday. The voice type ORs two flags, so
     * both bit sets must survive storage.
     */
    private fun alarm() = ClockModel().apply {
        name = "起床"
        time = "07:30"
        isRepeat = true
        isOpen = true
        repeatMode = AlarmTools.REPEAT_CUSTOM or (1 shl 24) or 1
        voiceType = AlarmTools.VOICE_TYPE_TIME or AlarmTools.VOICE_TYPE_NONGLI
        isVoiceOpen = true
        ringType = AlarmTools.RING_TYPE_VIRB_AND_RING
        ringPath = "content://media/internal/audio/media/7"
        nextTime = "2030-01-07 07:30"
        // 10 × 60 × 1000 = 600000 ms, ten minutes.
        putOffTime = 10 * 60 * 1000
        isGameOpen = false
        isFadingTixing = true
        remindText = "上班"
        isTanShui = false
        isProcess = true
        foreign_key = ""
    }

    @Test
    fun everyColumnReadsBackOntoTheModel() {
        val database = Database.getInstance(RuntimeEnvironment.getApplication())
        val written = alarm()
        database.insertClcok(written)

        // single() fails unless the table holds exactly one row, which also shows that the @Before
        // reset left the table empty.
        val read = database.allClocks.single()
        assertEquals(written.id, read.id)
        assertEquals("起床", read.name)
        assertEquals("07:30", read.time)
        assertTrue(read.isRepeat)
        assertTrue(read.isOpen)
        assertEquals(written.repeatMode, read.repeatMode)
        assertEquals(written.voiceType, read.voiceType)
        assertTrue(read.isVoiceOpen)
        assertEquals(AlarmTools.RING_TYPE_VIRB_AND_RING, read.ringType)
        assertEquals("content://media/internal/audio/media/7", read.ringPath)
        assertEquals("2030-01-07 07:30", read.nextTime)
        assertEquals(10 * 60 * 1000, read.putOffTime)
        assertFalse(read.isGameOpen)
        assertTrue(read.isFadingTixing)
        assertEquals("上班", read.remindText)
        assertFalse(read.isTanShui)
        assertTrue(read.isProcess)
        assertEquals("", read.foreign_key)
        // A lookup by id must give the same row as the full listing.
        assertEquals(written.name, database.getClockById(written.id).name)
    }

    @Test
    fun snoozeCopyIsLinkedToItsAlarmAndDeletedAlone() {
        val database = Database.getInstance(RuntimeEnvironment.getApplication())
        val original = alarm()
        database.insertClcok(original)
        // as the ringing screen snoozes an alarm
        val copy = original.clone(original)
        copy.isTanShui = true
        copy.nextTanShuiTime = "2030-01-07 07:40"
        // The link is the original's id; getDelayClocks(original.id) finds snooze copies by it.
        copy.foreign_key = original.id
        database.insertClcok(copy)

        // The copy needs an id of its own, or foreign_key could not tell it from its alarm.
        assertNotEquals(original.id, copy.id)
        val delayed = database.getDelayClocks(original.id).single()
        assertEquals(copy.id, delayed.id)
        assertTrue(delayed.isTanShui)
        assertEquals("2030-01-07 07:40", delayed.nextTanShuiTime)

        // Checks that updateClcok writes a changed flag back to the row with this id.
        original.isOpen = false
        database.updateClcok(original)
        assertFalse(database.getClockById(original.id).isOpen)

        // The listing that remains holds only the original, so deletion removed the copy's row
        // alone and not its linked alarm.
        database.deleteClcok(copy)
        assertEquals(listOf(original.id), database.allClocks.map { it.id })
    }

    @Test
    fun snoozingTheCopyAgainKeepsItsLink() {
        val database = Database.getInstance(RuntimeEnvironment.getApplication())
        val original = alarm()
        database.insertClcok(original)
        val copy = original.clone(original)
        copy.isTanShui = true
        copy.foreign_key = original.id
        database.insertClcok(copy)

        // as the ringing screen, opened by id, snoozes the copy again
        val reread = database.getClockById(copy.id)
        // The copy is re-read from the table first, so the link must survive a read and then an
        // update; getDelayClocks still returning the copy shows that neither step lost
        // foreign_key.
        reread.nextTanShuiTime = "2030-01-07 07:50"
        database.updateClcok(reread)

        assertEquals(copy.id, database.getDelayClocks(original.id).single().id)
    }
}
