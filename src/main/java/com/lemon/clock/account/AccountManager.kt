/*
 * Ties an authentication SDK, a billing channel and per-user perk state into one process-wide
 * singleton that answers sign-in, VIP and weather checks for the rest of the app. init must run
 * first: it installs the SDK, builds pay and vip, hooks session changes to rebind perks and wipe
 * the local store, then runs a one-time legacy-session check. Sign-in and profile refreshes end in
 * syncVip, which fetches perks, caches them in LocalAccountStore under the user id and broadcasts
 * to the float service when VIP is active. Until the SDK is initialised, perk checks read the
 * local cache instead.
 */
package com.lemon.clock.account

import accountlifecycle.AccountLifecycle
import android.app.Activity
import android.content.Context
import android.content.Intent
import auth.AuthRegistry
import auth.AuthSession
import auth.SignInResult
import billing.AuthCheckout
import billing.AuthPay
import billing.VipState
import com.lemon.clock.calendar.CalendarData
import com.lemon.clock.ui.user.WaitIndicator
import com.velteria.nm.account.ui.AccountUi
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import overlay.LoadingOverlay
import sdk.AuthSdk

/** 账户 SDK 的初始化入口：
 *   - [init]：进程启动时调用一次；
 *   - [onForeground] / [onBackground]：App 前后台切换时调用；
 *   - [syncVip]：拉取权益并写入本地缓存。
 *  其余代码经 [isVip] / [hasWeather] / [session] / [checkout] 访问。 */
object AccountManager {

    /** 是否已做过旧会话迁移检查。 */
    private const val KEY_LEGACY_CHECKED = "nm_account_legacy_checked_v1"

    /** 升级后待提示旗标。 */
    private const val KEY_UPGRADE_TIP = "nm_account_upgrade_tip_pending"

    /** Application 级 Context（只存 applicationContext 防泄漏）。 */
    private lateinit var appContext: Context

    /**
     * Time of the last refreshIfStale pass; starting at 0 lets the first call through the
     * 30-minute gate. Volatile so coroutines on different threads see each other's writes.
     */
    @Volatile private var lastRefreshMs: Long = 0L

    /** 计费通道。 */
    lateinit var pay: AuthPay
        private set

    /** VIP 权益拉取；userId 解析委托会话门面。 */
    lateinit var vip: VipState
        private set

    /**
     * SupervisorJob keeps one failed background clear or refresh from cancelling the other
     * launched jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** 支付门面（pay + 登录渠道）；回调时把权益重拉一次。 */
    val checkout: AuthCheckout by lazy {
        // Built on first access and reads pay then, so touching checkout before init throws
        // because pay is still unset.
        AuthCheckout(pay, NativeSocialAuth.providers.all(), { syncVip() })
    }

    /** 会话门面。 */
    val session: AuthSession get() = AuthRegistry.session()

    /** 可用性：SDK 已初始化。 */
    private fun isReady(): Boolean = AuthSdk.isInitialized()

    fun init(context: Context) {
        // Repeat calls return here, leaving appContext, pay and vip as the first call set them.
        if (AuthSdk.isInitialized()) return
        appContext = context.applicationContext
        val sdk = AuthSdk.create(context, AccountConfig.identity(context))
        AuthRegistry.install(sdk)
        // Must follow install, because the token source is taken from the session that install
        // registers.
        pay = AuthPay(sdk.billingClient, "alarmandreminder", AuthRegistry.session().tokenSource(), sdk.deviceRegistry::getOrRegister)
        vip = VipState(pay, sdk.httpClient, sdk.storage, "alarmandreminder") { AuthRegistry.session().userId() }
        NativeSocialAuth.init(context)
        CarrierOneTap.register()
        AccountUi.install(context, AccountUiHost)
        LoadingOverlay.setViewFactory(WaitIndicator::create)
        // Fires on every session change. It rebinds the perk key (empty becomes null) and wipes
        // the local store on the IO dispatcher before returning, so the profile of a sign-in that
        // follows is saved after the wipe, not wiped by it.
        AuthRegistry.session().addListener { _ ->
            val key = AuthRegistry.session().userId()
            vip.bindKey(if (key.isNullOrEmpty()) null else key)
            runBlocking(Dispatchers.IO) { LocalAccountStore.clear() }
        }
        CalendarData.init(context)
        // Runs last, once the session is installed, so the stored key is compared against the
        // current user.
        migrateLegacySession()
    }

