/*
 * Hosts the calendar screen. On creation it records an entry event, inflates the binding, finds
 * the CalendarFragment placed in the layout, tints the status bar and requests a banner ad. Back
 * presses go to that fragment's drawer first, and the activity finishes only once the drawer is
 * closed.
 */
package com.lemon.clock.ui.calendar

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.ui.base.BaseActivity
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityCalendarBinding
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.StatusBarUtils

class CalendarActivity : BaseActivity() {
    lateinit var binding: ActivityCalendarBinding
    private var calendarFragment: CalendarFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GlobalInfoManager.instance.addEvent("Enter_Calendar")
        binding = ActivityCalendarBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        // The cast assumes the layout puts a CalendarFragment under this id, and onBackPressed
        // depends on this field being set here.
        calendarFragment = supportFragmentManager.findFragmentById(R.id.calendar_fragment) as CalendarFragment
        StatusBarUtils.setStatusBarColor(this, R.color.status_bar_color)

        AdManager.getInstance().showBannerAd(this, findViewById<LinearLayout>(R.id.bannerGroup), "YOUR_BANNER_AD_ID", object : AdListener() {
            override fun adShow() {
                // The banner container becomes visible only when an ad is shown; a click, a close
                // or an error each hides it again.
                findViewById<LinearLayout>(R.id.bannerGroup).visibility = View.VISIBLE
            }

            override fun adClick() {
                findViewById<LinearLayout>(R.id.bannerGroup).visibility = View.GONE
            }

            override fun adClose() {
                findViewById<LinearLayout>(R.id.bannerGroup).visibility = View.GONE
            }

            override fun adError(error: String) {
                findViewById<LinearLayout>(R.id.bannerGroup).visibility = View.GONE
            }
        })
    }

    override fun onBackPressed() {
        if (calendarFragment!!.isDrawerOpen()) {
            calendarFragment!!.closeDrawer()
        } else {
            finish()
        }
    }

    override fun finish() {
        super.finish()
    }
}
