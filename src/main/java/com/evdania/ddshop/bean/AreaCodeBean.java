/*
 * Holds one area-code entry of key, area and code strings, and acts as a SuspensionItem whose tag
 * is the key and whose isShowSuspension returns true for every instance.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

import unnamed.SuspensionItem;

public class AreaCodeBean implements Serializable, SuspensionItem {
    private String key;
    private String area;
    private String code;

    public AreaCodeBean() {
    }

    public AreaCodeBean(String key, String area, String code) {
        this.key = key;
        this.area = area;
        this.code = code;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getSuspensionTag() {
        return key;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
