/*
 * Presents a bottom sheet where the user picks one of five snooze choices, marking the chosen row
 * with an indicator and reporting the pick through OnItemClickListener. The starting choice is
 * read from the arguments under dialog_delay_index_key and defaults to 0. Tapping a row only moves
 * the marker and updates a local index. Nothing is reported until confirm, which sends that index,
 * or cancel, which sends null; both then dismiss. onStart resizes the sheet container and sets its
 * peek height once the dialog window exists.
 */
package com.lemon.clock.ui.alarm

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lemon.clock.weight.CustomBottomSheetDialog
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.AgainTimeDialogLayoutBinding

class AgainTimeDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: AgainTimeDialogLayoutBinding
    private var onItemClickListener: OnItemClickListener? = null
    private var againViews: Array<ImageView?>? = null
    private var againGroups: Array<LinearLayout?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the custom dialog class with the MyBottomSheetDialog style instead of the default
        // sheet dialog.
        return CustomBottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        binding = AgainTimeDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.let {
            val window = it.window
            // Screen height in pixels from the default display, used below to size the peek
            // height.
            val screenHeight = requireActivity().windowManager.let { windowManager ->
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(dm)
                dm.heightPixels
            }
            // design_bottom_sheet is the Material container that wraps the content. Clearing its
            // background, using full width and wrapping its height lets the layout show through as
            // drawn.
            window!!.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!.apply {
                setBackgroundResource(R.color.transparent)
                val params = layoutParams
                params.width = FrameLayout.LayoutParams.MATCH_PARENT
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT
                layoutParams = params
                val behavior: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from<View>(this)
                // The peek height is 80% of the screen height, so a 2000 px tall display gives
                // 1600 px.
                behavior.peekHeight =
                    (screenHeight * 0.8).toInt()
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws if the fragment was created without a bundle. An index outside 0..4
        // leaves every marker hidden until a row is tapped.
        var delayIndex = arguments!!.getInt("dialog_delay_index_key", 0)
        againGroups = arrayOf(
            requireView().findViewById(R.id.again_0_group),
            requireView().findViewById(R.id.again_1_group),
            requireView().findViewById(R.id.again_2_group),
            requireView().findViewById(R.id.again_3_group),
            requireView().findViewById(R.id.again_4_group)
        )
        againViews = arrayOf(
            requireView().findViewById(R.id.again_0_view),
            requireView().findViewById(R.id.again_1_view),
            requireView().findViewById(R.id.again_2_view),
            requireView().findViewById(R.id.again_3_view),
            requireView().findViewById(R.id.again_4_view)
        )
        binding.apply {
            // The group and view arrays are built in the same order, so index i pairs each
            // tappable row with its marker and with the value reported on confirm.
            for (i in againGroups!!.indices) {
                if (i == delayIndex) {
                    againViews!![i]!!.visibility = View.VISIBLE
                } else {
                    againViews!![i]!!.visibility = View.INVISIBLE
                }
                againGroups!![i]!!.setOnClickListener {
                    // This captured var is shared by all row listeners and the confirm listener,
                    // so the last row tapped is what confirm reports.
                    delayIndex = i
                    for (j in againViews!!.indices) {
                        if (j == i) {
                            againViews!![j]!!.visibility = View.VISIBLE
                        } else {
                            againViews!![j]!!.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            // The listener is optional here, and the sheet is dismissed whether or not one was
            // set.
            confirmButton.setOnClickListener {
                onItemClickListener?.onClick(delayIndex)
                this@AgainTimeDialogFragment.dismiss()
            }
            cancelButton.setOnClickListener {
                onItemClickListener?.onClick(null)
                this@AgainTimeDialogFragment.dismiss()
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnItemClickListener {
        fun onClick(index: Int?)
    }
}
