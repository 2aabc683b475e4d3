/*
 * Shows a view-binding layout in a dialog with a transparent window background, widened to seven
 * eighths of the screen width each time it starts; cancel only closes it.
 */
package com.lemon.clock.ui.floatbutton

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.lemon.clock.ui.permission.PermissionCheckUtils

import ej.tallalio.alarmandreminder.cn.databinding.FragmentFloatButtonPermissionTipsDialogBinding

/**
 * Tells the user the float button needs permissions first; confirm opens the permission guide.
 */
class FloatButtonPermissionTipsDialogFragment : DialogFragment() {

    lateinit var binding: FragmentFloatButtonPermissionTipsDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cleared so only the layout's own background shows; dialog!! assumes the fragment is
        // being shown as a dialog.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentFloatButtonPermissionTipsDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        val outMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
        // For example, a 1080 px wide display gives 945 px; the height is left as the window had
        // it.
        params.width = outMetrics.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            // Started before dismiss, while the fragment is still attached and requireContext
            // cannot throw.
            PermissionCheckUtils.startPermissionActivity(requireContext())
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
