/*
 * Inflates a permission prompt whose setting button opens the system overlay-permission screen for
 * this app's package.
 */
package com.lemon.clock.weight

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.LinearLayout

import ej.tallalio.alarmandreminder.cn.databinding.PermissionFloatLayoutBinding

class FloatPermissionView : LinearLayout {

    lateinit var binding: PermissionFloatLayoutBinding
    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        // init runs before mContext is assigned, so inflation uses the View's own context;
        // mContext is read only inside the click listener, by which time it is set.
        init()
        mContext = context
    }

    fun init() {
        binding = PermissionFloatLayoutBinding
                .inflate(LayoutInflater.from(context),
                        this, true)

        binding.settingButton.setOnClickListener {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:" + mContext!!.packageName)
            mContext!!.startActivity(intent)
        }

    }
}
