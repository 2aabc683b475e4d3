/*
 * Shows a dialog for changing a password, with an old-password field, a new password and its
 * repeat, where each field has a toggle that shows or hides its text. The caller sets the
 * telephone number and a confirm listener before the dialog is shown. On confirm, the inputs are
 * checked locally and, if they pass, handed to the listener, which does the actual update.
 * Meanwhile a login-manager callback can return a token, which is sent with the telephone to a
 * user service. If that reply's isSelf equals 0, the old-password field is disabled, so confirm
 * then passes null as the old password.
 */
package com.lemon.clock.ui.user

import android.content.Intent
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
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.utils.StringUtils
import com.lemon.clock.vo.CheckUserTelephoneResult
import ej.tallalio.alarmandreminder.cn.databinding.FragmentPasswordUpdateDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasswordUpdateDialogFragment : DialogFragment() {

    /**
     * Used both for the forget-password intent and the telephone check; if it was never set, the
     * `!!` in the check throws inside the try, so the check quietly does nothing.
     */
    private var mTelephone: String? = null
    /**
     * Optional; when null, a confirm that passes every check has no effect.
     */
    private var onConfirmListener: OnConfirmListener? = null
    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    lateinit var binding: FragmentPasswordUpdateDialogBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPasswordUpdateDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // The dialog takes seven eighths of the screen width, using integer math; for example,
        // 1080 pixels gives 1080 * 7 / 8 = 945.
        layoutParams.width = dm.widthPixels * 7 / 8
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Puts the old-password controls in their editable starting state each time the view is
        // created, since only the token callback below switches them to the locked state.
        binding.checkPasswordShowOldView.visibility = View.VISIBLE
        binding.passwordOldCheckedView.visibility = View.GONE
        binding.passwordOldView.isEnabled = true
        binding.passwordOldView.setText("")
        binding.forgetPasswordButton.visibility = View.VISIBLE

        binding.passwordOldView.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.password1View.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.password2View.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.checkPasswordShowOldView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.passwordOldView.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.passwordOldView.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Moves the cursor to the end of any typed text after the input type changes; an empty
            // field is skipped.
            if (!TextUtils.isEmpty(binding.passwordOldView.text)) {
                binding.passwordOldView.setSelection(binding.passwordOldView.text.length)
            }
        }
        binding.checkPasswordShow1View.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.password1View.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.password1View.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            if (!TextUtils.isEmpty(binding.password1View.text)) {
                binding.password1View.setSelection(binding.password1View.text.length)
            }
        }
        binding.checkPasswordShow2View.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.password2View.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.password2View.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            if (!TextUtils.isEmpty(binding.password2View.text)) {
                binding.password2View.setSelection(binding.password2View.text.length)
            }
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.forgetPasswordButton.setOnClickListener {
            // The dialog is dismissed first, and the activity starts the next screen with request
            // code 9, so the result goes to the activity's onActivityResult and not to this
            // fragment.
            dismiss()
            val intent = Intent(requireContext(), ForgetPasswordActivity::class.java)
            intent.putExtra("note_user_telephone_key", mTelephone)
            intent.putExtra("hide_sign_in_dialog", true)
            requireActivity().startActivityForResult(intent, 9)
        }
        binding.confirmButton.setOnClickListener {
            var oldPasswordStr: String? = null
            // A disabled field means the number check already locked it, so no old password is
            // required and oldPasswordStr stays null.
            if (binding.passwordOldView.isEnabled) {
                if (TextUtils.isEmpty(binding.passwordOldView.text)) {
                    Toast.makeText(requireContext(), "请输入旧密码", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                oldPasswordStr = binding.passwordOldView.text.toString()
            }
            // The new password needs at least six characters and must also pass
            // StringUtils.isLetterDigit; for example, "abc12" has five characters and is rejected
            // before the letter-digit test.
            if (binding.password1View.text.toString().length < 6 || !StringUtils.isLetterDigit(binding.password1View.text.toString())) {
                Toast.makeText(requireContext(), "密码格式不正确", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // An empty repeat field or one that differs from the first entry stops confirm with a
            // toast.
            if (TextUtils.isEmpty(binding.password2View.text) || binding.password1View.text.toString() != binding.password2View.text.toString()) {
                Toast.makeText(requireContext(), "请校验二次确认密码是否正确", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            onConfirmListener?.onClick(
                oldPasswordStr,
                binding.password1View.text.toString()
            )
        }

        GenLoginManager.getInstance(requireContext()).apply {
            addLoginListener(object : GenLoginManager.GenLoginListener {
                // Nothing happens for a null or empty token; the `token!!` below relies on this
                // check.
                override fun checkGenToken(code: Int, token: String?) {
                    if (!TextUtils.isEmpty(token)) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            var result: CheckUserTelephoneResult? = null
                            try {
                                // Runs a blocking call on the IO dispatcher; any exception,
                                // including one from a null mTelephone, leaves result null so the
                                // UI is not changed.
                                result = NetManager.getUserHttpService().checkUserTelephone(
                                    GlobalInfoManager.getInstance()
                                        .getGlobalParams(requireContext()), token!!, mTelephone!!
                                ).execute().body()
                            } catch (_: Exception) {
                            }
                            // View changes must run on the main thread, so the result is handed
                            // back there before binding is touched.
                            withContext(Dispatchers.Main) {
                                // The number is verified as this device's, so no old password is needed
                                if (result != null && result!!.result != null) {
                                    // The locked state disables the field and fills it with fixed
                                    // text; because confirm reads only the enabled state, that
                                    // text is never sent as a password.
                                    if (result!!.result!!.isSelf == 0) {
                                        binding.passwordOldView.inputType =
                                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                                        binding.passwordOldImageView.visibility = View.GONE
                                        binding.passwordOldCheckedView.visibility = View.VISIBLE
                                        binding.checkPasswordShowOldView.visibility = View.GONE
                                        binding.passwordOldView.isEnabled = false
                                        binding.passwordOldView.setText("已通过验证为本机号码")
                                        binding.forgetPasswordButton.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }

                }
            })
            // The listener is registered first, so it is in place before these three calls run.
            initListener()
            getMobile()
            implicitLogin()
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * Must be called before the dialog is shown, because the forget-password button and the token
     * check both read the stored number.
     */
    fun setTelephone(tel: String) {
        mTelephone = tel
    }

    interface OnConfirmListener {
        fun onClick(oldPassword: String?, password: String)
    }

}
