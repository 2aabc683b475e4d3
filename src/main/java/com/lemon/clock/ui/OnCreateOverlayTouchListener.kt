/*
 * Closes the add-button group as soon as a press begins on the overlay, running the hide animation
 * only when the group is visible.
 */
package com.lemon.clock.ui

import android.view.MotionEvent
import android.view.View

import ej.tallalio.alarmandreminder.cn.databinding.ActivityMain2Binding

class OnCreateOverlayTouchListener(
    private val binding: ActivityMain2Binding,
    private val activity: MainActivity
) : View.OnTouchListener{

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val topGroup = binding.bottomChooseAddNewButtonGroup
            if (topGroup.visibility == View.VISIBLE) {
                activity.startAddButtonHideAnimation()
                topGroup.visibility = View.GONE
            }
        }
        // Returning false leaves the event unconsumed, so views beneath still receive the touch.
        return false
    }
}
