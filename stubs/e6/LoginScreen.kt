// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package e6

import android.app.Activity
import android.content.Intent

object LoginScreen {
    /** The SDK's sign-in screen, com.velteria.nm.account.ui.NmSignInActivity. */
    fun intentFor(caller: Activity): Intent = Intent().setClassName(caller, "com.velteria.nm.account.ui.NmSignInActivity")
}
