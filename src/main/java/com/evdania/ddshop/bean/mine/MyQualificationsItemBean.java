/*
 * One row of a qualification list: a label, a success flag, an int picture resource id and a url.
 * Built either through the all-argument constructor or through the no-argument one followed by
 * setters.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class MyQualificationsItemBean implements Serializable {
    private String alias;
    private boolean cert_success;
    /**
     * picResId is a plain int, so it stays 0 when the no-argument constructor is used and
     * setPicResId is never called.
     */
    private int picResId;
    private String url;

    public MyQualificationsItemBean() {
    }

    public MyQualificationsItemBean(String alias, boolean cert_success, int picResId, String url) {
        this.alias = alias;
        this.cert_success = cert_success;
        this.picResId = picResId;
        this.url = url;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isCert_success() {
        return cert_success;
    }

    public void setCert_success(boolean cert_success) {
        this.cert_success = cert_success;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
