/*
 * Shows a permission checklist dialog in which each row reports one item: an OS grant (overlay
 * window, accessibility, isMIUI-only permissions, network) or a self-reported flag stored through
 * DataShare. Clicking a row opens the matching settings screen or a PermissionTipsDialogFragment.
 * onViewCreated wires the click handlers and hides the rows that do not apply to the device.
 * onStart sizes the window, and onResume re-reads every state, since the user comes back here from
 * the settings screens. Each update*View method ends in updateConfirmButton, which recomputes
 * getPermissionsComplete and lets the confirm button fire the registered listener and dismiss only
 * when every required item passes.
 */
package com.lemon.clock.ui.floatbutton

import android.Manifest
import android.app.Dialog
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lemon.clock.utils.ViewUtils

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentPermissionDialogBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.Tools
import ej.tallalio.easyclock.ShortcutUtils
import ej.tallalio.easyclock.XiaomiPermissionUtilities

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A host may register a listener through setOnDialogButtonClickListener before showing the dialog;
 * without one, the confirm button only dismisses it.
 */
class PermissionDialogFragment : DialogFragment() {

    private val systemPermissions = ArrayList<String>()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * the handlers in onViewCreated rely on that ordering.
     */
    lateinit var binding: FragmentPermissionDialogBinding
    private var onDialogButtonClickListener: OnDialogButtonClickListener? = null
    /**
     * Set in onViewCreated together with componentName and read with !! only inside the
     * task-manager click handler, so that handler must not run before the view is created.
     */
    private var policyManager: DevicePolicyManager? = null
    private var componentName: ComponentName? = null
    private val handler = Handler()

    /**
     * Invoked once when the confirm button is clicked, just before the dialog dismisses itself.
     */
    interface OnDialogButtonClickListener {
        fun onClick()
    }

    /**
     * Returns true only when every item this device needs is satisfied. The first gate is network
     * connectivity. On isMIUI it is replaced by both custom permissions 10020 and 10021, and on
     * the three listed manufacturers by the lock_screen_check flag being 1. Example: a non-MIUI
     * device of another maker that is online, with overlay granted, accessibility on,
     * lock_app_check 1, background_run_check 1 and auto_start_check 0, gets false from the last
     * term.
     */
    private fun getPermissionsComplete(context: Context): Boolean {
        var permissionsComplete = isNetworkAvailable(context)
        if (XiaomiPermissionUtilities.isMIUI()) {
            permissionsComplete =
                XiaomiPermissionUtilities.isCustomPermissionGranted(10020)
                        && XiaomiPermissionUtilities.isCustomPermissionGranted(10021)
        } else if (Build.MANUFACTURER.lowercase(Locale.getDefault()) == "realme"
            || Build.MANUFACTURER.lowercase(Locale.getDefault()) == "oppo"
            || Build.MANUFACTURER.lowercase(Locale.getDefault()) == "vivo"
        ) {
            permissionsComplete =
                DataShare.getValue("lock_screen_check", 0) == 1
        }
        val lockApp = (DataShare.getValue("lock_app_check", 0) == 1)
        // On isMIUI the lock-app row is hidden in onViewCreated, so its flag is not required
        // there.
        val checkLockApp = if (XiaomiPermissionUtilities.isMIUI()) true else lockApp
        if (permissionsComplete) {
            // The && chain short-circuits, so later checks run only while earlier ones pass; the
            // flags must equal exactly 1 here.
            permissionsComplete = XXPermissions.isGranted(
                context,
                arrayListOf(Manifest.permission.SYSTEM_ALERT_WINDOW)
            )
                    && Tools.isAccessibilitySettingsOn(requireContext())
                    && checkLockApp
                    && (DataShare.getValue("background_run_check", 0) == 1)
                    && (DataShare.getValue("auto_start_check", 0) == 1)
        }
        return permissionsComplete
    }

