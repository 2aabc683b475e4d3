/*
 * Requests a token for the given SignInInfo, verifies it with checkUserFormWeb when one comes
 * back, then handles the outcome on the main thread. A null result shows a network-failure toast.
 * Code 1001 opens a non-cancelable dialog that resubmits the same request. Otherwise, a non-empty
 * token is stored under clock_user_token_key and the activity finishes.
 */
package com.lemon.clock.ui.user

import android.text.TextUtils
import android.widget.Toast

import com.lemon.clock.vo.SignInInfo
import com.lemon.clock.vo.SignInResult

import ej.tallalio.easyclock.DataShare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 登录请求与结果处理
 */
suspend fun UserSignInActivity.signInWithToken(signInInfo: SignInInfo) {
    val signInResult: SignInResult? = getUserToken(signInInfo)
    // This check runs before the code is examined, so a code 1001 response that still carries a
    // result is verified here too.
    if (signInResult?.result != null) {
        val token = signInResult.result!!.token
        checkUserFormWeb(token)
    }
    withContext(Dispatchers.Main) {
        dismissWaitDialog()
        when {
            signInResult == null ->
                Toast.makeText(this@signInWithToken, "登录失败，可能是由于网络等问题导致，请您稍候重试。", Toast.LENGTH_SHORT).show()
            signInResult.code == 1001 -> {
                ForceSignInDialogFragment().apply {
                    isCancelable = false
                    setOnConfirmListener(object : ForceSignInDialogFragment.OnConfirmListener {
                        override fun onConfirm() {
                            // The same SignInInfo instance is changed, so isForce stays 1 for any
                            // later use of it.
                            signInInfo.isForce = 1
                            toSignIn(signInInfo)
                        }
                    })
                    show(this@signInWithToken.supportFragmentManager, "force_sign_in")
                }
            }
            else -> {
                val token = signInResult.result?.token
                if (!TextUtils.isEmpty(token)) {
                    DataShare.putValue("clock_user_token_key", signInResult.result?.token)
                    finish()
                } else {
                    // Reached when the result or its token is null or empty; the server's message
                    // is shown and the activity stays open.
                    Toast.makeText(
                        this@signInWithToken,
                        signInResult.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
