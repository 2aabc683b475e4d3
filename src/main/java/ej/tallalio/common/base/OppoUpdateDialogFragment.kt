/*
 * A two-button dialog whose window is transparent and sized to 7/8 of the screen width. Setters
 * store the confirm button's background and a listener, and onViewCreated applies them. The
 * confirm button calls the listener and then dismisses. The cancel button only dismisses.
 */
package ej.tallalio.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import ej.tallalio.common.databinding.FragmentOppoUpdateDialogBinding

class OppoUpdateDialogFragment : DialogFragment() {

    /**
     * Read only in onViewCreated, so setButtonRes must be called before the view is created. If it
     * stays null, the layout's own background is kept.
     */
    private var rightButtonRes: Int? = null
    private var onConfirmListener: OnConfirmListener? = null
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOppoUpdateDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = FragmentOppoUpdateDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val windowManager = requireActivity().windowManager
        val params: WindowManager.LayoutParams = window.attributes
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // The multiplication happens before the integer division, so a width of 1080 gives 7560 /
        // 8 = 945 pixels.
        params.width = (metrics.widthPixels * 7 / 8) // 7/8 of the screen width
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (rightButtonRes != null) {
            binding.confirmButton.setBackgroundResource(rightButtonRes!!)
        }

        binding.confirmButton.setOnClickListener {
            // If no listener was set, confirm just closes the dialog.
            onConfirmListener?.onConfirm()
            dismiss()
        }


        binding.cancelButton.setOnClickListener {
            dismiss()
        }

    }

    fun setButtonRes(rightRes: Int) {
        this.rightButtonRes = rightRes
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

}
