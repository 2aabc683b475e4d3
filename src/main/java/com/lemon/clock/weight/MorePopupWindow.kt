/*
 * Builds and runs a drop-down overflow menu for the clock screens. The constructor inflates the
 * menu layout into a focusable PopupWindow and wires every row. Callers then set the current
 * module and a listener, and call showAsDropDown. The stopwatch, time zone and countdown rows are
 * handed back to the listener, while the other rows start activities, open a store page, show a
 * dialog or send a broadcast themselves. The module field is shared between setModuleInvisible and
 * the click handlers, and the floating-window switch keeps a flag stored in DataShare in step with
 * open and close broadcasts.
 */
package com.lemon.clock.weight

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.hjq.permissions.XXPermissions
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.ui.calendar.CalendarActivity
import com.lemon.clock.ui.floatbutton.FloatSettingsActivity
import com.lemon.clock.ui.permission.PermissionActivity
import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.ui.remind.SpeakSpeedDialogFragment
import com.lemon.clock.ui.user.RecommentActivity
import ej.tallalio.alarmandreminder.cn.databinding.MorePopupMenuLayoutBinding
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.AboutUsActivity
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.Tools

class MorePopupWindow(context: Context) {

    /**
     * Module codes for setModuleInvisible; the default module value 0 matches none of them, so
     * until a code is set no row is hidden or skipped.
     */
    companion object {
        const val MODULE_STOPWATCH = 1
        const val MODULE_TIMEZONE = 2
        const val MODULE_COUNTDOWN = 3
    }

    lateinit var binding: MorePopupMenuLayoutBinding
    private var mContext = context
    private var popupWindow: PopupWindow? = null
    /**
     * Must be set before a stopwatch, time zone or countdown row is tapped, because those handlers
     * dereference it with !!. The float switch uses a safe call instead.
     */
    private var onMenuItemClickListener: OnMenuItemClickListener? = null
    private var module = 0

    init {
        // Property initializers and init blocks run in declaration order, so mContext is already
        // set and the null assignment to popupWindow has already happened when init inflates the
        // layout and creates the window.
        init()
    }

    /**
     * Sends a broadcast carrying the close action string; showFloatWindow is the matching sender
     * for the open action.
     */
    fun closeFloatWindow() {
        val intent = Intent()
        intent.action = "clock_action_float_window_close"
        mContext.sendBroadcast(intent)
    }

