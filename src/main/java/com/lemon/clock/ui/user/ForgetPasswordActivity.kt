/*
 * Runs a two-step password reset: the user enters an account, then sets a new password. The next
 * button makes GenLoginManager run an implicit login, and the token it returns is sent with the
 * account to checkAccount on an IO coroutine. The server's answer chooses
 * showResetPasswordView(1), which asks for a verification code, or showResetPasswordView(2), where
 * the phone is already verified and no code is needed. The commit button checks the code and both
 * password fields, calls sendPassword off the main thread, and on success sets result 7 and
 * finishes. The waitDialogFragment field tracks the one progress dialog shared by the show and
 * dismiss helpers.
 */
package com.lemon.clock.ui.user

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.utils.StringUtils
import com.lemon.clock.vo.CheckAccountInfo
import com.lemon.clock.vo.CheckAccountResult
import com.lemon.clock.vo.EmailCheckInfo
import com.lemon.clock.vo.EmailCheckResult
import com.lemon.clock.vo.PasswordInfoResponse
import com.lemon.clock.vo.PasswordInfo_1
import com.lemon.clock.vo.SignInInfo
import com.lemon.clock.vo.ThirdSignInStateResult

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityForgetPasswordBinding
import ej.tallalio.easyclock.DataShare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 重设密码
 */
class ForgetPasswordActivity : BaseActivity() {
    lateinit var binding: ActivityForgetPasswordBinding
    private lateinit var userViewModel: UserViewModel
    private var isCheck = false
    /**
     * Read from the "third_sign_in_info_key" intent extra in onCreate; it is null when the caller
     * did not pass it.
     */
    private var thirdSignInStateResult: ThirdSignInStateResult? = null

    // 等待对话框
    private var waitDialogFragment: WaitDialogFragment? = null
    /**
     * Taken from the "note_user_telephone_key" extra; when it is non-empty, showAccountView locks
     * the account field to this value.
     */
    private var mTelephone: String? = null
    private var currentButton = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Extras are read before showAccountView runs at the end of onCreate, because that method
        // needs mTelephone to decide whether to prefill the account.
        thirdSignInStateResult = intent.getParcelableExtra("third_sign_in_info_key")
        mTelephone = intent.getStringExtra("note_user_telephone_key")
        binding.backView.setOnClickListener {
            finish()
        }
        // Both password fields start hidden; the show-password check boxes below switch each field
        // between hidden and visible.
        findViewById<EditText>(R.id.password_1_view).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        findViewById<EditText>(R.id.password_2_view).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        // When checked, the extra VISIBLE_PASSWORD bits are ORed in: TYPE_TEXT_VARIATION_PASSWORD
        // is 0x80 and VISIBLE_PASSWORD is 0x90, so 0x80 or 0x90 gives 0x90 and the text shows;
        // unchecked leaves plain 0x80 and the text is hidden again.
        findViewById<CheckBox>(R.id.check_password_show_1_view).setOnCheckedChangeListener { _, isChecked ->
            findViewById<EditText>(R.id.password_1_view).inputType =
                (if (isChecked) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD  or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD)
            // Puts the cursor back at the end of the current text after the input type changes, so
            // the user keeps typing where they stopped.
            findViewById<EditText>(R.id.password_1_view).setSelection(findViewById<EditText>(R.id.password_1_view).text.length)
        }

