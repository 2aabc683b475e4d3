// Stand-in for the vendor "NM" account/billing SDK (not served by any registry): only the members this app calls.
// Sign-in signs in a local user of the account server stand-in (see sdk.SdkHttpClient).
package auth

import android.app.Activity
import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList
import k6.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o6.AuthResult
import org.json.JSONObject
import sdk.AuthSdk

/** Hands out the access token of the current session. */
fun interface TokenSource {
    fun token(): String?
}

/** A signed-in session. */
class Session(val userId: String, val accessToken: String, val profile: UserProfile) {
    fun toJson(): JSONObject = JSONObject().put("user_id", userId).put("access_token", accessToken).put("profile", profile.toJson())

    companion object {
        fun fromJson(o: JSONObject) = Session(
            o.getString("user_id"), o.getString("access_token"), UserProfile.fromJson(o.getJSONObject("profile")),
        )
    }
}

class SignInResult(val session: Session) {
    val profile: UserProfile get() = session.profile
}

object AuthRegistry {
    @Volatile private var current: AuthSession? = null
    /** Used before install: a session whose state is unknown. */
    private val detached = AuthSession(null)

    @Synchronized
    fun install(sdk: AuthSdk) {
        if (current == null) current = AuthSession(sdk)
    }

    fun session(): AuthSession = current ?: detached
}

/** The session facade; [sdk] null means the SDK was never installed. */
class AuthSession internal constructor(private val sdk: AuthSdk?) {
    private val listeners = CopyOnWriteArrayList<(Session?) -> Unit>()
    @Volatile private var current: Session? =
        sdk?.storage?.get("session")?.let { runCatching { Session.fromJson(JSONObject(it)) }.getOrNull() }

    fun tokenSource(): TokenSource = TokenSource { current?.accessToken }
    fun userId(): String? = current?.userId
    /** True while the session state is unknown (SDK not installed). */
    fun C(): Boolean = sdk == null
    /** Access token (obfuscated name). */
    fun l(): String? = current?.accessToken
    fun isLoggedIn(): Boolean = current != null

    fun addListener(listener: (Session?) -> Unit) {
        listeners += listener
    }

    /** Stores [session] (null = signed out) and tells the listeners. */
    fun set(session: Session?) {
        val s = sdk ?: throw IllegalStateException("AuthSdk not initialised")
        s.storage.put("session", session?.toJson()?.toString())
        current = session
        for (l in listeners) l(session)
    }

    suspend fun reloadProfile(): UserProfile {
        val s = current ?: throw IllegalStateException("not signed in")
        val profile = withContext(Dispatchers.IO) {
            UserProfile.fromJson(JSONObject(sdk!!.httpClient.request("GET", "v1/me", emptyMap(), null, s.accessToken)))
        }
        if (current === s) {
            current = Session(s.userId, s.accessToken, profile)
            sdk!!.storage.put("session", current!!.toJson().toString())
        }
        return profile
    }

    suspend fun refreshProfile(): UserProfile? = runCatching { reloadProfile() }.getOrNull()

    suspend fun signOut() {
        val s = current ?: return
        withContext(Dispatchers.IO) {
            runCatching { sdk!!.httpClient.request("POST", "v1/auth/logout", emptyMap(), JSONObject(), s.accessToken) }
        }
        set(null)
    }
}

/** Calls of the account server. Blocking ones run on the IO dispatcher. */
object AuthClient {
    private fun http() = AuthSdk.get().httpClient

    private suspend fun post(path: String, body: JSONObject, token: String? = null): JSONObject = withContext(Dispatchers.IO) {
        JSONObject(http().request("POST", path, emptyMap(), body, token))
    }

    suspend fun signIn(account: String, password: String): Session =
        Session.fromJson(post("v1/auth/login", JSONObject().put("account", account).put("password", password)))

    suspend fun register(account: String, password: String): Session =
        Session.fromJson(post("v1/auth/register", JSONObject().put("account", account).put("password", password)))

    /** Signs in with a native provider's authorisation. */
    suspend fun signInNative(payload: AuthResult): Session =
        Session.fromJson(post("v1/auth/native", JSONObject().put("provider", payload.provider).put("code", payload.code)))

    suspend fun changePassword(oldPassword: String, newPassword: String) {
        post("v1/auth/password", JSONObject().put("old_password", oldPassword).put("new_password", newPassword),
            AuthRegistry.session().l())
    }

    suspend fun deleteAccount() {
        post("v1/account/delete", JSONObject(), AuthRegistry.session().l())
    }
}

object AuthModule {
    fun hostedSignIn(activity: Activity): HostedSignIn = HostedSignIn()
    fun client(): AuthClient = AuthClient
    /** After sign-in: makes sure this device is registered. */
    fun postSignIn(): Runnable = Runnable { if (AuthSdk.isInitialized()) AuthSdk.get().deviceRegistry.getOrRegister() }
}

/** The SDK's own sign-in screen ([HostedSignInActivity]) and its result. */
class HostedSignIn {
    sealed class Outcome {
        class SignedIn(val session: Session) : Outcome()
        class Native(val provider: String) : Outcome()
        object Cancelled : Outcome()
    }

    fun createIntent(providers: Set<String>, activity: Activity, dark: Boolean): Intent =
        Intent(activity, HostedSignInActivity::class.java)
            .putExtra(HostedSignInActivity.EXTRA_PROVIDERS, providers.toTypedArray())
            .putExtra(HostedSignInActivity.EXTRA_DARK, dark)

    /** A signed-in result becomes the current session. */
    fun parseResult(resultCode: Int, data: Intent?): Outcome {
        if (resultCode != Activity.RESULT_OK || data == null) return Outcome.Cancelled
        data.getStringExtra(HostedSignInActivity.EXTRA_PROVIDER)?.let { return Outcome.Native(it) }
        val json = data.getStringExtra(HostedSignInActivity.EXTRA_SESSION) ?: return Outcome.Cancelled
        val session = Session.fromJson(JSONObject(json))
        AuthRegistry.session().set(session)
        return Outcome.SignedIn(session)
    }
}
