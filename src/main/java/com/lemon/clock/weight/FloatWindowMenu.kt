/*
 * Shows a draggable floating round button over other apps through the WindowManager, and opens a
 * full-screen PopupView under it when the button is tapped. showFloat adds the button and installs
 * a touch listener. A short tap calls addPopupMenu, and every release sends a message to mHandler,
 * which slides the button in 100 px steps until it rests on the nearer screen edge and then tells
 * the popup which side through reDraw. The touch listener, the handler and addPopupMenu all share
 * bPopupShow, mImageBtn and mPopupView. removeImageBtn clears the button and the flag so that
 * showFloat can add it again, and one shared instance is handed out by getInstance.
 */
package com.lemon.clock.weight

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager
import android.widget.ImageView
import ej.tallalio.alarmandreminder.cn.R
import com.lemon.clock.ui.floatbutton.LockReceiver
import ej.tallalio.screenlock.clock.PopupView
import ej.tallalio.easyclock.Tools

/**
 * The constructor is private, so instances come only from getInstance.
 */
class FloatWindowMenu private constructor(context: Context) {
    private var mContext: Context
    private var windowManager: WindowManager? = null
    private var mImageBtn: ImageView? = null
    private var mPopupView: PopupView? = null
    private var componentName: ComponentName? = null
    /**
     * True while the button is added to the window manager, which stops showFloat from adding the
     * same view twice.
     */
    private var bPopupShow = false
    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a
     * drag.
     */
    private var mPressX = 0
    private var mPressY = 0

    init {
        mContext = context
        windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        componentName = ComponentName(mContext, LockReceiver::class.java)
    }

    fun removeImageBtn() {
        // Returns early when there is no button or it has no parent, and then leaves bPopupShow
        // unchanged.
        if (null == mImageBtn || null == mImageBtn!!.parent) {
            return
        }

        if (mImageBtn!!.isAttachedToWindow()) {
            windowManager!!.removeView(mImageBtn)
        }
        // Dropping the reference makes the next showFloat build a fresh ImageView.
        mImageBtn = null
        bPopupShow = false
    }

    /**
     * Message 0 slides the button left and any other value slides it right. Each step moves 100 px
     * and posts the same message again after 10 ms until the edge is reached. For example, with a
     * 1080 px screen, a 200 px button and x at 600, x goes to 700 and 800, then 900 is clamped to
     * 880 and reDraw(1) runs.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val params = mImageBtn!!.layoutParams as WindowManager.LayoutParams
            super.handleMessage(msg)
            if (msg.what == 0) {
                var x = params.x
                x -= 100
                // For example, x at 250 becomes 150 and then 50, then -50 is clamped to 0 and
                // reDraw(0) runs.
                if (x <= 0) {
                    x = 0
                    mPopupView!!.reDraw(0)
                } else {
                    sendEmptyMessageDelayed(0, 10)
                }
                params.x = x
                windowManager!!.updateViewLayout(mImageBtn, params)
            } else {
                var x = params.x
                x += 100
                if (x >= Tools.getScreenWidth(mContext) - mImageBtn!!.width) {
                    x = Tools.getScreenWidth(mContext) - mImageBtn!!.width
                    mPopupView!!.reDraw(1)
                } else {
                    sendEmptyMessageDelayed(1, 10)
                }
                params.x = x
                windowManager!!.updateViewLayout(mImageBtn, params)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showFloat() {
        // The popup is built only once, and on the first call before any button exists.
        // addPopupMenu later hands it the current button through setImageBtn.
        if (mPopupView == null) {
            mPopupView = PopupView(mContext, componentName, mImageBtn)
        }
        if (bPopupShow) {
            return
        }
        if (null == mImageBtn) {
            mImageBtn = ImageView(mContext)
        }
        mImageBtn!!.setImageResource(R.drawable.round)
        val params = WindowManager.LayoutParams()
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        params.format = PixelFormat.RGBA_8888
        // The side is 80 multiplied by Tools.getScale, so a scale of 2 gives 160 px.
        params.width = (80 * Tools.getScale(mContext)).toInt()
        params.height = (80 * Tools.getScale(mContext)).toInt()
        params.gravity = Gravity.LEFT or Gravity.TOP
        // The button starts flush against the right edge and centred vertically: on a 1080x1920
        // screen with a 160 px button, x is 920 and y is 880.
        params.x = Tools.getScreenWidth(mContext) - params.width
        params.y = Tools.getScreenHeight(mContext) / 2 - params.height / 2

        windowManager!!.addView(mImageBtn, params)
        bPopupShow = true
        // The listener returns false for every event.
        mImageBtn!!.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val params = mImageBtn!!.layoutParams as WindowManager.LayoutParams
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mPressX = event.rawX.toInt()
                        mPressY = event.rawY.toInt()
                        // The button shrinks to 0.8 as press feedback and returns to full size on
                        // UP or CANCEL.
                        mImageBtn!!.scaleX = 0.8f
                        mImageBtn!!.scaleY = 0.8f
                    }
                    MotionEvent.ACTION_MOVE -> {
                        mPopupView!!.isShowing()
                        // Centres the button under the finger, subtracting the status bar height
                        // from the raw Y.
                        params.x = event.rawX.toInt() - mImageBtn!!.measuredWidth / 2
                        params.y = (event.rawY.toInt() - mImageBtn!!.measuredHeight / 2
                                - Tools.getStatusBarHeight(mContext).toInt())
                        mImageBtn!!.setImageResource(R.drawable.round)
                        windowManager!!.updateViewLayout(mImageBtn, params)
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        mImageBtn!!.scaleX = 1f
                        mImageBtn!!.scaleY = 1f
                    }
                    MotionEvent.ACTION_UP -> {
                        mImageBtn!!.scaleX = 1f
                        mImageBtn!!.scaleY = 1f
                        // The threshold is 8 scaled px, and a release that stays within it on both
                        // axes counts as a tap.
                        val mTouchSlop: Int =
                            (8 * Tools.getScale(mContext)).toInt()
                        // If the popup is showing, any release dismisses it instead of opening it
                        // again.
                        if (mPopupView!!.isShowing()) {
                            mPopupView!!.dismiss()
                            mImageBtn!!.setImageResource(R.drawable.round)
                        } else {
                            if (Math.abs(event.rawX - mPressX) < mTouchSlop
                                && Math.abs(event.rawY - mPressY) <= mTouchSlop
                            ) {
                                mImageBtn!!.setImageResource(R.drawable.adfasd)
                                addPopupMenu()
                            }
                        }
                        val params =
                            mImageBtn!!.layoutParams as WindowManager.LayoutParams
                        // Snaps to the half of the screen that holds the button's left x, and
                        // exactly half goes left.
                        if (params.x <= Tools.getScreenWidth(mContext) / 2) {
                            goLeft()
                        } else if (params.x >= Tools.getScreenWidth(mContext) / 2) {
                            goRight()
                        }
                    }
                }
                return false
            }
        })
    }

    /**
     * 通过Handler改变mImageBtn的位置，实现自动向左靠边效果.每10毫秒左移100px
     */

