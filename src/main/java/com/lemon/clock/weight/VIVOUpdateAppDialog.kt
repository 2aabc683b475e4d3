/*
 * Builds an update prompt dialog. The nested Builder inflates the bound layout, wires its two
 * buttons, sizes the window and returns the dialog without showing it, so the caller must call
 * show(). Confirm dismisses the dialog and then opens this app's details page in one store app
 * through a custom-scheme intent. Cancel only dismisses.
 */
package com.lemon.clock.weight

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lemon.clock.utils.ViewUtils
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.VivoUpdateAppDialogLayoutBinding

class VIVOUpdateAppDialog(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {
        fun create(): VIVOUpdateAppDialog {
            val dialog = VIVOUpdateAppDialog(context)
            val binding = VivoUpdateAppDialogLayoutBinding.inflate(LayoutInflater.from(context))
            dialog.addContentView(binding.root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            binding.confirmButton.setOnClickListener {
                dialog.dismiss()
                jumpToAppStoreDetailUpdate(context)
            }
            binding.cancelButton.setOnClickListener {
                dialog.dismiss()
            }
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
            val attributes = dialog.window!!.attributes
            // The width is seven eighths of ViewUtils.getMaxWidth. For example, 1080 gives 945.
            attributes.width = ViewUtils.getMaxWidth(context) * 7 / 8
            dialog.window!!.attributes = attributes
            return dialog
        }

        /**
         * 跳转到vivo应用商店的应用详情界面更新应用
         */
        private fun jumpToAppStoreDetailUpdate(context: Context) {
            val intent = Intent()
            val packageName = context.packageName
            val uri =
                Uri.parse("vivomarket://details?id=$packageName&th_name=self_update")
            intent.data = uri
            // This limits resolution to that single store package, so the store app must be
            // installed for startActivity to find a handler.
            intent.setPackage("com.bbk.appstore")
            // NEW_TASK lets startActivity work when the context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

    }

}
