/*
 * Shows a native ad in the settings fragment's ad area, then reposts itself on the fragment's
 * handler, so each run queues the next one.
 */
package com.lemon.clock.ui.floatbutton

import ej.tallalio.common.newAd.AdManager

class FloatSettingsRunnable(val fragment: FloatSettingsFragment) : Runnable {
    override fun run() {
        val adRefreshListener = AdRefreshListener(this)
        AdManager.getInstance().showNativeAd(fragment.requireActivity(), fragment.binding.adLayout, "YOUR_NATIVE_AD_ID", 0L, adRefreshListener)
        // Reload the native ad every two minutes
        fragment.handler.postDelayed(this, 120 * 1000)
    }
}
