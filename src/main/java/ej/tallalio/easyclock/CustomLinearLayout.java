/*
 * Intercepts back and home key events and hands each to the listener stored by setOnKeyListener,
 * consuming the event. Without a listener, or for other keys, dispatch proceeds normally.
 */
package ej.tallalio.easyclock;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 描述: 为了监听是否按下了back或者home
 **/
public class CustomLinearLayout extends LinearLayout {

    private
    View.OnKeyListener mOnKeyListener;

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Log.e("222222", "CustomLinearLayout");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                || event.getKeyCode() == KeyEvent.KEYCODE_HOME){
            if (mOnKeyListener != null){
                // Both keys are reported with the back key code. The listener must read the event
                // itself to tell home from back.
                mOnKeyListener.onKey(this, KeyEvent.KEYCODE_BACK, event);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void setOnKeyListener(OnKeyListener l) {
        this.mOnKeyListener = l;
        super.setOnKeyListener(l);
    }
}
