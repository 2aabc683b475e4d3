/*
 * Builds a popup offering five snooze choices. When a choice is tapped, the popup closes itself
 * and reports the choice as 0 through 4 to the registered OnMenuItemClickListener. The layout and
 * PopupWindow are created once from the constructor through init, so the listener can be set any
 * time before the first tap. showAtLocation places the popup against an anchor view.
 */
package com.lemon.clock.ui.alarm

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import ej.tallalio.alarmandreminder.cn.databinding.AlarmAgainTimeLayoutBinding

class AlarmAgainTimePopupWindow(private var mContext: Context) {

    private var popupWindow: PopupWindow? = null
    private var onMenuItemClickListener: OnMenuItemClickListener? = null
    lateinit var binding: AlarmAgainTimeLayoutBinding


    init {
        init()
    }

    private fun init() {
        binding = AlarmAgainTimeLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)
        popupWindow = PopupWindow(
            binding.root, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        //视图
        popupWindow!!.contentView = binding.root
        //响应触摸事件
        popupWindow!!.isOutsideTouchable = true

        //可以获取焦点
        popupWindow!!.isFocusable = true
        // Each row closes the popup first and then passes its fixed index, with times1View through
        // times5View mapping to 0 through 4. With no listener set, a tap only closes the popup.
        binding.apply {
            times1View.setOnClickListener {
                popupWindow?.dismiss()
                onMenuItemClickListener?.onItemClick(0)
            }
            times2View.setOnClickListener {
                popupWindow?.dismiss()
                onMenuItemClickListener?.onItemClick(1)
            }
            times3View.setOnClickListener {
                popupWindow?.dismiss()
                onMenuItemClickListener?.onItemClick(2)
            }
            times4View.setOnClickListener {
                popupWindow?.dismiss()
                onMenuItemClickListener?.onItemClick(3)
            }
            times5View.setOnClickListener {
                popupWindow?.dismiss()
                onMenuItemClickListener?.onItemClick(4)
            }
        }
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    fun showAtLocation(view: View) {
        // Measuring with unconstrained specs yields measuredWidth before the popup has been laid
        // out, and the x offset below needs that width.
        binding.rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        if (null != popupWindow) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // The x value lines up the popup's right edge with the anchor's right edge, and y is
            // the anchor's vertical middle. For example, an anchor on screen at (100, 500) sized
            // 200 by 80, with a popup 150 px wide, gives x 150 and y 540.
            popupWindow!!.showAtLocation(
                view, Gravity.NO_GRAVITY,
                (location[0] + view.width - binding.rootView.measuredWidth),
                location[1] + view.height / 2
            )
        }
    }

    interface OnMenuItemClickListener {
        fun onItemClick(times: Int)
    }

}
