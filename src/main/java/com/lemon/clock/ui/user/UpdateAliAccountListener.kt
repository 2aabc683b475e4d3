/*
 * Confirm handler for the "update binding" choice: it shows the wait dialog, then calls
 * toSignInAli on the IO dispatcher with arguments 1 and 0 and the thirdUserId from the earlier
 * reply.
 */
package com.lemon.clock.ui.user

import androidx.lifecycle.lifecycleScope
import com.lemon.clock.vo.ThirdSignInResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateAliAccountListener(private val activity: UserSignInActivity, private val authCode: String, private val thirdSignInResult: Ref.ObjectRef<ThirdSignInResult?>) :
    TipsDialogFragment.OnConfirmClickListener {
    override fun onClick() {
        activity.showWaitDialog()
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The result is read at click time; aliSignInCoroutine shows this dialog only when
            // result is non-null.
            activity.toSignInAli(authCode, 1, 0, thirdSignInResult.element!!.result.thirdUserId)
        }
    }
}
