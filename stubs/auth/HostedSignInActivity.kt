// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
// The SDK's hosted sign-in / sign-up screen, built in code: account, password, sign in, sign up,
// and one button per native provider.
package auth

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A provider button returns RESULT_OK with only the provider name. Sign in and sign up call
 * AuthClient in a main-thread scope and return the session as JSON, which HostedSignIn.parseResult
 * then reads. If either field is empty, the screen shows a message and makes no call. A failed
 * call shows its error and keeps the screen open, and onDestroy cancels the scope.
 */
class HostedSignInActivity : Activity() {

    private val scope = MainScope()
    private lateinit var account: EditText
    private lateinit var password: EditText
    private lateinit var error: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dark = intent.getBooleanExtra(EXTRA_DARK, false)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 96, 48, 48)
            setBackgroundColor(if (dark) Color.BLACK else Color.WHITE)
        }
        root.addView(TextView(this).apply { text = "登录 / 注册"; textSize = 22f })
        account = EditText(this).apply { hint = "手机号或邮箱"; tag = "account"; id = resources.getIdentifier("nm_account_edit", "id", context.packageName) }
        password = EditText(this).apply {
            hint = "密码"; tag = "password"; id = resources.getIdentifier("nm_password_edit", "id", context.packageName)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        error = TextView(this).apply { setTextColor(Color.RED); tag = "error" }
        root.addView(account)
        root.addView(password)
        root.addView(error)
        root.addView(Button(this).apply { text = "登录"; tag = "sign_in"; setOnClickListener { submit(false) } })
        root.addView(Button(this).apply { text = "注册"; tag = "sign_up"; setOnClickListener { submit(true) } })
        val names = mapOf("wechat" to "微信登录", "qq" to "QQ登录", "onekey" to "本机号码一键登录")
        for (p in intent.getStringArrayExtra(EXTRA_PROVIDERS).orEmpty()) {
            root.addView(Button(this).apply {
                text = names[p] ?: p
                tag = "provider_$p"
                setOnClickListener {
                    setResult(RESULT_OK, android.content.Intent().putExtra(EXTRA_PROVIDER, p))
                    finish()
                }
            })
        }
        setContentView(root)
    }

    private fun submit(register: Boolean) {
        val a = account.text.toString().trim()
        val p = password.text.toString()
        if (a.isEmpty() || p.isEmpty()) {
            error.text = "请输入账号和密码"
            return
        }
        scope.launch {
            try {
                val session = if (register) AuthClient.register(a, p) else AuthClient.signIn(a, p)
                setResult(RESULT_OK, android.content.Intent().putExtra(EXTRA_SESSION, session.toJson().toString()))
                finish()
            } catch (e: Exception) {
                error.text = common.ErrorMessages.describe(this@HostedSignInActivity, e)
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_PROVIDERS = "nm_providers"
        const val EXTRA_DARK = "nm_dark"
        const val EXTRA_PROVIDER = "nm_native_provider"
        const val EXTRA_SESSION = "nm_session"
    }
}
