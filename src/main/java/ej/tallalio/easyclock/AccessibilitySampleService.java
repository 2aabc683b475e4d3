/*
 * Turns a "KEYCODE" extra in start intents into global home, back, recents or a raw action for
 * "lock". The static instance is set on create and connect and cleared on destroy and interrupt,
 * so other code can call these actions directly. Accessibility events are ignored.
 */
package ej.tallalio.easyclock;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

/**
 * 描述:无障碍，模拟home键等物理按键
 **/

public class AccessibilitySampleService extends AccessibilityService {

    /**
     * This is null before creation and after onDestroy or onInterrupt, so callers must check it
     * before use.
     */
    public static AccessibilitySampleService mInstance = null;
    /**
     * 事件回调
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        performHome();
    }

    @Override
    public void onDestroy() {
        mInstance = null;
    }

    @Override
    public void onInterrupt() {
        mInstance = null;
    }

    @Override
    protected void onServiceConnected() {
        mInstance = this;
        super.onServiceConnected();
    }

    public void performHome() {
        performGlobalAction(GLOBAL_ACTION_HOME);
    }

    public void performBack() {
        performGlobalAction(GLOBAL_ACTION_BACK);
    }

    public void performTask() {
        performGlobalAction(GLOBAL_ACTION_RECENTS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String name = "";
        if (intent != null && intent.hasExtra("KEYCODE")) {
            name = intent.getStringExtra("KEYCODE");
        }

        if (TextUtils.isEmpty(name)) {
            return super.onStartCommand(intent, flags, startId);
        }

        // Names match ignoring case, so "HOME" and "home" act alike. A missing, empty or unknown
        // name triggers no action.
        if (name.equalsIgnoreCase("task")) {
            performTask();
        } else if (name.equalsIgnoreCase("home")) {
            performHome();
        } else if (name.equalsIgnoreCase("back")) {
            performBack();
        } else if (name.equalsIgnoreCase("lock")) {
            // 锁屏
            performGlobalAction(8);
        }
        return super.onStartCommand(intent, flags, startId);
    }


}
