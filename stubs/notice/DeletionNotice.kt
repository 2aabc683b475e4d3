// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package notice

import android.app.Activity

/** Text about a pending account deletion. The stand-in server deletes an account at once, so no
 *  deletion is ever pending and there is no text. */
object DeletionNotice {
    suspend fun loadText(activity: Activity): String? = null
}
