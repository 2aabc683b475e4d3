/*
 * Edits the shake-to-announce reminder: which items are spoken (time, solar date, lunar date,
 * weekday, weather, custom text), the custom text, the floating button and the shake sensitivity.
 * onCreate attaches the checkbox listeners first and only then loads the stored ShakeRemind on the
 * IO dispatcher, so writing the stored states into the boxes on the main thread runs those
 * listeners and sets colours and ticks. The listeners keep the time item checked whenever any
 * other item is checked, and allow weather only with the weather flag and location permission.
 * Confirm goes through a permission check to saveData, which stores the sensitivity in DataShare,
 * copies the boxes into the same loaded object, saves it through the view model and closes with
 * result code 2.
 */
package com.lemon.clock.ui.remind

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lemon.clock.ui.base.BaseActivity
import com.lemon.clock.ui.permission.PermissionCheckUtils
import com.lemon.clock.utils.PermissionUtils
import com.lemon.clock.vo.ShakeRemind
import com.lemon.clock.weight.PermissionTipsFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityShakeRemindBinding
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShakeRemindActivity: BaseActivity() {

    lateinit var binding: ActivityShakeRemindBinding

    /**
     * Set first in onCreate; the !! uses in the load and save coroutines rely on that.
     */
    private var remindViewModel: RemindViewModel? = null
    /**
     * Null until the IO load returns. The float switch writes to it directly, while saveData
     * copies the other fields; if it stays null, nothing is saved.
     */
    private var shakeRemind: ShakeRemind? = null

    /**
     * Read from the launching intent and false when the extra is missing, which keeps the weather
     * item off.
     */
    private var isWeatherShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remindViewModel = ViewModelProviders.of(this).get(RemindViewModel::class.java)

        isWeatherShow = intent.getBooleanExtra("weather_show_state", false)

        binding = ActivityShakeRemindBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // DATA caches the GIF's source bytes on disk, and fitCenter scales the animation to fit
        // the tips view.
        val options = RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(this).asGif().load(R.drawable.shake_remind_tips_image).apply(options).into(binding.shakeRemindTipsView)

        // Unlike the other options, this takes effect on the loaded object at once, not in
        // saveData; a toggle made before loading ends is lost through the ?. call.
        binding.showFloatButton.setOnCheckedChangeListener { button, checked ->
            shakeRemind?.showFloat = checked

        }

        // When the custom text field gains focus, the form scrolls to its end after 500 ms.
        binding.remindSpeakView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus){
                binding.scrollView.postDelayed({
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }, 500)
            }
        }
        // Unchecking time is accepted only when no other item is checked, and then it is greyed
        // and its tick hidden; otherwise it is checked again.
        binding.speakTimeView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked){
                if (!binding.speakDateView.isChecked && !binding.speakLunarView.isChecked
                    && !binding.speakWeekView.isChecked && !binding.speakWeatherView.isChecked
                    && !binding.speakCustomView.isChecked){
                    binding.speakTimeView.setTextColor(resources.getColor(R.color.main_text_light_color))
                    binding.speakTimeCheckView.visibility = View.GONE
                }else{
                    binding.speakTimeView.isChecked = true //重新设置报当前时间的状态，因为无论如何，时间必须要选中。
                    // A CompoundButton does not re-run its listener from inside that same
                    // listener, so the tick is restored here by hand.
                    binding.speakTimeCheckView.visibility = View.VISIBLE
                }
            }else{
                binding.speakTimeView.setTextColor(resources.getColor(R.color.main_color))
                binding.speakTimeCheckView.visibility = View.VISIBLE
            }
        }

        // Date, lunar and week follow one pattern: checking any of them also checks time. Because
        // that change comes from another button, the time listener does run and restores its
        // colour and tick.
        binding.speakDateView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                binding.speakDateView.setTextColor(resources.getColor(R.color.main_color))
                binding.speakDateCheckView.visibility = View.VISIBLE
                if (!binding.speakTimeView.isChecked){
                    binding.speakTimeView.isChecked = true //重新设置报当前时间的状态，因为无论如何，时间必须要选中。
                    binding.speakTimeCheckView.visibility = View.VISIBLE
                }
            }else{
                binding.speakDateView.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakDateCheckView.visibility = View.GONE
            }
        }

        binding.speakLunarView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                binding.speakLunarView.setTextColor(resources.getColor(R.color.main_color))
                binding.speakLunarCheckView.visibility = View.VISIBLE
                if (!binding.speakTimeView.isChecked){
                    binding.speakTimeView.isChecked = true //重新设置报当前时间的状态，因为无论如何，时间必须要选中。
                    binding.speakTimeCheckView.visibility = View.VISIBLE
                }
            }else{
                binding.speakLunarView.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakLunarCheckView.visibility = View.GONE
            }
        }

        binding.speakWeekView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                binding.speakWeekView.setTextColor(resources.getColor(R.color.main_color))
                binding.speakWeekCheckView.visibility = View.VISIBLE
                if (!binding.speakTimeView.isChecked){
                    binding.speakTimeView.isChecked = true //重新设置报当前时间的状态，因为无论如何，时间必须要选中。
                    binding.speakTimeCheckView.visibility = View.VISIBLE
                }
            }else{
                binding.speakWeekView.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakWeekCheckView.visibility = View.GONE
            }
        }

        // Stored sensitivity, 12 by default, capped at the slider maximum so that progress does
        // not drop below 5.
        var sensorValue = DataShare.getValue("shake_sensor_value_key", 12)
        if (sensorValue > binding.changeSensorValueView.max){
            sensorValue = binding.changeSensorValueView.max
        }
        // Inverted mapping: a higher stored value shows as lower progress. With a max of 20, value
        // 12 gives progress 13, and saveData turns 13 back into 20 + 5 − 13 = 12.
        binding.changeSensorValueView.progress = binding.changeSensorValueView.max + 5 - sensorValue

        // Weather can be checked only when isWeatherShow is true and location permission is
        // granted. Otherwise the box springs back to unchecked, and the time rule applies as for
        // the other items.
        binding.speakWeatherView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && !isWeatherShow){
                Toast.makeText(this, "本功能需要开通天气服务，请您先开通哦。", Toast.LENGTH_LONG).show()
                binding.speakWeatherView.isChecked = false
                binding.speakWeatherCheckView.visibility = View.GONE
                return@setOnCheckedChangeListener
            }
            // Without location permission, a tips dialog is shown whose request step asks for
            // coarse and fine location.
            if (isChecked && !XXPermissions.isGranted(this, arrayListOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))){
                PermissionUtils.showPermissionTipsDialog(this, null, arrayListOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"), object : PermissionUtils.OnPermissionRequest{
                    override fun onRequest() {
                        XXPermissions.with(this@ShakeRemindActivity)
                            // 申请多个权限
                            .permission(arrayListOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))
                            .request(object : OnPermissionCallback {

                                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {

                                }

                            })
                    }
                })
                // The box is unchecked whatever the dialog does, and onGranted is empty, so after
                // granting the user has to tick weather again.
                binding.speakWeatherView.isChecked = false
                return@setOnCheckedChangeListener
            }
            if (isChecked){
                binding.speakWeatherView.setTextColor(resources.getColor(R.color.main_color))
                if (!binding.speakTimeView.isChecked){
                    binding.speakTimeView.isChecked = true
                    binding.speakTimeCheckView.visibility = View.VISIBLE
                }
                binding.speakWeatherCheckView.visibility = View.VISIBLE
            }else{
                binding.speakWeatherView.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakWeatherCheckView.visibility = View.GONE
            }
        }
        // Checking the custom item also checks time, like the date, lunar and week items.
        binding.speakCustomView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                binding.speakCustomView.setTextColor(resources.getColor(R.color.main_color))
                if (!binding.speakTimeView.isChecked){
                    binding.speakTimeView.isChecked = true
                    binding.speakTimeCheckView.visibility = View.VISIBLE
                }
                binding.speakCustomCheckView.visibility = View.VISIBLE
            }else{
                binding.speakCustomView.setTextColor(resources.getColor(R.color.main_text_light_color))
                binding.speakCustomCheckView.visibility = View.GONE
            }
        }

        //天气服务未开通或没有定位权限时，不播报天气
        if (!isWeatherShow || !XXPermissions.isGranted(this, arrayListOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))){
            binding.speakWeatherView.isChecked = false
            // Set after the uncheck, so the dark colour replaces the light one the weather
            // listener may have just applied.
            binding.speakWeatherView.setTextColor(resources.getColor(R.color.main_text_dark_color))
        }

        // If PermissionCheckUtils reports missing permissions, a dialog that cannot be dismissed
        // asks first; otherwise saving starts at once.
        binding.confirmButton.setOnClickListener {

                if (!PermissionCheckUtils.checkPermissionsComplete(this)){
                    val permissionDialog = PermissionTipsFragment()
                    permissionDialog.isCancelable = false
                    permissionDialog.setOnDialogButtonClickListener(object : PermissionTipsFragment.OnDialogButtonClickListener{
                        override fun onClick(isCancel: Boolean) {
                            // Choosing cancel still saves. The other choice opens the permission
                            // screen without saving, and the activity stays open.
                            if (isCancel){
                                saveData()
                            }else{
                                //调整权限
                                PermissionCheckUtils.startPermissionActivity(this@ShakeRemindActivity)
                            }
                        }
                    })
                    permissionDialog.show(supportFragmentManager, "")
                }else{
                    saveData()
                }
        }

        binding.cancelButton.setOnClickListener {
            finish()
        }

        // The stored values are applied in order, time first. With stored time false and date
        // true, checking date checks time again, so the saved time flag can differ from the stored
        // one.
        lifecycleScope.launch(Dispatchers.IO) {
            shakeRemind = remindViewModel!!.getShakeRemind()
            withContext(Dispatchers.Main){
                if (shakeRemind != null) {
                    binding.speakTimeView.isChecked = shakeRemind!!.remindTime
                    binding.speakDateView.isChecked = shakeRemind!!.remindSolarCalendar
                    binding.speakLunarView.isChecked = shakeRemind!!.remindLunarCalendar
                    binding.speakWeekView.isChecked = shakeRemind!!.remindWeek
                    // Same gate as at start-up. When it fails, the object's weather flag is
                    // cleared too, so the next save stores false.
                    if (isWeatherShow && XXPermissions.isGranted(this@ShakeRemindActivity, arrayListOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))){
                        binding.speakWeatherView.isChecked = shakeRemind!!.remindWeather
                    }else{
                        binding.speakWeatherView.isChecked = false
                        shakeRemind!!.remindWeather = false
                    }
                    binding.speakCustomView.isChecked = shakeRemind!!.remindCustom
                    binding.showFloatButton.isChecked = shakeRemind!!.showFloat
                    binding.remindSpeakView.setText(shakeRemind!!.remindText)
                }
            }
        }
    }

    /**
     * Called only from the confirm flow: directly, or through the dialog's cancel choice.
     */
    private fun saveData(){
        // Inverse of the mapping on load: value = max + 5 − progress. This is written before the
        // null check below, so it is stored even when the reminder is not.
        DataShare.putValue("shake_sensor_value_key", binding.changeSensorValueView.max + 5 - binding.changeSensorValueView.progress)
        lifecycleScope.launch(Dispatchers.IO) {
            // If the load has not returned or gave null, the coroutine ends here, with no toast
            // and no finish.
            shakeRemind?:return@launch
            shakeRemind!!.remindTime = binding.speakTimeView.isChecked
            shakeRemind!!.remindText = binding.remindSpeakView.text.toString()
            shakeRemind!!.remindSolarCalendar = binding.speakDateView.isChecked
            shakeRemind!!.remindWeek = binding.speakWeekView.isChecked
            shakeRemind!!.remindLunarCalendar = binding.speakLunarView.isChecked
            shakeRemind!!.remindWeather = binding.speakWeatherView.isChecked
            shakeRemind!!.remindCustom = binding.speakCustomView.isChecked
            // Saves the same object read in onCreate, which includes the showFloat value already
            // set by the float switch.
            remindViewModel!!.addShakeRemind(shakeRemind!!)
            // Set to true on every save that reaches this point.
            DataShare.putValue("power_remind_state", true)
            withContext(Dispatchers.Main){
                Toast.makeText(this@ShakeRemindActivity, "摇一摇报时保存成功！", Toast.LENGTH_SHORT).show()
                // Result code 2 with an empty intent tells the caller that the settings were
                // saved.
                setResult(2, Intent())
                finish()
            }
        }
    }
}
