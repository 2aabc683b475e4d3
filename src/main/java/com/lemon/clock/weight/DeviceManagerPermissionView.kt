/*
 * Inflates a permission prompt whose setting button checks whether LockReceiver is an active
 * device administrator. If it is not, the button launches the system screen for granting device
 * admin to that receiver. If it is, the button shows a toast instead.
 */
package com.lemon.clock.weight

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import com.lemon.clock.ui.floatbutton.LockReceiver

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.PermissionDeviceManagerLayoutBinding

class DeviceManagerPermissionView(context: Context) : LinearLayout(context) {
    lateinit var binding: PermissionDeviceManagerLayoutBinding

    init {
        init(context)
    }

    fun init(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = PermissionDeviceManagerLayoutBinding
            .inflate(LayoutInflater.from(context),
                this, true)

        val mDpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val mAdminName = ComponentName(context, LockReceiver::class.java)
        binding.settingButton.setOnClickListener {
            // The policy manager and component name are captured once during init, but the check
            // reruns on every click, so the outcome reflects admin state at click time.
            if (!mDpm.isAdminActive(mAdminName)) {
                //还没有管理员权限，则申请权限
                val intent0 = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                intent0.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, mAdminName)
                intent0.putExtra(
                    DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                    "--其他描述--"
                )
                context.startActivity(intent0)
            } else {
                //已经拥有管理员权限
                Toast.makeText(context,
                    R.string.guide_setting_taskmanager_tips, Toast.LENGTH_SHORT).show()
            }
        }

    }
}
