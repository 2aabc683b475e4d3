/*
 * A plain ScrollView subclass; both constructors pass straight to ScrollView, so it scrolls as the
 * platform view does.
 */
package ej.tallalio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The editors' scroll view.
 */
public class AdScrollView extends ScrollView {
    public AdScrollView(Context context) {
        super(context);
    }

    public AdScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
