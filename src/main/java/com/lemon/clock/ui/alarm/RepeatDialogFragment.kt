/*
 * Shows a bottom sheet with nine repeat options and marks the one passed in through the arguments.
 * onViewCreated reads the member flag and the preselected index, collects each option group with
 * its check mark, and then calls updateView. A tap moves the mark and reports the index through
 * OnItemClickListener. The third to fifth options are refused unless the member flag is set.
 * onStart sizes the sheet to the screen after the dialog exists.
 */
package com.lemon.clock.ui.alarm

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lemon.clock.weight.CustomBottomSheetDialog
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.RepeatChooseDialogLayoutBinding

class RepeatDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RepeatChooseDialogLayoutBinding

    private var onItemClickListener: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onClick(index: Int)
    }

    /**
     * Both arrays are filled in the same order, so index i in repeatViews is the check mark inside
     * group i, and updateView relies on this pairing.
     */
    private lateinit var repeatViews: Array<ImageView>
    private lateinit var repeatGroups: Array<LinearLayout>
    /**
     * Index of the preselected option read from the arguments, or 0 when the key is missing.
     */
    private var choose = 0
    private var isVip = false

    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @NonNull
    override fun onCreateDialog(@Nullable savedInstanceState: Bundle?): Dialog {
        // Replaces the default bottom sheet dialog with the custom one, using the
        // MyBottomSheetDialog style.
        return CustomBottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        // ColorDrawable(0) is fully transparent, so the window draws no background behind the
        // sheet layout; dialog already exists here because onCreateDialog runs before
        // onCreateView.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        binding = RepeatChooseDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window: Window? = dialog.window
        val dm = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        val heightPixels: Int = dm.heightPixels

        // 获取dialog根节点
        val bottomSheet: FrameLayout = window?.findViewById(R.id.design_bottom_sheet)!!

        // 处理高度
        bottomSheet.setBackgroundResource(R.color.transparent)
        // The sheet spans the full width and wraps its content height; assigning layoutParams back
        // is what applies the change.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        bottomSheet.layoutParams = layoutParams

        val behavior = BottomSheetBehavior.from(bottomSheet)
        // The peek height is 80% of the screen height, so a 2000 px screen gives 1600 px; the
        // collapsed state opens the sheet at that height.
        behavior.peekHeight = (heightPixels * 0.8).toInt()
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments; missing keys
        // yield false and 0, meaning non-member and first option.
        isVip = requireArguments().getBoolean("vip_state_key")
        choose = requireArguments().getInt("dialog_repeat_model_choose")
        repeatGroups = arrayOf(
            requireView().findViewById(R.id.repeat_1_group),
            requireView().findViewById(R.id.repeat_2_group),
            requireView().findViewById(R.id.repeat_3_group),
            requireView().findViewById(R.id.repeat_4_group),
            requireView().findViewById(R.id.repeat_5_group),
            requireView().findViewById(R.id.repeat_6_group),
            requireView().findViewById(R.id.repeat_7_group),
            requireView().findViewById(R.id.repeat_8_group),
            requireView().findViewById(R.id.repeat_9_group)
        )
        repeatViews = arrayOf(
            requireView().findViewById(R.id.repeat_1_view),
            requireView().findViewById(R.id.repeat_2_view),
            requireView().findViewById(R.id.repeat_3_view),
            requireView().findViewById(R.id.repeat_4_view),
            requireView().findViewById(R.id.repeat_5_view),
            requireView().findViewById(R.id.repeat_6_view),
            requireView().findViewById(R.id.repeat_7_view),
            requireView().findViewById(R.id.repeat_8_view),
            requireView().findViewById(R.id.repeat_9_view)
        )

        // 展示 gif
        val options = RequestOptions()
            .centerInside()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        // The same animated tip goes into the image views of the three member-only options; DATA
        // caching keeps the original GIF data on disk for reuse.
        Glide.with(requireActivity())
            .asGif()
            .load(R.drawable.settings_item_vip_tips_drawable)
            .apply(options)
            .into(requireView().findViewById(R.id.repeat_3_image_view))
        Glide.with(requireActivity())
            .asGif()
            .load(R.drawable.settings_item_vip_tips_drawable)
            .apply(options)
            .into(requireView().findViewById(R.id.repeat_4_image_view))
        Glide.with(requireActivity())
            .asGif()
            .load(R.drawable.settings_item_vip_tips_drawable)
            .apply(options)
            .into(requireView().findViewById(R.id.repeat_5_image_view))

        // Runs only after both arrays are filled, since updateView indexes into them.
        updateView()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun updateView() {
        // Only the option whose index equals choose shows its mark; a choose outside 0..8 leaves
        // all marks hidden.
        for ((index, view) in repeatViews.withIndex()) {
            if (choose == index) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
        // Each group's click listener captures its own index.
        for ((index, view) in repeatGroups.asList().withIndex()) {
            view.setOnClickListener {
                // Indices 2, 3 and 4 are the third to fifth groups, which show the tip animation;
                // for a non-member a tap only shows a toast and leaves the marks and the listener
                // untouched.
                if ((index == 2 || index == 3 || index == 4) && !isVip) {
                    Toast.makeText(requireContext(), "本功能为会员专享，请您先开通会员。", Toast.LENGTH_LONG).show()
                } else {
                    // The marks are redrawn here directly, while choose keeps its initial value.
                    for ((i, imageView) in repeatViews.withIndex()) {
                        if (i == index) {
                            imageView.visibility = View.VISIBLE
                        } else {
                            imageView.visibility = View.INVISIBLE
                        }
                    }
                    // If no listener was set, the tap changes the marks but reports nothing.
                    onItemClickListener?.onClick(index)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
