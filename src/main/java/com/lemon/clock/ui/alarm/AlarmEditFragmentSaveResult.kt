/*
 * After a save, shows a toast and sets result code RESULT_FIRST_USER + 1, which is 2. It then
 * closes the host activity.
 */
package com.lemon.clock.ui.alarm

import android.app.Activity
import android.widget.Toast

fun AlarmEditFragment.onSaveSucceeded() {
    Toast.makeText(requireContext(), "闹钟保存成功！", Toast.LENGTH_SHORT).show()
    requireActivity().setResult(Activity.RESULT_FIRST_USER + 1)
    requireActivity().finish()
}
