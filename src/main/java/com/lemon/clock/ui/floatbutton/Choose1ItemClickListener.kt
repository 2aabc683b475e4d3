/*
 * Handles a style picked from the chooser dialog opened for a circle menu slot. The chosen model
 * replaces that slot in the fragment's list, the menu layout gets the updated list, the whole list
 * is saved as JSON, and the dialog is dismissed. The dialog reaches this listener through an
 * ObjectRef that the menu listener fills before the dialog is shown.
 */
package com.lemon.clock.ui.floatbutton

import com.google.gson.Gson
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import kotlin.jvm.internal.Ref

class Choose1ItemClickListener(
    private val menuListener: Choose1MenuItemClickListener,
    private val floatButtonModel: FloatButtonModel,
    private val index: Int,
    private val ref: Ref.ObjectRef<FloatShowStyleButtonChooseDialogFragment>
) : FloatShowStyleButtonChooseDialogFragment.OnItemClickListener {
    override fun onItemClick(f: FloatButtonModel) {
        // The `!!` throws if the fragment's list is null.
        val mSetFloatButtonModel = menuListener.settingsFragment.mFloatButtonModels!!
        // The menu's index is used rather than the first matching position (duplicates make these
        // differ), also when the tapped model is no longer in the list.
        var tempIndex = mSetFloatButtonModel.indexOf(floatButtonModel)
        tempIndex =
            if (tempIndex >= -1)
                index
            else
                tempIndex
        // An index outside the list throws IndexOutOfBoundsException before anything is saved.
        menuListener.settingsFragment.mFloatButtonModels!![tempIndex] = f
        val imageView = menuListener.settingsFragment.requireView()
            .findViewById<CircleMenuLayout>(R.id.menu_layout)
        imageView
            .setFloatButtonResource(menuListener.settingsFragment.mFloatButtonModels, false, true)
        DataShare.putValue(
            "float_button_1_model_key",
            Gson().toJson(menuListener.settingsFragment.mFloatButtonModels)
        )
        ref.element.dismiss()
    }
}
