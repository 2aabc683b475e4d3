/*
 * Runs the sign-in screen. Every sign-in route (password, WeChat, QQ, Alipay or one-tap phone
 * number) makes a blocking server call on an IO coroutine, with the wait dialog shown first. A
 * token returned by the server is passed to checkUserFormWeb. That method copies the profile and
 * subscriptions into local storage through UserViewModel, or clears local login state when the
 * token no longer resolves to a user. onCreate wires the buttons, registers the phone-number
 * listener that onDestroy removes, and starts the login-model check. onResume finishes sign-in
 * whenever a token is already stored.
 */
package com.lemon.clock.ui.user

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.AuthTask
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.manager.QuickSignInManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.utils.AliPayAuthResult
import com.lemon.clock.vo.GenAuthResult
import com.lemon.clock.vo.LoginModel
import com.lemon.clock.vo.SignInInfo
import com.lemon.clock.vo.SignInResult
import com.lemon.clock.vo.ThirdSignInResult
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import ej.tallalio.alarmandreminder.cn.databinding.ActivityUserSignInBinding
import ej.tallalio.easyclock.DataShare
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 旧版登录页：账号密码登录、微信 / QQ / 支付宝 / 本机号码一键登录，注册与找回密码入口。
 * 登录成功后 token 写入 DataShare "clock_user_token_key"，以 setResult(2) 结束。
 */
class UserSignInActivity : BaseActivity() {

    lateinit var binding: ActivityUserSignInBinding
    private var waitDialogFragment: WaitDialogFragment? = null
    private var userViewModel: UserViewModel? = null
    var mTencent: Tencent? = null
    /**
     * Built when the activity object is constructed, so it holds this activity from the start.
     */
    val qqBaseUIListener: IUiListener = UserSignInQqListener(this)
    /**
     * Raw QQ login result saved by getQQThirdSignInStateResult. applyQQSignInResult passes this
     * saved string on, not a new one.
     */
    private var qqInfo: String = ""
    /** Registered with the app-wide GenLoginManager at onCreate, removed at onDestroy. */
    private var genLoginListener: GenLoginManager.GenLoginListener? = null

