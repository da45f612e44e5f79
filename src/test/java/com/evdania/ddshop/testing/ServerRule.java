package com.evdania.ddshop.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;

import com.evdania.ddshop.di.ApiHosts;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.lzy.okgo.OkGo;
import com.pelvador.framework.connect.PelvadorConnectService;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

/**
 * Starts the server stand-in with fresh seed state for each test and points the app's hosts at it
 * (ApiHosts). The device is on Wi-Fi, the app's package is signed as an installed one is, and binding
 * the live SDK's declared service connects to it (the SDK reads the network type, hashes the signing
 * certificate, test resource app-signing.der, and binds its service). Use as {@code @Rule public ServerRule server = new ServerRule();} in a Robolectric test.
 */
public class ServerRule extends ExternalResource {
    public ShopServer server;
    /** The activities the test opened and left open: destroyed after it, so their event-bus observers go with them. */
    private final List<Activity> open = new ArrayList<>();
    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity activity, Bundle state) { open.add(activity); }
        @Override public void onActivityDestroyed(Activity activity) { open.remove(activity); }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    };

    @Override
    protected void before() {
        server = ShopServer.start();
        System.setProperty(ApiHosts.PROPERTY, server.baseUrl());
        try {
            System.setProperty(RSAUtil.KEY_PROPERTY, server.passwordKey());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(tracker);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PelvadorConnectService.class),
                Robolectric.setupService(PelvadorConnectService.class).onBind(null));
        try (InputStream in = ServerRule.class.getResourceAsStream("/app-signing.der")) {
            shadowOf(app.getPackageManager())
                    .getInternalMutablePackageInfo(app.getPackageName())
                    .signatures = new Signature[]{new Signature(in.readAllBytes())};
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
    }

    @Override
    protected void after() {
        OkGo.getInstance().cancelAll();
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity activity = open.get(i);
            if (!(activity instanceof LifecycleOwner)) continue; // a page hosted by a LocalActivityManager ends with its host
            Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity);
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity);
            instrumentation.callActivityOnDestroy(activity);
        }
        // The live service a room started (LiveService.instance, a static) ends with the test, leaving its channel.
        if (com.evdania.ddshop.service.LiveService.instance != null) com.evdania.ddshop.service.LiveService.instance.onDestroy();
        // Requests the closing screens started: cancelled, and done before the next test, so no answer lands in it.
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        requests.cancelAll();
        for (long end = System.currentTimeMillis() + 5_000; requests.runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        System.clearProperty(ApiHosts.PROPERTY);
        System.clearProperty(RSAUtil.KEY_PROPERTY);
        server.stop();
        // The tap throttle (CommonUtils.isClickEnable, a static by the wall clock) outlives the test: the next starts afresh.
        CommonUtils.setClickEnable();
        // So does the picture selector's guard against a second gallery within 800 ms (DoubleUtils.lastClickTime): a gallery
        // the next test opens sooner is ignored, and the pick it hands PictureSelectionConfig.listener goes to this test's screen.
        ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", 0L);
        // A web link's in-flight flag (NavigateUtils.isRequesting, a static) stays set when its request was cancelled above.
        try {
            java.lang.reflect.Field requesting = com.evdania.ddshop.util.NavigateUtils.class.getDeclaredField("isRequesting");
            requesting.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicBoolean) requesting.get(null)).set(false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs the user in as a login does: the server opens a session and the app keeps its token where
     * PreferencesManger.saveToken puts it (preferences "ddshop_preferences", key "token"), so
     * PreferencesManger.isLogin() holds. Seed users: "u1" (zhangsan), "u2" (lisi).
     */
    public String logIn(String userId) {
        String token = server.state.login(userId);
        RuntimeEnvironment.getApplication().getSharedPreferences("ddshop_preferences", Context.MODE_PRIVATE)
                .edit().putString("token", token).commit();
        return token;
    }

    /** Runs the main looper (where OkGo delivers results) until the condition holds, for at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        idleUntil(condition, 10_000);
    }

    /**
     * Runs the main looper until no request is in flight or queued and what their answers posted has run: a request
     * that a tap sends, or that an answer to it sends, has reached the server (and its request log) by then.
     */
    public static void settle() {
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        BooleanSupplier quiet = () -> requests.runningCallsCount() == 0 && requests.queuedCallsCount() == 0;
        do {
            idleUntil(quiet);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!quiet.getAsBoolean());
    }

    /** Runs the main looper until the condition holds; fails after timeoutMillis. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within " + timeoutMillis + " ms");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
