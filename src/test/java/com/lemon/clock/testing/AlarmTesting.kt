package com.lemon.clock.testing

import android.os.Looper
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.vo.Alarm
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/**
 * Runs the main looper until [done] holds (Room and other IO work runs on real threads meanwhile).
 * The timeout reads the real clock: with instrumentedPackages, System.currentTimeMillis() here is the paused test clock.
 */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = Instant.now().toEpochMilli() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out", Instant.now().toEpochMilli() < end)
        Thread.sleep(20)
    }
}

/** Shared helpers of the alarm part's tests. */
object AlarmTesting {

    /** Closes the database of an earlier test (so the next get() opens this test's file) and drops the singletons built on it. */
    fun resetDatabase() {
        val field = RemindDatabase::class.java.getDeclaredField("INSTANCE")
        field.isAccessible = true
        (field.get(null) as RemindDatabase?)?.close()
        field.set(null, null)
        // The app's singletons keep the context (and its system services) of the first test.
        for ((cls, name) in listOf(
            "com.lemon.clock.service.ClockManager" to "instance",
            "com.lemon.clock.service.SystemRingingManager" to "systemRingingManager",
            "com.lemon.clock.service.ClockWindowManager" to "clockWindowManager"
        )) {
            val single = try { Class.forName(cls).getDeclaredField(name) } catch (e: ClassNotFoundException) { continue }
            single.isAccessible = true
            single.set(null, null)
        }
        // The repos keep the DAOs of the database they were first built on.
        for (name in listOf("AlarmRepo", "RingtoneRepo", "RemindRepo", "UserRepo", "SubscribeRepo")) {
            val repo = Class.forName("com.lemon.clock.repo.$name").getDeclaredField("INSTANCE")
            repo.isAccessible = true
            repo.set(null, null)
        }
    }

    /** Runs [block] off the main thread, as the app runs its blocking DAO calls. */
    fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        val thread = Thread { result = runCatching(block) }
        thread.start()
        thread.join()
        return result!!.getOrThrow()
    }

    /** Idles the main looper until [condition] holds (background work posts back to it). */
    fun waitFor(condition: () -> Boolean) = waitUntil(4_000, condition)

    fun alarm(
        id: Int, hour: Int, minute: Int = 0, repeatMode: Int = 1, open: Boolean = true,
        isRepeat: Boolean = true, type: Int = 0, nextTime: Long = 0L
    ) = Alarm(
        id, "闹钟$id", 0, hour, minute, nextTime, isRepeat, repeatMode, open, 1, "", "", true,
        0x10000000, 600000, false, false, false, false, 0L, 0L, type, 0, 0, -1
    )
}
