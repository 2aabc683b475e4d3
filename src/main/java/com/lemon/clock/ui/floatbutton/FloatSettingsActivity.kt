/*
 * Screen for the floating-ball settings. On creation it inflates the layout, records an
 * "Enter_Touchball" event, makes the back view finish the activity and requests a banner ad into
 * banner_group. That container is hidden if the ad reports an error or is closed.
 */
package com.lemon.clock.ui.floatbutton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.ui.base.BaseActivity

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager

class FloatSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutInflater.from(this).inflate(R.layout.activity_float_settings, null))

        GlobalInfoManager.getInstance().addEvent("Enter_Touchball")

        findViewById<FrameLayout>(R.id.back_view).setOnClickListener {
            finish()
        }

        // The listener looks up banner_group again on each callback rather than holding a
        // reference to it.
        AdManager.getInstance().showBannerAd(this, findViewById<LinearLayout>(R.id.banner_group),
            "YOUR_BANNER_AD_ID", object : AdListener(){
                // Hiding the container on error stops an empty banner area from taking up space.
                override fun adError(error: String?) {
                    super.adError(error)
                    findViewById<LinearLayout>(R.id.banner_group).visibility = View.GONE
                }

                override fun adClose() {
                    super.adClose()
                    findViewById<LinearLayout>(R.id.banner_group).visibility = View.GONE
                }
            })
    }
}
