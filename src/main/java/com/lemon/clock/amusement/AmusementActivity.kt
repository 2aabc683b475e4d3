package com.lemon.clock.amusement

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ej.tallalio.alarmandreminder.cn.databinding.ActivityAmusementBinding

/**
 * The amusement screen the ad buttons open; its pages are not part of this app.
 */
class AmusementActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAmusementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmusementBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
