package com.evdania.ddshop.launch;

import static com.evdania.ddshop.testing.ScreenSteps.shownDialog;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.evdania.ddshop.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Not a test of its own (its name matches no Surefire pattern): AppLauncher runs it through JUnit so that
 * Robolectric sets up the app. It starts the server stand-in, then the manifest's launcher activity as a
 * device does on a first run: the privacy dialog shows and is agreed to (-Dapp.agree=false stops there),
 * then each screen the app opens is started in turn until one opens nothing more. Every screen's view tree
 * is printed, and the last one is written to a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppLaunch.FrameworkTabHost.class, AppLaunch.FrameworkTabSpec.class}) // graphics mode: -Drobolectric.graphicsMode, set by AppLauncher
public class AppLaunch {
    /** Lets the framework's own TabHost run, so the tab indicators sit in the tab bar as on a device. */
    @Implements(TabHost.class)
    public static class FrameworkTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class FrameworkTabSpec {
    }

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Server stand-in: " + server.server.baseUrl());
        System.out.println("Application: " + context.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        Intent intent = new Intent(main).setClassName(context, found.get(0).activityInfo.name);

        Activity activity = start(intent);
        for (int screens = 0; screens < 5; screens++) {
            Activity current = activity;
            // a screen waits for the server (shop config, tabs) before it opens the next one
            settle(() -> shownDialog() != null || shadowOf(current).peekNextStartedActivity() != null, 5_000);
            Dialog dialog = shownDialog();
            if (dialog != null) {
                System.out.println("Dialog over " + activity.getClass().getSimpleName() + ":");
                print(dialog.getWindow().getDecorView(), "  ");
                if (!Boolean.parseBoolean(System.getProperty("app.agree", "true"))) break;
                View agree = dialog.getWindow().getDecorView().findViewById(unnamed.ViewIds.tv_agree);
                if (agree == null) break;
                System.out.println("Tapping \"" + ((TextView) agree).getText() + "\"");
                agree.performClick();
                continue;
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            activity = start(next);
        }
        writePng(activity);
    }

    /** Runs the main looper until the condition holds or the time is up. */
    private static void settle(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        settle(() -> false, 300);
        System.out.println("Screen: " + cls.getName());
        print(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    private static void writePng(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("Shown last: " + activity.getClass().getName());
        print(decor, "  ");
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("Legacy graphics mode: no PNG.");
            return;
        }
        String png = System.getProperty("app.screenshot", "target/app-screen.png");
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File(png);
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screen " + decor.getWidth() + "x" + decor.getHeight() + " written to "
                + out.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() == View.GONE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // id without a name
            }
        }
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view.getVisibility() != View.VISIBLE) line.append(" (hidden)");
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) line.append(" \"").append(text).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
