package com.evdania.ddshop.launch;

import java.util.Locale;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * "Start the app" outside a test run:  mvn -B -q test-compile exec:exec
 * Runs AppLaunch through JUnit (Robolectric needs its runner to build the sandbox), which starts the server
 * stand-in and then the app the way a device does (manifest Application, launcher activity),
 * prints each screen's view tree and, where Robolectric's native graphics runtime exists
 * for this machine, writes the screen to a PNG.
 */
public final class AppLauncher {
    private AppLauncher() {}

    public static void main(String[] args) {
        boolean nativeGraphics = nativeRuntimeOnClassPath();
        if (System.getProperty("robolectric.graphicsMode") == null) {
            System.setProperty("robolectric.graphicsMode", nativeGraphics ? "NATIVE" : "LEGACY");
        }
        if (!nativeGraphics) {
            System.out.println("No Robolectric native runtime for " + osName() + "/" + arch()
                    + " on the class path: view tree only, no PNG.");
        }
        Result result = new JUnitCore().run(AppLaunch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTestHeader() + ": " + failure.getMessage());
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** nativeruntime-dist-compat ships native/<os>/<arch>/...; 1.0.19 has no linux/aarch64 library. */
    static boolean nativeRuntimeOnClassPath() {
        String os = osName();
        String lib = os.equals("windows") ? "robolectric-nativeruntime.dll"
                : os.equals("mac") ? "librobolectric-nativeruntime.dylib" : "librobolectric-nativeruntime.so";
        String path = "native/" + os + "/" + arch() + "/" + lib;
        return AppLauncher.class.getClassLoader().getResource(path) != null;
    }

    private static String osName() {
        String name = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        return name.contains("mac") ? "mac" : name.contains("win") ? "windows" : "linux";
    }

    private static String arch() {
        String arch = System.getProperty("os.arch", "").toLowerCase(Locale.ROOT);
        return arch.equals("amd64") || arch.equals("x86_64") ? "x86_64"
                : arch.equals("aarch64") || arch.equals("arm64") ? "aarch64" : arch;
    }
}
