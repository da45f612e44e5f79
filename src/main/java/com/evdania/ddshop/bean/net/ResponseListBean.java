/*
 * A read-only response whose data is a List of T rather than a single value, with meta typed as
 * ResponseBean.Meta; a null data list differs from an empty one.
 */
package com.evdania.ddshop.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * data 为列表的响应
 */
public class ResponseListBean<T> implements Serializable {
    private int code;
    private String message;
    private List<T> data;
    private ResponseBean.Meta meta;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }

    public ResponseBean.Meta getMeta() {
        return meta;
    }
}
