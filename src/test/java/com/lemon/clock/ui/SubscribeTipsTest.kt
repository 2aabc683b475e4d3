/*
 * Stores a signed-in user and one VIP goods row whose end date was yesterday, then starts
 * MainActivity and waits until SubscribeTipsDialogFragment has a view. The token in DataShare and
 * on both rows ties the user to the goods. The dialog's text views are gathered recursively and
 * checked for the reminder title and an expired line.
 */
package com.lemon.clock.ui

import android.os.Looper
import android.widget.TextView
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.ui.user.SubscribeTipsDialogFragment
import com.lemon.clock.vo.User
import com.lemon.clock.vo.UserGoods
import ej.tallalio.easyclock.DataShare
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** S5: a lapsed VIP subscription of the signed-in user brings up the expiry reminder on the main screen. */
@RunWith(RobolectricTestRunner::class)
class SubscribeTipsTest {

    @Test
    fun lapsedVipShowsTheExpiryReminder() {
        val token = "token-1"
        DataShare.putValue("first_open_privacy", 1)
        DataShare.putValue("clock_user_token_key", token)
        // Locale.US keeps the digits ASCII, in the same yyyy-MM-dd form as the start date stored
        // on the row.
        val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() - 24L * 3600_000))
        val db = RemindDatabase.get()
        // Room refuses the main thread: the rows go in from a worker thread, as the app's sync does.
        val writer = Thread {
            // The user's id u1 and its token match the goods row written below.
            db.userDao.insert_1(User("u1", "acc", token, null, null, "2024-01-01", null, null, null, 1, 0, "", 0,
                "nick", "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
            db.userGoodsDao.insert_1(UserGoods(5, null, null, null, null, null, null, 0, 1, "u1", token, null, null, null,
                1, null, "会员", null, 0, "2024-01-01", yesterday))
        }
        writer.start()
        writer.join()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var dialog: SubscribeTipsDialogFragment? = null
        // Polls for up to 100 rounds of 20 ms. Requiring a view waits until the dialog has been
        // created, not just added.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<SubscribeTipsDialogFragment>().firstOrNull()
            if (dialog?.view != null) break
            Thread.sleep(20)
        }
        val texts = mutableListOf<String>()
        // Walks the whole view tree depth first, so text inside nested layouts is found too.
        fun collect(v: android.view.View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (j in 0 until v.childCount) collect(v.getChildAt(j))
        }
        collect(dialog!!.requireView())
        assertTrue(texts.toString(), texts.contains("订阅到期提醒"))
        // The expired line is matched only by its start and end, leaving its middle free.
        assertTrue(texts.toString(), texts.any { it.startsWith("会员：") && it.endsWith("已过期") })
    }
}
