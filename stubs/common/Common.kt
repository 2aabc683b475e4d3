// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
package common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import java.io.IOException
import kotlinx.coroutines.CancellationException
import u6.c_2

object ActivityStyler {
    /** Dimmed, translucent look for the SDK's screens. */
    fun applyTo(activity: Activity) {
        activity.window.setBackgroundDrawable(ColorDrawable(Color.argb(0x66, 0, 0, 0)))
    }
}

object ErrorMessages {
    /** Text for [e]; null when nothing should be shown (a cancellation). */
    fun describe(context: Context, e: Throwable): String? = when (e) {
        is CancellationException -> null
        is c_2 -> e.message
        is IOException -> "网络连接失败，请检查网络"
        else -> e.message ?: "操作失败"
    }
}

object NmStrings {
    const val signedIn = "登录成功"
}

/** Web-app promotion after sign-in; this stand-in has none to post. */
object PwaEligibilityGate {
    fun postIfNeeded() {}
}
