// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package support

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import auth.AuthRegistry
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import sdk.AuthSdk

/** The settings screen's support rows. */
object SettingsActions {

    /** Feedback form; the text goes to the server. */
    fun openFeedback(activity: Activity, scope: CoroutineScope) {
        val content = EditText(activity).apply { hint = "请输入您的意见或建议"; tag = "feedback_content"; id = resources.getIdentifier("nm_feedback_content_edit", "id", context.packageName) }
        val contact = EditText(activity).apply { hint = "联系方式（选填）"; tag = "feedback_contact"; id = resources.getIdentifier("nm_feedback_contact_edit", "id", context.packageName) }
        val box = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(contact)
        }
        AlertDialog.Builder(activity)
            .setTitle("意见反馈")
            .setView(box)
            .setNegativeButton("取消", null)
            .setPositiveButton("提交") { _, _ ->
                val text = content.text.toString().trim()
                if (text.isEmpty()) {
                    Toast.makeText(activity, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                    return@setPositiveButton
                }
                scope.launch {
                    val ok = withContext(Dispatchers.IO) {
                        runCatching {
                            AuthSdk.get().httpClient.request(
                                "POST", "v1/feedback", emptyMap(),
                                JSONObject().put("content", text).put("contact", contact.text.toString().trim()),
                                AuthRegistry.session().l(),
                            )
                        }.isSuccess
                    }
                    Toast.makeText(activity, if (ok) "反馈已提交，感谢您的支持" else "提交失败，请检查网络", Toast.LENGTH_SHORT).show()
                }
            }
            .show()
    }

    fun openMoreProducts(activity: Activity) {
        open(activity, Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + activity.packageName)))
    }

    fun commentOnApp(activity: Activity, scope: CoroutineScope) {
        open(activity, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    }

    fun openWechatSubscription(activity: Activity) {
        val api = WXAPIFactory.createWXAPI(activity, null)
        if (!api.isWXAppInstalled) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        open(activity, activity.packageManager.getLaunchIntentForPackage("com.tencent.mm"))
    }

    fun deleteCache(activity: Activity, scope: CoroutineScope) {
        scope.launch {
            withContext(Dispatchers.IO) {
                activity.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            }
            Toast.makeText(activity, "缓存已清除", Toast.LENGTH_SHORT).show()
        }
    }

    fun shareApp(activity: Activity) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "推荐一款好用的闹钟应用：" + activity.applicationInfo.loadLabel(activity.packageManager))
        open(activity, Intent.createChooser(send, "分享到"))
    }

    fun openInstructions(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle("使用说明")
            .setMessage("在首页点“+”添加闹钟或提醒；在个人中心登录后可订阅会员与天气服务。")
            .setPositiveButton("知道了", null)
            .show()
    }

    private fun open(activity: Activity, intent: Intent?) {
        try {
            if (intent == null) throw ActivityNotFoundException()
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "未找到可以打开的应用", Toast.LENGTH_SHORT).show()
        }
    }
}
