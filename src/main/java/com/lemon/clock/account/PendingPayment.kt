package com.lemon.clock.account

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import y6.Checkout

/**
 * Tracks a native in-app purchase until it is settled (or expires).
 *
 * The orderId is persisted and re-checked through the checkout a few times.
 *
 * Stored in SharedPreferences (not process memory) so a kill during the flow does not
 * lose the order — [resume] continues the schedule.
 */
internal object PendingPayment {

    private const val PREFS = "nm_pending_payment"
    private const val KEY_ORDER = "order_id"
    private const val KEY_USER = "user_id"
    private const val KEY_SINCE = "since_ms"
    private const val MAX_AGE_MS = 24L * 3600_000

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile private var job: Job? = null

    /** Record the order being confirmed and kick off the re-check loop. */
    fun track(context: Context, orderId: String) {
        // Without a session user nothing is persisted and no loop starts.
        val user = AccountManager.session.userId() ?: return
        prefs(context).edit()
            .putString(KEY_ORDER, orderId)
            .putString(KEY_USER, user)
            .putLong(KEY_SINCE, System.currentTimeMillis())
            .apply()
        // A new order overwrites any previous one, and [start] cancels the running loop.
        start(context, RETRY_DELAYS_MS)
    }

    /** Resumes the re-check loop for a persisted order unless one is already running. */
    fun resume(context: Context) {
        if (job?.isActive == true) return
        // A resumed order gets one immediate check. If it is still pending, it stays persisted for
        // the next resume.
        if (prefs(context).getString(KEY_ORDER, null) != null) start(context, longArrayOf(0L))
    }

    private fun start(context: Context, delays: LongArray) {
        val app = context.applicationContext
        // Only one loop runs at a time; a restart replaces the old schedule.
        job?.cancel()
        job = scope.launch {
            for (delayMs in delays) {
                delay(delayMs)
                // After the last delay the loop ends even if still pending. With the default
                // schedule that is about 250 s in total (10 + 60 + 180).
                if (checkOnce(app)) return@launch
            }
            // The order stays persisted so [resume] can pick it up again.
        }
    }

    /**
     * One re-check. Returns true when the loop can stop and false when the order
     * is still processing (keep polling).
     */
    private suspend fun checkOnce(context: Context): Boolean {
        val p = prefs(context)
        val orderId = p.getString(KEY_ORDER, null) ?: return true

        // Expired marker or an account switch invalidates the order.
        if (System.currentTimeMillis() - p.getLong(KEY_SINCE, 0L) > MAX_AGE_MS) return clear(p)
        // Signed out: stop polling but keep the order, so a later [resume] can continue it.
        if (!AccountManager.isSignedIn()) return true
        if (p.getString(KEY_USER, null) != AccountManager.session.userId()) return clear(p)

        return when (val result = AccountManager.checkout.b(orderId)) {
            // Still processing: keep polling.
            is Checkout.Result.Pending -> false
            // A failure with a cause keeps polling; one without a cause is final.
            is Checkout.Result.Failed -> if (result.a() == null) clear(p) else false
            // Any other answer is final: stop.
            else -> clear(p)
        }
    }

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun clear(p: SharedPreferences): Boolean {
        // Wipes the whole preference file, including order, user and timestamp.
        p.edit().clear().apply()
        return true
    }

    // Delays before each re-check: 10s, 60s, 180s.
    private val RETRY_DELAYS_MS = longArrayOf(10_000L, 60_000L, 180_000L)
}
