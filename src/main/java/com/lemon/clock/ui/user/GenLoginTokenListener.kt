/*
 * Reacts to a login token by checking, on a background thread, whether the fragment's telephone
 * number belongs to the current user. A non-empty token starts a coroutine in the fragment's
 * lifecycleScope, which calls checkUserTelephone synchronously on IO. It then switches to Main to
 * change the dialog's views. When the check passes, the password field is locked, so the dialog's
 * confirm sends a null password.
 */
package com.lemon.clock.ui.user

import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.vo.CheckUserTelephoneResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GenLoginTokenListener(private val fragment: EmailBindDialogFragment) : GenLoginManager.GenLoginListener {
    override fun checkGenToken(code: Int, token: String?) {
        if (!TextUtils.isEmpty(token)) {
            // 如果是 自己
            fragment.lifecycleScope.launch(Dispatchers.IO){
                var result: CheckUserTelephoneResult? = null
                // Both !! assertions sit inside this try. A null token or an unset mTelephone
                // throws, the exception is caught, and result stays null.
                try {
                    val response =
                        NetManager.getUserHttpService().checkUserTelephone(
                            GlobalInfoManager.getInstance().getGlobalParams(fragment.requireContext()),
                            token!!,fragment.mTelephone!!
                        ).execute()
                    result = response.body()

                }catch (e : Exception){
                }

                withContext(Dispatchers.Main){
                    // A null result, whether from an exception or an empty body, fails this test
                    // and leaves the dialog unchanged. Only an isSelf of 0 locks the field.
                    if (result?.result?.isSelf == 0){
                        fragment.binding.passwordView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        fragment.binding.passwordImageView.visibility = View.GONE
                        fragment.binding.passwordCheckedView.visibility = View.VISIBLE
                        fragment.binding.checkPasswordShow1View.visibility = View.GONE
                        // Disabling the field is what makes EmailBindDialogFragment's confirm skip
                        // the password check and pass null.
                        fragment.binding.passwordView.isEnabled = false
                        fragment.binding.passwordView.setText("已通过验证为本机号码")


                    }
                }





            }
        }
    }
}
