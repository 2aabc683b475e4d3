/*
 * Opens the start location dialog only while the stored float-open state is 1; in any other state
 * it shows a toast asking the user to open the float button first.
 */
package com.lemon.clock.ui.floatbutton

import android.view.View
import android.widget.Toast
import ej.tallalio.easyclock.DataShare

class FloatLocationClickListener(private val fragment: FloatSettingsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only the value 1 counts as open; every other stored value takes the toast branch.
        if (DataShare.getValue("state_float_open") == 1) {
            val floatLocationDialogFragment = FloatLocationDialogFragment()
            floatLocationDialogFragment.setOnItemClickListener(object : FloatLocationDialogFragment.OnItemClickListener {
                override fun onClick() {
                    fragment.showInterstitialAd()
                }
            })

            // Each click creates a new dialog tagged "start_location", whose item click triggers
            // the fragment's interstitial ad.
            floatLocationDialogFragment.show(fragment.requireActivity().supportFragmentManager, "start_location")
        } else {
            Toast.makeText(fragment.requireContext(), "请先打开悬浮球", Toast.LENGTH_SHORT).show()
        }
    }
}
