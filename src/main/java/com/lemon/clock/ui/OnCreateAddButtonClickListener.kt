/*
 * Toggles the add-button group: a visible group plays the hide animation and becomes GONE,
 * otherwise the show animation plays and the group becomes VISIBLE.
 */
package com.lemon.clock.ui

import android.view.View

import ej.tallalio.alarmandreminder.cn.databinding.ActivityMain2Binding

internal class OnCreateAddButtonClickListener(
    private val binding: ActivityMain2Binding,
    private val activity: MainActivity,
) : View.OnClickListener{

    override fun onClick(v: View?) {
        val topGroup = binding.bottomChooseAddNewButtonGroup
        val visibility = topGroup.visibility
        // Any state other than VISIBLE, INVISIBLE included, counts as closed and opens the group.
        if (visibility == View.VISIBLE) {
            activity.startAddButtonHideAnimation()
            topGroup.visibility = View.GONE
        } else {
            activity.startAddButtonShowAnimation()
            topGroup.visibility = View.VISIBLE
        }
    }
}
