/*
 * Robolectric tests that start PrivacyActivity with and without the url and title extras, then
 * read back the WebView's last loaded URL through its shadow and the text of the title view.
 */
package ej.tallalio.easyclock

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The document page the privacy dialog, settings and sign-up screens open. */
@RunWith(RobolectricTestRunner::class)
class PrivacyActivityTest {

    @Test
    fun loadsTheGivenUrlUnderTheGivenTitle() {
        val url = "https://www.clockapp.example/sdk-info-list/"
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyActivity::class.java)
            .putExtra("url", url)
            .putExtra("title", "第三方SDK目录")
        // setup() runs the lifecycle through resume, so a loadUrl made during creation is already
        // recorded when the assertions run.
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()

        // lastLoadedUrl is the shadow's record of the last loadUrl call; no page is fetched.
        assertEquals(url, shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals("第三方SDK目录", activity.binding.titleNameView.text.toString())
    }

    @Test
    fun withoutExtrasShowsThePrivacyPolicy() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyActivity::class.java)
        // Without extras the activity falls back to the privacy-policy URL and the privacy_policy
        // string as its title.
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()

        assertEquals("https://www.clockapp.example/privacy-policy/", shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals(activity.getString(ej.tallalio.alarmandreminder.cn.R.string.privacy_policy),
            activity.binding.titleNameView.text.toString())
    }
}
