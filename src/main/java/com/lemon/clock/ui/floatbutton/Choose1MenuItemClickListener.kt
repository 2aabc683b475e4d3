/*
 * Opens a new style chooser dialog when a circle menu item is tapped. The dialog gets the
 * fragment's button list and an item listener that knows the tapped model and index. Center taps
 * do nothing.
 */
package com.lemon.clock.ui.floatbutton

import android.view.View
import kotlin.jvm.internal.Ref

class Choose1MenuItemClickListener(val settingsFragment: FloatSettingsFragment) : CircleMenuLayout.OnMenuItemClickListener {
    override fun itemCenterClick(view: View?) {
    }

    override fun itemClick(view: View?, floatButtonModel: FloatButtonModel, index: Int) {
        // The ObjectRef lets the item listener dismiss this same dialog later.
        val dialog = Ref.ObjectRef<FloatShowStyleButtonChooseDialogFragment>()
        dialog.element = FloatShowStyleButtonChooseDialogFragment()
        dialog.element.setHasData(settingsFragment.mFloatButtonModels!!)
        dialog.element.setOnItemClickListener(Choose1ItemClickListener(this, floatButtonModel, index, dialog))
        dialog.element.show(settingsFragment.requireActivity().supportFragmentManager, "float_style")
    }
}
