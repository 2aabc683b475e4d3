/*
 * After sign-out succeeds, runs SignOutSuccessWork on an IO coroutine in the activity's lifecycle
 * scope, reached through the owning click listener.
 */
package com.lemon.clock.ui.user

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignOutSuccessListener internal constructor(
    internal val owner: SignOutClickListener
) : SignOutDialogFragment.SignOutSuccessCallback {

    override fun success() {
        owner.activity.lifecycleScope.launch(Dispatchers.IO) {
            SignOutSuccessWork(this@SignOutSuccessListener).execute()
        }
    }

}
