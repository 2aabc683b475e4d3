/*
 * A process-wide singleton around GenAuthnHelper, built from the application context so no
 * activity is held. initListener must run first: it creates the one SDK callback that getMobile
 * and implicitLogin both pass in, and until then both calls do nothing. The callback tells the two
 * requests apart by requestCode. It stores the number result in mobile and passes auth results to
 * every registered listener.
 */
package com.lemon.clock.ui.user;

import android.content.Context;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 中国移动本机号码一键登录的封装：取号、校验本机号码，结果交给登记的 GenLoginListener
 */
public class GenLoginManager {

    public interface GenLoginListener {
        void checkGenToken(int code, String token);
    }

    private static final String APP_ID = "YOUR_CMCC_APP_ID";
    private static final String APP_KEY = "YOUR_CMCC_APP_KEY";
    private static final int REQUEST_PHONE_INFO = 1;
    private static final int REQUEST_MOBILE_AUTH = 2;
    private static final int CODE_SUCCESS = 103000;

    private static volatile GenLoginManager instance;

    public static GenLoginManager getInstance(Context context) {
        if (instance == null) {
            synchronized (GenLoginManager.class) {
                if (instance == null) {
                    instance = new GenLoginManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private final GenAuthnHelper helper;
    private final List<GenLoginListener> listeners = new ArrayList<>();
    private GenTokenListener tokenListener;
    /** 预取到的掩码手机号；取号失败时为 null。 */
    private String mobile;

    private GenLoginManager(Context context) {
        helper = GenAuthnHelper.getInstance(context);
    }

    public void addLoginListener(GenLoginListener listener) {
        listeners.add(listener);
    }

    public void removeLoginListener(GenLoginListener listener) {
        listeners.remove(listener);
    }

    /** 建立 SDK 回调：取号结果记入 mobile，校验结果转给各监听者。 */
    public void initListener() {
        tokenListener = (requestCode, result) -> {
            int code;
            try {
                // A missing or non-numeric resultCode becomes -1, so it never equals CODE_SUCCESS.
                code = Integer.parseInt(result.optString("resultCode"));
            } catch (NumberFormatException e) {
                code = -1;
            }
            if (requestCode == REQUEST_PHONE_INFO) {
                mobile = code == CODE_SUCCESS ? result.optString("securityphone", null) : null;
            } else {
                String token = code == CODE_SUCCESS ? result.optString("token", null) : null;
                // Iterating a copy lets a listener add or remove itself during the callback
                // without a ConcurrentModificationException.
                for (GenLoginListener listener : new ArrayList<>(listeners)) {
                    listener.checkGenToken(code, token);
                }
            }
        };
    }

    public String getMobile() {
        if (tokenListener != null) {
            helper.getPhoneInfo(APP_ID, APP_KEY, tokenListener, REQUEST_PHONE_INFO);
        }
        // The returned value is whatever mobile holds when the call returns. If the SDK answers
        // later through the callback, the new number appears only on a later call.
        return mobile;
    }

    /** 本机号码校验（不弹授权页）。 */
    public void implicitLogin() {
        if (tokenListener != null) {
            helper.mobileAuth(APP_ID, APP_KEY, tokenListener, REQUEST_MOBILE_AUTH);
        }
    }
}
