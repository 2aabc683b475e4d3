package j6

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import ej.tallalio.common.base.BaseUtils

import kotlinx.coroutines.CoroutineScope

import startup.LaunchHelper

/**
 * The about page's link actions (the app's website, contact page, QQ group) and its app-update
 * check. The QQ group and the update check are the app's BaseUtils / LaunchHelper ones.
 */
object d_2 {
    private const val WEBSITE_URL = "https://www.clockapp.example/"
    private const val CONTACT_URL = "https://www.clockapp.example/contact-us/"

    /** Opens the app's website. */
    fun A(context: Context) {
        openUrl(context, WEBSITE_URL)
    }

    /** Opens the contact page. */
    fun q(context: Context) {
        openUrl(context, CONTACT_URL)
    }

    /** Joins the QQ group. */
    fun r(context: Context) {
        BaseUtils.joinQQGroup(context)
    }

    /** Checks for an app update; the callback gets whether one is available. */
    fun m(activity: Activity, scope: CoroutineScope, callback: (Boolean) -> Unit) {
        LaunchHelper.checkAppUpdate(activity, scope, callback)
    }

    private fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
