/*
 * Runs the account and settings screen. It shows the signed-in user and their subscriptions, and
 * lets the user switch paid extras such as ad hiding, weather display, the floating window and
 * audio output. Sign-in state is the token stored under "clock_user_token_key", which is reread in
 * onResume and after any OK activity result. Two UserViewModel streams feed updateUserView and
 * updateUserGoodsView, and these set the isVip field and the switch states that the listeners from
 * onCreate consult; most gates also ask AccountManager directly. Switch changes are saved as
 * DataShare keys, and the floating window and widgets are told through broadcasts.
 */
package com.lemon.clock.ui.user

import transform.BitmapTransform
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.ClockApplication
import com.lemon.clock.account.AccountManager
import com.lemon.clock.account.LocalAccountStore
import com.lemon.clock.account.SignIn
import com.lemon.clock.account.VipPerks
import com.lemon.clock.service.ClockWidgetProvider
import com.lemon.clock.service.ClockWidgetProvider1
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.ui.floatbutton.FloatButtonPermissionTipsDialogFragment
import com.lemon.clock.ui.floatbutton.FloatSettingsActivity
import com.lemon.clock.ui.permission.PermissionActivity
import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.ui.permission.SensitivePermissionsTipsDialogFragment
import com.lemon.clock.ui.remind.NoSpeechEngineDialogFragment
import com.lemon.clock.ui.remind.SpeakSpeedDialogFragment
import com.lemon.clock.ui.ringtone.RingtoneListActivity
import com.lemon.clock.utils.PermissionUtils
import com.lemon.clock.utils.SpeechEngineCheck
import com.lemon.clock.utils.StringUtils
import com.lemon.clock.utils.ViewUtils
import com.lemon.clock.vo.User
import com.lemon.clock.vo.UserGoods
import com.lemon.clock.vo.Weathers
import com.lemon.clock.weight.AppWeightUserTipsDialogFragment
import com.lemon.clock.weight.AudioPlayOutputPopupWindow
import com.lemon.clock.weight.CustomAllRecyclerView
import com.velteria.nm.account.ui.AccountCenter
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityUserSettingsBinding
import ej.tallalio.easyclock.AboutUsActivity
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.PrivacyActivity
import ej.tallalio.easyclock.StatusBarUtils
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import notice.DeletionNotice
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import support.SettingsActions
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Fields such as isVip, mVipGoods and mWeatherGoods are rebuilt from observer callbacks after each
 * onCreate. Only DataShare and the view model carry the lasting state.
 */
class UserSettingsActivity : BaseActivity() {

    lateinit var binding: ActivityUserSettingsBinding
    /**
     * A null or empty value means signed out, and every sign-in gate here tests it with
     * isNullOrEmpty or TextUtils.isEmpty. It stays null until onResume first reads DataShare, and
     * the sign-out callback sets it to an empty string.
     */
    var userToken: String? = null
    /**
     * Read once from the launching intent. It sets the update badge's visibility and is passed on
     * to AboutUsActivity under the same extra key.
     */
    private var isShowAppUpdateTipsView = false
    /**
     * Holds the last value given to updateVipView. The audio output rows and the theme background
     * extra read this field instead of asking AccountManager, so it is false until the goods
     * observer first fires.
     */
    private var isVip = false
    private var waitDialogFragment: WaitDialogFragment? = null
    private var userGoodsAdapter: UserGoodsAdapter? = null
    var userViewModel: UserViewModel? = null

