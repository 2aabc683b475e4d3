// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package accountlifecycle

import android.app.Activity
import auth.AuthRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import u6.c_2

/** Foreground/background hooks: on foreground the session is checked with the server. */
object AccountLifecycle {
    @Volatile var inForeground = false
        private set

    fun onForeground(activity: Activity, scope: CoroutineScope) {
        inForeground = true
        val session = AuthRegistry.session()
        if (!session.isLoggedIn()) return
        scope.launch {
            try {
                session.reloadProfile()
            } catch (e: c_2) {
                // The server no longer knows the token: the session ends.
                if (e.b() == 401) session.set(null)
            } catch (e: Exception) {
                // offline: keep the session
            }
        }
    }

    fun onBackground() {
        inForeground = false
    }
}
