/*
 * Reads the stored update result and the skipped version number, which defaults to 0. It then
 * shows any update UI on the main thread.
 */
package com.lemon.clock.ui

import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowAppUpdateViewCoroutine(private val activity: MainActivity) {

    suspend operator fun invoke() {
        val appUpdateResult = activity.appUpdateResult
        val noUpdateVersion = DataShare.getValue("no_update_app_version", 0)
        // The next step touches views, so it must run on Main.
        withContext(Dispatchers.Main) {
            ShowAppUpdateViewResultCoroutine(
                activity,
                appUpdateResult,
                noUpdateVersion
            ).invoke()
        }
    }
}
