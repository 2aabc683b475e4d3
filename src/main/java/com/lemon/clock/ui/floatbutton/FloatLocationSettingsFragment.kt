/*
 * Dialog for choosing when a floating window is shown: in portrait, in landscape, and whether it
 * is hidden. Each choice is stored in DataShare as 1 or 0. The three flags are read into fields
 * when the view is created, and the switches change only those fields. Confirm writes them back,
 * sends broadcasts based on the saved values and the current state, notifies the listener and
 * closes. Cancel closes without saving.
 */
package com.lemon.clock.ui.floatbutton

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ej.tallalio.alarmandreminder.cn.databinding.FragmentFloatLocationSettingsBinding
import ej.tallalio.easyclock.DataShare

class FloatLocationSettingsFragment :  DialogFragment(){

    /**
     * Optional callback run after confirm has saved and broadcast, just before dismiss; it stays
     * null unless setOnItemClickListener is called.
     */
    private var onItemClickListener:OnItemClickListener?=null

    lateinit var binding:FragmentFloatLocationSettingsBinding

    /**
     * Working copies of the switch states; the checked-change listeners update them and only the
     * confirm button persists them.
     */
    private var isFloatHide = false
    private var isFloatVertical = false
    private var isFloatHorizontal = false
    private var chooseViewPosition = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the dialog window's default background so only the inflated layout is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = FragmentFloatLocationSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window!!.attributes
        val outMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
        // Integer math multiplies before dividing, so a 1080 px wide screen gives a 945 px wide
        // dialog.
        params.width = outMetrics.widthPixels * 7 /8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFloatVertical = DataShare.getValue("state_float_vertical_open")==1
        isFloatHorizontal = DataShare.getValue("state_float_horizontal_open")==1
        isFloatHide = DataShare.getValue("state_float_hide_open")==1

        // Listeners are attached before the initial isChecked assignments, so any callback those
        // assignments trigger just stores the value that was loaded.
        binding.verticalStateView.setOnCheckedChangeListener{_, isChecked -> isFloatVertical=isChecked }
        binding.horizontalStateView.setOnCheckedChangeListener{buttonView, isChecked -> isFloatHorizontal=isChecked }
        binding.hideStateView.setOnCheckedChangeListener{buttonView, isChecked -> isFloatHide=isChecked }

        binding.verticalStateView.isChecked=isFloatVertical
        binding.horizontalStateView.isChecked=isFloatHorizontal
        binding.hideStateView.isChecked=isFloatHide

        binding.confirmButton.setOnClickListener {
            DataShare.putValue("state_float_vertical_open",if (isFloatVertical) 1 else 0)
            DataShare.putValue("state_float_horizontal_open",if (isFloatHorizontal) 1 else 0)
            DataShare.putValue("state_float_hide_open",if (isFloatHide) 1 else 0)

            // The hide/show broadcast is sent only while state_float_open is 1.
            if (DataShare.getValue("state_float_open")==1){
                val intent = Intent()
                if (isFloatHide) intent.action = "clock_action_float_window_hide_open"
                else intent.action = "clock_action_float_window_hide_close"
                requireActivity().sendBroadcast(intent)
            }

            val isPortrait: Boolean = requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            // Reads back the values saved just above. For example, in landscape with the
            // horizontal flag at 1, the location broadcast is sent even if the vertical flag is 0.
            if ((!isPortrait && DataShare.getValue("state_float_horizontal_open")==1) || (isPortrait && DataShare.getValue("state_float_vertical_open")==1)){
                val intent = Intent()
                intent.action = "clock_action_float_window_location_open"
                requireActivity().sendBroadcast(intent)
            }
            onItemClickListener?.onClick()
            dismiss()
        }

        // Closes without writing anything, so switch changes made in the dialog are discarded.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

    }

    fun setOnItemClickListener(onItemClickListener:OnItemClickListener){
        this.onItemClickListener=onItemClickListener
    }

    interface OnItemClickListener{
        fun onClick()
    }

}