        findViewById<CheckBox>(R.id.check_password_show_2_view).setOnCheckedChangeListener { _, isChecked ->
            findViewById<EditText>(R.id.password_2_view).inputType =
                (if (isChecked) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD  or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD)
            findViewById<EditText>(R.id.password_2_view).setSelection(findViewById<EditText>(R.id.password_2_view).text.length)
        }
        findViewById<TextView>(R.id.next_button).setOnClickListener {
            // An empty account stops here with a toast; any non-empty text starts the token and
            // account check in checkGenAccount.
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.account_edit_view).text.toString())) {
                checkGenAccount(findViewById<EditText>(R.id.account_edit_view).text.toString())
            } else {
                Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show()
            }
        }
        findViewById<TextView>(R.id.commit_button).setOnClickListener {
            // The code field is enabled only in state 1 of showResetPasswordView. In state 2 it is
            // disabled and filled with fixed text, so the code check is skipped and null is sent
            // as the code further down.
            if (findViewById<EditText>(R.id.code_view).isEnabled) {
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.code_view).text.toString())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
                    isCheck = false
                    return@setOnClickListener
                }
            }
            // Both password fields must be non-empty before the format and match checks run.
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.password_1_view).text.toString()) && !TextUtils.isEmpty(
                    findViewById<EditText>(
                        R.id.password_2_view
                    ).text.toString()
                )
            ) {
                // The first password needs at least 6 characters and must pass
                // StringUtils.isLetterDigit; for example "abc12" has length 5 and gets the format
                // error toast.
                if (findViewById<EditText>(R.id.password_1_view).text.toString().length >= 6 && StringUtils.isLetterDigit(findViewById<EditText>(R.id.password_1_view).text.toString())) {
                    // The second field cannot be empty here, because that was checked above, so in
                    // practice this branch catches two passwords that differ.
                    if (TextUtils.isEmpty(findViewById<TextView>(R.id.password_2_view).text) || findViewById<EditText>(
                            R.id.password_1_view
                        ).text.toString() != findViewById<EditText>(R.id.password_2_view).text.toString()
                    ) {
                        //请校验二次确认密码是否正确
                        Toast.makeText(this@ForgetPasswordActivity, "请校验二次确认密码是否正确", Toast.LENGTH_SHORT).show()
                        isCheck = false
                    } else {
                        // sendPassword makes a blocking HTTP call, so it runs on Dispatchers.IO
                        // and the UI results switch back to Main. The account comes from
                        // account_view, which showResetPasswordView copied from the edit field.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val passwordInfoResponse = sendPassword(
                                findViewById<TextView>(R.id.account_view).text.toString(),
                                if (findViewById<EditText>(R.id.code_view).isEnabled) findViewById<EditText>(R.id.code_view).text.toString() else null,
                                findViewById<EditText>(R.id.password_1_view).text.toString()
                            )
                            withContext(Dispatchers.Main) {
                                if (passwordInfoResponse != null && passwordInfoResponse.result) {
                                    // When the caller set "hide_sign_in_dialog", a non-cancelable
                                    // dialog shows and the screen closes only after the user
                                    // confirms. Otherwise a toast shows and the screen closes at
                                    // once. Both paths return result code 7.
                                    if (intent.getBooleanExtra("hide_sign_in_dialog", false)) {
                                        val resetPasswordDialogFragment = ResetPasswordDialogFragment()
                                        resetPasswordDialogFragment.setOnConfirmListener(object :
                                            ResetPasswordDialogFragment.OnConfirmListener {
                                            override fun onClick() {
                                                resetPasswordDialogFragment.dismiss()
                                                setResult(7)
                                                finish()
                                            }
                                        })
                                        resetPasswordDialogFragment.isCancelable = false
                                        resetPasswordDialogFragment.show(
                                            supportFragmentManager,
                                            "reset_password"
                                        )
                                    } else {
                                        Toast.makeText(
                                            this@ForgetPasswordActivity,
                                            "密码重置成功！",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        setResult(7)
                                        finish()
                                    }
                                } else {
                                    // A failed reset shows the server's message when one is
                                    // present. A null response, which comes from a network error,
                                    // an exception or an empty body, falls to the generic failure
                                    // toast.
                                    if (passwordInfoResponse != null && !TextUtils.isEmpty(
                                            passwordInfoResponse.message
                                        )
                                    ) {
                                        Toast.makeText(
                                            this@ForgetPasswordActivity,
                                            passwordInfoResponse.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        Toast.makeText(
                                            this@ForgetPasswordActivity,
                                            "密码修改失败",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Toast.makeText(this@ForgetPasswordActivity, "密码格式不正确", Toast.LENGTH_SHORT).show()
                }
            } else {
                //请输入密码
                Toast.makeText(this@ForgetPasswordActivity, "请输入密码", Toast.LENGTH_SHORT).show()
                isCheck = false
            }
        }

        //显示账号视图
        showAccountView()
    }

    /**
     * Shows the wait dialog, registers a callback, then starts the implicit login. The callback
     * must be added before implicitLogin, so that the token it reports is received.
     */
    private fun checkGenAccount(account: String){
        showWaitDialog()
        val genLoginManager = GenLoginManager.getInstance(this)
        genLoginManager.addLoginListener(object : GenLoginManager.GenLoginListener{
            // The code argument is not checked; the token, which may be null, goes straight to the
            // server, and the server's verdict decides the next step.
            override fun checkGenToken(code: Int, token: String?) {
                Log.e("fklflkgklgkg", "token=${token}")
                lifecycleScope.launch(Dispatchers.IO) {
                    val checkAccountResult = checkAccount(account, token)
                    Log.e("fklflkgklgkg", "checkAccountResult=${checkAccountResult}")
                    withContext(Dispatchers.Main) {
                        // The wait dialog is dismissed before any branch, so every outcome
                        // (success, error message or network failure) clears it.
                        dismissWaitDialog()
                        if (checkAccountResult != null) {
                            if (checkAccountResult!!.result != null) {
                                when (checkAccountResult!!.result) {
                                    CheckAccountResult.EMAIL_CODE_FAILED -> {
                                        Toast.makeText(this@ForgetPasswordActivity,
                                            checkAccountResult!!.message, Toast.LENGTH_SHORT).show()
                                    }
                                    // EMAIL_CODE_SUCCESS leads to the view that asks for a code,
                                    // and ACCOUNT_GEN_CHECK_SUCCESS leads to the view where the
                                    // phone number counts as verified. Result values not listed
                                    // here only close the dialog and leave the account step
                                    // showing.
                                    CheckAccountResult.EMAIL_CODE_SUCCESS -> {
                                        showResetPasswordView(1)
                                    }
                                    CheckAccountResult.ACCOUNT_GEN_CHECK_SUCCESS -> {
                                        showResetPasswordView(2)
                                    }
                                    CheckAccountResult.ACCOUNT_NO_BIND_EMAIL -> {
                                        Toast.makeText(this@ForgetPasswordActivity,
                                            checkAccountResult!!.message, Toast.LENGTH_SHORT).show()
                                    }
                                    else -> {

                                    }
                                }
                            } else {
                                // A response whose result field is null still shows its message; a
                                // response that is null shows the network error toast below.
                                Toast.makeText(this@ForgetPasswordActivity,
                                    checkAccountResult!!.message, Toast.LENGTH_SHORT).show()
                            }
                        }else {
                            Toast.makeText(this@ForgetPasswordActivity, "网络异常", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

        })
        genLoginManager.initListener()
        genLoginManager.mobile
        genLoginManager.implicitLogin()
    }

    /**
     * Makes a synchronous Retrofit execute, so it must be called off the main thread;
     * checkGenAccount calls it on Dispatchers.IO. The stored user token defaults to "" when none
     * is saved. Any exception, or an empty body, returns null.
     */
    fun checkAccount(account: String, genToken: String?): CheckAccountResult? {
        var checkAccountResult: CheckAccountResult? = null
        try {
            checkAccountResult = NetManager.userHttpService.resetPasswordCheckAccount(
                GlobalInfoManager.getInstance()
                    .getGlobalParams(this@ForgetPasswordActivity),
                DataShare.getStringValue("clock_user_token_key", "")!!,
                CheckAccountInfo(account, genToken)
            ).execute().body()
        } catch (e: Exception) {
        }
        return checkAccountResult
    }

    /**
     * 重置密码
     */
    fun sendPassword(account: String, code: String?, password: String): PasswordInfoResponse? {
        // Returns the parsed body, or null when the call throws or the body is empty; the commit
        // handler treats both cases as a failure.
        var passwordInfoResponse: PasswordInfoResponse? = null
        try {
            // The reset type is picked from the code: null or "" (state 2) sends
            // RESET_TYPE_ACCOUNT, and any other text sends RESET_TYPE_EMAIL. The password is
            // passed twice because the two fields were already checked to match.
            val response = NetManager.userHttpService.resetPassword(
                GlobalInfoManager.getInstance()
                    .getGlobalParams(this@ForgetPasswordActivity), PasswordInfo_1(
                    if (TextUtils.isEmpty(code)) PasswordInfo_1.RESET_TYPE_ACCOUNT else PasswordInfo_1.RESET_TYPE_EMAIL, account, code, password, password
                )
            ).execute()
            Log.e("999999", "response=" + response)
            passwordInfoResponse = response.body()
            Log.e("999999", "passwordInfoResponse=" + passwordInfoResponse)
        } catch (e: java.lang.Exception) {
        }
        return passwordInfoResponse
    }

    /**
     * 获取登录token，请求异常时返回空字符串
     */
    private fun getUserToken(signInInfo: SignInInfo): String? {
        // Has three outcomes: the token from the sign-in result, null when the body or its result
        // is missing, and "" when the request throws.
        return try {
            val signInResult = NetManager.userHttpService.userSignIn(
                GlobalInfoManager.getInstance()
                    .getGlobalParams(this@ForgetPasswordActivity), signInInfo
            ).execute().body()
            if (signInResult != null && signInResult.result != null) {
                signInResult.result!!.token
            } else null
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 出现密码重置界面
     *
     * @param state 1：密码重置界面，需要输入验证码；2：表示不需要输入验证码
     */
    fun showResetPasswordView(state: Int) {
        // Switches from the account group to the password group and copies the typed account into
        // the read-only account_view that sendPassword reads.
        findViewById<LinearLayout>(R.id.forget_password_1_group).visibility = View.GONE
        findViewById<LinearLayout>(R.id.forget_password_2_group).visibility = View.VISIBLE
        findViewById<TextView>(R.id.account_view).text =
            findViewById<EditText>(R.id.account_edit_view).text.toString()
        // Only state 1 clears and enables the code field; any other value, not only 2, takes the
        // else branch with the disabled, prefilled field.
        if (state == 1) {
            findViewById<TextView>(R.id.code_tips_view).visibility = View.VISIBLE
            findViewById<EditText>(R.id.code_view).isEnabled = true
            findViewById<EditText>(R.id.code_view).setText("")
            findViewById<ImageView>(R.id.code_image_view).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.account_checked_view).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.code_tips_view).visibility = View.GONE
            findViewById<EditText>(R.id.code_view).isEnabled = false
            findViewById<EditText>(R.id.code_view).setText("已通过验证为本机号码")
            findViewById<ImageView>(R.id.code_image_view).visibility = View.GONE
            findViewById<ImageView>(R.id.account_checked_view).visibility = View.VISIBLE
        }
    }

    /**
     * Shows the account step. When a telephone came in the intent, the account field is prefilled
     * and disabled so the user cannot change it.
     */
    private fun showAccountView() {
        findViewById<LinearLayout>(R.id.forget_password_1_group).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.forget_password_2_group).visibility = View.GONE
        if (!TextUtils.isEmpty(mTelephone)) {
            findViewById<EditText>(R.id.account_edit_view).isEnabled = false
            findViewById<EditText>(R.id.account_edit_view).setText(mTelephone)
        }
    }

    private fun showWaitDialog() {
        // The null check keeps a second dialog from stacking while one is open; the dialog cannot
        // be cancelled, so only dismissWaitDialog closes it.
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment!!.isCancelable = false
            waitDialogFragment!!.show(supportFragmentManager, "wait_dialog")
        }
    }

    /**
     * Uses dismissAllowingStateLoss, so it can run after the activity state is saved without
     * throwing. The field is cleared even when the dialog is not showing, so the next
     * showWaitDialog always creates a fresh one.
     */
    fun dismissWaitDialog() {
        if (waitDialogFragment != null) {
            if (waitDialogFragment!!.getDialog() != null && waitDialogFragment!!.getDialog()!!
                    .isShowing
            ) {
                waitDialogFragment!!.dismissAllowingStateLoss()
            }
            waitDialogFragment = null
        }
    }


    /**
     * 请求邮箱校验
     * @param telephone 账号
     */
    private fun sendCode(telephone: String): EmailCheckResult? {
        // Sends the account with the fixed "up_pass" value as an EmailCheckInfo. It returns null
        // on any exception or empty body, and like the other request helpers it blocks, so it
        // needs a background thread.
        var emailCheckResult: EmailCheckResult? = null
        try {
            emailCheckResult = NetManager.userHttpService.userEmailCheck(
                GlobalInfoManager.getInstance()
                    .getGlobalParams(this@ForgetPasswordActivity),
                EmailCheckInfo(telephone, "up_pass")
            ).execute().body()
        } catch (e: Exception) {
        }
        return emailCheckResult
    }
}