    /**
     * Looks only at whether the active network reports itself connected; with no active network it
     * returns false. It does not test whether any host is reachable.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val con = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = con.activeNetworkInfo
        return (networkInfo != null && networkInfo.isConnected())
    }

    /**
     * Runs ping with 5 packets and a 4 second deadline against the host stored under
     * network_check_host, defaulting to 127.0.0.1. It returns true only when the process exits
     * with status 0, and false on IOException or interruption. waitFor blocks, so callers must
     * stay off the main thread, as onResume does with Dispatchers.IO.
     */
    internal fun isNetworkOnline(): Boolean {
        var bRet = false
        val runtime = Runtime.getRuntime()
        var ipProcess: Process? = null
        try {
            ipProcess = runtime.exec("ping -c 5 -w 4 " + DataShare.getStringValue("network_check_host", "127.0.0.1"))
            val inputStream = ipProcess.inputStream
            // Reading stdout to the end drains the pipe so the child process cannot stall on a
            // full output buffer before waitFor.
            val reader = BufferedReader(InputStreamReader(inputStream))
            val stringBuffer = StringBuffer()
            var content: String?
            while (reader.readLine().also { content = it } != null) {
                stringBuffer.append(content)
            }
            val exitValue = ipProcess.waitFor()
            bRet = exitValue == 0
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including the exception paths, so the ping process is always
            // torn down.
            ipProcess?.destroy()
            runtime.gc()
        }
        return bRet
    }

