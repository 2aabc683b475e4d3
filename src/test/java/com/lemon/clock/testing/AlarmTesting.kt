package com.lemon.clock.testing

import android.os.Looper
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.vo.Alarm
import org.robolectric.Shadows.shadowOf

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
    fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    fun alarm(
        id: Int, hour: Int, minute: Int = 0, repeatMode: Int = 1, open: Boolean = true,
        isRepeat: Boolean = true, type: Int = 0, nextTime: Long = 0L
    ) = Alarm(
        id, "闹钟$id", 0, hour, minute, nextTime, isRepeat, repeatMode, open, 1, "", "", true,
        0x10000000, 600000, false, false, false, false, 0L, 0L, type, 0, 0, -1
    )
}
