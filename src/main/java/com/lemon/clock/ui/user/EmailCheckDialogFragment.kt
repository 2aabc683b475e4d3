/*
 * A two-step confirmation dialog for the user's email check. The first tap on the confirm button
 * shows a blocking wait dialog, sends the user's email to `userEmailCheck` on the IO dispatcher,
 * and switches back to the main thread for the result. On success it rewrites the title, message
 * and button text and sets `isLastCheck`. On failure it closes itself with a "验证失败" toast. The
 * next tap calls `onConfirmListener` and dismisses. `setUser` must be called before the first tap.
 */
package com.lemon.clock.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.vo.EmailCheckInfo
import com.lemon.clock.vo.User
import ej.tallalio.alarmandreminder.cn.databinding.FragmentEmailCheckDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailCheckDialogFragment: DialogFragment() {

    /**
     * Non-null only between `showWaitDialog` and `dismissWaitDialog`, which guarantees at most one
     * wait dialog at a time.
     */
    private var waitDialogFragment: WaitDialogFragment? = null

    lateinit var binding: FragmentEmailCheckDialogBinding

    private var user: User? = null

    private var onConfirmListener: OnConfirmListener? = null

    /**
     * Set when a request is launched, so repeated taps on the first step don't start duplicate
     * requests.
     */
    private var isChecking = false

    /**
     * Becomes true only after a successful check; it switches the confirm button from sending the
     * check to notifying the listener and closing.
     */
    private var isLastCheck = false

    fun setUser(user: User) {
        this.user = user
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * Dismisses only a dialog that exists and is showing, using the state-loss-tolerant dismiss.
     * The reference is cleared either way so `showWaitDialog` can create a fresh one.
     */
    private fun dismissWaitDialog() {
        if (waitDialogFragment != null) {
            if (waitDialogFragment!!.dialog != null && waitDialogFragment!!.dialog!!.isShowing) {
                waitDialogFragment!!.dismissAllowingStateLoss()
            }
            waitDialogFragment = null
        }
    }

    /**
     * Shown through the activity's fragment manager rather than this dialog's child manager. It is
     * not cancelable, so the user can't back out while the request runs.
     */
    private fun showWaitDialog() {
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment!!.isCancelable = false
            waitDialogFragment!!.show(requireActivity().supportFragmentManager, "wait_dialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Closes any pending wait dialog so it does not outlive this dialog.
     */
    override fun onDestroy() {
        dismissWaitDialog()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requires the fragment to be shown as a dialog (`dialog!!`); the transparent window
        // background lets the layout's own background show.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentEmailCheckDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window: Window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params: WindowManager.LayoutParams = window.attributes
        val metrics = DisplayMetrics()

        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        // Integer math, multiplying first: a 1080 px wide display gives 1080 * 7 / 8 = 945 px.
        params.width = metrics.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            if (!isLastCheck) {
                if (!isChecking) {
                    showWaitDialog()
                    isChecking = true
                    // `execute()` blocks, so it runs on the IO dispatcher; `lifecycleScope`
                    // cancels the coroutine with the fragment's lifecycle.
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val response = NetManager.getUserHttpService().userEmailCheck(
                                GlobalInfoManager.getInstance().getGlobalParams(requireContext()),
                                EmailCheckInfo(user!!.email, "email")
                            ).execute()
                            Log.e("999999", "response=${response.body()}")
                            // View and dialog changes must happen on the main thread.
                            withContext(Dispatchers.Main) {
                                dismissWaitDialog()
                                // Success needs both an HTTP success code and `result` true in the
                                // body; a null body throws and lands in the catch branch.
                                if (response.isSuccessful && response.body()!!.result) {
                                    Log.e("999999", "email check=${response.body()}")
                                    binding.titleView.text = "提示"
                                    binding.messageView.text =
                                        "我们已经向您的邮箱发送一封验证邮件，请您立即打开邮箱点击链接进行验证，验证后您就可以使用邮箱来找回密码了。"
                                    binding.confirmButton.text = "确定"
                                    isLastCheck = true
                                } else {
                                    dismiss()
                                    Toast.makeText(
                                        requireContext(),
                                        "验证失败",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception, network or null-related, gets the same handling as a
                            // failed response.
                            Log.e("999999", "e=${e.message}")
                            withContext(Dispatchers.Main) {
                                dismissWaitDialog()
                                dismiss()
                                Toast.makeText(
                                    requireContext(),
                                    "验证失败",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            } else {
                // Second step: the check already succeeded, so the listener is notified before
                // closing.
                onConfirmListener?.onClick()
                dismiss()
            }
        }
    }

    /**
     * confirm listener of the dialog
     */
    interface OnConfirmListener {
        /**
         * clicked event of the positive button of the dialog
         */
        fun onClick()
    }
}
