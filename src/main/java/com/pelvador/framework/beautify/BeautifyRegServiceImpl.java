package com.pelvador.framework.beautify;

import com.pelvador.framework.connect.IVHService;
import com.pelvador.message.ConnectServer;

/** Joins the connection for the beauty filter's registration: a member with a token and no channel. */
public class BeautifyRegServiceImpl implements IVHService {
    private final String accessToken;

    public BeautifyRegServiceImpl(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getChannelId() {
        return "";
    }

    @Override
    public void onConnectStateChanged(ConnectServer.State state, int code) {
    }

    @Override
    public void onMessage(String msg) {
    }
}
