package com.lemon.clock.host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.ClassInstrumentor;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

/**
 * The start command's Robolectric runner (not used by the tests): one device clock for the whole app.
 * Robolectric redirects System.currentTimeMillis()/nanoTime() to the device clock only in the classes it
 * instruments, which by default are the platform's. This runner has it instrument the app's own packages and
 * the stand-ins' (the classes the build compiled, less the libraries' unpacked classes and the R classes), and
 * with {@link DeviceClockInstrumentor} makes new Date() and Calendar.getInstance() in those classes read it too.
 */
public final class HostRunner extends RobolectricTestRunner {

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector().bind(ClassInstrumentor.class, DeviceClockInstrumentor.class).build());
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        for (String pkg : appPackages()) {
            builder.addInstrumentedPackage(pkg);
        }
        // The host itself (its shadows and provider) stays as it is.
        builder.doNotInstrumentPackage(HostRunner.class.getPackage().getName() + ".");
        return builder.build();
    }

    /** Packages of the classes in the build's classes folder that are not in lib-classes (the AARs' classes). */
    private static Set<String> appPackages() {
        URL r = HostRunner.class.getClassLoader().getResource("ej/tallalio/alarmandreminder/cn/R.class");
        Set<String> packages = new TreeSet<>();
        if (r == null || !"file".equals(r.getProtocol())) {
            return packages;
        }
        try {
            Path classes = Paths.get(r.toURI()).getParent().getParent().getParent().getParent().getParent();
            Path libClasses = classes.resolveSibling("lib-classes");
            try (Stream<Path> files = Files.walk(classes)) {
                files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                    Path rel = classes.relativize(p);
                    String name = p.getFileName().toString();
                    if (rel.getParent() == null || name.equals("R.class") || name.startsWith("R$")
                            || Files.exists(libClasses.resolve(rel))) {
                        return;
                    }
                    packages.add(rel.getParent().toString().replace(File.separatorChar, '.') + ".");
                });
            }
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return packages;
    }
}
