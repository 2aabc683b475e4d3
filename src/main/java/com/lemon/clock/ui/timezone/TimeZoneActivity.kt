/*
 * Hosts the timezone fragment and routes the back key through it. An open drawer is closed first;
 * otherwise the activity finishes with result code 1001.
 */
package com.lemon.clock.ui.timezone

import android.os.Bundle

import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.ui.base.BaseActivity

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityTimezoneBinding

class TimeZoneActivity : BaseActivity() {

    lateinit var binding: ActivityTimezoneBinding
    private var timezoneFragment: TimezoneFragment? = null

    override fun onBackPressed() {
        if (timezoneFragment!!.isDrawerOpen()) {
            timezoneFragment!!.closeDrawer()
        } else {
            setResult(1001)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimezoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GlobalInfoManager.getInstance().addEvent("Enter_Timezone")
        // Looked up after setContentView, once the layout holding the fragment is in place;
        // onBackPressed relies on this lookup succeeding.
        timezoneFragment =
            supportFragmentManager.findFragmentById(R.id.timezone_fragment) as TimezoneFragment
    }
}
