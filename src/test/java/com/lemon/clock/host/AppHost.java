package com.lemon.clock.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app the way the Android host does, with Robolectric as the host, and lets a person
 * drive it from standard input. Not a test: it asserts nothing (see {@link AppHostSession}).
 * <p>
 * Run: mvn -o -q -DbuildDir=target test-compile exec:java -Dexec.mainClass=com.lemon.clock.host.AppHost
 * -Dexec.classpathScope=test -Drobolectric.usePreinstrumentedJars=false
 */
public final class AppHost {
    private AppHost() {
    }

    public static void main(String[] args) {
        // Robolectric sets up its sandbox for a JUnit runner; the session is one JUnit method.
        Result result = new JUnitCore().run(Request.method(AppHostSession.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
