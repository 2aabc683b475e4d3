// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served by any registry): only the members this app calls; it loads nothing and reports "no ad".
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
    }
}
