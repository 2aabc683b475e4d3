/*
 * Shows a dialog whose icon reports whether coarse location access is granted at the moment the
 * view is created, and runs a caller-supplied callback when confirm is pressed before closing
 * itself. The caller registers the listener with setOnConfirmListener before showing the dialog,
 * and it is kept only in memory. In onStart, once the dialog window exists, the window is made
 * transparent and sized to seven eighths of the screen width.
 */
package com.lemon.clock.ui.permission

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentSensitivePermissionDialogBinding
import com.hjq.permissions.XXPermissions

class SensitivePermissionsDialogFragment : DialogFragment() {

    /**
     * Stays null until setOnConfirmListener is called; with no listener, confirm only dismisses.
     */
    private var onConfirmClickListener: OnConfirmClickListener? = null
    lateinit var binding: FragmentSensitivePermissionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DialogFragment has already created the dialog when onCreateView runs, so its window can
        // be reached here; a transparent background leaves only the inflated layout visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentSensitivePermissionDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog!!.window!!.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = attributes
            val wm = requireActivity().windowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            // Integer arithmetic: a 1080-pixel-wide display gives 1080 * 7 / 8 = 945 pixels.
            // Reassigning attributes pushes the changed width to the window.
            layoutParams.width = metrics.widthPixels * 7 / 8
            attributes = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check runs once, so the icon does not change if the permission is granted or revoked
        // while the dialog stays open.
        if (XXPermissions.isGranted(
                requireContext(),
                arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        ) {
            binding.locationStateView.setImageResource(R.drawable.permission_open_icon)
        } else {
            binding.locationStateView.setImageResource(R.drawable.permission_closed_icon)
        }

        binding.confirmButton.setOnClickListener {
            onConfirmClickListener?.onConfirm()
            dismiss()
        }
    }

    fun setOnConfirmListener(onConfirmClickListener: OnConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener
    }

    interface OnConfirmClickListener {
        fun onConfirm()
    }
}
