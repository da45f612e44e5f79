package com.pelvador.message;

import android.text.TextUtils;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONObject;

import unnamed.EventBus;

public final class MessageServer implements ConnectServer {

    private static final String MSG_KEY = "msg";
    private static final String JOINED_KEY = "joined";

    private ConnectServer.EventCallback mCallback;
    private Socket mSocket;
    private String url;
    private String mToken;
    private State mState = State.STATE_DISCONNECT;

    public void setToken(String token) {
        mToken = token;
    }

    @Override
    public void setEventCallback(ConnectServer.EventCallback callback) {
        mCallback = callback;
    }

    /**
     * Returns early without a url and a token, or when already connected. A call while still
     * connecting builds a new socket.
     */
    @Override
    public void connect(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(mToken)) {
            return;
        }
        if (mState == State.STATE_CONNECTED) {
            return;
        }
        try {
            IO.Options options = new IO.Options();
            // The token goes in the form "token=<value>".
            options.p = "token="+mToken;
            options.r = false;
            options.l = new String[]{"websocket", "polling"};
            options.z=true;
            this.url = url;
            mSocket = IO.socket(url, options);
            // State is set and reported before listeners are attached and before z() runs, so the
            // callback sees connecting first.
            mState = State.STATE_CONNECTIONG;
            if (mCallback != null) {
                mCallback.onStateChanged(mState);
            }
            mSocket.addListener("connect",connect);
            mSocket.addListener("connect_error",connect_error);
            mSocket.addListener("disconnect",onDisconnect);
            mSocket.addListener(MSG_KEY,msg);
            mSocket.addListener(JOINED_KEY,joined);
            mSocket.z();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }



    }
    private EventBus.Listener connect = new EventBus.Listener() {
        @Override
        public void call(Object... args) {
            mState = State.STATE_CONNECTED;
            if (mCallback !=null) {
                mCallback.onStateChanged(mState);
            }
        }
    };
    private EventBus.Listener connect_error = new EventBus.Listener() {
        @Override
        public void call(Object... args) {
            mState = State.STATE_DISCONNECT;
            if (mCallback !=null) {
                mCallback.onStateChanged(mState);
            }
        }
    };
    private EventBus.Listener onDisconnect = new EventBus.Listener() {
        @Override
        public void call(Object... args) {
            mState = State.STATE_DISCONNECT;
            if (mCallback !=null) {
                mCallback.onStateChanged(mState);
            }
        }
    };
    /**
     * Reads only the first argument; an empty args array throws.
     */
    private EventBus.Listener msg = new EventBus.Listener() {
        @Override
        public void call(Object... args) {
            final String message = args[0].toString();
            if (mCallback !=null) {
                mCallback.onMsg(message);
            }
        }
    };
    /**
     * Delivered through onMsg exactly like msg, so the callback cannot tell the two events apart.
     */
    private EventBus.Listener joined = new EventBus.Listener() {
        @Override
        public void call(Object... args) {
            final String message = args[0].toString();
            if (mCallback !=null) {
                mCallback.onMsg(message);
            }
        }
    };

    /**
     * Returns null when there is no socket, before connect or after a disconnect.
     */
    public EventBus on(String event, EventBus.Listener fn) {
        if (mSocket != null) {
            return mSocket.addListener(event, fn);
        }
        return null;
    }

    /**
     * Emits are dropped silently when there is no socket.
     */
    public void join(JSONObject msg) {
        if (mSocket != null) {
            mSocket.emit("join", msg);
        }

    }
    public void leave(JSONObject msg) {
        if (mSocket != null) {
            mSocket.emit("leave", msg);
        }
    }

    public void sendMsg(String event, String msg) {
        if (mSocket != null) {
            mSocket.emit(event, msg);
        }
    }

    public void sendMsg(String event,JSONObject msg) {
        if (mSocket != null) {
            mSocket.emit(event, msg);
        }
    }

    /**
     * Removes every listener for the event, including the internal ones if their event name is
     * given, which stops state and message updates.
     */
    public void off(String event) {
        EventBus eventBus = mSocket;
        if (eventBus != null) {
            List<EventBus.Listener> list = (List<EventBus.Listener>) eventBus.getListeners(event);
            for(EventBus.Listener listener : list){
                mSocket.removeListener(event, listener);
            }
        }
    }

    public EventBus off(String event,EventBus.Listener fn) {
        if (mSocket != null) {
            return mSocket.removeListener(event, fn);
        }
        return null;
    }

    /**
     * Does nothing unless A() is true. Clears the token, so setToken must be called again before
     * connect will proceed.
     */
    @Override
    public void disconnect() {
        if (mSocket != null && mSocket.A()) {
            mSocket.removeListener("connect",connect);
            mSocket.removeListener("connect_error",connect_error);
            mSocket.removeListener("disconnect",onDisconnect);
            mSocket.removeListener(MSG_KEY,msg);
            mSocket.removeListener(JOINED_KEY,joined);
            mSocket.C();
            mSocket.y();
            mSocket = null;
            url = "";
            mToken = "";
            mState = State.STATE_DISCONNECT;
        }
    }

    /**
     * Unlike disconnect, always tears down an existing socket; internal listeners are removed only
     * when A() is true.
     */
    @Override
    public void disconnectForce() {
        if (mSocket != null) {
            if(mSocket.A()){
                mSocket.removeListener("connect",connect);
                mSocket.removeListener("connect_error",connect_error);
                mSocket.removeListener("disconnect",onDisconnect);
                mSocket.removeListener(MSG_KEY,msg);
                mSocket.removeListener(JOINED_KEY,joined);
            }
            mSocket.C();
            mSocket.y();
            mSocket = null;
            url = "";
            mToken = "";
            mState = State.STATE_DISCONNECT;
        }
    }

    @Override
    public State getState() {
        return mState;
    }

    public String getToken() {
        return mToken;
    }

    public String getUrl(){
        return url;
    }
}
