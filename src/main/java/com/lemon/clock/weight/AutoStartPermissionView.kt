/*
 * Shows a permission prompt whose button opens this app's system details settings page. It then
 * shows a long toast with a usage tip near the top of the screen.
 */
package com.lemon.clock.weight

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.PermissionAutoStartLayoutBinding

class AutoStartPermissionView(context: Context) : LinearLayout(context) {

    lateinit var binding: PermissionAutoStartLayoutBinding

    init {
        init(context)
    }

    fun init(context: Context) {
        binding = PermissionAutoStartLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.settingButton.setOnClickListener {
            val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            localIntent.data = Uri.parse("package:${context.packageName}")
            context.startActivity(localIntent)
            val toast = Toast.makeText(context, R.string.auto_start_use_tips, Toast.LENGTH_LONG)
            // The offset is a quarter of this view's height measured at click time, so a view 800
            // pixels high puts the toast 200 pixels from the top.
            toast.setGravity(Gravity.TOP, 0, this.height / 4)
            toast.show()
        }
    }
}
