/*
 * Builds an Intent step by step and starts it: create keeps the context, go makes the Intent for
 * the target class, each put adds an extra, and start launches it. go must come before any put or
 * start, because until then intent is null. Calling go again replaces the Intent and drops the
 * extras already put.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

/** Starts an activity in one chain: ActivityUtil.create(context).go(Target.class).put(key, value)....start(). */
public class ActivityUtil {
    private final Context context;
    private Intent intent;

    private ActivityUtil(Context context) {
        this.context = context;
    }

    public static ActivityUtil create(Context context) {
        return new ActivityUtil(context);
    }

    public ActivityUtil go(Class<?> target) {
        intent = new Intent(context, target);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return this;
    }

    public ActivityUtil put(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityUtil put(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityUtil put(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityUtil put(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * For a value that is both Serializable and Parcelable, the call to put is ambiguous at
     * compile time unless the value is cast.
     */
    public ActivityUtil put(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityUtil put(String key, Parcelable value) {
        intent.putExtra(key, value);
        return this;
    }

    public void start() {
        // Launches with whatever extras have been put; calling start again reuses the same Intent.
        context.startActivity(intent);
    }
}
