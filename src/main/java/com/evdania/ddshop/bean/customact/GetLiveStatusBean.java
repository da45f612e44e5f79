/*
 * Carries a live stream's id, alias and living_status as raw strings with getters only; the status
 * is not interpreted here, so callers compare the string themselves.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class GetLiveStatusBean implements Serializable {
    private String id;
    private String alias;
    private String living_status;

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getLiving_status() {
        return living_status;
    }
}
