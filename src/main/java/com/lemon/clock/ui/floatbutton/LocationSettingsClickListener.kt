/*
 * Each click opens a new `FloatLocationSettingsFragment` dialog, and its item click is forwarded
 * to the settings fragment's `showInterstitialAd`.
 */
package com.lemon.clock.ui.floatbutton

import android.view.View

class FloatHideClickListener(private val fragment: FloatSettingsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val floatLocationSettingsFragment = FloatLocationSettingsFragment()
        floatLocationSettingsFragment.setOnItemClickListener(object : FloatLocationSettingsFragment.OnItemClickListener {
            override fun onClick() {
                fragment.showInterstitialAd()
            }
        })

        // The dialog is shown with an empty tag.
        floatLocationSettingsFragment.show(fragment.requireActivity().supportFragmentManager, "")
    }
}
