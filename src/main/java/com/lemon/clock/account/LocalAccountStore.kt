package com.lemon.clock.account

import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.repo.SubscribeRepo
import com.lemon.clock.repo.UserRepo
import com.lemon.clock.vo.User
import com.lemon.clock.vo.UserGoods
import ej.tallalio.easyclock.DataShare
import java.text.SimpleDateFormat
import java.util.Locale
import k6.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import y6.Entitlement

/**
 * Mirrors the user profile and entitlements into the [UserRepo]/[SubscribeRepo]
 * tables, and marks sign-in via the "clock_user_token_key" DataShare key:
 * a non-empty key means "signed in".
 */
internal object LocalAccountStore {

    /** Local signed-in flag, expressed as the user-token key (empty = signed out). */
    fun currentKey(): String = DataShare.getStringValue("clock_user_token_key", "") ?: ""

    /**
     * True when [goodsTypeId] is an active entitlement in the local cache. A row
     * without an end date counts as active; an unparsable end date counts as active too.
     */
    fun cachedActive(goodsTypeId: Int, nowMs: Long = System.currentTimeMillis()): Boolean {
        val key = currentKey()
        if (key.isEmpty()) return false
        // Read on the IO dispatcher: Room refuses queries on the main thread, where VIP checks run.
        val row = runBlocking(Dispatchers.IO) { RemindDatabase.get().userGoodsDao
            .getUserGoodsByTokenAndId_1(key, goodsTypeId) } ?: return false
        // Only status 1 counts; any other status is inactive whatever the end date says.
        if (row.status != 1) return false
        val end = row.effictEndTime.orEmpty()
        if (end.isEmpty()) return true
        // The end date is inclusive: the row stays active through the whole end day.
        val endMs = runCatching {
            // Only the first 10 characters are parsed, so any time part after the date is ignored.
            // Parsing gives midnight at the start of the end day in the device's default time
            // zone. Adding 24 h moves the cutoff to midnight at the start of the next day.
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(end.take(10))!!.time + 24L * 3600_000
        }.getOrNull()
        // Strict comparison: at exactly the cutoff millisecond the row is already inactive.
        return endMs == null || endMs > nowMs
    }

    /** Mirrors [profile] into the local user table and marks the user signed in. */
    suspend fun saveProfile(profile: UserProfile) {
        val token = profile.e()
        // Nickname falls back through c(), a(), f(); empty when all three are null.
        val nick = profile.c() ?: profile.a() ?: profile.f() ?: ""
        val user = User(
            token, nick, profile.e(), null, null, "", null, null, null, 0, 1,
            profile.a().orEmpty(), if (profile.a() != null) 1 else 0, profile.b() ?: profile.f(), "",
            profile.c(), profile.b(), null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            profile.d(),
        )
        val repo = UserRepo.get()
        // Update the user if it exists, else insert it.
        if (repo.getUserByUserId(profile.e()) != null) repo.updateUser(user) else repo.addUser(user)
        // The token is written only after the user row is stored, so a throwing repo call leaves
        // the signed-out state unchanged.
        DataShare.putValue("clock_user_token_key", token)
    }

    /**
     * Replaces the local entitlement rows of [userKey] with one row per subscription
     * service in [SERVICE_ROWS]. A service's row uses its entitlement active at [nowMs],
     * else its first one.
     */
    suspend fun saveVip(userKey: String, entitlements: List<Entitlement>, nowMs: Long = System.currentTimeMillis()) {
        val repo = SubscribeRepo.get()
        val rows = ArrayList<UserGoods>()
        for ((productId, id) in SERVICE_ROWS) {
            // Only "subscription" entitlements whose product id matches this service are
            // considered.
            val candidates = entitlements.filter { it.d() == "subscription" && it.f() == productId }
            if (candidates.isEmpty()) continue
            // When several are active, the first one in list order wins.
            val active = candidates.firstOrNull { it.j(nowMs) }
            val effective = active ?: candidates.first()
            rows += UserGoods(
                id, null, null, null, null, null, null, 0, id, userKey,
                userKey, effective.e(), effective.h(), null, null, null, effective.g(), null,
                if (active != null) 1 else 0, "", effective.b() ?: effective.a().orEmpty(),
            )
        }
        // Delete runs even when no rows were built, so services missing from [entitlements] lose
        // their local row.
        repo.deleteUserGoodsByToken(userKey)
        if (rows.isNotEmpty()) repo.addUserGoods(rows)
    }

    /** Removes the local user and entitlement rows and marks the user signed out. */
    suspend fun clear() {
        val key = currentKey()
        // With no key there are no rows to target, but the flag is still reset below.
        if (key.isNotEmpty()) {
            UserRepo.get().deleteUserByToken(key)
            SubscribeRepo.get().deleteUserGoodsByToken(key)
        }
        DataShare.putValue("clock_user_token_key", "")
    }

    /** Masks the 4th to 7th characters of a phone number longer than 7 characters. */
    fun maskPhone(value: String): String =
        if (value.length > 7) value.substring(0, 3) + "****" + value.substring(7) else value

    // Subscription product id → local goods type id.
    private val SERVICE_ROWS = mapOf("vipsub" to 5, "weathersub" to 6)

    /** Validity range as "start~end", skipping empty dates. */
    fun validity(goods: UserGoods): String =
        listOf(goods.effictStartTime, goods.effictEndTime).filter { !it.isNullOrEmpty() }.joinToString("~")
}
