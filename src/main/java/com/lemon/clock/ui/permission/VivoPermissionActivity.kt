/*
 * Walks the user through a fixed sequence of permission steps on one screen, keeping the current
 * step as a string under permission_check_step_key in DataShare. Each onResume runs
 * checkPermissions, which reads that step and moves past every step whose grant it can test
 * (accessibility service, overlay window, notification). It then redraws the rows: finished steps
 * collapse to a check mark or a retry button, the current step is expanded, and the groups below
 * it are hidden. The last three steps have no test, so their buttons advance the stored step and
 * call CustomAccessibilityService. The new step is drawn when the user returns and onResume runs
 * again.
 */
package com.lemon.clock.ui.permission

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import com.hjq.permissions.XXPermissions
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.ui.floatbutton.CustomAccessibilityService
import com.lemon.clock.ui.floatbutton.LockReceiver
import com.lemon.clock.utils.ViewUtils

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityVivoPermissionBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.PrivacyActivity
import ej.tallalio.easyclock.StatusBarUtils
import ej.tallalio.easyclock.Tools

/**
 * Every update method reads from binding and from the stored step, so none of them may run before
 * onCreate has inflated the layout.
 */
class VivoPermissionActivity : BaseActivity() {

    /**
     * Both lateinit fields are assigned in onCreate. Reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var policyManager: DevicePolicyManager
    private lateinit var mComponentName: ComponentName

    /**
     * Set once in onCreate from ActivityVivoPermissionBinding.inflate and used by every row
     * updater and click listener below.
     */
    lateinit var binding: ActivityVivoPermissionBinding

