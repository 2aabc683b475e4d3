/*
 * Shows a tips dialog on a transparent window background, sets its width in onStart to seven
 * eighths of the display width, and closes it when the confirm button is tapped.
 */
package com.lemon.clock.ui.remind

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ej.tallalio.alarmandreminder.cn.databinding.FragmentNormalEditTipsDialogBinding

class NormalEditTipsDialogFragment: DialogFragment() {

    /**
     * Assigned in onCreateView, so onViewCreated can use it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNormalEditTipsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertions throw if the fragment has no dialog or window.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentNormalEditTipsDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Integer math multiplies before dividing, so a 1080-pixel-wide display gives 7560 / 8 =
        // 945 pixels.
        lp.width = dm.widthPixels * 7 / 8
        window.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The confirm button's only action is to close the dialog.
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }
}
