/*
 * Builds the settings screen for the floating button. It restores each stored choice from
 * DataShare into labels and radio buttons: click actions, display style, shape, color, size and
 * screenshot hiding. Each radio listener writes its new value back under the same key. Shape,
 * color and size changes redraw the preview images and, while the float is open, broadcast a
 * theme-change action. The three style previews all build their button list from the same stored
 * JSON key and keep it in mFloatButtonModels. onViewCreated ends by launching checkUserInfo, which
 * refreshes the signed-in user and their goods on an IO coroutine.
 */
package com.lemon.clock.ui.floatbutton

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.ui.permission.PermissionActivity
import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.ui.user.UserSettingsTipsDialogFragment
import com.lemon.clock.ui.user.UserViewModel
import com.lemon.clock.utils.ViewUtils
import com.lemon.clock.vo.User
import com.lemon.clock.vo.UserGoods
import com.lemon.clock.vo.UserGoodsResponse
import com.lemon.clock.vo.UserResultData
import com.lemon.clock.weight.PermissionTipsFragment

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentFloatSettingsBinding
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.Tools

import java.util.ArrayList
import java.util.Random
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Settings chosen here persist only through DataShare. The fragment itself keeps just the binding,
 * the current button list and helpers that the listener classes are handed.
 */
class FloatSettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any read before that throws.
     */
    lateinit var binding: FragmentFloatSettingsBinding
    var isVip = false

    /**
     * Replaced by each showFloatStyleChoose*View call, so it holds the list for the most recently
     * drawn preview style.
     */
    var mFloatButtonModels: MutableList<FloatButtonModel>? = null

    var floatClickListenerPopup: FloatClickListenerPopup? = null
    var userViewModel: UserViewModel? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment,
     * normally the main thread; runnable is posted on it.
     */
    var handler = Handler()
    /**
     * Compared in onActivityResult; a result carrying this code leads to showInterstitialAd.
     */
    private var ad_request_code = 1
    /**
     * Given this fragment at construction. It is posted in onResume (and possibly in
     * onViewCreated) and removed in onPause, so it is not left queued while the fragment is
     * paused.
     */
    private var runnable: FloatSettingsRunnable = FloatSettingsRunnable(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment. checkUserFormWeb and checkUserGoodsFormWeb dereference it with
        // !!, so it must exist before onViewCreated launches checkUserInfo.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentFloatSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending run of runnable; onResume posts it again.
        handler.removeCallbacks(runnable)
    }

    override fun onResume() {
        super.onResume()
        handler.post(runnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // A stored 0 for the long-click action is replaced with 1 before the label below is
            // read, so the long-click label never reflects a 0 value.
            if (DataShare.getValue("float_button_click_long_listener_key") == 0) {
                DataShare.putValue("float_button_click_long_listener_key", 1)
            }
            // Inside binding.run, this is the binding, so the fragment has to be passed explicitly
            // as this@FloatSettingsFragment.
            floatSimpleClickButton.setOnClickListener(FloatSimpleClickListener(this, this@FloatSettingsFragment))

            floatLongClickButton.setOnClickListener(FloatLongClickListener(this, this@FloatSettingsFragment))
            // Each label is derived from its stored action code by
            // Constants.getFloatButtonClickText. The simple-click key is read without an explicit
            // default, unlike the shape, color and size keys.
            floatSimpleClickTextView.text = Constants.getFloatButtonClickText(requireContext(), DataShare.getValue("float_button_click_simple_listener_key"))
            floatLongClickTextView.text = Constants.getFloatButtonClickText(requireContext(), DataShare.getValue("float_button_click_long_listener_key"))

            // Restores the display style: 0, 1 and 2 check one of three buttons and draw that
            // preview. Any other stored value checks nothing and draws no preview.
            when (DataShare.getValue("state_float_display_model")) {
                0 -> {
                    requireView().findViewById<RadioButton>(R.id.float_style1_button).isChecked = true
                    showFloatStyleChoose1View()
                }
                1 -> {
                    requireView().findViewById<RadioButton>(R.id.float_style2_button).isChecked = true
                    showFloatStyleChoose2View()
                }
                2 -> {
                    requireView().findViewById<RadioButton>(R.id.float_style3_button).isChecked = true
                    showFloatStyleChoose3View()
                }
            }
            // Attached only after the check above, so restoring the saved style does not trigger
            // it. Each choice stores its index, 0 to 2, then redraws the matching preview.
            requireView().findViewById<RadioGroup>(R.id.radio_style_group).setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    R.id.float_style1_button -> {
                        DataShare.putValue("state_float_display_model", 0)
                        showFloatStyleChoose1View()
                    }
                    R.id.float_style2_button -> {
                        DataShare.putValue("state_float_display_model", 1)
                        showFloatStyleChoose2View()
                    }
                    R.id.float_style3_button -> {
                        DataShare.putValue("state_float_display_model", 2)
                        showFloatStyleChoose3View()
                    }
                }
            }

            // Theme index 0..7 maps one-to-one onto float_shape_1..8. The default 0 checks the
            // first shape when nothing is stored.
            val theme = DataShare.getValue("float_button_theme", 0)
            when (theme) {
                0 -> requireView().findViewById<RadioButton>(R.id.float_shape_1_button).isChecked = true
                1 -> requireView().findViewById<RadioButton>(R.id.float_shape_2_button).isChecked = true
                2 -> requireView().findViewById<RadioButton>(R.id.float_shape_3_button).isChecked = true
                3 -> requireView().findViewById<RadioButton>(R.id.float_shape_4_button).isChecked = true
                4 -> requireView().findViewById<RadioButton>(R.id.float_shape_5_button).isChecked = true
                5 -> requireView().findViewById<RadioButton>(R.id.float_shape_6_button).isChecked = true
                6 -> requireView().findViewById<RadioButton>(R.id.float_shape_7_button).isChecked = true
                7 -> requireView().findViewById<RadioButton>(R.id.float_shape_8_button).isChecked = true
            }
            // After storing the shape, the preview center images are reloaded and the open float
            // is notified. Both steps run for every checked change, including an id that matches
            // no branch.
            requireView().findViewById<RadioGroup>(R.id.radio_shape_group).setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    R.id.float_shape_1_button -> DataShare.putValue("float_button_theme", 0)
                    R.id.float_shape_2_button -> DataShare.putValue("float_button_theme", 1)
                    R.id.float_shape_3_button -> DataShare.putValue("float_button_theme", 2)
                    R.id.float_shape_4_button -> DataShare.putValue("float_button_theme", 3)
                    R.id.float_shape_5_button -> DataShare.putValue("float_button_theme", 4)
                    R.id.float_shape_6_button -> DataShare.putValue("float_button_theme", 5)
                    R.id.float_shape_7_button -> DataShare.putValue("float_button_theme", 6)
                    R.id.float_shape_8_button -> DataShare.putValue("float_button_theme", 7)
                }
                updateFloatCenterButtonResource()
                updateFloatButtonTheme()
            }
            // Color index 0..6 maps onto float_color_1..7, with default 0.
            when (DataShare.getValue("float_button_color", 0)) {
                0 -> requireView().findViewById<RadioButton>(R.id.float_color_1_button).isChecked = true
                1 -> requireView().findViewById<RadioButton>(R.id.float_color_2_button).isChecked = true
                2 -> requireView().findViewById<RadioButton>(R.id.float_color_3_button).isChecked = true
                3 -> requireView().findViewById<RadioButton>(R.id.float_color_4_button).isChecked = true
                4 -> requireView().findViewById<RadioButton>(R.id.float_color_5_button).isChecked = true
                5 -> requireView().findViewById<RadioButton>(R.id.float_color_6_button).isChecked = true
                6 -> requireView().findViewById<RadioButton>(R.id.float_color_7_button).isChecked = true
            }
            // Same flow as the shape group: store the index, refresh the preview images, then
            // notify the open float.
            requireView().findViewById<RadioGroup>(R.id.radio_color_group).setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    R.id.float_color_1_button -> DataShare.putValue("float_button_color", 0)
                    R.id.float_color_2_button -> DataShare.putValue("float_button_color", 1)
                    R.id.float_color_3_button -> DataShare.putValue("float_button_color", 2)
                    R.id.float_color_4_button -> DataShare.putValue("float_button_color", 3)
                    R.id.float_color_5_button -> DataShare.putValue("float_button_color", 4)
                    R.id.float_color_6_button -> DataShare.putValue("float_button_color", 5)
                    R.id.float_color_7_button -> DataShare.putValue("float_button_color", 6)
                }
                updateFloatCenterButtonResource()
                updateFloatButtonTheme()
            }
            // Size values run 1..4 with default 2, unlike shape and color, which start at 0. So
            // float_size_2_button is checked when nothing has been stored.
            when (DataShare.getValue("float_center_button_size", 2)) {
                1 -> requireView().findViewById<RadioButton>(R.id.float_size_1_button).isChecked = true
                2 -> requireView().findViewById<RadioButton>(R.id.float_size_2_button).isChecked = true
                3 -> requireView().findViewById<RadioButton>(R.id.float_size_3_button).isChecked = true
                4 -> requireView().findViewById<RadioButton>(R.id.float_size_4_button).isChecked = true
            }
            // Each size choice stores 1..4 and resizes the three preview centers at once; the
            // image refresh and the theme broadcast then follow for every change.
            requireView().findViewById<RadioGroup>(R.id.radio_size_group).setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    R.id.float_size_1_button -> {
                        DataShare.putValue("float_center_button_size", 1)
                        updateFloatCenterButtonSize()
                    }
                    R.id.float_size_2_button -> {
                        DataShare.putValue("float_center_button_size", 2)
                        updateFloatCenterButtonSize()
                    }
                    R.id.float_size_3_button -> {
                        DataShare.putValue("float_center_button_size", 3)
                        updateFloatCenterButtonSize()
                    }
                    R.id.float_size_4_button -> {
                        DataShare.putValue("float_center_button_size", 4)
                        updateFloatCenterButtonSize()
                    }
                }
                updateFloatCenterButtonResource()
                updateFloatButtonTheme()
            }
            // Initial render from stored values, done after every listener is attached. The
            // broadcast inside is sent only if the float is currently open.
            updateFloatButtonTheme()
            updateFloatCenterButtonResource()
            updateFloatCenterButtonSize()

            // Restored before the checked listener is set on the next lines, so restoring the box
            // does not fire it.
            screenshotHideFloatCheck.isChecked = DataShare.getValue("screenshot_hide_float_state", false)
            screenshotHideFloatView.setOnClickListener(ScreenshotHideClickListener(this))
            screenshotHideFloatCheck.setOnCheckedChangeListener(ScreenshotHideCheckedListener)

            floatLocationView.setOnClickListener(FloatLocationClickListener(this@FloatSettingsFragment))
            // Before the shortcut is requested, the device-admin dialog is shown if LockReceiver
            // is not an active admin. The toast and addShortCut run in both cases, so the dialog
            // and the shortcut request can appear together.
            createShortcutLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val devicePolicyManager = requireContext().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                    val component = ComponentName(requireActivity(), LockReceiver::class.java)
                    if (!devicePolicyManager.isAdminActive(component)) {
                        showTaskManagerPermissionDialog(component)
                    }
                    Toast.makeText(requireContext(), "可能需要您在应用的权限设定中允许创建桌面快捷方式。", Toast.LENGTH_SHORT).show()
                    addShortCut()
                }

            })

            // First visit only: both location flags are set to 1, and the marker is set so later
            // visits keep whatever the user changed.
            if (DataShare.getValue("first_setting_float_location") == 0) {
                DataShare.putValue("state_float_vertical_open", 1)
                DataShare.putValue("state_float_horizontal_open", 1)
                DataShare.putValue("first_setting_float_location", 1)
            }
            floatHideView.setOnClickListener(FloatHideClickListener(this@FloatSettingsFragment))

            // While the float is closed (state 0), the hide flag is forced back to 0.
            if (DataShare.getValue("state_float_open") == 0) {
                DataShare.putValue("state_float_hide_open", 0)
            }

            // When the audit check allows ads, runnable is posted here in addition to the post in
            // onResume; otherwise the whole ad area is hidden.
            if (AdManager.getInstance().showAdForAuditing(requireContext())) {
                handler.post(runnable)
            } else {
                adLayout.visibility = View.GONE
            }

            // Requested whatever the audit check returned; it fills bannerContainer.
            AdManager.getInstance().showBannerAd(requireActivity(), binding.bannerContainer, "YOUR_BANNER_AD_ID", BannerAdListener(this))

        }
        // Started after the view setup is complete; it does not touch the views itself.
        checkUserInfo()
    }

    /**
     * Sends the theme-change action only when state_float_open is exactly 1; otherwise nothing is
     * broadcast.
     */
    fun updateFloatButtonTheme() {
        if (DataShare.getValue("state_float_open") == 1) {
            val intent = Intent()
            intent.action = "clock_action_float_theme_change"
            requireActivity().sendBroadcast(intent)
        }
    }

    /**
     * ThemeUtils.getFloatCenterButtonResource takes no arguments, so the radio listeners store the
     * new theme or color before calling this. All three previews get the same image, so the
     * visible style is always current.
     */
    fun updateFloatCenterButtonResource() {
        requireView().findViewById<ImageView>(R.id.float_center_1_button).setImageResource(ThemeUtils.getFloatCenterButtonResource())
        requireView().findViewById<ImageView>(R.id.floatCenter2Button).setImageResource(ThemeUtils.getFloatCenterButtonResource())
        requireView().findViewById<ImageView>(R.id.floatCenter3Button).setImageResource(ThemeUtils.getFloatCenterButtonResource())
    }

    /**
     * Reads the stored size (default 2) and converts it to pixels via
     * Constants.getFloatCenterSize. The result is applied as both width and height, making the
     * centers square. Assigning layoutParams back makes the view request a new layout, which
     * editing the fields alone would not do.
     */
    fun updateFloatCenterButtonSize() {
        var layoutParams = requireView().findViewById<ImageView>(R.id.float_center_1_button).layoutParams
        var contentSize = Constants.getFloatCenterSize(requireContext(), DataShare.getValue("float_center_button_size", 2))
        layoutParams.width = contentSize
        layoutParams.height = contentSize
        requireView().findViewById<ImageView>(R.id.float_center_1_button).layoutParams = layoutParams

        layoutParams = requireView().findViewById<ImageView>(R.id.floatCenter2Button).layoutParams
        contentSize = Constants.getFloatCenterSize(requireContext(), DataShare.getValue("float_center_button_size", 2))
        layoutParams.width = contentSize
        layoutParams.height = contentSize
        requireView().findViewById<ImageView>(R.id.floatCenter2Button).layoutParams = layoutParams

        layoutParams = requireView().findViewById<ImageView>(R.id.floatCenter3Button).layoutParams
        contentSize = Constants.getFloatCenterSize(requireContext(), DataShare.getValue("float_center_button_size", 2))
        layoutParams.width = contentSize
        layoutParams.height = contentSize
        requireView().findViewById<ImageView>(R.id.floatCenter3Button).layoutParams = layoutParams
    }

    /**
     * Below Android 8.0 (API 26), the shortcut is requested by broadcasting the launcher's
     * INSTALL_SHORTCUT intent. From 8.0 on, ShortcutManager.requestPinShortcut is used. Both paths
     * launch ShortCutActivity with the app name in the "data" extra.
     */
    private fun addShortCut() {
        //添加快捷键到桌面
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { //8.0以下添加快捷键
            val shortcutIntent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
            shortcutIntent.putExtra("duplicate", false) //不允许重复创建
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "锁屏")
            shortcutIntent.putExtra(
                    Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(requireActivity(),
                            R.drawable.short_cut_icon)
            )// 快捷键图标
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setClass(requireActivity(), ShortCutActivity::class.java)
            // NEW_TASK lets the launcher start the activity from outside any task of this app.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.putExtra("data", getString(R.string.app_name))
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent)
            requireActivity().sendBroadcast(shortcutIntent)
        } else {
            val shortcutManager =
                    requireActivity().getSystemService(ShortcutManager::class.java)
            val resultIntent = Intent(Intent.ACTION_MAIN)
            resultIntent.setClass(requireActivity(), ShortCutActivity::class.java)
            resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            resultIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            resultIntent.putExtra("data", getString(R.string.app_name))
            // A fixed shortcut id, so repeated pin requests refer to the same shortcut.
            val shortcutInfo =
                    ShortcutInfo.Builder(requireContext(), "screenoff")
                            .setShortLabel("锁屏")
                            .setLongLabel("锁屏")
                            .setIcon(
                                    Icon.createWithResource(
                                            requireContext(), R.drawable.short_cut_icon
                                    )
                            )
                            .setIntent(resultIntent)
                            .build()
            // No callback intent is passed and the boolean result is ignored, so the fragment is
            // never told whether the shortcut was pinned.
            shortcutManager.requestPinShortcut(shortcutInfo, null)
        }
    }


    /**
     * Non-cancelable dialog. Confirm opens the system screen for activating component as a device
     * admin; cancel only closes the dialog.
     */
    private fun showTaskManagerPermissionDialog(component: ComponentName) {
        val setupDialogFragment = PermissionTipsFragment()
        setupDialogFragment.setTitle("请激活设备管理权限")
        setupDialogFragment.setMessage("部分手机上锁屏功能需要启用或者激活设备管理权限，建议您设置。")
        setupDialogFragment.setCancelString("取消")
        setupDialogFragment.setConfirmString("立即激活")
        setupDialogFragment.setCancelable(false)
        setupDialogFragment.setOnDialogButtonClickListener(object : PermissionTipsFragment.OnDialogButtonClickListener {
            override fun onClick(isCancel: Boolean) {
                if (!isCancel) {
                    val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                    intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, component)
                    intent.putExtra(
                            DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                            "--其他描述--"
                    )
                    // The user's answer is not read back here; the click handler re-checks
                    // isAdminActive on the next tap.
                    startActivity(intent)
                }
                setupDialogFragment.dismiss()
            }
        })
        setupDialogFragment.show(requireActivity().supportFragmentManager, "permission")
    }

    /**
     * Same dialog type, but no title, message or button texts are set here. Confirm opens the
     * permission screen through PermissionCheckUtils.
     */
    private fun showPermissionDialog() {
        val setupDialogFragment = PermissionTipsFragment()
        setupDialogFragment.setCancelable(false)
        setupDialogFragment.setOnDialogButtonClickListener(object : PermissionTipsFragment.OnDialogButtonClickListener {
            override fun onClick(isCancel: Boolean) {
                if (!isCancel) {
                    PermissionCheckUtils.startPermissionActivity(requireContext())
                }
                setupDialogFragment.dismiss()
            }
        })
        setupDialogFragment.show(requireActivity().supportFragmentManager, "permission")
    }

    /**
     * Delegates entirely to PermissionActivity.getPermissionsComplete.
     */
    private fun checkPermission(): Boolean {
        return PermissionActivity.getPermissionsComplete(requireContext())
    }

    /**
     * The stored token is read on the calling thread and the network check runs on IO. Nothing is
     * sent when the token is null or empty. Then loadUserState applies the user's VIP state.
     */
    private fun checkUserInfo() {
        // A Ref holder lets the coroutine replace the token after the network check and hand the
        // same holder to loadUserState.
        val token = Ref.ObjectRef<String?>()
        token.element = DataShare.getStringValue("clock_user_token_key")
        // The execute() calls further down run synchronously, hence Dispatchers.IO. lifecycleScope
        // cancels the coroutine when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val savedToken = token.element
            if (!savedToken.isNullOrEmpty()) {
                token.element = checkUserFormWeb(savedToken)
            }
            // Reached with or without a token; the second argument is always a fresh empty holder.
            loadUserState(token, Ref.ObjectRef())
        }
    }

    /**
     * A network exception or an unsuccessful HTTP response returns the token unchanged and leaves
     * local data alone. A null body or null result deletes the local user for this token, clears
     * the stored token and returns "".
     * Otherwise the user is updated or added by userId, and their goods are fetched.
     */
    suspend fun checkUserFormWeb(token: String): String {
        // Assigned only inside the try, and every other path out of the try returns, so it is
        // definitely set below.
        val userResultData: UserResultData?
        try {
            // execute() blocks until the response arrives. If the fragment is detached,
            // requireActivity throws here, and the catch below turns that into returning the
            // unchanged token.
            val response = NetManager.getUserHttpService().getUserInfo(token, GlobalInfoManager.instance.getGlobalParams(requireActivity())).execute()
            if (!response.isSuccessful) return token
            userResultData = response.body()
        } catch (e: Exception) {
            return token
        }

        // Only a successful response without a body or result counts as signed out. For example,
        // HTTP 200 with result null deletes the local user, clears the stored token and returns
        // "".
        if (userResultData == null || userResultData.result == null) {
            userViewModel!!.deleteUserByToken(token)
            DataShare.putValue("clock_user_token_key", "")
            return ""
        } else {
            val user = userResultData.result!!
            // Stamps the server result with the token used for the request, so the stored user and
            // its goods carry the same token.
            user.token = token
            // Looked up by userId rather than token, so a user who comes back with a new token is
            // updated in place, not added twice.
            val localUser = userViewModel!!.getUserByUserId(user.userId)
            if (localUser != null) {
                userViewModel!!.updateUser(user)
            } else {
                userViewModel!!.addUser(user)
            }
            // Failures inside are swallowed, so the token returned below does not depend on the
            // goods fetch.
            checkUserGoodsFormWeb(token, user)
            // Equal to the token parameter, assigned above.
            return user.token
        }
    }

    /**
     * Any exception, a null body (the cast then fails inside the try) or an empty result leaves
     * the stored goods untouched. Otherwise the whole list is tagged and stored.
     */
    suspend fun checkUserGoodsFormWeb(token: String, user: User) {
        var userGoodsList: List<UserGoods>? = null
        try {
            val userGoodsResponse = NetManager.getSubscribeHttpService().getUserGoodsInfo(token, GlobalInfoManager.instance.getGlobalParams(requireActivity()), "YOUR_APP_KEY").execute().body() as UserGoodsResponse
            userGoodsList = userGoodsResponse.result
        } catch (e: Exception) {
        }

        if (userGoodsList.isNullOrEmpty()) {
            return
        }

        // Every item carries the owning user's token and userId before it is saved.
        for (userGoods in userGoodsList) {
            userGoods.token = user.token
            userGoods.userId = user.userId
        }
        userViewModel!!.addUserGoods(userGoodsList)
    }

    /**
     * Both overloads show UserSettingsTipsDialogFragment with setSeverModel(5) under the tag "ad";
     * the second one also sets the message text.
     */
    private fun showNoVipView() {
        val dialog = UserSettingsTipsDialogFragment()
        dialog.setSeverModel(5)
        dialog.show(requireActivity().supportFragmentManager, "ad")
    }

    private fun showNoVipView(message: String) {
        val dialog = UserSettingsTipsDialogFragment()
        dialog.setSeverModel(5)
        dialog.setMessage(message)
        dialog.show(requireActivity().supportFragmentManager, "ad")
    }

    /**
     * Broadcasts the open action; closeFloatWindow below sends the matching close action.
     */
    private fun showFloatWindow() {
        val intent = Intent()
        intent.action = "clock_action_float_window_open"
        requireContext().sendBroadcast(intent)
    }

    private fun closeFloatWindow() {
        val intent = Intent()
        intent.action = "clock_action_float_window_close"
        requireContext().sendBroadcast(intent)
    }

    /**
     * Only theme values 0..3 are mapped here; any other value leaves the current check as it is.
     */
    private fun updateShapeCheckView() {
        when (DataShare.getValue("float_button_theme")) {
            0 -> {
                requireView().findViewById<RadioButton>(R.id.float_shape_1_button).isChecked = true
            }
            1 -> {
                requireView().findViewById<RadioButton>(R.id.float_shape_2_button).isChecked = true
            }
            2 -> {
                requireView().findViewById<RadioButton>(R.id.float_shape_3_button).isChecked = true
            }
            3 -> {
                requireView().findViewById<RadioButton>(R.id.float_shape_4_button).isChecked = true
            }
        }
    }

    /**
     * Maps colors 0..4; values 5 and 6 leave the current check as it is.
     */
    private fun updateColorCheckView() {
        when (DataShare.getValue("float_button_color")) {
            0 -> {
                requireView().findViewById<RadioButton>(R.id.float_color_1_button).isChecked = true
            }
            1 -> {
                requireView().findViewById<RadioButton>(R.id.float_color_2_button).isChecked = true
            }
            2 -> {
                requireView().findViewById<RadioButton>(R.id.float_color_3_button).isChecked = true
            }
            3 -> {
                requireView().findViewById<RadioButton>(R.id.float_color_4_button).isChecked = true
            }
            4 -> {
                requireView().findViewById<RadioButton>(R.id.float_color_5_button).isChecked = true
            }
        }
    }

    /**
     * Hides the style chooser and the preview frame together with their dividers;
     * showFloatStyleModelView sets exactly these four views back to VISIBLE.
     */
    fun hideFloatStyleModelView() {
        requireView().findViewById<View>(R.id.float_style_model_group).visibility = View.GONE
        requireView().findViewById<View>(R.id.float_style_model_divider).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.float_style_view_group).visibility = View.GONE
        requireView().findViewById<View>(R.id.float_style_view_divider).visibility = View.GONE
    }

    fun showFloatStyleModelView() {
        requireView().findViewById<View>(R.id.float_style_model_group).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.float_style_model_divider).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.float_style_view_group).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.float_style_view_divider).visibility = View.VISIBLE
    }

    /**
     * Circular preview: shows group 1, hides groups 2 and 3, sizes menu_layout, then fills it from
     * the stored button list.
     */
    fun showFloatStyleChoose1View() {
        requireView().findViewById<View>(R.id.main_float_show_1_group).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.main_float_show_2_group).visibility = View.GONE
        requireView().findViewById<View>(R.id.main_float_show_3_group).visibility = View.GONE

        // 480 is multiplied by Tools.getScale and truncated; for example, a scale of 2.0 gives a
        // 960-pixel square.
        val defaultWidthHeight = (480 * Tools.getScale(requireContext())).toInt()
        val layoutParams = requireView().findViewById<CircleMenuLayout>(R.id.menu_layout).layoutParams
        layoutParams.width = defaultWidthHeight
        layoutParams.height = defaultWidthHeight
        requireView().findViewById<CircleMenuLayout>(R.id.menu_layout).layoutParams = layoutParams
        requireView().findViewById<CircleMenuLayout>(R.id.menu_layout).isNoFling = true

        // A missing or empty string falls back to the getFloatButtons_1 default list; otherwise
        // Gson rebuilds the saved list.
        val data = DataShare.getStringValue("float_button_1_model_key")
        mFloatButtonModels = if (TextUtils.isEmpty(data)) {
            FloatButtonUtils.getFloatButtons_1()
        } else {
            Gson().fromJson(data, object : TypeToken<MutableList<FloatButtonModel>>() {}.type)
        }

        // Each model's image resource is resolved before the layout receives the list.
        for (floatButtonModel in mFloatButtonModels!!) {
            FloatButtonUtils.updateFloatButtonResource(floatButtonModel)
        }
        // Passes isShowWelfare false and isEdit true to the layout.
        requireView().findViewById<CircleMenuLayout>(R.id.menu_layout).setFloatButtonResource(mFloatButtonModels!!, isShowWelfare = false, isEdit = true)
        requireView().findViewById<CircleMenuLayout>(R.id.menu_layout).setOnMenuItemClickListener(Choose1MenuItemClickListener(this))
        // Rotates the whole menu view by a fixed 18 degrees.
        requireView().findViewById<CircleMenuLayout>(R.id.menu_layout).rotation = 18.toFloat()
    }

    fun showFloatStyleChoose2View() {

        requireView().findViewById<View>(R.id.main_float_show_1_group).visibility = View.GONE
        requireView().findViewById<View>(R.id.main_float_show_2_group).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.main_float_show_3_group).visibility = View.GONE

        // The preview height is 920 when ViewUtils.getMaxHeight reports 1500 or more, otherwise
        // 600. For example, 2340 gives 920 and 1280 gives 600.
        val height = if (ViewUtils.getMaxHeight(requireContext()) >= 1500) 920 else 600
        val layoutParams = requireView().findViewById<LinearLayout>(R.id.floatButton2RootView).layoutParams
        layoutParams.height = height
        requireView().findViewById<LinearLayout>(R.id.floatButton2RootView).layoutParams = layoutParams

        // Ten fixed slots in order; slot i shows model i.
        val floatButtons = ArrayList<ImageView>()
        floatButtons.add(requireView().findViewById(R.id.button1))
        floatButtons.add(requireView().findViewById(R.id.button2))
        floatButtons.add(requireView().findViewById(R.id.button3))
        floatButtons.add(requireView().findViewById(R.id.button4))
        floatButtons.add(requireView().findViewById(R.id.button5))
        floatButtons.add(requireView().findViewById(R.id.button6))
        floatButtons.add(requireView().findViewById(R.id.button7))
        floatButtons.add(requireView().findViewById(R.id.button8))
        floatButtons.add(requireView().findViewById(R.id.button9))
        floatButtons.add(requireView().findViewById(R.id.button10))

        // Same stored key as the circular style, but with the getFloatButtons() list as the
        // default.
        val data = DataShare.getStringValue("float_button_1_model_key")
        mFloatButtonModels = if (TextUtils.isEmpty(data)) {
            FloatButtonUtils.getFloatButtons()
        } else {
            Gson().fromJson(data, object : TypeToken<MutableList<FloatButtonModel>>() {}.type)
        }

        for (floatButtonModel in mFloatButtonModels!!) {
            FloatButtonUtils.updateFloatButtonResource(floatButtonModel)
        }

        // Slots beyond the list are skipped and keep whatever they showed before; with 7 models,
        // for example, slots 7 to 9 are left untouched.
        for (index in 0 until floatButtons.size) {
            if (mFloatButtonModels!!.size - 1 < index) {
                continue
            }
            val floatButtonData = mFloatButtonModels!![index]
            // For type 15 and above: with no package, the resource is drawn as the image over the
            // empty-slot background. With a package, a non-zero resource becomes the whole
            // background; otherwise the app icon from PackageUtils is used. Lower types use only
            // the resource as background, with the image cleared.
            if (floatButtonData.type >= 15) {
                if (TextUtils.isEmpty(floatButtonData.packageName)) {
                    floatButtons[index].setImageResource(floatButtonData.imageResource)
                    floatButtons[index].setBackgroundResource(R.drawable.float_button_no_content_bg)
                } else {
                    if (floatButtonData.imageResource != 0) {
                        floatButtons[index].setImageResource(0)
                        floatButtons[index].setBackgroundResource(floatButtonData.imageResource)
                    } else {
                        floatButtons[index].setImageDrawable(PackageUtils.getAppIcon(requireContext(), floatButtonData.packageName!!))
                        floatButtons[index].setBackgroundResource(R.drawable.float_button_no_content_bg)
                    }
                }
            } else {
                // Both calls clear any image left in this slot by an earlier render.
                floatButtons[index].setImageResource(0)
                floatButtons[index].setImageDrawable(null)
                floatButtons[index].setBackgroundResource(floatButtonData.imageResource)
            }
            // Model and index are wrapped in new Ref holders for each slot, so every listener
            // keeps its own slot's values.
            floatButtons[index].setOnClickListener(Choose2ClickListener(this, Ref.ObjectRef<FloatButtonModel>().also { it.element = floatButtonData }, Ref.IntRef().also { it.element = index }))
        }
    }

    /**
     * Renders the same way as style 2, but uses ids button31..button310 and Choose3ClickListener,
     * and leaves its root view's height unchanged.
     */
    fun showFloatStyleChoose3View() {
        requireView().findViewById<View>(R.id.main_float_show_1_group).visibility = View.GONE
        requireView().findViewById<View>(R.id.main_float_show_2_group).visibility = View.GONE
        requireView().findViewById<View>(R.id.main_float_show_3_group).visibility = View.VISIBLE

        val floatButtons = ArrayList<ImageView>()
        floatButtons.add(requireView().findViewById(R.id.button31))
        floatButtons.add(requireView().findViewById(R.id.button32))
        floatButtons.add(requireView().findViewById(R.id.button33))
        floatButtons.add(requireView().findViewById(R.id.button34))
        floatButtons.add(requireView().findViewById(R.id.button35))
        floatButtons.add(requireView().findViewById(R.id.button36))
        floatButtons.add(requireView().findViewById(R.id.button37))
        floatButtons.add(requireView().findViewById(R.id.button38))
        floatButtons.add(requireView().findViewById(R.id.button39))
        floatButtons.add(requireView().findViewById(R.id.button310))

        // Same key and default as style 2, so both styles show the same button list.
        val data = DataShare.getStringValue("float_button_1_model_key")
        mFloatButtonModels = if (TextUtils.isEmpty(data)) {
            FloatButtonUtils.getFloatButtons()
        } else {
            Gson().fromJson(data, object : TypeToken<MutableList<FloatButtonModel>>() {}.type)
        }

        for (floatButtonModel in mFloatButtonModels!!) {
            FloatButtonUtils.updateFloatButtonResource(floatButtonModel)
        }

        for (index in 0 until floatButtons.size) {
            if (mFloatButtonModels!!.size - 1 < index) {
                continue
            }

            val floatButtonData = mFloatButtonModels!![index]
            if (floatButtonData.type >= 15) {
                if (TextUtils.isEmpty(floatButtonData.packageName)) {
                    floatButtons[index].setImageResource(floatButtonData.imageResource)
                    floatButtons[index].setBackgroundResource(R.drawable.float_button_no_content_bg)
                } else {
                    if (floatButtonData.imageResource != 0) {
                        floatButtons[index].setImageResource(0)
                        floatButtons[index].setBackgroundResource(floatButtonData.imageResource)
                    } else {
                        floatButtons[index].setImageDrawable(PackageUtils.getAppIcon(requireContext(), floatButtonData.packageName!!))
                        floatButtons[index].setBackgroundResource(R.drawable.float_button_no_content_bg)
                    }
                }
            } else {
                floatButtons[index].setImageResource(0)
                floatButtons[index].setImageDrawable(null)
                floatButtons[index].setBackgroundResource(floatButtonData.imageResource)
            }
            // Each slot gets fresh holders, as in style 2.
            floatButtons[index].setOnClickListener(Choose3ClickListener(this, Ref.ObjectRef<FloatButtonModel>().also { it.element = floatButtonData }, Ref.IntRef().also { it.element = index }))
        }
    }

    /**
     * nextInt(100) returns 0..99, and 34 of those values are multiples of 3. So each call requests
     * an interstitial with a 34 in 100 chance.
     */
    fun showInterstitialAd() {
        if (Random().nextInt(100) % 3 == 0) {
            AdManager.getInstance().showInterstitialAd(requireActivity(), "YOUR_INTERSTITIAL_AD_ID", 5950000032L, InterstitialAdListener())
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with ad_request_code (1) can lead to an interstitial; other request codes
        // are ignored.
        if (requestCode == ad_request_code) {
            showInterstitialAd()
        }
    }
}
