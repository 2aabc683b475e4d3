/*
 * A LinearLayout that inflates the shortcut-permission layout into itself on construction. Its
 * setting button calls ShortcutUtils.shortcut with the view's context.
 */
package com.lemon.clock.weight

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import ej.tallalio.alarmandreminder.cn.databinding.PermissionShortcutLayoutBinding
import ej.tallalio.easyclock.ShortcutUtils

class ShortcutPermissionView(context: Context): LinearLayout(context) {
    lateinit var binding: PermissionShortcutLayoutBinding

    init {
        init(context)
    }

    fun init(context: Context) {
        // Passing attachToRoot as true makes the inflated layout a child of this view.
        binding = PermissionShortcutLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.settingButton.setOnClickListener {
            ShortcutUtils.shortcut(context)
        }
    }
}
