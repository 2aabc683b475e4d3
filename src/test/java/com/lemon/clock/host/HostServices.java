/*
 * Imitates how the system tears down stopped services. destroyStopped drains the app shadow's
 * queue of stopService intents, then checks each tracked controller for stopSelf. Each match goes
 * through destroy, which removes it from the caller's map (keyed by service class name), runs
 * onDestroy and cancels its foreground notification.
 */
package com.lemon.clock.host;

import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Services that stop (stopSelf, or stopService from the app) are destroyed as the system does: onDestroy runs and
 * their foreground notification goes.
 */
final class HostServices {
    private HostServices() {
    }

    /** Destroys the running services that have stopped; true when one was. */
    static boolean destroyStopped(Application app, Map<String, ServiceController<? extends Service>> services) {
        boolean changed = false;
        // Stop intents with no component, or naming a service not in the map, are consumed and
        // ignored.
        for (Intent stop; (stop = shadowOf(app).getNextStoppedService()) != null; ) {
            if (stop.getComponent() != null && services.containsKey(stop.getComponent().getClassName())) {
                destroy(app, services, stop.getComponent().getClassName());
                changed = true;
            }
        }
        // Iterates over a copy of the keys because destroy removes entries from the map inside the
        // loop.
        for (String name : services.keySet().toArray(new String[0])) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                destroy(app, services, name);
                changed = true;
            }
        }
        return changed;
    }

    private static void destroy(Application app, Map<String, ServiceController<? extends Service>> services, String name) {
        ServiceController<? extends Service> controller = services.remove(name);
        ShadowService shadow = shadowOf(controller.get());
        try {
            controller.destroy();
        } catch (Throwable t) {
            AppHostSession.report("[host] service " + controller.get().getClass().getSimpleName() + " threw while stopping: " + t);
        }
        // Checked after destroy even when onDestroy threw, so a failing service still loses its
        // notification.
        if (shadow.isLastForegroundNotificationAttached()) {
            ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(shadow.getLastForegroundNotificationId());
        }
    }
}
