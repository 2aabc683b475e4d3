// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package s6

import ec.w_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import sdk.AuthSdk

/** Provider of the SDK API clients: g.c().c(). */
class e_2 private constructor() {
    fun c(): ApiClients = ApiClients

    companion object {
        @JvmField
        val g = e_2()
    }
}

object ApiClients {
    fun c(): ApiClient = ApiClient()
}

class ApiClient {
    /** GET [path] with [params], authorised by [token]; a JSON object answer comes back as [w_2]. */
    suspend fun j(path: String, params: Map<String, String>, token: String?): Any? = withContext(Dispatchers.IO) {
        val text = AuthSdk.get().httpClient.request("GET", path, params, null, token)
        val trimmed = text.trim()
        if (trimmed.startsWith("{")) w_2(JSONObject(trimmed)) else trimmed
    }
}
