/*
 * Inflates a permission prompt into this LinearLayout and wires its setting button to
 * Tools.jumpToSettingPage with the construction context.
 */
package com.lemon.clock.weight

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import ej.tallalio.alarmandreminder.cn.databinding.PermissionFloatKeyLayoutBinding
import ej.tallalio.easyclock.Tools

class FloatKeyPermissionView(context: Context) : LinearLayout(context) {

    lateinit var binding: PermissionFloatKeyLayoutBinding

    init {
        init(context)
    }

    /**
     * Called from the init block; each further call inflates and attaches another copy of the
     * layout.
     */
    fun init(context: Context) {
        binding = PermissionFloatKeyLayoutBinding
            .inflate(LayoutInflater.from(context),
                this, true)

        binding.settingButton.setOnClickListener {
            Tools.jumpToSettingPage(context)
        }
    }
}
