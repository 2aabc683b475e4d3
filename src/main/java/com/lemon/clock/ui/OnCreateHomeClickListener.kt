/*
 * Handles the home tab tap. An open add-button group is closed and the tap stops there. Otherwise,
 * unless tab 0 is already current, it stores index 0, updates the top buttons and navigates the
 * nav host to alarm_fragment.
 */
package com.lemon.clock.ui

import android.view.View

import androidx.navigation.Navigation

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityMain2Binding

internal class OnCreateHomeClickListener(
    private val binding: ActivityMain2Binding,
    private val activity: MainActivity,
) : View.OnClickListener{

    override fun onClick(v: View?) {
        val topGroup = binding.bottomChooseAddNewButtonGroup
        val visibility = topGroup.visibility
        if (visibility == View.VISIBLE) {
            activity.startAddButtonHideAnimation()
            topGroup.visibility = View.GONE
            return
        }
        // Returning here avoids navigating again to the fragment already shown.
        if (activity.currentIndex == 0){
            return
        }
        activity.currentIndex = 0
        activity.updateTopButton(0)
        val controller = Navigation.findNavController(activity, R.id.nav_host_fragment)
        controller.navigate(R.id.alarm_fragment)
    }
}
