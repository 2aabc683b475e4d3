/*
 * Shows a dialog of password-reset tips, sized to seven-eighths of the screen width, whose confirm
 * button calls the registered listener and then closes the dialog. A second path signs in on the
 * IO dispatcher, stores the returned token through DataShare and, on success, also calls the
 * listener and closes the dialog. The listener is read only when one of these paths fires, so it
 * must be registered before then.
 */
package com.lemon.clock.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.vo.SignInInfo

import ej.tallalio.alarmandreminder.cn.databinding.FragmentResetPasswordTipsDialogBinding

import ej.tallalio.easyclock.DataShare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetPasswordDialogFragment : DialogFragment() {

    private var signInInfo: SignInInfo? = null

    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    lateinit var binding: FragmentResetPasswordTipsDialogBinding

    private var onConfirmListener: OnConfirmListener? = null


    /**
     * Runs the sign-in request synchronously, so it must be called off the main thread. Returns
     * the token only when the HTTP call succeeds and the body reports success; otherwise it
     * returns an empty string, which callers treat as failure.
     */
    private fun getUserToken(signInInfo: SignInInfo): String {
        try {
            val result = NetManager.userHttpService
                .userSignIn(GlobalInfoManager.getInstance().getGlobalParams(requireContext()), signInInfo)
                .execute()
            if (result.isSuccessful) {
                val response = result.body()
                if (response != null && response.success) {
                    val signInResult = response.result
                    return signInResult.token
                }
            }
        } catch (e: Exception) {
            // Any failure yields an empty token
        }
        return ""
    }

    private fun toSignIn(signInInfo: SignInInfo) {
        lifecycleScope.launch(Dispatchers.IO) {
            val token = getUserToken(signInInfo)
            // Switches back to Main because the Toast, dismiss and the listener all touch the UI.
            withContext(Dispatchers.Main) {
                if (TextUtils.isEmpty(token)) {
                    Toast.makeText(requireContext(), "登录失败", Toast.LENGTH_SHORT).show()
                } else {
                    DataShare.putValue("clock_user_token_key", token)
                    Log.e("999999","----toSignIn")
                    onConfirmListener?.onClick()
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentResetPasswordTipsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogWindow = dialog!!.window
        val lp = dialogWindow!!.attributes
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // On a screen 1080 pixels wide this gives 1080 * 7 / 8 = 945 pixels; integer division
        // truncates any remainder.
        lp.width = metrics.widthPixels * 7 / 8
        dialogWindow.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.confirmButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The listener is optional; if none is set, the button only closes the dialog.
                onConfirmListener?.onClick()
                dismiss()
            }
        })
    }

    fun setSignInInfo(signInInfo: SignInInfo){
       this.signInInfo = signInInfo
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener){
        this.onConfirmListener = onConfirmListener
    }

   interface OnConfirmListener{
       fun onClick()
   }
}
