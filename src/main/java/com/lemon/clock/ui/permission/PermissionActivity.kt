/*
 * Runs a step-by-step permission setup screen whose progress is one string stored through
 * DataShare under "permission_check_step_key". checkPermissions reads that step and skips past any
 * step whose grant it can detect (accessibility, overlay, notification) by storing the next step
 * and calling itself. Otherwise it draws each step's row through the update…SettingsView methods:
 * true expands the current step, and false collapses a passed step into a check mark or action
 * buttons. The background-run and lock-app steps move forward only from their button handlers set
 * in onCreate. onResume repeats the check on every resume, so grants made in system settings show
 * up when the user comes back.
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
import ej.tallalio.alarmandreminder.cn.databinding.ActivityPermissionBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.PrivacyActivity
import ej.tallalio.easyclock.StatusBarUtils
import ej.tallalio.easyclock.Tools

/**
 * Steps go in the order init, float_show, notification, bg_run, lock_app, end, complete. A stored
 * value outside this set matches no branch in checkPermissions, so the rows keep their layout
 * defaults.
 */
class PermissionActivity: BaseActivity() {

    /**
     * Inflated in onCreate. Every update method and click handler reads it, so none of them may
     * run before onCreate.
     */
    lateinit var binding: ActivityPermissionBinding
    private lateinit var powerManager: PowerManager
    private lateinit var policyManager: DevicePolicyManager
    /**
     * Built in onCreate for LockReceiver, alongside the power and device-policy services fetched
     * there.
     */
    private lateinit var mComponentName: ComponentName

