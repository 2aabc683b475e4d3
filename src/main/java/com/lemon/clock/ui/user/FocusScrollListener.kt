/*
 * When the watched view gains focus, posts a ScrollToEndRunnable on the scroll view 500 ms later;
 * losing focus does nothing.
 */
package com.lemon.clock.ui.user

import android.view.View

internal class FocusScrollListener(private val activity: UserSignInActivity) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            activity.binding.scrollView.postDelayed(ScrollToEndRunnable(activity), 500L)
        }
    }
}
