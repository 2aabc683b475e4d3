/*
 * About screen that wires every view in onCreate: a tap sequence on the app icon loads the stored
 * device ID and the current user's ID on the IO dispatcher and shows them, and tapping either
 * shown ID copies it to the clipboard. Other rows copy the registration number and open a web
 * page, open the in-app policy screens, start an app-update check, or save a picture through
 * BaseUtils. The update tip starts from an intent extra and then follows each update check's
 * result. Private extension properties at the end look up the same layout ids on an Activity,
 * Fragment or Dialog.
 */
package ej.tallalio.easyclock

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.ui.base.BaseActivity

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.common.base.BaseUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import startup.LaunchHelper

class AboutUsActivity : BaseActivity() {

    /**
     * Whether the update tip is showing; seeded from the intent, then overwritten by each update
     * check result.
     */
    private var isShowAppUpdateTipsView = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowAppUpdateTipsView = intent.getBooleanExtra("show_app_update_tips", false)
        setContentView(R.layout.activity_about_us)

        // 连续点击图标后显示 DEVICE_ID 和 USER_ID
        var count = 0
        findViewById<View>(R.id.aboutUs_app_image).setOnClickListener {
            if (count >= 4) {
                // Clicks stay off until the loaded IDs are shown and clicks are re-enabled, so
                // repeated taps cannot start overlapping loads.
                findViewById<View>(R.id.aboutUs_app_image).isClickable = false
                count = 0
                // Runs on the IO dispatcher because it reads stored values and queries the
                // database through userDao.
                lifecycleScope.launch(Dispatchers.IO) {
                    val deviceId = DataShare.getStringValue("DEVICE_ID")
                    val userDao = RemindDatabase.get().userDao
                    val clockUserToken: String = DataShare.getStringValue("clock_user_token_key", "")
                    val user = userDao.getUserByToken(clockUserToken)
                    // If no user matches the stored token, or its userId is empty, the label shows
                    // the placeholder 无, which the user id copy handler checks before copying.
                    val userId = if (user != null && !TextUtils.isEmpty(user.userId)) {
                        user.userId
                    } else {
                        "无"
                    }
                    // View updates must happen on the main thread, so the results are switched
                    // back with withContext before the text views are touched.
                    withContext(Dispatchers.Main) {
                        findViewById<TextView>(R.id.device_id_view).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.user_id_view).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.device_id_view).text = "DEVICE_ID: $deviceId"
                        findViewById<TextView>(R.id.user_id_view).text = "USER_ID: $userId"
                        findViewById<View>(R.id.aboutUs_app_image).isClickable = true
                    }
                }
            }
            count++
        }
        // Copies the number shown on the button itself, then hands the fixed web address to
        // whichever app handles ACTION_VIEW.
        findViewById<TextView>(R.id.beianButton).setOnClickListener {
            // 获取系统剪贴板
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val clipData = ClipData.newPlainText(
                "HSFAppDemoClip",
                findViewById<TextView>(R.id.beianButton).text.toString()
            )
            // 把数据集设置（复制）到剪贴板
            clipboard.setPrimaryClip(clipData)
            // 弹出消息通知用户什么东西被复制到剪贴板了
            Toast.makeText(this, "已复制备案号", Toast.LENGTH_SHORT).show()


            val uri = Uri.parse("https://beian.miit.gov.cn/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        findViewById<TextView>(R.id.device_id_view).setOnClickListener {
            // Recovers the id from the label text written by the reveal handler by splitting on
            // its prefix and taking the part after it, e.g. "DEVICE_ID: abc" gives "abc"; the
            // label must carry that prefix for index 1 to exist.
            val deviceId = findViewById<TextView>(R.id.device_id_view).text.toString().split("DEVICE_ID: ")[1]

            // 获取系统剪贴板
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val clipData = ClipData.newPlainText(
                "HSFAppDemoClip",
                deviceId
            )
            // 把数据集设置（复制）到剪贴板
            clipboard.setPrimaryClip(clipData)
            // 弹出消息通知用户什么东西被复制到剪贴板了
            Toast.makeText(this, "已复制DEVICE_ID", Toast.LENGTH_SHORT).show()
        }

        findViewById<TextView>(R.id.user_id_view).setOnClickListener {
            val userId = findViewById<TextView>(R.id.user_id_view).text.toString().split("USER_ID: ")[1]
            // Matches the placeholder set when no user id was found, so nothing is copied in that
            // case.
            if (userId == "无") {
                return@setOnClickListener
            }

            // 获取系统剪贴板
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val clipData = ClipData.newPlainText(
                "HSFAppDemoClip",
                userId
            )
            // 把数据集设置（复制）到剪贴板
            clipboard.setPrimaryClip(clipData)
            // 弹出消息通知用户什么东西被复制到剪贴板了
            Toast.makeText(this, "已复制USER_ID", Toast.LENGTH_SHORT).show()
        }

        findViewById<View>(R.id.backView).setOnClickListener {
            finish()
        }

        // Label text is the version string resource, a space, then the version name from
        // Utils.getVersionName.
        findViewById<TextView>(R.id.version_name).text = "${resources.getString(R.string.version)} ${Utils.getVersionName(this)}"

        findViewById<View>(R.id.our_web_view).setOnClickListener {
            AboutLinks.openWebsite(this)
        }

        findViewById<View>(R.id.contact_us).setOnClickListener {
            AboutLinks.openContactPage(this)
        }
        findViewById<View>(R.id.privacy_policy).setOnClickListener {
            startActivity(Intent(this, PrivacyActivity::class.java))
        }
        findViewById<View>(R.id.user_agreement).setOnClickListener {
            startActivity(Intent(this, UserAgreementActivity::class.java))
        }
        findViewById<View>(R.id.go_qq_view).setOnClickListener {
            BaseUtils.joinQQGroup(this)
        }

        // Initial tip visibility comes only from the show_app_update_tips extra, which defaults to
        // false.
        if (isShowAppUpdateTipsView) {
            findViewById<View>(R.id.app_update_tips_view).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.app_update_tips_view).visibility = View.GONE
        }

        findViewById<View>(R.id.update_app_group).setOnClickListener {
            // The callback's boolean both sets the tip's visibility and is stored in
            // isShowAppUpdateTipsView, keeping the two in step.
            LaunchHelper.checkAppUpdate(this, lifecycleScope) {
                findViewById<View>(R.id.app_update_tips_view).visibility = if (it) View.VISIBLE else View.GONE
                isShowAppUpdateTipsView = it
            }
        }

        findViewById<View>(R.id.save_us_button).setOnClickListener {
            BaseUtils.saveCompanyWXPicture(this)
        }

        findViewById<View>(R.id.aboutUsImageView).setOnClickListener {
            // Clicking the picture reuses the save button's listener through performClick, so both
            // views run the same save.
            findViewById<View>(R.id.save_us_button).performClick()
        }
    }
}

