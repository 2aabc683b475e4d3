/*
 * Recolours the weather strip, the activity's title group and the status bar as the collapsing app
 * bar scrolls. It uses one colour when the bar is fully expanded and another when it is fully
 * collapsed.
 */
package com.lemon.clock.ui.alarm

import com.google.android.material.appbar.AppBarLayout
import com.lemon.clock.ui.MainActivity

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentAlarmBinding
import ej.tallalio.easyclock.StatusBarUtils

import kotlin.math.abs

internal class AppBarOffsetListener(
    private val binding: FragmentAlarmBinding,
    private val fragment: AlarmFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
        if (i == 0) {//展开状态
            binding.weatherLayout.setBackgroundResource(R.color.main_bg_color)
            // The cast requires the fragment to be hosted by MainActivity.
            val activity = fragment.requireActivity() as MainActivity
            activity.updateTitleGroupColor(R.color.main_bg_color)
            StatusBarUtils.setStatusBarColor(fragment.requireActivity(), R.color.main_bg_color)
        } else if (abs(i) == binding.collBarLayout.height) {//折叠状态
            binding.weatherLayout.setBackgroundResource(R.color.main_bg_color_1)
            val activity = fragment.requireActivity() as MainActivity
            activity.updateTitleGroupColor(R.color.main_bg_color_1)
            StatusBarUtils.setStatusBarColor(fragment.requireActivity(), R.color.main_bg_color_1)
        }
    }
}
