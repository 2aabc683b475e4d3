/*
 * Builds a dialog around a time picker that reports a start value and an end value back into the
 * Builder. The caller seeds the range with setTime, sets the title and button listeners, then
 * calls create. create inflates the layout, configures the picker with the seeded values and wires
 * the confirm and cancel views to the stored listeners. Because the picker's callbacks overwrite
 * startTime and endTime, the caller reads the chosen range through getStartTime and getEndTime,
 * for example from the positive listener.
 */
package ej.tallalio.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ej.tallalio.alarmandreminder.cn.R;

public class TimePickerDialog extends Dialog{
    public TimePickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private String title = null;

        private Context context;

        private DialogInterface.OnClickListener
                positiveButtonClickListener,
                negativeButtonClickListener;
        private View contentView;
        /**
         * Set by setTime and overwritten by the picker callbacks on each selection, so they hold
         * the current choice, not only the initial values.
         */
        public int startTime;
        public int endTime;
        private String buttonText = null;
        private String message = null;
        private CustomTimePicker customTimePicker;


        /**
         * Builder构造函数
         */
        public Builder(Context context) {

            this.context = context;

        }

        /**
         * 创建自定义样式的Dialog
         */
        public TimePickerDialog create() {


            // 获取Dialog布局
            View layout = LayoutInflater.from(context).inflate(R.layout.time_picker_dialog_view, null);

            // 初始化时间选择器
            customTimePicker = (CustomTimePicker)layout.findViewById(R.id.dateWidget);
            customTimePicker.initView();
            // Reads the fields at this moment, so setTime must come before create; without it both
            // values start at 0.
            customTimePicker.setCheckTime(startTime, endTime);
            // The first listener tracks the start value and the second the end value. Each parses
            // the text as a decimal int, so non-numeric text throws NumberFormatException, while
            // null is ignored.
            customTimePicker.addListener(new DatePickerView.onSelectListener() {
                @Override
                public void onSelect(String text) {
                    if (text != null)
                        startTime = Integer.parseInt(text);
                }
            }, new DatePickerView.onSelectListener() {
                @Override
                public void onSelect(String text) {
                    if (text != null)
                        endTime = Integer.parseInt(text);
                }
            });


            final TimePickerDialog dialog = new TimePickerDialog(context);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

            // 设置标题
            ((TextView) layout.findViewById(R.id.title)).setText(title);

            // 设置确定按钮，并为其添加监听器
            TextView confirmButton = (TextView) layout.findViewById(R.id.confirm);
            TextView cancelButton = (TextView) layout.findViewById(R.id.cancel);

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 and -2 match DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. The
                    // listener is called without a null check and the dialog is not dismissed
                    // here, so setPositiveButton must be called before create and its listener
                    // must dismiss the dialog.
                    positiveButtonClickListener.onClick(dialog, -1);
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same rule for cancel: setNegativeButton supplies this listener, and
                    // dismissing the dialog is left to it.
                    negativeButtonClickListener.onClick(dialog, -2);
                }
            });

            return dialog;
        }

        /**
         * Returns the value from setTime, or the last value the picker reported after create.
         */
        public int getEndTime() {
            return endTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * 设置提示信息
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置取消按钮监听器
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.buttonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * 设置确定按钮监听器
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.buttonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * The values reach the picker only inside create, so calling this later changes only what
         * the getters return.
         */
        public void setTime(int startTime, int endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