// View lookups for the about-us layout, available on activities, fragments and dialogs.

private val Activity.about_us_app_image: ImageView
    get() = findViewById<ImageView>(R.id.aboutUs_app_image)

/**
 * Each getter calls findViewById on every access with no caching, and the declared type must match
 * the layout's view or reading the property throws ClassCastException.
 */
private val Activity.about_us_image_view: ImageView
    get() = findViewById<ImageView>(R.id.aboutUsImageView)

private val Activity.app_update_tips_view: ImageView
    get() = findViewById<ImageView>(R.id.app_update_tips_view)

private val Activity.beian_button: TextView
    get() = findViewById<TextView>(R.id.beianButton)

private val Activity.contact_us: LinearLayout
    get() = findViewById<LinearLayout>(R.id.contact_us)

private val Activity.device_id_view: TextView
    get() = findViewById<TextView>(R.id.device_id_view)

private val Activity.go_qq_view: LinearLayout
    get() = findViewById<LinearLayout>(R.id.go_qq_view)

private val Activity.our_web_view: LinearLayout
    get() = findViewById<LinearLayout>(R.id.our_web_view)

private val Activity.privacy_policy: LinearLayout
    get() = findViewById<LinearLayout>(R.id.privacy_policy)

private val Activity.save_us_button: FrameLayout
    get() = findViewById<FrameLayout>(R.id.save_us_button)

