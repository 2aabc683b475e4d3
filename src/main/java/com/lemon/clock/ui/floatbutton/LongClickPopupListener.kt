/*
 * Lets the user pick the float button's long-press action from the popup shared with
 * `FloatSimpleClickListener`. A pick is stored and shown only if it differs from the single-click
 * action.
 */
package com.lemon.clock.ui.floatbutton

import android.view.Gravity
import android.view.View
import android.widget.Toast
import ej.tallalio.alarmandreminder.cn.databinding.FragmentFloatSettingsBinding
import ej.tallalio.easyclock.DataShare

class FloatLongClickListener(
    private val binding: FragmentFloatSettingsBinding,
    private val fragment: FloatSettingsFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The popup is created lazily on the fragment, and both click listeners reuse it, each
        // replacing its item listener and click type before showing it.
        if (fragment.floatClickListenerPopup == null) {
            fragment.floatClickListenerPopup = FloatClickListenerPopup(fragment.requireContext())
        }
        fragment.floatClickListenerPopup!!.setOnMenuItemClickListener(object : FloatClickListenerPopup.OnMenuItemClickListener {
            override fun onItemClick(text: String, click: Int) {
                // Action 0 is exempt, so both single click and long press may hold 0. Any other
                // action equal to the stored single-click action is rejected with a toast, and the
                // popup stays open.
                if (click != 0 && DataShare.getValue("float_button_click_simple_listener_key") == click) {
                    val toast = Toast.makeText(fragment.requireContext(), "单击和长按不允许设置同一个操作，请您检查。", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.TOP, 0, 40)
                    toast.show()
                } else {
                    DataShare.putValue("float_button_click_long_listener_key", click)
                    binding.floatLongClickTextView.text = text
                    fragment.floatClickListenerPopup!!.dismiss()
                }
            }
        })
        // Click type 1 marks the popup as serving the long press; the single-click listener passes
        // 0.
        fragment.floatClickListenerPopup!!.setClickType(1)
        fragment.floatClickListenerPopup!!.showAsDropDown(binding.floatLongClickTextView)
    }

}
