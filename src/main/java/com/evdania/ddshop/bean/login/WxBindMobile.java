/*
 * Mutable result of binding a mobile number to a WeChat login: an id, a name and a token as
 * strings, null until set.
 */
package com.evdania.ddshop.bean.login;

import java.io.Serializable;

public class WxBindMobile implements Serializable {
    private String id;
    private String name;
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
