/*
 * Shows a dialog with one text field where the user enters a new name, and hands that name to a
 * listener. The caller sets the listener, the starting text and the hint before the view is
 * created, and onViewCreated copies them into the field and wires the buttons. Confirm rejects an
 * empty field with a toast; otherwise it passes the text on and closes. Cancel closes without a
 * callback, and reset clears the field. onStart sizes the window to seven-eighths of the screen
 * width.
 */
package com.lemon.clock.ui.ringtone

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.lemon.clock.vo.SignInInfo
import ej.tallalio.alarmandreminder.cn.databinding.FragmentRenameDialogBinding

class RenameDialogFragment : DialogFragment() {
    lateinit var binding: FragmentRenameDialogBinding
    private var signInInfo: SignInInfo? = null
    private var editString: String? = null
    private var hintString: String? = null
    private var onRenameListener: OnRenameListener? = null//重命名的回调

    fun setOnRenameListener(onRenameListener: OnRenameListener) {//设置回调
        this.onRenameListener = onRenameListener
    }

    /**
     * Both values are read only in onViewCreated, so calling this after the view exists does not
     * change the field shown.
     */
    fun setEditText(text: String, hint: String) {//设置原来的名称和输入框提示
        editString = text
        hintString = hint
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The double-bang throws if there is no dialog window, so this fragment only works when
        // shown as a dialog.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//背景透明
        binding = FragmentRenameDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = dialog!!.window!!.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Multiplying before dividing keeps integer precision, so a 1080 px wide screen gives 7560
        // / 8 = 945 px.
        params.width = dm.widthPixels * 7 / 8 //设置dialog的宽度

        // Reassigning the attributes is what makes the window apply the new width.
        dialog!!.window!!.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            confirmButton.setOnClickListener {
                val editStr: String = editView.text.toString()

                // This tests the live field for length zero only, so text made only of spaces
                // passes and is sent on.
                if (TextUtils.isEmpty(editView.text)) {
                    Toast.makeText(requireContext(), "请输入标题", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // With no listener set, the dialog still closes and the typed name is dropped.
                onRenameListener?.onRename(editStr)
                dismiss()
            }

            cancelButton.setOnClickListener {
                dismiss()
            }

            resetView.setOnClickListener {
                editView.setText("")
            }

            // A null or empty hint leaves the layout's own hint in place, and the same holds for
            // the text below.
            if (!TextUtils.isEmpty(hintString)) {
                editView.hint = hintString
            }

            if (!TextUtils.isEmpty(editString)) {
                editView.setText(editString)
            }
        }
    }

    interface OnRenameListener {
        fun onRename(text: String)
    }

}
