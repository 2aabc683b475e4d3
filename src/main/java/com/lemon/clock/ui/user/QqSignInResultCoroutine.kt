/*
 * Handles the reply to a QQ sign-in request after dismissing the wait dialog. Code 1001 opens a
 * non-cancelable force-sign-in dialog whose confirm relaunches toSignInQQ on the IO dispatcher. An
 * empty token with bindAccount false opens ThirdAccountBindActivity. Otherwise the token is stored
 * and the activity finishes with result code 2. A present element whose result is null gets no
 * message; only the wait dialog closes.
 */
package com.lemon.clock.ui.user

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.vo.ThirdSignInResult
import ej.tallalio.easyclock.DataShare
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun UserSignInActivity.qqSignInResult(qqInfo: String, thirdSignInResult: Ref.ObjectRef<ThirdSignInResult?>) {
    dismissWaitDialog()
    if (thirdSignInResult.element != null) {
        if (thirdSignInResult.element!!.code == 1001) {
            val dialog = ForceSignInDialogFragment()
            dialog.setCancelable(false)
            dialog.setOnConfirmListener(object : ForceSignInDialogFragment.OnConfirmListener {
                override fun onConfirm() {
                    // Repeats the request with the same qqInfo and 1 as the second argument, off
                    // the main thread.
                    lifecycleScope.launch(Dispatchers.IO) { toSignInQQ(qqInfo, 1) }
                }
            })
            dialog.show(supportFragmentManager, "force_sign_in")
        } else {
            if (thirdSignInResult.element!!.result != null) {
                if (TextUtils.isEmpty(thirdSignInResult.element!!.result.token) && !thirdSignInResult.element!!.result.bindAccount) {
                    val intent = Intent(this, ThirdAccountBindActivity::class.java)
                    intent.putExtra("third_sign_in_info_key", thirdSignInResult.element!!.result)
                    startActivityForResult(intent, 1)
                } else {
                    DataShare.putValue("clock_user_token_key", thirdSignInResult.element!!.result.token)
                    setResult(2)
                    finish()
                }
            }
        }
    } else {
        Toast.makeText(this, "QQ登录失败", Toast.LENGTH_SHORT).show()
    }
}
