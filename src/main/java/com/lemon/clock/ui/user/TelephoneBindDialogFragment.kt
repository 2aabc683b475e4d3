/*
 * Dialog that collects a telephone number and a password and hands them to a BindCallback when
 * confirm is pressed. The host is expected to call setTelephone and addBindSuccessCallback;
 * GenTokenListener reads mTelephone and writes through binding to mark the number as verified.
 * onCreateView inflates the binding, onStart widens the window, and onViewCreated resets the
 * password field to an editable, hidden state and wires the buttons. Once verification has
 * disabled the password field, confirm sends only the number.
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

import ej.tallalio.alarmandreminder.cn.databinding.FragmentTelephoneBindDialogBinding

class TelephoneBindDialogFragment: DialogFragment() {

    /**
     * Internal so GenTokenListener can read it; it stays null until setTelephone is called.
     */
    internal var mTelephone : String? = null
    private var bindCallback: BindCallback? = null
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentTelephoneBindDialogBinding

    fun addBindSuccessCallback(bindCallback: BindCallback) {
        this.bindCallback = bindCallback
    }

    interface BindCallback {
        /**
         * password is null when the password field was disabled by number verification.
         */
        fun bind(account: String, password: String?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentTelephoneBindDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        //可以在onStart()中设置背景为空
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = dialog!!.window!!.attributes
        //获取屏幕的宽
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        //设置dialog宽占屏幕的7/8
        params.width = dm.widthPixels * 7 / 8
        dialog!!.window!!.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every new view, so a previous verified state is cleared back to an editable
        // hidden password.
        binding.run {
            checkPasswordShow1View.visibility = View.VISIBLE
            passwordCheckedView.visibility = View.GONE
            passwordView.isEnabled = true
            passwordView.setText("")
            passwordView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            checkPasswordShow1View.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    passwordView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    passwordView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                // Changing inputType can move the cursor, so it is put back at the end of the
                // text.
                passwordView.setSelection(passwordView.text.length)
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                if (TextUtils.isEmpty(telView.text)) {
                    Toast.makeText(requireContext(), "请输入手机号", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Only the length is checked: 6 to 11 characters pass, so 5 or 12 are rejected,
                // and the characters are not checked to be digits.
                if (telView.text.toString().length > 11 || telView.text.toString().length < 6) {
                    Toast.makeText(requireContext(), "手机号码格式不正确", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                var passwordStr: String? = null
                // A disabled field means the number was verified, so the password is neither
                // required nor sent.
                if (passwordView.isEnabled) {
                    if (TextUtils.isEmpty(passwordView.text)) {
                        Toast.makeText(requireContext(), "请输入密码", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    passwordStr = passwordView.text.toString()
                }
                // With no callback registered, confirm does nothing; the dialog is not dismissed
                // here either way.
                bindCallback?.run {
                    bind(telView.text.toString(), passwordStr)
                }
            }
        }
    }

    fun setTelephone(tel: String) {
        // Must be set before GenTokenListener receives its token, or its server check fails
        // silently.
        mTelephone = tel
    }
}
