/*
 * Holds two read-only link Strings, h5_url and native_url; neither is chosen over the other here,
 * and each reads null until set.
 */
package com.evdania.ddshop.bean.search;

import java.io.Serializable;

public class OtherPlatformTargetUrlBean implements Serializable {
    private String h5_url;
    private String native_url;

    public String getH5_url() {
        return h5_url;
    }

    public String getNative_url() {
        return native_url;
    }
}
