/*
 * Receives push SDK callbacks and turns arriving notifications and custom messages into system
 * notifications, all built by one private method. Notification callbacks read app_path, notify_id,
 * type and seller_id from the extras map, plus the SDK's numeric notification id. Custom messages
 * use only title and content, with id 0 and empty extras. The builder creates a channel named
 * after the stored shop_name preference and attaches a one-shot broadcast to
 * NotificationBroadcastReceiver carrying those values, so a tap on the notification is handled by
 * that receiver. The removal, click and open callbacks only log.
 */
package com.evdania.ddshop.component;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.widget.NotificationBroadcastReceiver;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

import unnamed.DrawableIds;

public class MyMessageIntentService extends AliyunMessageIntentService {

    public static final String REC_TAG = "receiver";


    public MyMessageIntentService() {
    }

    /**
     * 推送通知被删除时回调
     *
     * @param messageId
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i(REC_TAG, "onNotificationRemoved ： " + messageId);
    }

    /**
     * app处于前台时通知到达回调。
     *
     * @param title   标题
     * @param summary 内容
     * @param extraMap  额外参数
     * @param openTyp  点击后的行为
     * @param openActivity 收到推送后打开的 Activity
     * @param openUrl  打开指定网页的地址
     */
    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openTyp, String openActivity, String openUrl) {
        Log.i(REC_TAG, "onNotificationReceivedInApp ：  : " + title + " : " + summary+"  "+extraMap + " : " + openTyp + " : " + openActivity + " : " + openUrl);
        // Missing keys come back as null and are passed on unchanged as intent extras; the id key
        // must hold a decimal number, or Integer.parseInt throws NumberFormatException.
        String app_path = extraMap.get("app_path");
        String notify_id = extraMap.get("notify_id");
        String sellerId = extraMap.get("seller_id");
        String type = extraMap.get("type");
        setNotificationDemoForAndroidO(title, summary, Integer.parseInt(extraMap.get("_ALIYUN_NOTIFICATION_ID_")), app_path, notify_id,type,sellerId);
    }

    /**
     * 接收通知回调
     *
     * @param title   标题
     * @param summary 内容
     * @param extraMap  额外参数
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Unlike onNotificationReceivedInApp, this callback posts an empty string on
        // refresh_msg_list before building the notification, so listeners can reload the message
        // list for every notification that arrives here.
        LiveEventBus.get("refresh_msg_list",String.class).post("");
        TLog.i(REC_TAG, "收到一条推送通知1 ： " + title + ", summary:" + summary + ",extramap:" + extraMap.toString());
        String app_path = extraMap.get("app_path");
        String notify_id = extraMap.get("notify_id");
        String type = extraMap.get("type");
        String sellerId = extraMap.get("seller_id");
        setNotificationDemoForAndroidO(title, summary, Integer.parseInt(extraMap.get("_ALIYUN_NOTIFICATION_ID_")), app_path, notify_id,type,sellerId);
    }

    /**
     * 接收自定义消息
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        TLog.i(REC_TAG, "收到一条推送消息2 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        // Custom messages carry no notification id, so each one is shown under id 0 and replaces
        // the previous custom-message notification still on screen.
        setNotificationDemoForAndroidO(cPushMessage.getTitle(), cPushMessage.getContent());
    }

    /**
     * 无动作通知点击回调
     */
    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.i(REC_TAG, "onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
    }

    /**
     * 推送通知打开回调
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i(REC_TAG, "onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);
    }

    private void setNotificationDemoForAndroidO(String title, String summary) {
        setNotificationDemoForAndroidO(title, summary, 0, "", "","","");
    }

    //构建并显示通知
    @SuppressLint("SetTextI18n")
    private void setNotificationDemoForAndroidO(String title, String summary, int _ALIYUN_NOTIFICATION_ID_, String app_path, String notify_id, String type, String sellerId) {

        // Channel id and name are both derived from the stored shop_name, so a different shop name
        // yields a separate channel.
        String id = PreferencesManger.getValue("shop_name", "") + "通知";
        String name = PreferencesManger.getValue("shop_name", "") + "通知";
        String description = PreferencesManger.getValue("shop_name", "") + "消息推送通知服务";

        NotificationManager mNm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        builder = new Notification.Builder(this);

        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // Creating a channel whose id already exists does not add a duplicate; Android keeps the
        // existing channel and its importance, so this runs on every notification.
        NotificationChannel mChannel = new NotificationChannel(id, name, importance);
        mChannel.setDescription(description);
        builder.setChannelId(id);
        mNm.createNotificationChannel(mChannel);
        // With only-alert-once set, reposting under the same id updates the shown notification
        // without alerting again.
        builder.setOnlyAlertOnce(true);
        //点击通知内容关闭当前通知
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        builder.setContentText(summary);
        builder.setSmallIcon(DrawableIds.ic_logo_current);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), DrawableIds.ic_logo_current));
        builder.setWhen(System.currentTimeMillis());
        builder.setShowWhen(true);
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", summary);
        // The PendingIntent built from this intent uses the notification id as its request code
        // and is one-shot and immutable, so each id keeps its own extras and a tap fires it at
        // most once.
        Intent paramsIntent = new Intent(this, NotificationBroadcastReceiver.class);
        paramsIntent.setAction("notification_clicked");
        paramsIntent.putExtra("params", app_path);
        paramsIntent.putExtra("notify_id", notify_id);
        paramsIntent.putExtra("mytype", type);
        paramsIntent.putExtra("seller_id", sellerId);
        // The "type" extra holds the integer notification id, while the push's string type travels
        // under "mytype".
        paramsIntent.putExtra("type", _ALIYUN_NOTIFICATION_ID_);
        // 构建PendingIntent

        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, _ALIYUN_NOTIFICATION_ID_, paramsIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(pendingIntent);

        // A second push whose id is already on screen replaces that notification and its click
        // intent in place.
        mNm.notify(_ALIYUN_NOTIFICATION_ID_, builder.build());

    }
}
