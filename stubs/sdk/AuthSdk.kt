// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
// Talks to the account server through a base URL read from the system property "nm.api.base"
// (a local stand-in server in tests and runs).
package sdk

import android.content.Context
import android.content.SharedPreferences
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import org.json.JSONObject
import u6.c_2 as ApiException

/** Who the app is, for the SDK. */
class AppIdentity(val appSlug: String, val packageName: String, val appVersion: String, val channel: String)

class AuthSdk private constructor(context: Context, val identity: AppIdentity) {
    val storage = SdkStorage(context.applicationContext.getSharedPreferences("nm_sdk_storage", Context.MODE_PRIVATE))
    val httpClient = SdkHttpClient()
    val deviceRegistry = DeviceRegistry(storage)
    val billingClient = BillingClient(httpClient)

    companion object {
        @Volatile private var instance: AuthSdk? = null

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        @Synchronized
        fun create(context: Context, identity: AppIdentity): AuthSdk =
            instance ?: AuthSdk(context, identity).also { instance = it }

        @JvmStatic
        fun get(): AuthSdk = instance ?: throw IllegalStateException("AuthSdk not initialised")

        /** The identity when initialised, else null. */
        @JvmStatic
        fun identityOrNull(): AppIdentity? = instance?.identity
    }
}

/** Key-value storage of the SDK. */
class SdkStorage(private val prefs: SharedPreferences) {
    fun get(key: String): String? = prefs.getString(key, null)
    fun put(key: String, value: String?) {
        prefs.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
    }
}

/** This install's device id, made once and kept. */
class DeviceRegistry(private val storage: SdkStorage) {
    @Synchronized
    fun getOrRegister(): String =
        storage.get("device_id") ?: UUID.randomUUID().toString().also { storage.put("device_id", it) }
}

/** Billing channel: asks the server about orders. */
class BillingClient(val http: SdkHttpClient) {
    /** The server's state of [orderId] ("paid", "unpaid", ...). */
    fun orderState(orderId: String, token: String?): String =
        JSONObject(http.request("GET", "v1/pay/order", mapOf("order_id" to orderId), null, token)).optString("state")
}

/** Blocking JSON-over-HTTP client; call it off the main thread. */
class SdkHttpClient {
    private fun base(): String = (System.getProperty("nm.api.base") ?: "https://account.velteria.example/").let {
        if (it.endsWith("/")) it else "$it/"
    }

    /** Returns the body of a 2xx answer; throws [ApiException] with the status otherwise. */
    @Throws(IOException::class)
    fun request(method: String, path: String, query: Map<String, String>, body: JSONObject?, token: String?): String {
        val q = query.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val url = URL(base() + path.trimStart('/') + if (q.isEmpty()) "" else "?$q")
        val conn = url.openConnection() as HttpURLConnection
        try {
            conn.requestMethod = method
            conn.connectTimeout = 15000
            conn.readTimeout = 15000
            if (token != null) conn.setRequestProperty("Authorization", "Bearer $token")
            if (body != null) {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val code = conn.responseCode
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            if (code !in 200..299) {
                val message = runCatching { JSONObject(text).optString("error") }.getOrNull()
                throw ApiException(code, if (message.isNullOrEmpty()) "HTTP $code" else message)
            }
            return text
        } finally {
            conn.disconnect()
        }
    }
}
