/*
 * Shows an app update prompt as a dialog fragment sized to seven eighths of the screen width and
 * filled from an AppUpdateResult. That result must be set before the view is created, or the
 * dialog dismisses itself at once. When isUpdate is 0 it offers confirm and cancel plus a
 * don't-ask-again toggle, whose state cancel writes to DataShare under no_update_app_version.
 * Otherwise only an update button shows, and it resets that key to 0. The result, must-update flag
 * and listener setters are meant to run before show.
 */
package com.lemon.clock.weight

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lemon.clock.utils.ViewUtils
import com.lemon.clock.vo.AppUpdateResult
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentAppUpdateDialogBinding
import ej.tallalio.easyclock.DataShare

class AppUpdateDialogFragment : DialogFragment() {

    private var onConfirmListener: OnConfirmListener? = null
    private var appUpdateResult: AppUpdateResult? = null
    private var isMustUpdate = false

    lateinit var binding: FragmentAppUpdateDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background means only the inflated layout is drawn, not the default
        // dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        binding = FragmentAppUpdateDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        val window = dialog!!.window
        val l = window!!.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Integer seven eighths of the display width: on a 1080 px screen, 1080 * 7 / 8 = 945 px.
        // The window height is left as it was.
        l.width = dm.widthPixels * 7 / 8
        window.attributes = l
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no result there is nothing to fill in, so the dialog closes before any binding text
        // is set.
        if (appUpdateResult == null) {
            dismiss()
            return
        }
        binding.apply {
            messageView.text = "${resources.getString(R.string.app_name)}有新版啦，快来更新！"
            versionNameView.text = "版本号：${appUpdateResult!!.version.versionName}"
            updateTimeView.text = "发布时间：${appUpdateResult!!.version.publishTime}"
            updateTipsView.text = appUpdateResult!!.version.upgradeContent
            if (appUpdateResult!!.isUpdate == 0) {
                updateButton.visibility = View.GONE
                buttonGroup.visibility = View.VISIBLE
                noAgainGroup.visibility = View.VISIBLE
            } else {
                updateButton.visibility = View.VISIBLE
                buttonGroup.visibility = View.GONE
                noAgainGroup.visibility = View.GONE
            }

            noAgainGroup.setOnClickListener {
                noAgainCheckButton.isChecked = !noAgainCheckButton.isChecked
            }
            // This runs after the isUpdate branch, so a forced update hides the don't-ask-again
            // row even when isUpdate is 0.
            if (isMustUpdate) {
                noAgainGroup.visibility = View.GONE
            }
            confirmButton.setOnClickListener {
                onConfirmListener?.onConfirm()
            }
            cancelButton.setOnClickListener {
                if (noAgainCheckButton.isChecked) {
                    // Records this release's version as an Int only when the toggle is checked;
                    // otherwise cancel just closes.
                    DataShare.putValue("no_update_app_version", appUpdateResult!!.version.version!!.toInt())
                }
                dismiss()
            }
            updateButton.setOnClickListener {
                // Resetting to 0 clears any version skipped earlier.
                DataShare.putValue("no_update_app_version", 0)
                onConfirmListener?.onConfirm()
                dismiss()
            }

            // After layout, the scrollView height is clamped between one sixth and one quarter of
            // ViewUtils.getMaxHeight. With a max of 1200, notes taller than 300 get a 300 px
            // scroll area and notes shorter than 200 get 200. Heights in between leave the params
            // unchanged.
            updateTipsView.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    if (updateTipsView.height > ViewUtils.getMaxHeight(requireContext()) * 1 / 4) {
                        val layoutParams: ViewGroup.LayoutParams = scrollView.layoutParams
                        layoutParams.height = ViewUtils.getMaxHeight(requireContext()) * 1 / 4
                        scrollView.layoutParams = layoutParams
                    } else if (updateTipsView.height < ViewUtils.getMaxHeight(requireContext()) * 1 / 6) {
                        val layoutParams: ViewGroup.LayoutParams = scrollView.layoutParams
                        layoutParams.height = ViewUtils.getMaxHeight(requireContext()) * 1 / 6
                        scrollView.layoutParams = layoutParams
                    }
                    // Removed after one pass so the resize, which triggers another layout, does
                    // not run the clamp again.
                    updateTipsView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            })
        }
    }

    fun setAppUpdateResult(appUpdateResult: AppUpdateResult) {
        this.appUpdateResult = appUpdateResult
    }

    fun setMustAppUpdate(isMust: Boolean) {
        isMustUpdate = isMust
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show((null as FragmentManager?)!!, tag)
        } catch (e: Exception) {

        }
        // commitAllowingStateLoss lets the dialog be added even after the host's state is saved,
        // where a plain commit would throw.
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
