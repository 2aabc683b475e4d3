/*
 * Confirms privacy consent for Alipay sign-in: ticks the consent box, shows the wait dialog, then
 * on the IO dispatcher signs in with the stored aliResult or, when it is null, reports failure.
 */
package com.lemon.clock.ui.user

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AliPrivacyConfirmListener(private val activity: UserSignInActivity) :
    PrivacyConfirmDialogFragment.OnConfirmListener {
    override fun onClick() {
        activity.binding.privacyConfirmButton.isChecked = true
        activity.showWaitDialog()
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val aliResult = activity.aliResult
            if (aliResult != null) {
                activity.toSignInAli(aliResult, -1, 0, null)
            } else {
                // Closing the dialog and showing a toast must happen on the main thread, so this
                // branch switches back from IO.
                withContext(Dispatchers.Main) {
                    activity.dismissWaitDialog()
                    val info = Toast.makeText(
                        activity,
                        "支付宝授权码获取失败",
                        Toast.LENGTH_LONG
                    )
                    info.show()
                }
            }
        }
    }
}
