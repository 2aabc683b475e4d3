/*
 * Builds a linear layout that inflates the lock-screen permission layout into itself. Tapping its
 * setting button opens the permission manager screen returned by XiaomiPermissionUtilities.
 */
package com.lemon.clock.weight

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import ej.tallalio.alarmandreminder.cn.databinding.PermissionLockScreenLayoutBinding
import ej.tallalio.easyclock.XiaomiPermissionUtilities

class LockScreenPermissionView(context: Context): LinearLayout(context) {
    lateinit var binding: PermissionLockScreenLayoutBinding
    init {
        init(context)
    }

    fun init(context: Context) {

        binding = PermissionLockScreenLayoutBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )


        binding.settingButton.setOnClickListener {
            // If isMIUI returns false, the tap does nothing, because no other intent is started.
            if (XiaomiPermissionUtilities.isMIUI()) {
                val miuiIntent = XiaomiPermissionUtilities.getPermissionManagerIntent()
                context.startActivity(miuiIntent)
            }
        }
    }
}
