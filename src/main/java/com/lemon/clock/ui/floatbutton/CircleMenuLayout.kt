/*
 * Arranges a square ViewGroup with child 0 as the centre image and children 1 onward as the items,
 * so model i is child i + 1. onLayout spaces the items evenly by angle from startAngle. A drag,
 * measured as an angle about the centre, is taken from the items by onInterceptTouchEvent and
 * added to startAngle by onTouchEvent, which then relays out.
 */
package com.lemon.clock.ui.floatbutton

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ej.tallalio.alarmandreminder.cn.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The float button's round menu: one item per FloatButtonModel on a circle round a centre button.
 * Dragging turns the circle unless isNoFling is set. With isShowWelfare (the screen is locked),
 * items whose model is not isLockEnable are dimmed and do nothing.
 */
class CircleMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    interface OnMenuItemClickListener {
        fun itemClick(view: View?, floatButtonModel: FloatButtonModel, index: Int)
        fun itemCenterClick(view: View?)
    }

    var isNoFling = false
    /**
     * Degrees added to every item's angle; 0 puts the first item right of the centre, and larger
     * angles go clockwise since screen y grows downward.
     */
    private var startAngle = 0.0
    private var lastAngle = 0.0
    private var dragged = false
    private var models: List<FloatButtonModel> = emptyList()
    private var onMenuItemClickListener: OnMenuItemClickListener? = null
    private val centerView = ImageView(context)

    fun setOnMenuItemClickListener(listener: OnMenuItemClickListener?) {
        onMenuItemClickListener = listener
    }

    fun setFloatButtonResource(floatButtonModels: List<FloatButtonModel>?, isShowWelfare: Boolean, isEdit: Boolean) {
        removeAllViews()
        models = ArrayList(floatButtonModels ?: emptyList())
        centerView.setImageResource(R.drawable.float_button_center_close_icon)
        centerView.setOnClickListener { onMenuItemClickListener?.itemCenterClick(it) }
        // Added first so it is child 0, which onLayout relies on to treat the rest as items.
        addView(centerView)
        val inflater = LayoutInflater.from(context)
        models.forEachIndexed { index, model ->
            val item = inflater.inflate(R.layout.circle_menu_item, this, false)
            val image = item.findViewById<ImageView>(R.id.id_circle_menu_item_image)
            image.setImageResource(if (isEdit || model.imageResourceDark == 0) model.imageResource else model.imageResourceDark)
            // Example: a locked screen with isLockEnable false gives enabled false, alpha 0.4 and
            // a click that is ignored.
            val enabled = !isShowWelfare || model.isLockEnable
            item.alpha = if (enabled) 1f else 0.4f
            item.isEnabled = enabled
            item.setOnClickListener { if (enabled) onMenuItemClickListener?.itemClick(it, model, index) }
            addView(item)
        }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Default side is 240 dp, e.g. 720 px at density 3; taking the smaller resolved side keeps
        // the view square.
        val def = (240 * resources.displayMetrics.density).toInt()
        val size = min(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec))
        val childSpec = MeasureSpec.makeMeasureSpec(size / 4, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(childSpec, childSpec)
        setMeasuredDimension(size, size)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val size = min(r - l, b - t)
        val child = size / 4
        val c = size / 2
        centerView.layout(c - child / 2, c - child / 2, c + child / 2, c + child / 2)
        // The centre is not counted; with no items the loop does not run, so the division by items
        // never sees zero.
        val items = childCount - 1
        // Keeps items inside the square: with side 720, c is 360 and child 180, giving radius 270,
        // so an item's outer edge reaches 720.
        val radius = c - child / 2
        for (i in 0 until items) {
            val a = Math.toRadians(startAngle + i * 360.0 / items)
            val x = (c + radius * cos(a)).toInt()
            val y = (c + radius * sin(a)).toInt()
            getChildAt(i + 1).layout(x - child / 2, y - child / 2, x + child / 2, y + child / 2)
        }
    }

    private fun angleOf(ev: MotionEvent): Double =
        Math.toDegrees(atan2((ev.y - height / 2f).toDouble(), (ev.x - width / 2f).toDouble()))

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isNoFling) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastAngle = angleOf(ev); dragged = false }
            // The 5 degree threshold lets taps reach the items; past it the gesture is taken and
            // the rest goes to onTouchEvent.
            MotionEvent.ACTION_MOVE -> if (Math.abs(angleOf(ev) - lastAngle) > 5) dragged = true
        }
        return dragged
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isNoFling) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastAngle = angleOf(ev)
            MotionEvent.ACTION_MOVE -> {
                val a = angleOf(ev)
                // Crossing the ±180 seam makes the difference near ±360, which leaves cos and sin,
                // and so the layout, unchanged.
                startAngle += a - lastAngle
                lastAngle = a
                requestLayout()
            }
        }
        return true
    }
}
