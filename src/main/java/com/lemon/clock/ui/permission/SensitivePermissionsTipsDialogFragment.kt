/*
 * Shows a dialog that explains why the app wants one or more runtime permissions, turning the
 * strings passed to setPermission or setPermissions into a Chinese message made of a label and a
 * usage phrase. Callers must set the permissions and the optional confirm listener before the view
 * is created, because onViewCreated reads them only once. A single permission, whether set
 * directly or given as a one-item list, maps to one fixed label and usage. A longer list joins all
 * labels and usages with the separator 、. Confirm runs the listener and then dismisses, cancel
 * only dismisses, and the dialog closes itself if nothing is recognised.
 */
package com.lemon.clock.ui.permission

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.tallalio.alarmandreminder.cn.databinding.FragmentSensitivePermissionTipsDialogBinding

class SensitivePermissionsTipsDialogFragment : DialogFragment() {

    /**
     * Stays null unless setOnConfirmListener is called; with no listener, confirm behaves like
     * cancel.
     */
    private var onConfirmClickListener: OnConfirmClickListener? = null
    lateinit var binding: FragmentSensitivePermissionTipsDialogBinding
    /**
     * Set only through setPermission and setPermissions and held in memory, not in the arguments
     * Bundle, so both are null again when the fragment is recreated.
     */
    private var currentPermission: String? = null
    private var currentPermissions: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists at this point; clearing its window background leaves only the
        // inflated layout visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding =
            FragmentSensitivePermissionTipsDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog!!.window!!.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = attributes
            val wm = requireActivity().windowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            // Integer arithmetic: a 1080-pixel-wide display gives 945 pixels. Reassigning
            // attributes applies the new width to the window.
            layoutParams.width = metrics.widthPixels * 7 / 8
            attributes = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // messageText receives the usage phrase. permissionName starts as the label and is later
        // replaced by the full sentence that is shown.
        var messageText: String? = null
        var permissionName: String? = null
        // Without a single permission, the names and usages of all listed permissions are joined
        if (TextUtils.isEmpty(currentPermission)
            && !(currentPermissions?.isNotEmpty() == true && currentPermissions?.size == 1)
        ) {
            // This point is reached when no single permission was set and the list is null, empty,
            // or has two or more entries. A null or empty list leaves both values null, which
            // leads to the dismiss below.
            if (currentPermissions?.isNotEmpty() == true) {
                var usages: String? = null
                // Each recognised entry appends its label and usage. For [WRITE_EXTERNAL_STORAGE,
                // ACCESS_COARSE_LOCATION], the label becomes 存储、位置 and the usages become both
                // phrases joined by 、. Entries that match no branch are skipped.
                for (permission in currentPermissions!!) {
                    when (permission) {
                        (android.Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                            // TextUtils.isEmpty is true for both null and empty strings, so the
                            // first matched entry starts the text with no leading separator.
                            permissionName = if (TextUtils.isEmpty(permissionName)) "存储"
                            else {
                                "$permissionName、存储"
                            }
                            usages = if (TextUtils.isEmpty(usages)) "保存文件和设置头像等功能"
                            else {
                                "$usages、保存文件和设置头像等功能"
                            }
                        }
                        (android.Manifest.permission.WRITE_CALENDAR) -> {
                            permissionName = if (TextUtils.isEmpty(permissionName)) "日历"
                            else {
                                "$permissionName、日历"
                            }
                            usages = if (TextUtils.isEmpty(usages)) "设置日历提醒，请您开启"
                            else {
                                "$usages、设置日历提醒，请您开启"
                            }
                        }
                        "android.permission.NOTIFICATION_SERVICE" -> {
                            permissionName = if (TextUtils.isEmpty(permissionName)) "通知"
                            else {
                                "$permissionName、通知"
                            }
                            usages = if (TextUtils.isEmpty(usages)) "显示运行状态和提醒消息"
                            else {
                                "$usages、显示运行状态和提醒消息"
                            }
                        }
                        (android.Manifest.permission.ACCESS_COARSE_LOCATION) -> {
                            permissionName = if (TextUtils.isEmpty(permissionName)) "位置"
                            else {
                                "$permissionName、位置"
                            }
                            usages = if (TextUtils.isEmpty(usages)) "获取准确的天气预报"
                            else {
                                "$usages、获取准确的天气预报"
                            }
                        }
                        (android.Manifest.permission.RECORD_AUDIO) -> {
                            permissionName = if (TextUtils.isEmpty(permissionName)) "麦克风"
                            else {
                                "$permissionName、麦克风"
                            }
                            usages = if (TextUtils.isEmpty(usages)) "录制在闹起和提醒时播放的录音"
                            else {
                                "$usages、录制在闹起和提醒时播放的录音"
                            }
                        }
                        (android.Manifest.permission.READ_PHONE_STATE) -> {
                            permissionName = if (TextUtils.isEmpty(permissionName)) "电话"
                            else {
                                "$permissionName、电话"
                            }
                            usages = if (TextUtils.isEmpty(usages)) "实现通话录音功能"
                            else {
                                "$usages、实现通话录音功能"
                            }
                        }
                        // Anything gathered from earlier entries is discarded. The label becomes a
                        // complete sentence and usages is emptied, so the check below shows the
                        // sentence as it is, without wrapping it.
                        android.Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                            usages = ""
                            permissionName = "设置头像或设置照片为自定义背景需要打开所有文件管理权限，否则无法进行设置。"
                        }
                    }
                }

                // Only the joined usages become the message; permissionName keeps the joined
                // labels.
                messageText = usages
            }

        } else {
            // This branch is also taken when currentPermission is set, so a one-item list
            // overrides any permission passed to setPermission.
            if (currentPermissions?.isNotEmpty() == true && currentPermissions?.size == 1) {
                currentPermission = currentPermissions!![0]
            }
            // The comparisons run in order and the first equal constant wins. A permission that
            // matches none of them leaves both values null.
            if (currentPermission == (android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                permissionName = "位置"
                messageText = "获取准确的天气预报"
            } else if (currentPermission == (android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionName = "存储"
                messageText = "保存文件和设置头像等功能"
            } else if (currentPermission == (android.Manifest.permission.RECORD_AUDIO)) {
                permissionName = "麦克风"
                messageText = "录制在闹起和提醒时播放的录音"
            } else if (currentPermission == (android.Manifest.permission.READ_PHONE_STATE)) {
                permissionName = "电话相关"
                messageText = "输入地址或者在您的录音记录上添加位置属性"
            } else if (currentPermission == (android.Manifest.permission.WRITE_CALENDAR)) {
                permissionName = "日历"
                messageText = "设置日历提醒"
            } else if (currentPermission == (android.Manifest.permission.READ_PHONE_STATE)) {
                permissionName = "电话"
                messageText = "实现通话录音功能"
            } else if (currentPermission == "android.permission.NOTIFICATION_SERVICE") {
                permissionName = "通知"
                messageText = "显示运行状态和提醒消息"
            } else if (currentPermission == (android.Manifest.permission.READ_CALL_LOG)) {
                permissionName = "通话记录"
                messageText = "实现通话录音功能"
            } else if (currentPermission == (android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                // As in the list case, an empty message makes the label, which is already a full
                // sentence, appear unchanged.
                messageText = ""
                permissionName = "设置头像或设置照片为自定义背景需要打开所有文件管理权限，否则无法进行设置。"
            }
        }


        // For example, label 位置 with usage 获取准确的天气预报 is wrapped in the fixed request sentence. A
        // non-null label with an empty or null message, as in the all-files case, is shown as it
        // stands.
        if (!TextUtils.isEmpty(messageText)) {
            permissionName =
                "本应用需要" + permissionName + "权限，用于" + messageText + "，请您开启。"
        } else if (permissionName == null) {
            // No recognised permission was matched, e.g. the dialog was recreated after a
            // configuration change without the permissions and listener set in memory: close it.
            dismiss()
            // Returning early skips setting the text and the button handlers, since the dialog is
            // already closing.
            return
        }

        binding.messageView.text = permissionName

        // The listener runs before dismiss is called.
        binding.confirmButton.setOnClickListener {
            onConfirmClickListener?.onConfirm()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    fun setOnConfirmListener(onConfirmClickListener: OnConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener
    }

    interface OnConfirmClickListener {
        fun onConfirm()
    }

    /**
     * This must be called before the view is created; later calls do not change the text already
     * shown.
     */
    fun setPermission(permission: String) {
        this.currentPermission = permission
    }

    /**
     * A list with exactly one item takes precedence over setPermission when the message is built.
     */
    fun setPermissions(permissions: List<String>) {
        this.currentPermissions = permissions
    }
}
