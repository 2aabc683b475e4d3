/*
 * Shows the activity's popup window as a drop-down under the more button. popupWindow must be set
 * before any click, or the !! throws.
 */
package com.lemon.clock.ui

import android.view.View

import ej.tallalio.alarmandreminder.cn.databinding.ActivityMain2Binding

internal class OnCreateMoreClickListener(
    private val binding: ActivityMain2Binding,
    private val activity: MainActivity,
) : View.OnClickListener{

    override fun onClick(v: View?) {
        val window = activity.popupWindow!!
        val moreButton = binding.moreButton
        window.showAsDropDown(moreButton)
    }
}
