/*
 * Connects the schedule policy's Actions contract to the remind database, ClockManager and
 * TimeCalUtils. Each method hands off to exactly one of these, so the policy decides what to do
 * while this class performs the reads, writes and scheduling.
 */
package com.lemon.clock.calendar

import android.content.Context
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.service.ClockManager
import com.lemon.clock.utils.TimeCalUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.NormalRemind

/** Database and ClockManager backed actions for the calendar schedule policy. */
class CalendarScheduleActions(context: Context) : CalendarSchedulePolicy.Actions {
    private val db = RemindDatabase.get()
    private val manager = ClockManager.getInstance(context)
    /**
     * Stores the application context rather than the caller's, so a long-lived instance does not
     * keep a caller such as an activity alive.
     */
    private val application = context.applicationContext

    override fun alarmIds() = db.alarmDao.getCalendarAlarmIds()
    override fun reminderIds() = db.normalRemindDao.getCalendarReminderIds()
    override fun alarm(id: Int) = db.alarmDao.getCalendarAlarm(id)
    override fun reminder(id: Int) = db.normalRemindDao.getCalendarReminder(id)
    override fun nextAlarm(alarm: Alarm) = TimeCalUtils.getNextAlarmTime(alarm)
    /**
     * Adds the offset from now to the current time, so an offset of 3,600,000 gives a trigger one
     * hour from now.
     */
    override fun nextReminder(reminder: NormalRemind) =
        System.currentTimeMillis() + TimeCalUtils.getNormalRemindStartBetweenTime(application, reminder)
    /**
     * Reports success only when the DAO says exactly one row was updated.
     */
    override fun compareAndSetAlarm(alarm: Alarm, next: Long) =
        db.alarmDao.updateCalendarNextTime(alarm.id, alarm.nextTime, next, alarm.repeatMode, alarm.hour, alarm.minute) == 1
    override fun sendAlarm(alarm: Alarm) = manager.sendAlarm(alarm)
    override fun sendReminder(reminder: NormalRemind, at: Long) = manager.sendCalendarReminderAt(reminder, at)
    /**
     * Wraps the block in a Runnable so that reading, deciding and writing for one item happen
     * inside a single database transaction.
     */
    override fun transaction(block: () -> Unit) = db.runInTransaction(Runnable { block() })
}
