/*
 * Settings screen for custom float buttons, showing up to four button rows. How many rows appear
 * follows the comma-separated list stored under "custom_buttons_key" in DataShare. onCreate
 * collects the groups, images and texts in layout order, hides every group, then shows one group
 * for each stored entry. The add button opens a CustomFloatButtonFragment, and its confirm
 * callback repeats the same read, hide and show pass. A banner ad is also loaded into
 * banner_group.
 */
package com.lemon.clock.ui.floatbutton

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lemon.clock.ui.base.BaseActivity
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.DataShare

class CustomButtonSettingsActivity : BaseActivity() {

    /**
     * Index i in buttonGroups, buttonTexts and buttonImages refers to the same slot, so all three
     * lists are filled in slot order 1 to 4.
     */
    var buttonGroups: ArrayList<LinearLayout> = ArrayList()
    private var buttonTexts: ArrayList<TextView> = ArrayList()
    private var buttonImages: ArrayList<ImageView> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_button_settings)

        val backView = findViewById<FrameLayout>(R.id.back_view)
        backView.setOnClickListener {
            finish()
        }

        buttonGroups.add(findViewById(R.id.custom_button_group1))
        buttonGroups.add(findViewById(R.id.custom_button_group2))
        buttonGroups.add(findViewById(R.id.custom_button_group3))
        buttonGroups.add(findViewById(R.id.custom_button_group4))
        buttonImages.add(findViewById(R.id.custom_button_image1))
        buttonImages.add(findViewById(R.id.custom_button_image2))
        buttonImages.add(findViewById(R.id.custom_button_image3))
        buttonImages.add(findViewById(R.id.custom_button_image4))
        buttonTexts.add(findViewById(R.id.custom_button_text1))
        buttonTexts.add(findViewById(R.id.custom_button_text2))
        buttonTexts.add(findViewById(R.id.custom_button_text3))
        buttonTexts.add(findViewById(R.id.custom_button_text4))
        val customButtons = DataShare.getStringValue("custom_buttons_key")
        // Every group is hidden first, so only the stored entries end up visible.
        for (buttonGroup in buttonGroups) {
            buttonGroup.visibility = View.GONE
        }
        if (!customButtons.isNullOrEmpty()) {
            // "a,b" splits into two entries and shows groups 0 and 1. Each entry's index must
            // exist in buttonGroups, so the stored list is limited to four entries.
            val customButtonSplits = customButtons.split(",")
            for (i in customButtonSplits.indices) {
                buttonGroups[i].visibility = View.VISIBLE
            }
        }
        val addFloatButtonView = findViewById<ImageView>(R.id.add_float_button_view)
        addFloatButtonView.setOnClickListener {
            val customFloatButtonFragment = CustomFloatButtonFragment()
            customFloatButtonFragment.setOnConfirmListener(object : CustomFloatButtonFragment.OnConfirmClickListener {
                override fun onConfirm() {
                    // The value is read again rather than reused from onCreate, so the rows match
                    // what is stored when confirm fires.
                    val customButtons = DataShare.getStringValue("custom_buttons_key")
                    for (buttonGroup in buttonGroups) {
                        buttonGroup.visibility = View.GONE
                    }
                    if (!customButtons.isNullOrEmpty()) {
                        val customButtonSplits = customButtons.split(",")
                        for (i in customButtonSplits.indices) {
                            buttonGroups[i].visibility = View.VISIBLE
                        }
                    }
                }

            })
            // The fragment is shown with an empty tag.
            customFloatButtonFragment.show(supportFragmentManager, "")
        }

        // The adError override only passes to the superclass, so a failed banner load changes
        // nothing on this screen.
        AdManager.getInstance().showBannerAd(this, findViewById(R.id.banner_group), "YOUR_BANNER_AD_ID", object : AdListener() {
            override fun adError(msg: String?) {
                super.adError(msg)
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }
}
