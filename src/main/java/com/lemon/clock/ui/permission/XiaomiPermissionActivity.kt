/*
 * Runs a stepwise permission setup screen. Its progress is a string stored under
 * permission_check_step_key, read and written through DataShare. Every onResume calls
 * checkPermissions, which moves the step forward while the current permission is already granted.
 * The update methods then expand the current step's card, collapse earlier cards to a check mark
 * or retry buttons, and hide later cards. The lock-app and background-run steps have no grant
 * check, so their buttons move the step forward on click, and the next resume redraws it. The
 * click handlers wired in onCreate pass the settings work to CustomAccessibilityService or
 * Tools.jumpToSettingPage.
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
import android.widget.Toast

import com.hjq.permissions.XXPermissions
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.ui.floatbutton.CustomAccessibilityService
import com.lemon.clock.ui.floatbutton.LockReceiver
import ej.tallalio.easyclock.XiaomiPermissionUtilities
import com.lemon.clock.utils.ViewUtils

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityXiaomiPermissionBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.PrivacyActivity
import ej.tallalio.easyclock.StatusBarUtils
import ej.tallalio.easyclock.Tools



class XiaomiPermissionActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setContentView. Every update method and click handler reads it,
     * so none of them may run before onCreate.
     */
    lateinit var binding: ActivityXiaomiPermissionBinding
    /**
     * Set in onCreate from LockReceiver. Like the two fields below it is lateinit, so reading it
     * before onCreate throws.
     */
    private lateinit var mComponentName: ComponentName
    private lateinit var powerManager: PowerManager
    private lateinit var policyManager: DevicePolicyManager

    /**
     * Walks through the stored setup step, advancing it while the current step is already granted,
     * and shows the views for the step reached.
     */
    private fun checkPermissions() {
        // The default "init" applies when the key was never stored. Other values, such as
        // "complete", match no branch, so nothing is redrawn here; onResume handles "complete".
        when(DataShare.getStringValue("permission_check_step_key", "init")) {
            "init" -> {
                // If the step is already granted, the key moves forward and the method recurses to
                // test the next step. The chain stops at the first ungranted step or at
                // "lock_app", so one pass recurses at most four times. Example: accessibility and
                // notification granted but the overlay missing goes init, notification,
                // other_xiaomi, and that step is shown.
                if (Tools.isAccessibilitySettingsOn(this)) {
                    DataShare.putValue("permission_check_step_key", "notification")
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(true)
                }
            }
            "notification" -> {
                if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                    DataShare.putValue("permission_check_step_key", "other_xiaomi")
                    checkPermissions()
                } else {
                    // This collapse runs while the key is "notification", so
                    // updateAccessibilitySettingsView shows the next-step toast. Each collapse
                    // toasts only when the key equals the step right after it, so only the step
                    // just finished announces itself.
                    updateAccessibilitySettingsView(false)
                    updateNotificationSettingsView(true)
                }
            }
            "other_xiaomi" -> {
                // All three checks must pass. The numeric codes go unchanged to
                // isCustomPermissionGranted, and updateOtherSettingsView repeats the same three
                // checks, so both places must change together.
                if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")
                    && XiaomiPermissionUtilities.isCustomPermissionGranted(10020)
                    && XiaomiPermissionUtilities.isCustomPermissionGranted(10021)) {
                    DataShare.putValue("permission_check_step_key", "auto_start")
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(false)
                    updateNotificationSettingsView(false)
                    updateOtherSettingsView(true)
                }
            }
            "auto_start" -> {
                if (XiaomiPermissionUtilities.isCustomPermissionGranted(10008)) {
                    DataShare.putValue("permission_check_step_key", "lock_app")
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(false)
                    updateNotificationSettingsView(false)
                    updateOtherSettingsView(false)
                    updateAutoStartSettingsView(true)
                }
            }
            "lock_app" -> {
                // This step has no grant check. The key moves on to "bg_run" only from the
                // lock-app hand button click set up in onCreate.
                updateAccessibilitySettingsView(false)
                updateNotificationSettingsView(false)
                updateOtherSettingsView(false)
                updateAutoStartSettingsView(false)
                updateLockAppSettingsView(true)
            }
            "bg_run" -> {
                // Also unchecked. The key moves to "end" only from the two background-run buttons,
                // and only while accessibility is on.
                updateAccessibilitySettingsView(false)
                updateNotificationSettingsView(false)
                updateOtherSettingsView(false)
                updateAutoStartSettingsView(false)
                updateLockAppSettingsView(false)
                updateBackRunSettingsView(true)
            }
            "end" -> {
                updateAccessibilitySettingsView(false)
                updateNotificationSettingsView(false)
                updateOtherSettingsView(false)
                updateAutoStartSettingsView(false)
                updateLockAppSettingsView(false)
                updateBackRunSettingsView(false)
                // Must stay after the collapse calls. updateBackRunSettingsView(false) shows the
                // completion toast only while the key is still "end", so writing "complete" first
                // would skip it. In the same resume, onResume then sees "complete" and collapses
                // everything again without toasts.
                DataShare.putValue("permission_check_step_key", "complete")
            }
        }
    }

    private fun scrollBottom() {
        // Waits for a layout pass so the scroll uses the height of the views just made visible.
        // Scrolling at once would measure the old, shorter content.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Inside the anonymous object, this is the listener itself. It is captured so the
                // posted runnable can unregister it once it has scrolled.
                val listener: ViewTreeObserver.OnGlobalLayoutListener = this
                binding.scrollView.post(Runnable {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    binding.scrollView.viewTreeObserver.removeGlobalOnLayoutListener(listener)
                })
            }
        })
    }

    private fun showToast(tips: String) {
        val toast = Toast.makeText(this, tips, Toast.LENGTH_SHORT)
        // The toast's top offset is a quarter of the height from getRealMaxHeight. For a height of
        // 2400 that is 600.
        toast.setGravity(Gravity.TOP, 0, ViewUtils.getRealMaxHeight(this) / 4)
        toast.show()
    }

    /**
     * state true: expands the accessibility step and hides all later steps.
     * state false: collapses it and shows whether accessibility is on.
     */
    private fun updateAccessibilitySettingsView(state: Boolean) {
        if (state) {
            // In the expanded form the expand arrow, its label and the check mark are all hidden,
            // leaving only the details group. Every later step's group is hidden, since this is
            // the first step.
            binding.accessibilitySettingChooseView.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.GONE
            findViewById<View>(R.id.permission_accessibility_expand_view_label).visibility = View.GONE
            binding.permissionAccessibilityCheckView.visibility = View.GONE
            binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            // In the collapsed form the arrow resets to the unchecked image. The small and big
            // choose buttons appear only while accessibility is off; otherwise the check mark
            // shows.
            binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_accessibility_expand_view_label).visibility = View.VISIBLE
            binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            if (Tools.isAccessibilitySettingsOn(this)) {
                binding.accessibilitySettingChooseView.visibility = View.GONE
                binding.permissionAccessibilityCheckView.visibility = View.VISIBLE
                binding.accessibilitySettingChooseBigView.visibility = View.GONE
                // Toasts only when the stored step has just moved past accessibility, so later
                // collapses of this card are silent.
                if (DataShare.getStringValue("permission_check_step_key") == "notification") {
                    showToast(resources.getString(R.string.permission_next_toast_tips))
                }
            } else {
                binding.accessibilitySettingChooseView.visibility = View.VISIBLE
                binding.permissionAccessibilityCheckView.visibility = View.GONE
                binding.accessibilitySettingChooseBigView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * state true: expands the notification step and hides all later steps.
     * state false: collapses it and shows whether the notification permission is granted.
     */
    private fun updateNotificationSettingsView(state: Boolean) {
        // Shown in both states, because expanding the accessibility step hides this group.
        // Reaching this step or any later one brings it back.
        binding.permissionNotificationGroup.visibility = View.VISIBLE
        if (state) {
            // While expanded, the big auto button replaces the small one. The hand button is not
            // changed in this branch.
            binding.permissionNotificationAutoButton.visibility = View.GONE
            binding.permissionNotificationAutoBigButton.visibility = View.VISIBLE
            binding.permissionNotificationCheckView.visibility = View.GONE
            binding.permissionNotificationExpandView.visibility = View.GONE
            findViewById<View>(R.id.permission_notification_expand_view_label).visibility = View.GONE
            binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionNotificationDetailsGroup.visibility = View.GONE
            binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionNotificationExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_notification_expand_view_label).visibility = View.VISIBLE
            // The big button belongs only to the expanded form, so it is hidden whatever the grant
            // state.
            binding.permissionNotificationAutoBigButton.visibility = View.GONE
            // Same check as the "notification" branch of checkPermissions. When granted, the check
            // mark replaces the auto and hand buttons.
            if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                binding.permissionNotificationAutoButton.visibility = View.GONE
                binding.permissionNotificationCheckView.visibility = View.VISIBLE
                binding.permissionNotificationHandButton.visibility = View.GONE
                if (DataShare.getStringValue("permission_check_step_key") == "other_xiaomi") {
                    showToast(resources.getString(R.string.permission_next_toast_tips))
                }
            } else {
                binding.permissionNotificationAutoButton.visibility = View.VISIBLE
                binding.permissionNotificationCheckView.visibility = View.GONE
                binding.permissionNotificationHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * state true: expands the other-permissions step and hides all later steps.
     * state false: collapses it and shows whether the overlay and custom permissions are granted.
     */
    private fun updateOtherSettingsView(state: Boolean) {
        // Every later step makes this group visible again, since both earlier expansions hide it.
        binding.otherSettingsGroup.visibility = View.VISIBLE
        if (state) {
            binding.permissionOtherCheckView.visibility = View.GONE
            binding.permissionOtherExpandView.visibility = View.GONE
            findViewById<View>(R.id.permission_other_expand_view_label).visibility = View.GONE
            binding.permissionOtherDetailsView.visibility = View.VISIBLE
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionOtherDetailsView.visibility = View.GONE
            binding.permissionOtherExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionOtherExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_other_expand_view_label).visibility = View.VISIBLE
            // These checks match the "other_xiaomi" branch of checkPermissions. This step has no
            // auto button, so only the hand button appears when any check fails.
            if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")
                && XiaomiPermissionUtilities.isCustomPermissionGranted(10020)
                && XiaomiPermissionUtilities.isCustomPermissionGranted(10021)) {
                binding.permissionOtherCheckView.visibility = View.VISIBLE
                binding.permissionOtherHandButton.visibility = View.GONE
                if (DataShare.getStringValue("permission_check_step_key") == "auto_start") {
                    showToast(resources.getString(R.string.permission_next_toast_tips))
                }
            } else {
                binding.permissionOtherCheckView.visibility = View.GONE
                binding.permissionOtherHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * state true: expands the auto-start step and hides all later steps.
     * state false: collapses it and shows whether auto start is granted.
     */
    private fun updateAutoStartSettingsView(state: Boolean) {
        // Shown in both states, because each earlier expansion hides it.
        binding.autoStartSettingsGroup.visibility = View.VISIBLE
        if (state) {
            binding.permissionAutoStartAutoButton.visibility = View.GONE
            // As in the notification step, the big auto button stands in for the small one while
            // expanded, and the hand button is left as it was.
            binding.permissionAutoStartAutoBigButton.visibility = View.VISIBLE
            binding.permissionAutoStartCheckView.visibility = View.GONE
            binding.permissionAutoStartExpandView.visibility = View.GONE
            findViewById<View>(R.id.permission_auto_start_expand_view_label).visibility = View.GONE
            binding.permissionAutoStartDetailsView.visibility = View.VISIBLE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionAutoStartDetailsView.visibility = View.GONE
            binding.permissionAutoStartExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionAutoStartExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_auto_start_expand_view_label).visibility = View.VISIBLE
            binding.permissionAutoStartAutoBigButton.visibility = View.GONE
            // Same code as the "auto_start" branch of checkPermissions. If the key has already
            // reached "lock_app", collapsing here gives the next-step toast.
            if (XiaomiPermissionUtilities.isCustomPermissionGranted(10008)) {
                binding.permissionAutoStartAutoButton.visibility = View.GONE
                binding.permissionAutoStartCheckView.visibility = View.VISIBLE
                binding.permissionAutoStartHandButton.visibility = View.GONE
                if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                    showToast(resources.getString(R.string.permission_next_toast_tips))
                }
            } else {
                binding.permissionAutoStartAutoButton.visibility = View.VISIBLE
                binding.permissionAutoStartCheckView.visibility = View.GONE
                binding.permissionAutoStartHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * state true: expands the lock-app step and hides the background-run step.
     * state false: collapses the lock-app details.
     */
    private fun updateLockAppSettingsView(state: Boolean) {
        // This group and otherSettingsTipsView are shown in either state. They stay hidden until
        // the key reaches "lock_app", because every earlier expansion hides them.
        binding.lockAppSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        if (state) {
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            // With no grant check for lock-app, the collapsed form shows no check mark. Only the
            // toast depends on the key, once it has moved to "bg_run".
            binding.permissionLockAppDetailsView.visibility = View.GONE
            if (
                    DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                    showToast(resources.getString(R.string.permission_next_toast_tips))
            }
        }
    }

    /**
     * state true: expands the background-run step.
     * state false: collapses it and reports completion once the last step was reached.
     */
    private fun updateBackRunSettingsView(state: Boolean) {
        // Both views are made visible in either state, so the tips view stays shown for the last
        // two steps.
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        binding.backgroundRunSettingsGroup.visibility = View.VISIBLE
        if (state) {
            binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            // The key is "end" only in the pass where checkPermissions collapses everything just
            // before writing "complete". That makes the completion toast show once.
            if (DataShare.getStringValue("permission_check_step_key") == "end") {
                showToast(resources.getString(R.string.permission_complete_toast_tips))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing is_new_user flag reads as false. Unless the flag was set to true, the wizard
        // is marked finished and onResume draws every step collapsed.
        if (!DataShare.getValue("is_new_user", false)) {
            DataShare.putValue("permission_check_step_key", "complete")
        }
        StatusBarUtils.setStatusBarColor(this, R.color.user_settings_bg_color)
        // Inflated before any handler is attached. All the listeners below reach their views
        // through binding.
        binding = ActivityXiaomiPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        policyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        mComponentName = ComponentName(this, LockReceiver::class.java)
        binding.backView.setOnClickListener {
            finish()
        }
        binding.tutorialButton.setOnClickListener {
            // Opens PrivacyActivity with a fixed title and page address, passed as the "title" and
            // "url" extras.
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("title", "使用说明")
            intent.putExtra("url", "https://help.example/permission-settings/")
            startActivity(intent)
        }
        binding.accessibilitySettingChooseView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        binding.accessibilitySettingChooseBigView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        // Each expand arrow toggles its step's details and swaps between the checked and unchecked
        // arrow images. The arrow is visible only while its step is collapsed, because the
        // expanded form hides it.
        binding.permissionAccessibilityExpandView.setOnClickListener {
            if (binding.permissionAccessibilityDetailsGroup.visibility == View.GONE) {
                binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_check_image)
                binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
            } else {
                binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
                binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
            }
        }
        binding.permissionAccessibilityTitleView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        binding.permissionNotificationExpandView.setOnClickListener {
            if (binding.permissionNotificationDetailsGroup.visibility == View.GONE) {
                binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_check_image)
                binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            } else {
                binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
                binding.permissionNotificationDetailsGroup.visibility = View.GONE
            }
        }
        binding.permissionNotificationTitleView.setOnClickListener {
            // The title and hand buttons pass false, and the auto buttons pass true. The same
            // split holds for the other CustomAccessibilityService calls below.
            CustomAccessibilityService.checkPermissionNotification(this, false)
        }
        binding.permissionNotificationAutoButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, true)
        }
        binding.permissionNotificationAutoBigButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, true)
        }
        binding.permissionNotificationHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, false)
        }
        binding.permissionOtherExpandView.setOnClickListener {
            if (binding.permissionOtherDetailsView.visibility == View.GONE) {
                binding.permissionOtherExpandView.setImageResource(R.drawable.permission_expand_check_image)
                binding.permissionOtherDetailsView.visibility = View.VISIBLE
            } else {
                binding.permissionOtherExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
                binding.permissionOtherDetailsView.visibility = View.GONE
            }
        }
        binding.permissionOtherTitleView.setOnClickListener {
            // This step has no auto button, so both the title and the hand button make the same
            // call with false.
            CustomAccessibilityService.checkPermissionsXiaomiOther(this, false)
        }
        binding.permissionOtherHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionsXiaomiOther(this, false)
        }
        binding.permissionAutoStartExpandView.setOnClickListener {
            if (binding.permissionAutoStartDetailsView.visibility == View.GONE) {
                binding.permissionAutoStartDetailsView.visibility = View.VISIBLE
                binding.permissionAutoStartExpandView.setImageResource(R.drawable.permission_expand_check_image)
            } else {
                binding.permissionAutoStartDetailsView.visibility = View.GONE
                binding.permissionAutoStartExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            }
        }
        binding.permissionAutoStartTitleView.setOnClickListener {
            CustomAccessibilityService.checkPermissionAutoStart(this, false)
        }
        binding.permissionAutoStartAutoButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionAutoStart(this, true)
        }
        binding.permissionAutoStartAutoBigButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionAutoStart(this, true)
        }
        binding.permissionAutoStartHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionAutoStart(this, false)
        }
        // The lock-app and background-run titles toggle their details without changing any arrow
        // image.
        binding.lockAppSettingsTitleView.setOnClickListener {
            if (binding.permissionLockAppDetailsView.visibility == View.VISIBLE) {
                binding.permissionLockAppDetailsView.visibility = View.GONE
            } else {
                binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            }
        }
        binding.permissionLockAppHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionLockApp(this, false)
            // The key advances only while accessibility is on and the key is exactly "lock_app",
            // so clicks at any other step leave it alone. Nothing is redrawn here; the next
            // onResume picks up "bg_run".
            if (Tools.isAccessibilitySettingsOn(this)) {
                if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                    DataShare.putValue("permission_check_step_key", "bg_run")
                }
            }
        }
        binding.permissionBackgroundRunAutoButton.setOnClickListener {
            // Unlike the lock-app button, this handler advances the key before the service call.
            // The move from "bg_run" to "end" needs accessibility on, and the next onResume turns
            // "end" into "complete" with the completion toast.
            if (Tools.isAccessibilitySettingsOn(this)) {
                if (DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                    DataShare.putValue("permission_check_step_key", "end")
                }
            }
            CustomAccessibilityService.checkPermissionBackgroundRun(this, true)
        }
        binding.permissionBackgroundRunHandButton.setOnClickListener {
            // Same advancing rule as the auto button. Only the flag passed to
            // checkPermissionBackgroundRun differs.
            if (Tools.isAccessibilitySettingsOn(this)) {
                if (DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                    DataShare.putValue("permission_check_step_key", "end")
                }
            }
            CustomAccessibilityService.checkPermissionBackgroundRun(this, false)
        }
        binding.backgroundRunSettingsTitleView.setOnClickListener {
            if (binding.permissionBackgroundRunDetailsView.visibility == View.VISIBLE) {
                binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            } else {
                binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so grants made in the settings pages show up when the user comes
        // back.
        checkPermissions()
        // Also true right after checkPermissions has handled "end", so the collapse pass then runs
        // twice. The second pass is silent, because no toast condition matches "complete".
        if (DataShare.getStringValue("permission_check_step_key") == "complete") {
            updateAccessibilitySettingsView(false)
            updateNotificationSettingsView(false)
            updateOtherSettingsView(false)
            updateAutoStartSettingsView(false)
            updateLockAppSettingsView(false)
            updateBackRunSettingsView(false)
        }
        // Called on every resume, after the views have been refreshed from the current grant
        // state.
        CustomAccessibilityService.resetPermissionFlags(this)
    }

    companion object {
        /**
         * Only delegates, with no logic of its own, so callers can check completion from a Context
         * without an instance of this activity.
         */
        fun getPermissionsComplete(context: Context): Boolean {
            return XiaomiPermissionCheckUtils.getPermissionsComplete(context)
        }
    }
}
