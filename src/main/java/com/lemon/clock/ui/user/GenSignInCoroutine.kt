/*
 * Runs the sign-in request that uses genToken, then switches to the main thread to act on the
 * reply. Network work (getGenThirdSignInResult and, when a token came back, checkUserFormWeb) runs
 * in order on the caller's dispatcher, so both finish before any UI change. On the main thread it
 * shows a force-sign-in dialog for code 1001, stores a non-empty token and finishes with result
 * code 2, or falls back to genLogin or a toast.
 */
package com.lemon.clock.ui.user

import android.text.TextUtils
import android.widget.Toast
import com.lemon.clock.vo.GenAuthResult
import ej.tallalio.easyclock.DataShare
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserSignInActivity.genSignInCoroutine(genToken: String, isForce: Int, isAgain: Boolean) {
    // The Ref holder lets the withContext lambda below read the result.
    val genAuthResult = Ref.ObjectRef<GenAuthResult?>()
    genAuthResult.element = getGenThirdSignInResult(
        genToken,
        isForce
    )
    // The token must be non-null and non-empty before checkUserFormWeb runs.
    if (genAuthResult.element?.result?.token != null && !TextUtils.isEmpty(genAuthResult.element?.result?.token)) {
        checkUserFormWeb(genAuthResult.element!!.result.token)
    }
    withContext(Dispatchers.Main) {
        dismissWaitDialog()
        if (genAuthResult.element != null) {
            if (genAuthResult.element!!.code == 1001) {
                val dialog = ForceSignInDialogFragment()
                dialog.setCancelable(false)
                dialog.setOnConfirmListener(object : ForceSignInDialogFragment.OnConfirmListener {
                    override fun onConfirm() {
                        // Retries with isForce 1 and isAgain true.
                        toSignInGen(genToken, 1, true)
                    }
                })
                dialog.show(supportFragmentManager, "force_sign_in")
            } else {
                if (genAuthResult.element?.result?.token != null && !TextUtils.isEmpty(genAuthResult.element?.result?.token)) {
                    DataShare.putValue("clock_user_token_key", genAuthResult.element!!.result.token)
                    setResult(2)
                    finish()
                } else {
                    // With no token, isAgain switches from showing the server message to calling
                    // genLogin(false, 1).
                    if (isAgain) {
                        genLogin(false, 1)
                    } else {
                        Toast.makeText(this@genSignInCoroutine, genAuthResult.element!!.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            Toast.makeText(this@genSignInCoroutine, "登录失败", Toast.LENGTH_SHORT).show()
        }
    }
}
