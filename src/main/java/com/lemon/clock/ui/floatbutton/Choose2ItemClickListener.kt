/*
 * Applies a style picked for one float button view. It draws the choice on the tapped ImageView
 * and stores it in the fragment's list at the slot held by the click listener. It then points the
 * shared model Ref at the choice, saves the list as JSON under the same key the circle menu path
 * uses, and dismisses the dialog.
 */
package com.lemon.clock.ui.floatbutton

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import kotlin.jvm.internal.Ref

class Choose2ItemClickListener(
    private val clickListener: Choose2ClickListener,
    private val view: View,
    private val ref: Ref.ObjectRef<FloatShowStyleButtonChooseDialogFragment>
) : FloatShowStyleButtonChooseDialogFragment.OnItemClickListener {
    override fun onItemClick(f: FloatButtonModel) {
        // Throws ClassCastException if the clicked view is not an ImageView.
        val imageView = view as ImageView
        var tempIndex = clickListener.settingsFragment.mFloatButtonModels!!.indexOf(
            clickListener.floatButtonModel.element
        )
        // indexOf returns -1 or a position, so this always takes the index held in the IntRef.
        tempIndex =
            if (tempIndex >= -1)
                clickListener.index.element
            else
                tempIndex
        // Types 15 and above are drawn according to package name and image resource. Lower types
        // show only the resource as background, with any foreground image cleared.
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
            imageView.setImageResource(0)
            imageView.setImageDrawable(null)
            imageView.setBackgroundResource(f.imageResource)
        }
        clickListener.settingsFragment.mFloatButtonModels!![tempIndex] = f
        clickListener.floatButtonModel.element = f
        DataShare.putValue(
            "float_button_1_model_key",
            Gson().toJson(clickListener.settingsFragment.mFloatButtonModels)
        )
        ref.element.dismiss()
    }
}
