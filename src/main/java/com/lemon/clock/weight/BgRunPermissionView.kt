/*
 * Shows a permission prompt whose button opens this app's system details settings page. It then
 * shows a long toast with a background-run tip, placed using the full screen height.
 */
package com.lemon.clock.weight

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.PermissionBgRunLayoutBinding

class BgRunPermissionView(context: Context) : LinearLayout(context) {

    lateinit var binding: PermissionBgRunLayoutBinding

    init {
        init(context)
    }

    fun init(context: Context) {
        binding = PermissionBgRunLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // Real metrics include the system bars. The height is read once here, so the toast offset
        // is fixed when the view is built and does not follow a later rotation.
        windowManager.defaultDisplay.getRealMetrics(outMetrics)
        val height = outMetrics.heightPixels

        binding.settingButton.setOnClickListener {
            val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            localIntent.data = Uri.parse("package:${context.packageName}")
            context.startActivity(localIntent)
            val toast = Toast.makeText(context, R.string.background_run_use_tips, Toast.LENGTH_LONG)
            // Places the toast a quarter of the screen height below the top, so a 2400-pixel
            // screen puts it 600 pixels down.
            toast.setGravity(Gravity.TOP, 0, height / 4)
            toast.show()
        }
    }

}
