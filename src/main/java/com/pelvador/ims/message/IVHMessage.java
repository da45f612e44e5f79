package com.pelvador.ims.message;

/** A message the IM client sends as built by its caller (VHIM.sendMsg(IVHMessage, Callback)). */
public interface IVHMessage {
    interface Body {
        String getBodyStr();
    }

    Body getBody();

    String getAccessToken();

    String getChannelId();

    String getMessageType();

    String getRoomId();

    String getNoAudit();

    String getContext();
}
