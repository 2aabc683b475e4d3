/*
 * Applies a style picked for a float button view and keeps three places in step: the tapped
 * ImageView's drawables, the fragment's button list at the slot's index, and the shared model Ref
 * that the next tap looks up. The list is then saved as JSON under the key the other choosers use,
 * and the dialog is dismissed.
 */
package com.lemon.clock.ui.floatbutton

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import kotlin.jvm.internal.Ref

class Choose3ItemClickListener(
    private val clickListener: Choose3ClickListener,
    private val view: View,
    private val ref: Ref.ObjectRef<FloatShowStyleButtonChooseDialogFragment>
) : FloatShowStyleButtonChooseDialogFragment.OnItemClickListener {
    override fun onItemClick(f: FloatButtonModel) {
        val imageView = view as ImageView
        // The tapped slot's index is used whether or not the held model is still in the list.
        var tempIndex =
            clickListener.settingsFragment.mFloatButtonModels!!.indexOf(clickListener.floatButtonModel.element)
        tempIndex =
            if (tempIndex >= -1)
                clickListener.index.element
            else
                tempIndex
        // For type 15 or higher there are three cases. With no package name, the resource is shown
        // over float_button_no_content_bg. With a package name and a nonzero resource, the
        // resource becomes the background. With a package name and resource 0, that app's icon is
        // loaded through PackageUtils.
        if (f.type >= 15) {
            if (TextUtils.isEmpty(f.packageName)) {
                imageView.setImageResource(f.imageResource)
                imageView.setBackgroundResource(R.drawable.float_button_no_content_bg)
            } else {
                if (f.imageResource != 0) {
                    imageView.setImageResource(0)
                    imageView.setBackgroundResource(f.imageResource)
                } else {
                    imageView.setImageDrawable(
                        PackageUtils.getAppIcon(
                            clickListener.settingsFragment.requireContext(),
                            f.packageName!!
                        )
                    )
                    imageView.setBackgroundResource(R.drawable.float_button_no_content_bg)
                }
            }
        } else {
            // Both calls clear the foreground, so the resource set as background is all that
            // shows.
            imageView.setImageResource(0)
            imageView.setImageDrawable(null)
            imageView.setBackgroundResource(f.imageResource)
        }
        clickListener.settingsFragment.mFloatButtonModels!![tempIndex] = f
        // Later taps on this view look up this model in the list.
        clickListener.floatButtonModel.element = f
        DataShare.putValue(
            "float_button_1_model_key",
            Gson().toJson(clickListener.settingsFragment.mFloatButtonModels)
        )
        ref.element.dismiss()
    }
}
