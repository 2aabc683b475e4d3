/*
 * Confirms a saved alarm with a toast, then sets result code 2 before finishing the host activity
 * so the caller receives it.
 */
package com.lemon.clock.ui.alarm

import android.widget.Toast

internal class SaveDataSuccessAction(private val fragment: AlarmDescEditFragment) {
    fun run() {
        Toast.makeText(fragment.requireContext(), "闹钟保存成功！", Toast.LENGTH_SHORT)
            .show()
        fragment.requireActivity().setResult(2)
        fragment.requireActivity().finish()
    }
}
