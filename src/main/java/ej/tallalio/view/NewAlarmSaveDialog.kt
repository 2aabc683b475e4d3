package ej.tallalio.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lemon.clock.utils.ViewUtils
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager

/**
 * The `context!!` means a null context throws a NullPointerException before the Dialog constructor
 * runs.
 */
class NewAlarmSaveDialog(context: Context?) : Dialog(context!!) {
    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Each setter stores its value and returns the same Builder, so calls can be chained before
     * `create()` reads the stored message.
     */
    class Builder(private val context: Context) {
        private var message: String? = null
        private var title: String? = null
        private var contentView: View? = null
        private var positiveButtonClickListener: DialogInterface.OnClickListener? = null
        private var negativeButtonClickListener: DialogInterface.OnClickListener? = null

        /**
         * Set the message
         * @param message The message to display
         * @return This Builder object to allow for chaining of calls to set methods
         */
        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        /**
         * Set the Dialog title
         * @return This Builder object to allow for chaining of calls to set methods
         */
        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * Set a custom content view for the Dialog.
         *
         * @param v The content view
         * @return This Builder object to allow for chaining of calls to set methods
         */
        fun setContentView(v: View?): Builder {
            contentView = v
            return this
        }

        fun setPositiveButton(clickListener: DialogInterface.OnClickListener?): Builder {
            positiveButtonClickListener = clickListener
            return this
        }

        fun setNegativeButton(clickListener: DialogInterface.OnClickListener?): Builder {
            negativeButtonClickListener = clickListener
            return this
        }

        /**
         * Each call builds a new dialog, inflates a new layout and makes a new native ad request
         * into that layout.
         */
        fun create(): NewAlarmSaveDialog {
            val dialog = NewAlarmSaveDialog(context)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // The layout is inflated with no parent, so its size comes from the `MATCH_PARENT`
            // params given to `addContentView` below.
            val layout = LayoutInflater.from(context).inflate(R.layout.new_alarm_save_dialog, null)
            // This container is looked up here because it is handed to `AdManager` later as the
            // view that hosts the native ad.
            val adContainerLayout: LinearLayout = layout.findViewById(R.id.ad_container)
            dialog.addContentView(
                layout,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )

            // A null message sets empty text in the TextView.
            layout.findViewById<TextView>(R.id.dialog_message).text = message
            layout.findViewById<TextView>(R.id.dialog_button_ok)
                .setOnClickListener {
                    dialog.dismiss()
                }

            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // The window attributes are changed and then assigned back, so the window applies the
            // new size. For example, if `getMaxWidth` returns 1080, the width is 1080 * 7 / 8 =
            // 945, using integer division after the multiply.
            val lp = dialog.window!!.attributes
            lp.width = ViewUtils.getMaxWidth(context) * 7 / 8
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = lp

            AdManager.getInstance().showNativeAd(
                context,
                adContainerLayout,
                "YOUR_AD_PLACEMENT_ID",
                0L,
                object : AdListener() {
                    override fun adShow() {
                    }

                    override fun adClose() {
                    }

                    override fun adClick() {
                    }

                    override fun adError(error: String) {
                    }

                }
            )
            // The dialog is returned without being shown, so the caller must call `show()`.
            return dialog
        }
    }
}
