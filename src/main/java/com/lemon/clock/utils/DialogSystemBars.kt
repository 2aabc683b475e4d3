/*
 * Makes a dialog's window match its host activity's system bars. The dialog gets a transparent
 * status bar, the host's navigation bar color, and the host's light status and navigation bar
 * flags.
 */
package com.lemon.clock.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object DialogSystemBars {

    // Light status bar and light navigation bar flags
    private const val LIGHT_BAR_FLAGS =
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

    fun matchHost(dialog: Dialog?, host: Activity?) {
        val window = dialog?.window ?: return
        val hostWin = host?.window ?: return
        // Bar colors only take effect when the window draws the system bar backgrounds and
        // translucent status is off, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = hostWin.navigationBarColor
        val hostVis = hostWin.decorView.systemUiVisibility
        val decor = window.decorView
        val dialogVis = decor.systemUiVisibility
        val mask = LIGHT_BAR_FLAGS
        // Keeps every dialog visibility bit outside the mask and copies only the two light-bar
        // bits from the host. For example, a host with a light status bar and a dark navigation
        // bar makes the dialog the same, whatever the dialog had before.
        decor.systemUiVisibility = (dialogVis and mask.inv()) or (hostVis and mask)
    }
}
