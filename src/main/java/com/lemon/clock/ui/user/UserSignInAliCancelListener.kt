/*
 * Cancel-button handler for a TipsDialogFragment that opens ThirdAccountBindActivity with request
 * code 1, passing the third-party sign-in result under third_sign_in_info_key.
 */
package com.lemon.clock.ui.user

import android.content.Intent

import com.lemon.clock.vo.ThirdSignInResult

import kotlin.jvm.internal.Ref

class UserSignInAliCancelListener(
    private val activity: UserSignInActivity,
    private val thirdSignInResult: Ref.ObjectRef<ThirdSignInResult>
) : TipsDialogFragment.OnCancelClickListener {
    override fun onClick() {
        val intent = Intent(activity, ThirdAccountBindActivity::class.java)
        // The ObjectRef is read at click time, so it must hold a non-null value by then or the !!
        // throws.
        intent.putExtra("third_sign_in_info_key", thirdSignInResult.element!!.result)
        activity.startActivityForResult(intent, 1)
    }
}
