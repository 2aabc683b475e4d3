package com.lemon.clock.ui.floatbutton

import android.app.Activity
import android.os.Bundle

/**
 * Target of the "锁屏" desktop shortcut: locks the screen through the device admin (LockReceiver)
 * and closes at once, so nothing of the app is shown.
 */
class ShortCutActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FloatButtonUtils.lockScreen(this)
        finish()
    }
}
