/*
 * Walks the user through a fixed chain of permission steps (accessibility service, overlay window,
 * notification, lock app, background run) and keeps the current step under
 * "permission_check_step_key" in DataShare, so progress survives trips out to system settings.
 * Each onResume calls checkPermissions. It reads the step, skips past steps that are already
 * granted, expands the current step's card and collapses earlier steps into summary rows. The last
 * two steps cannot be checked, so their buttons move the key forward themselves before opening
 * settings. The actual settings navigation is delegated to CustomAccessibilityService and Tools.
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
import ej.tallalio.alarmandreminder.cn.databinding.ActivitySamsungPermissionBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.PrivacyActivity
import ej.tallalio.easyclock.StatusBarUtils
import ej.tallalio.easyclock.Tools

class SamsungPermissionActivity : BaseActivity() {
    companion object {

        /**
         * Static entry point for other screens; the answer comes entirely from
         * SamsungPermissionCheckUtils.
         */
        fun getPermissionsComplete(context: Context): Boolean {
            return SamsungPermissionCheckUtils.getPermissionsComplete(context)
        }

    }

    /**
     * Assigned in onCreate before any listener or update method can run; every update*SettingsView
     * method reads it, so calling one earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySamsungPermissionBinding
    private lateinit var powerManager: PowerManager
    private lateinit var policyManager: DevicePolicyManager
    private lateinit var mComponentName: ComponentName

    /**
     * Reads the stored step, defaulting to "init" when none is saved. For a checkable step that is
     * already granted, it writes the next step and recurses. Each recursion follows a write to a
     * later step, so nesting stops by "lock_app". Example: accessibility on, overlay granted,
     * notification not granted gives init → float_show → notification, and the notification card
     * is shown. Values with no branch, such as "complete", change neither views nor storage.
     */
    private fun checkPermissions() {
        val key = DataShare.getStringValue("permission_check_step_key", "init")
        // A null from DataShare skips the whole state machine, leaving the layout as inflated.
        key?.let {
            when (it) {
                "init" -> {
                    if (!Tools.isAccessibilitySettingsOn(this@SamsungPermissionActivity)) {
                        // Passing true expands this card and hides every later group, so only the
                        // first step is on screen.
                        updateAccessibilitySettingsView(true)
                    } else {
                        DataShare.putValue("permission_check_step_key", "float_show")
                        checkPermissions()
                    }
                }
                "float_show" -> {
                    if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                        DataShare.putValue("permission_check_step_key", "notification")
                        checkPermissions()
                    } else {
                        // Earlier steps are collapsed with false before the current one is
                        // expanded with true. The true call is what hides the later groups, so it
                        // has to come last.
                        updateAccessibilitySettingsView(false)
                        updateFloatShowSettingsView(true)
                    }
                }
                "notification" -> {
                    if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                        DataShare.putValue("permission_check_step_key", "lock_app")
                        checkPermissions()
                    } else {
                        updateAccessibilitySettingsView(false)
                        updateFloatShowSettingsView(false)
                        updateNotificationSettingsView(true)
                    }
                }
                "lock_app" -> {
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(false)
                    updateNotificationSettingsView(false)
                    updateLockAppSettingsView(true)
                }
                "bg_run" -> {
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(false)
                    updateNotificationSettingsView(false)
                    updateLockAppSettingsView(false)
                    updateBackRunSettingsView(true)
                }
                "end" -> {
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(false)
                    updateNotificationSettingsView(false)
                    updateLockAppSettingsView(false)
                    // Runs while the key is still "end", so the completion toast in
                    // updateBackRunSettingsView fires exactly on this pass, before the next line
                    // stores "complete".
                    updateBackRunSettingsView(false)
                    DataShare.putValue("permission_check_step_key", "complete")
                }
            }
        }
    }

    /**
     * Scrolls to the newly expanded card once layout reflects the visibility changes. Waiting for
     * a global layout and then posting puts fullScroll after measurement, when the new content
     * height is known.
     */
    private fun scrollBottom(){
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object:
            ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Captured here because inside the Runnable below `this` refers to the Runnable,
                // not the layout listener that must be removed.
                val listener = this
                binding.scrollView.post(object: Runnable {
                    override fun run() {
                        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                        // Removing the listener makes it one-shot; otherwise every later layout
                        // pass would jump the scroll view back to the bottom.
                        binding.scrollView.viewTreeObserver.removeGlobalOnLayoutListener(listener)
                    }
                })
            }
        })
    }

    private fun showToast(tips: String) {
        val toast = Toast.makeText(this, tips, Toast.LENGTH_SHORT)
        // Placed near the top with a vertical offset of a quarter of ViewUtils.getRealMaxHeight,
        // so a 2000 px value yields a 500 px offset.
        toast.setGravity(Gravity.TOP, 0, ViewUtils.getRealMaxHeight(this)/4)
        toast.show()
    }

    /**
     * With true, only the accessibility details are shown and all later groups are hidden. With
     * false, the card becomes a summary row with an expand arrow, plus either a check mark or the
     * choose buttons depending on the live accessibility state.
     */
    private fun updateAccessibilitySettingsView(init: Boolean) {
        if (init) {
            binding.accessibilitySettingChooseView.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.GONE
            findViewById<View>(R.id.permission_accessibility_expand_view_label).visibility = View.GONE
            binding.permissionAccessibilityCheckView.visibility = View.GONE
            binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
            binding.permissionFloatShowGroup.visibility = View.GONE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_accessibility_expand_view_label).visibility = View.VISIBLE
            binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            if (Tools.isAccessibilitySettingsOn(this)) {
                binding.accessibilitySettingChooseView.visibility = View.GONE
                binding.permissionAccessibilityCheckView.visibility = View.VISIBLE
                binding.accessibilitySettingChooseBigView.visibility = View.GONE
                // The "next" toast shows only when the stored step is the one just after this
                // card. It therefore appears on each resume while the flow waits at "float_show".
                if (DataShare.getStringValue("permission_check_step_key") == "float_show") {
                    val tips = resources.getString(R.string.permission_next_toast_tips)
                    showToast(tips)
                }
            } else {
                binding.accessibilitySettingChooseView.visibility = View.VISIBLE
                binding.permissionAccessibilityCheckView.visibility = View.GONE
                binding.accessibilitySettingChooseBigView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The group and the tips header are shown in both modes; only the details view and the
     * completion toast depend on the flag.
     */
    private fun updateBackRunSettingsView(init: Boolean) {
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        binding.backgroundRunSettingsGroup.visibility = View.VISIBLE
        if (init) {
            binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            // True only during the "end" branch of checkPermissions, which is the single moment
            // the flow finishes.
            if (DataShare.getStringValue("permission_check_step_key") == "end") {
                val tips = resources.getString(R.string.permission_complete_toast_tips)
                showToast(tips)
            }
        }
    }

    /**
     * Mirrors updateAccessibilitySettingsView for the overlay step. True expands details and hides
     * the notification, lock-app and background-run groups. False collapses to a row whose buttons
     * depend on whether SYSTEM_ALERT_WINDOW is granted according to XXPermissions.
     */
    private fun updateFloatShowSettingsView(init: Boolean) {
        binding.permissionFloatShowGroup.visibility = View.VISIBLE
        if (init) {
            binding.permissionFloatShowAutoButton.visibility = View.GONE
            binding.permissionFloatShowAutoBigButton.visibility = View.VISIBLE
            binding.permissionFloatShowCheckView.visibility = View.GONE
            binding.permissionFloatShowExpandView.visibility = View.GONE
            findViewById<View>(R.id.permission_float_show_expand_view_label).visibility = View.GONE
            binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionFloatShowExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_float_show_expand_view_label).visibility = View.VISIBLE
            binding.permissionFloatShowAutoBigButton.visibility = View.GONE
            // Granted shows the check mark and hides both buttons; not granted offers the auto and
            // hand buttons again.
            if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                binding.permissionFloatShowAutoButton.visibility = View.GONE
                binding.permissionFloatShowCheckView.visibility = View.VISIBLE
                binding.permissionFloatShowHandButton.visibility = View.GONE
                if (DataShare.getStringValue("permission_check_step_key") == "notification") {
                    val tips = resources.getString(R.string.permission_next_toast_tips)
                    showToast(tips)
                }
            } else {
                binding.permissionFloatShowAutoButton.visibility = View.VISIBLE
                binding.permissionFloatShowCheckView.visibility = View.GONE
                binding.permissionFloatShowHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Always shows the lock-app group and the tips header. The init mode additionally hides the
     * background-run group, which may still be visible from an earlier render.
     */
    private fun updateLockAppSettingsView(init: Boolean) {
        binding.lockAppSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        if (init) {
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionLockAppDetailsView.visibility = View.GONE
            // The "next" toast fires once the hand button has moved the key to "bg_run".
            if (DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                val tips = resources.getString(R.string.permission_next_toast_tips)
                showToast(tips)
            }
        }
    }

    /**
     * Same pattern as the overlay step, keyed to NOTIFICATION_SERVICE through XXPermissions.
     * Expanding hides the lock-app and background-run groups.
     */
    private fun updateNotificationSettingsView(init: Boolean) {
        binding.permissionNotificationGroup.visibility = View.VISIBLE
        if (init) {
            binding.permissionNotificationAutoButton.visibility = View.GONE
            binding.permissionNotificationAutoBigButton.visibility = View.VISIBLE
            binding.permissionNotificationCheckView.visibility = View.GONE
            binding.permissionNotificationExpandView.visibility = View.GONE
            findViewById<View>(R.id.permission_notification_expand_view_label).visibility = View.GONE
            binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionNotificationDetailsGroup.visibility = View.GONE
            binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionNotificationExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_notification_expand_view_label).visibility = View.VISIBLE
            binding.permissionNotificationAutoBigButton.visibility = View.GONE
            if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                binding.permissionNotificationAutoButton.visibility = View.GONE
                binding.permissionNotificationCheckView.visibility = View.VISIBLE
                binding.permissionNotificationHandButton.visibility = View.GONE
                // The key reads "lock_app" right after checkPermissions passes this step, and the
                // toast fires then.
                if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                    val tips = resources.getString(R.string.permission_next_toast_tips)
                    showToast(tips)
                }
            } else {
                binding.permissionNotificationAutoButton.visibility = View.VISIBLE
                binding.permissionNotificationCheckView.visibility = View.GONE
                binding.permissionNotificationHandButton.visibility = View.VISIBLE
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getValue falls back to false when the flag is missing, so users without "is_new_user"
        // set to true are marked complete. checkPermissions then does nothing for them, and
        // onResume shows every step collapsed.
        if (DataShare.getValue("is_new_user", false) == false) {
            DataShare.putValue("permission_check_step_key", "complete")
        }
        StatusBarUtils.setStatusBarColor(this, R.color.user_settings_bg_color)
        binding = ActivitySamsungPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        policyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        //这个是自定义的广播接收器
        mComponentName = ComponentName(this, LockReceiver::class.java)
        binding.backView.setOnClickListener {
            finish()
        }
        binding.tutorialButton.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("title", "使用说明")
            intent.putExtra("url", "https://help.example/permission-settings/")
            startActivity(intent)
        }
        // The small and big choose views open the same settings page; which one is visible is
        // decided in updateAccessibilitySettingsView.
        binding.accessibilitySettingChooseView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        binding.accessibilitySettingChooseBigView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        // Toggles the details and swaps the arrow image so it matches the expanded or collapsed
        // state.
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
        binding.permissionFloatShowExpandView.setOnClickListener {
            if (binding.permissionFloatShowDetailsGroup.visibility == View.GONE) {
                binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            } else {
                binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            }
        }
        // The Boolean is passed through as is: auto buttons pass true, while the title and hand
        // buttons pass false.
        binding.permissionFloatShowTitleView.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, false)
        }
        binding.permissionFloatShowAutoButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, true)
        }
        binding.permissionFloatShowAutoBigButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, true)
        }
        binding.permissionFloatShowHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, false)
        }
        binding.permissionNotificationExpandView.setOnClickListener {
            if (binding.permissionNotificationDetailsGroup.visibility == View.GONE) {
                binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            } else {
                binding.permissionNotificationDetailsGroup.visibility = View.GONE
            }
        }
        binding.permissionNotificationTitleView.setOnClickListener {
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
        binding.lockAppSettingsTitleView.setOnClickListener {
            if (binding.permissionLockAppDetailsView.visibility == View.VISIBLE) {
                binding.permissionLockAppDetailsView.visibility = View.GONE
            } else {
                binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            }
        }
        // The key moves forward only if accessibility is on and the flow is at "lock_app". This
        // keeps a tap at any other step from skipping or rewinding progress. The next onResume
        // then reads "bg_run".
        binding.permissionLockAppHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionLockApp(this, false)
            if (Tools.isAccessibilitySettingsOn(this)) {
                if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                    DataShare.putValue("permission_check_step_key", "bg_run")
                }
            }
        }
        // The key is moved to "end" before leaving for settings, because nothing on return can
        // check this step. The guard means it only advances from "bg_run".
        binding.permissionBackgroundRunAutoButton.setOnClickListener {
            if (Tools.isAccessibilitySettingsOn(this)) {
                if (DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                    DataShare.putValue("permission_check_step_key", "end")
                }
            }
            CustomAccessibilityService.checkPermissionBackgroundRun(this, true)
        }
        binding.permissionBackgroundRunHandButton.setOnClickListener {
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

    /**
     * Runs on first show and after every return from settings, so a step granted outside the app
     * is picked up here.
     */
    override fun onResume() {
        super.onResume()
        checkPermissions()
        // True for non-new users marked in onCreate, and also right after checkPermissions turns
        // "end" into "complete". In that case the views are collapsed a second time with no toast,
        // since no toast condition matches "complete".
        if (DataShare.getStringValue("permission_check_step_key") == "complete") {
            updateAccessibilitySettingsView(false)
            updateFloatShowSettingsView(false)
            updateNotificationSettingsView(false)
            updateLockAppSettingsView(false)
            updateBackRunSettingsView(false)
        }
        CustomAccessibilityService.resetPermissionFlags(this)
    }
}
