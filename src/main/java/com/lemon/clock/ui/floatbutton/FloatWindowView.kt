/*
 * Builds and positions a full-screen popup of shortcut buttons around a floating button, using one
 * of three layouts chosen by the stored "state_float_display_model" value. A value of 0 gives a
 * rotated circular menu, 1 gives a vertical panel, and any other value gives a side panel whose
 * layout depends on which screen edge the button is on. showView loads the button models from
 * stored JSON or from defaults, then inflates the matching layout and wires each slot to launch an
 * app or to run FloatButtonUtils.buttonClick. setLocationPosition marks the next onLayout to place
 * the menu around a given centre; near the top or bottom edge, that layout pass also moves the
 * floating button. Every button tap and every backdrop tap goes through closeView, which notifies
 * the listener, removes this view from the window manager and restores the floating button's icon.
 */
package com.lemon.clock.ui.floatbutton

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lemon.clock.utils.ViewUtils

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FloatWindowViewLayout1Binding
import ej.tallalio.alarmandreminder.cn.databinding.FloatWindowViewLayout2Binding
import ej.tallalio.alarmandreminder.cn.databinding.FloatWindowViewLayout3Binding
import ej.tallalio.alarmandreminder.cn.databinding.FloatWindowViewLayoutBinding
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.Tools

/**
 * Callers must call setFloatView and setOnFloatCloseListener before positioning or closing,
 * because onLayout dereferences the floating button with !! and closeView calls the listener
 * first.
 */
class FloatWindowView(context: Context) : LinearLayout(context) {
    private val windowManager: WindowManager
    /**
     * Side length in pixels of the circular menu, 480 scaled by Tools.getScale; onLayout halves it
     * to centre the menu on the touch point.
     */
    private var mSize = 0
    /**
     * Centre point in window pixels that onLayout places the menu around; only setLocationPosition
     * sets it.
     */
    private var new_x = 0
    private var new_y = 0
    /**
     * True when the floating button is on the left; in side-panel mode it selects layout 3 over
     * layout 2, both when building and when closing.
     */
    private var isLeft = false
    lateinit var binding_1: FloatWindowViewLayout1Binding
    lateinit var binding_2: FloatWindowViewLayout2Binding
    lateinit var binding_3: FloatWindowViewLayout3Binding
    lateinit var binding: FloatWindowViewLayoutBinding
    private var mFloatGroup: FrameLayout? = null
    private var mContext: Context
    private var mImageView: ImageView? = null
    /**
     * Keyguard state, read again by each view builder; on a locked screen, buttons whose model is
     * not lock-enabled are greyed out.
     */
    private var isLock = false
    private val mKeyguardManager: KeyguardManager
    private var onFloatCloseListener: OnFloatCloseListener? = null
    /**
     * One-shot flag that setLocationPosition sets and onLayout clears, so margins are recomputed
     * once per new position and not on the extra layout passes that onLayout's own setLayoutParams
     * calls request.
     */
    private var bUpdate = false