    /** 支付宝授权码：向服务器取授权参数后调起支付宝授权；任一步失败为 null。须在后台线程读取。 */
    val aliResult: String?
        get() {
            // A network failure, an exception or a missing body all leave authInfo null. The
            // isEmpty check below then returns null before any Alipay call.
            val authInfo = try {
                NetManager.userHttpService.getAliPayAuthInfo(GlobalInfoManager.getInstance().getGlobalParams(this))
                    .execute().body()?.result
            } catch (e: Exception) {
                null
            }
            if (TextUtils.isEmpty(authInfo)) return null
            // Blocks until Alipay returns its map of result fields. A null map ends with null.
            val result = AuthTask(this).authV2(authInfo, true) ?: return null
            // Only status "9000" produces an auth code; every other status yields null.
            if (result["resultStatus"] != "9000") return null
            return AliPayAuthResult(result).authCode
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext)
        // The WeChat API object is shared through QuickSignInManager and is created only when none
        // exists yet.
        if (QuickSignInManager.wxApi == null) {
            QuickSignInManager.getInstance().createWXAPI(this)
        }
        binding.backView.setOnClickListener { finish() }
        binding.editClearButton.setOnClickListener { binding.accountView.setText("") }
        binding.checkPasswordShowView.setOnCheckedChangeListener { _, checked ->
            binding.passwordView.inputType = if (checked) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Changing inputType moves the cursor, so it is put back at the end of the current
            // text.
            binding.passwordView.setSelection(binding.passwordView.text.length)
        }
        binding.accountView.onFocusChangeListener = FocusScrollListener(this)
        binding.passwordView.onFocusChangeListener = FocusScrollListener(this)
        binding.signInButton.setOnClickListener(SignInClickListener(this))
        binding.signUpButton.setOnClickListener {
            // Request code 3 is matched in onActivityResult. Code 9 has no branch there.
            startActivityForResult(Intent(this, UserSignUpActivity::class.java), 3)
        }
        binding.forgetPasswordButton.setOnClickListener {
            startActivityForResult(Intent(this, ForgetPasswordActivity::class.java), 9)
        }
        binding.wxButton.setOnClickListener(WechatLoginClickListener(this))
        binding.qqButton.setOnClickListener(InitViewQqClickListener(this))
        binding.aliButton.setOnClickListener(InitViewPrivacyClickListener(this))
        // Model 1 marks a tap by the user, so a failure shows a toast. Model 0 stays silent.
        binding.genButton.setOnClickListener { genLogin(false, 1) }
        // A non-empty token goes straight to toSignInGen with isForce 0 and the genAgain value
        // from the latest genLogin call. An empty token with genModel 0 is ignored. Otherwise the
        // dialog is dismissed and the error is shown on the UI thread.
        GenLoginManager.getInstance(this).addLoginListener(object : GenLoginManager.GenLoginListener {
            override fun checkGenToken(code: Int, token: String?) {
                if (!TextUtils.isEmpty(token)) {
                    toSignInGen(token!!, 0, genAgain)
                } else if (genModel != 0) {
                    runOnUiThread {
                        dismissWaitDialog()
                        Toast.makeText(this@UserSignInActivity, GenSignInError.getErrorMessage(code), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }.also { genLoginListener = it })
        // The dialog goes up before the login-model check starts on IO, so the screen cannot be
        // used until that path dismisses it.
        showWaitDialog()
        lifecycleScope.launch(Dispatchers.IO) { checkUserLoginModel() }
    }

    override fun onResume() {
        super.onResume()
        // A WeChat sign-in finishes in the WeChat callback screen, which stores the token.
        val token = DataShare.getStringValue("clock_user_token_key", "")
        // Any non-empty stored token triggers completion, including one that already existed when
        // the screen first resumes.
        if (!TextUtils.isEmpty(token)) {
            showWaitDialog()
            lifecycleScope.launch(Dispatchers.IO) { finishSignInAfterToken(token!!) }
        }
    }

    override fun onDestroy() {
        // Pairs with addLoginListener in onCreate, so the manager stops calling back into this
        // destroyed activity.
        GenLoginManager.getInstance(this).removeLoginListener(genLoginListener)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // 注册成功：带回账号密码直接登录
            requestCode == 3 && resultCode == Activity.RESULT_FIRST_USER + 3 && data != null -> {
                binding.accountView.setText(data.getStringExtra("clock_user_account_key"))
                binding.passwordView.setText(data.getStringExtra("clock_user_password_key"))
                // The privacy box is ticked before the programmatic click, so the account and
                // password from sign-up go through the normal sign-in button path.
                binding.privacyConfirmButton.isChecked = true
                binding.signInButton.performClick()
            }
            // 第三方账号绑定完成
            requestCode == 1 && resultCode == 2 -> {
                setResult(2)
                finish()
            }
        }
    }

    fun showWaitDialog() {
        // Guards against stacking dialogs. Repeated calls while one exists do nothing, so a single
        // dismissWaitDialog closes it.
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment!!.isCancelable = false
            waitDialogFragment!!.show(supportFragmentManager, "wait_dialog")
        }
    }

    fun dismissWaitDialog() {
        waitDialogFragment?.apply {
            // Dismisses only a dialog that is showing. dismissAllowingStateLoss also works after
            // the state has been saved. The field is cleared either way, so the next
            // showWaitDialog creates a fresh fragment.
            if (dialog != null && (dialog as Dialog).isShowing) {
                dismissAllowingStateLoss()
            }
            waitDialogFragment = null
        }
    }

    /** 账号密码登录。 */
    fun toSignIn(signInInfo: SignInInfo) {
        showWaitDialog()
        lifecycleScope.launch(Dispatchers.IO) { signInWithToken(signInInfo) }
    }

    /**
     * Blocking execute, so it must run off the main thread. Both an exception and an empty body
     * give null.
     */
    fun getUserToken(signInInfo: SignInInfo): SignInResult? = try {
        NetManager.userHttpService.userSignIn(GlobalInfoManager.getInstance().getGlobalParams(this), signInInfo).execute().body()
    } catch (e: Exception) {
        null
    }

    /** 支付宝登录：isMerge 1 为更新绑定，isForce 1 为强制登录。 */
    suspend fun toSignInAli(authCode: String, isMerge: Int, isForce: Int, thirdUserId: String?) {
        // Holder object so aliSignInCoroutine receives the result through its element.
        val result = Ref.ObjectRef<ThirdSignInResult?>()
        result.element = try {
            NetManager.userHttpService.userThirdLogin(
                GlobalInfoManager.getInstance().getGlobalParams(this), authCode, thirdUserId, "ali", isMerge, isForce
            ).execute().body()
        } catch (e: Exception) {
            null
        }
        // Only a non-empty token starts the profile sync, and that sync finishes before the
        // main-thread hand-off.
        result.element?.result?.token?.let { if (it.isNotEmpty()) checkUserFormWeb(it) }
        withContext(Dispatchers.Main) {
            // The server's thirdUserId wins, then the caller's, then "". Example: with a null
            // argument and "u1" from the server, "u1" is passed on.
            aliSignInCoroutine(result, authCode, result.element?.result?.thirdUserId ?: thirdUserId ?: "")
        }
    }

    /**
     * genAgain and genModel are written by genLogin and read by the listener's callback. The
     * latest genLogin call decides how a result is handled.
     */
    private var genAgain = false
    private var genModel = 0

    /** 本机号码一键登录；model 0 为进入页面时的静默尝试（失败不提示）。 */
    fun genLogin(isAgain: Boolean, model: Int) {
        genAgain = isAgain
        genModel = model
        // The phone-number result comes back through checkGenToken of the listener added in
        // onCreate, not through a return value.
        GenLoginManager.getInstance(this).apply {
            initListener()
            getMobile()
            implicitLogin()
        }
    }

    fun toSignInGen(genToken: String, isForce: Int, isAgain: Boolean) {
        // Posted to the UI thread because the listener callback calls this method as well.
        runOnUiThread { showWaitDialog() }
        lifecycleScope.launch(Dispatchers.IO) { genSignInCoroutine(genToken, isForce, isAgain) }
    }

    /**
     * Blocking call. Returns null on an exception or an empty body.
     */
    fun checkLoginModel(): LoginModel? = try {
        NetManager.userHttpService.checkLoginModel(GlobalInfoManager.getInstance().getGlobalParams(this)).execute().body()
    } catch (e: Exception) {
        null
    }

    fun getGenThirdSignInResult(genToken: String, isForce: Int): GenAuthResult? = try {
        NetManager.userHttpService.userMobileThirdLogin(GlobalInfoManager.getInstance().getGlobalParams(this), genToken, isForce)
            .execute().body()
    } catch (e: Exception) {
        null
    }

    /** QQ 登录结果（onComplete 的 JSON，或强制登录时再次传入的同一串）换取本应用账号。 */
    fun getQQThirdSignInStateResult(signInParam: Any?, isForce: Int): ThirdSignInResult? {
        // qqInfo is overwritten before validation, so even an input that fails is kept for
        // applyQQSignInResult.
        qqInfo = signInParam?.toString() ?: ""
        // Input that is not JSON gives null, and a missing "openid" gives "" from optString. Both
        // return null without a network call.
        val openId = runCatching { JSONObject(qqInfo).optString("openid") }.getOrNull()
        if (TextUtils.isEmpty(openId)) return null
        return try {
            NetManager.userHttpService.userThirdLogin(GlobalInfoManager.getInstance().getGlobalParams(this), openId!!, isForce)
                .execute().body()
        } catch (e: Exception) {
            null
        }
    }

    fun applyQQSignInResult(thirdSignInResult: ThirdSignInResult?) {
        val result = Ref.ObjectRef<ThirdSignInResult?>()
        result.element = thirdSignInResult
        qqSignInResult(qqInfo, result)
    }

    /** 按 token 拉取用户资料与订阅写入本地；token 已失效时清除本地登录状态。 */
    suspend fun checkUserFormWeb(token: String) {
        // Returns early on a non-2xx response or an exception, leaving local data untouched. Only
        // a successful response with no user clears the login.
        val userResultData = try {
            val response = NetManager.userHttpService.getUserInfo(token, GlobalInfoManager.getInstance().getGlobalParams(this)).execute()
            if (!response.isSuccessful) return
            response.body()
        } catch (e: Exception) {
            return
        }
        val newUser = userResultData?.result
        if (newUser == null) {
            userViewModel!!.deleteUserByToken(token)
            DataShare.putValue("clock_user_token_key", "")
            return
        }
        newUser.token = token
        // Update or insert, keyed by userId.
        if (userViewModel!!.getUserByUserId(newUser.userId) != null) {
            userViewModel!!.updateUser(newUser)
        } else {
            userViewModel!!.addUser(newUser)
        }
        // A failure here returns before the delete, so the old subscriptions stay. A successful
        // empty result clears them and adds none.
        val goods = try {
            NetManager.subscribeHttpService.getUserGoodsInfo(token, GlobalInfoManager.getInstance().getGlobalParams(this), packageName)
                .execute().body()?.result
        } catch (e: Exception) {
            return
        }
        userViewModel!!.deleteUserGoodsByToken(token)
        if (!goods.isNullOrEmpty()) {
            // Each item is tagged with the token, which is what the token-based delete and lookups
            // key on.
            goods.forEach { it.token = token }
            userViewModel!!.addUserGoods(goods)
        }
    }
}
