// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package u6

/** An HTTP error answer of the SDK's server; [b] is the status. */
class c_2(private val status: Int, message: String?) : Exception(message) {
    fun b(): Int = status
}
