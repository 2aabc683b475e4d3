/*
 * Runs a step-by-step permission setup screen whose progress is kept under the DataShare key
 * "permission_check_step_key", so it survives trips out to system settings. Each onResume calls
 * checkPermissions. It reads the step, skips ahead through the first three steps whose permission
 * is already granted, and draws the current section open with earlier sections collapsed. The
 * steps bg_eject, lock_app and other_huawei move on only through button taps made while the
 * accessibility service is on, and the new step shows on the next resume. The update*SettingsView
 * methods share the binding and the stored step. With true they open their section and hide later
 * ones; with false they collapse it and may show a toast.
 */
package com.lemon.clock.ui.permission

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.Toast
import com.hjq.permissions.XXPermissions
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.ui.floatbutton.CustomAccessibilityService
import com.lemon.clock.ui.floatbutton.LockReceiver
import com.lemon.clock.utils.ViewUtils
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityHuaweiPermissionBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.PrivacyActivity
import ej.tallalio.easyclock.StatusBarUtils
import ej.tallalio.easyclock.Tools

class HuaweiPermissionActivity : BaseActivity() {
    /**
     * Set in onCreate; checkPermissions, scrollBottom and every update*SettingsView method read
     * it, so none of them may run before onCreate.
     */
    lateinit var binding: ActivityHuaweiPermissionBinding

    private lateinit var policyManager: DevicePolicyManager
    private lateinit var mComponentName: ComponentName
    private lateinit var powerManager: PowerManager

    companion object {
        //判断所有权限是否都获取成功。
        fun getPermissionsComplete(context: Context): Boolean {
            return HuaweiPermissionCheckUtils.getPermissionsComplete(context)
        }
    }

