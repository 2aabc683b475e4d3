/*
 * Recolours the weather layout, the MainActivity title group and the status bar as the app bar
 * scrolls. An offset of 0 (fully expanded) applies main_bg_color. An absolute offset equal to
 * collBarLayout's height (fully collapsed) applies main_bg_color_1.
 */
package com.lemon.clock.ui.remind

import com.google.android.material.appbar.AppBarLayout
import com.lemon.clock.ui.MainActivity

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentRemindBinding
import ej.tallalio.easyclock.StatusBarUtils

class RemindFragmentOffsetListener(
    private val binding: FragmentRemindBinding,
    private val fragment: RemindFragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Offsets in between match neither branch, so the colours from the last fully expanded or
        // collapsed state stay in place; for example, height 300 and offset -150 change nothing.
        if (verticalOffset == 0) {
            //展开状态
            binding.weatherLayout.setBackgroundResource(R.color.main_bg_color)
            (fragment.requireActivity() as MainActivity).updateTitleGroupColor(R.color.main_bg_color)

            StatusBarUtils.setStatusBarColor(fragment.requireActivity() ,R.color.main_bg_color)
        } else if (Math.abs(verticalOffset) == binding.collBarLayout.height) {
            //折叠状态
            binding.weatherLayout.setBackgroundResource(R.color.main_bg_color_1)
            (fragment.requireActivity() as MainActivity).updateTitleGroupColor(R.color.main_bg_color_1)

            StatusBarUtils.setStatusBarColor(fragment.requireActivity() ,R.color.main_bg_color_1)
        }
    }
}