    /**
     * The pattern gives zero-padded dates, so two formatted strings compare lexicographically in
     * date order, which showSubscribeEndTipsDialog relies on. updateUserGoodsView also uses it to
     * parse subscription end dates.
     */
    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    private var mCurrentUser: User? = null
    /**
     * updateUserGoodsView clears both of these before each rebuild. They then hold the goods whose
     * goodsTypeId is 5 and 6, or null when no such goods exists.
     */
    private var mVipGoods: UserGoods? = null
    var mWeatherGoods: UserGoods? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This runs for any request code, including the sign-in launches with code 1. Only a
        // RESULT_OK result rereads the token, so a cancelled sign-in leaves userToken unchanged.
        // Android delivers this before onResume, which rereads the token again.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        userToken = DataShare.getStringValue("clock_user_token_key", "")
    }

    override fun onBackPressed() {
        // Uses the same result code as the back view's click handler, so the caller sees 1002 for
        // both ways out.
        setResult(1002)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        isHideStatusBar = true
        super.onCreate(savedInstanceState)
        // Defaults to false when the launcher passes no extra.
        isShowAppUpdateTipsView = intent.getBooleanExtra("show_app_update_tips", false)
        StatusBarUtils.setStatusBarColor(this, R.color.transparent)
        // Scoped to this activity; both observers at the end of onCreate read from this instance.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        binding = ActivityUserSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener {
            setResult(1002)
            finish()
        }
        // Forwards to subscribeButton, so the sign-in check there also covers this view.
        binding.subscribeView.setOnClickListener {
            binding.subscribeButton.performClick()
        }
        // Signed-out users go to sign-in with request code 1, whose OK result makes
        // onActivityResult reread the token. Signed-in users open the account center. userNameView
        // repeats this choice, and userIdView forwards here.
        binding.headGroup.setOnClickListener {
            if (userToken.isNullOrEmpty()) {
                startActivityForResult(SignIn.intent(this), 1)
            } else {
                AccountCenter.open(this)
            }
        }
        initUserOtherSettingsView()
        userGoodsAdapter = UserGoodsAdapter()
        // Both adapter callbacks lead to purchase. The buy button opens UserVipActivity directly
        // with no sign-in check, while an item tap goes through subscribeButton, which does check.
        userGoodsAdapter!!.setOnBuyClickListener(object :UserGoodsAdapter.OnBuyClickListener{
            override fun onClick(userGoods: UserGoods) {
                startActivity(Intent(this@UserSettingsActivity, UserVipActivity::class.java))
            }
        })
        userGoodsAdapter!!.setOnItemClickListener(object :UserGoodsAdapter.OnItemClickListener{
            override fun onClick(userGoods: UserGoods) {
                binding.subscribeButton.performClick()
            }
        })
        val layoutManager = LinearLayoutManager(this)
        // The list's visibility is switched later by updateUserGoodsView, depending on whether the
        // user owns any goods.
        user_goods_recycler_view.layoutManager = layoutManager
        user_goods_recycler_view.adapter = userGoodsAdapter
        binding.userNameView.setOnClickListener {
            if (userToken.isNullOrEmpty()) {
                startActivityForResult(SignIn.intent(this), 1)
            } else {
                AccountCenter.open(this)
            }
        }
        binding.userIdView.setOnClickListener {
            binding.headGroup.performClick()
        }
        settings_bg_choose_view.setOnClickListener {
            Intent(this, ThemeBackgroundActivity::class.java).apply {
                // Passes the isVip field as it stands at tap time, which reflects the most recent
                // goods update.
                putExtra("vip_state_key", isVip)
                startActivity(this)
            }
        }
        settings_feedback_view.setOnClickListener {
            SettingsActions.openFeedback(this, lifecycleScope)
        }
        settings_more_product_view.setOnClickListener {
            SettingsActions.openMoreProducts(this)
        }
        settings_comment_on_view.setOnClickListener {
            SettingsActions.commentOnApp(this, lifecycleScope)
        }
        // Decided once from the launch extra; nothing else in this class changes the badge later.
        if (isShowAppUpdateTipsView) {
            app_update_tips_view.visibility = View.VISIBLE
        } else {
            app_update_tips_view.visibility = View.GONE
        }
        settings_about_us_view.setOnClickListener {
            val intent = Intent(this, AboutUsActivity::class.java)
            intent.putExtra("show_app_update_tips", isShowAppUpdateTipsView)
            startActivity(intent)
        }
        settings_wechat_subscribe_message_view.setOnClickListener {
            // Only the confirm button opens the external subscription page. The cancel handler is
            // empty.
            val fragment = TipsDialogFragment()
            fragment.setTitle("客服公众号")
            fragment.setMessage("将打开微信跳转客服公众号，请确认。")
            fragment.setOnConfirmClickListener("确认", object : TipsDialogFragment.OnConfirmClickListener {
                override fun onClick() {
                    SettingsActions.openWechatSubscription(this@UserSettingsActivity)
                }
            })
            fragment.setOnCancelClickListener("取消", object : TipsDialogFragment.OnCancelClickListener {
                override fun onClick() {
                }
            })
            fragment.show(supportFragmentManager, "wx_sub")
        }
        settings_app_weight_view.setOnClickListener {
            val appWeightUserTipsDialogFragment = AppWeightUserTipsDialogFragment()
            appWeightUserTipsDialogFragment.show(supportFragmentManager, "app_weight")
        }
        binding.settingsDeleteCacheView.setOnClickListener {
            SettingsActions.deleteCache(this, lifecycleScope)
        }
        // Audio output choices are gated by the isVip field. Non-VIP users get the tips dialog
        // with setSeverModel(5), the same model used by the other VIP-only rows here.
        binding.alarmAudioPlayOutputGroup.setOnClickListener {
            if (isVip) {
                showAudioOutputPopup(0)
            } else {
                val fragment = UserSettingsTipsDialogFragment()
                fragment.setSeverModel(5)
                fragment.show(supportFragmentManager, "alarm_audio")
            }
        }
        binding.remindAudioPlayOutputGroup.setOnClickListener {
            if (isVip) {
                showAudioOutputPopup(1)
            } else {
                val fragment = UserSettingsTipsDialogFragment()
                fragment.setSeverModel(5)
                fragment.show(supportFragmentManager, "remind_audio")
            }
        }
        // The stored state is restored before the listener is attached, so this assignment neither
        // runs the listener nor writes to DataShare.
        ad_hide_check.isChecked = DataShare.getValue("ad_hide_state", false)
        // For VIP users a group tap flips the switch, and the check listener below saves the new
        // state. Non-VIP users only see the tips dialog.
        ad_hide_group.setOnClickListener {
            if (!AccountManager.isVip()) {
                val fragment = UserSettingsTipsDialogFragment()
                fragment.setSeverModel(5)
                fragment.show(supportFragmentManager, "ad_hide")
            } else {
                ad_hide_check.isChecked = !ad_hide_check.isChecked
            }
        }
        // This second gate covers direct taps on the switch. Resetting isChecked to false inside
        // the listener calls it again with false, which takes the else branch and stores false a
        // second time. True is stored only when AccountManager reports VIP.
        ad_hide_check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !AccountManager.isVip()) {
                ad_hide_check.isChecked = false
                DataShare.putValue("ad_hide_state", false)
                val fragment = UserSettingsTipsDialogFragment()
                fragment.setSeverModel(5)
                fragment.show(supportFragmentManager, "power")
            } else {
                if(isChecked) {
                    DataShare.putValue("ad_hide_state", true)
                } else {
                    DataShare.putValue("ad_hide_state", false)
                }
            }
        }
        weather_check.isChecked = DataShare.getValue("weather_show_state", false)
        // Weather needs both the weather entitlement and coarse location permission. If the
        // permission is missing, a tips dialog comes first, and the switch flips only when every
        // requested permission is granted. If the user denied it permanently (never is true),
        // control passes to XXPermissions.startPermissionActivity instead.
        weather_group.setOnClickListener {
            if (!AccountManager.hasWeather()) {
                val fragment = UserSettingsTipsDialogFragment()
                fragment.setSeverModel(6)
                fragment.show(supportFragmentManager, "weather")
            } else {
                val permissionList = arrayListOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                if (!XXPermissions.isGranted(this, permissionList)) {
                    PermissionUtils.showPermissionTipsDialog(this, null, permissionList, object : PermissionUtils.OnPermissionRequest {
                        override fun onRequest() {
                            XXPermissions.with(this@UserSettingsActivity).permission(permissionList).request(object : OnPermissionCallback{
                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                    super.onDenied(permissions, never)
                                    if (never) {
                                        XXPermissions.startPermissionActivity(this@UserSettingsActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    }
                                }

                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    if (all) {
                                        weather_check.isChecked = !weather_check.isChecked
                                    }
                                }

                            })
                        }
                    })
                } else {
                    weather_check.isChecked = !weather_check.isChecked
                }
            }
        }
        // Direct toggles are gated here again. Checking without the permission starts the same
        // request flow but at once stores false and unchecks. onGranted does nothing here, so
        // after granting the user has to turn the switch on again. Each saved change is followed
        // by sendWidget(null) so both widgets update.
        weather_check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !AccountManager.hasWeather()) {
                weather_check.isChecked = false
                DataShare.putValue("weather_show_state", false)
                val fragment = UserSettingsTipsDialogFragment()
                fragment.setSeverModel(6)
                fragment.show(supportFragmentManager, "weather")
            } else {
                if (isChecked) {
                    val permissionList = arrayListOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                    if (!XXPermissions.isGranted(this, permissionList)) {
                        PermissionUtils.showPermissionTipsDialog(this, null, permissionList, object : PermissionUtils.OnPermissionRequest {
                            override fun onRequest() {
                                XXPermissions.with(this@UserSettingsActivity).permission(permissionList).request(object : OnPermissionCallback{
                                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                        super.onDenied(permissions, never)
                                        if (never) {
                                            XXPermissions.startPermissionActivity(this@UserSettingsActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                                        }
                                    }

                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    }

                                })
                            }
                        })
                        DataShare.putValue("weather_show_state", false)
                        // Unchecking here calls this listener again with false. That nested call
                        // stores false and calls sendWidget(null) before this return runs.
                        weather_check.isChecked = false
                        return@setOnCheckedChangeListener
                    }
                }
                if(isChecked) {
                    DataShare.putValue("weather_show_state", true)
                } else {
                    DataShare.putValue("weather_show_state", false)
                }
                sendWidget(null)
            }
        }
        // For this switch the free state is checked (true), so the gates below block unchecking
        // rather than checking.
        hour_remind_float_group.setOnClickListener {
            if (!AccountManager.isVip()) {
                val fragment = UserSettingsTipsDialogFragment()
                fragment.show(supportFragmentManager, "hour_float")
            } else {
                hour_remind_float_check.isChecked = !hour_remind_float_check.isChecked
            }
        }
        // Resetting to true calls the listener again with true, which stores true. Only VIP users
        // can store false.
        hour_remind_float_check.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked && !AccountManager.isVip()) {
                hour_remind_float_check.isChecked = true
                DataShare.putValue("hour_remind_float_hide_state", true)
                val fragment = UserSettingsTipsDialogFragment()
                fragment.setSeverModel(5)
                fragment.show(supportFragmentManager, "hour_float")
            } else {
                if(isChecked) {
                    DataShare.putValue("hour_remind_float_hide_state", true)
                } else {
                    DataShare.putValue("hour_remind_float_hide_state", false)
                }
            }
        }
        // Unlike the ad and weather switches, this restore runs after the listener is attached. If
        // the stored value differs from the current checked state, the listener runs for it.
        hour_remind_float_check.isChecked = DataShare.getValue("hour_remind_float_hide_state", true)
        // One options object serves all five badge GIF loads. DiskCacheStrategy.DATA caches the
        // undecoded source data.
        val requestOptions = RequestOptions().centerInside()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(this)
                .asGif()
                .load(R.drawable.settings_item_vip_tips_drawable)
                .apply(requestOptions)
                .into(settings_float_vip_tips_view)
        Glide.with(this)
                .asGif()
                .load(R.drawable.settings_item_vip_tips_drawable)
                .apply(requestOptions)
                .into(ad_hide_vip_tips_view)
        Glide.with(this)
                .asGif()
                .load(R.drawable.settings_item_vip_tips_drawable)
                .apply(requestOptions)
                .into(remind_float_vip_tips_view)
        Glide.with(this)
                .asGif()
                .load(R.drawable.settings_item_vip_tips_drawable)
                .apply(requestOptions)
                .into(weather_show_vip_tips_view)
        Glide.with(this)
                .asGif()
                .load(R.drawable.settings_item_vip_tips_drawable)
                .apply(requestOptions)
                .into(binding.audioPlayOutputVipView)
        // This is the main purchase entry. subscribeView, vip_details_group and item taps forward
        // here with performClick, so this sign-in check covers them. user_subscribe_button repeats
        // the same logic on its own.
        binding.subscribeButton.setOnClickListener {
            if (!userToken.isNullOrEmpty()) {
                startActivity(Intent(this, UserVipActivity::class.java))
            } else {
                startActivityForResult(SignIn.intent(this), 1)
            }
        }
        vip_details_group.setOnClickListener {
            binding.subscribeButton.performClick()
        }
        user_subscribe_button.setOnClickListener {
            if (TextUtils.isEmpty(userToken)) {
                startActivityForResult(SignIn.intent(this), 1)
            } else {
                startActivity(Intent(this, UserVipActivity::class.java))
            }
        }
        share_other_group.setOnClickListener {
            SettingsActions.shareApp(this)
        }
        settings_instruction_view.setOnClickListener {
            SettingsActions.openInstructions(this)
        }
        binding.deviceInfoView.setOnClickListener {
            // PrivacyActivity is given a page title and address through the "title" and "url"
            // extras. The next handler does the same with its own pair.
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("title", "个人信息收集清单")
            intent.putExtra("url", "https://www.clockapp.example/personal-info-list/")
            startActivity(intent)
        }
        binding.sdkInfoView.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("title", "第三方信息共享清单")
            intent.putExtra("url", "https://www.clockapp.example/sdk-info-list/")
            startActivity(intent)
        }
        binding.signOutButton.setOnClickListener {
            // On a confirmed sign-out the token field is cleared at once, so later taps take the
            // sign-in path. AccountManager.signOut runs in a lifecycle-scoped coroutine.
            // updateDeletionNotice then starts its own coroutine, which asks isSignedIn whenever
            // it runs.
            val fragment = SignOutDialogFragment()
            fragment.addSignOutSuccessCallback(object : SignOutDialogFragment.SignOutSuccessCallback {
                override fun success() {
                    userToken = ""
                    lifecycleScope.launch { AccountManager.signOut() }
                    Toast.makeText(this@UserSettingsActivity, R.string.account_signed_out, Toast.LENGTH_SHORT).show()
                    updateDeletionNotice()
                }
            })
            fragment.show(supportFragmentManager, "sign_out")
        }

        // Picks the user whose token matches the stored one, reading the stored token again for
        // each user. With duplicates, the last match wins. An empty list or no match leaves null,
        // which shows the signed-out header.
        userViewModel!!.observeUsers().observe(this) { users: List<User>? ->
            mCurrentUser = null
            if (!users.isNullOrEmpty()) {
                for (user in users) {
                    if (user.token == DataShare.getStringValue("clock_user_token_key")) {
                        mCurrentUser = user
                    }
                }
            }
            updateUserView(mCurrentUser)
        }

        // Keeps only the goods that carry the stored token. An empty result still calls
        // updateUserGoodsView, which then shows the promotion group and falls back to
        // AccountManager for the entitlement views.
        userViewModel!!.observeUserGoods().observe(this) { userGoodsList ->
            val userGoods = ArrayList<UserGoods>()
            if (!userGoodsList.isNullOrEmpty()) {
                for (goods in userGoodsList) {
                    if (goods.token == DataShare.getStringValue("clock_user_token_key")) {
                        userGoods.add(goods)
                    }
                }
            }
            updateUserGoodsView(userGoods)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reread on every resume, so a sign-in or sign-out done in another screen is seen here. An
        // account refresh is launched only when a token exists.
        userToken = DataShare.getStringValue("clock_user_token_key", "")
        if (!TextUtils.isEmpty(userToken)) {
            lifecycleScope.launch {
                AccountManager.refresh()
            }
        }

        updateDeletionNotice()
    }

    /**
     * Shows the notice text only while AccountManager reports a signed-in account; a null text
     * hides the view. Each call launches a new coroutine and sets the same click listener again,
     * replacing the old one.
     */
    internal fun updateDeletionNotice() {
        lifecycleScope.launch {
            val noticeText = if (AccountManager.isSignedIn()) {
                DeletionNotice.loadText(this@UserSettingsActivity)
            } else {
                null
            }
            binding.deletionNoticeView.text = noticeText
            binding.deletionNoticeView.visibility = if (noticeText == null) View.GONE else View.VISIBLE
            binding.deletionNoticeView.setOnClickListener {
                AccountCenter.open(this@UserSettingsActivity)
            }
        }
    }

    private fun initUserOtherSettingsView() {
        // The stored "state_float_open" value counts only when the permission check passes;
        // otherwise the switch starts off. This is set before the listener below is attached, so
        // no broadcast is sent here.
        val permissionsComplete = PermissionActivity.getPermissionsComplete(this)
        if (permissionsComplete) {
            settings_float_check_view.isChecked = DataShare.getValue("state_float_open") == 1
        } else {
            settings_float_check_view.isChecked = false
        }
        // Turning the switch on needs VIP and complete permissions; only then is 1 stored and the
        // open action broadcast. Both refusal paths reset the switch to false, which calls this
        // listener again with false: it stores 0 again and sends the close broadcast.
        settings_float_check_view.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (!AccountManager.isVip()) {
                    DataShare.putValue("state_float_open", 0)
                    settings_float_check_view.isChecked = false
                    val userSettingsTipsDialogFragment = UserSettingsTipsDialogFragment()
                    userSettingsTipsDialogFragment.setSeverModel(5)
                    userSettingsTipsDialogFragment.show(supportFragmentManager, "float_buttons")
                } else {
                    if (!PermissionActivity.getPermissionsComplete(this)) {
                        val fragment = FloatButtonPermissionTipsDialogFragment()
                        // The permission tips dialog cannot be dismissed by back or an outside
                        // tap, so the user must choose one of its own buttons.
                        fragment.setCancelable(false)
                        fragment.show(supportFragmentManager, "float_button_permission")
                        DataShare.putValue("state_float_open", 0)
                        settings_float_check_view.isChecked = false
                    } else {
                        DataShare.putValue("state_float_open", 1)
                        showFloatWindow()
                    }
                }
            } else {
                DataShare.putValue("state_float_open", 0)
                closeFloatWindow()
            }
        }
        // The float settings page is always reachable, even when the floating switch is off or the
        // user is not VIP.
        settings_float_setting_view.setOnClickListener {
            startActivity(Intent(this, FloatSettingsActivity::class.java))
        }
        settings_permission_view.setOnClickListener {
            // The permission guide opens only when StringUtils reports a Chinese system language.
            // Otherwise a toast is placed at the top, offset downward by a third of the height
            // from ViewUtils.getMaxHeight.
            if (StringUtils.isZHCNLanguage()) {
                PermissionCheckUtils.startPermissionActivity(this)
            } else {
                Toast.makeText(this, "设置权限需要将系统语言改为中文", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.TOP, 0, ViewUtils.getMaxHeight(this@UserSettingsActivity) / 3)
                }.show()
            }
        }
        settings_speak_view.setOnClickListener {
            // Blocks repeated taps while the speech engine check is running
            settings_speak_view.isClickable = false
            lifecycleScope.launch {
                val result = SpeechEngineCheck.check(this@UserSettingsActivity)
                // Re-enabled as soon as the check returns, before either dialog is shown. Both
                // dialogs cannot be cancelled.
                settings_speak_view.isClickable = true
                if (result == SpeechEngineCheck.Result.READY) {
                    SpeakSpeedDialogFragment().apply {
                        isCancelable = false
                    }.show(
                        supportFragmentManager, "speed_settings",
                    )
                } else {
                    NoSpeechEngineDialogFragment().apply {
                        isCancelable = false
                    }.show(
                        supportFragmentManager,
                        "no_speech_engine",
                    )
                }
            }
        }
        // Ringtone management has no VIP or sign-in gate.
        ringtone_manager_view.setOnClickListener {
            startActivity(Intent(this, RingtoneListActivity::class.java))
        }
    }

    /**
     * An implicit broadcast that carries only an action string and no extras or target component.
     * showFloatWindow sends the matching open action.
     */
    private fun closeFloatWindow() {
        Intent().apply {
            action = "clock_action_float_window_close"
            sendBroadcast(this)
        }
    }

    private fun getAccountHideText(account: String): String {
        return if (account.length > 7) {
            val str1 = account.substring(0, 3)
            val str2 = account.substring(7, account.length)
            "$str1****$str2"
        } else {
            account
        }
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
            if (dialog != null) {
                if ((dialog as Dialog).isShowing) {
                    dismissAllowingStateLoss()
                }
            }
            waitDialogFragment = null
        }
    }

    /**
     * A null user means signed out: the sign-in prompts are shown, the sign-out section is hidden
     * and the default avatar is restored. For a signed-in user, an empty nickname shows the
     * set-nickname prompt, and an empty account leaves the id line blank; otherwise the account is
     * shown masked by LocalAccountStore.maskPhone.
     */
    private fun updateUserView(user: User?) {
        if (user == null) {
            binding.userNameView.setText(R.string.account_sign_in_or_up)
            binding.signOutRoot.visibility = View.GONE
            binding.headView.setImageResource(R.drawable.user_head_normal_image)
            binding.userIdView.setText(R.string.account_sign_in_benefit)
        } else {
            binding.signOutRoot.visibility = View.VISIBLE
            if (TextUtils.isEmpty(user.nickname)) {
                binding.userNameView.setText(R.string.account_set_nickname)
            } else {
                binding.userNameView.text = user.nickname
            }
            if (TextUtils.isEmpty(user.account)) {
                binding.userIdView.text = ""
            } else {
                binding.userIdView.text = getString(R.string.account_label,
                        LocalAccountStore.maskPhone(user.account))
            }
            // The default avatar is the placeholder while headImg loads, and BitmapTransform is
            // applied to the loaded image.
            Glide.with(this).load(user.headImg)
                    .apply(RequestOptions.bitmapTransform(BitmapTransform()))
                    .apply(RequestOptions().placeholder(R.drawable.user_head_normal_image))
                    .into(binding.headView)
        }
    }

    /**
     * Both goods references are cleared first, so a list without type 5 or 6 leaves them null.
     * With no goods, the VIP and weather views follow AccountManager alone. Otherwise the list
     * replaces the promotion group, and the end-of-subscription tips may be shown.
     */
    private fun updateUserGoodsView(userGoods: List<UserGoods>?) {
        mVipGoods = null
        mWeatherGoods = null
        if (userGoods.isNullOrEmpty()) {
            subscribe_title_view.text = "开通订阅获得专属权益！"
            user_goods_recycler_view.visibility = View.GONE
            vip_details_group.visibility = View.VISIBLE
            updateVipView(AccountManager.isVip())
            updateWeatherView(AccountManager.hasWeather())
        } else {
            subscribe_title_view.text = "我的订阅"
            user_goods_recycler_view.visibility = View.VISIBLE
            vip_details_group.visibility = View.GONE
            // If several goods share a type id, the last one in the list is kept.
            for (goods in userGoods) {
                if (goods.goodsTypeId == 5) {
                    mVipGoods = goods
                }
                if (goods.goodsTypeId == 6) {
                    mWeatherGoods = goods
                }
            }
            // A subscription counts as ending when its last day is at most three days away
            var vipEndTime: Long = 0
            var isVip = false
            var isVipEnd = false
            if (mVipGoods != null) {
                try {
                    // Parsing gives midnight at the start of the end date in the default time
                    // zone. Adding 86,400,000 ms moves to the end of that day. A missing or
                    // unparsable date is caught and leaves 0, which makes isVipEnd true.
                    vipEndTime = simpleDateFormat.parse(mVipGoods?.effictEndTime).time
                    vipEndTime += 24 * 60 * 60 * 1000
                } catch (e: Exception) {}
                // isVip comes from AccountManager, not from the date; the date only decides
                // isVipEnd.
                isVip = AccountManager.isVip()
                // 259,200,000 ms, which fits in an Int. Example: an end date of tomorrow leaves
                // between one and two days, below the limit, so isVipEnd is true. An end date
                // already passed gives a negative difference and is also true.
                val maxTime = 3 * 24 * 60 * 60 * 1000
                isVipEnd = (vipEndTime - System.currentTimeMillis()) <= maxTime
            }

            updateVipView(isVip)
            var weatherEndTime: Long = 0
            var isWeather = false
            var isWeatherEnd = false
            if (mWeatherGoods != null) {
                try {
                    weatherEndTime = simpleDateFormat.parse(mWeatherGoods?.effictEndTime).time
                    weatherEndTime += 24 * 60 * 60 * 1000
                } catch (e: Exception) {}
                isWeather = AccountManager.hasWeather()
                val maxTime = 3 * 24 * 60 * 60 * 1000
                // Here ending counts only while the weather entitlement is active. An inactive
                // weather goods gets isWeatherEnd false and is caught instead by the !isWeather
                // test below.
                isWeatherEnd = isWeather && (weatherEndTime - System.currentTimeMillis()) <= maxTime
            }

            updateWeatherView(isWeather)
            // Chooses at most one dialog. Both goods go in one dialog only when both need a tip
            // and neither application flag is set; otherwise VIP alone, then weather alone. A
            // goods needs a tip when inactive or ending. Each flag is set before showing, so each
            // kind is offered at most once while the application instance lives.
            if ((mVipGoods != null && (!isVip || isVipEnd))
                && (mWeatherGoods != null && (!isWeather || isWeatherEnd))
                && !ClockApplication.getInstance()!!.isVipTipsShown()
                && !ClockApplication.getInstance()!!.isWeatherTipsShown()) {
                ClockApplication.getInstance()!!.setVipTipsShown(true)
                ClockApplication.getInstance()!!.setWeatherTipsShown(true)
                showSubscribeEndTipsDialog(isVip, isWeather, mVipGoods, mWeatherGoods)
            } else if (mVipGoods != null && (!isVip || isVipEnd)
                && !ClockApplication.getInstance()!!.isVipTipsShown()) {
                ClockApplication.getInstance()!!.setVipTipsShown(true)
                showSubscribeEndTipsDialog(isVip, isWeather, mVipGoods, null)
            } else if ((mWeatherGoods != null && (!isWeather || isWeatherEnd))
                && !ClockApplication.getInstance()!!.isWeatherTipsShown()) {
                ClockApplication.getInstance()!!.setWeatherTipsShown(true)
                showSubscribeEndTipsDialog(isVip, isWeather, null, mWeatherGoods)
            } else if (mVipGoods != null && isVip && !isVipEnd
                    && mWeatherGoods != null && isWeather && !isWeatherEnd) {
                DataShare.putValue("subscribe_tips_state", false)
            }
            // The adapter receives the filtered list for the current token, not the full observed
            // list.
            userGoodsAdapter!!.submitList(userGoods)
        }
    }

    /**
     * Daily throttling applies only when at least one entitlement is inactive. With
     * "subscribe_tips_state" set, the dialog shows at most once a day, tracked by the stored day
     * string. When both are active, the dialog is suppressed entirely once that state is set. This
     * method never sets that state itself.
     */
    private fun showSubscribeEndTipsDialog(isVip: Boolean, isWeather: Boolean, vipGoods: UserGoods?, weatherGoods: UserGoods?) {
        if (!(isVip && isWeather)) {
            val date = simpleDateFormat.format(System.currentTimeMillis())
            if (DataShare.getValue("subscribe_tips_state", false)) {
                val showTime = DataShare.getStringValue("subscribe_tips_show_time_key", "0000-00-00")
                // The string comparison works because both sides use the yyyy-MM-dd pattern. A
                // stored day equal to today returns early. The default "0000-00-00" sorts before
                // any real date, so the first check passes and today is stored.
                if (showTime!! >= date) {
                    return
                } else {
                    DataShare.putValue("subscribe_tips_show_time_key", date)
                }
            }
        } else {
            if(DataShare.getValue("subscribe_tips_state", false)) {
                return
            }
        }
        val fragment = SubscribeTipsDialogFragment()
        fragment.isCancelable = false
        fragment.setTitle("订阅到期提醒")
        fragment.setMessage("您的以下订阅已过期或即将到期，到期后，专属权益将失效，专属功能将自动关闭，请您及时续订！")
        if (vipGoods != null) {
            // When isVip is false, the VIP line reads as already expired; otherwise it reads as
            // about to expire. The weather line below applies the same rule to isWeather.
            val endText = if (isVip) " 即将过期" else " 已过期"
            fragment.setOtherMessage("${vipGoods.goodsTypeName}：${LocalAccountStore.validity(vipGoods)}" +
                    endText)
        }
        if (weatherGoods != null) {
            val endText = if (!isWeather) " 已过期" else " 即将过期"
            fragment.setOtherMessage1("${weatherGoods.goodsTypeName}：${LocalAccountStore.validity(weatherGoods)}" +
                    endText)
        }
        fragment.setOnConfirmClickListener("立即续订", object : SubscribeTipsDialogFragment.OnConfirmClickListener {
            override fun onClick() {
                startActivity(Intent(this@UserSettingsActivity, UserVipActivity::class.java))
            }

        })
        fragment.show(supportFragmentManager, "subscribe")
    }

    /**
     * Besides the styling, this stores isVip in the field that the click handlers read, and
     * refreshes both audio output labels. For non-VIP users the switches are reset only when
     * VipPerks.resetIfNotVip() returns true. Turning off a floating switch that was on runs its
     * listener, which stores 0 and broadcasts the close action.
     */
    private fun updateVipView(isVip: Boolean) {
        this.isVip = isVip
        if (isVip) {
            binding.headGroup.setBackgroundResource(R.drawable.vip_head_backgroud_drawable)
            binding.vipTipsImageView.visibility = View.VISIBLE
            ad_hide_text_view.setTextColor(
                    resources.getColor(R.color.main_text_light_color))
            remind_float_text_view.setTextColor(
                    resources.getColor(R.color.main_text_light_color)
            )
            hour_remind_float_check.visibility = View.VISIBLE
            hour_remind_float_check_1.visibility = View.GONE
            // Restoring the ad switch for VIP users runs its listener whenever the value changes,
            // and the listener saves the same value back.
            ad_hide_check.isChecked = DataShare.getValue("ad_hide_state", false)
        } else {
            binding.headGroup.setBackgroundResource(R.drawable.vip_enable_head_backgroud_drawable)
            binding.vipTipsImageView.visibility = View.GONE
            if (VipPerks.resetIfNotVip()) {
                settings_float_check_view.isChecked = false
                ad_hide_check.isChecked = false
                hour_remind_float_check.isChecked = true
            }
            hour_remind_float_check.visibility = View.GONE
            hour_remind_float_check_1.visibility = View.VISIBLE
            remind_float_text_view.setTextColor(
                    resources.getColor(R.color.main_text_dark_color_1)
            )
            ad_hide_text_view.setTextColor(
                    resources.getColor(R.color.main_text_dark_color_1)
            )
        }
        // Stored codes 0, 1 and 2 match the three positions handled in showAudioOutputPopup. Any
        // other value leaves the label as it was.
        when(DataShare.getValue("alarm_audio_output_key", 0)) {
            0 -> {
                binding.alarmAudioPlayOutputView.text = "手机扬声器+耳机"
            }
            1 -> {
                binding.alarmAudioPlayOutputView.text = "手机扬声器"
            }
            2 -> {
                binding.alarmAudioPlayOutputView.text = "耳机"
            }
        }
        when(DataShare.getValue("remind_audio_output_key", 0)) {
            0 -> {
                binding.remindAudioPlayOutputView.text = "手机扬声器+耳机"
            }
            1 -> {
                binding.remindAudioPlayOutputView.text = "手机扬声器"
            }
            2 -> {
                binding.remindAudioPlayOutputView.text = "耳机"
            }
        }
    }

    /**
     * type 0 edits the alarm output, and any other value edits the reminder output. The chosen
     * position is both shown and stored as the same code, so updateVipView shows it again on the
     * next refresh. Positions above 2 are ignored. The popup anchors below the matching label.
     */
    private fun showAudioOutputPopup(type: Int) {
        val popupWindow = AudioPlayOutputPopupWindow(this)
        popupWindow.setOnMenuItemClickListener(object : AudioPlayOutputPopupWindow.OnMenuItemClickListener {
            override fun onItemClick(position: Int) {
                when(position) {
                    0 -> {
                        if (type == 0) {
                            binding.alarmAudioPlayOutputView.text = "手机扬声器+耳机"
                            DataShare.putValue("alarm_audio_output_key", 0)
                        } else {
                            binding.remindAudioPlayOutputView.text = "手机扬声器+耳机"
                            DataShare.putValue("remind_audio_output_key", 0)
                        }
                    }
                    1 -> {
                        if (type == 0) {
                            binding.alarmAudioPlayOutputView.text = "手机扬声器"
                            DataShare.putValue("alarm_audio_output_key", 1)
                        } else {
                            binding.remindAudioPlayOutputView.text = "手机扬声器"
                            DataShare.putValue("remind_audio_output_key", 1)
                        }
                    }
                    2 -> {
                        if (type == 0) {
                            binding.alarmAudioPlayOutputView.text = "耳机"
                            DataShare.putValue("alarm_audio_output_key", 2)
                        } else {
                            binding.remindAudioPlayOutputView.text = "耳机"
                            DataShare.putValue("remind_audio_output_key", 2)
                        }
                    }
                }
            }
        })
        if (type == 0) {
            popupWindow.showAsDropDown(binding.alarmAudioPlayOutputView)
        } else {
            popupWindow.showAsDropDown(binding.remindAudioPlayOutputView)
        }
    }

    /**
     * Works like updateVipView for weather. Entitled users get the stored switch state back; for
     * others the switch is turned off only when VipPerks.resetWeatherIfNone() returns true.
     */
    private fun updateWeatherView(isWeatherVip: Boolean) {
        if (isWeatherVip) {
            weather_show_text_view.setTextColor(
                    resources.getColor(R.color.main_text_light_color))
            weather_check.isChecked = DataShare.getValue("weather_show_state", false)
        } else {
            weather_show_text_view.setTextColor(resources.getColor(R.color.main_text_dark_color_1))
            if (VipPerks.resetWeatherIfNone()) {
                weather_check.isChecked = false
            }
        }
    }

    /**
     * Sends the same update action to both widget providers as explicit broadcasts. A non-null
     * weathers is wrapped in a Bundle under "weather_key", and that Bundle is itself put under
     * "weather_key", so receivers read a Bundle and then the parcelable inside it. With null, as
     * the weather switch passes it, no extra is attached.
     */
    fun sendWidget(weathers: Weathers?) {
        var extra: Bundle? = null
        if (weathers != null) {
            extra = Bundle()
            extra.putParcelable("weather_key", weathers)
        }
        val intent = Intent(this, ClockWidgetProvider::class.java)
        intent.action = "clock_widget_update_time"
        if (extra != null) {
            intent.putExtra("weather_key", extra)
        }
        val intent1 = Intent(this, ClockWidgetProvider1::class.java)
        intent1.action = "clock_widget_update_time"
        if (extra != null) {
            intent1.putExtra("weather_key", extra)
        }
        sendBroadcast(intent)
        sendBroadcast(intent1)
    }

    private fun showPermissionTipsDialog() {
        val sensitivePermissionsTipsDialogFragment = SensitivePermissionsTipsDialogFragment()
        sensitivePermissionsTipsDialogFragment.setPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        sensitivePermissionsTipsDialogFragment.show(supportFragmentManager, "sensitive_permission_tips")
    }

    /**
     * The floating switch listener calls this only after storing 1.
     */
    private fun showFloatWindow() {
        Intent().apply {
            action = "clock_action_float_window_open"
            sendBroadcast(this)
        }
    }
}

