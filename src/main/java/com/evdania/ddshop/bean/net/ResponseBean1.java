/*
 * A read-only response of code, message and data whose paging block is reached through getMate and
 * reuses ResponseBean.Meta, so both response types share one pagination shape.
 */
package com.evdania.ddshop.bean.net;

import java.io.Serializable;

/**
 * 分页信息在 mate 下的响应
 */
public class ResponseBean1<T> implements Serializable {
    private int code;
    private String message;
    private T data;
    private ResponseBean.Meta mate;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public ResponseBean.Meta getMate() {
        return mate;
    }
}
