/*
 * Robolectric tests of the account rules. They cover sign-in through the auth client, VIP and
 * weather state synced from the server's granted perks and mirrored into user_goods rows, the
 * cached-row check that works without the server, and the end of a session whose token the server
 * no longer knows. They also cover weather fetch errors and the reset of paid settings for a
 * session without VIP. Each test gets its server from startSignedOut and stops it in finally, so
 * no server outlives its test.
 */
package com.lemon.clock.account

import org.robolectric.RuntimeEnvironment
import auth.AuthClient
import auth.AuthRegistry
import auth.SignInResult
import android.content.Context
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.repo.SubscribeRepo
import com.lemon.clock.ui.user.startSignedOut
import com.lemon.clock.testing.waitUntil
import com.lemon.clock.vo.UserGoods
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import y6.Checkout

/** The rules U1–U3 rest on: VIP and weather state from perks and user_goods, sign-in state, tokens. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Registers the account with a fixed password and stores the session in the registry before
     * passing it to AccountManager. It returns the session's user id, which the tests then find as
     * the token in DataShare and as the key of user_goods rows.
     */
    private fun signIn(account: String): String = runBlocking {
        val session = AuthClient.register(account, "abc123")
        AuthRegistry.session().set(session)
        AccountManager.onSignedIn(SignInResult(session))
        session.userId
    }

    /**
     * The date offsetDays from now, in the default time zone; e.g. day(30) adds 30 × 86,400,000
     * ms. The Long factor 24L keeps that product, 2,592,000,000, from overflowing Int.
     */
    private fun day(offsetDays: Int): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(System.currentTimeMillis() + offsetDays * 24L * 3600_000)

    @Test
    fun vipAndWeatherFollowTheServersPerksAndMirrorIntoUserGoods() {
        val server = startSignedOut()
        try {
            val userId = signIn("13700003333")
            assertFalse(AccountManager.isVip())
            // Paying never completes: the order stays unpaid and VIP stays off.
            assertTrue(runBlocking { AccountManager.checkout.b("order-1") }.let { it is Checkout.Result.Failed && it.a() == null })
            assertFalse(AccountManager.isVip())

            // vipsub ends 30 days ahead and weathersub ended yesterday, so after the sync VIP is
            // on and weather is off.
            server.grantForTest("13700003333", "vipsub", day(30))
            server.grantForTest("13700003333", "weathersub", day(-1))
            assertEquals(true, runBlocking { AccountManager.syncVip() })
            assertTrue(AccountManager.isVip())
            assertFalse(AccountManager.hasWeather())
            // The sync mirrors the perks into user_goods under the user id: the active grant shows
            // as status 1 on goods type 5 and the expired one as status 0 on type 6.
            val rows = runBlocking { SubscribeRepo.get().getUserGoodsByToken(userId) }
            assertEquals(1, rows.single { it.goodsTypeId == 5 }.status)
            assertEquals(0, rows.single { it.goodsTypeId == 6 }.status)
        } finally {
            server.stop()
        }
    }

    @Test
    fun cachedUserGoodsRowCountsOnlyWithStatusOneThroughItsEndDay() {
        val server = startSignedOut()
        try {
            // A locally saved profile for local-user makes the rows below belong to the current
            // user without any sign-in.
            runBlocking { LocalAccountStore.saveProfile(k6.UserProfile("local-user", "13000000000", null, null, null, null)) }
            // A user_goods row for local-user with only its goods type id, status and end day set;
            // the other fields are null, zero or fixed.
            fun row(id: Int, status: Int, end: String) = UserGoods(
                id, null, null, null, null, null, null, 0, id, "local-user",
                "local-user", null, null, null, null, null, "goods", null, status, "", end,
            )
            // Not in the day's last 10 s: the row ending today is read back below on the same day.
            while (day(0) != SimpleDateFormat("yyyy-MM-dd", Locale.US).format(System.currentTimeMillis() + 10_000)) Thread.sleep(100)
            runBlocking {
                SubscribeRepo.get().deleteUserGoodsByToken("local-user")
                SubscribeRepo.get().addUserGoods(listOf(row(5, 1, day(0)), row(6, 0, day(30))))
            }
            assertTrue(LocalAccountStore.cachedActive(5))
            assertFalse(LocalAccountStore.cachedActive(6))
            // The first instant of tomorrow: measured there, the row that ends today no longer
            // counts, so the end day is inclusive only through its own date.
            val endOfToday = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day(0))!!.time + 24L * 3600_000
            assertFalse(LocalAccountStore.cachedActive(5, endOfToday))
            // After a type-5 row whose end day does not parse is added, the check passes again
            // even at endOfToday.
            runBlocking { SubscribeRepo.get().addUserGoods(listOf(row(5, 1, "not a date"))) }
            assertTrue(LocalAccountStore.cachedActive(5, endOfToday))
            // With the stored token cleared, no cached row counts, not even the active one.
            DataShare.putValue("clock_user_token_key", "")
            assertFalse(LocalAccountStore.cachedActive(5))
        } finally {
            server.stop()
        }
    }

    @Test
    fun aTokenTheServerNoLongerKnowsEndsTheSessionOnForeground() {
        val server = startSignedOut()
        try {
            val userId = signIn("13600004444")
            assertEquals(userId, DataShare.getStringValue("clock_user_token_key", ""))
            // A fresh server is started after the first one stops, so the token stored at sign-in
            // belongs to an account it does not know.
            server.stop()
            val fresh = backend.LocalBackendServer().start().useAsAppBackend()
            try {
                DataShare.putValue("first_open_privacy", 1)
                val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
                // The foreground check runs in the given scope, so the test polls until the
                // session is gone and the stored token is empty.
                AccountManager.onForeground(activity, kotlinx.coroutines.MainScope())
                waitUntil { !AccountManager.isSignedIn() && DataShare.getStringValue("clock_user_token_key", "") == "" }
            } finally {
                fresh.stop()
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun weatherNeedsSignInAndTheWeatherSubscription() {
        val server = startSignedOut()
        try {
            // Signed out, the fetch reports the sign-in message; signed in without a weather
            // grant, it reports the not-subscribed message.
            val signedOut = runBlocking { WeatherApi.fetch(context, "116.4", "39.9") }
            assertEquals(context.getString(R.string.weather_sign_in_required), signedOut.errorMessage)
            signIn("13500005555")
            val unpaid = runBlocking { WeatherApi.fetch(context, "116.4", "39.9") }
            assertEquals(context.getString(R.string.weather_not_subscribed), unpaid.errorMessage)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aKnownNonVipSessionResetsThePaidSettings() {
        val server = startSignedOut()
        try {
            signIn("13400006666")
            // A freshly registered account has no perks, so both reset calls report a change and
            // put all three paid settings back to their defaults.
            DataShare.putValue("state_float_open", 1)
            DataShare.putValue("ad_hide_state", true)
            DataShare.putValue("weather_show_state", true)
            assertTrue(VipPerks.resetIfNotVip())
            assertTrue(VipPerks.resetWeatherIfNone())
            assertEquals(0, DataShare.getValue("state_float_open", 0))
            assertFalse(DataShare.getValue("ad_hide_state", false))
            assertFalse(DataShare.getValue("weather_show_state", false))
        } finally {
            server.stop()
        }
    }
}
