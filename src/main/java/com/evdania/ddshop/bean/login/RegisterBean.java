/*
 * Mutable result of registration: a next action, an industry-chain display flag, a redirect
 * address and a token. The default constructor leaves every field null or false until it is set.
 */
package com.evdania.ddshop.bean.login;

import java.io.Serializable;

public class RegisterBean implements Serializable {
    private String action;
    /**
     * A missing key leaves this false.
     */
    private boolean is_show_industry_chain;
    private String redirect_url;
    private String token;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isIs_show_industry_chain() {
        return is_show_industry_chain;
    }

    public void setIs_show_industry_chain(boolean is_show_industry_chain) {
        this.is_show_industry_chain = is_show_industry_chain;
    }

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
