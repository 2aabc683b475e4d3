/*
 * Builds a dialog that pages through permission explanation views in a ViewPager, with a row of
 * indicator images below it. getPermissionView chooses the pages: four in float mode, otherwise
 * four or six depending on isMIUI. create fills the adapter, wires left and right buttons that
 * move one page within bounds and refresh the indicator, and calls nextPermissionView once to step
 * past a permission that is already granted. binding, bottomViews, count, policyManager and
 * componentName are set only in create and read by changeBottomView and nextPermissionView, so
 * those methods must run after create.
 */
package com.lemon.clock.weight

import android.app.Dialog
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.lemon.clock.ui.floatbutton.LockReceiver
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.PermissionPagerDialogLayoutBinding
import ej.tallalio.easyclock.Tools
import ej.tallalio.easyclock.XiaomiPermissionUtilities

class PermissionPagerDialog(context: Context): Dialog(context) {

    override fun show() {
        setCancelable(false)
        super.show()
    }

    interface OnClickListener {
        fun onClick()
    }

    class Builder(private val context: Context) {
        private var onClickListener: OnClickListener? = null
        /**
         * isFloat selects which page list getPermissionView builds and which permission checks
         * nextPermissionView applies to each page index.
         */
        private var isFloat: Boolean = false
        /**
         * count is the number of pages. changeBottomView touches only that many indicators and
         * leaves the rest as the layout defines them.
         */
        private var count: Int = 0
        private var policyManager: DevicePolicyManager? = null
        private var componentName: ComponentName? = null

        lateinit var binding: PermissionPagerDialogLayoutBinding
        /**
         * There are eight indicator slots. The longest page list has six entries (non-float on
         * MIUI), so indexing by count stays inside the array.
         */
        private var bottomViews: Array<ImageView>? = null

        fun setFloat(isFloat: Boolean): Builder {
            this.isFloat = isFloat
            return this
        }

        fun setOnclickListener(onClickListener: OnClickListener): Builder {
            this.onClickListener = onClickListener
            return this
        }

        /**
         * nextPermissionView depends on this order. Index 0 is the floating window page in both
         * modes. In float mode, pages 1 and 2 advance on the accessibility check and the device
         * admin check. In non-float mode on MIUI, pages 1 and 2 are the background pop-up and lock
         * screen pages.
         */
        private fun getPermissionView(): ArrayList<View> {
            val views = arrayListOf<View>()
            if (isFloat) {
                views.add(FloatPermissionView(context))
                views.add(FloatKeyPermissionView(context))
                views.add(DeviceManagerPermissionView(context))
                views.add(ShortcutPermissionView(context))
            } else {
                views.add(FloatPermissionView(context))
                if (XiaomiPermissionUtilities.isMIUI()){
                    views.add(BgEjectPermissionView(context))
                    views.add(LockScreenPermissionView(context))
                }
                views.add(LockAppPermissionView(context))
                views.add(AutoStartPermissionView(context))
                views.add(BgRunPermissionView(context))
            }
            return views
        }

        /**
         * Uses the same sizing as the single-item dialog: width is 7/8 of the real display width,
         * for example 945 pixels on a 1080-pixel-wide display, and height is fixed at 1300 pixels.
         */
        private fun measureView(dialog: Dialog) {
            val window = dialog.window!!
            window.setBackgroundDrawableResource(R.color.transparent)
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            wm.defaultDisplay.getRealMetrics(dm)
            val w1 = dm.widthPixels
            val layoutParams = window.attributes
            layoutParams.width = w1 * 7 / 8
            layoutParams.height = 1300
            window.attributes = layoutParams
        }

