/*
 * Runs CalendarSchedulePolicy refreshes one at a time under a single mutex, logging failures
 * instead of throwing them.
 */
package com.lemon.clock.calendar

import android.content.Context
import android.util.Log

import java.util.concurrent.CancellationException

import kotlinx.coroutines.sync.Mutex

object CalendarAlarmRefresh {

    private val mutex = Mutex()

    suspend fun refresh(context: Context): Any {
        mutex.lock(null)
        return try {
            CalendarSchedulePolicy(
                CalendarScheduleActions(context),
                System::currentTimeMillis
            ).refresh()
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Exception) {
            // Any other Exception makes Log.e's return value the result, so callers cannot rely on
            // the result's type.
            Log.e("CalendarAlarmRefresh", "Unable to refresh future holiday schedules", t)
        } finally {
            mutex.unlock(null)
        }
    }
}
