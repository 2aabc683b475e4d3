/*
 * Runs when the user confirms deleting an alarm. On an IO coroutine it removes the alarm through
 * the view model and cancels its scheduled trigger with ClockManager. It then shows a toast naming
 * the alarm.
 */
package com.lemon.clock.ui.alarm

import android.widget.Toast

import com.lemon.clock.service.ClockManager
import com.lemon.clock.vo.Alarm
import com.lemon.clock.weight.DeleteDialogFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.lifecycle.lifecycleScope

class DeleteConfirmListener(private val fragment: AlarmFragment, private val clockModel: Alarm) :
    DeleteDialogFragment.OnConfirmListener {
    override fun onConfirm() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.alarmViewModel!!.deleteAlarm(clockModel)
            //删除闹钟
            ClockManager.getInstance(fragment.requireContext()).cancelAlarm(clockModel)
            // The toast must be shown from the main thread, so the code switches back before
            // showing it.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    fragment.requireContext(),
                    "已删除${clockModel.name}闹钟",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
