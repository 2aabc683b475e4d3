package com.lemon.clock.manager;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.lemon.clock.vo.DeviceInfo;
import com.lemon.clock.vo.Event;
import com.lemon.clock.vo.GlobalParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import ej.tallalio.alarmandreminder.cn.BuildConfig;
import ej.tallalio.easyclock.DataShare;

/**
 * Device and app facts sent with every server call (the globalParams header), and the analytics
 * events of the screens. Reachable as {@code instance} and {@code getInstance()}.
 */
public class GlobalInfoManager {

    public static final GlobalInfoManager instance = new GlobalInfoManager();

    public static GlobalInfoManager getInstance() {
        return instance;
    }

    private DeviceInfo deviceInfo = null;
    private final List<Event> events = new ArrayList<>();

    private GlobalInfoManager() {
    }

    /**
     * Built once per process. The device id is made once and kept in DataShare "DEVICE_ID"; the
     * ad ids come from DataShare "user_oaid", "user_vaid", "user_aaid" (MainActivity updates them).
     */
    public synchronized DeviceInfo getDeviceInfo(Context context) {
        if (deviceInfo == null) {
            DeviceInfo info = new DeviceInfo();
            String deviceId = DataShare.getStringValue("DEVICE_ID");
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                DataShare.putValue("DEVICE_ID", deviceId);
            }
            info.setDeviceIdentify(deviceId);
            info.setUserIdentify(DataShare.getStringValue("clock_user_token_key"));
            info.setAndroidId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            info.setAppPackage(context.getPackageName());
            info.setPackageKey(BuildConfig.APPLICATION_ID);
            info.setVersion(BuildConfig.VERSION_NAME);
            info.setChannelId(BuildConfig.FLAVOR);
            info.setOaid(DataShare.getStringValue("user_oaid"));
            info.setVaid(DataShare.getStringValue("user_vaid"));
            info.setAaid(DataShare.getStringValue("user_aaid"));
            info.setPhoneBrand(Build.BRAND);
            info.setPhoneModel(Build.MODEL);
            info.setPhoneName(Build.DEVICE);
            info.setMainBoardName(Build.BOARD);
            info.setHardwarePlatform(Build.HARDWARE);
            info.setBaseOS(Build.DISPLAY);
            info.setAndroidVersion(Build.VERSION.RELEASE);
            info.setSdkVersion(String.valueOf(Build.VERSION.SDK_INT));
            info.setCpuFrame(TextUtils.join(",", Build.SUPPORTED_ABIS));
            info.setCpuCoreNum(String.valueOf(Runtime.getRuntime().availableProcessors()));
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            info.setResolvingPower(metrics.widthPixels + "*" + metrics.heightPixels);
            info.setScreenDensity(String.valueOf(metrics.density));
            info.setScreenPixelDensity(String.valueOf(metrics.densityDpi));
            deviceInfo = info;
        }
        return deviceInfo;
    }

    /** The app's {@link GlobalParams} as JSON (the globalParams header of the server calls). */
    public String getGlobalParams(Context context) {
        DeviceInfo info = getDeviceInfo(context);
        // The signed-in user may have changed since the device info was built.
        info.setUserIdentify(DataShare.getStringValue("clock_user_token_key"));
        GlobalParams params = new GlobalParams(info.getUserIdentify(), info.getChannelId(), info.getPackageKey(),
                info.getVersion(), info.getDeviceIdentify(), info.getAndroidId(), info.getImei(), info.getAppPackage(),
                info.getOaid(), info.getGaid(), info.getMac());
        return new Gson().toJson(params);
    }

    /** Records a screen or feature event with its time; the events go out with the device info. */
    public synchronized void addEvent(String name) {
        events.add(new Event(name, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date())));
        if (deviceInfo != null) {
            deviceInfo.setEvent(new Gson().toJson(events));
        }
    }
}
