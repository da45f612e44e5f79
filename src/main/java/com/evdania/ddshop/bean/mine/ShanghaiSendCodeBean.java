/*
 * Wraps one token string, which is returned exactly as set and is null until set.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class ShanghaiSendCodeBean implements Serializable {
    private String token;
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
