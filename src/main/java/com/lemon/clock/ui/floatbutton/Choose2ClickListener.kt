/*
 * Opens the style chooser when a single float button view is tapped. The model and index come in
 * shared Ref holders, so the item listener can replace the model and later taps see the new one.
 */
package com.lemon.clock.ui.floatbutton

import android.view.View
import kotlin.jvm.internal.Ref

class Choose2ClickListener(
    val settingsFragment: FloatSettingsFragment,
    val floatButtonModel: Ref.ObjectRef<FloatButtonModel>,
    val index: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = Ref.ObjectRef<FloatShowStyleButtonChooseDialogFragment>()
        dialog.element = FloatShowStyleButtonChooseDialogFragment.instance
        dialog.element.setHasData(settingsFragment.mFloatButtonModels!!)
        dialog.element.setOnItemClickListener(Choose2ItemClickListener(this, v, dialog))
        dialog.element.show(settingsFragment.requireActivity().supportFragmentManager, "float_style")
    }
}
