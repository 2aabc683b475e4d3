package ej.tallalio.easyclock

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.ui.base.BaseActivity

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.common.base.BaseUtils

import j6.d_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AboutUsActivity : BaseActivity() {

    private var isShowAppUpdateTipsView = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the initial visibility of the update-tips view. A later update check overwrites it.
        isShowAppUpdateTipsView = intent.getBooleanExtra("show_app_update_tips", false)
        setContentView(R.layout.activity_about_us)

        // 连续点击图标后显示 DEVICE_ID 和 USER_ID
        var count = 0
        findViewById<View>(R.id.about_us_app_image).setOnClickListener {
            // Fires on taps 5, 9, 13 and so on. It resets count to 0 here, and the count++ below
            // makes it 1.
            if (count >= 4) {
                // Taps are ignored while the IO lookup runs. The Main block below re-enables them.
                findViewById<View>(R.id.about_us_app_image).isClickable = false
                count = 0
                lifecycleScope.launch(Dispatchers.IO) {
                    val deviceId = DataShare.getStringValue("DEVICE_ID")
                    val userDao = RemindDatabase.get().userDao
                    val clockUserToken: String = DataShare.getStringValue("clock_user_token_key", "")
                    val user = userDao.getUserByToken(clockUserToken)
                    // "无" marks a missing user. The user_id_view listener checks for it and skips
                    // copying.
                    val userId = if (user != null && !TextUtils.isEmpty(user.userId)) {
                        user.userId
                    } else {
                        "无"
                    }
                    // The views are touched only on the main thread.
                    withContext(Dispatchers.Main) {
                        findViewById<TextView>(R.id.device_id_view).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.user_id_view).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.device_id_view).text = "DEVICE_ID: $deviceId"
                        findViewById<TextView>(R.id.user_id_view).text = "USER_ID: $userId"
                        findViewById<View>(R.id.about_us_app_image).isClickable = true
                    }
                }
            }
            count++
        }
        findViewById<TextView>(R.id.beian_button).setOnClickListener {
            // 获取系统剪贴板
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val clipData = ClipData.newPlainText(
                "HSFAppDemoClip",
                findViewById<TextView>(R.id.beian_button).text.toString()
            )
            // 把数据集设置（复制）到剪贴板
            clipboard.setPrimaryClip(clipData)
            // 弹出消息通知用户什么东西被复制到剪贴板了
            Toast.makeText(this, "已复制备案号", Toast.LENGTH_SHORT).show()


            // The number is copied before the browser opens, so the toast confirms the copy.
            val uri = Uri.parse("https://beian.miit.gov.cn/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        findViewById<TextView>(R.id.device_id_view).setOnClickListener {
            // Expects the text set by the lookup, "DEVICE_ID: <id>". Element 1 is whatever follows
            // the prefix.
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
            // The placeholder from the lookup means there is no user id, so nothing is copied.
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

        findViewById<View>(R.id.back_view).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.version_name).text = "${resources.getString(R.string.version)} ${Utils.getVersionName(this)}"

        findViewById<View>(R.id.our_web_view).setOnClickListener {
            d_2.A(this)
        }

        findViewById<View>(R.id.contact_us).setOnClickListener {
            d_2.q(this)
        }
        findViewById<View>(R.id.privacy_policy).setOnClickListener {
            startActivity(Intent(this, PrivacyActivity::class.java))
        }
        findViewById<View>(R.id.user_agreement).setOnClickListener {
            startActivity(Intent(this, UserAgreementActivity::class.java))
        }
        findViewById<View>(R.id.go_qq_view).setOnClickListener {
            d_2.r(this)
        }

        if (isShowAppUpdateTipsView) {
            findViewById<View>(R.id.app_update_tips_view).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.app_update_tips_view).visibility = View.GONE
        }

        findViewById<View>(R.id.update_app_group).setOnClickListener {
            d_2.m(this, lifecycleScope) {
                // The callback result drives both the tips view and the stored flag.
                findViewById<View>(R.id.app_update_tips_view).visibility = if (it) View.VISIBLE else View.GONE
                isShowAppUpdateTipsView = it
            }
        }

        findViewById<View>(R.id.save_us_button).setOnClickListener {
            BaseUtils.saveCompanyWXPicture(this)
        }

        findViewById<View>(R.id.about_us_image_view).setOnClickListener {
            // The image reuses the save button's handler, so both trigger the same save.
            findViewById<View>(R.id.save_us_button).performClick()
        }
    }
}
