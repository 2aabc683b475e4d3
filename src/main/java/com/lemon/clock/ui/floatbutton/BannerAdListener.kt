/*
 * Hides the banner container once a banner ad closes or fails. Each callback runs the base
 * AdListener handling first, then sets GONE so the container takes no layout space.
 */
package com.lemon.clock.ui.floatbutton

import android.view.View
import ej.tallalio.alarmandreminder.cn.databinding.FragmentFloatSettingsBinding
import ej.tallalio.common.newAd.AdListener

class BannerAdListener(private val binding: FragmentFloatSettingsBinding) : AdListener() {
    override fun adClose() {
        super.adClose()
        binding.bannerContainer.visibility = View.GONE
    }

    override fun adError(error: String?) {
        super.adError(error)
        binding.bannerContainer.visibility = View.GONE
    }
}