/**
 * Each property calls findViewById on every access, with no caching. The declared type must match
 * the layout's view class for the cast to succeed.
 */
private val Activity.weather_show_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.weather_show_vip_tips_view)
    }
private val Activity.weather_check: Switch
    get() {
        return findViewById(R.id.weather_check)
    }
private val Activity.weather_show_text_view: TextView
    get() {
        return findViewById(R.id.weather_show_text_view)
    }
private val Activity.weather_group: FrameLayout
    get() {
        return findViewById(R.id.weather_group)
    }
private val Activity.hour_remind_float_group: FrameLayout
    get() {
        return findViewById(R.id.hour_remind_float_group)
    }
private val Activity.hour_remind_float_check: Switch
    get() {
        return findViewById(R.id.hour_remind_float_check)
    }
private val Activity.hour_remind_float_check_1: ImageView
    get() {
        return findViewById(R.id.hour_remind_float_check1)
    }
private val Activity.ad_hide_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.ad_hide_vip_tips_view)
    }
private val Activity.ad_hide_check: Switch
    get() {
        return findViewById(R.id.ad_hide_check)
    }
private val Activity.ad_hide_group: FrameLayout
    get() {
        return findViewById(R.id.ad_hide_group)
    }
private val Activity.ringtone_manager_view: FrameLayout
    get() {
        return findViewById(R.id.ringtone_manager_view)
    }
