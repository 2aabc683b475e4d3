// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package o6

/** Result of a native provider's authorisation: a code, or an error text. */
class AuthResult(val provider: String, val code: String?, val error: String?) {
    val isSuccess: Boolean get() = code != null

    companion object {
        fun failed(provider: String, error: String) = AuthResult(provider, null, error)
    }
}
