// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package s6

import sdk.AuthSdk

/** The app's client identity as the SDK knows it. */
class ClientConfig(val appId: String, val appVersion: String, val channel: String) {
    companion object {
        @JvmStatic
        fun instance(): ClientConfig {
            val id = AuthSdk.identityOrNull()
            return ClientConfig(id?.appSlug ?: "", id?.appVersion ?: "", id?.channel ?: "")
        }
    }
}