private val Activity.remind_float_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.remind_float_vip_tips_view)
    }
private val Activity.ad_hide_text_view: TextView
    get() {
        return findViewById(R.id.ad_hide_text_view)
    }
private val Activity.remind_float_text_view: TextView
    get() {
        return findViewById(R.id.remind_float_text_view)
    }
private val Activity.settings_speak_view: FrameLayout
    get() {
        return findViewById(R.id.settings_speak_view)
    }
private val Activity.settings_bg_choose_view: FrameLayout
    get() {
        return findViewById(R.id.settings_bg_choose_view)
    }
private val Activity.app_update_tips_view: ImageView
    get() {
        return findViewById(R.id.app_update_tips_view)
    }
private val Activity.settings_app_weight_view: FrameLayout
    get() {
        return findViewById(R.id.settings_app_weight_view)
    }
private val Activity.settings_float_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.settings_float_vip_tips_view)
    }
private val Activity.settings_float_setting_view: FrameLayout
    get() {
        return findViewById(R.id.settings_float_setting_view)
    }
private val Activity.share_other_group: LinearLayout
    get() {
        return findViewById(R.id.share_other_group)
    }
private val Activity.user_subscribe_button: LinearLayout
    get() {
        return findViewById(R.id.user_subscribe_button)
    }
