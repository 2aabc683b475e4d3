/*
 * Builds a linear layout that inflates the lock-app permission layout into itself and opens
 * LockAppGuideActivity when its setting button is tapped.
 */
package com.lemon.clock.weight

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import ej.tallalio.alarmandreminder.cn.databinding.PermissionLockAppLayoutBinding
import com.lemon.clock.ui.floatbutton.LockAppGuideActivity

class LockAppPermissionView(context: Context): LinearLayout(context) {
    lateinit var binding: PermissionLockAppLayoutBinding
    init {
        init(context)
    }

    fun init(context: Context) {

        // Passing true attaches the inflated root to this view, so no separate addView call is
        // needed.
        binding = PermissionLockAppLayoutBinding.inflate(LayoutInflater.from(context),
            this, true)


        binding.settingButton.setOnClickListener {
            val intent = Intent(context, LockAppGuideActivity::class.java)
            context.startActivity(intent)
        }
    }
}
