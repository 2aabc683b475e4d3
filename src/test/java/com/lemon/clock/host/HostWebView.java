package com.lemon.clock.host;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * The device's WebView, as on a phone with network: prints the page it loads ({@code [host] web page: ...}) and
 * tells the app's WebViewClient and WebChromeClient that the page started, progressed and finished. It takes the room
 * its layout gives it, as a phone's WebView does.
 */
@Implements(WebView.class)
public class HostWebView extends ShadowWebView {
    @RealObject
    private WebView webView;

    /** The place its parent gives it (a phone's WebView hands this to its engine, which keeps it). */
    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        boolean changed = webView.getLeft() != left || webView.getTop() != top || webView.getRight() != right
                || webView.getBottom() != bottom;
        ReflectionHelpers.setField(View.class, webView, "mLeft", left);
        ReflectionHelpers.setField(View.class, webView, "mTop", top);
        ReflectionHelpers.setField(View.class, webView, "mRight", right);
        ReflectionHelpers.setField(View.class, webView, "mBottom", bottom);
        ((android.graphics.RenderNode) ReflectionHelpers.getField(webView, "mRenderNode")).setLeftTopRightBottom(left, top, right, bottom);
        return changed;
    }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        AppHostSession.report("[host] web page: " + url);
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url, additionalHttpHeaders);
    }
}
