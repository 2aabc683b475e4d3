/*
 * Shows a permission prompt whose button opens the permission manager screen returned by
 * getPermissionManagerIntent, but only when isMIUI() returns true. On any other system, the click
 * does nothing.
 */
package com.lemon.clock.weight

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import ej.tallalio.alarmandreminder.cn.databinding.PermissionBgEjectLayoutBinding
import ej.tallalio.easyclock.XiaomiPermissionUtilities

class BgEjectPermissionView(context: Context) : LinearLayout(context) {

    lateinit var binding: PermissionBgEjectLayoutBinding

    init {
        init(context)
    }

    fun init(context: Context) {
        binding = PermissionBgEjectLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.settingButton.setOnClickListener {
            if (XiaomiPermissionUtilities.isMIUI()) {
                val intent = XiaomiPermissionUtilities.getPermissionManagerIntent()
                context.startActivity(intent)
            }
        }
    }
}