private val Activity.subscribe_title_view: TextView
    get() {
        return findViewById(R.id.subscribe_title_view)
    }
private val Activity.vip_details_group: LinearLayout
    get() {
        return findViewById(R.id.vip_details_group)
    }
private val Activity.user_goods_recycler_view: CustomAllRecyclerView
    get() {
        return findViewById(R.id.user_goods_recycler_view)
    }
private val Activity.settings_float_check_view: Switch
    get() {
        return findViewById(R.id.settings_float_check_view)
    }
private val Activity.settings_permission_view: FrameLayout
    get() {
        return findViewById(R.id.settings_permission_view)
    }
private val Activity.settings_feedback_view: FrameLayout
    get() {
        return findViewById(R.id.settings_feedback_view)
    }
private val Activity.settings_comment_on_view: FrameLayout
    get() {
        return findViewById(R.id.settings_comment_on_view)
    }
private val Activity.settings_instruction_view: FrameLayout
    get() {
        return findViewById(R.id.settings_instruction_view)
    }
private val Activity.settings_more_product_view: FrameLayout
    get() {
        return findViewById(R.id.settings_more_product_view)
    }
private val Activity.settings_about_us_view: LinearLayout
    get() {
        return findViewById(R.id.settings_about_us_view)
    }
private val Activity.settings_wechat_subscribe_message_view: FrameLayout
    get() {
        return findViewById(R.id.settings_wechat_subscribe_message_view)
    }
