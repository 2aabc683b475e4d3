// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package overlay

import android.content.Context
import android.view.View

/** Where the app sets the view of the SDK's loading overlay. */
object LoadingOverlay {
    @Volatile var viewFactory: ((Context) -> View)? = null
        private set

    fun setViewFactory(factory: (Context) -> View) {
        viewFactory = factory
    }
}
