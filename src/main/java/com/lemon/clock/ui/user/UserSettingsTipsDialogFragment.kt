/*
 * Shows a dialog that asks the user to subscribe, then sends them to sign-in or to the VIP screen.
 * The caller configures it through the three setters, which must run before the view is created
 * because onViewCreated reads those fields only once. The model picks the title, message and
 * button texts, and a non-empty custom message overrides the message. The confirm button picks its
 * target from the stored user token and the isIntentUser flag.
 */
package com.lemon.clock.ui.user

import android.content.Intent
import com.lemon.clock.account.SignIn
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import ej.tallalio.alarmandreminder.cn.databinding.FragmentUserSettingsTipsDialogBinding
import ej.tallalio.easyclock.DataShare

class UserSettingsTipsDialogFragment: DialogFragment() {
    lateinit var binding: FragmentUserSettingsTipsDialogBinding
    /**
     * Stays null until setSeverModel is called, and null falls into the else branch below.
     */
    private var model: Int? = null
    /**
     * Decides where a user without a token goes: the user settings screen when true, the SignIn
     * flow when false.
     */
    private var isIntentUser: Boolean = false
    private var messageString: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        binding = FragmentUserSettingsTipsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window: Window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp: WindowManager.LayoutParams = window.attributes
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // The dialog is set to 7/8 of the screen width in integer pixels, so 1080 becomes 945.
        val width: Int = metrics.widthPixels * 7 / 8
        lp.width = width
        window.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var title = "会员权益"
        var message = "您需要订阅会员才能使用这项权益。"
        var buttonMessage = "立即订阅"
        // Model 5 keeps all defaults and 6 switches to the weather-service title and message. Any
        // other value, null included, keeps the texts and changes only the button label.
        when(model){
            5 ->{
                // keeps the default membership texts
            }
            6 ->{
                message = "您需要订阅天气服务才能展示天气信息。"
                title = "天气服务"
            }
            else ->{
                buttonMessage = "开通会员"
            }
        }
        // A custom message replaces whichever message the when block chose, but the title and
        // button stay as chosen.
        if (!TextUtils.isEmpty(messageString)) {
            message = messageString!!
        }
        binding.titleView.text = title
        binding.messageView.text = message
        binding.confirmButton.text = buttonMessage
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            if(isIntentUser){
                // An empty or missing token counts as not logged in.
                if(TextUtils.isEmpty(DataShare.getStringValue("clock_user_token_key"))){
                    val intent = Intent(requireContext(), UserSettingsActivity::class.java)
                    startActivity(intent)
                    Toast.makeText(requireContext(), "请先登录个人中心", Toast.LENGTH_SHORT).show()
                }else{
                    val intent = Intent(requireContext(), UserVipActivity::class.java)
                    startActivity(intent)
                }
            }else{
                if(TextUtils.isEmpty(DataShare.getStringValue("clock_user_token_key"))){
                    startActivity(SignIn.intent(requireActivity()))
                }else{
                    val intent = Intent(requireContext(), UserVipActivity::class.java)
                    startActivity(intent)
                }
            }
            // Runs after every branch, so the dialog closes once the next screen has been started.
            dismiss()
        }
    }

    public fun setIntentUserCenter(intentUserCenter: Boolean){
        isIntentUser = intentUserCenter
    }

    fun setMessage(message: String) {
        messageString = message
    }

    fun setSeverModel(model: Int) {
        this.model = model
    }
}
