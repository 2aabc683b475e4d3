/*
 * A dialog asks the user to read and accept the privacy policy and user agreement. onViewCreated
 * builds the message with two clickable ranges that open PrivacyActivity and
 * UserAgreementActivity. The confirm button calls the listener registered through
 * setOnConfirmListener and then dismisses, and cancel only dismisses. onStart runs after the view
 * is created and sizes the window to a fraction of the screen width.
 */
package com.lemon.clock.ui.user

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.lemon.clock.vo.User

import ej.tallalio.alarmandreminder.cn.databinding.FragmentPrivacyConfirmDialogBinding
import ej.tallalio.easyclock.PrivacyActivity
import ej.tallalio.easyclock.UserAgreementActivity

class PrivacyConfirmDialogFragment: DialogFragment() {
    private var user: User? = null
    lateinit var binding: FragmentPrivacyConfirmDialogBinding
    /**
     * Stays null until setOnConfirmListener is called; in that case confirm behaves like cancel.
     */
    private var onConfirmListener: OnConfirmListener? = null

    interface OnConfirmListener{
        fun onClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window's default dialog background so only the inflated layout is drawn;
        // onStart repeats this on the window.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPrivacyConfirmDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog!!
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = dialog.window!!.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Width is seven eighths of the screen width using integer arithmetic, e.g. 1080 px wide
        // gives 1080 * 7 / 8 = 945 px, and height is left as the window had it.
        params.width = dm.widthPixels * 7 / 8
        // The attributes object must be assigned back to the window for the new width to take
        // effect.
        dialog.window!!.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Both companion constants must appear verbatim in this text, because each span's
            // start comes from indexOf and a missing one would give -1.
            var messageString = "请您阅读《隐私政策》和《用户协议》，并确认同意。"
            val spannableString = SpannableStringBuilder(messageString)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(requireActivity(), PrivacyActivity::class.java)
                    startActivity(intent)
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.BLUE
                    ds.isUnderlineText = false // 设置是否有下划线
                }
            }, messageString.indexOf(CUSTOM_PRIVACY), messageString.indexOf(CUSTOM_PRIVACY) + CUSTOM_PRIVACY.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(requireActivity(), UserAgreementActivity::class.java)
                    startActivity(intent)
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.BLUE
                    ds.isUnderlineText = false // 设置是否有下划线
                }
            }, messageString.indexOf(CUSTOM_USER_AGREEMENT), messageString.indexOf(CUSTOM_USER_AGREEMENT) + CUSTOM_USER_AGREEMENT.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive
            // taps; the transparent highlight hides the selection tint on tap.
            messageView.movementMethod = LinkMovementMethod.getInstance()
            messageView.highlightColor = Color.TRANSPARENT
            messageView.text = spannableString
            confirmButton.setOnClickListener {
                // The listener runs before dismiss, so it can still act while the dialog is
                // showing.
                onConfirmListener?.onClick()
                dismiss()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    companion object {
        /**
         * Used both as the link markers searched in the message and as the clickable text.
         */
        const val CUSTOM_USER_AGREEMENT = "《用户协议》"
        const val CUSTOM_PRIVACY = "《隐私政策》"

        const val OPERATOR_CMCC = 1;
        const val OPERATOR_CUCC = 2;
        const val OPERATOR_CTCC = 3;
    }

}
