// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package u6

import ec.w_2

/** JSON readers of the SDK's client. */
object h_2 {
    /** Array of objects under [key]. */
    @JvmStatic
    fun a(o: w_2, key: String): List<w_2> {
        val arr = o.json.optJSONArray(key) ?: return emptyList()
        return (0 until arr.length()).mapNotNull { arr.optJSONObject(it)?.let(::w_2) }
    }

    /** Number under [key]. */
    @JvmStatic
    fun c(o: w_2, key: String): Double? =
        if (o.json.isNull(key)) null else o.json.optDouble(key).takeUnless { it.isNaN() }

    /** Object under [key]. */
    @JvmStatic
    fun e(o: w_2, key: String): w_2? = o.json.optJSONObject(key)?.let(::w_2)

    /** String under [key]. */
    @JvmStatic
    fun f(o: w_2, key: String): String? = if (o.json.isNull(key)) null else o.json.optString(key, null)
}
