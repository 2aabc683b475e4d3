package com.lemon.clock.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app the way the Android host does, with Robolectric as the host, and lets a person
 * drive it from standard input. Not a test: it asserts nothing (see {@link AppHostSession}).
 * <p>
 * Run (compile first with stdin closed: the build's aapt step would read the commands):
 * mvn -o -q test-compile &lt; /dev/null &amp;&amp; mvn -o -q exec:java -Dexec.mainClass=com.lemon.clock.host.AppHost
 * -Dexec.classpathScope=test -Drobolectric.usePreinstrumentedJars=false
 */
public final class AppHost {
    private AppHost() {
    }

    public static void main(String[] args) {
        startLocalServers();
        // Robolectric sets up its sandbox for a JUnit runner; the session is one JUnit method.
        Result result = new JUnitCore().run(Request.method(AppHostSession.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The app's servers are not reachable here: the local stand-in (stubs/backend) answers on
     * 127.0.0.1, and the app's URL settings (system properties) point at it. Started before the
     * Application, so its start-up work already sees them.
     */
    static void startLocalServers() {
        try {
            Class<?> serverClass = Class.forName("backend.LocalBackendServer");
            Object server = serverClass.getConstructor().newInstance();
            serverClass.getMethod("start").invoke(server);
            serverClass.getMethod("useAsAppBackend").invoke(server);
            try {
                Class.forName("backend.WeatherDataSource").getMethod("serve", serverClass).invoke(null, server);
            } catch (ClassNotFoundException e) {
                // no weather data stand-in in this build
            }
            System.out.println("[host] local server stand-in at " + serverClass.getMethod("url").invoke(server));
        } catch (ClassNotFoundException e) {
            System.out.println("[host] no local server stand-in in this build");
        } catch (ReflectiveOperationException e) {
            System.out.println("[host] local server stand-in failed: " + e.getCause());
        }
    }
}
