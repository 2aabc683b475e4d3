/*
 * Builds a drop-down menu of three audio output choices and reports the chosen one as an index.
 * The constructor inflates the layout and wires the items at once, so the binding and window exist
 * before any other call. A caller then registers a listener and anchors the popup with
 * showAsDropDown. Each item click passes its constant to the listener, if one is set, and then
 * closes the window.
 */
package com.lemon.clock.weight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import ej.tallalio.alarmandreminder.cn.databinding.PopupAudioPlayOutputLayoutBinding

class AudioPlayOutputPopupWindow(context: Context) {

    private var popupWindow: PopupWindow? = null

    private var mContext: Context = context

    private var onMenuItemClickListener: OnMenuItemClickListener? = null

    /**
     * Values passed to onItemClick: the all menu gives 0, speaker gives 1 and headset gives 2.
     */
    companion object {
        const val ALL = 0
        const val SPEAKER = 1
        const val HEADSET = 2
    }

    lateinit var binding: PopupAudioPlayOutputLayoutBinding

    init {
        init()
    }

    private fun init() {
        binding = PopupAudioPlayOutputLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.contentView = binding.root
        // Outside-touchable together with focusable lets a tap outside the popup or the back key
        // dismiss it.
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true

        binding.apply {
            speakerMenu.setOnClickListener {
                onMenuItemClickListener?.onItemClick(SPEAKER)
                popupWindow!!.dismiss()
            }
            headsetMenu.setOnClickListener {
                onMenuItemClickListener?.onItemClick(HEADSET)
                popupWindow!!.dismiss()
            }
            allMenu.setOnClickListener {
                onMenuItemClickListener?.onItemClick(ALL)
                popupWindow!!.dismiss()
            }

        }
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    fun showAsDropDown(view: View) {
        // Opens just below the anchor, shifted 10 pixels down with no horizontal offset. Does
        // nothing if the window was never built.
        popupWindow?.showAsDropDown(view, 0, 10)
    }

    interface OnMenuItemClickListener {
        fun onItemClick(index: Int)
    }
}