    private fun init() {
        binding = MorePopupMenuLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)
        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        popupWindow!!.contentView = binding.root
        // Outside touches and focus let a tap outside the menu, or the back key, dismiss it.
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
        binding.stopwatchView.setOnClickListener {
            popupWindow!!.dismiss()
            // The menu is dismissed before this check, so tapping the row of the current module
            // only closes the menu. For example, after setModuleInvisible(MODULE_TIMEZONE), module
            // is 2 and the time zone row returns here.
            if (module == MODULE_STOPWATCH) {
                return@setOnClickListener
            }
            onMenuItemClickListener!!.onItemClick(binding.stopwatchView)
        }
        binding.timezoneView.setOnClickListener {
            popupWindow!!.dismiss()
            if (module == MODULE_TIMEZONE) {
                return@setOnClickListener
            }
            onMenuItemClickListener!!.onItemClick(binding.timezoneView)
        }
        binding.countdownView.setOnClickListener {
            popupWindow!!.dismiss()
            if (module == MODULE_COUNTDOWN) {
                return@setOnClickListener
            }
            onMenuItemClickListener!!.onItemClick(binding.countdownView)
        }
        binding.calendarView.setOnClickListener {
            popupWindow!!.dismiss()
            val intent = Intent(mContext, CalendarActivity::class.java)
            mContext.startActivity(intent)
        }
        binding.permissionSettingView.setOnClickListener {
            popupWindow!!.dismiss()
            PermissionCheckUtils.startPermissionActivity(mContext)
        }
        binding.moreAdView.setOnClickListener {
            popupWindow!!.dismiss()
            // The context is cast to Activity below, so this row needs the menu to be built with
            // an Activity context.
            val uri = Uri.parse("https://apps.example")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            (mContext as Activity).startActivity(intent)
        }
        binding.commentUsView.setOnClickListener {
            popupWindow!!.dismiss()
            // Chooses a store by Build.BRAND. Two brand values get a store-specific intent, and
            // every other brand falls through to gotoMarketSimple.
            when (Build.BRAND) {
                "vivo" -> {
                    val localPackageInfo1 = mContext.packageManager.getPackageInfo(
                        "com.bbk.appstore",
                        16384
                    )
                    if (localPackageInfo1.versionCode >= 5020) {
                        val vivoUri =
                            Uri.parse("market://details?id=" + mContext.packageName + "&th_name=need_comment")
                        val intent =
                            Intent(Intent.ACTION_VIEW, vivoUri)
                        intent.setPackage("com.bbk.appstore")
                        mContext.startActivity(intent)
                    } else {
                        gotoMarketSimple()
                    }
                }
                "samsung" -> {
                    val samsungUri =
                        Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + mContext.packageName)
                    // Explicit component intent addressing a store activity by class name. If no
                    // such activity exists, the ActivityNotFoundException is caught and only
                    // printed, so the tap just closes the menu.
                    val goMarket = Intent()
                    goMarket.setClassName(
                        "com.sec.android.app.samsungapps",
                        "com.sec.android.app.samsungapps.Main"
                    )
                    goMarket.data = samsungUri
                    try {
                        mContext.startActivity(goMarket)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                else -> gotoMarketSimple()
            }
        }
        binding.aboutUsView.setOnClickListener {
            popupWindow!!.dismiss()
            val intent = Intent(mContext, AboutUsActivity::class.java)
            mContext.startActivity(intent)
        }
        binding.recommendUsView.setOnClickListener {
            popupWindow!!.dismiss()
            val intent = Intent(mContext, RecommentActivity::class.java)
            mContext.startActivity(intent)
            GlobalInfoManager.getInstance().addEvent("Enter_Applist")
        }
        binding.floatSettingView.setOnClickListener {
            popupWindow!!.dismiss()
            val intent = Intent(mContext, FloatSettingsActivity::class.java)
            mContext.startActivity(intent)
        }
        // Checking the switch takes effect only when both the overlay permission and the
        // accessibility setting are on; the flag is then stored as 1 and the open broadcast is
        // sent. Otherwise the listener is notified so the host can react, the flag is stored as 0,
        // and the switch is unchecked. That uncheck re-enters this listener with isChecked false,
        // which stores 0 again and sends the close broadcast.
        binding.floatSettingCheckView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (XXPermissions.isGranted(
                        mContext,
                        Manifest.permission.SYSTEM_ALERT_WINDOW
                    ) && Tools.isAccessibilitySettingsOn(mContext)
                ) {
                    DataShare.putValue("state_float_open", 1)
                    showFloatWindow()
                } else {
                    onMenuItemClickListener?.onItemClick(binding.floatSettingCheckView)
                    DataShare.putValue("state_float_open", 0)
                    binding.floatSettingCheckView.isChecked = false
                }
            } else {
                DataShare.putValue("state_float_open", 0)
                closeFloatWindow()
            }
        }
        binding.floatMoreSettingView.setOnClickListener {
            popupWindow!!.dismiss()
            val intent = Intent(mContext, FloatSettingsActivity::class.java)
            mContext.startActivity(intent)
        }

        // The listener above is already attached, so any change of checked state here runs it.
        // Restoring a stored 1 therefore repeats the permission check and can send the open
        // broadcast.
        if (PermissionActivity.getPermissionsComplete(mContext)) {
            binding.floatSettingCheckView.isChecked =
                DataShare.getValue("state_float_open") == 1
        } else {
            binding.floatSettingCheckView.isChecked = false
        }

        binding.audioVolumeView.setOnClickListener {
            popupWindow!!.dismiss()
            val speedDialogFragment = SpeakSpeedDialogFragment()
            // The dialog cannot be dismissed by back or outside taps, and the cast means this row
            // needs a BaseActivity context.
            speedDialogFragment.isCancelable = false
            speedDialogFragment.show((mContext as BaseActivity).supportFragmentManager, "speed")
        }
        // When the auditing check fails, the recommend and more rows and their dividers are hidden
        // at construction. showAsDropDown re-evaluates only the more row and dividerView7 on each
        // show.
        if (!AdManager.getInstance().showAdForAuditing_1(mContext)) {
            binding.apply {
                recommendUsView.visibility = View.GONE
                dividerView7.visibility = View.GONE
                moreAdView.visibility = View.GONE
                dividerView6.visibility = View.GONE
            }
        }
    }

    private fun gotoMarketSimple() {
        val goMarket = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + mContext.packageName)
        )
        try {
            mContext.startActivity(goMarket)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun showFloatWindow() {
        val intent = Intent()
        intent.action = "clock_action_float_window_open"
        mContext.sendBroadcast(intent)
    }

    /**
     * Stores the module for the click handlers. For any of the three known codes, it hides the
     * three module rows, the permission row and four dividers, leaving only the shared entries.
     * Other values only update module, and this class never makes these rows visible again.
     */
    fun setModuleInvisible(module: Int) {
        this.module = module
        if (module == MODULE_STOPWATCH || module == MODULE_COUNTDOWN || module == MODULE_TIMEZONE) {
            binding.apply {
                stopwatchView.visibility = View.GONE
                countdownView.visibility = View.GONE
                timezoneView.visibility = View.GONE
                permissionSettingView.visibility = View.GONE
                dividerView1.visibility = View.GONE
                dividerView2.visibility = View.GONE
                dividerView3.visibility = View.GONE
                dividerView4.visibility = View.GONE
            }
        }
    }

    interface OnMenuItemClickListener {
        fun onItemClick(view: View)
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    /**
     * Each show recomputes the more row, which is visible only when the stored more_ad_show_state
     * flag (default true) and the auditing check both hold. The menu then opens 10 pixels below
     * the anchor with no horizontal shift.
     */
    fun showAsDropDown(view: View) {
        if (popupWindow == null) {
            popupWindow!!.showAsDropDown(view, 0, 10)
        } else {
            if (DataShare.getValue("more_ad_show_state", true) && AdManager.getInstance()
                    .showAdForAuditing_1(mContext)
            ) {
                binding.moreAdView.visibility = View.VISIBLE
                binding.dividerView7.visibility = View.VISIBLE
            } else {
                binding.moreAdView.visibility = View.GONE
                binding.dividerView7.visibility = View.GONE
            }
            popupWindow!!.showAsDropDown(view, 0, 10)
        }
    }
}
