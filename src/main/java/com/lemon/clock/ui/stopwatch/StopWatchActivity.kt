/*
 * Hosts the stopwatch screen: it inflates the view binding, records an entry event, and looks up
 * the WatchFragment declared in the layout. Pressing back always finishes with result code 1001.
 */
package com.lemon.clock.ui.stopwatch

import android.os.Bundle
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.ui.base.BaseActivity
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityStopWatchBinding

class StopWatchActivity : BaseActivity() {

    lateinit var binding: ActivityStopWatchBinding
    private lateinit var stopwatchFragment: WatchFragment

    override fun onBackPressed() {
        // The result is set before finish() so the caller receives it.
        setResult(1001)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStopWatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GlobalInfoManager.getInstance().addEvent("Enter_Stopwatch")
        // The cast throws at startup if the layout has no WatchFragment under this id.
        stopwatchFragment = supportFragmentManager.findFragmentById(R.id.stopwatch_fragment) as WatchFragment
    }
}
