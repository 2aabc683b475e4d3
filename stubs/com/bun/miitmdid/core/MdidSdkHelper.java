// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served by any registry): only the members this app calls; it reports "not supported".
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** InitSdk result: this device does not support OAID. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /** No certificate can be verified here. */
    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    /** Answers "not supported"; the listener is not called (the caller handles the code). */
    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