private val Activity.update_app_group: LinearLayout
    get() = findViewById<LinearLayout>(R.id.update_app_group)

private val Activity.user_agreement: LinearLayout
    get() = findViewById<LinearLayout>(R.id.user_agreement)

private val Activity.user_id_view: TextView
    get() = findViewById<TextView>(R.id.user_id_view)

private val Activity.version_name: TextView
    get() = findViewById<TextView>(R.id.version_name)

/**
 * Fragment getters go through requireView, which throws IllegalStateException when the fragment
 * has no view, e.g. before onCreateView returns or after its view is destroyed.
 */
private val Fragment.about_us_app_image: ImageView
    get() = requireView().findViewById<ImageView>(R.id.aboutUs_app_image)

private val Fragment.about_us_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.aboutUsImageView)

private val Fragment.app_update_tips_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.app_update_tips_view)

/**
 * The Fragment and Dialog sets include back_view, typed as ImageView, which the Activity set does
 * not have.
 */
private val Fragment.back_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.backView)

private val Fragment.beian_button: TextView
    get() = requireView().findViewById<TextView>(R.id.beianButton)

private val Fragment.contact_us: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.contact_us)

private val Fragment.device_id_view: TextView
    get() = requireView().findViewById<TextView>(R.id.device_id_view)

private val Fragment.go_qq_view: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.go_qq_view)

private val Fragment.our_web_view: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.our_web_view)

private val Fragment.privacy_policy: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.privacy_policy)

private val Fragment.save_us_button: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.save_us_button)

private val Fragment.update_app_group: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.update_app_group)

private val Fragment.user_agreement: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.user_agreement)

private val Fragment.user_id_view: TextView
    get() = requireView().findViewById<TextView>(R.id.user_id_view)

private val Fragment.version_name: TextView
    get() = requireView().findViewById<TextView>(R.id.version_name)

/**
 * Dialog getters search the dialog's own window content, so they find these ids only when the
 * dialog shows this layout.
 */
private val Dialog.about_us_app_image: ImageView
    get() = findViewById<ImageView>(R.id.aboutUs_app_image)

private val Dialog.about_us_image_view: ImageView
    get() = findViewById<ImageView>(R.id.aboutUsImageView)

private val Dialog.app_update_tips_view: ImageView
    get() = findViewById<ImageView>(R.id.app_update_tips_view)

private val Dialog.back_view: ImageView
    get() = findViewById<ImageView>(R.id.backView)

private val Dialog.beian_button: TextView
    get() = findViewById<TextView>(R.id.beianButton)

private val Dialog.contact_us: LinearLayout
    get() = findViewById<LinearLayout>(R.id.contact_us)

private val Dialog.device_id_view: TextView
    get() = findViewById<TextView>(R.id.device_id_view)

private val Dialog.go_qq_view: LinearLayout
    get() = findViewById<LinearLayout>(R.id.go_qq_view)

private val Dialog.our_web_view: LinearLayout
    get() = findViewById<LinearLayout>(R.id.our_web_view)

private val Dialog.privacy_policy: LinearLayout
    get() = findViewById<LinearLayout>(R.id.privacy_policy)

private val Dialog.save_us_button: FrameLayout
    get() = findViewById<FrameLayout>(R.id.save_us_button)

private val Dialog.update_app_group: LinearLayout
    get() = findViewById<LinearLayout>(R.id.update_app_group)

private val Dialog.user_agreement: LinearLayout
    get() = findViewById<LinearLayout>(R.id.user_agreement)

private val Dialog.user_id_view: TextView
    get() = findViewById<TextView>(R.id.user_id_view)

private val Dialog.version_name: TextView
    get() = findViewById<TextView>(R.id.version_name)
