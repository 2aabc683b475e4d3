/*
 * Hosts the settings screen. onCreate binds each row's click to onClick, which routes by view id
 * to one of five actions: closing, a sized guide dialog, a store page, a share chooser or the
 * about screen. The guide dialog lives in one field. showGuideDialog fills that field, the
 * dialog's own button clears it, and onResume touches it again while it is still held.
 */
package ej.tallalio.easyclock

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import com.lemon.clock.ui.base.BaseActivity

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.view.SettingsGuideDialog

import java.util.Locale

class SettingsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Non-null only while a guide dialog is open; the positive button resets it to null, which
     * lets showGuideDialog build a fresh dialog next time.
     */
    private var settingsGuideDialog: SettingsGuideDialog? = null

    private fun showGuideDialog() {
        // A second tap while the dialog is up returns early, so at most one guide dialog exists at
        // a time.
        if (settingsGuideDialog?.isShowing == true) {
            return
        }
        settingsGuideDialog = SettingsGuideDialog.Builder(this)
                .setPositiveButton(null) { dialog, _ ->
                    dialog.dismiss()
                    settingsGuideDialog = null
                }.create()
        // Not cancelable, so back presses and outside taps leave it open and the positive button
        // is the only path that clears the field.
        settingsGuideDialog!!.setCancelable(false)
        settingsGuideDialog!!.update()
        settingsGuideDialog!!.show()

        val window = settingsGuideDialog!!.window
        val params = window!!.attributes

        // Real metrics measure the whole physical display, system bars included, so the fractions
        // below are of the full screen.
        val service = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        service.defaultDisplay.getRealMetrics(displayMetrics)

        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels

        // The size is applied after show(). Integer division rounds down: a 1080x2340 display
        // gives 945 by 1671 pixels.
        params.width = widthPixels * 7 / 8
        params.height = heightPixels * 5 / 7
        settingsGuideDialog!!.window!!.attributes = params
    }

    override fun onClick(v: View?) {
        // v!! throws if the listener is called with a null view; ids with no branch here fall
        // through with no action.
        when(v!!.id) {
            R.id.back_view -> finish()
            R.id.permission_setting_view -> showGuideDialog()
            R.id.favourable_comment_view -> {
                // Uses the market: scheme; if no installed app handles it, the
                // ActivityNotFoundException is logged and the tap does nothing.
                val uri = Uri.parse("market://details?id=" + packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            R.id.share_view -> {
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    // Locale language codes are lowercase, e.g. "zh", so uppercasing lets the
                    // comparison match Chinese locales of any region; every other language gets
                    // the second link.
                    val language = Locale.getDefault().language.uppercase()
                    if (language == "ZH")
                        intent.putExtra(Intent.EXTRA_TEXT, "http://appstore.huawei.com/app/C100294363")
                    else
                        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=ej.tallalio.easymirror")
                    // The chooser is titled with the app name; any exception while building or
                    // starting it is only logged.
                    startActivity(Intent.createChooser(intent, resources.getString(R.string.app_name)))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            R.id.about_me_view -> startActivity(Intent(this@SettingsActivity, AboutUsActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        StatusBarUtils.setStatusBarColor(this, R.color.alarm_top_color)

        // These properties come from SettingsActivityKt and run findViewById on every access.
        back_view.setOnClickListener(this)
        favourable_comment_view.setOnClickListener(this)
        permission_setting_view.setOnClickListener(this)
        support_us_view.setOnClickListener(this)
        share_view.setOnClickListener(this)
        about_me_view.setOnClickListener(this)

        // 隐藏分享与支持入口
        share_view.visibility = View.GONE
        support_us_view.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Calls update() again on a guide dialog that is still held when the screen returns to the
        // foreground.
        settingsGuideDialog?.update()
    }
}
