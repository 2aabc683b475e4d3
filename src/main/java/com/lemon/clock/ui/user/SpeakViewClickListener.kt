/*
 * Chooses which speech dialog to open based on the installed speech engines. The settings row is
 * made unclickable, `activity.engines` is read on the IO dispatcher, and the row is re-enabled on
 * the main thread before one of two non-cancelable dialogs is shown.
 */
package com.lemon.clock.ui.user

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.ui.remind.NoSpeechEngineDialogFragment
import com.lemon.clock.ui.remind.SpeakSpeedDialogFragment
import ej.tallalio.alarmandreminder.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SpeakViewClickListener(private val activity: UserSettingsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Disabling the row first stops repeated taps from launching overlapping lookups and
        // stacking dialogs while the IO work runs.
        activity.findViewById<FrameLayout>(R.id.settings_speak_view).isClickable = false
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val engines = activity.engines
            // View changes and fragment transactions have to run on the main thread, so the code
            // switches back before touching either.
            withContext(Dispatchers.Main) {
                activity.findViewById<FrameLayout>(R.id.settings_speak_view).isClickable = true
                // A null list and an empty list both lead to the no-engine dialog. Only a
                // non-empty list opens the speed settings.
                if (engines != null && engines.isNotEmpty()) {
                    val dialogFg = SpeakSpeedDialogFragment()
                    // With `isCancelable` false, a back press or a touch outside the dialog does
                    // not dismiss it.
                    dialogFg.isCancelable = false
                    dialogFg.show(
                        activity.supportFragmentManager,
                        "speed_settings"
                    )
                } else {
                    val dialogFg = NoSpeechEngineDialogFragment()
                    dialogFg.isCancelable = false
                    dialogFg.show(
                        activity.supportFragmentManager,
                        "no_speech_engine"
                    )
                }
            }
        }
    }
}
