/*
 * A bottom sheet that lets the user switch weekday entries on and off and reports the result
 * through a listener. The caller passes an array of Week under "dialog_repeat_week_choose".
 * onViewCreated ties entry i to the i-th row and icon, and a tap on a row flips that entry's
 * isSelect in place. Confirm hands the edited array to the listener and leaves the sheet open;
 * cancel hands null and dismisses. onStart widens the sheet and sets its peek height to the screen
 * height so it opens at full content size.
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
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lemon.clock.weight.CustomBottomSheetDialog
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.WeekChooseDialogLayoutBinding

class WeekChooseDialogFragment : BottomSheetDialogFragment() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Entries being edited; row clicks change them in place, and confirm passes this same array to
     * the listener.
     */
    private var weeks: Array<Week>? = null
    /**
     * Row containers, aligned by index with weeks: index 0 holds week_1_group, index 6 holds
     * week_7_group.
     */
    private var weekGroups: Array<LinearLayout?>? = null
    /**
     * Check icons, aligned by index with weekGroups and weeks.
     */
    private var weekViews: Array<ImageView?>? = null
    lateinit var binding:WeekChooseDialogLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Swaps the default dialog for CustomBottomSheetDialog, styled by MyBottomSheetDialog.
        return CustomBottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val window = dialog!!.window
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        binding = WeekChooseDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        //获取屏幕高度
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val screenHeight = dm.heightPixels
        // design_bottom_sheet is the Material library's frame that holds the content; it is looked
        // up in onStart, once the dialog's window content is in place.
        val bottomSheet = window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        //设置弹层背景为透明色
        bottomSheet.setBackgroundResource(R.color.transparent)
        val params = bottomSheet.layoutParams
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        bottomSheet.layoutParams = params
        // The behaviour attached to that frame controls the peek height and the state below.
        val behavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
        //设置弹层最大高度
        behavior.peekHeight = screenHeight
        //设置弹层为折叠状态（折叠高度即屏幕高度）
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the argument is missing, and each element is cast to Week.
        weeks = requireArguments().getParcelableArray("dialog_repeat_week_choose")!!.map { it as Week }.toTypedArray()
        weekGroups = arrayOfNulls(7)
        weekGroups!![0] = requireView().findViewById(R.id.week_1_group)
        weekGroups!![1] = requireView().findViewById(R.id.week_2_group)
        weekGroups!![2] = requireView().findViewById(R.id.week_3_group)
        weekGroups!![3] = requireView().findViewById(R.id.week_4_group)
        weekGroups!![4] = requireView().findViewById(R.id.week_5_group)
        weekGroups!![5] = requireView().findViewById(R.id.week_6_group)
        weekGroups!![6] = requireView().findViewById(R.id.week_7_group)
        weekViews = arrayOfNulls(7)
        weekViews!![0] = requireView().findViewById(R.id.week_1_view)
        weekViews!![1] = requireView().findViewById(R.id.week_2_view)
        weekViews!![2] = requireView().findViewById(R.id.week_3_view)
        weekViews!![3] = requireView().findViewById(R.id.week_4_view)
        weekViews!![4] = requireView().findViewById(R.id.week_5_view)
        weekViews!![5] = requireView().findViewById(R.id.week_6_view)
        weekViews!![6] = requireView().findViewById(R.id.week_7_view)
        // Sets each row's starting icon from isSelect. The listener captures i, so each row
        // toggles only its own entry.
        for (i in weeks!!.indices) {
            if (weeks!![i].isSelect) {
                weekViews!![i]!!.setBackgroundResource(R.drawable.edit_speak_check_icon)
            } else {
                weekViews!![i]!!.setBackgroundResource(R.drawable.edit_speak_uncheck_icon)
            }
            weekGroups!![i]!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Changes the icon and the flag together so that what is shown always matches
                    // the data passed on confirm.
                    if (weeks!![i].isSelect) {
                        weekViews!![i]!!.setBackgroundResource(R.drawable.edit_speak_uncheck_icon)
                        weeks!![i].isSelect = false
                    } else {
                        weekViews!![i]!!.setBackgroundResource(R.drawable.edit_speak_check_icon)
                        weeks!![i].isSelect = true
                    }
                }
            })
        }
        // Confirm does not dismiss; closing the sheet is left to the listener.
        requireView().findViewById<TextView>(R.id.confirm_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onClick(requireView().findViewById<TextView>(R.id.confirm_button), weeks)
                }
            }
        })
        // Cancel reports null instead of the edits, then dismisses whether or not a listener is
        // set.
        requireView().findViewById<TextView>(R.id.cancel_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onClick(requireView().findViewById<TextView>(R.id.cancel_button), null)
                }
                this@WeekChooseDialogFragment.dismiss()
            }
        })
    }

    interface OnItemClickListener {
        fun onClick(view: View, weeks: Array<Week>?)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Parcel layout: position as an int, then isSelect as a byte, 1 or 0. The Parcel constructor
     * must read in this same order, so a change to writeToParcel needs a matching change here.
     */
    data class Week(var position: Int, var isSelect: Boolean) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readByte() != 0.toByte()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(position)
            parcel.writeByte(if (isSelect) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The CREATOR companion is what lets getParcelableArray rebuild Week objects from the
         * arguments bundle.
         */
        companion object CREATOR : Parcelable.Creator<Week> {
            override fun createFromParcel(parcel: Parcel): Week {
                return Week(parcel)
            }

            override fun newArray(size: Int): Array<Week?> {
                return arrayOfNulls(size)
            }
        }
    }

}
