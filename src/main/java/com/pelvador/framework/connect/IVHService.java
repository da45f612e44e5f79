package com.pelvador.framework.connect;

import com.pelvador.message.ConnectServer;

/** A channel member of the live SDK's connection (the IM client of one room). */
public interface IVHService {
    String getAccessToken();

    String getChannelId();

    void onConnectStateChanged(ConnectServer.State state, int code);

    void onMessage(String msg);
}