    private fun goLeft() {
        val message = mHandler.obtainMessage()
        message.what = 0
        message.sendToTarget()
    }

    /**
     * 通过Handler改变mImageBtn的位置，实现自动向右靠边效果.每10毫秒右移100px
     */

    private fun goRight() {
        val message = mHandler.obtainMessage()
        message.what = 1
        message.sendToTarget()
    }

    private fun addPopupMenu() {
        // A call made while the popup is still attached removes it and restores the icon, so the
        // method toggles the popup.
        if (mPopupView!!.parent != null) {
            mImageBtn!!.setImageResource(R.drawable.round)
            windowManager!!.removeView(mPopupView)
            return
        }
        mPopupView!!.scaleY = 1f
        mPopupView!!.scaleX = 1f
        mPopupView!!.setImageBtn(mImageBtn!!)
        val params = mImageBtn!!.layoutParams as WindowManager.LayoutParams
        // The popup window covers the whole screen and uses the same overlay type and
        // non-focusable flags as the button.
        val params2 = WindowManager.LayoutParams()
        params2.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        params2.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        params2.format = PixelFormat.RGBA_8888
        params2.gravity = Gravity.LEFT or Gravity.TOP
        params2.width = Tools.getScreenWidth(mContext)
        params2.height = Tools.getScreenHeight(mContext)
        windowManager!!.addView(mPopupView, params2)

        // Removing the button and adding it again after the popup puts its window above the popup,
        // so it stays visible and touchable, and params keeps its position.
        windowManager!!.removeView(mImageBtn)
        windowManager!!.addView(mImageBtn, params)
        // Passes the button's centre: at x 920 and y 880 with a 160 px button, this is (1000,
        // 960).
        mPopupView!!.setPosition(
            params.x + mImageBtn!!.width / 2, params.y + mImageBtn!!.height / 2
        )
        mPopupView!!.runAction()
    }

    companion object {
        private var floatWindowMenu: FloatWindowMenu? = null
        /**
         * Double-checked locking creates a single instance. The context from the first call is
         * kept, and contexts passed later are ignored.
         */
        fun getInstance(context: Context): FloatWindowMenu {
            if (null == floatWindowMenu) {
                synchronized(FloatWindowMenu::class.java) {
                    if (null == floatWindowMenu) {
                        floatWindowMenu = FloatWindowMenu(context)
                    }
                }
            }
            return floatWindowMenu!!
        }
    }
}
