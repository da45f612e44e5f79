package com.pelvador.message;

/** A message connection of the live SDK (MessageServer is the socket one). */
public interface ConnectServer {
    enum State { STATE_CONNECTIONG, STATE_CONNECTED, STATE_DISCONNECT }

    interface EventCallback {
        void onMsg(String msg);

        void onStateChanged(State state);
    }

    void setEventCallback(EventCallback callback);

    void connect(String url);

    void disconnect();

    void disconnectForce();

    State getState();
}
