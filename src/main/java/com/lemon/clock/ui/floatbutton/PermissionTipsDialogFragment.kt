/*
 * Shows a dialog asking the user to adjust one phone setting, and picks that setting from the
 * fragment tag passed when the dialog is shown. onViewCreated reads the tag three times: to hide
 * the confirm button for battery_setting_check, to decide what the settings button opens and which
 * DataShare flag it writes, and to fill the title and message. Confirming stores the tag's
 * DataShare flag as 1, passes the tag to the listener registered through setOnConfirmListener,
 * then dismisses. onCreateView and onStart both clear the window background, and onStart also
 * sizes the dialog from the display width.
 */
package com.lemon.clock.ui.floatbutton

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.lemon.clock.weight.AppLockPermissionDialogFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentPermissionTipsDialogBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.Tools
import java.util.Timer
import java.util.TimerTask

class PermissionTipsDialogFragment: DialogFragment() {
    /**
     * Receives the fragment tag on confirm, so one listener can serve dialogs shown for different
     * settings.
     */
    interface OnConfirmListener {
        fun onConfirm(tag: String)
    }

    /**
     * Read with !! in the confirm handler, so setOnConfirmListener has to be called before the
     * user can press confirm.
     */
    private var onConfirmListener: OnConfirmListener? = null
    private var isCanConfirm = false

    lateinit var binding: FragmentPermissionTipsDialogBinding

    /**
     * Repeats the toast on a 2000 ms period starting at once. A second, one-shot timer cancels
     * both the toast and the repeating timer after time milliseconds. For time = 5000 the toast is
     * shown at 0, 2000 and 4000 ms and cancelled at 5000 ms.
     */
    private fun showTipsToast(toast: Toast, time: Long) {
        val timer = Timer()
        timer.schedule(object :TimerTask() {
            override fun run() {
                toast.show()
            }
        }, 0, 2000)
        // The repeating timer is captured here, so this one-shot task can stop it.
        Timer().schedule(object :TimerTask() {
            override fun run() {
                toast.cancel()
                timer.cancel()
            }
        }, time)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = dialog!!.window
        // A drawable with colour 0 is fully transparent, so only the inflated layout's own
        // background is drawn.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        // Inflated without attaching to container; the returned root becomes the dialog's content.
        binding = FragmentPermissionTipsDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        // Repeated here next to the width change; both act on the same dialog window.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        val layoutParams = window.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // The width is seven eighths of the display width in whole pixels: 1080 px gives 1080 * 7
        // / 8 = 945 px. The height keeps whatever the window attributes already hold.
        layoutParams.width = dm.widthPixels * 7 / 8
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCanConfirm = false
        binding.also {
            // With no confirm button for the battery setting, the dialog can only be left through
            // close or through the settings button, which dismisses after opening settings.
            if(tag == "battery_setting_check") {
                it.confirmButton.visibility = View.GONE
            }
            it.closeButton.setOnClickListener {
                dismiss()
            }
            // Each listed tag stores its own name as a DataShare key with value 1. A tag not
            // listed stores nothing but still reaches the listener and dismisses.
            it.confirmButton.setOnClickListener {
                // Remember that the user confirmed this setting
                when(tag){
                    "background_eject_check" -> {
                        DataShare.putValue("background_eject_check", 1)
                    }
                    "auto_start_check" -> {
                        DataShare.putValue("auto_start_check", 1)
                    }
                    "lock_app_check" -> {
                        DataShare.putValue("lock_app_check", 1)
                    }
                    "background_run_check" -> {
                        DataShare.putValue("background_run_check", 1)
                    }
                    "battery_setting_check" -> {
                        DataShare.putValue("battery_setting_check", 1)
                    }
                    "lock_screen_check" -> {
                        DataShare.putValue("lock_screen_check", 1)
                    }
                }
                // tag!! throws if the dialog was shown without a tag. The listener learns which
                // setting was confirmed.
                onConfirmListener!!.onConfirm(tag!!)
                dismiss()
            }
            it.settingButton.setOnClickListener {
                // lock_screen, background_run and auto_start first write a first_-prefixed
                // DataShare flag. Those three and background_eject then open this app's details
                // page in system settings through a package: URI. The dialog stays open for them,
                // so the user can return and confirm.
                when(tag) {
                    "lock_screen_check" -> {
                        DataShare.putValue("first_lock_screen_check", 1)
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:" + requireContext().packageName)
                        startActivity(intent)
                    }
                    "background_run_check" -> {
                        DataShare.putValue("first_background_run_check", 1)
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:" + requireContext().packageName)
                        requireContext().startActivity(intent)
                    }
                    "lock_app_check" -> {
                        // Opens a second dialog on the activity's fragment manager instead of
                        // leaving the app.
                        AppLockPermissionDialogFragment().show(requireActivity().supportFragmentManager, "app_lock_permission")
                    }
                    "battery_setting_check" -> {
                        // Opens the top-level settings screen in a new task and closes this
                        // dialog.
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        dismiss()
                    }
                    "accessibility_setting_check" -> {
                        // Handled entirely by Tools.jumpToSettingPage; nothing is written to
                        // DataShare for this tag.
                        Tools.jumpToSettingPage(requireContext())
                    }
                    "background_eject_check" -> {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:" + requireContext().packageName)
                        requireContext().startActivity(intent)
                    }
                    "auto_start_check" -> {
                        DataShare.putValue("first_auto_start_check", 1)
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:" + requireContext().packageName)
                        startActivity(intent)
                    }
                }
            }
        }
        // Titles come from string resources, except for battery_setting_check, whose title and
        // message are fixed text. Every other listed message wraps its title in the same fixed
        // sentence. accessibility_setting_check and any unlisted tag keep the texts the layout was
        // inflated with.
        when(tag) {
            "lock_screen_check" -> {
                binding.title.text = resources.getString(R.string.guide_confirm_title_lock_screen)
                binding.message.text = "请您设置" + resources.getString(R.string.guide_confirm_title_lock_screen) + "，若您已设置或者您的手机没有该项设置，请您点击“已设置”。"
            }
            "background_run_check" -> {
                binding.title.text = resources.getString(R.string.guide_confirm_title_background_run)
                binding.message.text = "请您设置" + resources.getString(R.string.guide_confirm_title_background_run) + "，若您已设置或者您的手机没有该项设置，请您点击“已设置”。"
            }
            "lock_app_check" -> {
                binding.title.text = resources.getString(R.string.guide_confirm_title_lock_app)
                binding.message.text = "请您设置" + resources.getString(R.string.guide_confirm_title_lock_app) + "，若您已设置或者您的手机没有该项设置，请您点击“已设置”。"
            }
            "battery_setting_check" -> {
                binding.title.text = "允许后台高耗电"
                binding.message.text = "请您根据动态图的提示完成本项设置。"
            }
            "background_eject_check" -> {
                binding.title.text = resources.getString(R.string.background_eject_setting)
                binding.message.text = "请您设置" + resources.getString(R.string.background_eject_setting) + "，若您已设置或者您的手机没有该项设置，请您点击“已设置”。"
            }
            "auto_start_check" -> {
                binding.title.text = resources.getString(R.string.guide_confirm_title_auto_start)
                binding.message.text = "请您设置" + resources.getString(R.string.guide_confirm_title_auto_start) + "，若您已设置或者您的手机没有该项设置，请您点击“已设置”。"
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

}
