/*
 * Scrolls the sign-in scroll view to a y offset equal to its measured height.
 */
package com.lemon.clock.ui.user

internal class ScrollToEndRunnable(private val activity: UserSignInActivity) : Runnable {
    override fun run() {
        activity.binding.scrollView.scrollTo(0, activity.binding.scrollView.measuredHeight)
    }
}
