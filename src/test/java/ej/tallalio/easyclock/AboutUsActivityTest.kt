/*
 * Robolectric test that seeds a device id through DataShare, drives the About screen by clicking
 * its icon and id view, and reads the outcome back from the text views and the system clipboard.
 */
package ej.tallalio.easyclock

import com.lemon.clock.testing.waitUntil
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import ej.tallalio.alarmandreminder.cn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About page: five taps on the app icon reveal the device id and user id; a tap copies them. */
@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @Test
    fun fiveTapsOnTheIconRevealTheIdsAndATapCopiesThem() {
        // Stored before the activity is built, so the screen can find it when it reads it; the
        // expected texts below embed this exact value.
        DataShare.putValue("DEVICE_ID", "device-42")
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val icon = activity.findViewById<View>(R.id.aboutUs_app_image)
        val deviceIdView = activity.findViewById<TextView>(R.id.device_id_view)
        val userIdView = activity.findViewById<TextView>(R.id.user_id_view)

        repeat(4) { icon.performClick() }
        // Idling the main looper runs whatever the four clicks posted, so the negative check below
        // sees the settled state and not a pending update.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals("DEVICE_ID: device-42", deviceIdView.text.toString())

        icon.performClick()
        // The text need not change at the moment of the click, so the test waits for the prefix
        // instead of asserting at once.
        waitUntil { deviceIdView.text.toString().startsWith("DEVICE_ID") }

        assertEquals(View.VISIBLE, deviceIdView.visibility)
        assertEquals("DEVICE_ID: device-42", deviceIdView.text.toString())
        // nobody is signed in
        assertEquals("USER_ID: 无", userIdView.text.toString())

        // The clipboard receives the bare id, without the "DEVICE_ID: " prefix the view shows.
        deviceIdView.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("device-42", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