private val Fragment.weather_show_vip_tips_view: ImageView
    get() {
        return requireView().findViewById(R.id.weather_show_vip_tips_view)
    }
private val Fragment.weather_check: Switch
    get() {
        return requireView().findViewById(R.id.weather_check)
    }
private val Fragment.weather_show_text_view: TextView
    get() {
        return requireView().findViewById(R.id.weather_show_text_view)
    }
private val Fragment.weather_group: FrameLayout
    get() {
        return requireView().findViewById(R.id.weather_group)
    }
private val Fragment.hour_remind_float_group: FrameLayout
    get() {
        return requireView().findViewById(R.id.hour_remind_float_group)
    }
private val Fragment.hour_remind_float_check: Switch
    get() {
        return requireView().findViewById(R.id.hour_remind_float_check)
    }
private val Fragment.hour_remind_float_check_1: ImageView
    get() {
        return requireView().findViewById(R.id.hour_remind_float_check1)
    }
private val Fragment.ad_hide_vip_tips_view: ImageView
    get() {
        return requireView().findViewById(R.id.ad_hide_vip_tips_view)
    }
private val Fragment.ad_hide_check: Switch
    get() {
        return requireView().findViewById(R.id.ad_hide_check)
    }
private val Fragment.ad_hide_group: FrameLayout
    get() {
        return requireView().findViewById(R.id.ad_hide_group)
    }
