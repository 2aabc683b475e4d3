package com.lemon.clock.host;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part and no more: the Application comes from the manifest (Robolectric creates it),
 * the LAUNCHER activity is launched, activities and services the app starts are started, finished
 * ones are closed (results go back to their callers), alarms fire as the clock moves, and the
 * screen (visible texts of the top activity and of any dialog or popup) is printed after each
 * command read from standard input:
 * <pre>
 *   tap &lt;visible text or id name&gt; [&lt;drawn text&gt;]   hold &lt;visible text or id name&gt;   type &lt;id name&gt; &lt;text&gt;
 *   turn &lt;wheel or slider id&gt; &lt;item or value&gt;   scroll &lt;list id&gt; [up|down]   back   wait &lt;seconds&gt;
 *   allow   deny   answer [&lt;n&gt;|&lt;uri&gt;|cancel]   notification [&lt;n&gt;|&lt;text&gt;]   quit
 * </pre>
 * It also does a phone's part (see {@link #setUpDevice()}): one clock for the app ({@link HostRunner}; its date
 * and time at start from -Dhost.now), a speech engine, sounds, a microphone, the permission dialog, a ringtone
 * and a file picker, a location; a Chinese phone's language and a 360x740 dp screen.
 * After each command the host lets 2 seconds of device time pass (the looper runs meanwhile).
 * Named so that Surefire does not collect it as a test.
 */
@RunWith(HostRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "zh-rCN-w360dp-h740dp", shadows = {HostTextToSpeech.class, HostMediaPlayer.class, HostMediaRecorder.class, HostMediaMetadataRetriever.class,
    HostSoundPool.class, HostWebView.class, HostAccessibilityService.class})
public class AppHostSession {

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Activity caller;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, Intent intent, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static final PrintStream out = System.out;
    private Application app;
    /** A runtime permission request the app made and nobody has answered yet (the system's dialog is up). */
    private Activity permissionAsker;
    private ShadowActivity.PermissionsRequest permissionRequest;
    private Entry permissionPaused;
    private final Set<Object> requestsSeen = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<String, Integer> denials = new HashMap<>();
    /** The last request the app made to another app (picker, settings page, browser), until it is answered. */
    private Intent outsideIntent;
    private Activity outsideCaller;
    /** What that app offers to pick: a label each, and the Uri it sends back (null: none, e.g. "silent"). */
    private final List<String> outsideLabels = new ArrayList<>();
    private final List<Uri> outsideChoices = new ArrayList<>();
    private int toastsSeen;
    private Map<String, String> notificationsShown = new HashMap<>();
    private int serviceStartId;
    private int screensShown;
    /** What the host could not do as asked since the start: a touch that reached nothing or the wrong view, a crash. */
    protected final List<String> refused = new ArrayList<>();

    @Test
    public void run() throws Exception {
        // The screen goes to the real standard output; what the app or the host library prints
        // there itself (e.g. Robolectric's broadcast traces) is dropped.
        System.setOut(new PrintStream(OutputStream.nullOutputStream(), true, "UTF-8"));
        System.setErr(new PrintStream(new DropTraces(System.err), true, "UTF-8"));
        if (!start()) {
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (!command(line)) {
                return;
            }
        }
    }

