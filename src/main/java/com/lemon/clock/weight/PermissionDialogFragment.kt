/*
 * Shows a dialog checklist of the settings the alarm app needs, each row with a check or uncheck
 * icon and a click handler that opens the matching system screen, a tips dialog or a toast.
 * onViewCreated wires the handlers and hides rows by manufacturer; onResume then re-reads every
 * state (overlay and notification grants, network, vendor permissions, device admin, accessibility
 * and flags stored in DataShare), so icons are fresh after the user returns from a settings
 * screen. Every refresh path ends in updateConfirmButton, which lets the confirm button work only
 * when getPermissionsComplete reports all required items. onStart sizes the window relative to the
 * screen.
 */
package com.lemon.clock.weight

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lemon.clock.utils.ViewUtils

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentPermissionDialogBinding
import ej.tallalio.easyclock.DataShare
import com.lemon.clock.ui.floatbutton.LockAppGuideActivity
import com.lemon.clock.ui.floatbutton.LockReceiver
import ej.tallalio.easyclock.Tools
import ej.tallalio.easyclock.XiaomiPermissionUtilities

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionDialogFragment : DialogFragment() {

    private val systemPermissions = ArrayList<String>()
    /**
     * Set in onViewCreated together with componentName; the click handler and
     * updateRomPermissionView dereference both with !!, so neither may run before onViewCreated.
     */
    private var policyManager: DevicePolicyManager? = null
    private var componentName: ComponentName? = null

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPermissionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed only for layout params and attachToParent is false, because the
        // dialog adds the returned root to its own window.
        binding = FragmentPermissionDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        systemPermissions.clear()
        // Both objects describe this app's LockReceiver as a device admin, used by the
        // task-manager row and by the admin check in updateRomPermissionView.
        policyManager = requireContext().getSystemService(
            Context.DEVICE_POLICY_SERVICE
        ) as DevicePolicyManager
        componentName = ComponentName(
            requireContext(),
            LockReceiver::class.java
        )
        binding.closeGuideView.setOnClickListener { dismiss() }
        binding.guideTipsView.setOnClickListener {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val uri = Uri.parse("https://articles.example/s/permission-guide")
            intent.data = uri
            startActivity(intent)
        }
        // setOnClickListener makes the view clickable, but updateConfirmButton, which runs from
        // onResume after this, resets isClickable, so dismissal works only once every required
        // item is complete.
        binding.confirmButton.setOnClickListener { dismiss() }
        //系统权限
        binding.floatWindowSettingGroup.setOnClickListener {
            // The package: URI makes the overlay screen open on this app's own entry instead of
            // the full app list.
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:" + requireContext().packageName)
            startActivity(intent)
        }
        binding.notificationSettingGroup.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + requireContext().packageName)
            startActivity(intent)
        }
        //小米权限
        binding.lockScreenSettingGroup.setOnClickListener {
            startActivity(XiaomiPermissionUtilities.getPermissionManagerIntent())
        }
        //锁屏显示 Oppo Realme VIVO
        binding.lockScreenSettingGroup1.setOnClickListener {
            // Two flags drive this row: while the first_ flag is 0, or while the item itself is
            // unchecked, the tips dialog is shown; if it is already checked, a tap clears it back
            // to 0 and redraws the icons, so the row acts as a toggle.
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
        binding.backgroundEjectSettingGroup.setOnClickListener {
            startActivity(XiaomiPermissionUtilities.getPermissionManagerIntent())
        }
        binding.taskManagerSettingGroup.setOnClickListener {
            // When the admin is not yet active, the system's add-admin screen is opened for
            // LockReceiver; when it already is, only a hint toast is shown, since this screen
            // offers no way to remove it.
            if (!policyManager!!.isAdminActive(componentName!!)) { //没有设备管理器权限，激活它
                val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName)
                intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "--其他描述--")
                startActivity(intent)
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.guide_setting_taskmanager_tips,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.accessibilitySettingGroup.setOnClickListener {
            // With accessibility off, the tips dialog is shown first; with it on, Tools opens the
            // settings page directly.
            if (!Tools.isAccessibilitySettingsOn(requireContext())) {
                showCustomPermissionTipsDialog("accessibility_setting_check")
            } else {
                Tools.jumpToSettingPage(requireContext())
            }
        }
        binding.lockAppChooseView.setOnClickListener {
            // Same toggle as the lock-screen row, using the lock_app_check pair of keys.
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
        binding.lockAppGroup.setOnClickListener {
            // The group row differs from the icon row above: once the first_ flag is set it opens
            // the guide activity rather than toggling, and puts a hint toast on top of it.
            if (DataShare.getValue("first_lock_app_check") == 0) {
                showCustomPermissionTipsDialog("lock_app_check")
            } else {
                val intent = Intent(requireContext(), LockAppGuideActivity::class.java)
                requireContext().startActivity(intent)
                val toast = Toast.makeText(
                    requireContext(),
                    R.string.auto_start_use_tips, Toast.LENGTH_LONG
                )
                // The toast sits at the top, moved down by a quarter of ViewUtils.getMaxHeight; if
                // that returns 2400, the offset is 600 px.
                toast.setGravity(
                    Gravity.TOP,
                    0,
                    ViewUtils.getMaxHeight(requireContext()) / 4
                )
                toast.show()
            }
        }
        // Same toggle, using the background_run_check pair of keys.
        binding.backgroundRunChooseView.setOnClickListener {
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
        binding.backgroundRunSettingGroup.setOnClickListener {
            if (DataShare.getValue("first_background_run_check") == 0) {
                showCustomPermissionTipsDialog("background_run_check")
            } else {
                // The app details screen is opened, and the toast tells the user what to change
                // there; the stored flag is not touched.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + requireContext().packageName)
                requireContext().startActivity(intent)
                val toast = Toast.makeText(
                    requireContext(),
                    R.string.background_run_use_tips, Toast.LENGTH_LONG
                )
                toast.setGravity(
                    Gravity.TOP,
                    0,
                    ViewUtils.getMaxHeight(requireContext()) / 4
                )
                toast.show()
            }
        }
        // Same toggle, using the auto_start_check pair of keys.
        binding.autoStartChooseView.setOnClickListener {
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
        binding.autoStartSettingGroup.setOnClickListener {
            if (DataShare.getValue("first_auto_start_check") == 0) {
                showCustomPermissionTipsDialog("auto_start_check")
            } else {
                // Opens the same app details screen as the background-run row, only with a
                // different hint text.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + requireContext().packageName)
                requireContext().startActivity(intent)
                val toast = Toast.makeText(
                    requireContext(),
                    R.string.auto_start_use_tips, Toast.LENGTH_LONG
                )
                toast.setGravity(
                    Gravity.TOP,
                    0,
                    ViewUtils.getMaxHeight(requireContext()) / 4
                )
                toast.show()
            }
        }
        // The alternate lock-screen row starts hidden; the when below shows it only for the three
        // listed manufacturer strings, where it replaces the lock-screen and background-eject
        // rows.
        val lockScreenSettingGroup1 =
            requireView().findViewById<RelativeLayout>(R.id.lock_screen_setting_group_1)
        lockScreenSettingGroup1.visibility = View.GONE
        // Compared in lower case, so the manufacturer string matches whatever its capitalisation
        // on the device.
        when (Build.MANUFACTURER.lowercase()) {
            "realme", "oppo", "vivo" -> {
                val lockScreenSettingGroup1 =
                    requireView().findViewById<RelativeLayout>(R.id.lock_screen_setting_group_1)
                lockScreenSettingGroup1.visibility = View.VISIBLE
                val lockScreenSettingGroup =
                    requireView().findViewById<RelativeLayout>(R.id.lock_screen_setting_group)
                lockScreenSettingGroup.visibility = View.GONE
                val backgroundEjectSettingGroup =
                    requireView().findViewById<RelativeLayout>(R.id.background_eject_setting_group)
                backgroundEjectSettingGroup.visibility = View.GONE
            }
            else -> if (!XiaomiPermissionUtilities.isMIUI()) {
                // On a device neither in the list nor passing isMIUI(), all three vendor rows are
                // hidden, leaving only the generic rows.
                val lockScreenSettingGroup1 =
                    requireView().findViewById<RelativeLayout>(R.id.lock_screen_setting_group_1)
                lockScreenSettingGroup1.visibility = View.GONE
                val lockScreenSettingGroup =
                    requireView().findViewById<RelativeLayout>(R.id.lock_screen_setting_group)
                lockScreenSettingGroup.visibility = View.GONE
                val backgroundEjectSettingGroup =
                    requireView().findViewById<RelativeLayout>(R.id.background_eject_setting_group)
                backgroundEjectSettingGroup.visibility = View.GONE
            } else {
                // On an isMIUI() device the original lock-screen and background-eject rows stay
                // visible and only the alternate row is hidden.
                val lockScreenSettingGroup1 =
                    requireView().findViewById<RelativeLayout>(R.id.lock_screen_setting_group_1)
                lockScreenSettingGroup1.visibility = View.GONE
            }
        }


        // This row has no settings screen to open; a tap only explains why the network is needed.
        binding.networkGroup.setOnClickListener {
            Toast.makeText(
                requireContext(),
                "语音播报功能需要在云端合成，如果您未开启网络连接或者未给予联网权限，将导致无法语音播报。",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume because the user may have changed grants in a settings screen
        // opened from this dialog.
        if (XXPermissions.isGranted(requireContext(), Permission.SYSTEM_ALERT_WINDOW)) {
            requireView().findViewById<ImageView>(R.id.float_window_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_check)
        } else {
            requireView().findViewById<ImageView>(R.id.float_window_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_uncheck)
        }
        if (XXPermissions.isGranted(requireContext(), Permission.NOTIFICATION_SERVICE)) {
            requireView().findViewById<ImageView>(R.id.notification_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_check)
        } else {
            requireView().findViewById<ImageView>(R.id.notification_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_uncheck)
        }
        // This sets the network icon at once from the connectivity state; the coroutine below then
        // overwrites it with the ping result.
        if (isNetworkAvailable(requireContext())) {
            requireView().findViewById<ImageView>(R.id.network_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_check)
        } else {
            requireView().findViewById<ImageView>(R.id.network_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_uncheck)
        }
        // The ping blocks for up to several seconds, so it runs on the IO dispatcher and only the
        // icon update comes back to the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val isNetworkAvailable = isNetworkOnline()
            withContext(Dispatchers.Main) {
                if (isNetworkAvailable) {
                    requireView().findViewById<ImageView>(R.id.network_choose_view)
                        .setBackgroundResource(R.drawable.permission_setting_check)
                } else {
                    requireView().findViewById<ImageView>(R.id.network_choose_view)
                        .setBackgroundResource(R.drawable.permission_setting_uncheck)
                }
            }
        }
        // Both update methods end in updateConfirmButton, so the confirm state reflects all values
        // read above.
        updateRomPermissionView()
        updateCustomPermissionView()
    }

    /**
     * True only when an active network exists and reports itself connected; with no active
     * network, activeNetworkInfo is null and the result is false.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val mConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetworkInfo = mConnectivityManager.activeNetworkInfo
        return mNetworkInfo != null && mNetworkInfo.isConnected
    }

    /**
     * Checks for a real reply rather than just a connection by running the system ping command; it
     * blocks, so it must not be called on the main thread.
     */
    internal fun isNetworkOnline(): Boolean {
        val runtime = Runtime.getRuntime()
        var process: Process? = null
        return try {
            // Sends up to 5 echo requests with an overall 4-second deadline; the host is read from
            // DataShare on each call, with the fallback value used when none is stored.
            process = runtime.exec("ping -c 5 -w 4 " + DataShare.getStringValue("network_check_host", "127.0.0.1"))
            val inputStream = process.inputStream
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuffer()
            // The output is read to the end before waitFor so the child cannot stall on a full
            // output pipe; lines are joined without separators and only go to the log.
            var line: String? = bufferedReader.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = bufferedReader.readLine()
            }

            // waitFor returns the exit code, which becomes the result; an IOException from exec or
            // the reads, or an interrupt while waiting, yields false.
            val ret = process.waitFor()
            Log.e("333333", "exitValue=$ret...stringBuffer=$stringBuilder")
            // only exit code 0 (a reply came) counts as online
            ret == 0
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } catch (e: InterruptedException) {
            e.printStackTrace()
            false
        } finally {
            // Runs on success and on failure, so the child process is always destroyed.
            process?.destroy()
            runtime.gc()
        }
    }

    /**
     * Forwards permission-request results to updateSystemPermissionView; the never flag from
     * onDenied is not used.
     */
    private val callBack: OnPermissionCallback = object : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            updateSystemPermissionView(permissions, true)
        }

        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            updateSystemPermissionView(permissions, false)
        }
    }

    /**
     * Only the icons for permissions named in the list change; an empty list leaves both icons as
     * they were, but the confirm button is still re-evaluated.
     */
    private fun updateSystemPermissionView(permissions: List<String>, isGranted: Boolean) {
        if (isGranted) {
            if (permissions.contains(Permission.SYSTEM_ALERT_WINDOW)) {
                requireView().findViewById<ImageView>(R.id.float_window_choose_view)
                    .setBackgroundResource(R.drawable.permission_setting_check)
            }
            if (permissions.contains(Permission.NOTIFICATION_SERVICE)) {
                requireView().findViewById<ImageView>(R.id.notification_choose_view)
                    .setBackgroundResource(R.drawable.permission_setting_check)
            }
        } else {
            if (permissions.contains(Permission.SYSTEM_ALERT_WINDOW)) {
                requireView().findViewById<ImageView>(R.id.float_window_choose_view)
                    .setBackgroundResource(R.drawable.permission_setting_uncheck)
            }
            if (permissions.contains(Permission.NOTIFICATION_SERVICE)) {
                requireView().findViewById<ImageView>(R.id.notification_choose_view)
                    .setBackgroundResource(R.drawable.permission_setting_uncheck)
            }
        }
        updateConfirmButton()
    }

    /**
     * The two numbered vendor permission checks apply only when isMIUI() is true, and on other
     * devices those icons are left untouched; the device-admin and accessibility icons are updated
     * on every device.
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
        if (policyManager!!.isAdminActive(componentName!!)) {
            requireView().findViewById<ImageView>(R.id.task_manager_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_check)
        } else {
            requireView().findViewById<ImageView>(R.id.task_manager_choose_view)
                .setBackgroundResource(R.drawable.permission_setting_uncheck)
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
     * These four items have no system query; their state is the 0 or 1 value kept in DataShare,
     * which the rows above clear and which is re-read here after the tips dialog confirms.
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
     * Called at the end of every update method, so any change to a tracked state re-evaluates the
     * button.
     */
    private fun updateConfirmButton() {
        val context: Context = requireContext()
        val isComplete = getPermissionsComplete(context)
        val confirmView = requireView().findViewById<LinearLayout>(R.id.confirm_button)
        // While incomplete, the view ignores taps, so the dismiss listener set in onViewCreated
        // cannot fire; the two backgrounds show the state.
        confirmView.isClickable = isComplete
        if (isComplete) {
            confirmView.setBackgroundResource(R.drawable.guide_button_background_1)
        } else {
            confirmView.setBackgroundResource(R.drawable.guide_button_background_2)
        }
    }

    /**
     * Decides whether every required item is done: first a device-specific gate, then the overlay
     * and notification grants and the three DataShare flags, which all must hold.
     */
    fun getPermissionsComplete(context: Context): Boolean {
        // The gate starts from the connectivity state, and each branch below may overwrite it.
        var permissionsCompleteCheck = isNetworkAvailable(context)
        val isMiuiCheck = XiaomiPermissionUtilities.isMIUI()
        if (isMiuiCheck) {
            permissionsCompleteCheck = XiaomiPermissionUtilities.isCustomPermissionGranted(
                10020
            ) && XiaomiPermissionUtilities.isCustomPermissionGranted(
                10021
            )
        } else {
            // For the three listed manufacturers, the gate becomes the stored lock-screen flag;
            // other devices keep the network result.
            when (Build.MANUFACTURER.lowercase()) {
                "realme", "oppo", "vivo" -> permissionsCompleteCheck =
                    DataShare.getValue("lock_screen_check", 0) == 1 //普通权限
            }
        }
        // Example: gate true, overlay and notification granted, lock_app_check 1,
        // background_run_check 1, auto_start_check 0 gives false; if the gate is false, the
        // remaining checks are skipped and the result is false.
        return if (permissionsCompleteCheck) {
            val permissions = ArrayList<String>()
            permissions.add(Permission.SYSTEM_ALERT_WINDOW)
            permissions.add(Permission.NOTIFICATION_SERVICE)
            permissionsCompleteCheck = XXPermissions.isGranted(context, permissions) && //系统权限
                DataShare.getValue("lock_app_check", 0) == 1 && //普通权限
                DataShare.getValue("background_run_check", 0) == 1 && //普通权限
                DataShare.getValue("auto_start_check", 0) == 1 //普通权限
            permissionsCompleteCheck
        } else {
            false
        }
    }

    /**
     * The tag names the tips fragment and is also handed back to onConfirm, which ignores it and
     * simply redraws all four custom icons.
     */
    private fun showCustomPermissionTipsDialog(tag: String) {
        val permissionTipsDialogFragment = PermissionTipsDialogFragment()
        permissionTipsDialogFragment.setOnConfirmListener(
            object : PermissionTipsDialogFragment.OnConfirmListener {
                override fun onConfirm(tag: String) {
                    updateCustomPermissionView()
                }
            })
        // Not cancelable, so back presses and outside taps cannot close the tips without going
        // through its own buttons; shown on childFragmentManager so it belongs to this dialog.
        permissionTipsDialogFragment.isCancelable = false
        permissionTipsDialogFragment.show(childFragmentManager, tag)
    }

    /**
     * The window only exists once the dialog is shown, which is why sizing happens here rather
     * than in onCreateView; the transparent background lets the layout's own shape show.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        val windowManager =
            requireActivity().windowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Width is 7/8 and height 2/3 of the screen in pixels; on a 1080 x 2400 screen that is 945
        // x 1600, with integer division rounding down.
        layoutParams.width = width * 7 / 8
        layoutParams.height = height * 2 / 3
        window.attributes = layoutParams
    }
}
