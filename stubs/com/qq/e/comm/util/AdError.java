// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served by any registry): only the members this app calls; it loads nothing and reports "no ad".
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** The answer of every load: no ad to show. */
    static AdError noAd() {
        return new AdError(5004, "no ad");
    }

    /** Posts the "no ad" answer to the main thread, as the SDK answers asynchronously. */
    public static void postNoAd(final java.util.function.Consumer<AdError> target) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> target.accept(noAd()));
    }
}
