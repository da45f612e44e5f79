/*
 * Wraps a socket.io client connection that authenticates with a token sent as a query parameter,
 * tracks its state in mState and reports state changes and incoming messages through one
 * EventCallback. Callers set the token and callback, then call connect with a URL, and the
 * library's events drive the listener fields below. The emit and on/off helpers act on the current
 * socket and do nothing, or return null, when there is none. Both disconnect methods also clear
 * the URL and token, so setToken must be called again before any reconnect.
 */
package com.pelvador.message;

import android.text.TextUtils;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONObject;

import io.socket.emitter.Emitter;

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

    @Override
    public void connect(String url) {
        // Without both a URL and a token the call does nothing and no state change is reported.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(mToken)) {
            return;
        }
        // Only an established connection is kept. A call made while STATE_CONNECTIONG closes the
        // pending socket and opens a new one.
        if (mState == State.STATE_CONNECTED) {
            return;
        }
        try {
            IO.Options options = new IO.Options();
            options.query = "token="+mToken;
            // With automatic reconnection off, a dropped link stays at STATE_DISCONNECT until
            // connect is called again.
            options.reconnection = false;
            options.transports = new String[]{"websocket", "polling"};
            options.forceNew=true;
            this.url = url;
            // Removing all listeners before closing keeps the old socket's events from changing
            // the state of the new one.
            if (mSocket != null) {
                mSocket.off();
                mSocket.close();
            }
            // If this throws, the exception is only printed and mState keeps its previous value,
            // because the state is set after this line.
            mSocket = IO.socket(url, options);
            mState = State.STATE_CONNECTIONG;
            if (mCallback != null) {
                mCallback.onStateChanged(mState);
            }
            mSocket.on("connect",connect);
            mSocket.on("connect_error",connect_error);
            mSocket.on("disconnect",onDisconnect);
            mSocket.on(MSG_KEY,msg);
            mSocket.on(JOINED_KEY,joined);
            mSocket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }



    }
    private Emitter.Listener connect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            mState = State.STATE_CONNECTED;
            if (mCallback !=null) {
                mCallback.onStateChanged(mState);
            }
        }
    };
    private Emitter.Listener connect_error = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            mState = State.STATE_DISCONNECT;
            if (mCallback !=null) {
                mCallback.onStateChanged(mState);
            }
        }
    };
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            mState = State.STATE_DISCONNECT;
            if (mCallback !=null) {
                mCallback.onStateChanged(mState);
            }
        }
    };
    private Emitter.Listener msg = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Expects at least one argument and forwards its string form to onMsg.
            final String message = args[0].toString();
            if (mCallback !=null) {
                mCallback.onMsg(message);
            }
        }
    };
    /**
     * Joined payloads go to the same onMsg callback as ordinary messages, so the callback cannot
     * tell the two apart by method.
     */
    private Emitter.Listener joined = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            final String message = args[0].toString();
            if (mCallback !=null) {
                mCallback.onMsg(message);
            }
        }
    };

    public Emitter on(String event, Emitter.Listener fn) {
        if (mSocket != null) {
            return mSocket.on(event, fn);
        }
        return null;
    }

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
     * Removes every listener registered for this event, including the class's own msg or joined
     * listener if that event is given.
     */
    public void off(String event) {
        Emitter eventBus = mSocket;
        if (eventBus != null) {
            List<Emitter.Listener> list = eventBus.listeners(event);
            for(Emitter.Listener listener : list){
                mSocket.off(event, listener);
            }
        }
    }

    public Emitter off(String event,Emitter.Listener fn) {
        if (mSocket != null) {
            return mSocket.off(event, fn);
        }
        return null;
    }

    @Override
    public void disconnect() {
        // Does nothing unless the socket is currently connected. The state is reset without
        // calling onStateChanged.
        if (mSocket != null && mSocket.connected()) {
            mSocket.off("connect",connect);
            mSocket.off("connect_error",connect_error);
            mSocket.off("disconnect",onDisconnect);
            mSocket.off(MSG_KEY,msg);
            mSocket.off(JOINED_KEY,joined);
            mSocket.off();
            mSocket.close();
            mSocket = null;
            url = "";
            mToken = "";
            mState = State.STATE_DISCONNECT;
        }
    }

    @Override
    public void disconnectForce() {
        if (mSocket != null) {
            if(mSocket.connected()){
                mSocket.off("connect",connect);
                mSocket.off("connect_error",connect_error);
                mSocket.off("disconnect",onDisconnect);
                mSocket.off(MSG_KEY,msg);
                mSocket.off(JOINED_KEY,joined);
            }
            mSocket.off();
            mSocket.close();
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
