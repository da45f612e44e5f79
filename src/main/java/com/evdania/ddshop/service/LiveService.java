/*
 * Runs one live-stream session as a foreground service, holding a lazily created stream player, a
 * shared real-time cloud handle, a chat-channel client and a floating player window. Callers
 * launch it with start(); onCreate then publishes the static instance, posts the ongoing
 * notification and fires the static StartListener. joinChannel creates the chat client, whose
 * ImMessageListener forwards every message to the ChannelListener and, on an "is_end" message,
 * removes the window, posts the alias on "live_over" and stops the service. startPlay records the
 * viewer bean and alias that setupRenderView and stopPlayIfDifferent use, and onDestroy releases
 * everything and clears the instance.
 */
package com.evdania.ddshop.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvLiveViewerBean;
import com.example.vhalllib.bean.LvMsgContextBean;
import com.evdania.ddshop.util.TLog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.trtc.TRTCCloud;
import com.pelvador.framework.connect.PelvadorConnectService;
import com.pelvador.ims.VHIM;
import com.pelvador.message.ConnectServer;

import unnamed.DraggableFloatView;
import unnamed.DrawableIds;
import unnamed.FloatViewManager;
import unnamed.PlayerAdapter;
import unnamed.StringIds;

/**
 * @des 直播前台服务
 */
public class LiveService extends Service {

    /**
     * Set by joinChannel and read by ImMessageListener through getChannelListener, which
     * dereferences it, so it must be non-null whenever the chat client can deliver messages.
     */
    public ChannelListener channelListener;
    /**
     * Becomes true only when an "is_end" chat message arrives; nothing in this class sets it back
     * to false.
     */
    public boolean ended;

    public interface ChannelListener {
        void onChannelStatus(String status);

        void onMessage(String msg);
    }

    public interface StartListener {
        void onStarted(String status);
    }

    /**
     * Static so it is still available when onCreate runs on the new instance; start overwrites it
     * on every call, so only the latest caller is notified when the service first comes up.
     */
    public static StartListener startListener;
    // ================= 通知 =================
    private static final String CHANNEL_ID = "live_playback";
    /**
     * Id passed to startForeground, tying the service to this one notification.
     */
    private static final int NOTIFY_ID = 10002;

    // ================= 音视频对象 =================
    public PlayerAdapter adapter;
    public TRTCCloud trtcCloud;                 //腾讯
    public TXLivePlayer player;                 //直播播放器
    public LvLiveViewerBean liveViewerBean;      //当前直播的信息

    // ================= 频道 =================
    public String alias = ""; //当前正在播放的直播的alias
    /**
     * Holds whatever setStatus last stored; it starts as "2".
     */
    public String status = "2";         // 直播状态
    /**
     * Assigned in onCreate and cleared in onDestroy, so it is null before the service is created
     * and after it stops.
     */
    public static LiveService instance;

    // ================= 单例 =================
    public static LiveService getInstance(Context ctx) {
        // The context is not used; the result is the static instance and may be null.
        return instance;
    }

    public static ChannelListener getChannelListener(LiveService service) {
        return service.channelListener;
    }

