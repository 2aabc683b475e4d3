/*
 * Shows the restart layout and logs its creation, then finishes at once, so this activity closes
 * as soon as it opens.
 */
package com.lemon.clock.ui.base

import android.os.Bundle
import android.util.Log
import ej.tallalio.alarmandreminder.cn.R

class RestartActivity : com.lemon.clock.ui.base.BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restart)
        Log.e("dksfkjfj", "RestartActivity onCreate")
        finish()
    }
}
