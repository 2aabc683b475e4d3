/*
 * Handles a reminder's on/off toggle from the adapter: switching one on first calls the fragment's
 * showCustomPermissionDialog(true), then the reminder is saved on an IO coroutine in the
 * fragment's lifecycle scope.
 */
package com.lemon.clock.ui.remind

import androidx.lifecycle.lifecycleScope

import com.lemon.clock.vo.NormalRemind

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NormalRemindChangeListener(private val fragment: RemindFragment) : NormalRemindAdapter.OnChangeListener{

    override fun onChange(normalRemind: NormalRemind) {
        if (normalRemind.isOpen) {
            fragment.showCustomPermissionDialog(true)
        }
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            if (normalRemind.type == 0){
                fragment.remindViewModel!!.updateNormalRemind(normalRemind)
            }else{
                // Countdown reminders restart from now when switched on
                if (normalRemind.isOpen) {
                    // Example: a descTime of 600000 switched on at time T stores T + 600000, ten
                    // minutes from now.
                    normalRemind.time = normalRemind.descTime + System.currentTimeMillis()
                }
                fragment.remindViewModel!!.updateNormalRemind(normalRemind)
            }
        }
    }
}