    /** 启动时检查一次旧会话：本地 key 与当前登录用户不符时置升级提示并在后台清理。 */
    private fun migrateLegacySession() {
        if (DataShare.getValue(KEY_LEGACY_CHECKED, false)) {
            // 已判定且无登录用户：重扫清一遍。
            // 有登录用户则不动；此处不刷 KEY_UPGRADE_TIP。
            if (!isSignedIn() && LocalAccountStore.currentKey().isNotEmpty()) {
                scope.launch { LocalAccountStore.clear() }
            }
            return
        }
        // Set before the comparison, so the tip can be raised by at most one launch.
        DataShare.putValue(KEY_LEGACY_CHECKED, true)
        val key = LocalAccountStore.currentKey()
        // 无本地 key，或与当前登录用户一致 → 不动
        if (key.isEmpty() || AuthRegistry.session().userId() == key) return
        DataShare.putValue(KEY_UPGRADE_TIP, true)
        scope.launch { LocalAccountStore.clear() }
    }

    /** 通知桌面悬浮页 VIP 权限已更新。
     *  显式指定包名——仅投给本应用。 */
    private fun notifyFloatService() {
        val action = "clock_action_update_user_vip_state"
        // setPackage limits delivery to receivers inside this app.
        appContext.sendBroadcast(Intent(action).setPackage(appContext.packageName))
    }

    /** 取走并清除"升级待提示"旗标（命中后即熄灭，只提示一次）。 */
    fun consumeUpgradeTip(): Boolean {
        if (!DataShare.getValue(KEY_UPGRADE_TIP, false)) return false
        DataShare.putValue(KEY_UPGRADE_TIP, false)
        return true
    }

    fun isAvailable(): Boolean = isReady()

    /** 当前是否已登录（未初始化时为 false）。 */
    fun isSignedIn(): Boolean = isReady() && AuthRegistry.session().isLoggedIn()

    /** VIP 权益：SDK 已初始化时按会话权益判定，否则读本地缓存。 */
    fun isVip(): Boolean =
        if (isReady()) isSignedIn() && vip.hasPerk("vipsub")
                else LocalAccountStore.cachedActive(5)

    /** 天气权益：SDK 已初始化时按会话权益判定，否则读本地缓存。 */
    fun hasWeather(): Boolean =
        if (isReady()) isSignedIn() && vip.hasPerk("weathersub")
        else LocalAccountStore.cachedActive(6)

    /** App 进后台时调用。 */
    fun onBackground() {
        AccountLifecycle.onBackground()
    }

    /** App 进入前台时调用；未同意隐私时不做任何事。 */
    fun onForeground(activity: Activity, scope: CoroutineScope) {
        // Until privacy is accepted, no lifecycle, pending-payment or calendar work runs in the
        // foreground.
        if (AccountConfig.privacyAccepted()) {
            AccountLifecycle.onForeground(activity, scope)
            PendingPayment.resume(activity)
            CalendarData.refreshAsync()
        }
    }

    suspend fun onSignedIn(result: SignInResult) {
        LocalAccountStore.saveProfile(result.profile)
        syncVip()
    }

    /** 重拉资料（失败忽略）后同步权益；未登录返回 null。 */
    suspend fun refresh(): Boolean? {
        // Null keeps "not signed in" apart from a sync that ran and found no VIP.
        if (!isSignedIn()) return null
        runCatching {
            // A failed profile reload is swallowed so perks are still synced.
            LocalAccountStore.saveProfile(session.reloadProfile())
        }
        return syncVip()
    }

    fun refreshAsync() {
        // Fire-and-forget; the Boolean result is dropped.
        scope.launch { refresh() }
    }

    /** 距上次刷新不足 30 分钟或未登录时跳过并返回 false。 */
    suspend fun refreshIfStale(): Boolean {
        val now = System.currentTimeMillis()
        // Example: a call 10 minutes (600000 ms) after the last pass is under 1_800_000 and
        // returns false.
        if (!isSignedIn() || now - lastRefreshMs < 1_800_000L) return false
        // Stamped before any network work, so calls inside the window skip even if this sync then
        // fails.
        lastRefreshMs = now
        runCatching {
            session.refreshProfile()?.let { LocalAccountStore.saveProfile(it) }
        }
        syncVip()
        return true
    }

    suspend fun signOut() {
        session.signOut()
        LocalAccountStore.clear()
    }

    /** 拉取权益并写入本地缓存；无登录用户或拉取失败时返回 null。 */
    suspend fun syncVip(): Boolean? {
        // Returns null for no user here and for a failed fetch on the next line.
        val userId = session.userId() ?: return null
        val perks = vip.fetch() ?: return null
        // Active comes from isVip, not from perks, so only the "vipsub" perk decides the return
        // value and the broadcast; weather alone never notifies.
        val active = isVip()
        VipPerks.onSynced(userId, active)
        LocalAccountStore.saveVip(userId, perks)
        if (active) notifyFloatService()
        return active
    }
}
