/*
 * A confirm dialog assembled by its Builder, whose setters store a title, a message and two button
 * listeners. create inflates the layout binding, fills the texts and wires the setting and ok
 * buttons. Each listener receives the dialog itself and BUTTON_POSITIVE or BUTTON_NEGATIVE, so it
 * can dismiss it.
 */
package ej.tallalio.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import ej.tallalio.alarmandreminder.cn.databinding.GuideConfirmDialogBinding;

/**
 * Confirm dialog of the old settings guide (layout guide_confirm_dialog): a title, a message, a
 * "setting" button (positive) and an "ok" button (negative). The buttons only call their
 * listeners; a listener dismisses the dialog when it is done with it.
 */
public class GuideConfirmDialog extends Dialog {

    public GuideConfirmDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Every call builds a new dialog from the builder's current values. The title bar is
         * removed before setContentView, because window features have to be requested before
         * content is set.
         */
        public GuideConfirmDialog create() {
            final GuideConfirmDialog dialog = new GuideConfirmDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            GuideConfirmDialogBinding binding = GuideConfirmDialogBinding.inflate(LayoutInflater.from(context));
            binding.title.setText(title);
            binding.message.setText(message);
            // A button without a listener does nothing when tapped.
            binding.setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            binding.ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            dialog.setContentView(binding.getRoot());
            // The transparent window background leaves only the layout's own drawing visible; the
            // null check covers a dialog that has no window.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }
    }
}
