/*
 * Walks the user through a fixed sequence of setup steps: accessibility service, overlay window,
 * notification access, then lock-app, auto-start and background-run settings. It shows the current
 * step as an expanded card and the finished ones collapsed. Progress is stored under
 * "permission_check_step_key" in DataShare, so it survives leaving for a system settings page and
 * coming back. Each onResume calls checkPermissions, which reads the step, skips forward past
 * checkable steps that are already granted, and uses the update*SettingsView helpers to lay out
 * the cards. The last three steps cannot be verified, so their buttons advance the stored step
 * themselves before opening the page through CustomAccessibilityService.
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
import android.widget.Toast

import com.hjq.permissions.XXPermissions
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.ui.floatbutton.CustomAccessibilityService
import com.lemon.clock.ui.floatbutton.LockReceiver
import com.lemon.clock.utils.ViewUtils

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityOppoPermissionBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.PrivacyActivity
import ej.tallalio.easyclock.StatusBarUtils
import ej.tallalio.easyclock.Tools

/**
 * Every visibility decision is recomputed from the stored step plus live permission checks, so the
 * activity keeps no step of its own in memory.
 */
class OppoPermissionActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or onResume can run; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOppoPermissionBinding
    private var powerManager: PowerManager? = null
    /**
     * Filled in onCreate together with powerManager; mComponentName names LockReceiver in this
     * package.
     */
    private var policyManager: DevicePolicyManager? = null
    private var mComponentName: ComponentName? = null

    /**
     * Renders the stored step and, for the first three steps, advances and recurses when the
     * permission is already granted. Example: with accessibility and overlay granted but
     * notifications not, a stored "init" becomes "float_show", then "notification", and the third
     * pass expands the notification card. Recursion ends because each branch either renders or
     * moves strictly forward, and "complete" matches no branch.
     */
    private fun checkPermissions() {
        // A missing value reads as "init", so a first launch starts at the accessibility step.
        when (DataShare.getStringValue("permission_check_step_key", "init")) {
            "init" -> {
                if (Tools.isAccessibilitySettingsOn(this)) {
                    DataShare.putValue("permission_check_step_key", "float_show")
                    checkPermissions()
                }else {
                    // Only the accessibility card is laid out, in its expanded form; every later
                    // card is hidden.
                    updateAccessibilitySettingsView(true)
                }
            }
            "float_show" -> {
                if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW").not()) {
                    // Earlier steps are redrawn collapsed, top to bottom, before the current card
                    // is expanded.
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(true)
                }else{
                    DataShare.putValue("permission_check_step_key", "notification")
                    checkPermissions()
                }
            }
            "notification" -> {
                if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE").not()) {
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(false)
                    updateNotificationSettingsView(true)
                }else{
                    DataShare.putValue("permission_check_step_key", "lock_app")
                    checkPermissions()
                }
            }
            "lock_app" -> {
                // Nothing is checked for this step; it only moves on when the lock-app button is
                // tapped, so this branch just renders.
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateLockAppSettingsView(true)
            }
            "auto_start" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateLockAppSettingsView(false)
                updateAutoStartSettingsView(true)
            }
            "bg_run" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateLockAppSettingsView(false)
                updateAutoStartSettingsView(false)
                updateBackRunSettingsView(true)
            }
            "end" -> {
                // Collapses all six cards. updateBackRunSettingsView(false) still sees "end" and
                // shows the completion toast, so the write of "complete" must stay after it.
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateLockAppSettingsView(false)
                updateAutoStartSettingsView(false)
                updateBackRunSettingsView(false)
                DataShare.putValue("permission_check_step_key", "complete")
            }
        }
    }

    /**
     * Places the toast a quarter of the screen down from the top; with a real max height of 2400
     * px the y offset is 600 px.
     */
    private fun showToast(text: String) {
        Toast.makeText(
            this, text, Toast.LENGTH_SHORT
        ).apply {
            setGravity(Gravity.TOP, 0, ViewUtils.getRealMaxHeight(this@OppoPermissionActivity) / 4)
            show()
        }
    }

    /**
     * With isInit true, shows the accessibility card as the current step: details visible, choose
     * and check views hidden, all later cards gone. With false, collapses it to a summary row
     * whose buttons or check mark follow the live accessibility state.
     */
    private fun updateAccessibilitySettingsView(isInit: Boolean) {
        if (isInit) {
            binding.accessibilitySettingChooseView.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.GONE
            findViewById<View>(R.id.permission_accessibility_expand_view_label).visibility = View.GONE
            binding.permissionAccessibilityCheckView.visibility = View.GONE

            binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE

            binding.permissionFloatShowGroup.visibility = View.GONE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
        }else {
            binding.permissionAccessibilityDetailsGroup.visibility = View.GONE

            binding.permissionAccessibilityExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_accessibility_expand_view_label).visibility = View.VISIBLE
            binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)

            val isAccessibilitySettingsOn = Tools.isAccessibilitySettingsOn(this)
            if (isAccessibilitySettingsOn) {
                binding.accessibilitySettingChooseView.visibility = View.GONE
                binding.permissionAccessibilityCheckView.visibility = View.VISIBLE
                binding.accessibilitySettingChooseBigView.visibility = View.GONE
                // A stored "float_show" means this step was only just passed, so the toast points
                // to the next one; at later steps the card is redrawn silently.
                if (DataShare.getStringValue("permission_check_step_key") == "float_show") {
                    showToast(resources.getString(R.string.permission_next_toast_tips))
                }
            }else {
                binding.accessibilitySettingChooseView.visibility = View.VISIBLE
                binding.permissionAccessibilityCheckView.visibility = View.GONE
                binding.accessibilitySettingChooseBigView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same pattern for the overlay card. It makes its own group visible first because the group
     * stays hidden while the accessibility step is current.
     */
    private fun updateFloatShowSettingsView(isInit: Boolean) {
        binding.permissionFloatShowGroup.visibility = View.VISIBLE
        if (isInit) {
            binding.permissionFloatShowAutoButton.visibility = View.GONE
            // While this card is the current step, the large auto button replaces the small one.
            binding.permissionFloatShowAutoBigButton.visibility = View.VISIBLE
            binding.permissionFloatShowCheckView.visibility = View.GONE
            binding.permissionFloatShowExpandView.visibility = View.GONE
            findViewById<View>(R.id.permission_float_show_expand_view_label).visibility = View.GONE
            binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
        }else {
            binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionFloatShowExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_float_show_expand_view_label).visibility = View.VISIBLE
            binding.permissionFloatShowAutoBigButton.visibility = View.GONE
            // Once granted, the auto and manual buttons give way to a check mark.
            if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                binding.permissionFloatShowAutoButton.visibility = View.GONE
                binding.permissionFloatShowCheckView.visibility = View.VISIBLE
                binding.permissionFloatShowHandButton.visibility = View.GONE
                if (DataShare.getStringValue("permission_check_step_key") == "notification") {
                    showToast(resources.getString(R.string.permission_next_toast_tips))
                }
            }else {
                binding.permissionFloatShowAutoButton.visibility = View.VISIBLE
                binding.permissionFloatShowCheckView.visibility = View.GONE
                binding.permissionFloatShowHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same pattern as the overlay card. The "lock_app" comparison below shows the toast only on
     * the pass right after notification access is granted.
     */
    private fun updateNotificationSettingsView(isInit: Boolean) {
        binding.permissionNotificationGroup.visibility = View.VISIBLE
        if (isInit) {
            binding.permissionNotificationAutoButton.visibility = View.GONE
            binding.permissionNotificationAutoBigButton.visibility = View.VISIBLE
            binding.permissionNotificationCheckView.visibility = View.GONE
            binding.permissionNotificationExpandView.visibility = View.GONE
            findViewById<View>(R.id.permission_notification_expand_view_label).visibility = View.GONE
            binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
        }else {
            binding.permissionNotificationDetailsGroup.visibility = View.GONE
            binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionNotificationExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_notification_expand_view_label).visibility = View.VISIBLE
            binding.permissionNotificationAutoBigButton.visibility = View.GONE
            if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                binding.permissionNotificationAutoButton.visibility = View.GONE
                binding.permissionNotificationCheckView.visibility = View.VISIBLE
                binding.permissionNotificationHandButton.visibility = View.GONE
                if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                    showToast(resources.getString(R.string.permission_next_toast_tips))
                }
            }else {
                binding.permissionNotificationAutoButton.visibility = View.VISIBLE
                binding.permissionNotificationCheckView.visibility = View.GONE
                binding.permissionNotificationHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * First card to show the shared "other settings" tip view, which the next two cards also keep
     * visible. There is no check mark, since no granted state is read for this step.
     */
    private fun updateLockAppSettingsView(isInit: Boolean) {
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        binding.lockAppSettingsGroup.visibility = View.VISIBLE
        if (isInit) {
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.permissionLockAppDetailsView.visibility = View.VISIBLE
        }else {
            binding.permissionLockAppDetailsView.visibility = View.GONE
            // The lock-app button stores "auto_start" before leaving, so this toast appears on the
            // first resume after returning from that page.
            if (DataShare.getStringValue("permission_check_step_key") == "auto_start") {
                showToast(resources.getString(R.string.permission_next_toast_tips))
            }
        }
    }

    /**
     * Works like the lock-app card; its toast fires at "bg_run", which either auto-start button
     * stores.
     */
    private fun updateAutoStartSettingsView(isInit: Boolean) {
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        binding.autoStartSettingsGroup.visibility = View.VISIBLE
        if (isInit) {
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.permissionAutoStartDetailsView.visibility = View.VISIBLE
        }else {
            binding.permissionAutoStartDetailsView.visibility = View.GONE

            if (DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                showToast(resources.getString(R.string.permission_next_toast_tips))
            }
        }
    }

    /**
     * Collapsing this card at step "end" shows the completion message instead of the next-step
     * tip.
     */
    private fun updateBackRunSettingsView(isInit: Boolean) {
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        binding.backgroundRunSettingsGroup.visibility = View.VISIBLE
        if (isInit) {
            binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
        }else {
            binding.permissionBackgroundRunDetailsView.visibility = View.GONE

            if (DataShare.getStringValue("permission_check_step_key") == "end") {
                showToast(resources.getString(R.string.permission_complete_toast_tips))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Users not flagged as new skip the guided flow: the step becomes "complete", so every
        // resume shows all cards collapsed. A missing flag reads as false and counts as not new.
        if (DataShare.getValue("is_new_user", false).not()) {
            DataShare.putValue("permission_check_step_key", "complete")
        }
        StatusBarUtils.setStatusBarColor(this, R.color.user_settings_bg_color)
        binding = ActivityOppoPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取 PowerManager
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        policyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        mComponentName = ComponentName(this, LockReceiver::class.java)

        binding.backView.setOnClickListener {
            finish()
        }
        binding.tutorialButton.setOnClickListener {
            // Opens PrivacyActivity with a title extra and a URL extra for the instructions page.
            startActivity(Intent(this, PrivacyActivity::class.java).apply {
                putExtra("title", "使用说明")
                putExtra("url", "https://clock.example/permission-settings/")
            })
        }

        // 无障碍权限打卡
        binding.accessibilitySettingChooseView.setOnClickListener {
            // The choose view, its large variant and the title all open the same settings page;
            // the result is picked up by the next onResume.
            Tools.jumpToSettingPage(this)
        }
        binding.accessibilitySettingChooseBigView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        // Toggles the accessibility details and swaps the arrow image to match.
        binding.permissionAccessibilityExpandView.setOnClickListener {
            if (binding.permissionAccessibilityDetailsGroup.visibility == View.GONE) {
                binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_check_image)
                binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
            }else {
                binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
                binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
            }
        }
        binding.permissionAccessibilityTitleView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }

        // 悬浮窗权限打卡
        binding.permissionFloatShowAutoButton.setOnClickListener {
            // Auto buttons pass true and the manual button and title pass false;
            // CustomAccessibilityService decides what the flag means.
            CustomAccessibilityService.checkPermissionFloatShow(this, true)
        }
        binding.permissionFloatShowAutoBigButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, true)
        }
        binding.permissionFloatShowHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, false)
        }
        binding.permissionFloatShowTitleView.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, false)
        }
        // Lets a collapsed overlay card be reopened to read its details without changing the
        // stored step.
        binding.permissionFloatShowExpandView.setOnClickListener {
            if (binding.permissionFloatShowDetailsGroup.visibility == View.GONE) {
                binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            }else {
                binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            }
        }

        // 通知权限打卡
        binding.permissionNotificationAutoButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, true)
        }
        binding.permissionNotificationAutoBigButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, true)
        }
        binding.permissionNotificationTitleView.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, false)
        }
        binding.permissionNotificationHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, false)
        }
        binding.permissionNotificationExpandView.setOnClickListener {
            if (binding.permissionNotificationDetailsGroup.visibility == View.GONE) {
                binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            }else {
                binding.permissionNotificationDetailsGroup.visibility = View.GONE
            }
        }

        // 其他设置权限打卡
        binding.permissionLockAppHandButton.setOnClickListener {
            // Advances only when accessibility is on and the step is exactly "lock_app"; otherwise
            // the page opens with no progress. Storing the step before leaving means the onResume
            // after returning already renders the auto-start step.
            if (Tools.isAccessibilitySettingsOn(this@OppoPermissionActivity) && DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                DataShare.putValue("permission_check_step_key", "auto_start")
            }
            CustomAccessibilityService.checkPermissionLockApp(this, false)
        }
        binding.lockAppSettingsTitleView.setOnClickListener {
            // A title tap toggles this card's details; the stored step is not touched.
            if (binding.permissionLockAppDetailsView.visibility == View.VISIBLE) {
                binding.permissionLockAppDetailsView.visibility = View.GONE
            }else {
                binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            }
        }

        binding.permissionAutoStartAutoButton.setOnClickListener {
            // Both auto-start buttons move "auto_start" to "bg_run" under the same conditions as
            // the lock-app button, then open the page with the auto (true) or manual (false) flag.
            if (Tools.isAccessibilitySettingsOn(this@OppoPermissionActivity) && DataShare.getStringValue("permission_check_step_key") == "auto_start") {
                DataShare.putValue("permission_check_step_key", "bg_run")
            }
            CustomAccessibilityService.checkPermissionAutoStart(this, true)
        }
        binding.permissionAutoStartHandButton.setOnClickListener {
            if (Tools.isAccessibilitySettingsOn(this@OppoPermissionActivity) && DataShare.getStringValue("permission_check_step_key") == "auto_start") {
                DataShare.putValue("permission_check_step_key", "bg_run")
            }
            CustomAccessibilityService.checkPermissionAutoStart(this, false)
        }
        binding.autoStartSettingsTitleView.setOnClickListener {
            if (binding.permissionAutoStartDetailsView.visibility == View.VISIBLE) {
                binding.permissionAutoStartDetailsView.visibility = View.GONE
            }else {
                binding.permissionAutoStartDetailsView.visibility = View.VISIBLE
            }
        }

        binding.permissionBackgroundRunAutoButton.setOnClickListener {
            // Final advance to "end". The next checkPermissions pass collapses every card, shows
            // the completion toast and stores "complete".
            if (Tools.isAccessibilitySettingsOn(this@OppoPermissionActivity) && DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                DataShare.putValue("permission_check_step_key", "end")
            }
            CustomAccessibilityService.checkPermissionBackgroundRun(this, true)
        }
        binding.permissionBackgroundRunHandButton.setOnClickListener {
            if (Tools.isAccessibilitySettingsOn(this@OppoPermissionActivity) && DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                DataShare.putValue("permission_check_step_key", "end")
            }
            CustomAccessibilityService.checkPermissionBackgroundRun(this, false)
        }
        binding.backgroundRunSettingsTitleView.setOnClickListener {
            if (binding.permissionBackgroundRunDetailsView.visibility == View.VISIBLE) {
                binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            }else {
                binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs first so that a step of "end" is already turned into "complete" before the check
        // below; on that resume the cards are therefore laid out twice.
        checkPermissions()

        // "complete" matches no branch in checkPermissions, so this block is what draws the cards
        // for finished or non-new users. None of the helpers' toast conditions match at this step,
        // so the redraw is silent.
        if (DataShare.getStringValue("permission_check_step_key") == "complete") {
            updateAccessibilitySettingsView(false)
            updateFloatShowSettingsView(false)
            updateNotificationSettingsView(false)
            updateLockAppSettingsView(false)
            updateAutoStartSettingsView(false)
            updateBackRunSettingsView(false)
        }

        // Called on every resume, after the cards have been redrawn.
        CustomAccessibilityService.resetPermissionFlags(this)
    }

    companion object {
        /**
         * Delegates entirely to HuaweiPermissionCheckUtils; the step key used by this activity is
         * not read here.
         */
        fun getPermissionsComplete(context: Context): Boolean {
            return HuaweiPermissionCheckUtils.getPermissionsComplete(context)
        }
    }
}
