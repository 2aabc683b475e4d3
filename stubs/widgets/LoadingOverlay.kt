// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package widgets

import android.content.Context
import android.view.View
import android.widget.ProgressBar

/** Makes the loading overlay view: the app's factory, else a spinner. */
object LoadingOverlay {
    fun create(context: Context): View = overlay.LoadingOverlay.viewFactory?.invoke(context) ?: ProgressBar(context)
}
