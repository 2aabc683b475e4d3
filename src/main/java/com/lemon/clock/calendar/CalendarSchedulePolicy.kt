package com.lemon.clock.calendar

import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.NormalRemind

/**
 * Pure policy for calendar-dependent repeating alarms and reminders.
 */
class CalendarSchedulePolicy(
    private val actions: Actions,
    private val now: () -> Long
) {
    /** DAO and side-effect boundary used by [refresh]. */
    interface Actions {
        /** Returns ids of calendar alarms. */
        fun alarmIds(): List<Int>
        /** Returns ids of calendar reminders. */
        fun reminderIds(): List<Int>
        /** Reads an alarm by id. @param id alarm id; @return alarm or null. */
        fun alarm(id: Int): Alarm?
        /** Reads a reminder by id. @param id reminder id; @return reminder or null. */
        fun reminder(id: Int): NormalRemind?
        /** Computes the next alarm time. @param alarm stored alarm; @return epoch millis. */
        fun nextAlarm(alarm: Alarm): Long
        /** Computes the next reminder time. @param reminder stored reminder; @return epoch millis. */
        fun nextReminder(reminder: NormalRemind): Long
        /** Updates the next fire time only if the stored one is still the expected one. */
        fun compareAndSetAlarm(alarm: Alarm, next: Long): Boolean
        /** Sends an already committed alarm. @param alarm fresh stored alarm. */
        fun sendAlarm(alarm: Alarm)
        /** Schedules a reminder. @param reminder and @param at target. */
        fun sendReminder(reminder: NormalRemind, at: Long)
        /** Runs one item as an atomic decision and commit unit. @param block operation. */
        fun transaction(block: () -> Unit)
    }

    /** Recomputes holiday-dependent triggers and sends only those beyond the guard window. */
    fun refresh() {
        // Each id gets its own transaction, so a missing row or an early return skips only that
        // item.
        for (id in actions.alarmIds()) actions.transaction {
            val freshF = actions.alarm(id) ?: return@transaction
            // The cutoff is taken per item as now plus one minute. Triggers inside it are left
            // alone so an imminent fire is not moved.
            val cutoffF = now() + GUARD_MS
            if (!eligible(freshF, cutoffF)) return@transaction
            val nextF = actions.nextAlarm(freshF)
            // Skips recomputed times that fall inside the guard window or equal the stored one, so
            // nothing is resent needlessly.
            if (nextF <= cutoffF || nextF == freshF.nextTime) return@transaction
            // False means the row changed after it was read, so nothing is sent.
            if (!actions.compareAndSetAlarm(freshF, nextF)) return@transaction
            // Re-reads the committed row and re-checks it against a fresh cutoff, so only what is
            // stored gets sent.
            val committedF = actions.alarm(id) ?: return@transaction
            if (eligible(committedF, now() + GUARD_MS) && committedF.nextTime == nextF) actions.sendAlarm(committedF)
        }
        for (id in actions.reminderIds()) actions.transaction {
            val freshR = actions.reminder(id) ?: return@transaction
            val cutoffR = now() + GUARD_MS
            if (!eligible(freshR, cutoffR)) return@transaction
            val nextR = actions.nextReminder(freshR)
            // Reminders have no compare-and-set. They are sent only when the new time is past the
            // cutoff and not earlier than the stored time.
            if (nextR > cutoffR && nextR >= freshR.time) actions.sendReminder(freshR, nextR)
        }
    }

    private fun eligible(alarm: Alarm, cutoff: Long) =
        alarm.isOpen && alarm.isRepeat && alarm.type == 0 &&
            !alarm.isTanShui && !alarm.isProcess && alarm.nextTime > cutoff &&
            alarm.repeatMode.holidayDependent()

    private fun eligible(reminder: NormalRemind, cutoff: Long) =
        reminder.isOpen && reminder.isRepeat && reminder.repeatTimes > 0 &&
            !reminder.delayOpen && reminder.time > cutoff &&
            reminder.remindDateScope.holidayDependent()

    /**
     * Uses exact equality, so only these two values qualify.
     */
    private fun Int.holidayDependent() = this == 16777216 || this == 65536

    companion object {
        /** Triggers closer than this to now are left untouched. */
        private const val GUARD_MS = 60_000L
    }
}
