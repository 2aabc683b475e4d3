/*
 * Fakes the phone's system apps for the test host and lets a text user drive them. install
 * registers each app's package and intent filters through AppHostSession and keeps the caller's
 * running-service map in a static field. When one of these apps comes to the front, offer fills
 * the parallel labels and choices lists, and for Settings it also fills the static items list.
 * answer then reads an index into that same items list, so offer must have run for the screen
 * being answered. Switching an accessibility service on builds or reuses its controller in the
 * shared map and connects it.
 */
package com.lemon.clock.host;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's system apps: Settings, an app store (market: links), a browser (web links), the share sheet, a
 * gallery (picks and crops the media store's images) and the permission controller (its dialog: see AppHostSession).
 * Starting an activity that no installed app handles fails with ActivityNotFoundException, as on a phone.
 * The Settings screens the app opens show what they offer for this app; {@code answer [n]} switches item n (the
 * first without n) on, as a user does there: the accessibility service (the system then connects it), the overlay
 * permission, notifications, no battery optimisation, all files access, a device admin. Settings' dialogs (battery
 * optimisation, device admin) then close with "OK"; its screens stay until {@code back}. The browser, the store and
 * the share sheet show what they were given until {@code back}.
 */
final class HostSystemApps {
    /**
     * Package that offer and answer treat as Settings; intents resolving to it get the switchable
     * items.
     */
    private static final String SETTINGS = "com.android.settings";
    private static final String TTS_SETTINGS = "com.android.settings.TTS_SETTINGS";
    /**
     * Actions the Settings app answers, registered both without data and with a package: Uri.
     */
    private static final String[] SETTINGS_SCREENS = {Settings.ACTION_SETTINGS, Settings.ACTION_ACCESSIBILITY_SETTINGS,
        Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_APP_NOTIFICATION_SETTINGS,
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Settings.ACTION_LOCATION_SOURCE_SETTINGS, TTS_SETTINGS,
        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN};
    private static final String CROP = "com.android.camera.action.CROP";

    /**
     * Set by install and shared with the caller, keyed by service class name; enableAccessibility
     * adds to it, so install must run first.
     */
    private static Map<String, ServiceController<? extends Service>> services;
    /** What the Settings screen in front offers to switch on, in its order. */
    private static final List<String> items = new ArrayList<>();

    private HostSystemApps() {
    }

    /** Installs the system apps; the accessibility services the user switches on run among {@code running}. */
    static void install(Application app, Map<String, ServiceController<? extends Service>> running) {
        services = running;
        // Makes starting an activity that no installed filter matches throw
        // ActivityNotFoundException instead of passing silently.
        shadowOf(app).checkActivities(true);
        IntentFilter launcher = AppHostSession.filter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Two filters on the same actions: the plain one matches intents with no data, this one
        // matches intents carrying a package: Uri, such as app details.
        IntentFilter forPackage = AppHostSession.filter(SETTINGS_SCREENS);
        forPackage.addDataScheme("package");
        AppHostSession.installApp(app, SETTINGS, "设置", "com.android.settings.Settings", null, launcher, AppHostSession.filter(SETTINGS_SCREENS), forPackage);
        IntentFilter market = AppHostSession.filter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_BROWSABLE);
        market.addDataScheme("market");
        AppHostSession.installApp(app, "com.android.appstore", "应用商店", "com.android.appstore.DetailsActivity", null, market);
        IntentFilter web = AppHostSession.filter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        AppHostSession.installApp(app, "com.android.browser", "浏览器", "com.android.browser.BrowserActivity", null, web);
        // The share sheet lives in the "android" package, which answer recognises as an app that
        // sends nothing back.
        AppHostSession.installApp(app, "android", "分享", "com.android.internal.app.ChooserActivity", null, AppHostSession.filter(Intent.ACTION_CHOOSER));
        // Installed under whatever package the package manager reports as the permission
        // controller, so permission requests resolve to it.
        AppHostSession.installApp(app, app.getPackageManager().getPermissionControllerPackageName(), "权限控制器",
                "com.android.permissioncontroller.permission.ui.GrantPermissionsActivity", null, AppHostSession.filter(PackageManager.ACTION_REQUEST_PERMISSIONS));
        // Picks and crops of typed image data; addDataType throws only for a malformed type, and
        // that is turned into an unchecked error.
        IntentFilter images = AppHostSession.filter(Intent.ACTION_PICK, CROP);
        try {
            images.addDataType("image/*");
            images.addDataType("vnd.android.cursor.dir/image");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        // A pick of the images' Uri without a type: the system would resolve its type (the media store's image folder).
        IntentFilter imageFolder = AppHostSession.filter(Intent.ACTION_PICK);
        imageFolder.addDataScheme("content");
        imageFolder.addDataAuthority(MediaStore.AUTHORITY, null);
        // Prefix match, so a pick of the folder or of a single image's Uri under /external/images
        // resolves too.
        imageFolder.addDataPath("/external/images", android.os.PatternMatcher.PATTERN_PREFIX);
        AppHostSession.installApp(app, "com.android.gallery3d", "相册", "com.android.gallery3d.app.GalleryActivity", null, images, imageFolder);
    }