private val Fragment.ringtone_manager_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.ringtone_manager_view)
    }
private val Fragment.remind_float_vip_tips_view: ImageView
    get() {
        return requireView().findViewById(R.id.remind_float_vip_tips_view)
    }
private val Fragment.ad_hide_text_view: TextView
    get() {
        return requireView().findViewById(R.id.ad_hide_text_view)
    }
private val Fragment.remind_float_text_view: TextView
    get() {
        return requireView().findViewById(R.id.remind_float_text_view)
    }
private val Fragment.settings_speak_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_speak_view)
    }
private val Fragment.settings_bg_choose_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_bg_choose_view)
    }
private val Fragment.app_update_tips_view: ImageView
    get() {
        return requireView().findViewById(R.id.app_update_tips_view)
    }
private val Fragment.settings_app_weight_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_app_weight_view)
    }
private val Fragment.settings_float_vip_tips_view: ImageView
    get() {
        return requireView().findViewById(R.id.settings_float_vip_tips_view)
    }
private val Fragment.settings_float_setting_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_float_setting_view)
    }
private val Fragment.share_other_group: LinearLayout
    get() {
        return requireView().findViewById(R.id.share_other_group)
    }
private val Fragment.user_subscribe_button: LinearLayout
    get() {
        return requireView().findViewById(R.id.user_subscribe_button)
    }
