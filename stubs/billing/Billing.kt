// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
// Billing answers what the server says; the server stand-in never records a payment (only a
// test's own call to its grantForTest does).
package billing

import auth.TokenSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import sdk.BillingClient
import sdk.SdkHttpClient
import sdk.SdkStorage
import y6.Checkout
import y6.Entitlement

class AuthPay(
    val billingClient: BillingClient,
    val appSlug: String,
    val tokenSource: TokenSource,
    val deviceId: () -> String,
)

/** Perks of the signed-in user, fetched from the server and kept per user. */
class VipState(
    private val pay: AuthPay,
    private val http: SdkHttpClient,
    private val storage: SdkStorage,
    private val appSlug: String,
    private val userId: () -> String?,
) {
    @Volatile private var boundKey: String? = null
    @Volatile private var cache: Pair<String, List<Entitlement>>? = null

    /** Binds the perk cache to [key]; another key drops the in-memory cache. */
    fun bindKey(key: String?) {
        if (key != boundKey) {
            boundKey = key
            cache = null
        }
    }

    /** Fetches the current user's entitlements; null without a user or on failure. */
    suspend fun fetch(): List<Entitlement>? {
        val user = userId() ?: return null
        val list = withContext(Dispatchers.IO) {
            runCatching {
                val body = JSONObject(http.request("GET", "v1/entitlements", mapOf("app_slug" to appSlug), null, pay.tokenSource.token()))
                val arr = body.optJSONArray("entitlements") ?: JSONArray()
                (0 until arr.length()).map { Entitlement.fromJson(arr.getJSONObject(it)) }
            }.getOrNull()
        } ?: return null
        cache = user to list
        storage.put("perks_$user", JSONArray(list.map { it.toJson() }).toString())
        return list
    }

    /** True when the current user has an active entitlement for [perk]. */
    fun hasPerk(perk: String): Boolean {
        val user = userId() ?: return false
        val list = cache?.takeIf { it.first == user }?.second
            ?: storage.get("perks_$user")?.let { s ->
                runCatching { JSONArray(s).let { a -> (0 until a.length()).map { Entitlement.fromJson(a.getJSONObject(it)) } } }.getOrNull()
            }
            ?: return false
        val now = System.currentTimeMillis()
        return list.any { it.f() == perk && it.j(now) }
    }
}

/** Confirms orders; a paid order triggers [onChange]. */
class AuthCheckout(
    private val pay: AuthPay,
    private val providers: List<z6.SocialProvider>,
    private val onChange: suspend () -> Unit,
) : Checkout() {
    override suspend fun b(orderId: String): Result {
        val state = try {
            withContext(Dispatchers.IO) { pay.billingClient.orderState(orderId, pay.tokenSource.token()) }
        } catch (e: Exception) {
            return Result.Failed(e)
        }
        return when (state) {
            "paid" -> { onChange(); Result.Paid }
            "pending" -> Result.Pending
            else -> Result.Failed(null)
        }
    }
}
