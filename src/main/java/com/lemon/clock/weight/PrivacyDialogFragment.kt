/*
 * Shows a privacy notice dialog whose message contains a clickable span that opens
 * PrivacyActivity, and whose confirm button forwards to a listener set through
 * setOnConfirmListener. onViewCreated builds the text and wires up the button. onStart runs once
 * the dialog window exists, then makes the window background transparent and sets the width to
 * seven-eighths of the display.
 */
package com.lemon.clock.weight

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import ej.tallalio.alarmandreminder.cn.databinding.FragmentPrivacyDialogBinding
import ej.tallalio.easyclock.PrivacyActivity

class PrivacyDialogFragment: DialogFragment() {
    lateinit var binding: FragmentPrivacyDialogBinding
    /**
     * Must be set before the confirm button is tapped, because the click handler dereferences it
     * with !! and throws if it is null.
     */
    private var onConfirmListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onClick()
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater passed in, and
        // does not attach the view to container.
        binding = FragmentPrivacyDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val spannableStringBuilder = SpannableStringBuilder("只有在您开启相应的权限以后，我们才会收集必要的信息。\n我们将严格遵守相关法律法规和隐私政策以保护您的个人隐私信息安全。\n您可以进入关于页面，打开隐私政策菜单页面，阅读完整版的《隐私政策》条款。")
        // Characters 87 up to 93 of the message become the clickable link, so these offsets must
        // change whenever the text changes.
        spannableStringBuilder.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(requireContext(), PrivacyActivity::class.java)
                startActivity(intent)
            }

            // Draws the link text in blue without an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLUE
                ds.isUnderlineText = false
            }

        }, 87, 93, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        with(binding) {
            // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the
            // transparent highlight hides the tap background.
            messageView.movementMethod = LinkMovementMethod.getInstance()
            messageView.highlightColor = Color.TRANSPARENT
            messageView.text = spannableStringBuilder
            confirmButton.setOnClickListener {
                onConfirmListener!!.onClick()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog!!
        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params: WindowManager.LayoutParams = window.attributes
        val display: Display = requireActivity().windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val displayWidth = metrics.widthPixels
        val displayHeight = metrics.heightPixels
        // A 1080 px wide display gives a 945 px dialog, and the height is left to the layout.
        params.width = displayWidth * 7 / 8
        window.attributes = params
    }
}
