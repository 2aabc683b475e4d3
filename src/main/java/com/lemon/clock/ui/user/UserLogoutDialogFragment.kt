/*
 * Shows a dialog that collects a password and a reason, sends them with the stored user token to a
 * logout web call, and on success removes the local user record and clears the stored token. The
 * confirm handler checks both fields, shows a blocking wait dialog, runs the request on the IO
 * dispatcher, then returns to the main thread to close the wait dialog, show a toast and finish
 * the host activity if the call succeeded. The wait dialog reference is shared state:
 * showWaitDialog creates it once and dismissWaitDialog clears it, so the two are called in pairs.
 */
package com.lemon.clock.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.vo.LogoutResult

import ej.tallalio.alarmandreminder.cn.databinding.FragmentUserLogoutDialogBinding
import ej.tallalio.easyclock.DataShare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserLogoutDialogFragment : DialogFragment() {
    lateinit var binding: FragmentUserLogoutDialogBinding
    /**
     * Non-null only while a wait dialog exists; the null check in showWaitDialog keeps repeated
     * confirms from stacking a second one.
     */
    private var waitDialogFragment: WaitDialogFragment? = null
    private var userViewModel: UserViewModel? = null

    private fun showWaitDialog() {
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            // Not cancelable, so the user cannot back out of the wait dialog while the request is
            // running.
            waitDialogFragment!!.isCancelable = false
            waitDialogFragment!!.show(requireActivity().supportFragmentManager, "wait_dialog")
        }
    }

    private fun dismissWaitDialog() {
        waitDialogFragment?.let { waitDialog ->
            if (waitDialog.dialog != null && waitDialog.dialog!!.isShowing) {
                // dismissAllowingStateLoss does not throw if the activity has already saved its
                // state, which can happen while the request runs.
                waitDialog.dismissAllowingStateLoss()
            }
            // Cleared even when the dialog was not showing, so the next showWaitDialog builds a
            // fresh one.
            waitDialogFragment = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentUserLogoutDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        val windowManager = requireActivity().windowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // Integer math, multiplied before dividing: a 1080-pixel-wide screen gives 1080 * 7 / 8 =
        // 945 pixels.
        val dialogWidth = metrics.widthPixels * 7 / 8
        params.width = dialogWidth
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The password starts masked, matching the unchecked show-password box.
        binding.passwordView.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.checkPasswordShowView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.passwordView.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.passwordView.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text.
            binding.passwordView.setSelection(binding.passwordView.text.length)
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // The password is checked first, so with both fields empty only the password toast
            // appears.
            if (TextUtils.isEmpty(binding.passwordView.text)) {
                Toast.makeText(requireContext(), "请输入密码", Toast.LENGTH_SHORT).show()
            } else if (TextUtils.isEmpty(binding.reasonView.text)) {
                Toast.makeText(requireContext(), "请输入删除原因", Toast.LENGTH_SHORT).show()
            } else {
                showWaitDialog()
                lifecycleScope.launch(Dispatchers.IO) {
                    // This default stays when logout returns null, whether from an exception or a
                    // null body.
                    var resultMsg = "注销失败，请确认网络是否连接"
                    val token = DataShare.getStringValue("clock_user_token_key")
                    val result = logout(token)
                    result?.let {
                        if (it.success) {
                            // The local record is removed using the token before the stored token
                            // is blanked.
                            userViewModel!!.deleteUserByToken(token)
                            DataShare.putValue("clock_user_token_key", "")
                            resultMsg = "注销成功"
                        } else if (!TextUtils.isEmpty(it.message)) {
                            resultMsg = it.message!!
                        } else {
                            // A failed result with an empty message falls back to the same default
                            // text.
                            resultMsg = "注销失败，请确认网络是否连接"
                        }
                    }
                    // The dialog and toast are view work, so they run on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        dismissWaitDialog()
                        Toast.makeText(requireContext(), resultMsg, Toast.LENGTH_SHORT).show()
                        // A null result compares as not true, so the activity stays open on any
                        // failure.
                        if (result?.success == true) {
                            requireActivity().finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Blocks on execute(), so it is called only from the IO coroutine; any exception yields null,
     * which the caller treats as failure.
     */
    private fun logout(token: String): LogoutResult? {
        try {
            return NetManager.userHttpService.userLogout(
                GlobalInfoManager.getInstance().getGlobalParams(requireContext()),
                token,
                binding.reasonView.text.toString(),
                binding.passwordView.text.toString()
            ).execute().body()
        } catch (e: Exception) {

        }
        return null
    }
}
