/*
 * Hides the float settings screen's native ad area when an ad reports an error; show, close and
 * click callbacks are left empty.
 */
package com.lemon.clock.ui.floatbutton

import android.view.View
import ej.tallalio.common.newAd.AdListener

class AdRefreshListener(private val runnable: FloatSettingsRunnable) : AdListener() {
    override fun adError(error: String?) {
        super.adError(error)
        runnable.fragment.binding.adLayout.visibility = View.GONE
    }

    override fun adShow() {
    }

    override fun adClose() {
    }

    override fun adClick() {
    }
}