    /**
     * Builds the circular menu for display mode 0. It inflates the layout, fixes the menu as an
     * mSize square so onLayout can centre it, and gives the models and lock state to
     * CircleMenuLayout, whose item callback runs the chosen button and then closes the popup.
     */
    private fun iniView(buttons: List<FloatButtonModel>) {
        removeAllViews()
        binding = FloatWindowViewLayoutBinding.inflate(LayoutInflater.from(mContext), this, false)
        addView(binding.root)
        // Example: with a scale of 1.5 the menu is 720 by 720 pixels.
        mSize = (480 * Tools.getScale(mContext)).toInt()
        var layoutParams = binding.menuLayout.layoutParams
        layoutParams.width = mSize
        layoutParams.height = mSize
        binding.menuLayout.layoutParams = layoutParams
        isLock = mKeyguardManager.isKeyguardLocked
        binding.menuLayout.setFloatButtonResource(buttons, isLock, false)
        binding.menuLayout.setOnMenuItemClickListener(object : CircleMenuLayout.OnMenuItemClickListener {
            override fun itemCenterClick(view: View?) {
            }

            override fun itemClick(view: View?, floatButtonModel: FloatButtonModel, index: Int) {
                // Type 15 launches another app by package name; every other type is handled by
                // FloatButtonUtils.buttonClick.
                if (floatButtonModel.type == 15) {
                    startFloatButtonIntent(floatButtonModel.packageName)
                } else {
                    FloatButtonUtils.buttonClick(mContext, floatButtonModel)
                }
                closeView()
            }
        })
        // A tap on the full-screen root outside the menu dismisses the popup.
        binding.rootView.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                closeView()
            }
        })
        binding.menuLayout.rotation = 18f
    }

    /**
     * Slot views of the current layout, in order. Each of initView_1, initView_2 and initView_3
     * refills it, and slot i is bound to buttons[i].
     */
    private var imageViews: ArrayList<ImageView> = ArrayList()

    /**
     * Builds the panel for display mode 1. Its ten slots are filled from the first ten models, so
     * buttons must hold at least ten entries or the indexing throws.
     */
    private fun initView_1(buttons: List<FloatButtonModel>) {
        isLock = mKeyguardManager.isKeyguardLocked
        imageViews.clear()
        removeAllViews()
        binding_1 = FloatWindowViewLayout1Binding.inflate(LayoutInflater.from(mContext), this, false)
        addView(binding_1.root)


        imageViews.add(binding_1.button1)
        imageViews.add(binding_1.button2)
        imageViews.add(binding_1.button3)
        imageViews.add(binding_1.button4)
        imageViews.add(binding_1.button5)
        imageViews.add(binding_1.button6)
        imageViews.add(binding_1.button7)
        imageViews.add(binding_1.button8)
        imageViews.add(binding_1.button9)
        imageViews.add(binding_1.button10)


        // Example: slot 3 (button4) shows and runs buttons[3]. A model with type 16 gets app-style
        // icon drawing, but a tap on it goes to buttonClick, because only type 15 launches by
        // package.
        for (i in 0 until imageViews.size) {
            val floatButtonModel = buttons[i]
            imageViews[i].setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    if (floatButtonModel.type == 15) {
                        startFloatButtonIntent(floatButtonModel.packageName)
                    } else {
                        FloatButtonUtils.buttonClick(mContext, floatButtonModel)
                    }
                    closeView()
                }
            })
            // App slots: with no package, the model's image is drawn over the empty-slot
            // background; with a package and its own imageResource, that resource becomes the
            // background alone; otherwise the installed app's icon is drawn over the empty-slot
            // background.
            if (floatButtonModel.type >= 15) { //启动另一个程序
                if (TextUtils.isEmpty(floatButtonModel.packageName)) {
                    imageViews[i].setImageResource(floatButtonModel.imageResource)
                    imageViews[i].setBackgroundResource(R.drawable.float_button_no_content_bg)
                } else {
                    if (floatButtonModel.imageResource != 0) {
                        imageViews[i].setImageResource(0)
                        imageViews[i].setBackgroundResource(floatButtonModel.imageResource)
                    } else {
                        imageViews[i].setImageDrawable(PackageUtils.getAppIcon(context, floatButtonModel.packageName!!))
                        imageViews[i].setBackgroundResource(R.drawable.float_button_no_content_bg)
                    }
                }
            } else {
                imageViews[i].setImageResource(0)
                imageViews[i].setImageDrawable(null)
                // On the lock screen, buttons not marked lock-enabled get their dark image and
                // stop taking taps.
                if (isLock) { //在锁屏界面
                    if (floatButtonModel.isLockEnable) {
                        imageViews[i].setBackgroundResource(floatButtonModel.imageResource)
                    } else {
                        imageViews[i].setBackgroundResource(floatButtonModel.imageResourceDark)
                        // This call must come after setOnClickListener above, which makes the view
                        // clickable; in the opposite order the disabled button would stay
                        // tappable.
                        imageViews[i].setClickable(false)
                    }
                } else {
                    imageViews[i].setBackgroundResource(floatButtonModel.imageResource)
                }
            }
        }
        // A tap on the group backdrop, outside any slot, dismisses the popup.
        binding_1.group.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                closeView()
            }
        })


    }

    /**
     * Fills slots the same way as initView_1, for the side panel shown when the floating button is
     * on the right (isLeft false); it needs at least ten models.
     */
    private fun initView_2(buttons: List<FloatButtonModel>) {
        isLock = mKeyguardManager.isKeyguardLocked
        imageViews.clear()
        removeAllViews()
        binding_2 = FloatWindowViewLayout2Binding.inflate(LayoutInflater.from(mContext), this, false)
        addView(binding_2.root)

        imageViews.add(binding_2.button31)
        imageViews.add(binding_2.button32)
        imageViews.add(binding_2.button33)
        imageViews.add(binding_2.button34)
        imageViews.add(binding_2.button35)
        imageViews.add(binding_2.button36)
        imageViews.add(binding_2.button37)
        imageViews.add(binding_2.button38)
        imageViews.add(binding_2.button39)
        imageViews.add(binding_2.button310)
        for (i in 0 until imageViews.size) {
            val floatButtonModel = buttons[i]
            imageViews[i].setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    if (floatButtonModel.type == 15) {
                        startFloatButtonIntent(floatButtonModel.packageName)
                    } else {
                        FloatButtonUtils.buttonClick(mContext, floatButtonModel)
                    }
                    closeView()
                }
            })
            if (floatButtonModel.type >= 15) { //启动另一个程序
                if (TextUtils.isEmpty(floatButtonModel.packageName)) {
                    imageViews[i].setImageResource(floatButtonModel.imageResource)
                    imageViews[i].setBackgroundResource(R.drawable.float_button_no_content_bg)
                } else {
                    if (floatButtonModel.imageResource != 0) {
                        imageViews[i].setImageResource(0)
                        imageViews[i].setBackgroundResource(floatButtonModel.imageResource)
                    } else {
                        imageViews[i].setImageDrawable(PackageUtils.getAppIcon(context, floatButtonModel.packageName!!))
                        imageViews[i].setBackgroundResource(R.drawable.float_button_no_content_bg)
                    }
                }
            } else {
                imageViews[i].setImageResource(0)
                imageViews[i].setImageDrawable(null)
                if (isLock) { //在锁屏界面
                    if (floatButtonModel.isLockEnable) {
                        imageViews[i].setBackgroundResource(floatButtonModel.imageResource)
                    } else {
                        imageViews[i].setBackgroundResource(floatButtonModel.imageResourceDark)
                        imageViews[i].setClickable(false)
                    }
                } else {
                    imageViews[i].setBackgroundResource(floatButtonModel.imageResource)
                }
            }
        }
        binding_2.rootView.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                closeView()
            }
        })

    }

    /**
     * Mirror of initView_2 for a floating button on the left, using the slots of layout 3.
     */
    private fun initView_3(buttons: List<FloatButtonModel>) {
        isLock = mKeyguardManager.isKeyguardLocked
        imageViews.clear()
        removeAllViews()
        binding_3 = FloatWindowViewLayout3Binding.inflate(LayoutInflater.from(mContext), this, false)
        addView(binding_3.root)

        imageViews.add(binding_3.button31)
        imageViews.add(binding_3.button32)
        imageViews.add(binding_3.button33)
        imageViews.add(binding_3.button34)
        imageViews.add(binding_3.button35)
        imageViews.add(binding_3.button36)
        imageViews.add(binding_3.button37)
        imageViews.add(binding_3.button38)
        imageViews.add(binding_3.button39)
        imageViews.add(binding_3.button310)
        for (i in 0 until imageViews.size) {
            val floatButtonModel = buttons[i]
            imageViews[i].setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    if (floatButtonModel.type == 15) {
                        startFloatButtonIntent(floatButtonModel.packageName)
                    } else {
                        FloatButtonUtils.buttonClick(mContext, floatButtonModel)
                    }
                    closeView()
                }
            })
            if (floatButtonModel.type >= 15) { //启动另一个程序
                if (TextUtils.isEmpty(floatButtonModel.packageName)) {
                    imageViews[i].setImageResource(floatButtonModel.imageResource)
                    imageViews[i].setBackgroundResource(R.drawable.float_button_no_content_bg)
                } else {
                    if (floatButtonModel.imageResource != 0) {
                        imageViews[i].setImageResource(0)
                        imageViews[i].setBackgroundResource(floatButtonModel.imageResource)
                    } else {
                        imageViews[i].setImageDrawable(PackageUtils.getAppIcon(context, floatButtonModel.packageName!!))
                        imageViews[i].setBackgroundResource(R.drawable.float_button_no_content_bg)
                    }
                }
            } else {
                imageViews[i].setImageResource(0)
                imageViews[i].setImageDrawable(null)
                if (isLock) { //在锁屏界面
                    if (floatButtonModel.isLockEnable) {
                        imageViews[i].setBackgroundResource(floatButtonModel.imageResource)
                    } else {
                        imageViews[i].setBackgroundResource(floatButtonModel.imageResourceDark)
                        imageViews[i].setClickable(false)
                    }
                } else {
                    imageViews[i].setBackgroundResource(floatButtonModel.imageResource)
                }
            }
        }
        binding_3.rootView.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                closeView()
            }
        })
    }

    /**
     * Starts the package's launcher activity. An empty name does nothing. A package with no launch
     * intent, or a start that fails, ends in the catch, so tapping such a slot only closes the
     * popup.
     */
    private fun startFloatButtonIntent(packageName: String?) {
        if (!TextUtils.isEmpty(packageName)) {
            try {
                val packageManager = context.packageManager
                val intent = packageManager.getLaunchIntentForPackage(packageName!!)
                // NEW_TASK is required when starting an activity from a context that is not an
                // Activity.
                intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Dismisses the popup. It calls the close listener first, then sets the current mode's menu or
     * panel to zero scale and removes this view from the window manager, only while the view is
     * attached (parent non-null). If no listener is set, the !! throws straight into the catch and
     * nothing is removed. Any exception during removal is swallowed, and the floating button's
     * icon is reset in every case.
     */
    fun closeView() {
        try {
            onFloatCloseListener!!.onClose()
            if (DataShare.getValue("state_float_display_model") == 0) {
                if (binding != null && binding.menuLayout != null && windowManager != null && parent != null) {
                    binding.menuLayout.scaleX = 0f
                    binding.menuLayout.scaleY = 0f
                    windowManager.removeView(this)
                }
            } else if (DataShare.getValue("state_float_display_model") == 1) {
                if (binding_1 != null && binding_1.menuLayout != null && windowManager != null && parent != null) {
                    binding_1.menuLayout.scaleX = 0f
                    binding_1.menuLayout.scaleY = 0f
                    windowManager.removeView(this)
                }
            } else run {
                // In side-panel mode the right-side layout 2 is tried first; once it is removed,
                // return@run skips the layout-3 check.
                if (!isLeft) {
                    if (binding_2 != null && binding_2.buttonGroup != null && windowManager != null && parent != null) {
                        binding_2.buttonGroup.scaleX = 0f
                        binding_2.buttonGroup.scaleY = 0f
                        windowManager.removeView(this)
                        return@run
                    }
                }
                if (binding_3 != null && binding_3.buttonGroup != null && windowManager != null && parent != null) {
                    binding_3.buttonGroup.scaleX = 0f
                    binding_3.buttonGroup.scaleY = 0f
                    windowManager.removeView(this)
                }
            }
        } catch (e: Exception) {
        }
        // Puts floatButtonCenterResource back on the floating button, whether or not the removal
        // succeeded.
        if (mImageView != null) {
            mImageView!!.setImageResource(floatButtonCenterResource)
        }
    }

    /**
     * Icon restored on the floating button when the popup closes; setFloatButtonCenterResource
     * replaces it.
     */
    private var floatButtonCenterResource = R.drawable.float_button_center_1_1

    /**
     * A non-null parent means the view is currently added to the window manager; closeView clears
     * it by removing the view.
     */
    fun isShowing(): Boolean {
        return parent != null
    }

    interface OnFloatCloseListener {
        fun onClose()
    }

    /**
     * Springs the circular menu from 80% to full size over 500 ms; the other display modes have no
     * entry animation.
     */
    fun showAnimation() {
        if (DataShare.getValue("state_float_display_model") == 0) {
            val animator1 = ObjectAnimator.ofFloat(binding.menuLayout, "scaleX", 0.8f, 1.0f)
            val animator2 = ObjectAnimator.ofFloat(binding.menuLayout, "scaleY", 0.8f, 1.0f)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animator1, animator2)
            animatorSet.setDuration(500)
            animatorSet.interpolator = SpringScaleInterpolator(0.4f)
            animatorSet.start()
        }
    }

    fun setOnFloatCloseListener(onFloatCloseListener: OnFloatCloseListener) {
        this.onFloatCloseListener = onFloatCloseListener
    }

    fun setFloatButtonCenterResource(resource: Int) {
        floatButtonCenterResource = resource
    }

    fun setFloatView(v: ImageView) {
        mImageView = v
    }

    /**
     * Stores the menu centre and requests a layout; the placement itself happens in the next
     * onLayout, once child sizes are known.
     */
    fun setLocationPosition(x: Int, y: Int) {
        new_x = x
        new_y = y
        bUpdate = true
        requestLayout()
    }

    /**
     * This value lasts only until the next showView, because every view builder reads
     * isKeyguardLocked again.
     */
    fun setFloatButtonEnableForLock(isLock: Boolean) {
        this.isLock = isLock
    }

    /**
     * Gets the window and keyguard services used by closeView, onLayout and the view builders.
     */
    init {
        mContext = context
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mKeyguardManager = mContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }

    fun isLock(isLock: Boolean) {
    }

    /**
     * Builds the popup content for the current display mode. JSON stored under
     * float_button_1_model_key takes priority; without it, mode 0 uses
     * FloatButtonUtils.getFloatButtons_1 and every other mode uses getFloatButtons. Each model is
     * passed to updateFloatButtonResource before any layout is inflated, and isLeft is kept for
     * onLayout and closeView.
     */
    fun showView(isLeft: Boolean) {
        this.isLeft = isLeft
        var floatButtons: ArrayList<FloatButtonModel>?
        val json: String? = DataShare.getStringValue("float_button_1_model_key")

        floatButtons = if (TextUtils.isEmpty(json)) {
            if (DataShare.getValue("state_float_display_model") == 0) {
                FloatButtonUtils.getFloatButtons_1()
            } else {

                if (DataShare.getValue("state_float_display_model") == 1) {
                    FloatButtonUtils.getFloatButtons()
                } else {
                    FloatButtonUtils.getFloatButtons()
                }
            }
        } else {
            // TypeToken keeps the generic element type, so Gson produces FloatButtonModel objects
            // rather than maps.
            val type = object : TypeToken<ArrayList<FloatButtonModel>>() {}.type
            Gson().fromJson(json, type)
        }
        for (floatButtonModel in floatButtons!!) {
            FloatButtonUtils.updateFloatButtonResource(floatButtonModel)
        }
        if (DataShare.getValue("state_float_display_model") == 0) {
            iniView(floatButtons)
        } else {
            if (DataShare.getValue("state_float_display_model") == 1) {
                initView_1(floatButtons)
            } else {
                if (!isLeft) {
                    initView_2(floatButtons)
                } else {
                    initView_3(floatButtons)
                }
            }
        }
    }

    /**
     * Runs the normal layout and then, only after setLocationPosition, sets the mode's menu
     * margins so it is centred on or placed beside (new_x, new_y), clamped to the screen. vb is
     * the floating button's own window params. When the menu is pushed to the top or bottom, vb.y
     * moves so the button stays centred on the menu, and the change reaches the window manager if
     * the button is attached.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //定位中心位置
        super.onLayout(changed, l, t, r, b)
        if (!bUpdate) {
            return
        }
        bUpdate = false
        val vb: WindowManager.LayoutParams = mImageView!!.getLayoutParams() as WindowManager.LayoutParams
        if (DataShare.getValue("state_float_display_model") == 0) {
            // Example: a 480 px menu with centre (300, 200) gets leftMargin 300 - 240 = 60 and
            // topMargin 200 - 240 = -40. The top clamp below sets that to 0 and moves the button
            // to y = 240 - vb.height / 2.
            val layoutParams: ViewGroup.LayoutParams = binding.menuLayout.getLayoutParams()
            (layoutParams as LinearLayout.LayoutParams).leftMargin = new_x - layoutParams.width / 2
            layoutParams.topMargin = new_y - layoutParams.height / 2
            val statusBarHeight = Tools.getStatusBarHeight(mContext).toInt()
            // Bottom clamp: keeps the menu above the screen's bottom edge and also leaves the
            // status bar height free; the button is re-centred on the moved menu.
            if (layoutParams.topMargin + binding.menuLayout.getHeight() >= Tools.getScreenHeight(mContext)) {
                layoutParams.topMargin = Tools.getScreenHeight(mContext) - binding.menuLayout.getHeight() - statusBarHeight
                vb.y = Tools.getScreenHeight(mContext) - binding.menuLayout.getHeight() / 2 - vb.height / 2 - statusBarHeight
            }
            if (layoutParams.topMargin <= 0) {
                layoutParams.topMargin = 0
                vb.y = binding.menuLayout.getHeight() / 2 - vb.height / 2
            }
            if (mImageView!!.getParent() != null) {
                windowManager.updateViewLayout(mImageView, vb)
            }
            binding.menuLayout.setLayoutParams(layoutParams)
        } else if (DataShare.getValue("state_float_display_model") == 1) {
            // Measures the panel without constraints to get its natural width, which is used to
            // place the panel on the button's left side.
            val widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            val heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            binding_1.rootView.measure(widthMeasureSpec, heightMeasureSpec)
            val textWidth = binding_1.rootView.measuredWidth
            // The panel is 600 px tall, or 920 px when ViewUtils.getMaxHeight reports at least
            // 1500.
            var itemHeight = 600
            if (ViewUtils.getMaxHeight(mContext) >= 1500) {
                itemHeight = 920
            }
            val layoutParams = binding_1.rootView.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = itemHeight
            // When the button is on the right half of the screen, the panel sits to its left with
            // a 20 px gap; otherwise it sits to its right. Example: new_x 1000, a button 120 wide
            // and a panel 300 wide give leftMargin 1000 - 60 - 300 - 20 = 620.
            if (vb.x >= Tools.getScreenWidth(mContext) / 2) { //左边
                layoutParams.leftMargin = new_x - vb.width / 2 - textWidth - 20
            } else { //右边
                layoutParams.leftMargin = new_x + vb.width / 2 + 20
            }
            layoutParams.topMargin = new_y - itemHeight / 2
            // Keeps at least 20 px free at the top and 80 px at the bottom, with the bottom rule
            // applied last. Example: screen height 2000, new_y 1900, panel height 600: 1900 + 300
            // > 1920, so topMargin becomes 2000 - 80 - 600 = 1320.
            if (new_y - itemHeight / 2 < 20) {
                layoutParams.topMargin = 20
            }
            if (new_y + itemHeight / 2 > Tools.getScreenHeight(mContext) - 80) {
                layoutParams.topMargin = Tools.getScreenHeight(mContext) - 80 - itemHeight
            }
            binding_1.rootView.layoutParams = layoutParams
        } else {
            // Side panels are treated as 260 dp tall. On the right side, the group's left edge is
            // placed 140 dp left of the button's right edge. Example at 3 px per dp: new_x 1000
            // and a button 150 wide give 1000 + 75 - 420 = 655.
            var itemSize: Int = ViewUtils.dpToPx(mContext, 260)
            var itemSize_2: Int = ViewUtils.dpToPx(mContext, 140)
            if (!isLeft) {
                val layoutParams: ViewGroup.LayoutParams = binding_2.buttonGroup.getLayoutParams()
                (layoutParams as LinearLayout.LayoutParams).leftMargin = new_x + vb.width / 2 - itemSize_2
                layoutParams.topMargin = new_y - itemSize / 2
                val statusBarHeight = Tools.getStatusBarHeight(mContext).toInt()
                // Same top and bottom clamping as the circular menu, using the fixed 260 dp height
                // instead of the measured height.
                if (layoutParams.topMargin + itemSize >= Tools.getScreenHeight(mContext)) {
                    layoutParams.topMargin = Tools.getScreenHeight(mContext) - itemSize - statusBarHeight
                    vb.y = Tools.getScreenHeight(mContext) - itemSize / 2 - vb.height / 2 - statusBarHeight
                }
                if (layoutParams.topMargin <= 0) {
                    layoutParams.topMargin = 0
                    vb.y = itemSize / 2 - vb.height / 2
                }
                if (mImageView!!.getParent() != null) {
                    windowManager.updateViewLayout(mImageView, vb)
                }
                binding_2.buttonGroup.setLayoutParams(layoutParams)
            } else {
                // On the left side, the group starts at the button's left edge and extends to the
                // right.
                val layoutParams: ViewGroup.LayoutParams = binding_3.buttonGroup.getLayoutParams()
                (layoutParams as LinearLayout.LayoutParams).leftMargin = new_x - vb.width / 2
                layoutParams.topMargin = new_y - itemSize / 2
                val statusBarHeight = Tools.getStatusBarHeight(mContext).toInt()
                if (layoutParams.topMargin + itemSize >= Tools.getScreenHeight(mContext)) {
                    layoutParams.topMargin = Tools.getScreenHeight(mContext) - itemSize - statusBarHeight
                    vb.y = Tools.getScreenHeight(mContext) - itemSize / 2 - vb.height / 2 - statusBarHeight
                }
                if (layoutParams.topMargin <= 0) {
                    layoutParams.topMargin = 0
                    vb.y = itemSize / 2 - vb.height / 2
                }
                if (mImageView!!.getParent() != null) {
                    windowManager.updateViewLayout(mImageView, vb)
                }
                binding_3.buttonGroup.setLayoutParams(layoutParams)
            }
        }
    }
}
