package com.lemon.clock.weight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CustomAllRecyclerView(context: Context, attributeSet: AttributeSet): RecyclerView(context, attributeSet) {
    /**
     * Int.MAX_VALUE shr 2 is the largest size that fits beside MeasureSpec's two mode bits. All
     * rows are laid out, so none are recycled.
     */
    @SuppressLint("Range")
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Measure with a huge AT_MOST height so every item is laid out
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, expandSpec)
    }
}
