/*
 * Handles the remind tab tap. An open add-button group is closed and the tap stops there.
 * Otherwise, unless tab 1 is already current, it stores index 1, updates the top buttons and
 * navigates to remind_fragment.
 */
package com.lemon.clock.ui

import android.view.View

import androidx.navigation.Navigation

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityMain2Binding

internal class OnCreateRemindClickListener(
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
        // Returning here avoids navigating again to the remind fragment already shown.
        if (activity.currentIndex == 1){
            return
        }

        activity.currentIndex = 1
        activity.updateTopButton(1)
        val controller = Navigation.findNavController(activity, R.id.nav_host_fragment)
        controller.navigate(R.id.remind_fragment)
    }
}
