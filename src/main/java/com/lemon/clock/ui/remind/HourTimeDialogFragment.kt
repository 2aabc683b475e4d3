/*
 * Shows a bottom sheet with a grid of hour-time entries from the fragment arguments, lets the user
 * toggle them, and returns the list to a registered listener on confirm. onCreateDialog builds the
 * custom dialog and onCreateView inflates the binding. onViewCreated then reads the parcelable
 * list, feeds it to HourTimeAdapter and copies entries the adapter reports back into that same
 * list, and onStart sizes the sheet each time it becomes visible. Callers must put the list under
 * "dialog_hour_time_key" and call setOnConfirmListener before confirm is tapped, since both are
 * dereferenced with !!. HourTime is Parcelable so the list can travel in the Bundle.
 */
package com.lemon.clock.ui.remind

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lemon.clock.weight.CustomBottomSheetDialog
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentHourTimeDialogBinding

class HourTimeDialogFragment : BottomSheetDialogFragment() {

    /**
     * Stays null until setOnConfirmListener is called; the confirm click dereferences it with !!,
     * so it must be set before the user taps confirm.
     */
    private var onConfirmListener: OnConfirmListener? = null

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    lateinit var binding: FragmentHourTimeDialogBinding
    /**
     * Null until onViewCreated fills it from the arguments; this same list object is edited in
     * place and handed to onConfirm.
     */
    private var hourTimes: MutableList<HourTime>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = CustomBottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHourTimeDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Finds the Material sheet container by design_bottom_sheet and makes it full width and
     * wrap-content. Setting peekHeight to the screen height and then collapsing opens the sheet
     * fully: on a 1920 px screen a 900 px sheet peeks up to 1920 px and so shows all of its
     * content.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window: Window = dialog.window!!
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels
        val sheet = window.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        sheet.setBackgroundResource(R.color.transparent)
        val layoutParams = sheet.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        sheet.layoutParams = layoutParams
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(sheet)
        behavior.peekHeight = height
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns null when the key is absent, and the !! uses below would then throw.
        hourTimes = requireArguments().getParcelableArrayList("dialog_hour_time_key")
        val adapter = HourTimeAdapter()
        adapter.setOnChooseTimeListener(object : HourTimeAdapter.OnChooseTimeListener {
            override fun onChoose(hourTime: HourTime) {
                hourTimes!![hourTime.id].isChecked = !hourTime.isChecked
            }
        })
        // Four columns, so, for example, 24 entries fill 6 rows.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        adapter.setOnChooseTimeListener(object : HourTimeAdapter.OnChooseTimeListener {
            override fun onChoose(hourTime: HourTime) {
                // indexOf uses data-class equality, so it only matches an element equal in all
                // four fields; with no match the index is -1 and the list is left unchanged.
                val index = hourTimes!!.indexOf(hourTime)
                if (index > -1)
                    hourTimes!![index] = hourTime
            }
        })
        adapter.submitList(hourTimes)
        binding.confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The callback still gets the list after dismissal because it is held in a field,
                // not in the view.
                dismiss()
                onConfirmListener!!.onConfirm(hourTimes!!)
            }
        })
        binding.cancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnConfirmListener {
        fun onConfirm(dataList: MutableList<HourTime>)
    }

    data class HourTime(
        var id: Int,
        var time: String,
        var isScope: Boolean,
        var isChecked: Boolean
    ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them, so both must change
         * together; any nonzero byte reads as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(time)
            parcel.writeByte(if (isScope) 1 else 0)
            parcel.writeByte(if (isChecked) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField var CREATOR: Parcelable.Creator<HourTime> = object : Parcelable.Creator<HourTime> {
                override fun createFromParcel(parcel: Parcel): HourTime {
                    return HourTime(parcel)
                }

                override fun newArray(size: Int): Array<HourTime?> {
                    return arrayOfNulls(size)
                }
            }
            /**
             * Treats two entries as the same item when their ids match, and as unchanged only when
             * all four fields are equal.
             */
            var DIFFCALLBACK: DiffUtil.ItemCallback<HourTime> = object : DiffUtil.ItemCallback<HourTime>() {
                override fun areItemsTheSame(oldItem: HourTime, newItem: HourTime): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: HourTime, newItem: HourTime): Boolean {
                    return oldItem == newItem
                }

            }
        }

    }

}
