package com.lemon.clock;

import android.app.Activity;
import android.app.Application;

import com.lemon.clock.account.AccountManager;
import com.lemon.clock.manager.QuickSignInManager;

import java.util.ArrayList;
import java.util.List;

import ej.tallalio.common.newAd.AdManager;
import ej.tallalio.easyclock.AlarmTools;
import ej.tallalio.easyclock.DataShare;

/**
 * The application: sets up the shared settings store, the holiday table and the account SDK on
 * every start; the ad SDKs and the WeChat API only once the user has accepted the privacy dialog
 * (LogoActivity calls initBaseSdk at that moment, later starts do it here). Reachable as {@code instance},
 * {@code getInstance()} and {@code Companion.getInstance()}.
 */
public class ClockApplication extends Application {

    public static ClockApplication instance = null;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ClockApplication getInstance() {
            return instance;
        }
    }

    public static ClockApplication getInstance() {
        return instance;
    }

    /** Screens that extend BaseActivity, in the order they were created. */
    private final List<Activity> activities = new ArrayList<>();

    /**
     * Once-per-process flags of the subscription-expiry notice: the main screen and the settings
     * screen read and set the same two flags.
     */
    private boolean vipTipsShown = false;
    private boolean weatherTipsShown = false;

    private boolean baseSdkInited = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DataShare.init(this);
        AlarmTools.init(this);
        AccountManager.INSTANCE.init(this);
        if (DataShare.getValue("first_open_privacy") == 1) {
            initBaseSdk();
        }
    }

    /** Sets up the ad SDKs and the WeChat API; only after privacy consent. */
    public void initBaseSdk() {
        if (baseSdkInited) {
            return;
        }
        baseSdkInited = true;
        AdManager.Companion.getInstance().initQQAdSdk(this, "YOUR_QQ_AD_APP_ID");
        AdManager.Companion.getInstance().initKSAdSdk(this, "YOUR_KS_AD_APP_ID");
        QuickSignInManager.getInstance().createWXAPI(this);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public boolean isVipSubscribeTipsShown() {
        return vipTipsShown;
    }

    public void setVipSubscribeTipsShown(boolean shown) {
        vipTipsShown = shown;
    }

    public boolean isWeatherSubscribeTipsShown() {
        return weatherTipsShown;
    }

    public void setWeatherSubscribeTipsShown(boolean shown) {
        weatherTipsShown = shown;
    }

    public boolean isVipTipsShown() {
        return vipTipsShown;
    }

    public void setVipTipsShown(boolean shown) {
        vipTipsShown = shown;
    }

    public boolean isWeatherTipsShown() {
        return weatherTipsShown;
    }

    public void setWeatherTipsShown(boolean shown) {
        weatherTipsShown = shown;
    }
}
