/*
 * Builds a transparent dialog that shows today's Chinese-format date with weekday, the lunar date,
 * a native ad and close and ad buttons. The Builder's create() inflates the layout, wires both
 * buttons and requests the ad into its container. It then fills in the dates and sizes the window
 * and root view through measureView. The binding is set only inside create(), so anything that
 * reads it must run afterwards.
 */
package com.lemon.clock.weight

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lemon.clock.amusement.AmusementActivity
import com.lemon.clock.utils.ViewUtils
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.AdFloatWindowViewBinding
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AdTipsDialog(context: Context) : Dialog(context) {

    override fun show() {
        super.show()
    }
    class Builder(private val context: Context) {

        private var title: String? = null
        private var isAdShowing = false

        /**
         * This is lateinit, so reading it before create() assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: AdFloatWindowViewBinding
        private var handler: Handler = Handler()

        fun create(): AdTipsDialog {
            // One Date feeds both the formatted text and the lunar conversion, so both lines
            // describe the same moment.
            val currentDate = Date()
            val dateFormatter = SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA)
            val calendarLunar = AlkLunar(currentDate)
            val dialog = AdTipsDialog(context)
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)

            binding =
                AdFloatWindowViewBinding.inflate(LayoutInflater.from(context))
            // The content starts at full width and wrap-content height; measureView then sets the
            // final size.
            dialog.addContentView(
                binding.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

            binding.closeButton.setOnClickListener {
                dialog.dismiss()
            }

            // Opens AmusementActivity from the builder's context and then dismisses the dialog.
            binding.adButton.setOnClickListener {
                val intent = Intent(context, AmusementActivity::class.java)
                context.startActivity(intent)
                dialog.dismiss()
            }
            // Every listener callback is empty, so an ad error, click, show or close leaves the
            // dialog as it is.
            AdManager.getInstance().showNativeAd(context, binding.adContainer, "YOUR_NATIVE_AD_ID", 5950000033L, object : AdListener() {
                override fun adError(error: String) {
                }
                override fun adClick() {
                }
                override fun adShow() {
                }
                override fun adClose() {
                }
            })

            binding.dateView.text = dateFormatter.format(currentDate)
            binding.lunarDateView.text = "农历" + calendarLunar.toString3()
            // This must run after inflation because measureView writes to binding.rootGroup.
            measureView(dialog)
            return dialog
        }

        private fun measureView(dialog: Dialog) {
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
            val window = dialog.window!!
            val lp = window.attributes
            // Example: a max width of 1080 gives 1080*7/8 = 945 wide and 945*16/9 = 1680 tall.
            // Integer division truncates at each step.
            lp.width = ViewUtils.getMaxWidth(context) * 7 / 8
            lp.height = lp.width * 16 / 9
            dialog.window!!.attributes = lp

            // rootGroup is given the same size as the window so the content fills it.
            val layoutParams1 = binding.rootGroup.layoutParams
            layoutParams1.width = ViewUtils.getMaxWidth(context) * 7 / 8
            layoutParams1.height = layoutParams1.width * 16 / 9
            binding.rootGroup.layoutParams = layoutParams1
        }

        /**
         * Returns this so the call can be chained before create().
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }
    }
}
