/*
 * Builds a dialog that shows a single permission explanation view, chosen by an integer mode. A
 * caller sets the mode on Builder and calls create. create inflates the layout, puts the matching
 * view into its viewGroup container, wires the close view to dismiss, and sizes the window. The
 * caller then shows the returned dialog. Because show turns off cancelling, back presses and
 * outside touches do not dismiss it, so the close view is the only way out that this code
 * provides.
 */
package com.lemon.clock.weight

import android.app.Dialog
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.lemon.clock.ui.floatbutton.LockReceiver
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.PermissionItemDialogLayoutBinding

class PermissionItemDialog(context: Context): Dialog(context) {

    /**
     * Cancelling is turned off here rather than in create, so it holds on every call to show,
     * including repeated shows of the same dialog.
     */
    override fun show() {
        setCancelable(false)
        super.show()
    }

    interface OnClickListener {
        fun onClick()
    }

    class Builder(private val context: Context){
        private var onClickListener: OnClickListener? = null
        /**
         * mode starts at 0, which is PERMISSION_FLOAT, so a builder without a setMode call shows
         * the floating window view.
         */
        private var mode = 0
        private var policyManager: DevicePolicyManager? = null
        private var componentName: ComponentName? = null

        lateinit var binding: PermissionItemDialogLayoutBinding

        fun setOnclickListener(onClickListener: OnClickListener):Builder{
            this.onClickListener = onClickListener
            return this
        }

        /**
         * Builds a new view for the current mode on each call. A mode that matches none of the
         * companion constants reaches the else branch, where null!! throws a NullPointerException,
         * so create fails instead of returning a dialog.
         */
        private fun getPermissionView(): View {
            val view = when (mode) {
                PERMISSION_FLOAT -> {
                    FloatPermissionView(context)
                }
                PERMISSION_FLOAT_KEY -> {
                    FloatKeyPermissionView(context)
                }
                PERMISSION_BG_EJECT -> {
                    BgEjectPermissionView(context)
                }
                PERMISSION_DEVICE_MANAGER -> {
                    DeviceManagerPermissionView(context)
                }
                PERMISSION_LOCK_SCREEN -> {
                    LockScreenPermissionView(context)
                }
                PERMISSION_LOCK_APP -> {
                    LockAppPermissionView(context)
                }
                PERMISSION_AUTO_START -> {
                    AutoStartPermissionView(context)
                }
                PERMISSION_BG_RUN -> {
                    BgRunPermissionView(context)
                }
                PERMISSION_SHORTCUT -> {
                    ShortcutPermissionView(context)
                }
                else -> null!!
            }
            return view
        }

        /**
         * Width comes from the real display metrics, which count system bar areas too. For
         * example, a 1080-pixel-wide display gives 1080 * 7 / 8 = 945 pixels, with integer
         * division rounding down. Height is set to 1300 pixels whatever the screen size.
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
        fun create(): PermissionItemDialog {
            // binding is reassigned on every create, so after several calls the lateinit binding
            // refers to the layout of the most recently created dialog.
            policyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            componentName = ComponentName(context, LockReceiver::class.java)
            val inflater = LayoutInflater.from(context)
            binding = PermissionItemDialogLayoutBinding.inflate(inflater)

            val dialog = PermissionItemDialog(context)

            // Exactly one view is added, the one getPermissionView returns for the mode set at
            // this moment; changing the mode afterwards does not affect this dialog.
            binding.viewGroup.addView(getPermissionView())

            binding.closeView.setOnClickListener {
                dialog.dismiss()
            }
            dialog.addContentView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            measureView(dialog)
            return dialog
        }

        fun setMode(mode: Int): Builder {
            this.mode = mode
            return this
        }

        /**
         * The declaration order differs from the numeric order, but the values 0 through 8 each
         * match one branch of getPermissionView.
         */
        companion object {
            const val PERMISSION_FLOAT: Int = 0 // 悬浮窗权限
            const val PERMISSION_FLOAT_KEY: Int = 1 // 悬浮按键权限
            const val PERMISSION_BG_EJECT: Int = 2 // 后台弹出权限
            const val PERMISSION_DEVICE_MANAGER: Int = 3 // 设备管理器权限
            const val PERMISSION_LOCK_SCREEN: Int = 4 // 锁屏权限
            const val PERMISSION_AUTO_START: Int = 6 // 自启动权限
            const val PERMISSION_BG_RUN: Int = 7 // 后台运行权限
            const val PERMISSION_LOCK_APP: Int = 5 // 结束运行权限
            const val PERMISSION_SHORTCUT: Int = 8 // 桌面快捷方式权限
        }
    }
}
