/*
 * Shows the battery permission tip as a dialog fragment built from view binding, with a
 * transparent window background. onStart sizes the window from the screen width, and onDismiss
 * clears Glide's request on tipsView and empties Glide's memory cache. onDismiss depends on the
 * binding that onCreateView stored.
 */
package com.lemon.clock.weight

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide

import ej.tallalio.alarmandreminder.cn.databinding.FragmentBatteryPermissionDialogBinding

class BatteryPermissionDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val window = this.dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentBatteryPermissionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding
    }

    override fun onStart() {
        super.onStart()
        val window = this.dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay
            .getMetrics(dm)
        // Width is three quarters of the screen width, and height is 1.56 times that width. For
        // example, a 1080 px wide screen gives 810 by 1263 px, because 1263.6 is truncated by
        // toInt.
        params.width = dm.widthPixels * 3 / 4
        params.height = (params.width * 1.56).toInt()
        window.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Glide.with(this).clear(binding.tipsView)
        Glide.get(requireContext()).clearMemory()
    }

    lateinit var binding: FragmentBatteryPermissionDialogBinding
}
