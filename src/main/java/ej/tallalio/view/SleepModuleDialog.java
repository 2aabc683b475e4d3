/*
 * A themed dialog built by its Builder from a title, an optional content view and two listeners.
 * create inflates the layout binding and adds the content view into the content frame. It routes
 * confirm and cancel taps to the listeners with BUTTON_POSITIVE and BUTTON_NEGATIVE, passing the
 * dialog so the listener can close it.
 */
package ej.tallalio.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import ej.tallalio.alarmandreminder.cn.databinding.SleepModuleDialogViewBinding;

/**
 * Bottom sheet of the old sleep module (layout sleep_module_dialog_view): a title, a content view
 * put into its frame, and confirm / cancel buttons that call their listeners (which close it).
 */
public class SleepModuleDialog extends Dialog {

    public SleepModuleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;
        private String title;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        /**
         * The theme id goes to Dialog's constructor, so the window's styling comes from that
         * theme.
         */
        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The view is added as a child inside create, so it must not already have a parent;
         * Android throws when a view that has a parent is added again.
         */
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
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
         * Each call makes a new dialog and adds contentView into it, so calling it a second time
         * with the same content view meets the parent rule above.
         */
        public SleepModuleDialog create() {
            final SleepModuleDialog dialog = new SleepModuleDialog(context, themeResId);
            SleepModuleDialogViewBinding binding = SleepModuleDialogViewBinding.inflate(LayoutInflater.from(context));
            binding.titleView.setText(title);
            if (contentView != null) {
                binding.content.addView(contentView);
            }
            // Neither button dismisses the dialog by itself, and a missing listener leaves the tap
            // without effect.
            binding.confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            binding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            dialog.setContentView(binding.getRoot());
            return dialog;
        }
    }
}
