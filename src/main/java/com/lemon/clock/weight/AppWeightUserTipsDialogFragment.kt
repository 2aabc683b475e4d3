/*
 * Shows a usage-tips dialog that plays an animated GIF with Glide. onCreateView makes the window
 * transparent and stores the binding. onViewCreated starts the GIF load into userTipsView. onStart
 * widens the window to nearly the full screen. onDismiss clears the request on that same view and
 * empties Glide's memory cache, so the animation's frames are not kept after the dialog closes.
 */
package com.lemon.clock.weight

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentAppWeightUserTipsDialogBinding

import com.bumptech.glide.load.engine.DiskCacheStrategy

class AppWeightUserTipsDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val window = this.dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentAppWeightUserTipsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // DiskCacheStrategy.DATA keeps the unmodified source data in Glide's disk cache, so
        // reopening the dialog does not decode the resource from scratch for that cache.
        val options: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)

        // asGif makes Glide decode the drawable as an animated GIF instead of a still bitmap.
        Glide.with(requireActivity()).asGif().load(R.drawable.app_weight_use_tips_image)
            .apply(options)
            .into(binding.userTipsView)
    }

    override fun onStart() {
        super.onStart()
        val window = this.dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay
            .getMetrics(dm)
        // The width is the screen width minus 40 px (1080 becomes 1040). The height stays as the
        // layout's window attributes give it.
        params.width = dm.widthPixels - 40
        window.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.e("jsfjfjfjf", "onDismiss")
        Glide.with(requireActivity()).clear(binding.userTipsView)
        Glide.get(requireContext()).clearMemory()
    }

    lateinit var binding: FragmentAppWeightUserTipsDialogBinding
}
