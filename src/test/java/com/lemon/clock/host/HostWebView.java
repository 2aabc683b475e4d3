package com.lemon.clock.host;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/**
 * The device's WebView, as on a phone with network: prints the page it loads ({@code [host] web page: ...}) and
 * tells the app's WebViewClient and WebChromeClient that the page started, progressed and finished.
 */
@Implements(WebView.class)
public class HostWebView extends ShadowWebView {

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        AppHostSession.report("[host] web page: " + url);
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url, additionalHttpHeaders);
    }
}