    // Walks through the stored permission steps, skipping those already granted
    private fun checkPermissions() {
        // Falls back to "init" when nothing is stored, so a first run starts at the accessibility
        // step.
        val permissionCheckResultHashMap = DataShare.getStringValue("permission_check_step_key", "init")
        when(permissionCheckResultHashMap) {
            "complete" -> {

            }
            "bg_run" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackRunSettingsView(true)
            }
            "lock_app" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackRunSettingsView(false)
                updateLockAppSettingsView(true)
            }
            "end" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateLockAppSettingsView(false)
                updateBackRunSettingsView(false)
                DataShare.putValue("permission_check_step_key", "complete")
            }
            "float_show" -> {
                // Each recursive call stores a later step. Starting from "init", at most three
                // nested calls (init, then float_show, then notification) reach "bg_run", which
                // does not recurse.
                if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    DataShare.putValue("permission_check_step_key", "notification")
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(true)
                }
            }
            "init" -> {
                // Example: with accessibility on, "init" becomes "float_show". If the overlay is
                // not granted, the float_show branch collapses the accessibility row, which shows
                // the next-step toast because the step now reads "float_show".
                if (Tools.isAccessibilitySettingsOn(this)) {
                    DataShare.putValue("permission_check_step_key", "float_show")
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(true)
                }
            }
            "notification" -> {
                // Once this check passes, the step jumps to "bg_run" with no further check. From
                // there, only user clicks move it forward.
                if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                    DataShare.putValue("permission_check_step_key", "bg_run")
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(false)
                    updateNotificationSettingsView(true)
                }
            }
        }
    }

    /**
     * The listener waits for the layout pass that follows the visibility changes, then posts the
     * scroll so it runs after that pass. The listener removes itself, so later layouts do not keep
     * pulling the view to the bottom.
     */
    private fun scrollBottom() {
        val viewTreeObserver = binding.scrollView.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.scrollView.post {
                    binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    // Inside the posted lambda, this still refers to the anonymous listener, so
                    // the listener removes itself rather than the activity.
                    binding.scrollView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            }
        })
    }

    private fun showToast(tips: String) {
        val toast = Toast.makeText(this, tips, Toast.LENGTH_SHORT)
        // The vertical offset is a quarter of ViewUtils.getRealMaxHeight. For example, 2400 gives
        // 600 below the top edge.
        toast.setGravity(Gravity.TOP, 0, ViewUtils.getRealMaxHeight(this) / 4)
        toast.show()
    }

    /**
     * With true, only the accessibility details are shown and every later group is hidden, because
     * this is the current step. With false, the row collapses behind the expand icon, and a live
     * check picks either the check mark or the two jump-to-settings buttons.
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
            binding.backgroundRunSettingGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_accessibility_expand_view_label).visibility = View.VISIBLE
            if (Tools.isAccessibilitySettingsOn(this)) {
                binding.accessibilitySettingChooseView.visibility = View.GONE
                binding.permissionAccessibilityCheckView.visibility = View.VISIBLE
                binding.accessibilitySettingChooseBigView.visibility = View.GONE
                // Only a step of "float_show" triggers the toast, so it fires just when the
                // float_show branch has collapsed this row. It does not fire on later steps or
                // after completion.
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
     * The group is always made visible and the lock-app details are always hidden. true expands
     * the background-run details and shows the extra tips; false collapses them.
     */
    private fun updateBackRunSettingsView(isInit: Boolean) {
        binding.backgroundRunSettingGroup.visibility = View.VISIBLE
        binding.permissionLockAppDetailsView.visibility = View.GONE
        if (isInit) {
            binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            binding.otherSettingsTipsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            // Only the lock_app branch of checkPermissions calls this method with false while the
            // step reads "lock_app". That call is what produces the toast.
            if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                val tips = resources.getString(R.string.permission_next_toast_tips)
                showToast(tips)
            }
        }
    }

    /**
     * This follows the same expanded/collapsed pattern as the accessibility row. Collapsing also
     * hides the big auto button, and the overlay grant then chooses between the check mark and the
     * auto and hand buttons.
     */
    private fun updateFloatShowSettingsView(isInit: Boolean) {
        binding.permissionFloatShowGroup.visibility = View.VISIBLE
        if (isInit) {
            binding.permissionFloatShowAutoButton.visibility = View.GONE
            binding.permissionFloatShowAutoBigButton.visibility = View.VISIBLE
            binding.permissionFloatShowCheckView.visibility = View.GONE
            binding.permissionFloatShowExpandView.visibility = View.GONE
            findViewById<View>(R.id.permission_float_show_expand_view_label).visibility = View.GONE
            binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            binding.permissionFloatShowExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_float_show_expand_view_label).visibility = View.VISIBLE
            binding.permissionFloatShowAutoBigButton.visibility = View.GONE
            // This is checked live rather than read from the stored step, so the row matches the
            // real grant even if it changed outside the app.
            if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                binding.permissionFloatShowAutoButton.visibility = View.GONE
                binding.permissionFloatShowCheckView.visibility = View.VISIBLE
                binding.permissionFloatShowHandButton.visibility = View.GONE
                // The toast fires when the notification branch collapses this row. By then the
                // step has already moved from "float_show" to "notification".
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
     * The lock-app group becomes visible in both modes. The true mode is used only while the step
     * is "lock_app".
     */
    private fun updateLockAppSettingsView(isInit: Boolean) {
        binding.lockAppSettingsGroup.visibility = View.VISIBLE
        if (isInit) {
            binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            binding.otherSettingsTipsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionLockAppDetailsView.visibility = View.GONE
            // The step reads "end" only during the end branch of checkPermissions, so this
            // completion toast appears once, just before the step becomes "complete".
            if (DataShare.getStringValue("permission_check_step_key") == "end") {
                val tips = resources.getString(R.string.permission_complete_toast_tips)
                showToast(tips)
            }
        }
    }

    /**
     * true hides only the groups that come after the notification step. The accessibility and
     * overlay rows were already collapsed by the calls made before it in checkPermissions.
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
            binding.backgroundRunSettingGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionNotificationDetailsGroup.visibility = View.GONE
            binding.permissionNotificationExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_notification_expand_view_label).visibility = View.VISIBLE
            binding.permissionNotificationAutoBigButton.visibility = View.GONE
            // The permission string checked here is the same one used in the notification branch
            // of checkPermissions, so the row and the step agree on what counts as granted.
            if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                binding.permissionNotificationAutoButton.visibility = View.GONE
                binding.permissionNotificationCheckView.visibility = View.VISIBLE
                binding.permissionNotificationHandButton.visibility = View.GONE
                // The toast fires when the bg_run branch collapses this row, right after the step
                // has moved past notification.
                if (DataShare.getStringValue("permission_check_step_key") == "bg_run") {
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

    /**
     * The step is stored before the binding exists. The first step-based drawing happens in
     * onResume, which runs after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isNewUser = DataShare.getValue("is_new_user", false)
        // The default of false treats a missing flag as an existing user. Such users go straight
        // to "complete", and every row shows collapsed.
        if (!isNewUser) {
            DataShare.putValue("permission_check_step_key", "complete")
        }
        StatusBarUtils.setStatusBarColor(this, R.color.user_settings_bg_color)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        policyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        mComponentName = ComponentName(this, LockReceiver::class.java)

        binding.backView.setOnClickListener {
            finish()
        }

        binding.tutorialButton.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("title", "使用说明")
            intent.putExtra("url", "https://clock.example/permission-settings/")
            startActivity(intent)
        }

        // The small button, the big button and the row title all open the same settings page. The
        // resulting grant is picked up by checkPermissions in onResume.
        binding.accessibilitySettingChooseView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }

        binding.accessibilitySettingChooseBigView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }

        // Toggles on the details group's current visibility, swapping the icon between the check
        // and uncheck images to match.
        binding.permissionAccessibilityExpandView.setOnClickListener {
            if (binding.permissionAccessibilityDetailsGroup.visibility == View.GONE) {
                binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
                binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_check_image)
            } else {
                binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
                binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            }
        }

        binding.permissionAccessibilityTitleView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }

        binding.permissionFloatShowExpandView.setOnClickListener {
            if (binding.permissionFloatShowDetailsGroup.visibility == View.GONE) {
                binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
                binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_check_image)
            } else {
                binding.permissionFloatShowDetailsGroup.visibility = View.GONE
                binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            }
        }

        // The title and hand buttons pass false and the auto buttons pass true. The notification
        // row follows the same split.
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
                binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_check_image)
            } else {
                binding.permissionNotificationDetailsGroup.visibility = View.GONE
                binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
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

        // The background-run and lock-app rows have no expand icon, so tapping the title itself
        // toggles the details.
        binding.backgroundRunSettingsTitleView.setOnClickListener {
            if (binding.permissionBackgroundRunDetailsView.visibility == View.VISIBLE) {
                binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            } else {
                binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            }
        }

        // The step advances only while accessibility is on and the step is still "bg_run", so
        // repeated taps do not push it further. No redraw happens here; the new step is drawn on
        // the next onResume.
        binding.permissionBackgroundRunAutoButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionBackgroundRun(this, true)
            if (Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                DataShare.putValue("permission_check_step_key", "lock_app")
            }
        }

        binding.permissionBackgroundRunHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionBackgroundRun(this, false)
            if (Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                DataShare.putValue("permission_check_step_key", "lock_app")
            }
        }

        binding.lockAppSettingsTitleView.setOnClickListener {
            if (binding.permissionLockAppDetailsView.visibility == View.VISIBLE) {
                binding.permissionLockAppDetailsView.visibility = View.GONE
            } else {
                binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            }
        }

        // Unlike the background-run buttons, this handler calls checkPermissions at once. The end
        // branch then collapses every row, shows the completion toast and stores "complete".
        binding.permissionLockAppHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionLockApp(this, false)
            if (Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                DataShare.putValue("permission_check_step_key", "end")
                checkPermissions()
            }
        }
    }

    /**
     * When setup is complete, all rows are drawn collapsed first, and checkPermissions then does
     * nothing for that step. The permission flags are reset only after this pass.
     */
    override fun onResume() {
        super.onResume()
        if (DataShare.getStringValue("permission_check_step_key") == "complete") {
            updateAccessibilitySettingsView(false)
            updateFloatShowSettingsView(false)
            updateNotificationSettingsView(false)
            updateBackRunSettingsView(false)
            updateLockAppSettingsView(false)
        }
        checkPermissions()
        CustomAccessibilityService.resetPermissionFlags(this)
    }

    companion object {
        /**
         * Delegates entirely to CurrencyPermissionCheckUtils and does not read the stored step
         * that this screen keeps.
         */
        fun getPermissionsComplete(context: Context): Boolean {
            return CurrencyPermissionCheckUtils.getPermissionsComplete(context)
        }
    }
}
