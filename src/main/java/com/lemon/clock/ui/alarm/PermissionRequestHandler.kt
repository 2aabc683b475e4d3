/*
 * Runs once the permission step lets the edit go ahead. It looks up two user goods records on the
 * IO dispatcher. Then, on the main thread, it opens AlarmEditActivity for the alarm with two flags
 * saying whether each record is active and unexpired.
 */
package com.lemon.clock.ui.alarm

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.ui.MainActivity
import com.lemon.clock.vo.Alarm
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionRequestHandler(val listener: AlarmItemClickListener, val clockModel: Alarm) : MainActivity.OnPermissionRequest {

    override fun onRequest() {
        listener.fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Goods id 6 feeds the weather flag and id 5 the VIP flag below; both lookups use the
            // stored user token.
            val userGoodsWeather = listener.fragment.userViewModel!!.getUserGoodsByTokenAndId(DataShare.getStringValue("clock_user_token_key"), 6)
            val userGoodsVip = listener.fragment.userViewModel!!.getUserGoodsByTokenAndId(DataShare.getStringValue("clock_user_token_key"), 5)
            withContext(Dispatchers.Main) {
                val intent = Intent(listener.fragment.requireActivity(), AlarmEditActivity::class.java)
                intent.putExtra("clock_model_key", clockModel)
                val weatherState = if (userGoodsWeather != null && userGoodsWeather.status == 1){
                    // A record counts only with status 1 and an end time not before now. The check
                    // compares strings, with now formatted by simpleDateFormat1.
                    userGoodsWeather.effictEndTime!! >= listener.fragment.simpleDateFormat1.format(System.currentTimeMillis())
                }else{
                    false
                }
                val vipState = if (userGoodsVip != null && userGoodsVip.status == 1){
                    userGoodsVip.effictEndTime!! >= listener.fragment.simpleDateFormat1.format(System.currentTimeMillis())
                }else{
                    false
                }
                intent.putExtra("weather_state_key", weatherState)
                intent.putExtra("vip_state_key", vipState)
                listener.fragment.startActivityForResult(intent, 1)
            }
        }
    }
}
