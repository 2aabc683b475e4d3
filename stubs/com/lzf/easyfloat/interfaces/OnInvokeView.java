// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, not served by any registry): only the members this app calls.
package com.lzf.easyfloat.interfaces;

import android.view.View;

/** Called once with the inflated float layout, before the window is added. */
public interface OnInvokeView {
    void invoke(View view);
}
