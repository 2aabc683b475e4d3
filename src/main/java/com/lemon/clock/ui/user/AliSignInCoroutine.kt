/*
 * Handles the reply to an Alipay sign-in request on the UI side: it first dismisses the wait
 * dialog, then picks one outcome from the result. The outcomes are a choice dialog when the phone
 * number is bound to another Alipay account, a force-sign-in dialog for code 1001, the
 * account-binding screen, or storing the token and closing with result code 2. The dialogs hand
 * control to UpdateAliAccountListener or ForceSignInAliListener, which show the wait dialog again
 * and call toSignInAli on the IO dispatcher.
 */
package com.lemon.clock.ui.user

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.lemon.clock.vo.ThirdSignInResult
import ej.tallalio.easyclock.DataShare
import kotlin.jvm.internal.Ref

fun UserSignInActivity.aliSignInCoroutine(thirdSignInResult: Ref.ObjectRef<ThirdSignInResult?>, authCode: String, thirdUserId: String) {
    dismissWaitDialog()
    // A null element means no parsed reply came back, so only the generic failure toast is shown.
    if (thirdSignInResult.element != null) {
        if (thirdSignInResult.element!!.result != null && thirdSignInResult.element!!.result.otherAli) {
            val dialog = TipsDialogFragment()
            dialog.setTitle("提示")
            dialog.setMessage("您的手机号码已经绑定了其他支付宝账号，请问您想新建一个账号还是更新绑定关系？")
            // The cast only changes the declared nullability; element was checked as non-null
            // above.
            @Suppress("UNCHECKED_CAST") dialog.setOnCancelClickListener("新建账号", UserSignInAliCancelListener(this, thirdSignInResult as Ref.ObjectRef<ThirdSignInResult>))
            dialog.setOnConfirmClickListener("更新绑定", UpdateAliAccountListener(this, authCode, thirdSignInResult))
            dialog.show(supportFragmentManager, "ali_account_update")
        } else if (thirdSignInResult.element!!.code == 1001) {
            val dialog = ForceSignInDialogFragment()
            dialog.setCancelable(false)
            dialog.setOnConfirmListener(ForceSignInAliListener(this, authCode, thirdUserId))
            dialog.show(supportFragmentManager, "force_sign_in")
        } else {
            if (thirdSignInResult.element!!.result != null) {
                // An empty token with bindAccount false sends the third-party info to
                // ThirdAccountBindActivity under request code 1; every other case takes the
                // store-and-finish branch.
                if (TextUtils.isEmpty(thirdSignInResult.element!!.result.token) && !thirdSignInResult.element!!.result.bindAccount) {
                    val intent = Intent(this, ThirdAccountBindActivity::class.java)
                    intent.putExtra("third_sign_in_info_key", thirdSignInResult.element!!.result)
                    startActivityForResult(intent, 1)
                } else {
                    DataShare.putValue("clock_user_token_key", thirdSignInResult.element!!.result.token)
                    setResult(2)
                    finish()
                }
            } else {
                // A reply with no result body shows the server's message instead.
                Toast.makeText(this, thirdSignInResult.element!!.message, Toast.LENGTH_SHORT).show()
            }
        }
    } else {
        Toast.makeText(this, "支付宝登录失败", Toast.LENGTH_SHORT).show()
    }
}
