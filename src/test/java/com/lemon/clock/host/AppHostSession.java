package com.lemon.clock.host;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part and no more: the Application comes from the manifest (Robolectric creates it),
 * the LAUNCHER activity is launched, activities and services the app starts are started, finished
 * ones are closed (results go back to their callers), alarms fire as the clock moves, and the
 * screen (visible texts of the top activity and of any dialog or popup) is printed after each
 * command read from standard input:
 * <pre>
 *   tap &lt;visible text or id name&gt;   type &lt;id name&gt; &lt;text&gt;   back   wait &lt;seconds&gt;   quit
 * </pre>
 * After each command the host lets 2 seconds of device time pass (the looper runs meanwhile).
 * Named so that Surefire does not collect it as a test.
 */
@RunWith(RobolectricTestRunner.class)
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
    private final PrintStream out = System.out;
    private Application app;
    private int toastsSeen;
    private int notificationsSeen;
    private int serviceStartId;

    @Test
    public void run() throws Exception {
        // The screen goes to the real standard output; what the app or the host library prints
        // there itself (e.g. Robolectric's broadcast traces) is dropped.
        System.setOut(new PrintStream(OutputStream.nullOutputStream(), true, "UTF-8"));
        System.setErr(new PrintStream(new DropTraces(System.err), true, "UTF-8"));
        app = RuntimeEnvironment.getApplication();
        // A device's clock shows today, and alarms fire when their time comes.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        ShadowAlarmManager.setAutoSchedule(true);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        if (launchers.isEmpty()) {
            out.println("[host] no LAUNCHER activity in the manifest");
            return;
        }
        launch.setComponent(new ComponentName(app.getPackageName(), launchers.get(0).activityInfo.name));
        launch.setPackage(null);
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        out.println("[host] launching " + launch.getComponent().getClassName());
        launchActivity(launch, null);
        settle();
        printScreen();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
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
                        return;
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
                        back();
                        settle();
                        break;
                    case "wait": {
                        double seconds = arg.isEmpty() ? 1 : Double.parseDouble(arg);
                        advance((long) (seconds * 1000));
                        break;
                    }
                    default:
                        out.println("[host] commands: tap <text|id>, type <id> <text>, back, wait <seconds>, quit");
                        continue;
                }
            } catch (Throwable t) {
                out.println("[host] the app threw: " + describe(t));
                settle();
            }
            printScreen();
            if (stack.isEmpty()) {
                out.println("[host] no activity left: the app is closed");
                return;
            }
        }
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
            sleepReal(10);
            processStarts();
        }
        // Background threads may still be handing results to the main thread.
        for (int i = 0; i < 5; i++) {
            sleepReal(20);
            shadowOf(Looper.getMainLooper()).idle();
            processStarts();
        }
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
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().isFinishing()) {
                    closeActivity(i);
                    changed = true;
                    break;
                }
            }
            if (!changed) {
                return;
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
            out.println("[host] outside the app (not opened here): " + intent);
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

    // ---- input ----

    private void tap(String target) {
        View view = findView(target, false);
        if (view == null) {
            out.println("[host] nothing on screen matches \"" + target + "\"");
            return;
        }
        View clickable = view;
        while (clickable != null && !clickable.isClickable() && !clickable.hasOnClickListeners()) {
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        if (clickable == null) {
            out.println("[host] \"" + target + "\" is not clickable");
            return;
        }
        clickable.performClick();
    }

    private void type(String id, String text) {
        View view = findView(id, true);
        if (!(view instanceof EditText)) {
            out.println("[host] no text field with id " + id);
            return;
        }
        view.requestFocus();
        ((EditText) view).setText(text);
    }

    private void back() {
        List<View> roots = windows();
        if (roots.isEmpty()) {
            return;
        }
        View root = roots.get(roots.size() - 1);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    // ---- screen ----

    /** Window roots that are on screen: the top activity's window, then its dialogs and popups (topmost last). */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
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
            Object appToken = top == null ? null : top.activity().getWindow().getAttributes().token;
            Object decorToken = topDecor == null ? null : topDecor.getWindowToken();
            for (int i = 0; i < views.size(); i++) {
                View v = views.get(i);
                WindowManager.LayoutParams p = params.get(i);
                // Dialogs carry the activity's token, popups the token of the activity's window.
                boolean ofTop = p.token == null || p.token == appToken || p.token == decorToken;
                if (v != topDecor && v.isShown() && p.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && ofTop) {
                    shown.add(v);
                }
            }
        } catch (ReflectiveOperationException e) {
            if (top != null && top.activity().getWindow().peekDecorView() != null) {
                shown.add(top.activity().getWindow().peekDecorView());
            }
        }
        return shown;
    }

    private View findView(String target, boolean idOnly) {
        String id = target.startsWith("#") ? target.substring(1) : target;
        List<View> roots = windows();
        // Passes: clickable view with that exact text, id name, any view with that exact text, text contains.
        int[] passes = idOnly ? new int[]{1} : new int[]{3, 1, 0, 2};
        for (int pass : passes) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), target, id, pass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** pass 0: exact text, 1: id name, 2: text contains, 3: exact text on a clickable view. */
    private View find(View view, String text, String id, int pass) {
        if (!view.isShown()) {
            return null;
        }
        boolean match = false;
        if (pass == 0 && view instanceof TextView) {
            match = ((TextView) view).getText().toString().trim().equals(text);
        } else if (pass == 1) {
            match = id.equals(idName(view));
        } else if (pass == 2 && view instanceof TextView) {
            match = !text.isEmpty() && ((TextView) view).getText().toString().contains(text);
        } else if (pass == 3 && view instanceof TextView && (view.isClickable() || view.hasOnClickListeners())) {
            match = ((TextView) view).getText().toString().trim().equals(text);
        }
        if (match) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text, id, pass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String idName(View view) {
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
                out.println("-- window above it (dialog / popup) --");
            }
            List<String> lines = new ArrayList<>();
            collect(root, lines);
            for (String l : lines) {
                out.println("  " + l);
            }
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        if (toasts.size() > toastsSeen) {
            out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        toastsSeen = toasts.size();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notes = shadowOf(nm).getAllNotifications();
        for (int i = notificationsSeen; i < notes.size(); i++) {
            Notification n = notes.get(i);
            out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        notificationsSeen = notes.size();
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        int alarms = shadowOf(am).getScheduledAlarms().size();
        out.println("(" + alarms + " alarm(s) scheduled; time " + new java.util.Date(ShadowSystem.currentTimeMillis()) + ")");
        out.println("========================================");
        out.flush();
    }

    private void collect(View view, List<String> lines) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().replaceAll("\\s+", " ").trim();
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
        } else if (id != null && (view.isClickable() || view.hasOnClickListeners()) && !hasText(view)) {
            lines.add("[button] #" + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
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

    /** Standard error, less Robolectric's per-broadcast trace lines ("Intent = ..."). */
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
                if (!text.startsWith("Intent = ")) {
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
