package ej.tallalio.easyclock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The about page's link actions: the app's website and contact page.
 */
object AboutLinks {
    private const val WEBSITE_URL = "https://www.clockapp.example/"
    private const val CONTACT_URL = "https://www.clockapp.example/contact-us/"

    /** Opens the app's website. */
    fun openWebsite(context: Context) {
        openUrl(context, WEBSITE_URL)
    }

    /** Opens the contact page. */
    fun openContactPage(context: Context) {
        openUrl(context, CONTACT_URL)
    }

    private fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
