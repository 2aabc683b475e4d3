// Stand-in for the com.wheelpicker province/city picker library (not served by any registry): only the members this app calls.
package com.wheelpicker;

import android.content.Context;
import android.graphics.Color;

/** Look of the picker dialog. */
public class PickOption {
    public int leftTitleColor = Color.GRAY;
    public int rightTitleColor = Color.BLUE;
    public int titleBackground = Color.WHITE;
    public String leftTitleText = "Cancel";
    public String rightTitleText = "OK";
    public float flingAnimFactor = 1f;
    public int visibleItemCount = 5;
    public int itemSpace = 0;
    public int itemTextSize = 0;
    public int itemLineColor = Color.LTGRAY;

    public static Builder getPickDefaultOptionBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final PickOption option = new PickOption();

        public Builder setLeftTitleColor(int c) { option.leftTitleColor = c; return this; }
        public Builder setRightTitleColor(int c) { option.rightTitleColor = c; return this; }
        public Builder setTitleBackground(int c) { option.titleBackground = c; return this; }
        public Builder setLeftTitleText(String s) { option.leftTitleText = s; return this; }
        public Builder setRightTitleText(String s) { option.rightTitleText = s; return this; }
        public Builder setFlingAnimFactor(float f) { option.flingAnimFactor = f; return this; }
        public Builder setVisibleItemCount(int n) { option.visibleItemCount = n; return this; }
        public Builder setItemSpace(int n) { option.itemSpace = n; return this; }
        public Builder setItemTextSize(int n) { option.itemTextSize = n; return this; }
        public Builder setItemLineColor(int c) { option.itemLineColor = c; return this; }

        public PickOption build() { return option; }
    }
}
