/*
 * Lets the user pick up to two floating buttons from a dialog and saves the picks as a
 * comma-separated list of integer ids under the "custom_buttons_key" entry of DataShare. When the
 * view is created, the saved string is parsed into choose, and each stored id among 9 to 12
 * switches its matching tile to the checked background. Tile clicks toggle ids in choose and swap
 * backgrounds, refusing additions once two are held. The confirm button writes choose back,
 * notifies the optional listener, then dismisses the dialog.
 */
package com.lemon.clock.ui.floatbutton

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentCustomFloatButtonBinding
import ej.tallalio.easyclock.DataShare

class CustomFloatButtonFragment : DialogFragment() {
    lateinit var binding: FragmentCustomFloatButtonBinding

    private var onConfirmClickListener:OnConfirmClickListener ? = null

    /**
     * Selected ids in click order; cameraView maps to 11, albumView to 12, settingsView to 9 and
     * calendarView to 10. This order is the order written on confirm.
     */
    var choose: ArrayList<Int> = ArrayList()

    /**
     * Appends rather than replaces, so callers clear choose first. An empty or missing string
     * leaves choose unchanged; each comma-separated piece goes through toInt, so a non-numeric
     * piece throws NumberFormatException.
     */
    private fun initView() {
        //初始化选择的值
        val customFloatButton = DataShare.getStringValue("custom_buttons_key")
        if(!TextUtils.isEmpty(customFloatButton)){
            customFloatButton.split(",").forEach {
                choose.add(it.toInt())
            }
        }
    }

    private fun showTips() {
        if (choose.size >= 2) Toast.makeText(requireContext(), "最多只能自定义两个悬浮按钮", Toast.LENGTH_SHORT)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes the dialog window background transparent, so only the inflated layout's own
        // background shows.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        binding = FragmentCustomFloatButtonBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val win = dialog!!.window
        win!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        val params = win.attributes
        val dm = DisplayMetrics()
        val display: Display = requireActivity().windowManager.defaultDisplay
        display.getMetrics(dm)
        // Dialog width is seven eighths of the display width in pixels, using integer division; a
        // 1080-pixel-wide display gives 945.
        params.width = dm.widthPixels * 7 / 8
        win.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // choose is a field that outlives the view, so without clearing, a recreated view would
        // append the saved ids a second time.
        choose.clear()
        initView()
        if (choose.contains(11)) binding.cameraView.setBackgroundResource(R.drawable.camera_check_icon)
        if (choose.contains(12)) binding.albumView.setBackgroundResource(R.drawable.album_check_icon)
        if (choose.contains(9)) binding.settingsView.setBackgroundResource(R.drawable.float_custom_settings_check_icon)
        if (choose.contains(10)) binding.calendarView.setBackgroundResource(R.drawable.calendar_check_icon)
        binding.apply {
            qqView.setOnClickListener {
            }
            wechartView.setOnClickListener {
            }
            chromeView.setOnClickListener {
            }
            cameraView.setOnClickListener {
                if (choose.contains(11)) {
                    choose.remove(11)
                    cameraView.setBackgroundResource(R.drawable.camera_uncheck)
                } else {
                    // Deselecting is always allowed; adding is refused with a toast when two ids
                    // are already held, so clicks never push choose past two. The album, settings
                    // and calendar handlers follow the same rule.
                    if (choose.size >= 2) {
                        Toast.makeText(
                            requireContext(),
                            "最多只能自定义两个悬浮按钮",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    choose.add(11)
                    cameraView.setBackgroundResource(R.drawable.camera_check_icon)
                }
            }
            albumView.setOnClickListener {
                if (choose.contains(12)) {
                    choose.remove(12)
                    albumView.setBackgroundResource(R.drawable.album_uncheck_icon)
                } else {
                    if (choose.size >= 2) {
                        Toast.makeText(
                            requireContext(),
                            "最多只能自定义两个悬浮按钮",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    choose.add(12)
                    albumView.setBackgroundResource(R.drawable.album_check_icon)
                }
            }
            payView.setOnClickListener {
            }
            settingsView.setOnClickListener {
                if (choose.contains(9)) {
                    choose.remove(9)
                    settingsView.setBackgroundResource(R.drawable.float_custom_settings_uncheck_icon)
                } else {
                    if (choose.size >= 2) {
                        Toast.makeText(
                            requireContext(),
                            "最多只能自定义两个悬浮按钮",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    choose.add(9)
                    settingsView.setBackgroundResource(R.drawable.float_custom_settings_check_icon)
                }
            }
            calendarView.setOnClickListener {
                if (choose.contains(10)) {
                    choose.remove(10)
                    calendarView.setBackgroundResource(R.drawable.calendar_uncheck_icon)
                } else {
                    if (choose.size >= 2) {
                        Toast.makeText(
                            requireContext(),
                            "最多只能自定义两个悬浮按钮",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    choose.add(10)
                    calendarView.setBackgroundResource(R.drawable.calendar_check_icon)
                }
            }
            confirmButton.setOnClickListener {
                // store the chosen button ids as a comma-separated list
                var custom = ""
                    if(choose.size > 0){
                        // Joins ids with commas and no trailing comma: choose [11, 9] gives
                        // "11,9". An empty choose stores "", which initView reads back as no
                        // selection.
                        for (index in 0 ..  choose.size -1) {
                            if(index == choose.size - 1){
                                custom += choose[index]
                            }else{
                                custom += choose[index].toString() + ","
                            }
                        }

                    }
                // Saved before the callback runs, so a listener that reads this DataShare entry
                // sees the new value.
                DataShare.putValue("custom_buttons_key",custom)
                // Skipped when no listener has been set through setOnConfirmListener.
                onConfirmClickListener?.onConfirm()
                dismiss()
            }
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnConfirmListener(onConfirmClickListener: OnConfirmClickListener){
        this.onConfirmClickListener = onConfirmClickListener
    }

    /**
     * Called on confirm after the selection has been saved and before the dialog is dismissed.
     */
    interface OnConfirmClickListener{
        fun onConfirm()
    }

}