    /**
     * Maps an XXPermissions grant or denial result onto the check icons through
     * updateSystemPermissionView, which also refreshes the confirm button.
     */
    private val callBack: OnPermissionCallback = object : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            updateSystemPermissionView(permissions, true)
        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            updateSystemPermissionView(permissions, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the inflated layout's own background define the
        // dialog's visible shape.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPermissionDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Re-reads every state here because the user returns from settings screens opened by the row
     * handlers, and grants may have changed meanwhile.
     */
    override fun onResume() {
        super.onResume()
        if (XXPermissions.isGranted(
                requireContext(),
                Manifest.permission.SYSTEM_ALERT_WINDOW
            )
        ) {
            requireView().findViewById<ImageView>(R.id.float_window_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_check)
        } else {
            requireView().findViewById<ImageView>(R.id.float_window_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_uncheck)
        }
        // The permission name is passed as a plain string literal; whatever XXPermissions reports
        // for it decides the notification icon.
        if (XXPermissions.isGranted(
                requireContext(),
                "android.permission.NOTIFICATION_SERVICE"
            )
        ) {
            requireView().findViewById<ImageView>(R.id.notification_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_check)
        } else {
            requireView().findViewById<ImageView>(R.id.notification_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_uncheck)
        }
        // Sets the network icon at once from link state; the coroutine below may then overwrite it
        // with the ping result.
        if (isNetworkAvailable(requireContext())) {
            requireView().findViewById<ImageView>(R.id.network_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_check)
        } else {
            requireView().findViewById<ImageView>(R.id.network_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_uncheck)
        }
        // Launched in lifecycleScope, so the job is cancelled when the fragment's lifecycle is
        // destroyed; the result is applied on Main because views may only be touched there.
        lifecycleScope.launch(Dispatchers.IO) {
            val isNetwork = isNetworkOnline()
            withContext(Dispatchers.Main) {
                if (isNetwork) {
                    requireView().findViewById<ImageView>(R.id.network_choose_view)
                        .setBackgroundResource(R.drawable.permission_setting_check)
                } else {
                    requireView().findViewById<ImageView>(R.id.network_choose_view)
                        .setBackgroundResource(R.drawable.permission_setting_uncheck)
                }
            }
        }
        // The update calls run after the icons above are set, so each ends with a confirm-button
        // state computed from current values.
        updateRomPermissionView()
        updateCustomPermissionView()
    }

    /**
     * Sizes the dialog from the display metrics each time it starts. Example: a 1080 by 2340 pixel
     * display gives 1080*7/8 = 945 wide and 2340*2/3 = 1560 high, using integer division.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog!!
        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams: WindowManager.LayoutParams = window.attributes
        val metrics: DisplayMetrics = DisplayMetrics()
        this.requireActivity().windowManager.defaultDisplay.getMetrics(metrics);
        val width: Int = metrics.widthPixels;
        val height: Int = metrics.heightPixels;
        layoutParams.width = width * 7 / 8
        layoutParams.height = height * 2 / 3
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared on each view creation, so a recreated view starts with an empty list.
        systemPermissions.clear()
        policyManager =
            requireContext().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        // LockReceiver is the receiver named as device admin in the task-manager handler's
        // add-admin request and status check.
        componentName = ComponentName(requireContext(), LockReceiver::class.java)
        binding.let {
            it.closeGuideView.setOnClickListener {
                dismiss()
            }
            // Opens the permission guide page through ACTION_VIEW, which hands it to whatever app
            // handles web links.
            it.guideTipsView.setOnClickListener {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data =
                    Uri.parse("https://articles.example/permission-guide")
                startActivity(intent)
            }
            it.confirmButton.setOnClickListener {
                onDialogButtonClickListener?.onClick()
                dismiss()
            }
            it.floatWindowSettingGroup.setOnClickListener {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.data = Uri.parse("package:" + requireContext().packageName)
                startActivity(intent)
                // The tip is repeated for 10 seconds so it stays on screen while the overlay
                // settings page opens on top.
                val toast = Toast.makeText(requireContext(), R.string.float_window_tips, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.TOP, 0, ViewUtils.getMaxHeight(requireContext()) / 4)
                showTipsToast(toast, 10000)
            }
            it.notificationSettingGroup.setOnClickListener {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + requireContext().packageName)
                startActivity(intent)
            }
            it.lockScreenSettingGroup.setOnClickListener {
                startActivity(XiaomiPermissionUtilities.getPermissionManagerIntent())
            }
            // Toggle rule shared by the lock-app, background-run and auto-start choose views.
            // While first_lock_screen_check is 0, or the flag itself is 0, the tips dialog is
            // shown instead of changing anything. Only a flag already set is cleared here,
            // directly, after which the icons and the confirm button are refreshed.
            it.lockScreenSettingGroup1.setOnClickListener {
                if (DataShare.getValue("first_lock_screen_check") == 0) {
                    showCustomPermissionTipsDialog("lock_screen_check")
                } else {
                    if (DataShare.getValue("lock_screen_check") == 0) {
                        showCustomPermissionTipsDialog("lock_screen_check")
                    } else {
                        DataShare.putValue("lock_screen_check", 0)
                        updateCustomPermissionView()
                    }
                }
            }
            // Opens the same permission manager intent as the lock-screen row; this row is shown
            // only on isMIUI.
            it.backgroundEjectSettingGroup.setOnClickListener {
                startActivity(XiaomiPermissionUtilities.getPermissionManagerIntent())
            }
            it.taskManagerSettingGroup.setOnClickListener {
                // When LockReceiver is not yet an active admin, the system add-admin screen is
                // opened; otherwise only a short toast is shown.
                if (!policyManager!!.isAdminActive(componentName!!)) {
                    //激活设备管理器
                    val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                    intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName)
                    intent.putExtra(
                        DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                        "--其他描述--"
                    )
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        requireContext(),
                        R.string.guide_setting_taskmanager_tips,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // The toast timer is started before the jump so the tip keeps showing over the
            // accessibility settings page.
            it.accessibilitySettingGroup.setOnClickListener {
                val toast = Toast.makeText(requireContext(), R.string.permission_accessibility_app_tips, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.TOP, 0, ViewUtils.getMaxHeight(requireContext()) / 4)
                showTipsToast(toast, 10000)
                Tools.jumpToSettingPage(requireContext())
            }
            // Same toggle rule as the lock-screen choose view, applied to lock_app_check.
            it.lockAppChooseView.setOnClickListener {
                if (DataShare.getValue("first_lock_app_check") == 0) {
                    showCustomPermissionTipsDialog("lock_app_check")
                } else {
                    if (DataShare.getValue("lock_app_check") == 0) {
                        showCustomPermissionTipsDialog("lock_app_check")
                    } else {
                        DataShare.putValue("lock_app_check", 0)
                        updateCustomPermissionView()
                    }
                }
            }
            // Until first_lock_app_check is set, the row shows the tips dialog; afterwards it
            // opens LockAppGuideActivity with a repeating tip.
            it.lockAppGroup.setOnClickListener {
                if (DataShare.getValue("first_lock_app_check") == 0) {
                    showCustomPermissionTipsDialog("lock_app_check")
                } else {
                    val intent =
                        Intent(requireContext(), LockAppGuideActivity::class.java)
                    requireContext().startActivity(intent)
                    val toast =
                        Toast.makeText(requireContext(), R.string.permission_lock_app_tips_1, Toast.LENGTH_LONG)
                    toast.setGravity(Gravity.TOP, 0, ViewUtils.getMaxHeight(requireContext()) / 4)
                    showTipsToast(toast, 10000)
                }
            }
            // Same toggle rule, applied to background_run_check.
            it.backgroundRunChooseView.setOnClickListener {
                if (DataShare.getValue("first_background_run_check") == 0) {
                    showCustomPermissionTipsDialog("background_run_check")
                } else {
                    if (DataShare.getValue("background_run_check") == 0) {
                        showCustomPermissionTipsDialog("background_run_check")
                    } else {
                        DataShare.putValue("background_run_check", 0)
                        updateCustomPermissionView()
                    }
                }
            }
            // After the first confirmation, this opens the app details settings page, where the
            // user changes the background setting by hand.
            it.backgroundRunSettingGroup.setOnClickListener {
                if (DataShare.getValue("first_background_run_check") == 0) {
                    showCustomPermissionTipsDialog("background_run_check")
                } else {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:" + requireContext().packageName)
                    requireContext().startActivity(intent)
                    val toast = Toast.makeText(requireContext(), R.string.background_run_use_tips, Toast.LENGTH_LONG)
                    toast.setGravity(Gravity.TOP, 0, ViewUtils.getMaxHeight(requireContext()) / 4)
                    showTipsToast(toast, 10000)
                }
            }
            // Same toggle rule, applied to auto_start_check.
            it.autoStartChooseView.setOnClickListener {
                if (DataShare.getValue("first_auto_start_check") == 0) {
                    showCustomPermissionTipsDialog("auto_start_check")
                } else {
                    if (DataShare.getValue("auto_start_check") == 0) {
                        showCustomPermissionTipsDialog("auto_start_check")
                    } else {
                        DataShare.putValue("auto_start_check", 0)
                        updateCustomPermissionView()
                    }
                }
            }
            // Same two-step pattern as the background-run row, with a different tip text.
            it.autoStartSettingGroup.setOnClickListener {
                if (DataShare.getValue("first_auto_start_check") == 0) {
                    showCustomPermissionTipsDialog("auto_start_check")
                } else {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:" + requireContext().packageName)
                    requireContext().startActivity(intent)
                    val toast = Toast.makeText(requireContext(), R.string.auto_start_use_tips, Toast.LENGTH_LONG)
                    toast.setGravity(Gravity.TOP, 0, ViewUtils.getMaxHeight(requireContext()) / 4)
                    showTipsToast(toast, 10000)
                }
            }
            // The shortcut row only calls ShortcutUtils.shortcut; it does not touch any flag or
            // the confirm button.
            it.shortcutGroup.setOnClickListener {
                ShortcutUtils.shortcut(requireContext())
            }
            // Explains why network access is needed; the row itself is hidden at the end of
            // onViewCreated.
            it.networkGroup.setOnClickListener {
                Toast.makeText(
                    requireContext(),
                    "语音播报功能需要在云端合成，如果您未开启网络连接或者未给予联网权限，将导致无法语音播报。",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // Row visibility mirrors the branches of getPermissionsComplete. The three listed
        // manufacturers show only the self-reported lock-screen row. isMIUI shows the two
        // permission-manager rows. Every other device hides all three.
        requireView().findViewById<RelativeLayout>(R.id.lock_screen_setting_group_1).visibility =
            View.GONE
        if (Build.MANUFACTURER.lowercase(Locale.getDefault()) == "realme"
            || Build.MANUFACTURER.lowercase(Locale.getDefault()) == "oppo"
            || Build.MANUFACTURER.lowercase(Locale.getDefault()) == "vivo"
        ) {
            requireView().findViewById<RelativeLayout>(R.id.lock_screen_setting_group_1).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.lock_screen_setting_group).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(R.id.background_eject_setting_group).visibility =
                View.GONE
        } else if (XiaomiPermissionUtilities.isMIUI()) {
            requireView().findViewById<RelativeLayout>(R.id.lock_screen_setting_group_1).visibility =
                View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.lock_screen_setting_group_1).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(R.id.lock_screen_setting_group).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(R.id.background_eject_setting_group).visibility =
                View.GONE
        }

        // Matches checkLockApp, which does not require the lock-app flag on isMIUI.
        if (XiaomiPermissionUtilities.isMIUI()) {
            binding.lockAppGroup.visibility = View.GONE
        }
        // These two rows are hidden on every device, yet onResume still updates their icons and
        // network status still gates completion off isMIUI and the listed makers.
        binding.notificationSettingGroup.visibility = View.GONE
        binding.networkGroup.visibility = View.GONE
    }

    /**
     * The tag is used as the child fragment's tag. The dialog is not cancelable, so it closes only
     * through its own controls, and confirming refreshes the custom icons and the confirm button.
     * Using childFragmentManager ties the tips dialog to this fragment.
     */
    private fun showCustomPermissionTipsDialog(tag: String) {
        val customPermissionTipsDialog = PermissionTipsDialogFragment()
        customPermissionTipsDialog.setOnConfirmListener(object : PermissionTipsDialogFragment.OnConfirmListener {
            override fun onConfirm(tag: String) {
                updateCustomPermissionView()
            }
        })
        customPermissionTipsDialog.setCancelable(false)
        customPermissionTipsDialog.show(childFragmentManager, tag)
    }

    // Shows the toast again every 2 s until the given time has passed
    private fun showTipsToast(toast: Toast, time: Long) {
        // Shows the toast at once and then every 2000 ms. A second timer fires after time ms and
        // cancels both the toast and the repeater. With 10000 ms, shows fire at about 0, 2, 4, 6
        // and 8 seconds before the cancel. Both timers run on their own background threads.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                Log.e("777777", "timer.schedule")
                toast.show()
            }
        }, 0, 2000)
        Timer().schedule(object : TimerTask() {
            override fun run() {
                toast.cancel()
                timer.cancel()
            }
        }, time)
    }

    /**
     * When not every item passes, clickability is turned off so the confirm listener set in
     * onViewCreated cannot fire, and the second background marks the button as inactive.
     */
    private fun updateConfirmButton() {
        val permissionsComplete = getPermissionsComplete(requireContext())
        requireView().findViewById<LinearLayout>(R.id.confirm_button).isClickable =
            permissionsComplete
        if (permissionsComplete) {
            requireView().findViewById<LinearLayout>(R.id.confirm_button)
                .setBackgroundResource(R.drawable.guide_button_background_1)
        } else {
            requireView().findViewById<LinearLayout>(R.id.confirm_button)
                .setBackgroundResource(R.drawable.guide_button_background_2)
        }
    }

    /**
     * A flag value of 0 shows the unchecked icon and any other value shows the checked one. The
     * lock_screen_check icon is refreshed even where its row is hidden.
     */
    private fun updateCustomPermissionView() {
        if (DataShare.getValue("lock_app_check") == 0) {
            requireView().findViewById<ImageView>(R.id.lock_app_choose_view)
                .setBackgroundResource(R.drawable.permission_custom_uncheck_icon)
        } else {
            requireView().findViewById<ImageView>(R.id.lock_app_choose_view)
                .setBackgroundResource(R.drawable.permission_custom_check_icon)
        }
        if (DataShare.getValue("background_run_check") == 0) {
            requireView().findViewById<ImageView>(R.id.background_run_choose_view)
                .setBackgroundResource(R.drawable.permission_custom_uncheck_icon)
        } else {
            requireView().findViewById<ImageView>(R.id.background_run_choose_view)
                .setBackgroundResource(R.drawable.permission_custom_check_icon)
        }
        if (DataShare.getValue("auto_start_check") == 0) {
            requireView().findViewById<ImageView>(R.id.auto_start_choose_view)
                .setBackgroundResource(R.drawable.permission_custom_uncheck_icon)
        } else {
            requireView().findViewById<ImageView>(R.id.auto_start_choose_view)
                .setBackgroundResource(R.drawable.permission_custom_check_icon)
        }

        if (DataShare.getValue("lock_screen_check") == 0) {
            requireView().findViewById<ImageView>(R.id.lock_screen_choose_view_1)
                .setBackgroundResource(R.drawable.permission_custom_uncheck_icon)
        } else {
            requireView().findViewById<ImageView>(R.id.lock_screen_choose_view_1)
                .setBackgroundResource(R.drawable.permission_custom_check_icon)
        }
        updateConfirmButton()
    }

    /**
     * The two isMIUI permission icons change only on isMIUI devices; the accessibility icon is
     * refreshed on every device.
     */
    private fun updateRomPermissionView() {
        if (XiaomiPermissionUtilities.isMIUI()) {
            if (XiaomiPermissionUtilities.isCustomPermissionGranted(10020)) {
                requireView().findViewById<ImageView>(R.id.lock_screen_choose_view)
                    .setBackgroundResource(R.drawable.permission_setting_check)
            } else {
                requireView().findViewById<ImageView>(R.id.lock_screen_choose_view)
                    .setBackgroundResource(R.drawable.permission_setting_uncheck)
            }
            if (XiaomiPermissionUtilities.isCustomPermissionGranted(10021)) {
                requireView().findViewById<ImageView>(R.id.background_eject_choose_view)
                    .setBackgroundResource(R.drawable.permission_setting_check)
            } else {
                requireView().findViewById<ImageView>(R.id.background_eject_choose_view)
                    .setBackgroundResource(R.drawable.permission_setting_uncheck)
            }
        }
        if (Tools.isAccessibilitySettingsOn(requireContext())) {
            requireView().findViewById<ImageView>(R.id.accessibility_setting_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_check)
        } else {
            requireView().findViewById<ImageView>(R.id.accessibility_setting_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_uncheck)
        }
        updateConfirmButton()
    }

    /**
     * Only icons whose permission appears in the list change; rows for permissions not in the list
     * keep their current state.
     */
    private fun updateSystemPermissionView(
        permissions: List<String>,
        granted: Boolean
    ) {
        if (granted) {
            if (permissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                requireView().findViewById<ImageView>(R.id.float_window_choose_view)
                    .setBackgroundResource(R.drawable.permission_setting_check)
            }
            if (permissions.contains("android.permission.NOTIFICATION_SERVICE")) {
                requireView().findViewById<ImageView>(R.id.notification_choose_view)
                    .setBackgroundResource(R.drawable.permission_setting_check)
            }
        } else {
            if (permissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                requireView().findViewById<ImageView>(R.id.float_window_choose_view)
                    .setBackgroundResource(R.drawable.permission_setting_uncheck)
            }
            if (permissions.contains("android.permission.NOTIFICATION_SERVICE")) {
                requireView().findViewById<ImageView>(R.id.notification_choose_view)
                    .setBackgroundResource(R.drawable.permission_setting_uncheck)
            }
        }
        updateConfirmButton()
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun setOnDialogButtonClickListener(onDialogButtonClickListener: OnDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener
    }
}
