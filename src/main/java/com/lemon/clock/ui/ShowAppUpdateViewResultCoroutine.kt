/*
 * Shows the update dialog and tips view on the main thread, based on an update result and the
 * version number the user chose to skip.
 */
package com.lemon.clock.ui

import android.view.View

import com.lemon.clock.vo.AppUpdateResult

class ShowAppUpdateViewResultCoroutine(
    private val activity: MainActivity,
    private val appUpdateResult: AppUpdateResult?,
    private val noUpdateVersion: Int
) {
    fun invoke() {
        // A null result, a missing version or an isUpdate() of -1 or below shows nothing. A 0 is
        // optional, and a 1 always shows the dialog.
        if (appUpdateResult?.version != null && appUpdateResult.isUpdate() > -1) {
            when (appUpdateResult.isUpdate()) {
                0 -> {
                    // Skip the dialog when the user chose to ignore this version
                    if (noUpdateVersion != appUpdateResult.version?.version?.toInt()) {
                        activity.showAppUpdateDialog(appUpdateResult)
                    }
                }
                1 -> {
                    activity.showAppUpdateDialog(appUpdateResult)
                }
            }
            // The tips view appears for any non-negative result, even when the dialog was skipped
            // or the value was neither 0 nor 1.
            activity.binding.mainAppUpdateTipsView.visibility = View.VISIBLE
            activity.isShowAppUpdateTipsView = true
        }
    }
}
