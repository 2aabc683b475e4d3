/*
 * Shows a guide screen whose back control finishes the activity, with two images sized from the
 * screen width.
 */
package com.lemon.clock.ui.floatbutton

import android.os.Bundle
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.utils.ViewUtils
import ej.tallalio.alarmandreminder.cn.databinding.ActivityLockAppGuideBinding

class LockAppGuideActivity : BaseActivity() {
    lateinit var binding: ActivityLockAppGuideBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLockAppGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener {
            finish()
        }
        // Each image is 30 pixels narrower than getMaxWidth's result, at a 3:2 width-to-height
        // ratio. A result of 1080 gives 1050 by 700. A width of 970 gives a height of 646, because
        // integer division drops the fraction.
        binding.imageView1.run {
            val lp = layoutParams
            lp.width = ViewUtils.getMaxWidth(this@LockAppGuideActivity) - 30
            lp.height = lp.width * 2 / 3
            layoutParams = lp
        }
        binding.imageView2.run {
            val lp = layoutParams
            lp.width = ViewUtils.getMaxWidth(this@LockAppGuideActivity) - 30
            lp.height = lp.width * 2 / 3
            layoutParams = lp
        }
    }

}
