/*
 * Handles the buttons of the weekday picker opened from the alarm editor. Both dialogs arrive in
 * Ref.ObjectRef holders, so each click acts on whichever instance the holder points to at that
 * moment. On confirm with at least one weekday selected, the new repeat mode is stored and both
 * dialogs close; with none selected, a toast appears and the dialogs stay open. Cancel refreshes
 * the repeat dialog.
 */
package com.lemon.clock.ui.alarm

import android.view.View
import android.widget.TextView
import android.widget.Toast
import ej.tallalio.alarmandreminder.cn.R
import kotlin.jvm.internal.Ref

class AlarmEditFragmentRepeatWeekListener(
    val fragment: AlarmEditFragment,
    val repeatDialogFragment: Ref.ObjectRef<RepeatDialogFragment>,
    val weekChooseDialogFragment: Ref.ObjectRef<WeekChooseDialogFragment>
) :
    WeekChooseDialogFragment.OnItemClickListener {
    override fun onClick(view: View, weeks: Array<WeekChooseDialogFragment.Week>?) {
        if (view.id == R.id.confirm_button) {
            weeks?.run {
                // A null weeks array skips the whole confirm branch, so there is no toast and no
                // dismiss.
                var isSelect = false
                for (week in this) {
                    if (week.isSelect) {
                        isSelect = true
                    }
                }
                if (isSelect) {
                    // mark the alarm as repeating on chosen weekdays
                    if ((fragment.mAlarm!!.repeatMode and 0x10000000) == 0) {
                        fragment.mAlarm!!.repeatMode = 0x10000000
                    }
                    // The value from getRepeatWeekByView replaces whatever repeatMode held.
                    fragment.mAlarm!!.repeatMode = fragment.getRepeatWeekByView(this)
                    repeatDialogFragment.element.dismiss()
                    weekChooseDialogFragment.element.dismiss()
                } else {
                    Toast.makeText(fragment.requireContext(), "至少选择一个选项", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (view.id == R.id.cancel_button) {
            repeatDialogFragment.element.updateView()
        }
        // This runs after every click, so the on-screen repeat text is refreshed even when the
        // dialogs stay open.
        fragment.requireView().findViewById<TextView>(R.id.repeat_view).text = fragment.getRepeatText()
    }
}
