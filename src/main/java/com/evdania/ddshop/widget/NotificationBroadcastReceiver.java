/*
 * Handles the notification-click broadcast by dismissing the notification and, given an id and a
 * logged-in user, marking the message read on the server. It then brings MainActivity forward and
 * passes on any link. The read request is asynchronous, and only its success posts the
 * message-list refresh event. The activity launch does not wait for that request.
 */
package com.evdania.ddshop.widget;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * A tap on a push notification (MyMessageIntentService builds it): marks the message read, refreshes
 * the message list and opens the app at the message's link ("params" = app_path).
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (!"notification_clicked".equals(intent.getAction())) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The "type" extra serves as the notification id, falling back to 0 when it is absent.
        manager.cancel(intent.getIntExtra("type", 0));
        String notifyId = intent.getStringExtra("notify_id");
        // The read request is skipped for a missing or empty id, or when no user is logged in.
        if (!TextUtils.isEmpty(notifyId) && PreferencesManger.isLogin()) {
            Map<String, String> params = new HashMap<>();
            params.put("id", notifyId);
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/notice/read", context, params, new JsonCallback<BaseMessageBean>() {
                @Override
                public void onSuccess(Response<BaseMessageBean> response) {
                    // Posts on the "refresh_msg_list" channel with an empty string as payload.
                    LiveEventBus.get("refresh_msg_list", String.class).post("");
                }
            });
        }
        Intent main = new Intent(context, MainActivity.class);
        // NEW_TASK is needed because a receiver's context is not an activity. CLEAR_TOP reuses an
        // existing MainActivity and removes the activities above it.
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String appPath = intent.getStringExtra("params");
        // app_path is added only when params is non-empty.
        if (!TextUtils.isEmpty(appPath)) {
            main.putExtra("app_path", appPath);
        }
        context.startActivity(main);
    }
}
