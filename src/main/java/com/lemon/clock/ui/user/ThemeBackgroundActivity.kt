/*
 * Lets the user choose the clock screen's background, either one of four built-in images or a
 * picture picked from the gallery, and set that image's opacity with an inverted seek bar.
 * onCreate reads the saved alpha, custom path and chosen id from DataShare, draws a clock preview
 * (date, weekday, lunar date, optional weather), then wires the buttons. updateView redraws the
 * selection, and updateBgView applies a built-in image and its alpha. A gallery pick comes back
 * through onActivityResult with request code 10013; the picture is copied on the IO dispatcher
 * behind a wait dialog before the preview switches to id 0. Choices live only in fields until
 * saveData writes them back, on back press or on a tap of the back view.
 */
package com.lemon.clock.ui.user

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.utils.ImageUtils
import com.lemon.clock.utils.SaveBackgroundPicTask
import com.lemon.clock.utils.TimeUtils
import com.lemon.clock.utils.ViewUtils
import com.lemon.clock.manager.WeatherManager
import com.lemon.clock.vo.Weathers
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityThemeBackgroundBinding
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.easyclock.StatusBarUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThemeBackgroundActivity : BaseActivity() {

    companion object {
        /**
         * Top of the alpha range and the pivot of the seek bar inversion, progress = MAX_VALUE -
         * alpha; for example, alpha 80 shows as progress 175.
         */
        const val MAX_VALUE = 255
    }

    /**
     * Set from the "vip_state_key" extra in onCreate; gates built-ins 3 and 4 and the custom
     * picker.
     */
    private var isVip = false
    /**
     * Non-null while this activity holds a wait dialog, so showWaitDialog creates at most one at a
     * time.
     */
    private var waitDialogFragment: WaitDialogFragment? = null
    /**
     * 0 means the custom picture and 1 to 4 the built-ins, matching the cases in updateView;
     * callers set it after calling updateView.
     */
    var bgId = 1
    /**
     * Path of the saved copy of the picked picture, decoded by updateView(0).
     */
    var bgCustomPath = ""
    /**
     * Alpha used when DataShare holds no stored value.
     */
    private val defaultAlpha = 80
    /**
     * Current image alpha; onCreate clamps only the upper end, and the seek bar listener rewrites
     * it as MAX_VALUE - progress.
     */
    var currentProcess = 80
    lateinit var binding: ActivityThemeBackgroundBinding

    /**
     * Clears the reference even when the dialog is not showing, so the next showWaitDialog builds
     * a fresh one; dismissAllowingStateLoss avoids failing if state was already saved.
     */
    fun dismissWaitDialog() {
        waitDialogFragment?.let {
            if (it.dialog?.isShowing == true) {
                it.dismissAllowingStateLoss()
            }
            waitDialogFragment = null
        }
    }

    /**
     * Handles only request 10013; resultCode is not checked, so a result with null data does
     * nothing and any other result goes on to path resolution.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10013) {
            Log.e("fkfkfkfkfkfk", "10013=")
            if (data != null) {
                val uri: Uri? = data.data
                Log.e("fkfkfkfkfkfk", "uri=$uri")

                val path: String? = ImageUtils.getFilePath(this, uri)
                Log.e("fkfkfkfkfkfk", "path=$path")
                // TextUtils.isEmpty rejects null and "", which makes path!! non-null; the trim
                // check also rejects a path of only spaces.
                if (!TextUtils.isEmpty(path)) {
                    if (path!!.trim().isNotEmpty()) {
                        // Shown before the coroutine starts and not cancelable, so the user waits
                        // until the copy finishes.
                        showWaitDialog()
                        // Decoding and saving the picture run off the main thread.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val bitmap = ImageUtils.readBackgroundFile(this@ThemeBackgroundActivity, path)
                            // Stays empty if decoding fails or savePicture returns "", and then
                            // the preview and bgId are left unchanged.
                            var bitmapPath = ""
                            if (bitmap != null) {
                                //保存图片
                                val task = SaveBackgroundPicTask(bitmap)
                                bitmapPath = task.savePicture()
                            }
                            // Views may only be touched on the main thread.
                            withContext(Dispatchers.Main) {
                                dismissWaitDialog()
                                if (!TextUtils.isEmpty(bitmapPath)) {
                                    // Must be assigned before updateView(0), which decodes the
                                    // image from bgCustomPath.
                                    bgCustomPath = bitmapPath
                                    binding.changeAlphaView.progress = MAX_VALUE - currentProcess
                                    updateView(0)
                                    bgId = 0
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same save-then-finish path as the back view in onCreate.
     */
    override fun onBackPressed() {
        saveData()
        finish()
    }

    /**
     * These keys must match the ones read in onCreate, or the saved choice will not come back on
     * the next open.
     */
    private fun saveData() {
        ej.tallalio.easyclock.DataShare.putValue("bg_alpha_value_key", currentProcess)
        ej.tallalio.easyclock.DataShare.putValue("bg_path_key", bgCustomPath)
        ej.tallalio.easyclock.DataShare.putValue("clock_bg_choose_id_key", bgId)
    }

    /**
     * A no-op while a dialog already exists.
     */
    private fun showWaitDialog() {
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment?.isCancelable = false

            waitDialogFragment?.show(supportFragmentManager, "wait_dialog")
        }
    }

    /**
     * When the weather flag is off the group is hidden; when on, weather is fetched on IO, and the
     * group is shown even if no data came back.
     */
    private fun showWeatherView() {
        if (ej.tallalio.easyclock.DataShare.getValue("weather_show_state", false)) {
            lifecycleScope.launch(Dispatchers.IO) {
                var weatherData: Weathers? = null
                if (ej.tallalio.easyclock.DataShare.getValue("weather_show_state", false)) {
                    weatherData = WeatherManager.getInstance().getWeather(this@ThemeBackgroundActivity, ej.tallalio.easyclock.DataShare.getStringValue("longitude_key"), ej.tallalio.easyclock.DataShare.getStringValue("latitude_key"))
                }
                withContext(Dispatchers.Main) {
                    binding.weatherGroup.visibility = View.VISIBLE
                    val todayWeather = weatherData?.todayWeather
                    val tomorrowWeather = weatherData?.tomorrowWeather
                    // Texts and icons are filled only when both today's and tomorrow's weather are
                    // present.
                    if (todayWeather != null && tomorrowWeather != null) {
                        binding.weatherTemView.text = "${todayWeather.currentTemp}℃ "
                        var todayText = ""
                        // The range is added only when both bounds are present; low "3" and high
                        // "12" give " 3~12℃".
                        if (!TextUtils.isEmpty(todayWeather.lowTemp) && !TextUtils.isEmpty(todayWeather.highTemp)) {
                            todayText = " ${todayWeather.lowTemp}~${todayWeather.highTemp}℃"
                        }
                        binding.weatherTemBetweenView.text = todayText
                        binding.weatherMessageView.text = todayWeather.realWeather
                        var tomorrowText = ""
                        if (!TextUtils.isEmpty(tomorrowWeather.lowTemp) && !TextUtils.isEmpty(tomorrowWeather.highTemp)) {
                            tomorrowText = "${tomorrowWeather.lowTemp}~${tomorrowWeather.highTemp}℃"
                        }
                        binding.weatherTemView1.text = tomorrowText
                        binding.weatherMessageView1.text = tomorrowWeather.realWeather
                        // Location rows are made visible only when a county name is present; this
                        // code never hides them again.
                        if (!TextUtils.isEmpty(todayWeather.countyName)) {
                            binding.weatherLocationGroup.visibility = View.VISIBLE
                            binding.weatherLocationView.text = todayWeather.countyName
                        }
                        if (!TextUtils.isEmpty(tomorrowWeather.countyName)) {
                            binding.weatherLocationGroup1.visibility = View.VISIBLE
                            binding.weatherLocationView1.text = tomorrowWeather.countyName
                        }
                        // Weather icons are loaded by Glide from the weaImg values.
                        Glide.with(this@ThemeBackgroundActivity).load(todayWeather.weaImg).into(binding.weatherImageView)
                        Glide.with(this@ThemeBackgroundActivity).load(tomorrowWeather.weaImg).into(binding.weatherImageView1)
                    }
                }
            }
        } else {
            binding.weatherGroup.visibility = View.GONE
        }
    }

    /**
     * Syncs the seek bar to currentProcess before showing the resource, so the slider and the
     * image agree.
     */
    private fun updateBgView(id: Int) {
        binding.changeAlphaView.progress = MAX_VALUE - currentProcess
        binding.backgroundImageView.setImageResource(id)
        binding.backgroundImageView.setAlpha(currentProcess)
    }

    /**
     * Each case marks exactly one of the five buttons as checked and resets the others, then shows
     * that background; any other id changes nothing.
     */
    fun updateView(id: Int) {
        when (id) {
            0 -> {
                binding.bgChooseButton1.setImageResource(R.drawable.bg_choose_icon_1)
                binding.bgChooseButton2.setImageResource(R.drawable.bg_choose_icon_4)
                binding.bgChooseButton3.setImageResource(R.drawable.bg_choose_icon_5)
                binding.bgChooseButton4.setImageResource(R.drawable.bg_choose_icon_6)
                binding.bgCustomButton.setImageResource(R.drawable.bg_choose_icon_checked_custom)

                binding.changeAlphaView.progress = MAX_VALUE - currentProcess
                // decodeFile returns null for a missing or unreadable file, which leaves the
                // preview with no image.
                val bitmap: Bitmap? = BitmapFactory.decodeFile(bgCustomPath)
                binding.backgroundImageView.setImageBitmap(bitmap)
                binding.backgroundImageView.setAlpha(currentProcess)

            }
            1 -> {
                binding.bgChooseButton1.setImageResource(R.drawable.bg_choose_icon_checked_1)
                binding.bgChooseButton2.setImageResource(R.drawable.bg_choose_icon_4)
                binding.bgChooseButton3.setImageResource(R.drawable.bg_choose_icon_5)
                binding.bgChooseButton4.setImageResource(R.drawable.bg_choose_icon_6)
                binding.bgCustomButton.setImageResource(R.drawable.bg_choose_icon_custom)
                updateBgView(R.drawable.clock_bg_image_1)
            }
            2 -> {
                binding.bgChooseButton1.setImageResource(R.drawable.bg_choose_icon_1)
                binding.bgChooseButton2.setImageResource(R.drawable.bg_choose_icon_checked_4)
                binding.bgChooseButton3.setImageResource(R.drawable.bg_choose_icon_5)
                binding.bgChooseButton4.setImageResource(R.drawable.bg_choose_icon_6)
                binding.bgCustomButton.setImageResource(R.drawable.bg_choose_icon_custom)
                updateBgView(R.drawable.clock_bg_image_2)
            }
            3 -> {
                binding.bgChooseButton1.setImageResource(R.drawable.bg_choose_icon_1)
                binding.bgChooseButton2.setImageResource(R.drawable.bg_choose_icon_4)
                binding.bgChooseButton3.setImageResource(R.drawable.bg_choose_icon_checked_5)
                binding.bgChooseButton4.setImageResource(R.drawable.bg_choose_icon_6)
                binding.bgCustomButton.setImageResource(R.drawable.bg_choose_icon_custom)
                updateBgView(R.drawable.clock_bg_image_3)
            }
            4 -> {
                binding.bgChooseButton1.setImageResource(R.drawable.bg_choose_icon_1)
                binding.bgChooseButton2.setImageResource(R.drawable.bg_choose_icon_4)
                binding.bgChooseButton3.setImageResource(R.drawable.bg_choose_icon_5)
                binding.bgChooseButton4.setImageResource(R.drawable.bg_choose_icon_checked_6)
                binding.bgCustomButton.setImageResource(R.drawable.bg_choose_icon_custom)
                updateBgView(R.drawable.clock_bg_image_4)
            }
        }
    }

    /**
     * The binding must be inflated before any view is used, and the stored state must be read
     * before updateView(bgId) so the preview matches the saved choice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, R.color.transparent)
        binding = ActivityThemeBackgroundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getBooleanExtra falls back to false when the extra is missing.
        val vipState = intent?.getBooleanExtra("vip_state_key", false)
        vipState?.let {
            isVip = it
        }
        currentProcess = ej.tallalio.easyclock.DataShare.getValue("bg_alpha_value_key", defaultAlpha)
        // Only the upper bound is clamped; a stored 300 becomes 255.
        if (currentProcess > MAX_VALUE) currentProcess = MAX_VALUE
        bgCustomPath = ej.tallalio.easyclock.DataShare.getStringValue("bg_path_key")
        bgId = ej.tallalio.easyclock.DataShare.getValue("clock_bg_choose_id_key", 1)

        binding.backView.setOnClickListener {
            saveData()
            finish()
        }
        // Makes the time group a square three quarters of the screen width, capped at 40% of the
        // height; a width of 1080 gives 810, but a height of 1920 caps it at 768, so the group is
        // 768 by 768.
        val layoutParams = binding.timeGroup.layoutParams
        layoutParams.width = (ViewUtils.getRealMaxWidth(this) * 3 / 4)
        if (layoutParams.width > ViewUtils.getMaxHeight(this) * 0.4) {
            layoutParams.width = (ViewUtils.getMaxHeight(this) * 0.4).toInt()
        }
        layoutParams.height = layoutParams.width
        binding.timeGroup.layoutParams = layoutParams
        // The animated preview is loaded as a GIF, with its source data cached on disk.
        val options1: RequestOptions = RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(this).asGif().load(R.drawable.clock_float_view_image).apply(options1).into(binding.gifImageView)
        val currentTime = Date()
        // Date and weekday use a fixed Chinese locale whatever the device's language.
        val format = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
        val weekFormat = SimpleDateFormat("EEEE", Locale.CHINA)
        val calendar = AlkLunar(currentTime)
        // 设置12小时或24小时模式
        if (DateFormat.is24HourFormat(this)) {
            binding.timeZoneView.visibility = View.GONE
        } else {
            binding.timeZoneView.text = TimeUtils.getTimeZoneString()
            binding.timeZoneView.visibility = View.VISIBLE
        }
        binding.alarmDateView.text = format.format(currentTime)
        binding.alarmWeekView.text = weekFormat.format(currentTime)
        binding.alarmLunarView.text = "农历" + calendar.toString3()
        updateView(bgId)
        showWeatherView()
        // Built-ins 1 and 2 need no VIP check.
        binding.bgChooseButton1.setOnClickListener {
            updateView(1)
            bgId = 1
        }
        binding.bgChooseButton2.setOnClickListener {
            updateView(2)
            bgId = 2
        }
        // For non-VIP users this shows a toast and leaves bgId unchanged.
        binding.bgChooseButton3.setOnClickListener {
            if (isVip) {
                updateView(3)
                bgId = 3
            } else {
                Toast.makeText(this, "自定义背景图片为会员专属权益，如需使用，请您订阅开通会员。", Toast.LENGTH_SHORT).show()
            }
        }
        binding.bgChooseButton4.setOnClickListener {
            if (isVip) {
                updateView(4)
                bgId = 4
            } else {
                Toast.makeText(this, "自定义背景图片为会员专属权益，如需使用，请您订阅开通会员。", Toast.LENGTH_SHORT).show()
            }
        }
        binding.bgCustomButton.setOnClickListener {
            if (isVip) {
                // The request code must match the 10013 checked in onActivityResult.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intent, 10013)
            } else {
                Toast.makeText(this, "自定义背景图片为会员专属权益，如需使用，请您订阅开通会员。", Toast.LENGTH_SHORT).show()
            }
        }
        // Set before the listener is attached, so this initial value does not go through
        // onProgressChanged.
        binding.changeAlphaView.progress = MAX_VALUE - currentProcess
        binding.changeAlphaView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The scale is inverted: progress 0 gives alpha 255 (fully opaque). fromUser is
                // not checked, so progress set later by updateView also runs here and derives the
                // same alpha.
                currentProcess = MAX_VALUE - progress
                binding.backgroundImageView.setAlpha(currentProcess)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
    }
}
