/*
 * Relays every click to the layout's subscribe button, reusing that button's click handler instead
 * of its own logic.
 */
package com.lemon.clock.ui.user

import android.view.View

import ej.tallalio.alarmandreminder.cn.databinding.ActivityUserSettingsBinding

internal class SubscribeClickRelay(
    private val binding: ActivityUserSettingsBinding
): View.OnClickListener {

    override fun onClick(v: View?) {
        binding.subscribeButton.performClick()
    }

}
