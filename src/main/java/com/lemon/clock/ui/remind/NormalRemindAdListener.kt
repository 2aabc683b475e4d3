/*
 * Makes the remind view's ad group visible when the ad show callback fires.
 */
package com.lemon.clock.ui.remind

import android.view.View
import ej.tallalio.alarmandreminder.cn.databinding.FloatNormalRemindViewBinding
import ej.tallalio.common.newAd.AdListener

class NormalRemindAdListener(private val binding: FloatNormalRemindViewBinding) : AdListener() {

    override fun adShow() {
        super.adShow()
        // Nothing in this class hides the group again.
        binding.adGroup.visibility = View.VISIBLE
    }
}
