/*
 * Shows a dialog that collects a phone number and a password typed twice, checks them locally and
 * passes the accepted pair to the registered listener. If a number was given through setTelephone,
 * the number field is replaced by a display of that number. Both onCreateView and onStart make the
 * window background transparent, and onStart also sets the dialog width. The confirm button checks
 * its conditions in a fixed order and stops at the first failure with a toast. A successful
 * confirm does not dismiss the dialog; only the cancel button does that.
 */
package com.lemon.clock.ui.user

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.lemon.clock.utils.StringUtils
import ej.tallalio.alarmandreminder.cn.databinding.FragmentAccountCompleteDialogBinding

class AccountCompleteDialogFragment : DialogFragment() {
    private var onConfirmListener: OnConfirmListener? = null

    /**
     * When this is null or empty, the user types a number into tel1View. Otherwise it is shown in
     * tel2View and used as is.
     */
    private var mTelephone: String? = null
    private var mTheme = ""

    lateinit var binding: FragmentAccountCompleteDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 设置对话框透明背景
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        binding = FragmentAccountCompleteDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 设置对话框的宽度
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val params = window.attributes
        // 获取屏幕宽度
        val wm: WindowManager = requireActivity().windowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        // Multiplication happens before integer division, so a 1080 px wide screen gives 1080×7/8
        // = 945 px.
        params.width = displayMetrics.widthPixels * 7 / 8
        window.attributes = params
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // mTelephone is read only once, here, so setTelephone only has an effect if it is
            // called before the view is created.
            if (!TextUtils.isEmpty(mTelephone)) {
                tel1View.visibility = View.GONE
                tel2View.visibility = View.VISIBLE
                tel2View.text = mTelephone
            } else {
                tel1View.visibility = View.VISIBLE
                tel2View.visibility = View.GONE
            }

            // Both password fields start masked and are revealed only through their checkboxes.
            password1View.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            password2View.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

            checkPasswordShow1View.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    password1View.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    password1View.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                // Moves the cursor back to the end of the text after the input type changes.
                password1View.setSelection(password1View.text.length)
            }

            checkPasswordShow2View.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    password2View.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    password2View.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                password2View.setSelection(password2View.text.length)
            }

            cancelButton.setOnClickListener {
                dismiss()
            }

            confirmButton.setOnClickListener {
                // A typed number must be non-empty and between 6 and 11 characters inclusive. For
                // example, "12345" (5 characters) is rejected, and so is a 12-character entry. No
                // digit check is made here.
                val tel = if (TextUtils.isEmpty(mTelephone)) {
                    if (TextUtils.isEmpty(tel1View.text)) {
                        Toast.makeText(requireContext(), "请输入手机号码", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (tel1View.text.toString().length > 11) {
                        Toast.makeText(requireContext(), "手机号码格式不正确", Toast.LENGTH_SHORT)
                            .show()
                        return@setOnClickListener
                    }

                    if (tel1View.text.toString().length < 6) {
                        Toast.makeText(requireContext(), "手机号码格式不正确", Toast.LENGTH_SHORT)
                            .show()
                        return@setOnClickListener
                    }
                    tel1View.text.toString()
                } else {
                    mTelephone
                }

                if (TextUtils.isEmpty(password1View.text)) {
                    Toast.makeText(requireContext(), "请输入密码", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The first password needs at least 6 characters and must also pass
                // StringUtils.isLetterDigit.
                if (password1View.text.toString().length < 6
                    || !StringUtils.isLetterDigit(password1View.text.toString())
                ) {
                    Toast.makeText(requireContext(), "密码格式不正确", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }


                // The second field must be non-empty and match the first field exactly, character
                // for character.
                if (TextUtils.isEmpty(password2View.text) || password1View.text.toString() != password2View.text.toString()) {
                    Toast.makeText(requireContext(), "请校验二次确认密码是否正确", Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }

                // tel cannot be null at this point, because it is either the non-empty mTelephone
                // or the checked field text. If no listener is set, a valid confirm does nothing.
                onConfirmListener?.onConfirm(tel!!, password1View.text.toString())
            }
        }
    }


    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * This must be called before the dialog's view is created, for the reason given at the top of
     * onViewCreated.
     */
    fun setTelephone(telephone: String) {
        mTelephone = telephone
    }

    fun setTheme(theme: String) {
        mTheme = theme
    }

    interface OnConfirmListener {
        fun onConfirm(tel: String, password: String)
    }
}
