/*
 * Reports either an unread count with its code, or a failure code and message.
 */
package com.evdania.ddshop.di;

/**
 * 未读消息数回调
 */
public interface MessageUnReadListener {
    void onSuccess(int code, int count);

    void onFailed(int code, String msg);
}
