/*
 * Shows a bottom sheet where the user turns four speech options on or off and returns the result
 * through a listener. The caller puts a Speak array under the key dialog_speak_model_choose in the
 * arguments, and may set the two edit flags and the listener before the view is created.
 * onViewCreated ties each of four row groups to the Speak at the same index, and each tap flips
 * that Speak's isSelect and its icon. Confirm hands the edited array to the listener, cancel hands
 * over null, and both then dismiss.
 */
package com.lemon.clock.ui.alarm

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lemon.clock.weight.CustomBottomSheetDialog

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.SpeakChooseDialogLayoutBinding

class SpeakDialogFragment : BottomSheetDialogFragment() {
    /**
     * Holds one option's index and checked state, and is Parcelable so it can travel inside the
     * fragment arguments.
     */
    data class Speak(var position: Int, var isSelect: Boolean) : Parcelable {
        /**
         * Reads the fields in the same order writeToParcel writes them, and any nonzero byte
         * counts as selected.
         */
        constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readByte() != 0.toByte())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(position)
            // The boolean is stored as one byte, either 1 or 0.
            parcel.writeByte(if (isSelect) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Speak> {
            override fun createFromParcel(parcel: Parcel): Speak {
                return Speak(parcel)
            }

            override fun newArray(size: Int): Array<Speak?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Filled from the arguments in onViewCreated, and it must hold at least four entries because
     * indices 0 to 3 are read.
     */
    private var speaks: Array<Speak>? = null
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Both flags are read only in onViewCreated, so their setters take effect only if called
     * before the view is created.
     */
    private var isHourRemindEdit = false
    private var isNormalRemindEdit = false
    /**
     * Row containers and their check icons, paired by index with speaks.
     */
    private var speakGroups: Array<LinearLayout>? = null
    private var speakViews: Array<ImageView>? = null

    fun isHourRemindEdit(isHourRemindEdit: Boolean) {
        this.isHourRemindEdit = isHourRemindEdit
    }

    fun isNormalRemindEdit(isNormalRemindEdit: Boolean) {
        this.isNormalRemindEdit = isNormalRemindEdit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the project's own dialog class and style in place of the default bottom sheet
        // dialog.
        return CustomBottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fully transparent color clears the window background, so only the layout's own drawing
        // shows.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        binding = SpeakChooseDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val d: Dialog = dialog!!
        val window: Window? = d.window
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // For example, a 2000 px tall display gives a peek height of 1600 px.
        val height = dm.heightPixels
        // This is the material library's sheet container, and the cast throws if the view is not a
        // FrameLayout.
        val bottomSheet = window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundResource(R.color.transparent)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        bottomSheet.layoutParams = layoutParams
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // Collapsed sheet shows 80% of the screen height
        behavior.peekHeight = (height * 0.8).toInt()
        // Starting collapsed makes the sheet open at the peek height rather than fully expanded.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the argument is missing or holds anything other than Speak items.
        speaks = requireArguments().getParcelableArray("dialog_speak_model_choose")!!.map { it as Speak }.toTypedArray()
        speakGroups = arrayOf(requireView().findViewById(R.id.speak_1_group),requireView().findViewById(R.id.speak_2_group),requireView().findViewById(R.id.speak_3_group),requireView().findViewById(R.id.speak_4_group))
        speakViews = arrayOf(requireView().findViewById(R.id.speak_1_view),requireView().findViewById(R.id.speak_2_view),requireView().findViewById(R.id.speak_3_view),requireView().findViewById(R.id.speak_4_view))
        if(!isHourRemindEdit){
            binding.hourRemindRingtoneView.visibility = View.GONE
        }
        if(isNormalRemindEdit){
            // Replaces the label text when editing a normal reminder.
            binding.customNameView.text = "提醒内容"
        }
        // Runs over the four groups, so speaks is indexed from 0 to 3.
        speakGroups!!.indices.forEach { i ->
            if(speaks!![i].isSelect){
                speakViews!![i].setBackgroundResource(R.drawable.edit_speak_check_icon)
            }else{
                speakViews!![i].setBackgroundResource(R.drawable.edit_speak_uncheck_icon)
            }
            // Each tap toggles isSelect on the Speak object itself, so the array sent on confirm
            // carries the edits.
            speakGroups!![i].setOnClickListener {
                if(speaks!![i].isSelect){
                    speakViews!![i].setBackgroundResource(R.drawable.edit_speak_uncheck_icon)
                    speaks!![i].isSelect =  false
                }else{
                    speakViews!![i].setBackgroundResource(R.drawable.edit_speak_check_icon)
                    speaks!![i].isSelect =  true
                }
            }

            // The listener is optional, so when none is set the sheet just closes.
            binding.confirmButton.setOnClickListener {
                onItemClickListener?.onClick(speaks)
                dismiss()
            }

            // Cancel reports null, which lets the listener tell it apart from a confirmed choice.
            binding.cancelButton.setOnClickListener {
                onItemClickListener?.onClick(null)
                dismiss()
            }

        }
    }

    /**
     * Assigned in onCreateView, and reading it before then throws.
     */
    lateinit var binding: SpeakChooseDialogLayoutBinding


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

   /**
    * Receives the edited array on confirm, or null on cancel.
    */
   interface OnItemClickListener{
        fun onClick(speak:Array<Speak>?)
    }
}
