/*
 * Lets the user pick the float button's single-click action from the popup shared with
 * `FloatLongClickListener`. The pick is stored and shown, and it decides whether the style model
 * view is visible.
 */
package com.lemon.clock.ui.floatbutton

import android.view.Gravity
import android.view.View
import android.widget.Toast
import ej.tallalio.alarmandreminder.cn.databinding.FragmentFloatSettingsBinding
import ej.tallalio.easyclock.DataShare

class FloatSimpleClickListener(
    private val binding: FragmentFloatSettingsBinding,
    private val fragment: FloatSettingsFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.floatClickListenerPopup == null) {
            fragment.floatClickListenerPopup = FloatClickListenerPopup(fragment.requireContext())
        }
        fragment.floatClickListenerPopup!!.setOnMenuItemClickListener(object : FloatClickListenerPopup.OnMenuItemClickListener {
            override fun onItemClick(text: String, click: Int) {
                // Mirrors the long-press check: action 0 is always accepted, while any other
                // action already stored for long press is refused with a toast and leaves the
                // popup open.
                if (click != 0 && DataShare.getValue("float_button_click_long_listener_key") == click) {
                    val toast = Toast.makeText(fragment.requireContext(), "单击和长按不允许设置同一个操作，请您检查。", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.TOP, 0, 40)
                    toast.show()
                } else {
                    DataShare.putValue("float_button_click_simple_listener_key", click)
                    binding.floatSimpleClickTextView.text = text
                    fragment.floatClickListenerPopup!!.dismiss()
                    // A nonzero single-click action hides the style model view; choosing 0 shows
                    // it again. `loadUserState` uses the same rule when it redraws the screen.
                    if (click != 0) {
                        fragment.hideFloatStyleModelView()
                    } else {
                        fragment.showFloatStyleModelView()
                    }
                }
            }
        })
        fragment.floatClickListenerPopup!!.setClickType(0)
        fragment.floatClickListenerPopup!!.showAsDropDown(binding.floatSimpleClickTextView)
    }

}
