/*
 * Covers the subscription screen for an unpaid account, a payment attempt that fails, the
 * recommended-apps list and feedback sent from the personal center. Each test starts a signed-out
 * local backend and stops it in finally. The subscription tests first sign up through signInFrom
 * and build UserVipActivity from the intent the subscribe button started. Every wait polls what
 * the server, the adapters or the toasts show.
 */
package com.lemon.clock.ui.user

import com.lemon.clock.testing.waitUntil
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.lemon.clock.account.AccountManager
import ej.tallalio.alarmandreminder.cn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** U3: the subscription screen (unpaid); U4: feedback from the personal center reaches the server; recommended apps. */
@RunWith(RobolectricTestRunner::class)
class VipAndFeedbackTest {

    @Test
    fun subscriptionScreenListsGoodsAndShowsNoSubscription() {
        val server = startSignedOut()
        try {
            val settings = Robolectric.buildActivity(UserSettingsActivity::class.java).setup().get()
            settings.binding.headGroup.performClick()
            signInFrom(settings, "13900002222", "abc123", register = true)

            settings.binding.subscribeButton.performClick()
            val vip = Robolectric.buildActivity(UserVipActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
            // Two goods are expected; the first wait checks the adapter's count, and the second
            // checks that both rows are laid out.
            waitUntil { vip.binding.goodsRecyclerView.adapter!!.itemCount == 2 }
            waitUntil { vip.binding.goodsRecyclerView.childCount == 2 } // both goods' rows are laid out
            // A new account has no subscription, so the tip is visible and neither VIP nor weather
            // is granted.
            assertEquals(View.VISIBLE, vip.binding.noSubscribeTipsView.visibility)
            assertFalse(AccountManager.isVip())
            assertFalse(AccountManager.hasWeather())
        } finally {
            server.stop()
        }
    }

    @Test
    fun alipayWithoutTheAlipayAppEndsInThePayFailureMessageAndStaysUnpaid() {
        val server = startSignedOut()
        try {
            val settings = Robolectric.buildActivity(UserSettingsActivity::class.java).setup().get()
            settings.binding.headGroup.performClick()
            signInFrom(settings, "13900003333", "abc123", register = true)
            settings.binding.subscribeButton.performClick()
            val vip = Robolectric.buildActivity(UserVipActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
            // The click waits until the first goods row is bound, since
            // findViewHolderForAdapterPosition returns null before that.
            waitUntil { vip.binding.goodsRecyclerView.findViewHolderForAdapterPosition(0) != null }
            vip.binding.goodsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // The SDK answers a call within 3 s of the device's start as a repeated request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val pay = vip.supportFragmentManager.findFragmentByTag("pay") as PayDialogFragment
            pay.binding.aliPayButton.performClick()
            // Each poll also moves the main looper ahead 100 ms so the payment attempt's posted
            // work runs, with up to 20 s allowed.
            waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                ShadowToast.getTextOfLatestToast() == "支付异常"
            }
            // Once the failure toast is shown, the waiting dialog inside the pay dialog must also
            // be gone.
            assertNull(pay.childFragmentManager.findFragmentByTag("wait_dialog"))
            assertFalse(AccountManager.isVip())
        } finally {
            server.stop()
        }
    }

    @Test
    fun recommendedAppsScreenListsTheServedApps() {
        val server = startSignedOut()
        try {
            val page = Robolectric.buildActivity(RecommentActivity::class.java).setup().get()
            // A non-empty list shows that the screen loaded apps served by the local backend.
            waitUntil { (page.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        } finally {
            server.stop()
        }
    }

    @Test
    fun feedbackFromThePersonalCenterIsStoredByTheServer() {
        val server = startSignedOut()
        try {
            val settings = Robolectric.buildActivity(UserSettingsActivity::class.java).setup().get()
            settings.findViewById<View>(R.id.settings_feedback_view).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            // The content field is found by its tag inside the alert's content view.
            dialog.findViewById<View>(android.R.id.content).findViewWithTag<EditText>("feedback_content").setText("闹钟很好用")
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Exactly one feedback entry must reach the server, carrying the typed text as
            // content.
            waitUntil { server.feedback().size == 1 }
            assertEquals("闹钟很好用", server.feedback()[0].get("content").asString)
        } finally {
            server.stop()
        }
    }
}
