// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
// WeChat goes through the served WeChat open SDK; QQ and the operator one-tap are not available
// in this stand-in.
package z6

import android.app.Activity
import android.content.Intent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import o6.AuthResult

interface SocialProvider {
    val name: String
    suspend fun authorize(activity: Activity): AuthResult
}

class WeChatProvider(private val api: IWXAPI, private val appId: String) : SocialProvider {
    override val name = "wechat"
    override suspend fun authorize(activity: Activity): AuthResult {
        if (!api.isWXAppInstalled) return AuthResult.failed(name, "您还未安装微信客户端")
        api.registerApp(appId)
        api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "nm_sign_in" })
        // The answer comes to the WeChat callback screen, which this app has none of.
        return AuthResult.failed(name, "微信授权未返回结果")
    }
}

class QqProvider(private val appId: String) : SocialProvider {
    override val name = "qq"
    override suspend fun authorize(activity: Activity): AuthResult = AuthResult.failed(name, "QQ登录不可用")
}

class OneKeyProvider : SocialProvider {
    override val name = "onekey"
    override suspend fun authorize(activity: Activity): AuthResult = AuthResult.failed(name, "本机号码一键登录不可用")
}

class SocialProviders(wechat: WeChatProvider, qq: QqProvider, onekey: OneKeyProvider) {
    private val list: List<SocialProvider> = listOf(wechat, qq, onekey)

    val PROVIDERS: Set<String> get() = list.map { it.name }.toSet()

    fun all(): List<SocialProvider> = list

    suspend fun authorize(activity: Activity, provider: String): AuthResult =
        list.firstOrNull { it.name == provider }?.authorize(activity) ?: AuthResult.failed(provider, "不支持的登录方式")

    /** No provider here waits for an activity result. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}
