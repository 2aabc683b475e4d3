/*
 * Confirms before deleting a reminder: a DeleteDialogFragment is shown, and only its confirm
 * callback deletes the record and cancels the reminder's clock, on an IO coroutine in the
 * fragment's lifecycle scope.
 */
package com.lemon.clock.ui.remind

import androidx.lifecycle.lifecycleScope

import com.lemon.clock.service.ClockManager
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.weight.DeleteDialogFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NormalRemindDeleteListener(private val fragment: RemindFragment) : NormalRemindAdapter.OnDeleteClickListener{

    override fun onDelete(normalRemind: NormalRemind) {
        val deleteDialogFragment = DeleteDialogFragment()
        deleteDialogFragment.setTitle("删除提醒")
        deleteDialogFragment.setMessage("是否要删除此提醒？")
        deleteDialogFragment.setOnConfirmListener(object : DeleteDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.remindViewModel!!.deleteNormalRemind(normalRemind)
                    // Runs after the delete in the same coroutine, so the stored record is removed
                    // before its clock is cancelled.
                    ClockManager.getInstance(fragment.requireContext()).cancelNormalRemindClock(normalRemind)
                }
            }
        })
        deleteDialogFragment.show(fragment.requireActivity().supportFragmentManager, "delete")
    }
}