    //启动服务
    public static LiveService start(Context ctx, StartListener listener) {
        // The listener is stored before launching so onCreate can find it; with an existing
        // instance it fires at once instead. The returned instance is still null right after a
        // first launch, because onCreate has not run when this returns.
        startListener = listener;
        if (instance == null) {
            TLog.i("得启动" + instance);
            Intent intent = new Intent(ctx, LiveService.class);
            // The platform requires a service started this way to call startForeground promptly,
            // which onCreate does first thing.
            ContextCompat.startForegroundService(
                    ctx.getApplicationContext(),
                    intent
            );
        } else {
            if (listener != null) {
                listener.onStarted("live_service_start_success");
            }
        }
        TLog.i("启动了" + instance);

        return instance;
    }
    // ================= 通知 =================
    public final Notification createNotification() {
        NotificationManager nm =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                "直播播放",
                NotificationManager.IMPORTANCE_LOW
        );
        channel.setDescription("直播在后台播放时显示");
        // Creating an existing channel id again only updates its name and description, so calling
        // this on every start is harmless.
        nm.createNotificationChannel(channel);
        //点击通知打开App
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent pendingIntent = null;
        // getLaunchIntentForPackage can return null; the notification is then built with no tap
        // action.
        if (intent != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
            // extras; recent platform versions require a mutability flag such as FLAG_IMMUTABLE.
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(DrawableIds.ic_logo_current)
                .setContentTitle(getString(StringIds.app_name))
                .setContentText("直播正在播放")
                .setContentIntent(pendingIntent)
                .setCategory(NotificationCompat.CATEGORY_SERVICE) // 标记为服务通知
                .setPriority(NotificationCompat.PRIORITY_LOW)     // 降低优先级，避免干扰
                .setOngoing(true)
                .build();
    }

    public void stopLiveService() {
        // An explicit stop leads to onDestroy, which releases the player, cloud handle, chat
        // client and window.
        stopService(new Intent(getApplicationContext(), LiveService.class));
    }

    // ================= 状态 =================
    public String getStatus() {
        return status;
    }

    // ================= 腾讯相关 =================
    public TRTCCloud getTrtcCloud() {
        if (trtcCloud == null){
            // Lazily fetches the process-wide shared instance; onDestroy destroys it, so a later
            // service gets a fresh one.
            trtcCloud = TRTCCloud.sharedInstance(this.getApplicationContext());
        }
        return trtcCloud;
    }

    public TXLivePlayer getPlayer() {
        if (player == null ){
            // Created once and cached; startPlay and setupRenderView read the field directly, so
            // this getter must have been called first.
            player = new TXLivePlayer(this);
        }
        return player;
    }

    // ================= PELVADOR =================
    public VHIM imClient;

    /**
     * 加入聊天频道
     */
    public VHIM joinChannel(LvLiveViewerBean viewerBean, ChannelListener listener) {
        liveViewerBean = viewerBean;
        channelListener = listener;
        // Leaving the previous client keeps only one channel joined at a time.
        if (imClient != null) {
            imClient.leave();
        }
        // Channel id and token both come from the viewer bean, so a null bean fails here.
        imClient = new VHIM(liveViewerBean.getPelvador_channel_id(), viewerBean.getAccessToken());
        imClient.setOnMessageListener(new ImMessageListener());
        imClient.setOnConnectChangedListener(new PelvadorConnectService.OnConnectStateChangedListener() {
            @Override
            public void onStateChanged(ConnectServer.State state, int joinState) {
                // Connection state changes are only logged; nothing reaches the ChannelListener.
                TLog.d("onStateChanged" + state);
                if (joinState == 2) {
                    state.ordinal();
                }
            }
        });
        // Listeners are attached before joining so callbacks caused by the join itself reach them.
        imClient.join();
        return imClient;
    }


