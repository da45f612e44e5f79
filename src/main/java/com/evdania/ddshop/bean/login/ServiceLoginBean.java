/*
 * Mutable login result holding only a redirect address and a token. Both stay null until they are
 * set.
 */
package com.evdania.ddshop.bean.login;

import java.io.Serializable;

public class ServiceLoginBean implements Serializable {
    private String redirect_url;
    private String token;

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
