/*
 * Carries only a response code and a message, plus a code_dxp string that has a getter but no
 * setter in this class. toResponseBean converts it into a ResponseBean of any payload type.
 */
package com.evdania.ddshop.bean.net;

import java.io.Serializable;

/**
 * 只有code和message的响应
 */
public class BaseMessageBean implements Serializable {
    private int code;
    private String message;
    private String code_dxp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode_dxp() {
        return code_dxp;
    }

    /**
     * Copies code and message only. Data and meta stay null and code_dxp is dropped, so code 200
     * with message "ok" yields a ResponseBean whose getData() returns null.
     */
    public <T> ResponseBean<T> toResponseBean() {
        ResponseBean<T> bean = new ResponseBean<>();
        bean.setCode(code);
        bean.setMessage(message);
        return bean;
    }
}
