/*
 * Opens the style chooser for a single float button view, wiring Choose3ItemClickListener. The
 * model and index arrive in shared Ref holders; the item listener reads both and replaces the
 * model.
 */
package com.lemon.clock.ui.floatbutton

import android.view.View
import kotlin.jvm.internal.Ref

class Choose3ClickListener(
    val settingsFragment: FloatSettingsFragment,
    val floatButtonModel: Ref.ObjectRef<FloatButtonModel>,
    val index: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = Ref.ObjectRef<FloatShowStyleButtonChooseDialogFragment>()
        dialog.element = FloatShowStyleButtonChooseDialogFragment.instance
        dialog.element.setHasData(settingsFragment.mFloatButtonModels!!)
        dialog.element.setOnItemClickListener(Choose3ItemClickListener(this, v, dialog))
        dialog.element.show(settingsFragment.requireActivity().supportFragmentManager, "float_style")
    }
}
