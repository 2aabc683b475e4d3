package com.lemon.clock.weight

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import ej.tallalio.alarmandreminder.cn.R

/**
 * The pickers' number wheel: a NumberPicker whose value text uses the app's dark text colour and a
 * larger size.
 */
class CustomNumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        if (child is EditText) {
            child.setTextColor(ContextCompat.getColor(context, R.color.main_text_dark_color))
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
    }
}
