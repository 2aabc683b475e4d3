/*
 * Adds nothing to FrameLayout. Its two constructors allow creating it in code or inflating it from
 * XML with attributes.
 */
package ej.tallalio.screenlock.cn.amusement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The game page's frame around its WebView.
 */
public class CustomFrameLayout1 extends FrameLayout {
    public CustomFrameLayout1(Context context) {
        super(context);
    }

    public CustomFrameLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
