/*
 * Hosts the countdown timer screen: onCreate sets the layout, logs an "Enter_Timer" event and
 * keeps the CountDownFragment declared in that layout. onBackPressed uses that fragment, so Back
 * first closes its drawer and only otherwise finishes with result code 1001.
 */
package com.lemon.clock.ui.countdown

import android.os.Bundle
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.ui.base.BaseActivity
import ej.tallalio.alarmandreminder.cn.R

class CountDownActivity : BaseActivity() {

    private var countDownFragment: CountDownFragment? = null

    override fun onBackPressed() {
        if (countDownFragment!!.isDrawerOpen()) {
            countDownFragment!!.closeDrawer()
        } else {
            setResult(1001)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_count_down)
        GlobalInfoManager.getInstance().addEvent("Enter_Timer")
        val fragment = supportFragmentManager.findFragmentById(R.id.countdown_fragment)
        // The cast throws unless the layout's countdown_fragment is a CountDownFragment, and
        // onBackPressed depends on this field being set here.
        countDownFragment = fragment as CountDownFragment
    }
}
