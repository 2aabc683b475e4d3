/*
 * Runs the account flows end to end against the local backend that startSignedOut starts. The
 * flows are signing up from the settings header, changing the password in the account center and
 * on the update screen, signing out, and deleting the account; one further test checks a request
 * without a server. Each server test stops the server in finally, so a failed assertion does not
 * leave it running. The tests poll with waitUntil because network calls and Room reads finish off
 * the main thread. Their checks compare the server's stored account, AccountManager's signed-in
 * state and the token kept in DataShare.
 */
package com.lemon.clock.ui.user

import com.lemon.clock.testing.waitUntil
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.lemon.clock.account.AccountManager
import com.lemon.clock.net.NetManager
import com.lemon.clock.repo.UserRepo
import com.velteria.nm.account.ui.AccountCenterActivity
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** U2: sign up from the personal center, change the password, sign out, delete the account. */
@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {

    @Test
    fun signUpChangePasswordAndSignOutFromThePersonalCenter() {
        val server = startSignedOut()
        try {
            val controller = Robolectric.buildActivity(UserSettingsActivity::class.java).setup()
            val settings = controller.get()
            settings.binding.headGroup.performClick()
            // The header click started the sign-in request that signInFrom answers; register =
            // true makes it create the account.
            signInFrom(settings, "13800001111", "abc123", register = true)

            val userId = server.account("13800001111")!!.userId
            // After sign-up, the token stored in DataShare equals the server's user id for that
            // account.
            assertEquals(userId, DataShare.getStringValue("clock_user_token_key", ""))
            assertTrue(AccountManager.isSignedIn())
            // Pausing and resuming runs the screen's resume work again, including the account
            // refresh the next wait lets finish.
            controller.pause().resume()
            // Also let the account refresh that resume started end: still running at the sign-out below, it writes the token back.
            waitUntil { settings.binding.userNameView.text.toString() == "13800001111" && settings.lifecycleScope.coroutineContext[Job]!!.children.none() }
            // The signed-in user has also been saved locally under the server's user id.
            assertNotNull(runBlocking { UserRepo.get().getUserByUserId(userId) })

            // The header now opens the account center: change the password there.
            settings.binding.headGroup.performClick()
            // Robolectric only records started intents, so the account center is built by hand
            // from the intent the header click started.
            val center = Robolectric.buildActivity(AccountCenterActivity::class.java,
                shadowOf(settings).nextStartedActivity).setup().get()
            center.window.decorView.findViewWithTag<EditText>("old_password").setText("abc123")
            center.window.decorView.findViewWithTag<EditText>("new_password").setText("xyz789")
            center.window.decorView.findViewWithTag<Button>("change_password").performClick()
            // The server's stored password is polled, because the change reaches it
            // asynchronously.
            waitUntil { server.account("13800001111")!!.password == "xyz789" }

            // Sign out through the settings screen's dialog.
            settings.binding.signOutButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = settings.supportFragmentManager.findFragmentByTag("sign_out") as SignOutDialogFragment
            dialog.binding.confirmButton.performClick()
            // Sign-out must clear both the signed-in state and the stored token.
            waitUntil { !AccountManager.isSignedIn() && DataShare.getStringValue("clock_user_token_key", "") == "" }
            waitUntil { settings.binding.userNameView.text.toString() != "13800001111" }
        } finally {
            server.stop()
        }
    }

    @Test
    fun changingThePasswordChecksTheNewPasswordsFormatNotTheOld() {
        val server = startSignedOut()
        try {
            // The account is registered and signed in directly with the two-letter password "pw",
            // so the update below shows that the old-password field is not held to the format
            // rule.
            runBlocking {
                val session = auth.AuthClient.register("13300007777", "pw")
                auth.AuthRegistry.session().set(session)
                AccountManager.onSignedIn(auth.SignInResult(session))
            }
            val activity = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
            val binding = activity.binding
            binding.password1View.setText("pw")
            binding.password2View.setText("short")
            binding.password3View.setText("short")
            binding.updateButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The new password "short" is rejected with the format toast, and the screen stays
            // open.
            assertEquals("密码格式不正确", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

            binding.password2View.setText("xyz789")
            binding.password3View.setText("xyz789")
            binding.updateButton.performClick()
            // A well-formed new password lets the screen finish, and the server then holds it.
            waitUntil { activity.isFinishing }
            assertEquals("xyz789", server.account("13300007777")!!.password)
        } finally {
            server.stop()
        }
    }

    @Test
    fun deletingTheAccountRemovesItOnServerAndLocally() {
        val server = startSignedOut()
        try {
            val settings = Robolectric.buildActivity(UserSettingsActivity::class.java).setup().get()
            settings.binding.headGroup.performClick()
            signInFrom(settings, "del@example.com", "abc123", register = true)
            val userId = server.account("del@example.com")!!.userId
            // The local row must exist before the delete, so the later null check shows a deletion
            // rather than a row never written.
            waitUntil { runBlocking { UserRepo.get().getUserByUserId(userId) } != null }

            val center = Robolectric.buildActivity(AccountCenterActivity::class.java).setup().get()
            center.window.decorView.findViewWithTag<Button>("delete_account").performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val alert = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
            // The positive button confirms the deletion alert the button opened.
            alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { center.isFinishing }

            // After the screen finishes, the server account, the signed-in state, the local row
            // and the token are all gone.
            assertNull(server.account("del@example.com"))
            assertFalse(AccountManager.isSignedIn())
            waitUntil { runBlocking { UserRepo.get().getUserByUserId(userId) } == null }
            assertEquals("", DataShare.getStringValue("clock_user_token_key", ""))
        } finally {
            server.stop()
        }
    }

    @Test
    fun deletingTheAccountKeepsThePasswordOutOfTheUrl() {
        // request() only builds the HTTP request without sending it, so this test needs no server.
        val request = NetManager.userHttpService.userLogout("params", "u1001", "不用了", "abc123").request()
        assertFalse(request.url.toString().contains("abc123"))
        assertEquals("abc123", request.header("password"))
    }

    @Test
    fun aClosedSignInScreenNoLongerAnswersPhoneSignIn() {
        val server = startSignedOut()
        try {
            val first = Robolectric.buildActivity(UserSignInActivity::class.java).setup()
            first.get().binding.genButton.performClick()
            // The first screen is destroyed right after its click, so any answer that arrives
            // later has no open screen to report on.
            first.pause().stop().destroy()
            val second = Robolectric.buildActivity(UserSignInActivity::class.java).setup().get()
            val shown = ShadowToast.shownToastCount()
            // One-tap sign-in is not available here: only the open screen tells so, once.
            second.binding.genButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The second click must add exactly one toast, so nothing was shown on behalf of the
            // destroyed first screen.
            assertEquals(shown + 1, ShadowToast.shownToastCount())
        } finally {
            server.stop()
        }
    }
}
