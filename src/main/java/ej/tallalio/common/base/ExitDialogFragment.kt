/*
 * Shows a confirm/cancel dialog whose optional native ad comes from AdManager. The host configures
 * it through the three setters before the view is created, because onViewCreated reads those
 * fields once to style the buttons, wire the clicks and request the ad. onStart then sizes the
 * window. An ad error hides the ad container, leaving only the buttons.
 */
package ej.tallalio.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.tallalio.common.databinding.FragmentExitDialogBinding
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager

/**
 * Asks before leaving the app, with a native ad in the dialog. Confirm dismisses and calls
 * [OnConfirmListener.onConfirm]; cancel only dismisses.
 */
class ExitDialogFragment : DialogFragment() {

    interface OnConfirmListener {
        fun onConfirm()
    }

    lateinit var binding: FragmentExitDialogBinding
    /**
     * Empty means no ad is requested at all; onViewCreated checks isNotEmpty before calling
     * AdManager.
     */
    private var nativeAdId: String = ""
    /**
     * A value of 0 keeps the button background from the layout; any other value is applied as a
     * drawable resource.
     */
    private var confirmBgRes = 0
    private var cancelBgRes = 0
    private var onConfirmListener: OnConfirmListener? = null

    fun setNativeAdId(nativeAdId: String) {
        this.nativeAdId = nativeAdId
    }

    fun setButtonRes(confirmBgRes: Int, cancelBgRes: Int) {
        this.confirmBgRes = confirmBgRes
        this.cancelBgRes = cancelBgRes
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clearing the window background leaves only the inflated layout visible instead of the
        // dialog's default frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentExitDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (confirmBgRes != 0) binding.confirmButton.setBackgroundResource(confirmBgRes)
        if (cancelBgRes != 0) binding.cancelButton.setBackgroundResource(cancelBgRes)
        binding.confirmButton.setOnClickListener {
            dismiss()
            onConfirmListener?.onConfirm()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        if (nativeAdId.isNotEmpty()) {
            AdManager.getInstance().showNativeAd(requireContext(), binding.adContainer, nativeAdId, 0L, object : AdListener() {
                override fun adError(error: String?) {
                    binding.adContainer.visibility = View.GONE
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val params = window.attributes
        // For example, a 1080 px wide screen gives 1080 * 7 / 8 = 945 px; integer division rounds
        // down.
        params.width = resources.displayMetrics.widthPixels * 7 / 8
        window.attributes = params
    }
}