private val Fragment.subscribe_title_view: TextView
    get() {
        return requireView().findViewById(R.id.subscribe_title_view)
    }
private val Fragment.vip_details_group: LinearLayout
    get() {
        return requireView().findViewById(R.id.vip_details_group)
    }
private val Fragment.user_goods_recycler_view: CustomAllRecyclerView
    get() {
        return requireView().findViewById(R.id.user_goods_recycler_view)
    }
private val Fragment.settings_float_check_view: Switch
    get() {
        return requireView().findViewById(R.id.settings_float_check_view)
    }
private val Fragment.settings_permission_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_permission_view)
    }
private val Fragment.settings_feedback_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_feedback_view)
    }
private val Fragment.settings_comment_on_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_comment_on_view)
    }
private val Fragment.settings_instruction_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_instruction_view)
    }
private val Fragment.settings_more_product_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_more_product_view)
    }
private val Fragment.settings_about_us_view: LinearLayout
    get() {
        return requireView().findViewById(R.id.settings_about_us_view)
    }
private val Fragment.settings_wechat_subscribe_message_view: FrameLayout
    get() {
        return requireView().findViewById(R.id.settings_wechat_subscribe_message_view)
    }
private val Dialog.weather_show_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.weather_show_vip_tips_view)
    }
private val Dialog.weather_check: Switch
    get() {
        return findViewById(R.id.weather_check)
    }
private val Dialog.weather_show_text_view: TextView
    get() {
        return findViewById(R.id.weather_show_text_view)
    }
private val Dialog.weather_group: FrameLayout
    get() {
        return findViewById(R.id.weather_group)
    }
private val Dialog.hour_remind_float_group: FrameLayout
    get() {
        return findViewById(R.id.hour_remind_float_group)
    }
private val Dialog.hour_remind_float_check: Switch
    get() {
        return findViewById(R.id.hour_remind_float_check)
    }
private val Dialog.hour_remind_float_check_1: ImageView
    get() {
        return findViewById(R.id.hour_remind_float_check1)
    }
private val Dialog.ad_hide_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.ad_hide_vip_tips_view)
    }
private val Dialog.ad_hide_check: Switch
    get() {
        return findViewById(R.id.ad_hide_check)
    }
private val Dialog.ad_hide_group: FrameLayout
    get() {
        return findViewById(R.id.ad_hide_group)
    }
private val Dialog.ringtone_manager_view: FrameLayout
    get() {
        return findViewById(R.id.ringtone_manager_view)
    }
private val Dialog.remind_float_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.remind_float_vip_tips_view)
    }
private val Dialog.ad_hide_text_view: TextView
    get() {
        return findViewById(R.id.ad_hide_text_view)
    }
private val Dialog.remind_float_text_view: TextView
    get() {
        return findViewById(R.id.remind_float_text_view)
    }
private val Dialog.settings_speak_view: FrameLayout
    get() {
        return findViewById(R.id.settings_speak_view)
    }
private val Dialog.settings_bg_choose_view: FrameLayout
    get() {
        return findViewById(R.id.settings_bg_choose_view)
    }
private val Dialog.app_update_tips_view: ImageView
    get() {
        return findViewById(R.id.app_update_tips_view)
    }
private val Dialog.settings_app_weight_view: FrameLayout
    get() {
        return findViewById(R.id.settings_app_weight_view)
    }
private val Dialog.settings_float_vip_tips_view: ImageView
    get() {
        return findViewById(R.id.settings_float_vip_tips_view)
    }
private val Dialog.settings_float_setting_view: FrameLayout
    get() {
        return findViewById(R.id.settings_float_setting_view)
    }
private val Dialog.share_other_group: LinearLayout
    get() {
        return findViewById(R.id.share_other_group)
    }
private val Dialog.user_subscribe_button: LinearLayout
    get() {
        return findViewById(R.id.user_subscribe_button)
    }
private val Dialog.subscribe_title_view: TextView
    get() {
        return findViewById(R.id.subscribe_title_view)
    }
private val Dialog.vip_details_group: LinearLayout
    get() {
        return findViewById(R.id.vip_details_group)
    }
private val Dialog.user_goods_recycler_view: CustomAllRecyclerView
    get() {
        return findViewById(R.id.user_goods_recycler_view)
    }
private val Dialog.settings_float_check_view: Switch
    get() {
        return findViewById(R.id.settings_float_check_view)
    }
private val Dialog.settings_permission_view: FrameLayout
    get() {
        return findViewById(R.id.settings_permission_view)
    }
private val Dialog.settings_feedback_view: FrameLayout
    get() {
        return findViewById(R.id.settings_feedback_view)
    }
private val Dialog.settings_comment_on_view: FrameLayout
    get() {
        return findViewById(R.id.settings_comment_on_view)
    }
private val Dialog.settings_instruction_view: FrameLayout
    get() {
        return findViewById(R.id.settings_instruction_view)
    }
private val Dialog.settings_more_product_view: FrameLayout
    get() {
        return findViewById(R.id.settings_more_product_view)
    }
private val Dialog.settings_about_us_view: LinearLayout
    get() {
        return findViewById(R.id.settings_about_us_view)
    }
private val Dialog.settings_wechat_subscribe_message_view: FrameLayout
    get() {
        return findViewById(R.id.settings_wechat_subscribe_message_view)
    }