    public boolean isCurrentAlias(String alias) {
        // A null argument throws; the field starts as "" and so matches only an empty string until
        // startPlay sets it.
        return alias.equals(this.alias);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 初始化悬浮，播放器
     */
    public void setupRenderView() {
        FloatViewManager.Companion companion = FloatViewManager.Companion;
        // 检查是否已有悬浮窗
        if (companion.managerFor(this).getFloatView() == null) {
            if (adapter == null) {
                // The adapter captures the player at first creation; later calls only refresh
                // screen display and alias.
                adapter = new PlayerAdapter(alias, player);
            }
            adapter.setScreenDisplay(liveViewerBean.getScreen_display());
            adapter.setAlias(alias);
            // Without a player no window is added, although the adapter has already been updated.
            if (player != null){
                player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                DraggableFloatView floatView = new DraggableFloatView(this);
                floatView.setAdapter(adapter);
                companion.managerFor(this).addView(floatView);
            }
        }
    }

    /**
     * 开始拉流播放
     *
     * @param viewerBean       直播信息
     * @param playerResolution 播放类型，传给 startLivePlay
     */
    public void startPlay(LvLiveViewerBean viewerBean, int playerResolution) {
        // The stored bean is replaced only when absent or for another alias; for the same alias
        // the earlier bean is kept, while the stream URL is still read from the argument.
        if (liveViewerBean == null || !liveViewerBean.getAlias().equals(viewerBean.getAlias())) {
            //保存传入的直播信息
            liveViewerBean = viewerBean;
        }
        // This alias is what isCurrentAlias, stopPlayIfDifferent and setupRenderView compare
        // against and what "live_over" carries.
        alias = liveViewerBean.getAlias();
        player.startLivePlay(viewerBean.getVideo_flv(), playerResolution);
    }

    /**
     * 停止不同别名的播放
     */
    public void stopPlayIfDifferent(String alias) {
        // An empty or null alias never stops playback; with field "a", argument "b" stops a
        // playing stream, argument "a" leaves it running.
        if (!TextUtils.isEmpty(alias) && !alias.equals(this.alias)) {
            if (player != null && player.isPlaying()) {
                player.stopPlay(true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; callers reach the service through the static instance.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TLog.i("启动服务onCreate");
        instance = this;
        // Going foreground before anything else meets the platform deadline for services started
        // with startForegroundService.
        startForeground(NOTIFY_ID, createNotification());
        // Fires after instance is assigned, so the listener can call getInstance and receive this
        // service.
        if (startListener != null) {
            startListener.onStarted("live_service_start_success");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TLog.i("开始服务onStartCommand");
        // The system will not recreate the service after killing it, so instance stays null until
        // start is called again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // true also removes the ongoing notification.
        stopForeground(true);
        FloatViewManager.Companion.managerFor(this).removeView();

        // 释放播放器
        if (player != null && player.isPlaying()) {
            player.stopPlay(true);
        }
        player = null;
        // Clearing the instance makes the next start launch a new service.
        instance = null;

        if (trtcCloud != null) {
            trtcCloud.setListener(null);
        }
        trtcCloud = null;
        // Destroying the shared instance means a later getTrtcCloud obtains a new one.
        TRTCCloud.destroySharedInstance();

        if (imClient != null) {
            imClient.leave();
            imClient = null;
        }
        TLog.i("结束服务onDestroy");
        super.onDestroy();
    }

    public class ImMessageListener implements VHIM.OnMessageListener {

        @Override
        public void onChannelStatus(String status) {
            // Dereferences channelListener, so joinChannel must have supplied a listener.
            getChannelListener(LiveService.this).onChannelStatus(status);
        }

        @Override
        public void onMessage(String msg) {
            // Every raw message is forwarded before parsing, so the listener sees it even when it
            // is not valid JSON.
            getChannelListener(LiveService.this).onMessage(msg);
            try {
                JSONObject jsonObject = JSON.parseObject(msg);
                TLog.d("OnMessageListener" + jsonObject.toJSONString());
                String msgType = jsonObject.getString("service_type");
                // Only "service_im" messages are inspected; their "context" field is itself a JSON
                // string parsed into the bean.
                if (!TextUtils.isEmpty(msgType) && "service_im".equals(msgType)) {
                    LvMsgContextBean context = JSON.parseObject(jsonObject.getString("context"), LvMsgContextBean.class);
                    //结束直播
                    String type = context.getType();
                    if ("is_end".equals(type)) {
                        ended = true;
                        FloatViewManager.Companion.managerFor(LiveService.this).removeView();
                        LiveEventBus.get("live_over").post(alias);
                        // Stopping triggers onDestroy; the return skips any further handling of
                        // this message.
                        stopService(new Intent(getApplicationContext(), LiveService.class));
                        return;
                    }
                }
            } catch (Exception e) {
                // Any parse failure, including a missing context, is only printed, so such a
                // message never stops the service.
                e.printStackTrace();
            }
        }
    }


}
