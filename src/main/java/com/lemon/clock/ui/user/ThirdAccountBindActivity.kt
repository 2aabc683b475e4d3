/*
 * Screen that lets a user who came in through a WeChat, QQ or Alipay sign-in link that identity to
 * an account by signing in, register a new account, reset a password or skip linking. The
 * ThirdSignInStateResult from the intent supplies the third-party id and type for the sign-in and
 * skip requests built here. Requests run on the IO dispatcher through lifecycleScope, then switch
 * to Main for dialogs and toasts. A token saved under "clock_user_token_key" in DataShare closes
 * the screen, and onResume closes it whenever such a token already exists.
 */
package com.lemon.clock.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.utils.StringUtils
import com.lemon.clock.vo.SignInInfo
import com.lemon.clock.vo.SignInResult
import com.lemon.clock.vo.ThirdSignInResult
import com.lemon.clock.vo.ThirdSignInStateResult

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityThirdAccountBindBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.StatusBarUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThirdAccountBindActivity : BaseActivity() {

    private var userViewModel: UserViewModel? = null
    /**
     * Set only when the intent carries a non-empty thirdUserType, and used only to pick the header
     * image.
     */
    private var signInType: String? = null
    /**
     * Non-null only from showWaitDialog until dismissWaitDialog, so overlapping requests never
     * stack a second wait dialog.
     */
    private var waitDialogFragment: WaitDialogFragment? = null
    lateinit var binding: ActivityThirdAccountBindBinding
    /**
     * Button handlers and the update tip dereference this with !!, so the screen expects the
     * intent extra to be present.
     */
    private var thirdSignInStateResult: ThirdSignInStateResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, R.color.white)
        binding = ActivityThirdAccountBindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The same key is used to forward this object to UserSignUpActivity.
        val thirdInfo = intent.getParcelableExtra<ThirdSignInStateResult>("third_sign_in_info_key")
        thirdSignInStateResult = thirdInfo
        if (!TextUtils.isEmpty(thirdInfo?.thirdUserType)) {
            signInType = thirdSignInStateResult!!.thirdUserType
        }
        binding.backView.setOnClickListener { finish() }
        if (!TextUtils.isEmpty(signInType)) {
            // A type other than these three leaves the image from the layout unchanged.
            when (signInType) {
                "wechat" -> binding.bindModelView.setImageResource(R.drawable.account_bind_wx_image)
                "qq" -> binding.bindModelView.setImageResource(R.drawable.account_bind_qq_image)
                "alipay" -> binding.bindModelView.setImageResource(R.drawable.account_bind_ali_image)
            }
        }

        initView()
    }

    override fun onResume() {
        super.onResume()
        val token: String? =
            DataShare.getStringValue(
                "clock_user_token_key",
                ""
            )
        // The empty default means no token, so this closes the screen only once some path has
        // stored a token, for example sign-in after returning from another screen.
        if (!TextUtils.isEmpty(token)) {
            finish()
        }
    }

    private fun initView() {
        binding.editClearButton.setOnClickListener {
            binding.accountView.setText("")
        }
        // The password starts masked; the checkbox below switches between the masked and visible
        // password variants.
        binding.passwordView.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.checkPasswordShowView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.passwordView.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.passwordView.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Changing inputType can move the cursor, so it is put back after the last character.
            binding.passwordView.setSelection(binding.passwordView.text.length)
        }

        binding.passwordView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The 500 ms delay gives the soft keyboard time to resize the layout before
                // scrolling to the bottom, so the password field stays visible.
                binding.scrollView.postDelayed({
                    binding.scrollView.scrollTo(
                        0,
                        binding.scrollView.measuredHeight
                    )
                }, 500)
            }
        }

        //登录
        binding.signInButton.setOnClickListener {
            // Checks run in order: an empty account or password shows one toast, then a password
            // under 6 characters or failing StringUtils.isLetterDigit shows another. For example,
            // "abc12" has 5 characters and is rejected before any request is sent.
            if (TextUtils.isEmpty(binding.accountView.text) || TextUtils.isEmpty(binding.passwordView.text)) {
                Toast.makeText(this, "请输入账号或密码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (binding.passwordView.text.toString().length < 6 || !StringUtils.isLetterDigit(
                    binding.passwordView.text.toString()
                )
            ) {
                Toast.makeText(this, "密码格式不正确", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Both trailing flags start at 0; the update tip resends with the last one set to 1,
            // and a 1001 reply resends with isForce set to 1.
            val signInInfo = SignInInfo(
                binding.accountView.text.toString(),
                binding.passwordView.text.toString(),
                thirdSignInStateResult!!.thirdUserId,
                thirdSignInStateResult!!.thirdUserType,
                0,
                0
            )
            toSignIn(signInInfo)
        }

        //跳过绑定
        binding.skipButton.setOnClickListener {
            // Starts with isForce 0; a 1001 reply asks the user and then calls again with 1.
            skipBindAccount(0)
        }

        //注册
        binding.signUpButton.setOnClickListener {
            val intent = Intent(this, UserSignUpActivity::class.java)
            intent.putExtra("third_sign_in_info_key", thirdSignInStateResult)
            // Request code 3 is matched in onActivityResult together with result code 4 to sign in
            // with the new account.
            startActivityForResult(intent, 3)
        }
        //忘记密码
        binding.forgetPasswordButton.setOnClickListener {
            val intent = Intent(this, ForgetPasswordActivity::class.java)
            // Request code 9 has no branch in onActivityResult, so coming back from this screen
            // only passes through the token check in onResume.
            startActivityForResult(intent, 9)
        }
    }

    private fun showThirdBindUpdateTips() {
        // Starts as "QQ", so a type matching none of the branches is still shown as QQ.
        var thirdTypeMsg = "QQ"
        when (thirdSignInStateResult!!.thirdUserType) {
            "wechat" -> thirdTypeMsg = "微信"
            "alipay" -> thirdTypeMsg = "支付宝"
            "qq" -> thirdTypeMsg = "QQ"
        }
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setTitle("提示")
        tipsDialogFragment.setMessage("原账号已绑定了${thirdTypeMsg}登录，请问是否更新绑定关系？")
        tipsDialogFragment.setOnConfirmClickListener("更新", object : TipsDialogFragment.OnConfirmClickListener {
            // Account and password are read again from the fields at click time, so edits made
            // since the first attempt are sent.
            override fun onClick() {
                // the last argument 1 asks the server to update the existing binding
                val signInInfo = SignInInfo(
                    binding.accountView.text.toString(),
                    binding.passwordView.text.toString(),
                    thirdSignInStateResult!!.thirdUserId,
                    thirdSignInStateResult!!.thirdUserType,
                    0,
                    1
                )
                toSignIn(signInInfo)
            }
        })
        tipsDialogFragment.show(supportFragmentManager,"tips")
    }

    private fun showWaitDialog() {
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment!!.isCancelable = false
            waitDialogFragment!!.show(supportFragmentManager, "wait_dialog")
        }
    }

    private fun dismissWaitDialog() {
        waitDialogFragment?.apply {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
            // activity state is saved. The field is cleared even when the dialog was not showing.
            if (dialog != null && dialog!!.isShowing) {
                dismissAllowingStateLoss()
            }
            waitDialogFragment = null
        }
    }


    /**
     * execute() blocks the calling thread, so this must run off the main thread, as toSignIn does.
     * Any thrown exception, such as a network failure, is swallowed and returns null, as does a
     * missing response body.
     */
    private fun getUserToken(signInInfo: SignInInfo): SignInResult? {
        var signInResult: SignInResult? = null
        try {
            signInResult =
                NetManager.userHttpService.userSignIn(GlobalInfoManager.getInstance().getGlobalParams(this), signInInfo)
                    .execute().body()
        } catch (e: Exception) {
        }
        return signInResult
    }
    
    /**
     * Replies are tested in a fixed order. A null result shows a network-failure toast. existBind
     * equal to 1 opens the update tip, even before code 1001 or a token is checked. Code 1001
     * opens the force dialog. A non-empty token is saved and finishes the screen. Anything else
     * shows the server message.
     */
    private fun toSignIn(signInInfo: SignInInfo) {
        showWaitDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val signInResult = getUserToken(signInInfo)
            withContext(Dispatchers.Main) {
                dismissWaitDialog()
                if (signInResult == null) {
                    Toast.makeText(
                        this@ThirdAccountBindActivity, "登录失败，可能是由于网络等问题导致，请您稍候重试。",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (signInResult.result != null && signInResult.result!!.existBind == 1) {
                    showThirdBindUpdateTips()
                } else if (signInResult.code == 1001) {
                    val forceSignInDialog = ForceSignInDialogFragment()
                    forceSignInDialog.isCancelable = false
                    forceSignInDialog.setOnConfirmListener(object : ForceSignInDialogFragment.OnConfirmListener {
                        override fun onConfirm() {
                            // The same SignInInfo is changed and resent, so its other fields carry
                            // over. After an update retry with the last flag at 1, a 1001 reply
                            // resends with both flags at 1.
                            signInInfo.isForce = 1
                            toSignIn(signInInfo)
                        }
                    })
                    forceSignInDialog.show(supportFragmentManager, "force_sign_in")
                } else if (!TextUtils.isEmpty(signInResult.result?.token)) {
                    DataShare.putValue(
                        "clock_user_token_key",
                        signInResult.result!!.token
                    )
                    finish()
                } else {
                    Toast.makeText(
                        this@ThirdAccountBindActivity,
                        signInResult.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * isForce is 0 on the button press and 1 only after the user confirms the force dialog.
     */
    private fun skipBindAccount(isForce: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            var skipBindResult: ThirdSignInResult? = null
            Log.e("kkfkkfkfkfkfkfk", "thirdSignInStateResult=$thirdSignInStateResult")
            try {
                // A null id, type or body fails a !! check inside the try, so it is caught like a
                // network error.
                skipBindResult =
                    NetManager.userHttpService.skipAccountBind(
                        GlobalInfoManager.getInstance().getGlobalParams(
                            this@ThirdAccountBindActivity
                        ),
                        thirdSignInStateResult!!.thirdUserId!!,
                        thirdSignInStateResult!!.thirdUserType!!,
                        isForce
                    )
                        .execute().body()!!
                Log.e("fklkgfkgkgkg", "thirdSignInResult code=${skipBindResult.code}")
            } catch (e: Exception) {
            }
            // A failed request leaves skipBindResult null, so nothing is shown and the screen
            // stays open. The dialog, the token and finish() run on the main thread.
            withContext(Dispatchers.Main) {
            if (skipBindResult != null) {
                //需要强制登录
                if (skipBindResult.code == 1001) {
                    val forceSignInDialog = ForceSignInDialogFragment()
                    forceSignInDialog.isCancelable = false
                    forceSignInDialog.setOnConfirmListener(object : ForceSignInDialogFragment.OnConfirmListener {
                        override fun onConfirm() {
                            skipBindAccount(1)
                        }
                    })
                    forceSignInDialog.show(supportFragmentManager, "force_sign_in")
                } else {
                    // A reply that is neither 1001 nor carries a token leaves the screen open with
                    // no message.
                    if (skipBindResult.result != null && !TextUtils.isEmpty(skipBindResult.result!!.token)) {
                        DataShare.putValue(
                            "clock_user_token_key",
                            skipBindResult.result!!.token
                        )
                        finish()
                    }
                }
            }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 4 from the sign-up screen brings back its account and password extras. The
        // sign-in built from them passes null for the third-party id and type.
        if (requestCode == 3 && resultCode == 4) { //注册用户
            val userAccount = data!!.getStringExtra("clock_user_account_key")!!
            val userPassword = data!!.getStringExtra("clock_user_password_key")!!
            toSignIn(SignInInfo(userAccount, userPassword, null, null, 0, 0))
        }
    }
}
