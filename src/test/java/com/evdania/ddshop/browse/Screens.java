package com.evdania.ddshop.browse;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What a screen shows, and waiting for it while the main looper's clock runs (delayed posts, frames). */
final class Screens {
    private Screens() {
    }

    /** Runs the main looper 50 ms at a time until the condition holds, for at most 10 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * MainActivity with its tabs built. Robolectric's TabHost shadow adds each tab's indicator to the
     * tab host itself instead of its TabWidget, where they take the whole height; they are hidden so
     * the tab content gets the screen, as on a device.
     */
    static MainActivity openMain() {
        // The app's statics outlive a test under Robolectric: the tap debounce starts afresh, as in a new process.
        CommonUtils.setClickEnable();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup host = main.mainBinding.mainTabHost;
        waitFor(() -> host.getChildCount() > 1);
        for (int i = 1; i < host.getChildCount(); i++) host.getChildAt(i).setVisibility(View.GONE);
        return main;
    }

    /** The tab of MainActivity with this title (its indicator, which opens the tab when clicked). */
    static View tab(MainActivity main, String title) {
        ViewGroup host = main.mainBinding.mainTabHost;
        for (int i = 1; i < host.getChildCount(); i++) {
            host.getChildAt(i).setVisibility(View.VISIBLE);
            TextView found = find(host.getChildAt(i), title);
            host.getChildAt(i).setVisibility(View.GONE);
            if (found != null) return host.getChildAt(i);
        }
        throw new AssertionError("no tab " + title);
    }

    /** Clicks the shown text, or the nearest view around it that takes clicks (a list row). */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("not shown: " + text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Whether a shown TextView under the view has exactly this text. */
    static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The shown TextView under the view with exactly this text, or null. */
    static TextView find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
