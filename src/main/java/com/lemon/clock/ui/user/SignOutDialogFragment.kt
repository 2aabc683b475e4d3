/*
 * Shows a confirm/cancel dialog that signs the stored user out over the network. On confirm, it
 * reads the saved token, runs the blocking signOut call on the IO dispatcher, and then, back on
 * the main thread, either notifies the registered callback or shows a toast. Every confirm path
 * ends in dismiss(). The callback must be set through addSignOutSuccessCallback before confirm is
 * tapped, or a success goes unreported. In onStart the dialog's width is set to seven eighths of
 * the display width.
 */
package com.lemon.clock.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import com.lemon.clock.vo.SignOutResult
import ej.tallalio.alarmandreminder.cn.databinding.FragmentSignOutDialogBinding
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignOutDialogFragment: DialogFragment() {

    lateinit var binding: FragmentSignOutDialogBinding
    private lateinit var userViewModel: UserViewModel

    private var signOutSuccessCallback: SignOutSuccessCallback? = null

    /**
     * Runs the request synchronously with execute(), so it must not be called on the main thread.
     * Any thrown exception becomes null, and body() can also be null for a non-successful HTTP
     * response.
     */
    internal fun signOut(userToken: String): SignOutResult? {
        return try {
            NetManager.userHttpService.userSignOut(GlobalInfoManager.getInstance().getGlobalParams(requireContext()), userToken).execute().body()
        } catch (e: Exception) {
            null
        }
    }

    fun addSignOutSuccessCallback(signOutSuccessCallback: SignOutSuccessCallback) {
        this.signOutSuccessCallback = signOutSuccessCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        userViewModel = ViewModelProviders.of(requireActivity()).get(UserViewModel::class.java)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentSignOutDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // Integer math rounds down: on a 1080-pixel-wide display this gives 1080 * 7 / 8 = 945
        // pixels.
        params.width = metrics.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            val userToken = DataShare.getStringValue("clock_user_token_key")
            // TextUtils.isEmpty is true for both null and "", so with no token there is nothing to
            // sign out and the dialog just closes.
            if (!TextUtils.isEmpty(userToken)) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val signOutResult = signOut(userToken!!)
                    withContext(Dispatchers.Main) {
                        // A null result and a result whose success is false or null both take the
                        // else branch. A null result means the call threw or returned no body, so
                        // a fixed message is shown instead of a server message.
                        if (signOutResult?.success == true) {
                            this@SignOutDialogFragment.signOutSuccessCallback?.success()
                        } else {
                            if (signOutResult != null) {
                                Toast.makeText(requireContext(), signOutResult.message, Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(requireContext(), "退出登录失败，请确认网络是否连接", Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Runs after the callback or toast, on the main thread.
                        dismiss()
                    }
                }
            } else {
                dismiss()
            }
        }
    }

    /**
     * Only success is reported to the caller, and failures are handled inside the dialog with a
     * toast.
     */
    interface SignOutSuccessCallback {
        fun success()
    }
}