    private static String packageOf(Application app, Intent intent) {
        // MATCH_DEFAULT_ONLY mirrors startActivity, which needs the default category; no match
        // gives an empty string, so callers compare with equals without a null check.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return info == null ? "" : info.activityInfo.packageName;
    }

    /** What the system app in front shows: a line each, and (Settings) the items {@code answer} switches on. */
    static void offer(Application app, Intent intent, List<String> labels, List<Uri> choices) {
        // Cleared on every call, so items only ever describe the screen last offered, even when
        // that screen is not Settings.
        items.clear();
        // A null action becomes the text "null", which matches no branch.
        String action = String.valueOf(intent.getAction());
        if (packageOf(app, intent).equals(SETTINGS)) {
            if (action.equals(Settings.ACTION_ACCESSIBILITY_SETTINGS)) {
                // One item per installed accessibility service, stored as accessibility: plus its
                // flattened component; on and switchOn strip that 14-character prefix.
                for (ResolveInfo info : app.getPackageManager().queryIntentServices(new Intent(AccessibilityService.SERVICE_INTERFACE), 0)) {
                    items.add("accessibility:" + new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name).flattenToString());
                }
            } else if (action.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
                items.add("overlay");
            } else if (action.equals(Settings.ACTION_APP_NOTIFICATION_SETTINGS)) {
                items.add("notifications");
            } else if (action.equals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)) {
                items.add("files");
            } else if (action.equals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)) {
                items.add("notifications");
                items.add("overlay");
                items.add("battery");
            } else if (action.contains("BATTERY_OPTIMIZATION")) {
                items.add("battery");
            } else if (action.equals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)) {
                items.add("admin");
            } else if (action.equals(TTS_SETTINGS)) {
                // The TTS screen only reports the first engine found and leaves items empty, so
                // nothing there can be switched on.
                List<ResolveInfo> engines = app.getPackageManager().queryIntentServices(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), 0);
                labels.add("首选引擎：" + (engines.isEmpty() ? "无" : engines.get(0).loadLabel(app.getPackageManager())));
                choices.add(null);
            }
            // Each item's label shows its current state, so a fresh offer after switchOn shows it
            // as on; a null choice per line keeps choices parallel to labels.
            for (String item : items) {
                labels.add(label(app, intent, item));
                choices.add(null);
            }
        } else if (action.equals(Intent.ACTION_CHOOSER)) {
            // Shared text wins over the target's data Uri; with no target, the part after the bar
            // is empty.
            Intent target = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            labels.add("分享：" + intent.getCharSequenceExtra(Intent.EXTRA_TITLE) + " | "
                    + (target == null ? "" : target.getStringExtra(Intent.EXTRA_TEXT) != null ? target.getStringExtra(Intent.EXTRA_TEXT) : target.getDataString()));
            choices.add(null);
            // Lists the apps that could take the target, with a fallback line when none can.
            List<ResolveInfo> apps = target == null ? new ArrayList<>() : app.getPackageManager().queryIntentActivities(target, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo info : apps) {
                labels.add("分享到：" + info.loadLabel(app.getPackageManager()));
                choices.add(null);
            }
            if (apps.isEmpty()) {
                labels.add("没有可以分享到的应用");
                choices.add(null);
            }
        } else if (action.equals(Intent.ACTION_PICK)) {
            for (Map.Entry<String, java.io.File> image : HostMediaProvider.IMAGES.entrySet()) {
                labels.add(image.getValue().getName());
                choices.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(image.getKey()).build());
            }
        } else if (action.equals(CROP)) {
            // A crop offers back the Uri it was given as its only choice.
            labels.add("裁剪：" + intent.getDataString());
            choices.add(intent.getData());
        } else if (action.equals(Intent.ACTION_VIEW)) {
            // http and https links are labelled as web pages; anything else here, such as market:,
            // is labelled as app details.
            labels.add((intent.getScheme() != null && intent.getScheme().startsWith("http") ? "网页：" : "应用详情：") + intent.getDataString());
            choices.add(null);
        }
    }

    /**
     * Builds the display line for an item from the app's label and the item's live state as read
     * by on.
     */
    private static String label(Application app, Intent intent, String item) {
        String name = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
        String state = on(app, intent, item) ? "：开" : "：关";
        switch (item) {
            case "overlay":
                return name + " 显示在其他应用的上层" + state;
            case "notifications":
                return name + " 允许通知" + state;
            case "files":
                return name + " 所有文件访问权限" + state;
            case "battery":
                return name + " 不优化电池使用（允许在后台运行）" + state;
            case "admin":
                return name + " 设备管理应用" + state;
            default:
                // Accessibility items show only the class's simple name:
                // accessibility:p/p.TapService gives TapService.
                return name + " 无障碍服务 " + item.substring(item.lastIndexOf('.') + 1) + state;
        }
    }

    /**
     * Reads each setting from the same shadowed service that switchOn writes, so the label
     * reflects what answer changed.
     */
    private static boolean on(Application app, Intent intent, String item) {
        switch (item) {
            case "overlay":
                return Settings.canDrawOverlays(app);
            case "notifications":
                return ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
            case "battery":
                return ((PowerManager) app.getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(app.getPackageName());
            case "files":
                return Environment.isExternalStorageManager();
            case "admin": {
                // The admin is the component the app named in the intent; without one it is never
                // on.
                ComponentName admin = intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
                return admin != null && ((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).isAdminActive(admin);
            }
            default: {
                String enabled = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
                // Colons around both sides make this a whole-entry match in the colon-separated
                // list, so p/.A is not taken as on when only p/.AB is enabled.
                return enabled != null && (":" + enabled + ":").contains(":" + item.substring(14) + ":");
            }
        }
    }

    /**
     * answer [n] while a system app is in front: true when that is all (Settings switched item n on and stays, or
     * the app sends nothing back); false when the host is to close it with "OK" (a Settings dialog, switched on) or
     * it is not a system app.
     */
    static boolean answer(Application app, Intent screen, String arg, List<String> labels, List<Uri> choices) {
        // Among other apps, the share sheet, browser and store accept answer but do nothing; every
        // other package returns false.
        String pkg = packageOf(app, screen);
        if (!pkg.equals(SETTINGS)) {
            if (pkg.equals("android") || pkg.equals("com.android.browser") || pkg.equals("com.android.appstore")) {
                AppHostSession.report("[host] this app sends nothing back (back leaves it)");
                return true;
            }
            return false;
        }
        // No argument means item 1; anything that is not all digits becomes 0, which the range
        // check below rejects.
        int n = arg.isEmpty() ? 1 : arg.matches("\\d+") ? Integer.parseInt(arg) : 0;
        // With three items, 0 and 4 are refused with a hint, and the screen stays.
        if (n < 1 || n > items.size()) {
            AppHostSession.report(items.isEmpty() ? "[host] nothing to switch on here (back leaves it)" : "[host] choose 1.." + items.size());
            return true;
        }
        // items is 0-based, while answer numbers from 1.
        switchOn(app, screen, items.get(n - 1));
        // The labels are rebuilt in place so the screen now shows the switched item as on.
        labels.clear();
        choices.clear();
        offer(app, screen, labels, choices);
        String action = String.valueOf(screen.getAction());
        // Only the battery request and device admin dialogs close after switching; other Settings
        // screens stay until back.
        return !action.equals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) && !action.equals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
    }

    /**
     * Flips the shadowed state that on reads for the item; only the accessibility case first
     * checks whether it is already on.
     */
    private static void switchOn(Application app, Intent intent, String item) {
        switch (item) {
            case "overlay":
                ShadowSettings.setCanDrawOverlays(true);
                break;
            case "notifications":
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
                break;
            case "battery":
                shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
                break;
            case "files":
                shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case "admin": {
                ComponentName admin = intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
                // Without the admin component the intent named, nothing is switched on.
                if (admin != null) {
                    shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).setActiveAdmin(admin);
                }
                break;
            }
            default:
                // Skipped when already enabled, so the component is not appended twice and the
                // service is not connected again.
                if (!on(app, intent, item)) {
                    enableAccessibility(app, ComponentName.unflattenFromString(item.substring(14)));
                }
        }
    }

    /** A window over all apps (a system window type) that takes no focus: keys go past it. */
    static boolean unfocusedOverlay(View root) {
        // Assumes the root carries WindowManager.LayoutParams, as views added to a window do.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        // Both tests are needed: a system window type puts it over apps, and FLAG_NOT_FOCUSABLE
        // lets keys reach the window below.
        return params.type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW && (params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0;
    }

    /** What an overlay window shows when it is an image without an id (e.g. a float button): its image's name, else null. */
    static String overlayImage(View view) {
        // Only id-less ImageViews in system-type windows qualify; anything else returns null
        // before the reflective read.
        if (!(view instanceof ImageView) || view.getId() != View.NO_ID || !(view.getLayoutParams() instanceof WindowManager.LayoutParams)
                || ((WindowManager.LayoutParams) view.getLayoutParams()).type < WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) {
            return null;
        }
        // mResource is the id ImageView keeps from setImageResource; it is 0 when the image came
        // another way, which gives null.
        int res = ReflectionHelpers.getField(view, "mResource");
        try {
            return res == 0 ? null : view.getResources().getResourceEntryName(res);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The user switches the service on: Settings records it, and the system creates the service and connects it. */
    private static void enableAccessibility(Application app, ComponentName component) {
        ContentResolver resolver = app.getContentResolver();
        // ENABLED_ACCESSIBILITY_SERVICES is a colon-separated list: with a/.X present, adding b/.Y
        // stores a/.X:b/.Y; a null or empty value stores just the new one.
        String enabled = Settings.Secure.getString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                (enabled == null || enabled.isEmpty() ? "" : enabled + ":") + component.flattenToString());
        // Sets the global switch and the manager's enabled flag too, so code asking either one
        // sees accessibility on.
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        String name = component.getClassName().substring(component.getClassName().lastIndexOf('.') + 1);
        try {
            // Reuses a running instance; otherwise it builds and creates one and registers it
            // under its class name, where HostServices can destroy it once it stops.
            ServiceController<? extends Service> controller = services.get(component.getClassName());
            if (controller == null) {
                controller = Robolectric.buildService(Class.forName(component.getClassName(), true, app.getClassLoader())
                        .asSubclass(Service.class)).create();
                services.put(component.getClassName(), controller);
            }
            // onServiceConnected is protected, so it is called reflectively, as the system would
            // after binding.
            ReflectionHelpers.callInstanceMethod(AccessibilityService.class, controller.get(), "onServiceConnected");
            AppHostSession.report("[host] accessibility service connected: " + name);
        } catch (ReflectiveOperationException | RuntimeException e) {
            AppHostSession.report("[host] accessibility service " + name + " threw: " + e);
        }
    }
}
