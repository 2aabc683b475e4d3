/*
 * Shows and edits the signed-in user's profile. onCreate reads the saved token, wires click, text
 * and checked listeners on the bound views, and starts observing the stored user for that token.
 * Each edit writes into the shared user field and calls userInfoChangeListener, which turns the
 * confirm button active and sets isCanUpdate. A head image goes from the system picker through the
 * ImageUtils copy and crop steps back into onActivityResult, where it ends up as userHeadFile.
 * Account checks run on an IO coroutine behind a wait dialog, and the network helpers at the end
 * turn any exception into null, false or the unchanged token.
 */
package com.lemon.clock.ui.user

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.ui.user.checkAccountCompleted as checkAccountCompletedTask
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.XXPermissions
import com.lemon.clock.manager.GlobalInfoManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.utils.ImageUtils
import com.lemon.clock.vo.CheckAccountCompleteResult
import com.lemon.clock.vo.CheckParamsResult
import com.lemon.clock.vo.UpdateAccountInfo
import com.lemon.clock.vo.UpdateEmailInfo
import com.lemon.clock.vo.UpdatePasswordInfo
import com.lemon.clock.vo.User
import com.lemon.clock.vo.UserGoods
import com.lemon.clock.vo.UserHeadResultData
import com.lemon.clock.vo.UserInfoRequest
import com.lemon.clock.weight.UserInfoPopupWindow
import com.wheelpicker.AdministrativeMap
import com.wheelpicker.AdministrativeUtil
import com.wheelpicker.DataPicker
import com.wheelpicker.OnCascadeWheelListener
import com.wheelpicker.OnMultiDataPickListener
import com.wheelpicker.PickOption
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityUserInfoBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.StatusBarUtils
import java.io.File
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserInfoActivity : BaseActivity() {
    /**
     * State codes passed to checkAccountCompleted: the telephone row sends BIND_ACCOUNT, the email
     * row sends BIND_EMAIL, and menu item 2 sends UPDATE_PASSWORD.
     */
    companion object {
        const val BIND_ACCOUNT = 0x0
        const val BIND_EMAIL = 0x01
        const val UPDATE_PASSWORD = 0x02
    }

    /**
     * Request code for the image picker started by changeHead; onActivityResult matches it to copy
     * and crop the picked image.
     */
    private var REQUEST_PHOTO_CODE = 1
    lateinit var binding: ActivityUserInfoBinding
    var userViewModel: UserViewModel? = null
    /**
     * Filled in by UserInfoObserver. Every listener checks it for null first, so taps and edits
     * made before the user has loaded are ignored.
     */
    var user: User? = null
    private var waitDialogFragment: WaitDialogFragment? = null
    private var userInfoPopupWindow: UserInfoPopupWindow? = null
    /**
     * Starts false and only becomes true through the listener registered in onCreate, after the
     * first real edit.
     */
    var isCanUpdate = false
    /**
     * Set from the cropped image URI by toHeadFile; uploadHeadImage reads it with !!, so it must
     * be set before an upload.
     */
    var userHeadFile: File? = null
    /**
     * Makes the email check dialog open at most once for the life of this activity, even if the
     * check view is tapped again.
     */
    private var isCheckEmail = false
    /**
     * Province, city and area picked in the city wheel, all written together in onDataPicked.
     */
    var userProvince: AdministrativeMap.Province? = null
    var userCity: AdministrativeMap.City? = null
    var userArea: AdministrativeMap.Area? = null
    private var isVip = false

    /**
     * Loaded on the first call to showCityChooseView and kept, so the administrative data is read
     * only once per activity.
     */
    var mAdministrativeMap: AdministrativeMap? = null

    var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    var userInfoChangeListener: UserInfoChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, R.color.main_color)
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        // An empty or missing token ends the activity before any listener is wired or any data is
        // observed.
        val token = DataShare.getStringValue("clock_user_token_key")
        // The extra defaults to false, and if the intent is null vipTag is null, so isVip keeps
        // its false value.
        val vipTag = intent?.getBooleanExtra("vip_state_key", false)
        if (vipTag != null) {
            isVip = vipTag
        }
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(this, "获取用户信息失败", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        binding.backView.setOnClickListener {
            finish()
        }
        if (isVip) {
            binding.headLayout.setBackgroundResource(R.drawable.vip_head_backgroud_drawable)
            binding.vipTipsImageView.visibility = View.VISIBLE
        } else {
            binding.headLayout.setBackgroundResource(R.drawable.vip_enable_head_backgroud_drawable)
            binding.vipTipsImageView.visibility = View.GONE
        }
        binding.moreView.setOnClickListener {
            showMoreMenu(binding.moreView)
        }
        // This listener is the single place where the confirm button becomes active; the sex,
        // nickname, name, city and head-image edits all go through it.
        registerCallback(object : UserInfoChangeListener {
            override fun onChange() {
                binding.confirmButton.setBackgroundResource(R.drawable.click_button_bg_18)
                isCanUpdate = true
            }
        })
        binding.headGroup.setOnClickListener(ChangeHeadClickListener(this))

        binding.telGroup.setOnClickListener {
            if (user != null) {
                checkAccountCompleted(BIND_ACCOUNT)
            }
        }
        binding.emailGroup.setOnClickListener {
            if (user != null) {
                checkAccountCompleted(BIND_EMAIL)
            }
        }
        binding.emailCheckView.setOnClickListener {
            // The flag is set before the check, so even the "already verified" path uses up the
            // one allowed attempt.
            if (!isCheckEmail && user != null) {
                isCheckEmail = true
                // An emailCheck of 1 hides the check view and shows a toast before the dialog code
                // runs.
                if (user!!.emailCheck == 1) {
                    binding.emailCheckView.visibility = View.GONE
                    Toast.makeText(this, "邮箱已验证", Toast.LENGTH_SHORT).show()
                }
                val emailCheckDialogFragment = EmailCheckDialogFragment()
                // The dialog cannot be cancelled, so the user has to leave it through its own
                // buttons.
                emailCheckDialogFragment.isCancelable = false
                emailCheckDialogFragment.setUser(user!!)
                emailCheckDialogFragment.setOnConfirmListener(EmptyEmailConfirmListener())
                emailCheckDialogFragment.show(supportFragmentManager, "email_check")
                binding.emailCheckView.visibility = View.GONE
            }
        }
        // Any checked id other than male_button is treated as 0. onChange fires only when the
        // stored sex differs; for example, a null sex with male checked becomes 1 and fires once,
        // and checking male again changes nothing.
        binding.sexButton.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.male_button) {//男
                if (user != null && (user!!.sex == null || user!!.sex != 1)) {
                    userInfoChangeListener?.onChange()
                    user!!.sex = 1
                }
            } else {
                if (user != null && (user!!.sex == null || user!!.sex != 0)) {
                    user!!.sex = 0
                    userInfoChangeListener?.onChange()
                }
            }
        }
        binding.nicknameView.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (user != null) {
                    // The text counts as changed when it is non-empty and differs from the stored
                    // nickname, or when it is empty while the stored nickname is not. Clearing a
                    // stored "Tom" gives flag true and stores "".
                    val flag = if (!TextUtils.isEmpty(s)) {
                        s.toString() != user!!.nickname
                    } else {
                        !TextUtils.isEmpty(user!!.nickname)
                    }
                    if (flag) {
                        userInfoChangeListener?.onChange()
                        user!!.nickname = s.toString()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.nameView.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (user != null) {
                    // Uses the same change test as the nickname watcher, here against user.name;
                    // the new text is stored before the listener fires.
                    val flag = if (!TextUtils.isEmpty(s)) {
                        s.toString() != user!!.name
                    } else {
                        !TextUtils.isEmpty(user!!.name)
                    }
                    if (flag) {
                        user!!.name = s.toString()
                        userInfoChangeListener?.onChange()

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.cityGroup.setOnClickListener {
            showCityChooseView()
        }
        binding.birthdayGroup.setOnClickListener(BirthdayClickListener(this))
        binding.bloodTypeGroup.setOnClickListener(BloodTypeClickListener(this))

        binding.confirmButton.setOnClickListener(ConfirmButtonClickListener(this))
        initViewByData(token)
    }

    /**
     * Observing with this activity as owner ties the updates to its lifecycle; UserInfoObserver
     * gets every emission of the user record for the token.
     */
    private fun initViewByData(token: String) {
        //获取用户信息
        userViewModel!!.observeUserByToken(token).observe(this, UserInfoObserver(this))
    }


    /**
     * Only one listener is kept; a second registration replaces the first.
     */
    private fun registerCallback(userInfoChangeListener: UserInfoChangeListener) {
        this.userInfoChangeListener = userInfoChangeListener
    }

    private fun showCityChooseView() {
        if (mAdministrativeMap == null) {
            mAdministrativeMap = AdministrativeUtil.loadCity(this)
        }
        // The colour passed to setItemLineColor is a negative ARGB int; resources.getColor is the
        // deprecated single-argument form.
        var pickOption = PickOption.getPickDefaultOptionBuilder(this)
                .setLeftTitleColor(resources.getColor(R.color.main_text_dark_color_2))
                .setRightTitleColor(resources.getColor(R.color.main_text_light_color))
                .setTitleBackground(resources.getColor(R.color.white))
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setFlingAnimFactor(0.4f)
                .setVisibleItemCount(9)
                .setItemSpace(60)
                .setItemTextSize(resources.getDimensionPixelSize(R.dimen.city_text_size))
                .setItemLineColor(-0xaa7800)
                .build()
        // The same index list is given as the starting selection and used to build the initial
        // wheel data from the loaded map.
        DataPicker.pickData(
                this,
                arrayListOf(11, 0, 2),
                AdministrativeUtil.getPickData(
                        mAdministrativeMap!!,
                        arrayListOf(
                                11,
                                0, 2
                        ), 0
                ),
                pickOption,
                object : OnMultiDataPickListener<Any> {
                    override fun onDataPicked(
                            selectIndex: List<Int>?,
                            selectData: List<String>?,
                            selectItems: List<Any>?
                    ) {
                        // Joins the non-empty names with "-". For example, ["P", "C", "A"] gives
                        // "P-C-A". Index 1 and 2 are read directly, so selectData is expected to
                        // hold three entries.
                        if(selectData!=null&&!selectData.isEmpty()){
                            var cityStr=""
                            if (!TextUtils.isEmpty(selectData[0])) {
                                cityStr = selectData[0]
                            }
                            if (!TextUtils.isEmpty(selectData[1])) {
                                cityStr += "-${selectData[1]}"
                            }
                            if (!TextUtils.isEmpty(selectData[2])) {
                                cityStr += "-${selectData[2]}"
                            }

                            // The city text is only set when at least one name was non-empty, so
                            // an all-empty pick keeps the old text.
                            if(!TextUtils.isEmpty(cityStr)){
                                binding.cityView.setText(cityStr)
                            }
                            // The province comes from the picked item itself, while the city and
                            // area are looked up by the wheel indexes 1 and 2 inside that
                            // province.
                            userProvince = selectItems!![0] as AdministrativeMap.Province
                            userCity = userProvince!!.city[selectIndex!![1]]
                            userArea = userCity!!.areas[selectIndex[2]]
                            userInfoChangeListener?.onChange()

                        }

                    }
                },
                object : OnCascadeWheelListener<List<*>?> {
                    override fun onCascade(
                            wheelIndex: Int,
                            index: List<Int>?
                    ): List<*>? {
                        // Wheel 0 returns the cities of the chosen province and wheel 1 returns
                        // the areas of the chosen city; any other wheel returns null.
                        when (wheelIndex) {
                    0 -> // first wheel
                        return mAdministrativeMap!!.provinces[index!![0]].city
                    1 -> // second wheel
                        return mAdministrativeMap!!.provinces[index!![0]].city[index[1]].areas
                }
                        return null
                    }
                }
        )

    }

    private fun showLogoutView() {
        val userLogoutDialogFragment = UserLogoutDialogFragment()
        userLogoutDialogFragment.show(supportFragmentManager, "logout")
    }

    private fun showMoreMenu(anchor: View) {
        // The popup is built once and reused, but the click listener is set again on each show.
        // Indexes other than 1 and 2 do nothing.
        if (userInfoPopupWindow == null) {
            userInfoPopupWindow = UserInfoPopupWindow(this)
        }
        userInfoPopupWindow!!.setOnMenuItemClickListener(object : UserInfoPopupWindow.OnMenuItemClickListener {
            override fun onItemClick(index: Int) {
                when (index) {
                    1 -> showLogoutView()
                    2 -> checkAccountCompleted(UPDATE_PASSWORD)
                }
            }
        })
        userInfoPopupWindow!!.showAsDropDown(anchor)
    }

    /**
     * Needs user to be loaded because of user!!. The Ref wrapper hands the dialog to the confirm
     * listener so the listener can reach the dialog it belongs to.
     */
    fun showUpdatePasswordView() {
        val passwordUpdateDialogFragment = PasswordUpdateDialogFragment()
        passwordUpdateDialogFragment.setTelephone(user!!.account)
        passwordUpdateDialogFragment.setOnConfirmListener(PasswordUpdateConfirmListener(this, Ref.ObjectRef<PasswordUpdateDialogFragment>().also { it.element = passwordUpdateDialogFragment }))
        passwordUpdateDialogFragment.show(supportFragmentManager, "password_update")
    }

    /**
     * The wait dialog is shown on the main thread before the IO coroutine starts; it stays up
     * until dismissWaitDialog is called. The coroutine is cancelled with lifecycleScope when the
     * activity is destroyed.
     */
    private fun checkAccountCompleted(state: Int) {
        showWaitDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            checkAccountCompletedTask(state)
        }
    }

    fun showWaitDialog() {
        // The null check keeps repeated calls from stacking several wait dialogs while one is
        // already showing.
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment!!.isCancelable = false
            waitDialogFragment!!.show(supportFragmentManager, "wait_dialog")
        }
    }

    fun dismissWaitDialog() {
        if (waitDialogFragment != null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the state
            // has been saved. The field is cleared either way, so the next showWaitDialog creates
            // a new dialog.
            if (waitDialogFragment!!.dialog != null && waitDialogFragment!!.dialog!!.isShowing) {
                waitDialogFragment!!.dismissAllowingStateLoss()
            }
            waitDialogFragment = null
        }
    }

    /**
     * Both bind dialogs are seeded with user.account and get a callback that holds a Ref to the
     * dialog; user must already be loaded.
     */
    fun bindTel() {
        val bindDialogFragment = TelephoneBindDialogFragment()
        bindDialogFragment.setTelephone(user!!.account)
        bindDialogFragment.addBindSuccessCallback(TelephoneBindCallback(this, Ref.ObjectRef<TelephoneBindDialogFragment>().also { it.element = bindDialogFragment }))
        bindDialogFragment.show(supportFragmentManager, "tel_bind")
    }

    fun bindEmail() {
        val bindDialogFragment = EmailBindDialogFragment()
        bindDialogFragment.setTelephone(user!!.account)
        bindDialogFragment.addBindSuccessCallback(EmailBindCallback(this, Ref.ObjectRef<EmailBindDialogFragment>().also { it.element = bindDialogFragment }))
        bindDialogFragment.show(supportFragmentManager, "email_bind")
    }

    /**
     * Refreshes the stored user from the server and returns the token to keep using. A network
     * exception or an unsuccessful HTTP response returns the token unchanged, so a failed request
     * never logs the user out. A null body or null result deletes the local user for this token,
     * clears the saved token and returns "". Otherwise the user is inserted or updated and the
     * goods are synced.
     */
    suspend fun checkUserFormWeb(token: String): String? {
        // Both early returns leave the stored user and the token untouched, so nothing local
        // changes on a network failure.
        val userResultData = try {
            val response = NetManager.userHttpService.getUserInfo(
                    token,
                    GlobalInfoManager.instance.getGlobalParams(this)
            ).execute()
            if (!response.isSuccessful) return token
            response.body()
        } catch (e: Exception) {
            return token
        }
        if (userResultData == null || userResultData.result == null) {
            userViewModel!!.deleteUserByToken(token)
            DataShare.putValue(
                    "clock_user_token_key", ""
            )
            return ""
        } else {
            // The token is copied into the server record before saving, so the saved row carries
            // the token it was fetched with. A lookup by userId then decides between update and
            // insert, and the return value equals the token passed in.
            val newUser = userResultData.result!!
            newUser.token = token
            // 更新用户信息
            val oldUser: User? = userViewModel!!.getUserByUserId(newUser.userId)
            if (oldUser != null) {
                userViewModel!!.updateUser(newUser)
            } else {
                userViewModel!!.addUser(newUser)
            }
            checkUserGoodsFormWeb(token, newUser)
            return newUser.token
        }
    }

    suspend fun checkUserGoodsFormWeb(token: String, newUser: User) {
        // An exception leaves the stored goods as they are. A null body, a null result or an empty
        // list, including an unsuccessful response whose body is null, deletes every stored good
        // for the token.
        var isError = false
        var result: List<UserGoods>? = null
        try {
            val response = NetManager.subscribeHttpService.getUserGoodsInfo(
                    token,
                    GlobalInfoManager.instance.getGlobalParams(this),
                    "YOUR_APP_ID"
            ).execute()
            val userResultData = response.body()
            result = userResultData?.result
        } catch (e: Exception) {
            isError = true
        }
        if (!isError) {
            if (result != null && !result.isEmpty()) {
                // Each good is stamped with the user's token and userId before it is saved, so it
                // can later be found or deleted by token.
                for (userGoods in result) {
                    userGoods.token = newUser.token
                    userGoods.userId = newUser.userId
                }
                userViewModel!!.addUserGoods(result)
            } else {
                userViewModel!!.deleteUserGoodsByToken(token)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Request 9 with result 7 deletes the local user and goods on an IO coroutine.
            requestCode == 9 && resultCode == 7 -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    deleteUserAndGoods()
                }
            }
            requestCode == 1025 -> {
                // The head picker opens only when both storage permissions are granted; otherwise
                // nothing happens.
                if (XXPermissions.isGranted(
                                this, arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.MANAGE_EXTERNAL_STORAGE
                        )
                        )
                ) {
                    changeHead()
                }
            }
            requestCode == REQUEST_PHOTO_CODE -> {
                // A cancelled pick gives no data and returns early. Otherwise the picked image is
                // copied, and the copy held in ImageUtils.currentUri is cropped to 200 by 200.
                if (data == null || data.data == null) {
                    return
                }
                val uri = data.data
                ImageUtils.copyImageUri(this, uri)
                ImageUtils.cropImageUri(this, ImageUtils.currentUri, 200, 200)
            }
            requestCode == 5003 -> {
                val imageUri = ImageUtils.currentUri
                // On success the file is stored, the edit is marked and the image is shown in a
                // circle crop. Any other result deletes the image at currentUri.
                if (resultCode == RESULT_OK) {
                    userHeadFile = toHeadFile(imageUri)
                    userInfoChangeListener?.onChange()
                    Glide.with(this)
                            .load(imageUri)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .apply(RequestOptions().placeholder(R.drawable.user_head_normal_image_1))
                            .into(binding.headView)
                } else {
                    ImageUtils.deleteImageUri(this, imageUri)
                }
            }
        }
    }


    /**
     * Maps a content-style path onto this app's external files directory. For example,
     * "/external_files_path/head.jpg" becomes the external files path plus "/head.jpg"; paths with
     * no matching prefix are used as they are. Null is returned only when the URI has no path.
     */
    private fun toHeadFile(uri: Uri): File? {
        var path = uri.path
        if (path != null) {
            if (path.startsWith("/external-path")) {
                path = path.replace(
                        "/external-path/",
                        getExternalFilesDir(null)!!.path + "/"
                )
            } else if (path.startsWith("/external_storage_root/")) {
                path = path.replace(
                        "/external_storage_root/",
                        getExternalFilesDir(null)!!.path + "/"
                )
            } else if (path.startsWith("/external_files_path/")) {
                path = path.replace(
                        "/external_files_path/",
                        getExternalFilesDir(null)!!.path + "/"
                )
            }
            return File(path)
        }
        return null
    }

    /**
     * 修改头像
     */
    fun changeHead() {
        // ACTION_PICK on the images content URI asks the system for one image; its result comes
        // back to onActivityResult under REQUEST_PHOTO_CODE.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
        )
        startActivityForResult(intent, REQUEST_PHOTO_CODE)
    }

    /**
     * The network helpers below call execute() without suspending, so they run on the caller's
     * thread. Each one turns any exception into null or false. This one and the bind and password
     * helpers read the token from DataShare, using "" when it is missing.
     */
    fun checkAccountPassword(): CheckAccountCompleteResult? {
        try {
            val serviceResponse = NetManager.userHttpService.checkAccountPassword(
                    GlobalInfoManager.instance.getGlobalParams(this),
                    DataShare.getStringValue("clock_user_token_key", "")
            ).execute()
            return serviceResponse.body()
        } catch (e: Exception) {

        }
        return null
    }

    fun uploadHeadImage(): UserHeadResultData? {
        try {
            // The !! on userHeadFile and user throws inside the try, so a missing file or user
            // also leads to a null return.
            val requestBody = userHeadFile!!.asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
            )
            // The image goes in a single form-data part named "file", using the file's own name.
            val multipartBody = MultipartBody.Builder().addFormDataPart("file", userHeadFile!!.name, requestBody).build()
            val serviceResponse = NetManager.userHttpService.uploadFile(
                    user!!.token,
                    GlobalInfoManager.instance.getGlobalParams(this),
                    multipartBody
            ).execute()
            val response = serviceResponse.body()
            return response?.result
        } catch (e: Exception) {

        }
        return null
    }

    fun updateUserInfo(userInfoRequest: UserInfoRequest): Boolean {
        try {
            val serviceResponse = NetManager.userHttpService.updateUserInfo(
                    user!!.token,
                    GlobalInfoManager.instance.getGlobalParams(this), userInfoRequest
            ).execute()
            // A null body or a null result throws through !! and is caught, so any failure returns
            // false.
            return serviceResponse.body()!!.result!!
        } catch (e: Exception) {

        }
        return false
    }

    fun bindAccount(updateAccountInfo: UpdateAccountInfo): CheckParamsResult? {
        try {
            val serviceResponse = NetManager.userHttpService.updateAccount(
                    GlobalInfoManager.instance.getGlobalParams(this),
                    DataShare.getStringValue("clock_user_token_key", ""),
                    updateAccountInfo
            ).execute()
            return serviceResponse.body()
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * An overload of bindEmail(): this one sends the email update, while the no-argument version
     * opens the bind dialog.
     */
    fun bindEmail(updateEmailInfo: UpdateEmailInfo): CheckParamsResult? {
        try {
            val serviceResponse = NetManager.userHttpService.updateEmail(
                    GlobalInfoManager.instance.getGlobalParams(this),
                    DataShare.getStringValue("clock_user_token_key", ""),
                    updateEmailInfo
            ).execute()
            return serviceResponse.body()
        } catch (e: Exception) {

        }
        return null
    }


    fun updatePassword(updatePasswordInfo: UpdatePasswordInfo): CheckParamsResult? {
        try {
            val serviceResponse = NetManager.userHttpService.updatePassword(
                    GlobalInfoManager.instance.getGlobalParams(this),
                    DataShare.getStringValue("clock_user_token_key", ""),
                    updatePasswordInfo
            ).execute()
            return serviceResponse.body()
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * Called when any profile field really changes. The registered version only marks the form as
     * updatable and does not send anything.
     */
    interface UserInfoChangeListener {
        fun onChange()
    }
}
