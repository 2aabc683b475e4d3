/*
 * Updates the VIP flag for the settings screen and, for non-VIP users, resets VIP-only float
 * button settings. When the token is non-empty, the user is read locally, fetched from the web if
 * missing, and its head image is copied into the caller's `headImage` ref. `isVip` is then
 * recomputed from the token's goods list. On the main thread, non-VIP users get their stored click
 * action, theme, size, colour, start location and first button list reset. Both VIP and non-VIP
 * users then get the theme, centre button and click-text views redrawn.
 */
package com.lemon.clock.ui.floatbutton

import android.text.TextUtils
import android.util.Log
import android.widget.RadioButton

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Refreshes the VIP state and resets VIP-only float settings for non-VIP users.
suspend fun FloatSettingsFragment.loadUserState(
    token: Ref.ObjectRef<String?>,
    headImage: Ref.ObjectRef<String?>
) {
    // With an empty token the user lookup is skipped, and `headImage` keeps whatever value the
    // caller put in it.
    if (!TextUtils.isEmpty(token.element)) {
        var user = userViewModel!!.getUserByToken(token.element!!)
        if (user == null) {
            // A missing local user is fetched from the web and then read again; if it is still
            // null or has no `userId`, `headImage` is left unchanged.
            checkUserFormWeb(token.element!!)
            user = userViewModel!!.getUserByToken(token.element!!)
        }
        if (user?.userId != null) {
            headImage.element = user.headImg
        }
    }
    val userGoodsList = userViewModel!!.getUserGoodsByToken(token.element!!)
    // `isVip` is cleared before the scan so a true value from an earlier call cannot carry over;
    // any one goods entry with type 5 and status 1 sets it.
    isVip = false
    userGoodsList.forEach {
        if (it.goodsTypeId != null && it.goodsTypeId == 5 && it.status != null && it.status == 1) {
            isVip = true
        }
    }
    // Everything below touches views and `binding`, so it runs on the main dispatcher, not on the
    // coroutine's current thread.
    withContext(Dispatchers.Main) {
        Log.e("sdjjsfjfjfj", "isVip=${isVip}")
        if (!isVip) {
            DataShare.putValue("float_button_click_simple_listener_key", 0)
            val fButtonTheme = DataShare.getValue("float_button_theme")
            when (fButtonTheme) {
                // Themes 4 to 7 go back to 0 and the first shape radio button is checked, so the
                // stored value and the UI agree.
                4, 5, 6, 7 -> {
                    DataShare.putValue("float_button_theme", 0)
                    if (!view!!.findViewById<RadioButton>(R.id.float_shape_1_button).isChecked) {
                        view!!.findViewById<RadioButton>(R.id.float_shape_1_button).isChecked =
                            true
                    }
                }
            }
            // Only the radio button changes here; the stored display model value of 2 is not
            // rewritten.
            if (DataShare.getValue("state_float_display_model") == 2) {
                view!!.findViewById<RadioButton>(R.id.float_style1_button).isChecked = true
            }
            DataShare.putValue("screenshot_hide_float_state", false)
            binding.screenshotHideFloatCheck.isChecked = false
            DataShare.putValue("more_ad_show_state", true)
            DataShare.putValue("float_start_location_x", 0)
            DataShare.putValue("float_start_location_y", 0)
            // This second check also resets themes above 7, which the `when` branch does not
            // cover.
            if (DataShare.getValue("float_button_theme") > 3) {
                DataShare.putValue("float_button_theme", 0)
            }
            if (DataShare.getValue("float_center_button_size", 2) != 2) {
                DataShare.putValue("float_center_button_size", 2)
                view!!.findViewById<RadioButton>(R.id.float_size_2_button).isChecked = true
            }
            if (DataShare.getValue("float_button_color", 0) > 4) {
                DataShare.putValue("float_button_color", 0)
                view!!.findViewById<RadioButton>(R.id.float_color_1_button).isChecked = true
            }
            var haveOneFloat = false
            var index = 0
            val oneModel = DataShare.getStringValue("float_button_1_model_key")
            if (!TextUtils.isEmpty(oneModel)) {
                val itemList = Gson().fromJson<ArrayList<FloatButtonModel>>(
                        oneModel, object : TypeToken<ArrayList<FloatButtonModel?>?>() {}.type
                )
                // Without a type 6 button, the first button of type 15 or above is replaced by the ad button
                for (i in itemList.indices) {
                    if (itemList[i].type == 6) {
                        haveOneFloat = true
                    }
                    // Example: for types [3, 15, 16] with no 6, i=1 sets `index` to 1, and i=2 is
                    // skipped because `index` is no longer 0, so item 1 is replaced. If no type is
                    // 15 or above, `index` stays 0 and item 0 is replaced.
                    if (index == 0 && itemList[i].type >= 15) {
                        index = i
                    }
                }
                if (!haveOneFloat) {
                    itemList[index] = FloatButtonUtils.getADFloatButton()
                }
                DataShare.putValue("float_button_1_model_key", Gson().toJson(itemList))
                // Redraws the chooser for the current display model; any value other than 0 or 1
                // shows the third view.
                if (DataShare.getValue("state_float_display_model", 0) == 0) {
                    showFloatStyleChoose1View()
                } else if (DataShare.getValue("state_float_display_model", 0) == 1) {
                    showFloatStyleChoose2View()
                } else {
                    showFloatStyleChoose3View()
                }
            }
        }
        // Runs for VIP users as well, so the views always match the stored values after the reset.
        updateFloatButtonTheme()
        updateFloatCenterButtonResource()
        updateFloatCenterButtonSize()
        val clickListenerKey = DataShare.getValue("float_button_click_simple_listener_key")
        binding.floatSimpleClickTextView.text = Constants.getFloatButtonClickText(requireContext(), clickListenerKey)
        // A nonzero click action hides the style model view, the same rule
        // `FloatSimpleClickListener` applies when the user picks an action.
        if (clickListenerKey != 0) {
            hideFloatStyleModelView()
        } else {
            showFloatStyleModelView()
        }
    }
}
