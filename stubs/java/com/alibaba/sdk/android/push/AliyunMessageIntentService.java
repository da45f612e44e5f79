// Stand-in for Aliyun push's message service base (not served): push is not rebuilt; a notification the push
// channel delivers (started with extras "title", "summary" and the bundle "extraMap") is handed to onNotification.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class AliyunMessageIntentService extends IntentService {
    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Only onNotification is ever called here. The Aliyun service also dispatches messages,
        // opened notifications and removals to the other callbacks.
        if (intent == null || !intent.hasExtra("title")) return;
        Map<String, String> extraMap = new HashMap<>();
        Bundle extras = intent.getBundleExtra("extraMap");
        if (extras != null) for (String key : extras.keySet()) extraMap.put(key, extras.getString(key));
        onNotification(this, intent.getStringExtra("title"), intent.getStringExtra("summary"), extraMap);
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
