// Stand-in for the China Mobile one-tap sign-in SDK (not served by any registry): only the members this app calls.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
