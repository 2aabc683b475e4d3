/*
 * Runs the account sign-up screen, which can optionally link a third-party sign-in passed in
 * through the launch intent. onCreate reads that optional ThirdSignInStateResult, inflates the
 * binding, and then wires the views; the third-party state decides the button label, the binding
 * image and whether the skip option is shown. When the sign-up button is pressed, the form is
 * checked locally and the privacy consent is enforced. signUp then runs a blocking network call on
 * the IO dispatcher, and the result is handled back on Main. Skipping instead calls
 * skipBindAccount, which may ask the user to confirm and then retry with the force flag set.
 */
package com.lemon.clock.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.View.OnClickListener
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.utils.StringUtils
import com.lemon.clock.vo.SignUpInfo
import com.lemon.clock.vo.SignUpResult
import com.lemon.clock.vo.ThirdSignInResult
import com.lemon.clock.vo.ThirdSignInStateResult
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityUserSignUpBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.PrivacyActivity
import ej.tallalio.easyclock.UserAgreementActivity
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserSignUpActivity : BaseActivity() {
    lateinit var binding: ActivityUserSignUpBinding

    /**
     * Set once in onCreate from the "third_sign_in_info_key" extra; null means a plain sign-up
     * with no account to bind, and signUp then sends null third-party fields.
     */
    var thirdSignInStateResult: ThirdSignInStateResult? = null

    /**
     * Builds the 20-character consent sentence with three clickable ranges. Range 0..6 is the
     * leading "have read and agree" text and ticks the consent box. Range 6..12 is the first
     * bracketed title and opens PrivacyActivity. Range 13..19 is the second bracketed title and
     * opens UserAgreementActivity. Index 12 is the joining character and stays unclickable.
     */
    private fun initTextView() {
        val spanned = SpannableStringBuilder("已阅读并同意《隐私政策》和《用户协议》。")
        spanned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                binding.privacyConfirmButton.isChecked = true
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.main_text_dark_color)
                ds.isUnderlineText = false
            }
        }, 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spanned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@UserSignUpActivity, PrivacyActivity::class.java)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {//修改链接的样式颜色和下划线
                ds.isUnderlineText = false
                ds.color = Color.BLUE
            }
        }, 6, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spanned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@UserSignUpActivity, UserAgreementActivity::class.java)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {//修改链接的样式颜色和下划线
                ds.isUnderlineText = false
                ds.color = Color.BLUE
            }
        }, 13, 19, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Spans only receive clicks when LinkMovementMethod is set; the transparent highlight
        // hides the press background on tapped ranges.
        binding.userTipsView.movementMethod = LinkMovementMethod.getInstance()
        binding.userTipsView.highlightColor = Color.TRANSPARENT
        binding.userTipsView.text = spanned
    }

    /**
     * Must run after binding is set in onCreate, because every listener here reads binding.
     */
    private fun initView() {
        binding.password1View.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.password2View.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        // Toggles password 1 between hidden and visible; changing inputType can move the cursor,
        // so it is put back after the last character.
        binding.checkPasswordShow1View.setOnCheckedChangeListener { button, b ->
            if (b) {
                binding.password1View.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.password1View.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.password1View.setSelection(binding.password1View.text.length)
        }

        binding.checkPasswordShow2View.setOnCheckedChangeListener { button, b ->
            if (b) {
                binding.password2View.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.password2View.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.password2View.setSelection(binding.password2View.text.length)
        }
        // Tapping anywhere in the tips group flips the consent box, while the first span in
        // initTextView only ever sets it to checked.
        binding.userTipsGroup.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                binding.privacyConfirmButton.isChecked = !binding.privacyConfirmButton.isChecked
            }
        })
        val passwordView: EditText = findViewById(R.id.password_2_view)

        // When the second password field gains focus, the scroll view scrolls down after 500 ms.
        // The delay lets the window resize for the keyboard under SOFT_INPUT_ADJUST_RESIZE, set in
        // onCreate, before scrolling.
        passwordView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.scrollView.postDelayed({
                    binding.scrollView.scrollTo(0, binding.scrollView.measuredHeight)
                }, 500)
            }
        }

        // Checks run in order and stop at the first failure with a toast. The phone number must be
        // non-empty and 6 to 11 characters long, so a 12-character entry is rejected. Password 1
        // must be at least 6 characters and pass StringUtils.isLetterDigit. Password 2 must match
        // it exactly.
        binding.signUpButton.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (TextUtils.isEmpty(binding.telephoneView.text)) {
                    Toast.makeText(this@UserSignUpActivity, "请输入手机号码", Toast.LENGTH_SHORT).show()
                    return
                }
                if (binding.telephoneView.text.toString().length > 11 || binding.telephoneView.text.toString().length < 6) {
                    Toast.makeText(this@UserSignUpActivity, "手机号码格式不正确", Toast.LENGTH_SHORT).show()
                    return
                }
                if (TextUtils.isEmpty(binding.password1View.text)) {
                    Toast.makeText(this@UserSignUpActivity, "请输入密码", Toast.LENGTH_SHORT).show()
                    return
                }
                if (binding.password1View.text.toString().length < 6 || !StringUtils.isLetterDigit(binding.password1View.text.toString())) {
                    Toast.makeText(this@UserSignUpActivity, "密码格式不正确", Toast.LENGTH_SHORT).show()
                    return
                }
                if (TextUtils.isEmpty(binding.password2View.text) || binding.password1View.text.toString() != binding.password2View.text.toString()) {
                    Toast.makeText(this@UserSignUpActivity, "请校验二次确认密码是否正确", Toast.LENGTH_SHORT).show()
                    return
                }
                // Without consent, sign-up is deferred to a non-cancelable dialog whose confirm
                // action ticks the box and runs the same request as the else branch; dismissing it
                // any other way sends nothing.
                if (!binding.privacyConfirmButton.isChecked) {
                    val privacyConfirmDialogFragment = PrivacyConfirmDialogFragment()
                    privacyConfirmDialogFragment.setCancelable(false)
                    privacyConfirmDialogFragment.setOnConfirmListener(object : PrivacyConfirmDialogFragment.OnConfirmListener {
                        override fun onClick() {
                            binding.privacyConfirmButton.isChecked = true
                            // Account and password are read on the main thread before launching,
                            // so the IO coroutine never touches views.
                            val account = binding.telephoneView.text.toString()
                            val password = binding.password1View.text.toString()
                            lifecycleScope.launch(Dispatchers.IO) {
                                val signUpResult = signUp(account, password, thirdSignInStateResult)
                                withContext(Dispatchers.Main) {
                                    // Three outcomes: success returns the credentials to the
                                    // caller and finishes; a null result means the call threw or
                                    // had no body; otherwise the server's message is shown.
                                    if (signUpResult != null && signUpResult.success) {
                                        Toast.makeText(this@UserSignUpActivity, "注册成功", Toast.LENGTH_SHORT).show()
                                        val data = Intent()
                                        data.putExtra("clock_user_account_key", account)
                                        data.putExtra("clock_user_password_key", password)
                                        // The caller receives the typed account and password under
                                        // these two extra keys, along with this specific result
                                        // code.
                                        setResult(Activity.RESULT_FIRST_USER + 3, data)
                                        finish()
                                    } else if (signUpResult == null) {
                                        Toast.makeText(this@UserSignUpActivity, "注册失败，请确认网络是否连接", Toast.LENGTH_SHORT).show()
                                    } else {
                                        Toast.makeText(this@UserSignUpActivity, signUpResult.message, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }
                    })
                    privacyConfirmDialogFragment.show(supportFragmentManager, "privacy_dialog")
                } else {
                    val account = binding.telephoneView.text.toString()
                    val password = binding.password1View.text.toString()
                    lifecycleScope.launch(Dispatchers.IO) {
                        val signUpResult = signUp(account, password, thirdSignInStateResult)
                        withContext(Dispatchers.Main) {
                            if (signUpResult != null && signUpResult.success) {
                                Toast.makeText(this@UserSignUpActivity, "注册成功", Toast.LENGTH_SHORT).show()
                                val data = Intent()
                                data.putExtra("clock_user_account_key", account)
                                data.putExtra("clock_user_password_key", password)
                                setResult(Activity.RESULT_FIRST_USER + 3, data)
                                finish()
                            } else if (signUpResult == null) {
                                Toast.makeText(this@UserSignUpActivity, "注册失败，可能是由于网络等问题导致，请您稍候重试。", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this@UserSignUpActivity, signUpResult.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        })
        // The skip button is hidden in onCreate when there is no third-party state, so this path
        // normally has the state that skipBindAccount dereferences.
        binding.skipButton.setOnClickListener {
            skipBindAccount(0)
        }
        binding.signInButton.setOnClickListener {
            finish()
        }
    }

    /**
     * 判断输入是否是邮箱
     */
    private fun isEmailFormat(strEmail: String): Boolean {
        val strPattern = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"
        val p = Pattern.compile(strPattern)
        val m = p.matcher(strEmail)
        return m.matches()
    }

    /**
     * Blocking call that must not run on the main thread; both callers run it on Dispatchers.IO.
     * The password fills both password slots of SignUpInfo. Any exception is swallowed and turned
     * into null, and a missing response body also comes back as null, so callers cannot tell a
     * network failure from an empty reply.
     */
    fun signUp(account: String, password: String, thirdSignInStateResult: ThirdSignInStateResult?): SignUpResult? {
        val thirdUserId = thirdSignInStateResult?.thirdUserId
        val thirdUserType = thirdSignInStateResult?.thirdUserType
        try {
            val response = NetManager.getUserHttpService().userSignUp(
                GlobalInfoManager.getInstance().getGlobalParams(this),
                SignUpInfo(account, password, password, thirdUserId, thirdUserType)
            )
            .execute()
            return response.body()
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * isForce is 0 on the first attempt and 1 after the user confirms the force dialog. A code of
     * 1001 opens that dialog, and its confirm action calls this method again with 1.
     */
    fun skipBindAccount(isForce: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            var result: ThirdSignInResult? = null
            // A null third-party state or id, or a null body, throws inside this try and leaves
            // result null, which ends in the generic network-error toast.
            try {
                val response = NetManager.getUserHttpService().skipAccountBind(
                    GlobalInfoManager.getInstance().getGlobalParams(this@UserSignUpActivity),
                    thirdSignInStateResult!!.thirdUserId!!,
                    thirdSignInStateResult!!.thirdUserType!!,
                    isForce
                ).execute()
                result = response.body()!!
            } catch (e: Exception) {

            }
            withContext(Dispatchers.Main) {
                // Codes other than 1001 succeed only when result holds a non-empty token. That
                // token is stored under "clock_user_token_key" and the screen finishes without
                // setting a result. In every other case the server message is shown.
                result?.let {
                    if (it.code == 1001) {
                        val forceSignInDialogFragment = ForceSignInDialogFragment()
                        forceSignInDialogFragment.setCancelable(false)
                        forceSignInDialogFragment.setOnConfirmListener(object : ForceSignInDialogFragment.OnConfirmListener {
                            override fun onConfirm() {
                                skipBindAccount(1)
                            }
                        })
                        forceSignInDialogFragment.show(supportFragmentManager, "force_sign_in")
                    } else if (it.result != null) {
                        if (!TextUtils.isEmpty(it.result!!.token)) {
                            //登录成功，将token保存起来
                            DataShare.putValue("clock_user_token_key", it.result!!.token)
                            finish()
                        } else {
                            Toast.makeText(this@UserSignUpActivity, it.message, Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(this@UserSignUpActivity, it.message, Toast.LENGTH_LONG).show()
                    }
                }

                // Reached only when the call or its unwrapping failed, because a non-null result
                // is fully handled by the let block above.
                if (result == null) {
                    Toast.makeText(this@UserSignUpActivity, "网络异常", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Order matters here. The soft-input mode keeps the keyboard hidden on entry and resizes the
     * window when it opens. The extra is read before initView, because the sign-up listener
     * captures thirdSignInStateResult when it runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        thirdSignInStateResult = intent.getParcelableExtra<ThirdSignInStateResult>("third_sign_in_info_key")
        binding = ActivityUserSignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GlobalInfoManager.getInstance().addEvent("Login")
        binding.backView.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        initView()
        initTextView()
        // With third-party state present, the binding message is shown and the button label
        // changes to "register and bind". One of three matching images is chosen by thirdUserType;
        // an unrecognized type leaves the image view unchanged.
        if (thirdSignInStateResult != null) {
            binding.messageView.visibility = View.VISIBLE
            binding.signUpButton.text = "注册并绑定"
            if (thirdSignInStateResult!!.thirdUserType == "wechat") {
                binding.bindModelView.setImageResource(R.drawable.account_bind_wx_image)
            } else if (thirdSignInStateResult!!.thirdUserType == "alipay") {
                binding.bindModelView.setImageResource(R.drawable.account_bind_ali_image)
            } else if (thirdSignInStateResult!!.thirdUserType == "qq") {
                binding.bindModelView.setImageResource(R.drawable.account_bind_qq_image)
            }
        } else {
            binding.skipButton.visibility = View.GONE
        }
    }
}
