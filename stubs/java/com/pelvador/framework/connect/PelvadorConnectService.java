package com.pelvador.framework.connect;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Handler;
import android.os.Looper;

import com.pelvador.beautify.IVHBeautifyInitListener;
import com.pelvador.framework.PelvadorBaseSDK;
import com.pelvador.message.ConnectServer;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * Stand-in for the live-video vendor's connection service (its message cloud can't be had).
 * It keeps the joined channel members in this process, reports them connected, and hands every
 * dispatched message to the members of the message's channel.
 */
public class PelvadorConnectService extends Service {

    public interface OnConnectStateChangedListener {
        void onStateChanged(ConnectServer.State state, int code);
    }

    public class ConnectBinder extends Binder {
        public PelvadorConnectService getService() {
            return PelvadorConnectService.this;
        }
    }

    private final CopyOnWriteArraySet<IVHService> services = new CopyOnWriteArraySet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static PelvadorConnectService current;

    public static PelvadorConnectService current() {
        return current;
    }

    @Override
    public IBinder onBind(Intent intent) {
        current = this;
        return new ConnectBinder();
    }

    public CopyOnWriteArraySet<IVHService> getServices() {
        return services;
    }

    public void join(IVHService service) {
        services.add(service);
        handler.post(() -> service.onConnectStateChanged(ConnectServer.State.STATE_CONNECTED, 2));
    }

    public void leave(IVHService service) {
        services.remove(service);
    }

    /** msg: {"channel_id": ..., "data": ...}; members of that channel (all when none is named) get it. */
    public void disPatchMsg(String msg) {
        String channel = "";
        try {
            channel = new JSONObject(msg).optString("channel_id");
        } catch (Exception ignored) {
        }
        for (IVHService service : services) {
            if (channel.isEmpty() || channel.equals(service.getChannelId())) {
                handler.post(() -> service.onMessage(msg));
            }
        }
    }

    public void setInitCallback(PelvadorBaseSDK.InitCallback callback) {
    }

    public void setBeautifyInitCallback(IVHBeautifyInitListener listener) {
        if (listener != null) {
            listener.onFailure("beauty filter not available");
        }
    }

    public void setHide(boolean hide) {
    }

    public void setUserId(String userId) {
    }

    public void setUserInfo(String userInfo) {
    }

    public void updateUserInfo(String userInfo) {
    }

    @Override
    public void onDestroy() {
        services.clear();
        if (current == this) {
            current = null;
        }
    }
}