    private fun checkPermissions() {
        // The "init" default puts a first run with nothing stored at the accessibility step.
        // "complete" has no branch here, so nothing happens, and onResume draws the finished
        // layout itself.
        when(DataShare.getStringValue("permission_check_step_key", "init")) {
            "init" -> {
                if (Tools.isAccessibilitySettingsOn(this)) {
                    DataShare.putValue("permission_check_step_key", "float_show")
                    // The recursion ends because each branch writes a later step before calling
                    // again. From "init" with all three permissions granted, it re-enters for
                    // float_show, then notification, then stops in bg_eject, which has no check.
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(true)
                }
            }
            "float_show" -> {
                if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    DataShare.putValue("permission_check_step_key", "notification")
                    checkPermissions()
                } else {
                    // Earlier sections are drawn collapsed first, then the current one with true.
                    // That last call hides every section after it.
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(true)
                }
            }
            "notification" -> {
                if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                    DataShare.putValue("permission_check_step_key", "bg_eject")
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(false)
                    updateNotificationSettingsView(true)
                }
            }
            "bg_eject" -> {
                // There is no permission query for this step. It stays here until a background
                // eject button writes lock_app.
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackEjectSettingsView(true)
            }
            "lock_app" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackEjectSettingsView(false)
                updateLockAppSettingsView(true)
            }
            "other_huawei" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackEjectSettingsView(false)
                updateLockAppSettingsView(false)
                updateOtherSettingsView(true)
            }
            "end" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackEjectSettingsView(false)
                updateLockAppSettingsView(false)
                updateOtherSettingsView(false)
                // Written after the view updates so that updateOtherSettingsView(false) still
                // reads "end" and shows the completion toast. The read in onResume right after
                // this then finds "complete".
                DataShare.putValue("permission_check_step_key", "complete")
            }
        }
    }

    /**
     * Scrolls once, after the next layout pass, so the section just made visible has already been
     * measured before the scroll.
     */
    private fun scrollBottom() {
        val scrollView = binding.scrollView
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Inside the Runnable below, this would mean the Runnable, so the listener is
                // captured here in order to remove it.
                val listener = this
                binding.scrollView.post(object : Runnable {
                    override fun run() { //执行滚动到底部的操作
                        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                        // Removing the listener after the first scroll stops later layout passes
                        // from jumping back to the bottom.
                        binding.scrollView.viewTreeObserver.removeGlobalOnLayoutListener(listener)
                    }
                })
            }
        })
    }

    private fun showToast(s: String) {
        val toast = Toast.makeText(this, s,
            Toast.LENGTH_SHORT)
        // The vertical offset is a quarter of ViewUtils.getRealMaxHeight. For example, a value of
        // 2400 places the toast 600 pixels below the top.
        toast.setGravity(Gravity.TOP, 0, ViewUtils.getRealMaxHeight(this) / 4)
        toast.show()
    }

    /**
     * With true, the accessibility section is the current step: only its details show, and all
     * later groups are hidden. With false, it is drawn as a finished, collapsible row whose mark
     * comes from a live service check.
     */
    private fun updateAccessibilitySettingsView(isInit: Boolean) {
        if (isInit) {
            binding.run {
                accessibilitySettingChooseView.visibility = View.GONE
                permissionAccessibilityExpandView.visibility = View.GONE
                findViewById<View>(R.id.permission_accessibility_expand_view_label).visibility = View.GONE
                permissionAccessibilityCheckView.visibility = View.GONE

                permissionAccessibilityDetailsGroup.visibility = View.VISIBLE

                permissionFloatShowGroup.visibility = View.GONE
                permissionNotificationGroup.visibility = View.GONE
                otherSettingsTipsView.visibility = View.GONE
                backgroundEjectSettingsGroup.visibility = View.GONE
                lockAppSettingsGroup.visibility = View.GONE
                otherSettingsGroup.visibility = View.GONE
            }
            scrollBottom()
        } else {
            binding.run {
                permissionAccessibilityDetailsGroup.visibility = View.GONE
                permissionAccessibilityExpandView.visibility = View.VISIBLE
                findViewById<View>(R.id.permission_accessibility_expand_view_label).visibility = View.VISIBLE
                permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)

                // The mark follows the live service state, not the stored step. If the service is
                // later turned off, the choose buttons come back even though the step has moved
                // on.
                if (Tools.isAccessibilitySettingsOn(this@HuaweiPermissionActivity)) {
                    accessibilitySettingChooseView.visibility = View.GONE
                    permissionAccessibilityCheckView.visibility = View.VISIBLE
                    accessibilitySettingChooseBigView.visibility = View.GONE
                    // The toast fires only when the stored step is the one right after this
                    // section, meaning this section was the last one passed. It shows again on
                    // every resume until the step moves on.
                    if (DataShare.getStringValue("permission_check_step_key") ==
                        "float_show") {
                        val toastStr = resources.getString(R.string.permission_next_toast_tips)
                        showToast(toastStr)
                    }
                } else {
                    accessibilitySettingChooseView.visibility = View.VISIBLE
                    permissionAccessibilityCheckView.visibility = View.GONE
                    accessibilitySettingChooseBigView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Unlike the first three sections, this one has no permission query, so its collapsed form is
     * the same whether or not the setting was made.
     */
    private fun updateBackEjectSettingsView(isInit: Boolean) {
        // Kept visible in both modes, because every later step still lists this section as a
        // passed row.
        binding.backgroundEjectSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        if (isInit) {
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.permissionBackgroundEjectDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionBackgroundEjectDetailsView.visibility = View.GONE
            if (DataShare.getStringValue("permission_check_step_key") ==
                "lock_app") {
                val toastStr = resources.getString(R.string.permission_next_toast_tips)
                showToast(toastStr)
            }
        }
    }

    /**
     * Same pattern as the accessibility section, but the mark comes from XXPermissions.isGranted
     * for the overlay permission.
     */
    private fun updateFloatShowSettingsView(isInit: Boolean) {
        binding.permissionFloatShowGroup.visibility = View.VISIBLE
        if (isInit) {
            binding.run {
                permissionFloatShowAutoButton.visibility = View.GONE
                permissionFloatShowAutoBigButton.visibility = View.VISIBLE
                permissionFloatShowCheckView.visibility = View.GONE
                permissionFloatShowExpandView.visibility = View.GONE
                findViewById<View>(R.id.permission_float_show_expand_view_label).visibility = View.GONE

                permissionFloatShowDetailsGroup.visibility = View.VISIBLE

                permissionNotificationGroup.visibility = View.GONE
                otherSettingsTipsView.visibility = View.GONE
                backgroundEjectSettingsGroup.visibility = View.GONE
                lockAppSettingsGroup.visibility = View.GONE
                otherSettingsGroup.visibility = View.GONE
            }
            scrollBottom()
        } else {
            binding.run {
                permissionFloatShowDetailsGroup.visibility = View.GONE

                permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
                permissionFloatShowExpandView.visibility = View.VISIBLE
                findViewById<View>(R.id.permission_float_show_expand_view_label).visibility = View.VISIBLE
                permissionFloatShowAutoBigButton.visibility = View.GONE

                if (XXPermissions.isGranted(this@HuaweiPermissionActivity, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    permissionFloatShowAutoButton.visibility = View.GONE
                    permissionFloatShowCheckView.visibility = View.VISIBLE
                    permissionFloatShowHandButton.visibility = View.GONE
                    // Toasts when notification is the current step, meaning the overlay step was
                    // just passed.
                    if (DataShare.getStringValue("permission_check_step_key") ==
                        "notification") {
                        val toastStr = resources.getString(R.string.permission_next_toast_tips)
                        showToast(toastStr)
                    }
                } else {
                    permissionFloatShowAutoButton.visibility = View.VISIBLE
                    permissionFloatShowCheckView.visibility = View.GONE
                    permissionFloatShowHandButton.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Opening this section hides only the other-settings group, since that is the one section
     * after it.
     */
    private fun updateLockAppSettingsView(isInit: Boolean) {
        binding.lockAppSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        if (isInit) {
            binding.otherSettingsGroup.visibility = View.GONE
            binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionLockAppDetailsView.visibility = View.GONE
            if (DataShare.getStringValue("permission_check_step_key") ==
                "other_huawei") {
                val toastStr = resources.getString(R.string.permission_next_toast_tips)
                showToast(toastStr)
            }
        }
    }

    /**
     * Same pattern as the overlay section, for the step that checks the notification permission
     * string.
     */
    private fun updateNotificationSettingsView(isInit: Boolean) {
        binding.permissionNotificationGroup.visibility = View.VISIBLE
        if (isInit) {
            binding.run {
                permissionNotificationAutoButton.visibility = View.GONE
                permissionNotificationAutoBigButton.visibility = View.VISIBLE
                permissionNotificationCheckView.visibility = View.GONE
                permissionNotificationExpandView.visibility = View.GONE
                findViewById<View>(R.id.permission_notification_expand_view_label).visibility = View.GONE

                permissionNotificationDetailsGroup.visibility = View.VISIBLE

                otherSettingsTipsView.visibility = View.GONE
                backgroundEjectSettingsGroup.visibility = View.GONE
                lockAppSettingsGroup.visibility = View.GONE
                otherSettingsGroup.visibility = View.GONE
            }
            scrollBottom()
        } else {
            binding.run {
                permissionNotificationDetailsGroup.visibility = View.GONE

                permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
                permissionNotificationExpandView.visibility = View.VISIBLE
                findViewById<View>(R.id.permission_notification_expand_view_label).visibility = View.VISIBLE
                permissionNotificationAutoBigButton.visibility = View.GONE

                if (XXPermissions.isGranted(this@HuaweiPermissionActivity, "android.permission.NOTIFICATION_SERVICE")) {
                    permissionNotificationAutoButton.visibility = View.GONE
                    permissionNotificationCheckView.visibility = View.VISIBLE
                    permissionNotificationHandButton.visibility = View.GONE
                    if (DataShare.getStringValue("permission_check_step_key") ==
                        "bg_eject") {
                        val toastStr = resources.getString(R.string.permission_next_toast_tips)
                        showToast(toastStr)
                    }
                } else {
                    permissionNotificationAutoButton.visibility = View.VISIBLE
                    permissionNotificationCheckView.visibility = View.GONE
                    permissionNotificationHandButton.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Last section. With true it has nothing later to hide. With false it toasts a completion
     * string instead of the next-step string.
     */
    private fun updateOtherSettingsView(isInit: Boolean) {
        binding.otherSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        if (isInit) {
            binding.permissionBatteryDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionBatteryDetailsView.visibility = View.GONE
            // Only the "end" branch of checkPermissions calls this while the step is still "end",
            // so the completion toast appears once. The "complete" path in onResume never matches
            // here.
            if (DataShare.getStringValue("permission_check_step_key") ==
                "end") {
                val toastStr = resources.getString(R.string.permission_complete_toast_tips)
                showToast(toastStr)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing flag reads as false, so any user not marked new skips the wizard. Their step
        // is overwritten with "complete" on every create.
        if (!DataShare.getValue("is_new_user", false)) {
            DataShare.putValue("permission_check_step_key", "complete")
        }
        StatusBarUtils.setStatusBarColor(this, R.color.user_settings_bg_color)
        binding = ActivityHuaweiPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        policyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        mComponentName = ComponentName(this, LockReceiver::class.java)

        binding.backView.setOnClickListener {
            finish()
        }

        binding.run {
            tutorialButton.setOnClickListener {
                val intent = Intent(this@HuaweiPermissionActivity, PrivacyActivity::class.java)
                intent.putExtra("title", "教程")
                intent.putExtra("url", "https://clock.example/permission-settings/")
                startActivity(intent)
            }

            accessibilitySettingChooseView.setOnClickListener {
                Tools.jumpToSettingPage(this@HuaweiPermissionActivity)
            }

            accessibilitySettingChooseBigView.setOnClickListener {
                Tools.jumpToSettingPage(this@HuaweiPermissionActivity)
            }

            // Toggles the details and swaps the arrow image. The overlay and notification expand
            // handlers below toggle only the details.
            permissionAccessibilityExpandView.setOnClickListener {
                val permissionAccessibilityDetailsGroup = binding.permissionAccessibilityDetailsGroup
                if (permissionAccessibilityDetailsGroup.visibility == View.GONE) {
                    permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_check_image)
                    permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
                } else {
                    permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
                    permissionAccessibilityDetailsGroup.visibility = View.GONE
                }
            }

            permissionAccessibilityTitleView.setOnClickListener {
                Tools.jumpToSettingPage(this@HuaweiPermissionActivity)
            }

            permissionFloatShowExpandView.setOnClickListener {
                val permissionFloatShowDetailsGroup = binding.permissionFloatShowDetailsGroup
                if (permissionFloatShowDetailsGroup.visibility == View.GONE) {
                    permissionFloatShowDetailsGroup.visibility = View.VISIBLE
                } else {
                    permissionFloatShowDetailsGroup.visibility = View.GONE
                }
            }

            permissionFloatShowTitleView.setOnClickListener {
                CustomAccessibilityService.checkPermissionFloatShow(this@HuaweiPermissionActivity, false)
            }

            permissionFloatShowAutoButton.setOnClickListener {
                CustomAccessibilityService.checkPermissionFloatShow(this@HuaweiPermissionActivity, true)
            }

            permissionFloatShowAutoBigButton.setOnClickListener {
                CustomAccessibilityService.checkPermissionFloatShow(this@HuaweiPermissionActivity, true)
            }

            permissionFloatShowHandButton.setOnClickListener {
                CustomAccessibilityService.checkPermissionFloatShow(this@HuaweiPermissionActivity, false)
            }

            permissionNotificationExpandView.setOnClickListener {
                val permissionNotificationDetailsGroup = binding.permissionNotificationDetailsGroup
                if (permissionNotificationDetailsGroup.visibility == View.GONE) {
                    permissionNotificationDetailsGroup.visibility = View.VISIBLE
                } else {
                    permissionNotificationDetailsGroup.visibility = View.GONE
                }
            }

            permissionNotificationTitleView.setOnClickListener {
                CustomAccessibilityService.checkPermissionNotification(this@HuaweiPermissionActivity, false)
            }

            permissionNotificationAutoButton.setOnClickListener {
                CustomAccessibilityService.checkPermissionNotification(this@HuaweiPermissionActivity, true)
            }

            permissionNotificationAutoBigButton.setOnClickListener {
                CustomAccessibilityService.checkPermissionNotification(this@HuaweiPermissionActivity, true)
            }

            permissionNotificationHandButton.setOnClickListener {
                CustomAccessibilityService.checkPermissionNotification(this@HuaweiPermissionActivity, false)
            }

            lockAppSettingsTitleView.setOnClickListener {
                val permissionLockAppDetailsView = binding.permissionLockAppDetailsView
                if (permissionLockAppDetailsView.visibility == View.VISIBLE) {
                    permissionLockAppDetailsView.visibility = View.GONE
                } else {
                    permissionLockAppDetailsView.visibility = View.VISIBLE
                }
            }

            // The step moves on right after the settings call, without checking whether the
            // setting was made. It only moves from lock_app, so a later tap cannot skip ahead or
            // move back.
            permissionLockAppHandButton.setOnClickListener {
                CustomAccessibilityService.checkPermissionLockApp(this@HuaweiPermissionActivity, false)
                if (Tools.isAccessibilitySettingsOn(this@HuaweiPermissionActivity)) {
                    if (DataShare.getStringValue("permission_check_step_key") ==
                        "lock_app") {
                        DataShare.putValue("permission_check_step_key", "other_huawei")
                    }
                }
            }

            // Either battery button moves other_huawei to end. Completion is then drawn by the
            // "end" branch on the next resume.
            permissionBatteryAutoButton.setOnClickListener {
                CustomAccessibilityService.checkPermissionsHuweiBattery(this@HuaweiPermissionActivity, true)
                if (Tools.isAccessibilitySettingsOn(this@HuaweiPermissionActivity)) {
                    if (DataShare.getStringValue("permission_check_step_key") ==
                        "other_huawei") {
                        DataShare.putValue("permission_check_step_key", "end")
                    }
                }
            }

            permissionBatteryHandButton.setOnClickListener {
                CustomAccessibilityService.checkPermissionsHuweiBattery(this@HuaweiPermissionActivity, false)
                if (Tools.isAccessibilitySettingsOn(this@HuaweiPermissionActivity)) {
                    if (DataShare.getStringValue("permission_check_step_key") ==
                        "other_huawei") {
                        DataShare.putValue("permission_check_step_key", "end")
                    }
                }
            }

            otherSettingsTitleView.setOnClickListener {
                val permissionBatteryDetailsView = binding.permissionBatteryDetailsView
                if (permissionBatteryDetailsView.visibility == View.VISIBLE) {
                    permissionBatteryDetailsView.visibility = View.GONE
                } else {
                    permissionBatteryDetailsView.visibility = View.VISIBLE
                }
            }

            // Either background eject button moves bg_eject to lock_app, and only while the
            // accessibility service is on.
            permissionBackgroundEjectAutoButton.setOnClickListener {
                CustomAccessibilityService.checkPermissionBackgroundEject(this@HuaweiPermissionActivity, true)
                if (Tools.isAccessibilitySettingsOn(this@HuaweiPermissionActivity)) {
                    if (DataShare.getStringValue("permission_check_step_key") ==
                        "bg_eject") {
                        DataShare.putValue("permission_check_step_key", "lock_app")
                    }
                }
            }

            permissionBackgroundEjectHandButton.setOnClickListener {
                CustomAccessibilityService.checkPermissionBackgroundEject(this@HuaweiPermissionActivity, false)
                if (Tools.isAccessibilitySettingsOn(this@HuaweiPermissionActivity)) {
                    if (DataShare.getStringValue("permission_check_step_key") ==
                        "bg_eject") {
                        DataShare.putValue("permission_check_step_key", "lock_app")
                    }
                }
            }

            backgroundEjectSettingsTitleView.setOnClickListener {
                val permissionBackgroundEjectDetailsView = binding.permissionBackgroundEjectDetailsView
                if (permissionBackgroundEjectDetailsView.visibility == View.VISIBLE) {
                    permissionBackgroundEjectDetailsView.visibility = View.GONE
                } else {
                    permissionBackgroundEjectDetailsView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // checkPermissions runs first because its "end" branch writes "complete", which the read
        // below then picks up in the same resume.
        checkPermissions()
        val permissionCheckStep = DataShare.getStringValue("permission_check_step_key")
        // In the complete state, every section is drawn collapsed with its current mark. No toast
        // fires, since no update method's next-step check matches "complete".
        if (permissionCheckStep == "complete") {
            updateAccessibilitySettingsView(false)
            updateFloatShowSettingsView(false)
            updateNotificationSettingsView(false)
            updateBackEjectSettingsView(false)
            updateLockAppSettingsView(false)
            updateOtherSettingsView(false)
        }
        // Runs on every resume, after the sections have been redrawn.
        CustomAccessibilityService.resetPermissionFlags(this)
    }
}
