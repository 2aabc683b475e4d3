// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package y6

import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

/** One entitlement: d() kind, f() product id, g() name, h() introduction, e() icon, b()/a() end date, j(now) active. */
class Entitlement(
    private val kind: String,
    private val productId: String,
    private val name: String?,
    private val introduction: String?,
    private val iconUrl: String?,
    private val endDate: String?,
) {
    fun d(): String = kind
    fun f(): String = productId
    fun g(): String? = name
    fun h(): String? = introduction
    fun e(): String? = iconUrl
    fun b(): String? = endDate
    fun a(): String? = endDate

    /** Active through the whole end day (yyyy-MM-dd); no end date = active. */
    fun j(nowMs: Long): Boolean {
        val end = endDate ?: return true
        val endMs = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(end.take(10))!!.time }.getOrNull()
            ?: return false
        return endMs + 24L * 3600_000 > nowMs
    }

    fun toJson(): JSONObject = JSONObject().put("kind", kind).put("product_id", productId).put("name", name)
        .put("introduction", introduction).put("icon_url", iconUrl).put("end_date", endDate)

    companion object {
        private fun JSONObject.str(key: String): String? = if (isNull(key)) null else optString(key, null)

        fun fromJson(o: JSONObject) = Entitlement(
            o.getString("kind"), o.getString("product_id"), o.str("name"), o.str("introduction"),
            o.str("icon_url"), o.str("end_date"),
        )
    }
}
