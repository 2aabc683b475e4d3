/*
 * Forwards any click to the subscribe button of the user settings layout, so this view acts like
 * that button.
 */
package com.lemon.clock.ui.user

import android.view.View

import ej.tallalio.alarmandreminder.cn.databinding.ActivityUserSettingsBinding

internal class SubscribeClickListener(
    private val binding: ActivityUserSettingsBinding
): View.OnClickListener {

    override fun onClick(v: View?) {
        binding.subscribeButton.performClick()
    }

}
