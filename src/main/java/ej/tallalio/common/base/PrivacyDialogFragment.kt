/*
 * Builds a consent dialog whose message holds two clickable link spans. Taps on a link are
 * reported by index, and the button choice is reported as a Boolean. Callers set the title, the
 * consent listener with the button backgrounds, and the link listener before the view is created,
 * because onViewCreated reads those fields once. onStart widens the window.
 */
package ej.tallalio.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ej.tallalio.alarmandreminder.cn.R

/**
 * First-run privacy consent: the privacy policy (link 0) and the user agreement (link 1), with
 * agree / disagree. The answer goes to [OnConfirmListener.onClick]; the host dismisses.
 */
class PrivacyDialogFragment : DialogFragment() {

    interface OnConfirmListener {
        fun onClick(isConfirm: Boolean)
    }

    interface OnUrlClickListener {
        fun onClick(index: Int)
    }

    /**
     * Inserted into both the heading and the first sentence of the message.
     */
    private var title: String = ""
    private var onConfirmListener: OnConfirmListener? = null
    private var onUrlClickListener: OnUrlClickListener? = null
    /**
     * 0 keeps the layout's own button background; these are set only through setOnConfirmListener.
     */
    private var confirmBgRes = 0
    private var cancelBgRes = 0

    fun setTitle(title: String) {
        this.title = title
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener, confirmBgRes: Int, cancelBgRes: Int) {
        this.onConfirmListener = onConfirmListener
        this.confirmBgRes = confirmBgRes
        this.cancelBgRes = cancelBgRes
    }

    fun setOnUrlClickListener(onUrlClickListener: OnUrlClickListener) {
        this.onUrlClickListener = onUrlClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_privacy_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.privacy_title_view).text = "欢迎使用$title"
        val privacy = "《隐私政策》"
        val agreement = "《用户协议》"
        val message = SpannableStringBuilder(
            "感谢您信任并使用$title！我们非常重视您的个人信息和隐私保护。" +
                    "在您使用前，请仔细阅读并同意$privacy" + "和$agreement，" +
                    "了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述条款；" +
                    "若不同意，将无法继续使用本应用。"
        )
        // Each call spans the first occurrence of its text. Each bracketed title appears once in
        // the message, and the index tells the link listener which one was tapped.
        addLink(message, privacy, 0)
        addLink(message, agreement, 1)
        val messageView = view.findViewById<TextView>(R.id.privacy_message_view)
        // Without LinkMovementMethod the ClickableSpans get no touch events; the transparent
        // highlight stops the pressed link from being tinted.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        messageView.highlightColor = Color.TRANSPARENT
        messageView.text = message

        val confirmButton = view.findViewById<TextView>(R.id.privacy_confirm_button)
        val cancelButton = view.findViewById<TextView>(R.id.privacy_cancel_button)
        if (confirmBgRes != 0) confirmButton.setBackgroundResource(confirmBgRes)
        if (cancelBgRes != 0) cancelButton.setBackgroundResource(cancelBgRes)
        // With no listener set, both buttons do nothing.
        confirmButton.setOnClickListener { onConfirmListener?.onClick(true) }
        cancelButton.setOnClickListener { onConfirmListener?.onClick(false) }
    }

    private fun addLink(text: SpannableStringBuilder, link: String, index: Int) {
        // The link must occur in text, since indexOf returns -1 otherwise and setSpan rejects a
        // negative start. For 《隐私政策》, which is 6 characters long, the span runs from start to
        // start + 6 and is exclusive at both ends, so text inserted at its edges is not linked.
        val start = text.indexOf(link)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onUrlClickListener?.onClick(index)
            }

            // Draws the link blue without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLUE
                ds.isUnderlineText = false
            }
        }, start, start + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val params = window.attributes
        // 7/8 of the screen width, as the app's other dialogs.
        params.width = resources.displayMetrics.widthPixels * 7 / 8
        window.attributes = params
    }
}
