/*
 * Lets a signed-in user change their password. The user token is read from DataShare, and the
 * matching user is loaded on an IO coroutine so the nickname and avatar can be shown. A boolean
 * intent extra picks the header style. Three password fields (old, new, confirm) each have a
 * show/hide checkbox and a watcher that restyles the update button. Pressing update checks the
 * input locally, then runs updatePassword on the IO dispatcher and reports the result on the main
 * thread. The forgot-password button starts ForgetPasswordActivity, whose result can close this
 * screen and open sign-in.
 */
package com.lemon.clock.ui.user

import android.annotation.SuppressLint
import android.content.Intent
import com.lemon.clock.account.SignIn
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.utils.StringUtils
import com.lemon.clock.vo.PasswordInfo
import com.lemon.clock.vo.PasswordInfoResponse
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityUpdatePasswordBinding
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdatePasswordActivity : BaseActivity() {

    /**
     * Defaults to false and is set only from the "vip_state_key" extra in onCreate, where it picks
     * the header background and the visibility of the tips image.
     */
    private var isVip = false
    /**
     * Assigned in onCreate before the load coroutine or any listener can run, so those paths may
     * use it without a check.
     */
    lateinit var userViewModel: UserViewModel
    /**
     * Must be assigned before setContentView and before any listener or updatePassword reads the
     * views through it.
     */
    lateinit var binding: ActivityUpdatePasswordBinding

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        // Read once here and captured by both the load coroutine and the update click, so every
        // request from this screen uses this same token.
        val userToken = DataShare.getStringValue("clock_user_token_key")
        val intent = intent
        // intent is nullable from Kotlin, so vipState is Boolean?; a missing extra gives false and
        // a null intent leaves isVip at its false default.
        var vipState = intent?.getBooleanExtra("vip_state_key", false)
        vipState?.let {
            isVip = it
        }
        if (isVip) {
            binding.headGroup.setBackgroundResource(R.drawable.vip_head_backgroud_drawable)
            binding.vipTipsImageView.visibility = View.VISIBLE
        } else {
            binding.headGroup.setBackgroundResource(R.drawable.vip_enable_head_backgroud_drawable)
            binding.vipTipsImageView.visibility = View.GONE
        }
        // The lookup runs on Dispatchers.IO and the view work switches back to Main, because views
        // may only be touched on the main thread; lifecycleScope cancels the job if the activity
        // is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            val userDB = userViewModel.getUserByToken(userToken)
            withContext(Dispatchers.Main) {
                var nickName = userDB!!.nickname
                // An empty or null nickname falls back to the account, so a user with nickname ""
                // is shown by account name.
                if (TextUtils.isEmpty(nickName)) {
                    nickName = userDB.account
                }
                binding.nicknameView.text = nickName

                // Glide crops the avatar to a circle and shows the sign-up icon as a placeholder
                // until headImg has loaded.
                Glide.with(this@UpdatePasswordActivity).load(userDB.headImg).apply(
                    RequestOptions.bitmapTransform(
                        CircleCrop()
                    )
                ).apply(RequestOptions.placeholderOf(R.drawable.user_head_sign_up_icon))
                    .into(binding.headView)
            }
        }
        binding.backView.setOnClickListener {
            finish()
        }
        // The three watchers are identical: any edit that leaves a field non-empty switches the
        // update button to the click background, and none of them sets a different background when
        // a field is cleared.
        binding.password1View.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    binding.updateButton.setBackgroundResource(R.drawable.click_button_bg_18)
                }
            }
        })
        binding.password2View.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    binding.updateButton.setBackgroundResource(R.drawable.click_button_bg_18)
                }
            }
        })
        binding.password3View.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    binding.updateButton.setBackgroundResource(R.drawable.click_button_bg_18)
                }
            }
        })
        // All three fields start masked; the matching checkbox listeners below switch between
        // masked and visible.
        binding.password1View.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.password2View.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.password3View.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.checkPasswordShow1View.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            // Changing inputType can move the cursor, so the setSelection that follows puts it
            // after the last character, for example at index 6 for "abc123".
            override fun onCheckedChanged(button: CompoundButton, value: Boolean) {
                if (value) {
                    binding.password1View.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    binding.password1View.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                binding.password1View.setSelection(binding.password1View.text.length)
            }
        })
        binding.checkPasswordShow2View.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, value: Boolean) {
                if (value) {
                    binding.password2View.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    binding.password2View.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                binding.password2View.setSelection(binding.password2View.text.length)
            }
        })
        binding.checkPasswordShow3View.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, value: Boolean) {
                if (value) {
                    binding.password3View.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    binding.password3View.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                binding.password3View.setSelection(binding.password3View.text.length)
            }
        })
        // The checks run in order and stop at the first failure. First any empty field, then the
        // new password's length (under 6) and character check, then whether fields 2 and 3 match.
        // Each failure shows its own toast.
        binding.updateButton.setOnClickListener {
            if (TextUtils.isEmpty(binding.password1View.text.toString()) || TextUtils.isEmpty(binding.password2View.text.toString()) || TextUtils.isEmpty(
                    binding.password3View.text.toString()
                )
            ) {
                Toast.makeText(
                    this@UpdatePasswordActivity,
                    "密码不能为空",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The length and character rules apply only to the new password. The old password in
            // field 1 is checked only for emptiness. For example, "abc12" fails on length 5, and a
            // six-character value passes only if StringUtils.isLetterDigit accepts it.
            if (binding.password2View.text.toString().length < 6
                || !StringUtils.isLetterDigit(binding.password2View.text.toString())
            ) {
                Toast.makeText(
                    this@UpdatePasswordActivity,
                    "密码格式不正确",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // An exact, case-sensitive string comparison, so "Abc123" and "abc123" count as a
            // mismatch.
            if (binding.password2View.text.toString() != binding.password3View.text.toString()) {
                Toast.makeText(
                    this@UpdatePasswordActivity,
                    "两次新密码输入不一致",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The network call blocks, so it runs on IO, and the outcome is handled on Main where
            // toasts and finish() are allowed.
            lifecycleScope.launch(Dispatchers.IO) {
                val response = updatePassword(userToken)
                withContext(Dispatchers.Main) {
                    // There are three outcomes. If result is true, a success toast is shown and
                    // the screen closes. A null response, from a missing body or a caught
                    // exception, shows a generic failure toast. A non-null response with result
                    // false shows the server's message.
                    if (response != null && response.result) {
                        Toast.makeText(
                            this@UpdatePasswordActivity,
                            "修改成功",
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    } else {
                        if (response == null) {
                            Toast.makeText(
                                this@UpdatePasswordActivity,
                                "修改失败",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                this@UpdatePasswordActivity,
                                response.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
        // Request code 9 is the one onActivityResult checks for when this activity returns.
        binding.forgetPasswordButton.setOnClickListener {
            val intent = Intent(this, ForgetPasswordActivity::class.java)
            startActivityForResult(intent, 9)
        }
    }

    /**
     * Collects the three field values into PasswordInfo in old, new, confirm order and sends them
     * with the token and global params. It returns the response body, or null when the call
     * throws.
     */
    private fun updatePassword(userToken: String): PasswordInfoResponse? {
        val oldPassword = binding.password1View.text.toString()
        val newPassword1 = binding.password2View.text.toString()
        val newPassword2 = binding.password3View.text.toString()
        val passwordInfo = PasswordInfo(oldPassword, newPassword1, newPassword2)
        var callResponse: PasswordInfoResponse? = null
        try {
            // execute() is a blocking call, which is why this method is invoked from the IO
            // coroutine. A null body also leaves the result null.
            callResponse = NetManager.userHttpService.updatePassword(
                userToken, GlobalInfoManager.getInstance().getGlobalParams(this@UpdatePasswordActivity),
                passwordInfo
            ).execute().body()
        } catch (e: java.lang.Exception) {
        }
        return callResponse
    }

    /**
     * Acts only when request 9 comes back with result code 7: this screen finishes and SignIn is
     * started. Every other combination just passes through to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 9) {
            if (resultCode == 7) {
                finish()
                startActivity(SignIn.intent(this))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
