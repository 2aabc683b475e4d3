// Stand-in for the China Mobile one-tap sign-in SDK (not served by any registry): only the members
// the app's GenLoginManager calls. One-tap sign-in is not available here: every request answers
// resultCode 200002 ("not available") and no token.
package com.cmic.gen.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

public class GenAuthnHelper {
    public static final String CODE_NOT_AVAILABLE = "200002";

    private static GenAuthnHelper instance;

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    /** Pre-fetch of the masked phone number. */
    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener, int requestCode) {
        listener.onGetTokenComplete(requestCode, notAvailable());
    }

    /** Silent number check (token only). */
    public void mobileAuth(String appId, String appKey, GenTokenListener listener, int requestCode) {
        listener.onGetTokenComplete(requestCode, notAvailable());
    }

    private static JSONObject notAvailable() {
        JSONObject o = new JSONObject();
        try {
            o.put("resultCode", CODE_NOT_AVAILABLE);
            o.put("desc", "本机号码一键登录不可用");
        } catch (Exception ignored) {
        }
        return o;
    }
}
