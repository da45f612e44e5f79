package com.evdania.ddshop.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evdania.ddshop.di.ApiHosts;
import com.evdania.ddshop.server.ShopServer;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

/**
 * Starts the server stand-in with fresh seed state for each test and points the app's hosts at it
 * (ApiHosts). Use as {@code @Rule public ServerRule server = new ServerRule();} in a Robolectric test.
 */
public class ServerRule extends ExternalResource {
    public ShopServer server;

    @Override
    protected void before() {
        server = ShopServer.start();
        System.setProperty(ApiHosts.PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(ApiHosts.PROPERTY);
        server.stop();
    }

    /** Runs the main looper (where OkGo delivers results) until the condition holds, for at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        idleUntil(condition, 10_000);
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