    /**
     * Runs as a small state machine over the stored step. For the first three steps it tests the
     * grant, writes the next step and calls itself again, so one call can move from "init"
     * straight to "bg_run". The recursion stops at "bg_run", because that branch never calls back.
     * A stored value that matches no branch, such as "complete", draws nothing here; onResume
     * draws that case.
     */
    private fun checkPermissions() {
        // The "init" default covers a first run before any step has been written.
        val permissionStep = DataShare.getStringValue("permission_check_step_key", "init")
        Log.e("kfdkfkjgfkggkgk", "permissionStep=${permissionStep}")
        when (permissionStep) {
            "init" -> {
                // Once the accessibility service is on, the step becomes "float_show" and the
                // recursive call tests the overlay permission in the same pass.
                if (Tools.isAccessibilitySettingsOn(this)) {
                    DataShare.putValue(
                        "permission_check_step_key",
                        "float_show"
                    )
                    checkPermissions()
                } else {
                    // The first step shows only the accessibility details. Passing true hides
                    // every later group.
                    updateAccessibilitySettingsView(true)
                }
            }
            "float_show" -> {
                Log.e("kfdkfkjgfkggkgk", "XXPermissions.isGranted(this, Permission.SYSTEM_ALERT_WINDOW=${XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")}")
                // Checks the overlay permission by its manifest name through XXPermissions. Only a
                // grant moves the flow on to "notification".
                if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    DataShare.putValue("permission_check_step_key", "notification")
                    checkPermissions()
                } else {
                    // Draws the rows from the top down. The accessibility row collapses first,
                    // then the overlay row is expanded and hides the groups below it.
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(true)
                }
            }
            "notification" -> {
                // Same test-and-advance pattern as the overlay step, with the permission name
                // exactly as written here. A grant writes "bg_run", and the recursive call ends in
                // that branch.
                if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                    DataShare.putValue("permission_check_step_key", "bg_run")
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(false)
                    updateNotificationSettingsView(true)
                }
            }
            "bg_run" -> {
                // From here on nothing is tested. The step only changes when a row's button
                // handler writes the next value.
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackRunSettingsView(true)
            }
            "other_vivo" -> {
                // Reached after the background-run button has stored "other_vivo". Earlier rows
                // collapse and the "other" row expands.
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackRunSettingsView(false)
                updateOtherSettingsView(true)
            }
            "lock_app" -> {
                // Reached after the "other" button has stored "lock_app".
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackRunSettingsView(false)
                updateOtherSettingsView(false)
                updateLockAppSettingsView(true)
            }
            "end" -> {
                // The last pass collapses every row. updateLockAppSettingsView(false) runs while
                // the step still reads "end", so it shows the completion toast before the step is
                // overwritten.
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackRunSettingsView(false)
                updateOtherSettingsView(false)
                updateLockAppSettingsView(false)
                updateBackRunSettingsView(false)
                // After this write, the check in onResume just after checkPermissions sees
                // "complete" and redraws all rows collapsed. No step toast fires again, because
                // none of the updaters match "complete".
                DataShare.putValue("permission_check_step_key", "complete")
            }
        }

    }

    // Scrolls to the bottom after the next layout pass, then stops listening
    private fun scrollBottom() {
        // The listener waits for a layout pass so that the group just made visible has its
        // measured height before scrolling.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val layoutListener = this
                // Posting defers the scroll until the current layout pass has finished. The scroll
                // view's full height is known only then.
                binding.scrollView.post(object : Runnable{
                    override fun run() {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        // Removing the listener inside the posted runnable keeps each scrollBottom
                        // call to a single scroll instead of one on every later layout.
                        binding.scrollView.viewTreeObserver.removeGlobalOnLayoutListener(layoutListener)
                    }
                })
            }
        })
    }

    /**
     * Shows the step tips near the upper part of the screen rather than at the default toast
     * position.
     */
    private fun showToast(text: String) {
        val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        // The vertical offset is a quarter of ViewUtils.getRealMaxHeight. For example, a value of
        // 2400 puts the toast 600 pixels below the top edge.
        toast.setGravity(Gravity.TOP, 0, ViewUtils.getRealMaxHeight(this) / 4)
        toast.show()
    }

    /**
     * isInit true draws the accessibility step as the current one: its details are open and all
     * later groups are hidden. isInit false collapses the row to an expand arrow and shows either
     * a check mark or the choose buttons, depending on whether the service is on right now.
     */
    private fun updateAccessibilitySettingsView(isInit: Boolean) {
        if (isInit) {
            binding.accessibilitySettingChooseView.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.GONE
            findViewById<View>(R.id.permission_accessibility_expand_view_label).visibility = View.GONE
            binding.permissionAccessibilityCheckView.visibility = View.GONE
            binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
            binding.floatShowSettingsGroup.visibility = View.GONE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
        } else {
            // Collapsed rows always start with the details closed and the "uncheck" arrow image.
            // The expand listener in onCreate swaps both.
            binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_accessibility_expand_view_label).visibility = View.VISIBLE
            binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            // The row state reflects a live check, not the stored step, so the row shows the retry
            // buttons again if the service is later turned off.
            if (Tools.isAccessibilitySettingsOn(this)) {
                binding.accessibilitySettingChooseView.visibility = View.GONE
                binding.permissionAccessibilityCheckView.visibility = View.VISIBLE
                binding.accessibilitySettingChooseBigView.visibility = View.GONE
                // The step is "float_show" only just after this step has been passed, so this
                // toast marks the move to the next step.
                if (DataShare.getStringValue("permission_check_step_key") == "float_show") {
                    val text = resources.getString(R.string.permission_next_toast_tips)
                    showToast(text)
                }
            } else {
                binding.accessibilitySettingChooseView.visibility = View.VISIBLE
                binding.permissionAccessibilityCheckView.visibility = View.GONE
                binding.accessibilitySettingChooseBigView.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Both the tips view and the background-run group stay visible in both modes. isInit true
     * opens the details and hides the two groups below. isInit false closes the details and shows
     * either the settings group or a check mark.
     */
    private fun updateBackRunSettingsView(isInit: Boolean) {
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        binding.backgroundRunSettingsGroup.visibility = View.VISIBLE
        if (isInit) {
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            // Matches the step that the background-run button writes, so the toast appears once
            // the flow has moved past this row.
            if (DataShare.getStringValue("permission_check_step_key") == "other_vivo") {
                val text = resources.getString(R.string.permission_next_toast_tips)
                showToast(text)
            }
            // The check mark depends on VivoPermissionCheckUtils.isBatteryCheck, not on the stored
            // step.
            if (VivoPermissionCheckUtils.isBatteryCheck(this)) {
                binding.permissionBackgroundRunSettingGroup.visibility = View.GONE
                binding.permissionBackgroundRunCheckView.visibility = View.VISIBLE
            } else {
                binding.permissionBackgroundRunSettingGroup.visibility = View.VISIBLE
                binding.permissionBackgroundRunCheckView.visibility = View.GONE
            }

        }
    }

    /**
     * Same pattern as the accessibility row, for the overlay permission. In init mode the big
     * choose button and the details are shown and every group below is hidden. Otherwise the row
     * collapses and shows a check mark or the small choose button, based on a live XXPermissions
     * check.
     */
    private fun updateFloatShowSettingsView(isInit: Boolean) {
        binding.floatShowSettingsGroup.visibility = View.VISIBLE
        if (isInit) {
            binding.permissionFloatShowChooseView.visibility = View.GONE
            binding.permissionFloatShowChooseBigView.visibility = View.VISIBLE
            binding.permissionFloatShowCheckView.visibility = View.GONE
            binding.permissionFloatShowExpandView.visibility = View.GONE
            findViewById<View>(R.id.permission_float_show_expand_view_label).visibility = View.GONE
            binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            // Brings the newly expanded row into view at the bottom of the scroll view.
            scrollBottom()
        } else {
            binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionFloatShowExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_float_show_expand_view_label).visibility = View.VISIBLE
            binding.permissionFloatShowChooseBigView.visibility = View.GONE
            if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                binding.permissionFloatShowChooseView.visibility = View.GONE
                binding.permissionFloatShowCheckView.visibility = View.VISIBLE
                binding.permissionFloatShowChooseView.visibility = View.GONE
                // The step reads "notification" right after the overlay grant moves the flow on,
                // so the toast shows the user that the next step has started.
                if (DataShare.getStringValue("permission_check_step_key") == "notification") {
                    val text = resources.getString(R.string.permission_next_toast_tips)
                    showToast(text)
                }
            } else {
                binding.permissionFloatShowChooseView.visibility = View.VISIBLE
                binding.permissionFloatShowCheckView.visibility = View.GONE
                binding.permissionFloatShowChooseView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Has no permission test, so the row reflects only the stored step. isInit true opens the
     * details, and false closes them.
     */
    private fun updateLockAppSettingsView(isInit: Boolean) {
        binding.lockAppSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        if (isInit) {
            binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionLockAppDetailsView.visibility = View.GONE
            // The only place that shows the completion text. The "end" branch reaches it before
            // writing "complete".
            if (DataShare.getStringValue("permission_check_step_key") == "end") {
                val text = resources.getString(R.string.permission_complete_toast_tips)
                showToast(text)
            }
        }
    }

    /**
     * Notification row, following the overlay row's pattern. It has a separate hand button that is
     * hidden once the live check passes.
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
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionNotificationDetailsGroup.visibility = View.GONE
            binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionNotificationExpandView.visibility = View.VISIBLE
            findViewById<View>(R.id.permission_notification_expand_view_label).visibility = View.VISIBLE
            binding.permissionNotificationAutoBigButton.visibility = View.GONE
            // Uses the same permission name as the notification branch of checkPermissions, so the
            // row and the state machine agree on when this step is done.
            if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                binding.permissionNotificationAutoButton.visibility = View.GONE
                binding.permissionNotificationCheckView.visibility = View.VISIBLE
                binding.permissionNotificationHandButton.visibility = View.GONE
                // The step is "bg_run" only after the notification step has just been passed.
                if (DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                    val text = resources.getString(R.string.permission_next_toast_tips)
                    showToast(text)
                }
            } else {
                binding.permissionNotificationAutoButton.visibility = View.VISIBLE
                binding.permissionNotificationCheckView.visibility = View.GONE
                binding.permissionNotificationHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Like the lock-app row, it has no permission test. isInit true also hides the lock-app group
     * below it.
     */
    private fun updateOtherSettingsView(isInit: Boolean) {
        binding.otherSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        if (isInit) {
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.permissionOtherDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionOtherDetailsView.visibility = View.GONE
            // The "other" button writes "lock_app", so this toast follows that button once the
            // activity resumes.
            if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                val text = resources.getString(R.string.permission_next_toast_tips)
                showToast(text)
            }
        }
    }

    companion object {

        /**
         * Lets other code ask whether setup is finished without creating this activity. The answer
         * comes entirely from VivoPermissionCheckUtils.
         */
        fun getPermissionsComplete(context: Context): Boolean {
            return VivoPermissionCheckUtils.getPermissionsComplete(context)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Users not flagged as new (the flag defaults to false) skip the guided flow. Their step
        // is forced to "complete", so onResume shows every row collapsed with its current status.
        if (!DataShare.getValue("is_new_user", false)) {
            DataShare.putValue("permission_check_step_key", "complete")
        }
        StatusBarUtils.setStatusBarColor(this, R.color.user_settings_bg_color)
        // The binding must be inflated before any listener is set and before onResume draws the
        // rows.
        binding = ActivityVivoPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        policyManager =
            getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        mComponentName = ComponentName(this, LockReceiver::class.java)

        binding.backView.setOnClickListener {
            finish()
        }
        // Opens PrivacyActivity with a title and a page address passed as intent extras.
        binding.tutorialButton.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("title", "使用说明")
            intent.putExtra("url", "https://app.example/permission-settings/")
            startActivity(intent)
        }
        // The small, large and title controls of the accessibility row all call
        // Tools.jumpToSettingPage.
        binding.accessibilitySettingChooseView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        binding.accessibilitySettingChooseBigView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        // Toggles the details and swaps the arrow between its check and uncheck images, matching
        // the state that updateAccessibilitySettingsView(false) sets.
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
        // The overlay row's title and both of its choose buttons call
        // CustomAccessibilityService.checkPermissionsVivoOther with false.
        binding.permissionFloatShowTitleView.setOnClickListener {
            CustomAccessibilityService.checkPermissionsVivoOther(this, false)
        }
        binding.permissionFloatShowChooseView.setOnClickListener {
            CustomAccessibilityService.checkPermissionsVivoOther(this, false)
        }
        binding.permissionFloatShowChooseBigView.setOnClickListener {
            CustomAccessibilityService.checkPermissionsVivoOther(this, false)
        }
        binding.permissionFloatShowExpandView.setOnClickListener {
            if (binding.permissionFloatShowDetailsGroup.visibility == View.GONE) {
                binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_check_image)
                binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            } else {
                binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
                binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            }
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
        // Both auto buttons pass true, while the title and the hand button pass false.
        binding.permissionNotificationAutoButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, true)
        }
        binding.permissionNotificationAutoBigButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, true)
        }
        binding.permissionNotificationHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, false)
        }

        // The step is written before the battery check is launched, and only if the accessibility
        // service is on and the step is still "bg_run". The onResume that follows the user's
        // return then draws the "other_vivo" step.
        binding.permissionBackgroundRunHandButton.setOnClickListener {
            if (Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                DataShare.putValue("permission_check_step_key", "other_vivo")
            }
            CustomAccessibilityService.checkPermissionBattery(this, false)
        }
        // The title only toggles the details open and closed. It does not move the flow.
        binding.backgroundRunTitleView.setOnClickListener {
            if (binding.permissionBackgroundRunDetailsView.visibility == View.VISIBLE) {
                binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            } else {
                binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            }
        }
        binding.otherSettingsTitleView.setOnClickListener {
            if (binding.permissionOtherDetailsView.visibility == View.VISIBLE) {
                binding.permissionOtherDetailsView.visibility = View.GONE
            } else {
                binding.permissionOtherDetailsView.visibility = View.VISIBLE
            }
        }
        // Calls the check first and then advances the step from "other_vivo" to "lock_app", under
        // the same accessibility-service and current-step conditions as the background-run button.
        binding.permissionOtherHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionsVivoOther(this, false)
            if (Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "other_vivo") {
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
        // Advancing to "end" makes the next checkPermissions run collapse every row, show the
        // completion toast and store "complete".
        binding.permissionLockAppHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionLockApp(this, false)
            if (Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                DataShare.putValue("permission_check_step_key", "end")
            }
        }
    }

    /**
     * Runs after onCreate and again each time the user returns from a settings page, so it is the
     * point where grants made elsewhere are picked up.
     */
    override fun onResume() {
        super.onResume()
        // May write a new step, including "complete" from the "end" branch. That is why the step
        // is read again on the next line.
        checkPermissions()
        // Draws every row in its collapsed, status-only form, both for finished users and right
        // after the "end" branch.
        if (DataShare.getStringValue("permission_check_step_key") == "complete") {
            updateAccessibilitySettingsView(false)
            updateFloatShowSettingsView(false)
            updateNotificationSettingsView(false)
            updateBackRunSettingsView(false)
            updateOtherSettingsView(false)
            updateLockAppSettingsView(false)
        }
        // Runs on every resume after the rows are drawn, so CustomAccessibilityService starts from
        // reset flags before the user taps the next button.
        CustomAccessibilityService.resetPermissionFlags(this)
    }

}