    /** Starts the app as a phone does (the clock, the device, the LAUNCHER activity) and prints its first screen. */
    protected boolean start() throws IOException {
        // A device's clock shows today (or the date and time set with -Dhost.now), and alarms fire when their
        // time comes. Set before the Application is created (lazily, below), so its start-up work sees it.
        String now = System.getProperty("host.now");
        SystemClock.setCurrentTimeMillis(now == null || now.isEmpty() ? Instant.now().toEpochMilli()
                : LocalDateTime.parse(now).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        // Screen frames come when the looper reaches their time; the clock only moves with the looper.
        ShadowChoreographer.setPaused(true);
        // As on a phone's release build, nothing reports unclosed resources (StrictMode is off).
        dalvik.system.CloseGuard.setEnabled(false);
        app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setAutoSchedule(true);
        setUpDevice();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        if (launchers.isEmpty()) {
            out.println("[host] no LAUNCHER activity in the manifest");
            return false;
        }
        launch.setComponent(new ComponentName(app.getPackageName(), launchers.get(0).activityInfo.name));
        launch.setPackage(null);
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        out.println("[host] launching " + launch.getComponent().getClassName());
        launchActivity(launch, null);
        settle();
        printScreen();
        return true;
    }

    /** Runs one command and prints the screen after it; false when the session ends (quit, or no activity left). */
    protected boolean command(String line) {
        line = line.trim();
        if (line.isEmpty()) {
            return true;
        }
        out.println("> " + line);
        String[] parts = line.split("\\s+", 2);
        String cmd = parts[0].toLowerCase();
        String arg = parts.length > 1 ? parts[1].trim() : "";
        try {
            switch (cmd) {
                case "quit":
                case "exit":
                    out.println("[host] bye");
                    return false;
                case "tap":
                    tap(arg);
                    settle();
                    break;
                case "type": {
                    String[] idText = arg.split("\\s+", 2);
                    type(idText[0], idText.length > 1 ? idText[1] : "");
                    settle();
                    break;
                }
                case "back":
                    if (permissionRequest != null) {
                        answerPermission(false);
                    } else if (outsideIntent != null) {
                        answerOutside(Activity.RESULT_CANCELED, null);
                    } else {
                        back();
                    }
                    settle();
                    break;
                case "hold":
                    hold(arg);
                    settle();
                    break;
                case "turn": {
                    String[] idItem = arg.split("\\s+", 2);
                    turn(idItem[0], idItem.length > 1 ? idItem[1] : "");
                    settle();
                    break;
                }
                case "scroll": {
                    String[] idWay = arg.split("\\s+", 2);
                    scroll(idWay[0], idWay.length > 1 && idWay[1].equalsIgnoreCase("up") ? -1 : 1);
                    settle();
                    break;
                }
                case "allow":
                case "deny":
                    answerPermission(cmd.equals("allow"));
                    settle();
                    break;
                case "answer":
                    answer(arg);
                    settle();
                    break;
                case "notification":
                    openNotification(arg);
                    settle();
                    break;
                case "wait": {
                    double seconds = arg.isEmpty() ? 1 : Double.parseDouble(arg);
                    advance((long) (seconds * 1000));
                    break;
                }
                default:
                    out.println("[host] commands: tap <text|id> [<drawn text>], hold <text|id>, type <id> <text>, "
                            + "turn <wheel or slider id> <item or value>, scroll <list id> [up|down], "
                            + "back, wait <seconds>, allow, deny, answer [<n>|<uri>|cancel], notification [<n>|<text>], quit");
                    return true;
            }
        } catch (Throwable t) {
            refuse("[host] the app threw: " + describe(t));
            settle();
        }
        printScreen();
        if (stack.isEmpty()) {
            out.println("[host] no activity left: the app is closed");
            return false;
        }
        return true;
    }

    // ---- the host's work: activities, services, clock ----

    /** Lets 2 s of device time pass in 100 ms steps, handling what the app starts or finishes. */
    private void settle() {
        advance(2000);
    }

    private void advance(long millis) {
        long step = 100;
        for (long done = 0; done < millis; done += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(step, millis - done)));
            HostBroadcasts.timePassed(app);
            // Twice per device second and at the end, background threads (database, network, SDKs) that are working get
            // real time, as much as the device time since, and hand their results back before the clock moves on.
            boolean check = done % 500 == 0 || done + step >= millis;
            for (long given = 0; check && given < 500 && backgroundBusy(); given += 5) {
                sleepReal(5);
            }
            processStarts();
        }
    }

    /** Where a thread waits for its next task (a pool, a looper, a timer, a server's selector): it is idle there. */
    private static final String[] IDLE_WAITS = {"ThreadPoolExecutor.getTask", "CoroutineScheduler$Worker.park",
        "CoroutineScheduler$Worker.tryPark", "DefaultExecutor.run", "MessageQueue.nativePollOnce", "TimerThread.mainLoop",
        "ReferenceQueue.remove", "TaskRunner.awaitTaskToRun", "AsyncTimeout$Watchdog.run", "SelectorImpl.doSelect"};

    /**
     * A thread of the app (or of the local server) other than the main thread is working: running, waiting for a
     * lock, a socket's answer or a timeout; not idle in {@link #IDLE_WAITS} and not waiting without a timeout (e.g.
     * for the main thread).
     */
    private static boolean backgroundBusy() {
        Thread[] threads = new Thread[Thread.currentThread().getThreadGroup().activeCount() + 16];
        int count = Thread.currentThread().getThreadGroup().enumerate(threads, true);
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            ids[i] = threads[i].getId();
        }
        // Their 12 innermost frames, in one go.
        for (ThreadInfo info : ManagementFactory.getThreadMXBean().getThreadInfo(ids, 12)) {
            if (info == null || info.getThreadId() == Thread.currentThread().getId()
                    || info.getThreadState() == Thread.State.WAITING || info.getStackTrace().length == 0) {
                continue;
            }
            boolean idle = false;
            for (StackTraceElement frame : info.getStackTrace()) {
                String at = frame.getClassName() + "." + frame.getMethodName();
                for (String wait : IDLE_WAITS) {
                    idle |= at.endsWith(wait);
                }
            }
            if (!idle) {
                return true;
            }
        }
        return false;
    }

    private static void sleepReal(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void processStarts() {
        for (int guard = 0; guard < 50; guard++) {
            boolean changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launchActivity(next, top() == null ? null : top().activity());
                changed = true;
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                startService(service);
                changed = true;
            }
            changed |= HostServices.destroyStopped(app, services);
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().isFinishing()) {
                    closeActivity(i);
                    changed = true;
                    break;
                }
            }
            if (!changed) {
                break;
            }
        }
        // The system shows its permission dialog for the newest request.
        for (Entry entry : stack) {
            ShadowActivity.PermissionsRequest request = shadowOf(entry.activity()).getLastRequestedPermission();
            if (request != null && requestsSeen.add(request)) {
                permissionAsker = entry.activity();
                permissionRequest = request;
                // The dialog is an activity above: the asker is paused until it is answered.
                if (entry == top() && !entry.stopped) {
                    entry.controller.pause();
                    permissionPaused = entry;
                }
                report("[host] permission request: " + String.join(", ", request.requestedPermissions) + " (allow | deny)");
            }
        }
    }

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private Class<?> appClass(Intent intent, boolean activity) {
        ComponentName component = intent.getComponent();
        String name = null;
        if (component != null && app.getPackageName().equals(component.getPackageName())) {
            name = component.getClassName();
        } else if (component == null) {
            List<ResolveInfo> found = activity
                    ? app.getPackageManager().queryIntentActivities(intent, 0)
                    : app.getPackageManager().queryIntentServices(intent, 0);
            for (ResolveInfo info : found) {
                String pkg = activity ? info.activityInfo.packageName : info.serviceInfo.packageName;
                if (app.getPackageName().equals(pkg)) {
                    name = activity ? info.activityInfo.name : info.serviceInfo.name;
                    break;
                }
            }
        }
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(name, true, app.getClassLoader());
        } catch (ClassNotFoundException e) {
            out.println("[host] class not in the build: " + name);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private void launchActivity(Intent intent, Activity caller) {
        Class<?> cls = appClass(intent, true);
        if (cls == null) {
            openOutside(intent, caller);
            return;
        }
        Entry below = top();
        if (below != null && !below.stopped) {
            below.controller.pause();
        }
        ActivityController<? extends Activity> controller = null;
        try {
            controller = Robolectric.buildActivity((Class<? extends Activity>) cls, intent);
            controller.setup();
        } catch (Throwable t) {
            out.println("[host] " + cls.getSimpleName() + " crashed while starting: " + describe(t));
            if (below != null && !below.stopped) {
                below.controller.resume();
            }
            return;
        }
        if (below != null && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
        stack.add(new Entry(controller, intent, caller));
    }

    private void closeActivity(int index) {
        Entry entry = stack.remove(index);
        boolean wasTop = index == stack.size();
        try {
            if (!entry.stopped) {
                entry.controller.pause();
            }
            Entry now = top();
            if (wasTop && now != null) {
                if (entry.caller == now.activity()) {
                    shadowOf(now.activity()).receiveResult(entry.intent,
                            shadowOf(entry.activity()).getResultCode(), shadowOf(entry.activity()).getResultIntent());
                }
                if (now.stopped) {
                    now.controller.restart();
                    now.stopped = false;
                }
                now.controller.resume();
            }
            if (!entry.stopped) {
                entry.controller.stop();
            }
            entry.controller.destroy();
        } catch (Throwable t) {
            out.println("[host] the app threw while closing " + entry.activity().getClass().getSimpleName() + ": " + describe(t));
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        Class<?> cls = appClass(intent, false);
        if (cls == null) {
            return;
        }
        try {
            ServiceController<? extends Service> controller = services.get(cls.getName());
            if (controller == null) {
                controller = Robolectric.buildService((Class<? extends Service>) cls, intent).create();
                services.put(cls.getName(), controller);
            } else {
                controller.withIntent(intent);
            }
            controller.startCommand(0, ++serviceStartId);
        } catch (Throwable t) {
            out.println("[host] service " + cls.getSimpleName() + " threw: " + describe(t));
        }
    }

    // ---- the device: sounds, speech, other apps ----

    /**
     * What a phone has that the app relies on: sounds with defaults, a speech engine (none with -Dhost.tts=none), a
     * ringtone and a file picker, the system's apps ({@link HostSystemApps}), a location, a back camera with a flash.
     */
    private void setUpDevice() throws IOException {
        HostMediaProvider.install(app);
        HostMediaPlayer.install();
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        if (!HostTextToSpeech.NO_ENGINE) {
            installApp(app, "com.android.tts", "语音引擎", null, "com.android.tts.TtsService", filter(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE));
        }
        installApp(app, "com.android.providers.media", "系统铃声", "com.android.providers.media.RingtonePickerActivity", null,
                filter(RingtoneManager.ACTION_RINGTONE_PICKER));
        IntentFilter files = filter(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT);
        files.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            files.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        installApp(app, "com.android.documentsui", "文件", "com.android.documentsui.picker.PickActivity", null, files);
        HostSystemApps.install(app, services);
        // The phone's sound is on, not muted: alarm, notification, media and ring at 5 of 7.
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        for (int stream : new int[] {AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_MUSIC, AudioManager.STREAM_RING}) {
            audio.setStreamVolume(stream, 5, 0);
        }
        // The phone is in Beijing (the place the weather stand-in's data starts with), location on.
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(39.9042);
        here.setLongitude(116.4074);
        here.setAccuracy(30);
        here.setTime(ShadowSystem.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // A back camera "0" with a flash; its torch changes are printed as they happen.
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", back);
        cameras.registerTorchCallback(new CameraManager.TorchCallback() {
            private boolean on;

            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                if (on != enabled) {
                    on = enabled;
                    report("[host] torch: " + (enabled ? "on" : "off"));
                }
            }
        }, null);
    }

    /** An intent filter for these actions, in the default category. */
    static IntentFilter filter(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }

    /** Installs an app's activity or service for these intents (its package once). */
    static void installApp(Application app, String pkg, String label, String activity, String service, IntentFilter... filters) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        try {
            app.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.nonLocalizedLabel = label;
            info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_INSTALLED;
            info.applicationInfo.enabled = true;
            pm.installPackage(info);
        }
        for (IntentFilter filter : filters) {
            if (activity != null) {
                ComponentName component = new ComponentName(pkg, activity);
                ActivityInfo a = pm.addActivityIfNotPresent(component);
                a.nonLocalizedLabel = label;
                a.exported = true;
                pm.addIntentFilterForActivity(component, filter);
            } else {
                ComponentName component = new ComponentName(pkg, service);
                ServiceInfo sv = pm.addServiceIfNotPresent(component);
                sv.nonLocalizedLabel = label;
                sv.exported = true;
                pm.addIntentFilterForService(component, filter);
            }
        }
    }

    /** Printed at once (after the device time), above the next screen. */
    static void report(String line) {
        out.println(new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new java.util.Date(ShadowSystem.currentTimeMillis())) + " " + line);
        out.flush();
    }

    /** The app started another app's screen: it is in front until answered (or left with back). */
    private void openOutside(Intent intent, Activity caller) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return; // the system's permission dialog: see processStarts
        }
        // The other app's screen is in front: the app's is stopped until it comes back.
        Entry front = top();
        if (front != null && !front.stopped) {
            if (front == permissionPaused) {
                permissionPaused = null;
            } else {
                front.controller.pause();
            }
            front.controller.stop();
            front.stopped = true;
        }
        outsideIntent = intent;
        outsideCaller = caller;
        outsideLabels.clear();
        outsideChoices.clear();
        String action = intent.getAction() == null ? "" : intent.getAction();
        if (action.equals(RingtoneManager.ACTION_RINGTONE_PICKER)) {
            int type = intent.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
            if (intent.getBooleanExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true) && type != RingtoneManager.TYPE_ALL) {
                offer("默认铃声", RingtoneManager.getDefaultUri(type));
            }
            if (intent.getBooleanExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)) {
                offer("无", null);
            }
            for (HostMediaProvider.Sound sound : HostMediaProvider.SOUNDS) {
                int kind = sound.kind.equals("alarm") ? RingtoneManager.TYPE_ALARM
                        : sound.kind.equals("notification") ? RingtoneManager.TYPE_NOTIFICATION
                        : sound.kind.equals("ringtone") ? RingtoneManager.TYPE_RINGTONE : 0;
                if ((type & kind) != 0) {
                    offer(sound.title, sound.uri());
                }
            }
        } else if (action.equals(Intent.ACTION_GET_CONTENT) || action.equals(Intent.ACTION_OPEN_DOCUMENT)) {
            String type = intent.getType() == null ? "*/*" : intent.getType();
            for (HostMediaProvider.Sound sound : HostMediaProvider.SOUNDS) {
                if (sound.external && (type.equals("*/*") || type.equals("audio/*") || type.equals("audio/mpeg"))) {
                    offer(sound.file.getName(), sound.uri());
                }
            }
        } else {
            HostSystemApps.offer(app, intent, outsideLabels, outsideChoices);
        }
        report("[host] the app opened another app: " + outsideName());
    }

    private void offer(String label, Uri uri) {
        outsideLabels.add(label);
        outsideChoices.add(uri);
    }

    private String outsideName() {
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(outsideIntent, 0);
        for (ResolveInfo info : found) {
            if (!app.getPackageName().equals(info.activityInfo.packageName)) {
                return info.loadLabel(app.getPackageManager()) + " (" + info.activityInfo.packageName + ") for " + outsideIntent;
            }
        }
        return "no app on this device handles " + outsideIntent;
    }

    /** answer [n | uri | cancel]: the other app's result, as that app would send it back. */
    private void answer(String arg) {
        if (outsideIntent == null) {
            out.println("[host] no other app is waiting for an answer");
            return;
        }
        if (arg.equalsIgnoreCase("cancel")) {
            answerOutside(Activity.RESULT_CANCELED, null);
            return;
        }
        if (HostSystemApps.answer(app, outsideIntent, arg, outsideLabels, outsideChoices)) {
            return;
        }
        Uri picked;
        if (arg.isEmpty()) {
            picked = outsideChoices.isEmpty() ? null : outsideChoices.get(0);
        } else if (arg.matches("\\d+")) {
            int n = Integer.parseInt(arg);
            if (n < 1 || n > outsideChoices.size()) {
                out.println("[host] choose 1.." + outsideChoices.size());
                return;
            }
            picked = outsideChoices.get(n - 1);
        } else {
            picked = Uri.parse(arg);
        }
        Intent data = new Intent();
        if (RingtoneManager.ACTION_RINGTONE_PICKER.equals(outsideIntent.getAction())) {
            data.putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked);
        } else if (picked != null) {
            data.setData(picked);
            data.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        answerOutside(Activity.RESULT_OK, data);
    }

    private void answerOutside(int resultCode, Intent data) {
        Intent request = outsideIntent;
        Activity caller = outsideCaller;
        outsideIntent = null;
        outsideCaller = null;
        Entry front = top();
        if (front != null && front.stopped) {
            front.controller.restart();
        }
        if (caller != null && !caller.isFinishing()) {
            try {
                shadowOf(caller).receiveResult(request, resultCode, data);
            } catch (RuntimeException e) {
                // Started without asking for a result: the app only comes back to the front.
            }
        }
        if (front != null && front.stopped) {
            front.controller.resume();
            front.stopped = false;
        }
    }

    /** allow / deny: the user's answer in the system's permission dialog, delivered as the system does. */
    private void answerPermission(boolean allow) {
        if (permissionRequest == null) {
            out.println("[host] no permission request is waiting for an answer");
            return;
        }
        Activity asker = permissionAsker;
        ShadowActivity.PermissionsRequest request = permissionRequest;
        permissionAsker = null;
        permissionRequest = null;
        String[] permissions = request.requestedPermissions;
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            if (allow) {
                shadowOf(app).grantPermissions(permissions[i]);
            } else {
                shadowOf(app).denyPermissions(permissions[i]);
                // After one denial the app may explain and ask again; after the second the system stops asking.
                int times = denials.merge(permissions[i], 1, Integer::sum);
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[i], times == 1);
            }
            results[i] = app.checkSelfPermission(permissions[i]);
        }
        // The permission controller's result, as ActivityThread hands it to the activity.
        Intent data = new Intent()
                .putExtra(ReflectionHelpers.<String>getStaticField(PackageManager.class, "EXTRA_REQUEST_PERMISSIONS_NAMES"), permissions)
                .putExtra(ReflectionHelpers.<String>getStaticField(PackageManager.class, "EXTRA_REQUEST_PERMISSIONS_RESULTS"), results);
        ReflectionHelpers.callInstanceMethod(Activity.class, asker, "dispatchActivityResult",
                ReflectionHelpers.ClassParameter.from(String.class, ReflectionHelpers.getStaticField(Activity.class, "REQUEST_PERMISSIONS_WHO_PREFIX")),
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, data),
                ReflectionHelpers.ClassParameter.from(String.class, "ACTIVITY_RESULT"));
        if (permissionPaused != null && permissionPaused == top()) {
            permissionPaused.controller.resume();
        }
        permissionPaused = null;
    }

    /** What the notification shade shows of it: title and text, or the texts of its custom layout. */
    private String describe(Notification n) {
        List<String> texts = new ArrayList<>();
        for (String key : new String[]{Notification.EXTRA_TITLE, Notification.EXTRA_TEXT}) {
            CharSequence text = n.extras.getCharSequence(key);
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (texts.isEmpty() && n.contentView != null) {
            try {
                View view = n.contentView.apply(app, new FrameLayout(app));
                collectTexts(view, texts);
            } catch (RuntimeException e) {
                texts.add("(custom layout)");
            }
        }
        return texts.isEmpty() ? "(no text)" : String.join(" | ", texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** notification [n | text]: lists the shown notifications, or taps one (sends its content intent). */
    private void openNotification(String arg) throws PendingIntent.CanceledException {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] shown = nm.getActiveNotifications();
        StatusBarNotification hit = null;
        for (int i = 0; i < shown.length; i++) {
            Notification n = shown[i].getNotification();
            String text = describe(n);
            if (arg.isEmpty()) {
                out.println("  notification " + (i + 1) + ": " + text);
            } else if (hit == null && (arg.equals(String.valueOf(i + 1)) || text.contains(arg))) {
                hit = shown[i];
            }
        }
        if (arg.isEmpty()) {
            if (shown.length == 0) {
                out.println("[host] no notification is shown");
            }
            return;
        }
        if (hit == null) {
            out.println("[host] no shown notification matches \"" + arg + "\"");
            return;
        }
        // A tap on the body goes to the custom layout's view under the finger when it has its own action, else to
        // the content intent; a tap on a text of the custom layout goes to the button it labels or the view around it.
        Notification n = hit.getNotification();
        View custom = null;
        if (n.contentView != null) {
            custom = n.contentView.apply(app, new FrameLayout(app));
        }
        View target = custom == null ? null : HostTouch.notificationTarget(custom, arg);
        if (target == null && n.contentIntent == null && custom != null) {
            target = outermostClickable(custom);
        }
        if (target != null) {
            target.performClick();
        } else if (n.contentIntent != null) {
            n.contentIntent.send();
        } else {
            out.println("[host] that notification does nothing when tapped");
            return;
        }
        if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            nm.cancel(hit.getTag(), hit.getId());
        }
    }

    /** The outermost clickable view. */
    private static View outermostClickable(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = outermostClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- input ----

    private void refuse(String line) {
        refused.add(line);
        out.println(line);
    }

    private void tap(String target) {
        String[] idText = target.split("\\s+", 2);
        boolean drawn = idText.length == 2 && idShown(idText[0]);
        View view = findView(drawn ? idText[0] : target, drawn);
        if (view == null) {
            return;
        }
        if (drawn) {
            // tap <view id> <drawn text>[#n]: where that view (or one inside it) drew the text (its n-th place).
            if (!HostTouch.tapDrawn(view, withoutNth(idText[1]), nth(idText[1]))) {
                refuse("[host] #" + idText[0] + " draws no \"" + idText[1] + "\"");
            }
            return;
        }
        // A link inside a text (a ClickableSpan) is pressed.
        if (view instanceof TextView && HostTouch.tapLink((TextView) view, withoutNth(target))) {
            return;
        }
        View clickable = view;
        // A word that labels an image button (android:labelFor) taps that button, as a touch on it would; not a hidden
        // button: the touch then stays with the word.
        for (View v = view; view.getLabelFor() != View.NO_ID && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View labelled = v.findViewById(view.getLabelFor());
            if (labelled != null) {
                clickable = onScreen(labelled) ? labelled : view;
                break;
            }
        }
        if (clickable.getWidth() > 0 && clickable.getHeight() > 0) {
            // A finger's touch at its centre: the app's touch and click listeners run as on a phone.
            boolean[] taken = new boolean[1];
            View above = HostTouch.tap(clickable, taken);
            if (above != null) {
                refuse("[host] \"" + target + "\" is below " + (idName(above) != null ? "#" + idName(above)
                        : above.getClass().getSimpleName()) + ", which takes the touch there");
            } else if (!taken[0] && clickable.getParent() instanceof View) { // a window's root gets the whole touch anyway
                refuse("[host] nothing takes the touch on \"" + target + "\"");
            }
            return;
        }
        refused.add("\"" + target + "\" is 0 px: no finger reaches it");
        while (clickable != null && !clickable.isClickable() && !clickable.hasOnClickListeners()) {
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        if (clickable == null) {
            refuse("[host] \"" + target + "\" is not clickable");
            return;
        }
        clickable.performClick();
    }

    /** A view with that id name is on screen (asked quietly: "tap <view id> <drawn text>"). */
    private boolean idShown(String id) {
        List<View> found = new ArrayList<>();
        for (View root : windows()) {
            find(root, id, id, 1, found);
        }
        return !found.isEmpty();
    }

    private void type(String id, String text) {
        View view = findView(id, true);
        if (view == null) {
            return;
        }
        if (!(view instanceof EditText)) {
            out.println("[host] no text field with id " + id);
            return;
        }
        view.requestFocus();
        ((EditText) view).setText(text);
    }

    /** A finger resting on the view until the long press fires, then lifted (or a long click where nothing is laid out). */
    private void hold(String target) {
        View view = findView(target, false);
        if (view == null) {
            return;
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            View longClickable = view;
            while (longClickable != null && !longClickable.isLongClickable()) {
                longClickable = longClickable.getParent() instanceof View ? (View) longClickable.getParent() : null;
            }
            if (longClickable == null) {
                out.println("[host] \"" + target + "\" does nothing on a long press");
                return;
            }
            longClickable.performLongClick();
            return;
        }
        float[] at = HostTouch.inWindow(view, view.getWidth() / 2f, view.getHeight() / 2f);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        HostTouch.send(root, down, down, MotionEvent.ACTION_DOWN, at[0], at[1]);
        advance(ViewConfiguration.getLongPressTimeout() + 200);
        HostTouch.send(root, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1]);
    }

    /**
     * turn &lt;wheel id&gt; &lt;item&gt;[#n]: a finger drags the wheel (up for later items, down for earlier ones) until the
     * item is in the middle, then lifts; the wheel's own touch handling moves it and tells the app.
     * turn &lt;slider id&gt; &lt;value&gt;: a finger drags the slider's thumb to that value.
     */
    private void turn(String id, String item) {
        View view = findView(id, true);
        if (view == null) {
            return;
        }
        if (view instanceof android.widget.AbsSeekBar && item.matches("-?\\d+")) {
            HostTouch.slide((android.widget.AbsSeekBar) view, Integer.parseInt(item));
            if (((android.widget.AbsSeekBar) view).getProgress() != Integer.parseInt(item)) {
                out.println("[host] the slider stopped at " + ((android.widget.AbsSeekBar) view).getProgress());
            }
            return;
        }
        if (!isWheel(view)) {
            out.println("[host] no wheel or slider with id " + id);
            return;
        }
        List<String> items = wheelItems(view);
        // <item>#n: the n-th of the items that show it (a 12-hour wheel holds 12..11 twice).
        int n = nth(item);
        item = withoutNth(item);
        int target = -1;
        for (int pass = 0, seen = 0; pass < 2 && target < 0; pass++, seen = 0) {
            for (int i = 0; target < 0 && i < items.size(); i++) {
                if ((pass == 0 ? items.get(i).equals(item) : !item.isEmpty() && items.get(i).contains(item)) && ++seen == n) {
                    target = i;
                }
            }
        }
        if (target < 0) {
            out.println("[host] the wheel has no item \"" + item + "\" (" + String.join(" ", items) + ")");
            return;
        }
        int distance = target - wheelPosition(view);
        if (wheelCyclic(view) && Math.abs(distance) > items.size() / 2) {
            distance -= Integer.signum(distance) * items.size();
        }
        float[] at = HostTouch.inWindow(view, view.getWidth() / 2f, view.getHeight() / 2f);
        float x = at[0];
        float y = at[1];
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        HostTouch.send(root, down, down, MotionEvent.ACTION_DOWN, x, y);
        // Half a pixel per move: one move never turns the wheel past an item, however short its rows are.
        float step = distance > 0 ? -0.5f : 0.5f;
        int last = wheelPosition(view);
        // The finger gives up when the wheel has not moved over 1000 px.
        for (int still = 0; distance != 0 && wheelPosition(view) != target && still < 2000; still++) {
            y += step;
            HostTouch.send(root, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y);
            if (still % 8 == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            if (wheelPosition(view) != last) {
                last = wheelPosition(view);
                still = 0;
            }
        }
        HostTouch.send(root, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y);
        if (wheelPosition(view) != target) {
            out.println("[host] the wheel did not turn to \"" + items.get(target) + "\"");
        }
    }

    private static boolean isWheel(View view) {
        return view instanceof com.zyyoona7.wheel.WheelView || view instanceof com.contrarywind.view.WheelView;
    }

    private static List<String> wheelItems(View view) {
        List<String> items = new ArrayList<>();
        if (view instanceof com.zyyoona7.wheel.WheelView) {
            for (Object o : ((com.zyyoona7.wheel.WheelView<?>) view).getData()) {
                items.add(String.valueOf(o));
            }
        } else {
            com.contrarywind.adapter.WheelAdapter<?> adapter = ((com.contrarywind.view.WheelView) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemsCount(); i++) {
                items.add(String.valueOf(adapter.getItem(i)));
            }
        }
        return items;
    }

    private static int wheelPosition(View view) {
        return view instanceof com.zyyoona7.wheel.WheelView
                ? ((com.zyyoona7.wheel.WheelView<?>) view).getSelectedItemPosition()
                : ((com.contrarywind.view.WheelView) view).getCurrentItem();
    }

    private static boolean wheelCyclic(View view) {
        // The Android-PickerView wheel keeps its cyclic flag to itself: it is turned the direct way.
        return view instanceof com.zyyoona7.wheel.WheelView && ((com.zyyoona7.wheel.WheelView<?>) view).isCyclic();
    }

    /** scroll &lt;list id&gt; [up|down]: a finger drags over the list (or what scrolls around it) through its own touch handling. */
    private void scroll(String id, int direction) {
        View list = findView(id, true);
        View view = list;
        while (view != null && !view.canScrollVertically(direction)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (list == null) {
            return;
        } else if (view == null) {
            out.println("[host] #" + id + " does not scroll further " + (direction > 0 ? "down" : "up"));
            return;
        }
        HostTouch.drag(view, direction);
    }

    private void back() {
        List<View> roots = windows();
        if (roots.isEmpty()) {
            return;
        }
        View root = roots.get(roots.size() - 1);
        // Not to an overlay that takes no focus (e.g. a float button): the window below it gets the key.
        for (int i = roots.size() - 1; i > 0 && HostSystemApps.unfocusedOverlay(root); i--) {
            root = roots.get(i - 1);
        }
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    // ---- screen ----

    /** Window roots that are on screen: the top activity's window, then its dialogs and popups (topmost last). */
    @SuppressWarnings("unchecked")
    List<View> windows() {
        List<View> shown = new ArrayList<>();
        Entry top = top();
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field viewsField = wmg.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            Field paramsField = wmg.getDeclaredField("mParams");
            paramsField.setAccessible(true);
            List<View> views = new ArrayList<>((List<View>) viewsField.get(global));
            List<WindowManager.LayoutParams> params = new ArrayList<>((List<WindowManager.LayoutParams>) paramsField.get(global));
            View topDecor = top == null ? null : top.activity().getWindow().peekDecorView();
            if (topDecor != null) {
                shown.add(topDecor);
            }
            List<Object> tokens = new ArrayList<>();
            tokens.add(top == null ? null : top.activity().getWindow().getAttributes().token);
            tokens.add(topDecor == null ? null : topDecor.getWindowToken());
            for (int i = 0; i < views.size(); i++) {
                View v = views.get(i);
                WindowManager.LayoutParams p = params.get(i);
                // Dialogs carry the activity's token, popups the token of the window they drop from (the activity's or
                // a dialog's, added before them).
                boolean ofTop = p.token == null || tokens.contains(p.token);
                if (v != topDecor && v.isShown() && p.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && ofTop) {
                    shown.add(v);
                    tokens.add(v.getWindowToken());
                }
            }
        } catch (ReflectiveOperationException e) {
            if (top != null && top.activity().getWindow().peekDecorView() != null) {
                shown.add(top.activity().getWindow().peekDecorView());
            }
        }
        return shown;
    }

    /**
     * The windows a finger reaches, topmost first: down to the first that is touch-modal (a dialog, a focusable popup,
     * the activity), which takes every touch; windows that take no touch are passed over.
     */
    List<View> touchable() {
        List<View> roots = windows();
        List<View> reached = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0; i--) {
            int flags = ((WindowManager.LayoutParams) roots.get(i).getLayoutParams()).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) {
                reached.add(roots.get(i));
            }
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                break;
            }
        }
        return reached;
    }

    /** {@code <text>#n}: the n-th of what shows the text. */
    private static final java.util.regex.Pattern NTH = java.util.regex.Pattern.compile("(.*[^#\\s])#(\\d+)");

    /** The text of {@code <text>[#n]}, without its #n. */
    private static String withoutNth(String asked) {
        java.util.regex.Matcher m = NTH.matcher(asked);
        return m.matches() ? m.group(1) : asked;
    }

    /** The n of {@code <text>[#n]} (1 without it). */
    private static int nth(String asked) {
        java.util.regex.Matcher m = NTH.matcher(asked);
        return m.matches() ? Integer.parseInt(m.group(2)) : 1;
    }

    /**
     * The view a finger reaches for {@code <text or id>[#n]}: the n-th match (the first without #n) in screen order;
     * null (and why) when none.
     */
    private View findView(String asked, boolean idOnly) {
        String target = withoutNth(asked);
        int n = nth(asked);
        String id = target.startsWith("#") ? target.substring(1) : target;
        if (outsideIntent != null) {
            refuse("[host] \"" + asked + "\" is below another app in front (answer | back)");
            return null;
        }
        // Passes: clickable view with that exact text, id name, any view with that exact text, text contains.
        int[] passes = idOnly ? new int[]{1} : new int[]{3, 1, 0, 2};
        List<View> reached = touchable();
        for (int pass : passes) {
            List<View> found = new ArrayList<>();
            for (View root : reached) {
                List<View> inWindow = new ArrayList<>();
                find(root, target, id, pass, inWindow);
                // Top to bottom, then left to right.
                inWindow.sort(java.util.Comparator.comparingInt((View v) -> screenAt(v)[1]).thenComparingInt(v -> screenAt(v)[0]));
                found.addAll(inWindow);
            }
            if (found.size() >= n) {
                return found.get(n - 1);
            }
        }
        for (View root : windows()) {
            for (int pass : passes) {
                List<View> found = new ArrayList<>();
                find(root, target, id, pass, found);
                if (!reached.contains(root) && !found.isEmpty()) {
                    refuse("[host] \"" + asked + "\" is below a dialog or popup that takes the touch");
                    return null;
                }
            }
        }
        View list = null;
        for (int i = 0; list == null && i < reached.size(); i++) {
            list = HostTouch.scrollableList(reached.get(i));
        }
        refuse("[host] nothing on screen matches \"" + asked + "\"" + (list == null ? ""
                : " (a list shows more rows when scrolled: scroll " + idName(list) + (list.canScrollVertically(1) ? " down)" : " up)")));
        return null;
    }

    private static int[] screenAt(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at;
    }

    /** Adds the shown views that match; pass 0: exact text, 1: id name, 2: text contains, 3: exact text on a clickable view. */
    private void find(View view, String text, String id, int pass, List<View> found) {
        if (!onScreen(view)) {
            return;
        }
        boolean match = false;
        if (pass == 0 && view instanceof TextView) {
            match = ((TextView) view).getText().toString().trim().equals(text);
        } else if (pass == 1) {
            match = id.equals(idName(view)) || id.equals(HostSystemApps.overlayImage(view));
        } else if (pass == 2 && view instanceof TextView) {
            match = !text.isEmpty() && ((TextView) view).getText().toString().contains(text);
        } else if (pass == 3 && view instanceof TextView && (view.isClickable() || view.hasOnClickListeners())) {
            match = ((TextView) view).getText().toString().trim().equals(text);
        }
        if (match) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), text, id, pass, found);
            }
        }
    }

    /**
     * Shown: visible, and not moved or clipped out of its parents' bounds (e.g. a pager's other pages), except by a
     * parent that scrolls vertically: what is below the fold there is reached by scrolling.
     */
    private static boolean onScreen(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view.getRootView().getWidth() == 0) {
            return true; // not laid out yet
        }
        RectF r = new RectF(0, 0, view.getWidth(), view.getHeight());
        View child = view;
        while (child.getParent() instanceof View) {
            View parent = (View) child.getParent();
            // Where the child draws it (its transform too: a rotated view's bounds), or nothing when scaled to nothing.
            boolean empty = r.isEmpty();
            HostTouch.toParent(child).mapRect(r);
            if (r.isEmpty() && !empty || r.right <= 0 || r.left >= parent.getWidth()) {
                return false;
            }
            r.left = Math.max(r.left, 0);
            r.right = Math.min(r.right, parent.getWidth());
            if (parent.canScrollVertically(1) || parent.canScrollVertically(-1)) {
                // Scrolled into view when needed.
                r.top = 0;
                r.bottom = parent.getHeight();
            } else if (r.bottom <= 0 || r.top >= parent.getHeight()) {
                return false;
            } else {
                r.top = Math.max(r.top, 0);
                r.bottom = Math.min(r.bottom, parent.getHeight());
            }
            child = parent;
        }
        return true;
    }

    static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void printScreen() {
        out.println("================ screen ================");
        Entry top = top();
        if (top != null) {
            out.println("activity: " + top.activity().getClass().getName());
        }
        List<View> roots = windows();
        for (View root : roots) {
            boolean activityWindow = top != null && root == top.activity().getWindow().peekDecorView();
            if (!activityWindow) {
                // A system window type: the app's overlay (e.g. a float button), drawn over every app.
                out.println(((WindowManager.LayoutParams) root.getLayoutParams()).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW
                        ? "-- overlay window (over all apps) --" : "-- window above it (dialog / popup) --");
                if (HostSystemApps.overlayImage(root) != null) {
                    out.println("  [image] " + HostSystemApps.overlayImage(root));
                }
            }
            List<String> lines = new ArrayList<>();
            collect(root, lines);
            for (String l : lines) {
                out.println("  " + l);
            }
        }
        if (permissionRequest != null) {
            out.println("-- the system's permission dialog above it (allow | deny) --");
            for (String permission : permissionRequest.requestedPermissions) {
                out.println("  " + permission);
            }
        }
        if (outsideIntent != null) {
            out.println("-- another app in front: " + outsideName() + " --");
            for (int i = 0; i < outsideChoices.size(); i++) {
                out.println("  " + (i + 1) + ". " + outsideLabels.get(i) + (outsideChoices.get(i) == null ? "" : "  " + outsideChoices.get(i)));
            }
            out.println("  (answer [<n>|<content uri>] | answer cancel | back)");
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        if (toasts.size() > toastsSeen) {
            out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        toastsSeen = toasts.size();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted or changed since the last screen.
        Map<String, String> shown = new HashMap<>();
        for (StatusBarNotification posted : nm.getActiveNotifications()) {
            String key = posted.getTag() + "/" + posted.getId();
            String text = describe(posted.getNotification());
            shown.put(key, text);
            if (!text.equals(notificationsShown.get(key))) {
                out.println("notification: " + text);
            }
        }
        notificationsShown = shown;
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(am).getScheduledAlarms();
        List<String> when = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            boolean elapsed = alarm.type == AlarmManager.ELAPSED_REALTIME || alarm.type == AlarmManager.ELAPSED_REALTIME_WAKEUP;
            when.add(day.format(new java.util.Date(alarm.triggerAtTime
                    + (elapsed ? ShadowSystem.currentTimeMillis() - SystemClock.elapsedRealtime() : 0))));
        }
        out.println("(" + alarms.size() + " alarm(s) scheduled" + (when.isEmpty() ? "" : " for " + String.join(", ", when))
                + "; time " + new java.util.Date(ShadowSystem.currentTimeMillis()) + ")");
        out.println("========================================");
        out.flush();
        String shots = System.getProperty("host.shots");
        if (shots != null && !shots.isEmpty()) {
            File dir = new File(shots);
            dir.mkdirs();
            String name = String.format(Locale.ROOT, "%02d", ++screensShown);
            try {
                HostScreen.save(windows(), new File(dir, name + ".png"), new File(dir, name + ".txt"));
            } catch (IOException | RuntimeException e) {
                out.println("[host] no picture of the screen: " + e);
            }
        }
    }

    private void collect(View view, List<String> lines) {
        if (!onScreen(view)) {
            return;
        }
        String id = idName(view);
        if (isWheel(view)) {
            List<String> items = wheelItems(view);
            int at = wheelPosition(view);
            lines.add("[wheel] \"" + (at >= 0 && at < items.size() ? items.get(at) : "") + "\""
                    + (items.isEmpty() ? "" : " of " + items.get(0) + ".." + items.get(items.size() - 1))
                    + (id != null ? "  #" + id : ""));
        } else if (view instanceof TextView) {
            CharSequence shown = view instanceof android.widget.TextClock
                    ? HostTouch.clockText((android.widget.TextClock) view) : ((TextView) view).getText();
            String text = shown.toString().replaceAll("\\s+", " ").trim();
            if (text.length() > 80) {
                text = text.substring(0, 77) + "...";
            }
            String mark = "";
            if (view instanceof CompoundButton) {
                mark = ((CompoundButton) view).isChecked() ? "[on] " : "[off] ";
            }
            if (!text.isEmpty()) {
                lines.add(mark + "\"" + text + "\"" + (id != null ? "  #" + id : ""));
            } else if (view instanceof EditText) {
                CharSequence hint = ((EditText) view).getHint();
                lines.add("[field] " + (hint != null ? "(" + hint + ")" : "") + (id != null ? "  #" + id : ""));
            } else if (view instanceof CompoundButton) {
                lines.add(mark + (id != null ? "#" + id : ""));
            }
        } else if (HostTouch.shown(view) != null) {
            lines.add(HostTouch.shown(view) + (id != null ? "  #" + id : ""));
        } else if (id != null && (view.isClickable() || view.hasOnClickListeners()) && !hasText(view)) {
            lines.add("[button] #" + id);
        }
        if (!(view instanceof TextView)) {
            String drawn = drawnText(view, null);
            if (!drawn.isEmpty()) {
                lines.add("drawn: " + drawn + (id != null ? "  #" + id : ""));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }

    /**
     * What the view draws itself with Canvas.drawText (its onDraw, not its children), in drawing order: texts drawn
     * close together (e.g. a calendar day's number, lunar date and mark) are joined by a space, others by ", ", and
     * " / " starts a new line (a text further down and back to the left). Each text's place goes to {@code places}.
     */
    static String drawnText(View view, List<HostTouch.Drawn> places) {
        StringBuilder drawn = new StringBuilder();
        Canvas canvas = new Canvas() {
            private float lastX;
            private float lastY;
            private float lastSize;

            private void add(CharSequence text, float x, float y, Paint paint) {
                if (text.toString().trim().isEmpty()) {
                    return;
                }
                float width = paint.measureText(text.toString());
                float cx = paint.getTextAlign() == Paint.Align.LEFT ? x + width / 2
                        : paint.getTextAlign() == Paint.Align.RIGHT ? x - width / 2 : x;
                float cy = y - paint.getTextSize() / 2;
                float near = 1.5f * Math.max(lastSize, paint.getTextSize());
                if (drawn.length() > 0) {
                    drawn.append(cy > lastY + lastSize && cx < lastX ? " / "
                            : Math.abs(cx - lastX) < near && Math.abs(cy - lastY) < near ? " " : ", ");
                }
                drawn.append(text.toString().trim());
                if (places != null) {
                    places.add(new HostTouch.Drawn(text.toString().trim(), cx, cy));
                }
                lastX = cx;
                lastY = cy;
                lastSize = paint.getTextSize();
            }

            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                add(new String(text, index, count), x, y, paint);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                add(text, x, y, paint);
            }

            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                add(text.substring(start, end), x, y, paint);
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                add(text.subSequence(start, end), x, y, paint);
            }
        };
        try {
            java.lang.reflect.Method onDraw = View.class.getDeclaredMethod("onDraw", Canvas.class);
            onDraw.setAccessible(true);
            onDraw.invoke(view, canvas);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // What it drew before it failed.
        }
        return drawn.toString();
    }

    private boolean hasText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().length() > 0;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).isShown() && hasText(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Standard error, less Robolectric's per-broadcast trace lines ("Intent = ...") and unclosed-resource notes. */
    private static final class DropTraces extends OutputStream {
        private final PrintStream target;
        private final java.io.ByteArrayOutputStream line = new java.io.ByteArrayOutputStream();

        DropTraces(PrintStream target) {
            this.target = target;
        }

        @Override
        public synchronized void write(int b) {
            line.write(b);
            if (b == '\n') {
                String text = new String(line.toByteArray(), StandardCharsets.UTF_8);
                line.reset();
                if (!text.startsWith("Intent = ") && !text.startsWith("System.logW: A resource")) {
                    target.print(text);
                    target.flush();
                }
            }
        }
    }

    private static String describe(Throwable t) {
        StringBuilder sb = new StringBuilder(t.toString());
        Throwable cause = t;
        int lines = 0;
        for (StackTraceElement e : t.getStackTrace()) {
            if (lines++ >= 6) {
                break;
            }
            sb.append("\n      at ").append(e);
        }
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
            sb.append("\n    caused by ").append(cause);
        }
        return sb.toString();
    }
}
