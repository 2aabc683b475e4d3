/*
 * Shows the sleep remind edit screen: onCreate inflates the view binding and sets its root as
 * content, and the binding field is usable only after that call.
 */
package com.lemon.clock.ui.remind

import android.os.Bundle

import com.lemon.clock.ui.base.BaseActivity

import ej.tallalio.alarmandreminder.cn.databinding.ActivitySleepRemindEditBinding

class SleepRemindEditActivity : BaseActivity() {
    private lateinit var binding: ActivitySleepRemindEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySleepRemindEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
