/*
 * Handles the result of a token request from GenLoginManager by checking with the server whether
 * the dialog's telephone number belongs to this device. The network call runs on an IO coroutine
 * tied to the fragment's lifecycle, and the UI update is switched back to the main thread. A
 * positive match locks the password field and shows a confirmation text, so the dialog then binds
 * without a password.
 */
package com.lemon.clock.ui.user

import android.text.InputType
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GenTokenListener(private val fragment: TelephoneBindDialogFragment): GenLoginManager.GenLoginListener {

    /**
     * Only whether the token is empty decides anything here; code is not read.
     */
    override fun checkGenToken(code: Int, token: String?) {
        if (!TextUtils.isEmpty(token)) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                // Any exception, including a null mTelephone hitting the !!, yields null and
                // leaves the dialog unchanged.
                val result = try {
                    NetManager.userHttpService.checkUserTelephone(
                        GlobalInfoManager.instance.getGlobalParams(fragment.requireContext()),
                        token!!, fragment.mTelephone!!
                    ).execute().body()?.result
                } catch (e: Exception) {
                    null
                }
                withContext(Dispatchers.Main) {
                    // Only isSelf == 0 counts as verified; any other value or a null result
                    // changes nothing.
                    if (result != null && result.isSelf == 0) {
                        fragment.binding.passwordView.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        fragment.binding.passwordImageView.visibility = View.GONE
                        fragment.binding.passwordCheckedView.visibility = View.VISIBLE
                        fragment.binding.checkPasswordShow1View.visibility = View.GONE
                        // Disabling the field is what makes the confirm handler skip the password
                        // check and pass a null password.
                        fragment.binding.passwordView.isEnabled = false
                        fragment.binding.passwordView.setText("已通过验证为本机号码")
                    }
                }
            }
        }
    }
}
