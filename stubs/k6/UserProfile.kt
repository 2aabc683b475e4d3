// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package k6

import org.json.JSONObject

/** Profile of the signed-in user: e() id, c() phone, a() email, b() display name, f() fallback name, d() avatar. */
class UserProfile(
    private val userId: String,
    private val phone: String?,
    private val email: String?,
    private val displayName: String?,
    private val fallbackName: String?,
    private val avatarUrl: String?,
) {
    fun e(): String = userId
    fun c(): String? = phone
    fun a(): String? = email
    fun b(): String? = displayName
    fun f(): String? = fallbackName
    fun d(): String? = avatarUrl

    fun toJson(): JSONObject = JSONObject()
        .put("user_id", userId).put("phone", phone).put("email", email)
        .put("display_name", displayName).put("fallback_name", fallbackName).put("avatar_url", avatarUrl)

    companion object {
        private fun JSONObject.str(key: String): String? = if (isNull(key)) null else optString(key, null)

        fun fromJson(o: JSONObject) = UserProfile(
            o.getString("user_id"), o.str("phone"), o.str("email"),
            o.str("display_name"), o.str("fallback_name"), o.str("avatar_url"),
        )
    }
}