        @RequiresApi(Build.VERSION_CODES.M)
        fun create(): PermissionPagerDialog {
            // These are assigned here because the float branch of nextPermissionView dereferences
            // both with !!; calling it before create would throw.
            policyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            componentName = ComponentName(context, LockReceiver::class.java)
            val inflater = LayoutInflater.from(context)

            binding = PermissionPagerDialogLayoutBinding.inflate(inflater)

            val dialog = PermissionPagerDialog(context)

            bottomViews = arrayOf(binding.bottomView1, binding.bottomView2,
                binding.bottomView3, binding.bottomView4, binding.bottomView5,
                binding.bottomView6, binding.bottomView7, binding.bottomView8)
            val views = getPermissionView()

            val adapter = PermissionAdapter()
            adapter.setData(views)
            binding.viewPager.adapter = adapter
            // Both click lambdas capture currentPosition, but each click recomputes it from
            // viewPager.currentItem, so swipes and automatic advances are taken into account.
            var currentPosition = 0
            count = views.size
            // Highlights the first indicator before any paging has happened.
            changeBottomView(currentPosition)

            // Start from the pager's page, which nextPermissionView may have advanced
            binding.leftButton.setOnClickListener{
                currentPosition = changeView(binding.viewPager.currentItem, views.size, true)
                binding.viewPager.currentItem = currentPosition
                changeBottomView(currentPosition)
            }

            binding.rightButton.setOnClickListener{
                currentPosition = changeView(binding.viewPager.currentItem, views.size, false)
                binding.viewPager.currentItem = currentPosition
                changeBottomView(currentPosition)
            }

            // The pager is freshly at page 0 here, so only the page-0 branch runs. At most it
            // moves to page 1, 500 ms later, and only if drawing over other apps is already
            // allowed.
            nextPermissionView()

            binding.closeView.setOnClickListener {
                dialog.dismiss()
            }
            dialog.addContentView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            measureView(dialog)
            return dialog
        }

        /**
         * Moves one step and clamps at the ends. For example, with 4 pages, a right step from 3
         * returns 3 and a left step from 3 returns 2; a left step from 0 returns 0.
         */
        fun changeView(currentPosition: Int, viewSize: Int, isLeft: Boolean): Int{
            var position = currentPosition
            if (isLeft){
                if (currentPosition == 0) {
                    position = 0
                } else {
                    position -= 1
                }
            } else {
                if (currentPosition == viewSize - 1) {
                    position = viewSize - 1
                } else {
                    position += 1
                }
            }
            return position
        }

        @RequiresApi(Build.VERSION_CODES.M)
        fun nextPermissionView(){
            val currentItem = binding.viewPager.currentItem
            if (isFloat){
                if (currentItem == 0){
                    Handler().postDelayed({ // 这里的handler是android.os.Handler
                        if (Settings.canDrawOverlays(context)){
                            binding.viewPager.currentItem = 1
                            changeBottomView(1)
                        }
                    }, 500)
                }

                if (currentItem == 1){
                    if (Tools.isAccessibilitySettingsOn(context)){
                        binding.viewPager.currentItem = 2
                        changeBottomView(2)
                    }
                }

                if (currentItem == 2){
                    if (policyManager!!.isAdminActive(componentName!!)){
                        binding.viewPager.currentItem = 3
                        changeBottomView(3)
                    }
                }
            } else {
                if (currentItem == 0){
                    Handler().postDelayed({ // 这里的handler是android.os.Handler
                        if (Settings.canDrawOverlays(context)){
                            binding.viewPager.currentItem = 1
                            changeBottomView(1)
                        }
                    }, 500)
                }

                // In non-float mode, pages 1 and 2 advance automatically only on MIUI. Each check
                // passes its numeric code unchanged to isCustomPermissionGranted.
                if (XiaomiPermissionUtilities.isMIUI()){
                    if (currentItem == 1){
                        if (XiaomiPermissionUtilities.isCustomPermissionGranted(10021)){
                            binding.viewPager.currentItem = 2
                            changeBottomView(2)
                        }
                    }

                    if (currentItem == 2){
                        if (XiaomiPermissionUtilities.isCustomPermissionGranted(10020)){
                            binding.viewPager.currentItem = 3
                            changeBottomView(3)
                        }
                    }
                }
            }
        }

        /**
         * Shows the first count indicators and fills only the one at position; every other visible
         * indicator gets the stroke image. A position outside 0 until count leaves all of them
         * stroked.
         */
        fun changeBottomView(position: Int) {
            for (i in 0 until count) {
                bottomViews!![i].visibility = View.VISIBLE
                if (i == position) {
                    bottomViews!![i].setBackgroundResource(R.drawable.bottom_indicator_solid_image)
                } else {
                    bottomViews!![i].setBackgroundResource(R.drawable.bottom_indicator_stroke_image)
                }
            }
        }
    }
}
