/*
 * Wraps one auth_url string with a plain getter and setter; it starts null until set.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class GenerateBean implements Serializable {
    private String auth_url;

    public String getAuth_url() {
        return auth_url;
    }

    public void setAuth_url(String auth_url) {
        this.auth_url = auth_url;
    }
}
