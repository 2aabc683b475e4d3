/*
 * Shows a dialog that collects an email and, when needed, a password, then hands them to a
 * registered BindCallback. onCreateView inflates the layout into the shared binding, onStart sizes
 * the window, and onViewCreated resets the password field and wires the buttons.
 * GenLoginTokenListener reads mTelephone and may later disable the password field through the same
 * binding. Confirm reads whether that field is still enabled to decide whether a password is
 * required.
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
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import ej.tallalio.alarmandreminder.cn.databinding.FragmentEmailBindDialogBinding

/**
 * 邮箱绑定
 */
class EmailBindDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView. GenLoginTokenListener also writes to these views, so any access
     * before the view is created throws.
     */
    lateinit var binding: FragmentEmailBindDialogBinding
    private var bindCallback: BindCallback? = null
    /**
     * Set through setTelephone and read by GenLoginTokenListener as the number to check. It must
     * be set before that check runs.
     */
    internal var mTelephone : String? = null

    fun addBindSuccessCallback(bindCallback: BindCallback){
        this.bindCallback = bindCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentEmailBindDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = dialog?.window!!.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Integer math multiplies first. With widthPixels of 1080, 1080*7/8 = 7560/8 = 945 pixels
        // wide.
        params!!.width =dm.widthPixels*7/8
        dialog?.window!!.attributes = params
    }




    /**
     * Each time a view is created, the password field returns to an enabled, empty, masked state
     * with the toggle visible. This undoes any earlier lock by GenLoginTokenListener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.checkPasswordShow1View.visibility = View.VISIBLE
        binding.passwordCheckedView.visibility = View.GONE
        binding.passwordView.isEnabled = true
        binding.passwordView.setText("")
        binding.passwordView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        binding.checkPasswordShow1View.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
                if (z) {
                    //选择状态 显示明文
                    binding.passwordView.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    //反之，隐藏密码
                    binding.passwordView.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }

                // Changing inputType can move the cursor, so this puts it back at the end of the
                // text.
                binding.passwordView.setSelection(binding.passwordView.text.length)//重新定位光标
            }
        })

        binding.cancelButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                dismiss()
            }
        })

        binding.cancelButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                dismiss()
            }
        })


        binding.confirmButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {

                if (TextUtils.isEmpty(binding.emailView.text)){
                    Toast.makeText(requireContext(),"请输入邮箱",Toast.LENGTH_SHORT).show()
                    return
                }


                // The password stays null when the field is disabled. That happens after
                // GenLoginTokenListener locks it, and then no password is demanded.
                var password : String? = null
                if (binding.passwordView.isEnabled){
                    if (TextUtils.isEmpty(binding.passwordView.text)){
                        Toast.makeText(requireContext(),"请输入密码",Toast.LENGTH_SHORT).show()
                        return
                    }
                    password = binding.passwordView.text.toString()
                }


                // If no callback was registered, nothing happens and the dialog stays open. On
                // success the dialog is not dismissed here.
                bindCallback?.bind(binding.emailView.text.toString(),password)

            }
        })

    }







    interface BindCallback{
        fun bind(email : String,password : String?)
    }


    fun setTelephone(tel: String) {
        this.mTelephone = tel
    }
}
