/*
 * Runtime exception carrying a server error body: the raw JSON becomes the message and is also
 * parsed into a BaseMessageBean.
 */
package com.evdania.ddshop.di;

import com.evdania.ddshop.bean.net.BaseMessageBean;

/**
 * 服务器返回非200时抛出, message 为 {"code":..,"message":..}
 */
public class MyException extends RuntimeException {
    private final BaseMessageBean errorBean;

    public MyException(String json) {
        super(json);
        BaseMessageBean bean;
        try {
            bean = Convert.fromJson(json, BaseMessageBean.class);
        } catch (RuntimeException e) {
            bean = null;
        }
        // A parse failure and a null result both fall back to an empty BaseMessageBean, so
        // getErrorBean never returns null.
        errorBean = bean != null ? bean : new BaseMessageBean();
    }

    public BaseMessageBean getErrorBean() {
        return errorBean;
    }
}
