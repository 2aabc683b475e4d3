/*
 * Shows a tip dialog for one setup step, picked by the fragment's tag: "auto_start_check",
 * "background_run_check", "lock_app_check", "lock_screen_check" or "accessibility_setting_check".
 * onViewCreated fills the title, message and button labels and decides whether the confirm button
 * is visible. onResume makes that decision again when the user comes back from a settings screen.
 * The settings button writes a "first_" flag to DataShare before it leaves the app, and the
 * confirm button stays hidden while that flag reads 0. Confirming writes the tag's own DataShare
 * key as 1, passes the tag to the listener and closes the dialog.
 */
package com.lemon.clock.weight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.lemon.clock.ui.floatbutton.LockAppGuideActivity
import com.lemon.clock.utils.ViewUtils

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentPermissionTipsDialogBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.Tools

class PermissionTipsDialogFragment : DialogFragment() {
    lateinit var binding: FragmentPermissionTipsDialogBinding
    private var onConfirmListener: OnConfirmListener? = null
    private var isCanConfirm = false
    /**
     * Used only to schedule the repeated toasts in the settings-button handler.
     */
    var handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a lateinit field, so the click handlers and text setup in
        // onViewCreated depend on this having run first.
        binding = FragmentPermissionTipsDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The dialog's window exists by the time onStart runs, which is why the window is adjusted
     * here. It gets a transparent background and a width of 7/8 of the screen. For example, a 1080
     * px wide display gives 1080 * 7 / 8 = 945 px; the multiplication happens before the integer
     * division.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = window.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)

        attributes.width = dm.widthPixels * 7 / 8
        window.attributes = attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCanConfirm = false
        // Only the four listed tags store a checked value. Any other tag still reaches the
        // listener call below.
        binding.confirmButton.setOnClickListener {
            when (tag) {
                "auto_start_check" -> DataShare.putValue("auto_start_check", 1)
                "background_run_check" -> {
                    DataShare.putValue("background_run_check", 1)
                }
                "lock_app_check" -> {
                    DataShare.putValue("lock_app_check", 1)
                }
                "lock_screen_check" -> {
                    DataShare.putValue("lock_screen_check", 1)
                }
            }
            // The listener and tag are force-unwrapped, so setOnConfirmListener must have been
            // called and the dialog must have been shown with a tag, or this click throws.
            onConfirmListener!!.onConfirm(tag!!)
            dismiss()
        }
        // Each branch first marks its step as visited, then opens the screen where the user
        // changes the setting.
        binding.settingButton.setOnClickListener {
            when (tag) {
                "auto_start_check" -> {
                    // Setting this flag before leaving means onResume will show the confirm button
                    // once the user returns.
                    DataShare.putValue("first_auto_start_check", 1)
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:" + requireContext().packageName)
                    startActivity(intent)
                    var toast = Toast.makeText(
                        requireContext(),
                        R.string.auto_start_use_tips,
                        Toast.LENGTH_LONG
                    )
                    // Places the toast near the top of the screen, pushed down by a quarter of the
                    // height that ViewUtils.getMaxHeight returns, so it is less likely to cover
                    // the settings list.
                    toast.setGravity(
                        Gravity.TOP,
                        0,
                        ViewUtils.getMaxHeight(requireContext()) / 4
                    )
                    // Show the tip three times in a row so it stays visible over the settings page
                    toast.show()
                    // The nested delays show the toast at about 0 s, 2 s and 4 s after the click.
                    handler.postDelayed({
                        toast.show()
                        handler.postDelayed({
                            toast.show()
                        }, 2000)
                    }, 2000)
                }
                "background_run_check" -> {
                    DataShare.putValue("first_background_run_check", 1)
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:" + requireContext().packageName)
                    requireContext().startActivity(intent)
                    var toast = Toast.makeText(
                        requireContext(),
                        R.string.background_run_use_tips,
                        Toast.LENGTH_LONG
                    )
                    toast.setGravity(
                        Gravity.TOP,
                        0,
                        ViewUtils.getMaxHeight(requireContext()) / 4
                    )
                    toast.show()
                    handler.postDelayed({
                        toast.show()
                        handler.postDelayed({
                            toast.show()
                        }, 2000)
                    }, 2000)
                }
                "lock_app_check" -> {
                    DataShare.putValue("first_lock_app_check", 1)
                    // Unlike the other branches, lock_app opens an in-app guide screen instead of
                    // the system app-details page.
                    val intent = Intent(requireContext(), LockAppGuideActivity::class.java)
                    startActivity(intent)
                }
                "lock_screen_check" -> {
                    DataShare.putValue("first_lock_screen_check", 1)
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:" + requireContext().packageName)
                    startActivity(intent)
                    // Uses the same tip text as the background-run branch.
                    var toast = Toast.makeText(
                        requireContext(),
                        R.string.background_run_use_tips,
                        Toast.LENGTH_LONG
                    )
                    toast.setGravity(
                        Gravity.TOP,
                        0,
                        ViewUtils.getMaxHeight(requireContext()) / 4
                    )
                    toast.show()
                    handler.postDelayed({
                        toast.show()
                        handler.postDelayed({
                            toast.show()
                        }, 2000)
                    }, 2000)
                }
                "accessibility_setting_check" -> {
                    // No "first_" flag is written for this tag, so the confirm button never
                    // appears. The dialog is instead closed from onResume once accessibility is
                    // on.
                    Tools.jumpToSettingPage(requireContext())
                }
            }
        }
        // Title and message come from string resources, while the settings-button label is set as
        // a literal string. Any tag not listed here leaves the layout's default texts and
        // visibility.
        when (tag) {
            "background_run_check" -> {
                binding.settingButton.setText("去设置")
                binding.title.setText(resources.getString(R.string.guide_confirm_title_background_run))
                binding.message.setText(resources.getString(R.string.guide_confirm_message_background_run))
                // The confirm button stays hidden until the settings button has been pressed at
                // least once for this step, in this session or an earlier one.
                if (DataShare.getValue("first_background_run_check") == 0) {
                    binding.confirmButton.visibility = View.GONE
                } else {
                    binding.confirmButton.visibility = View.VISIBLE
                }
            }
            "auto_start_check" -> {
                binding.settingButton.setText("去设置")
                binding.title.setText(resources.getString(R.string.guide_confirm_title_auto_start))
                binding.message.setText(resources.getString(R.string.guide_confirm_message_auto_start))
                if (DataShare.getValue("first_auto_start_check") == 0) {
                    binding.confirmButton.visibility = View.GONE
                } else {
                    binding.confirmButton.visibility = View.VISIBLE
                }
            }
            "lock_app_check" -> {
                binding.title.setText(resources.getString(R.string.guide_confirm_title_lock_app))
                binding.message.setText(resources.getString(R.string.guide_confirm_message_lock_app))
                // lock_app gets a different button label from the other tags because its button
                // opens a guide screen rather than settings.
                binding.settingButton.setText("去查看")
                if (DataShare.getValue("first_lock_app_check") == 0) {
                    binding.confirmButton.visibility = View.GONE
                } else {
                    binding.confirmButton.visibility = View.VISIBLE
                }
            }
            "lock_screen_check" -> {
                binding.settingButton.setText("去设置")
                binding.title.setText(resources.getString(R.string.guide_confirm_title_lock_screen))
                binding.message.setText(resources.getString(R.string.guide_confirm_message_lock_screen))
                if (DataShare.getValue("first_lock_screen_check") == 0) {
                    binding.confirmButton.visibility = View.GONE
                } else {
                    binding.confirmButton.visibility = View.VISIBLE
                }
            }
            "accessibility_setting_check" -> {
                binding.settingButton.setText("去设置")
                binding.title.setText(resources.getString(R.string.guide_confirm_title_accessibility_setting))
                binding.message.setText(resources.getString(R.string.accessibility_setting_message))
                // Accessibility has no manual confirm. Closing depends on the check in onResume.
                binding.confirmButton.visibility = View.GONE
            }
        }
    }

    /**
     * Runs again when the user comes back from the settings page, so the confirm button can appear
     * without recreating the dialog. The checks match onViewCreated, but here the button is looked
     * up by id.
     */
    override fun onResume() {
        super.onResume()
        when (tag) {
            "background_run_check" -> {
                if (DataShare.getValue("first_background_run_check") == 0) {
                    requireView().findViewById<TextView>(R.id.confirm_button).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.confirm_button).visibility =
                        View.VISIBLE
                }
            }
            "auto_start_check" -> {
                if (DataShare.getValue("first_auto_start_check") == 0) {
                    requireView().findViewById<TextView>(R.id.confirm_button).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.confirm_button).visibility =
                        View.VISIBLE
                }
            }
            "lock_app_check" -> {
                if (DataShare.getValue("first_lock_app_check") == 0) {
                    requireView().findViewById<TextView>(R.id.confirm_button).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.confirm_button).visibility =
                        View.VISIBLE
                }
            }
            "lock_screen_check" -> {
                if (DataShare.getValue("first_lock_screen_check") == 0) {
                    requireView().findViewById<TextView>(R.id.confirm_button).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.confirm_button).visibility =
                        View.VISIBLE
                }
            }
            "accessibility_setting_check" -> {
                // When accessibility is already enabled, the dialog closes without calling the
                // listener or writing any DataShare value.
                if (Tools.isAccessibilitySettingsOn(requireContext())) {
                    dismiss()
                } else {
                    requireView().findViewById<TextView>(R.id.confirm_button).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Receives the tag of the dialog whose confirm button was pressed, after that tag's DataShare
     * value has been set to 1.
     */
    interface OnConfirmListener {
        fun onConfirm(tag: String)
    }

    /**
     * Must be called before the user can press confirm, because the click handler force-unwraps
     * the stored listener.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }
}
