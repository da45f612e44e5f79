/*
 * Holds one banner as img, type and value Strings; type is text, and nothing here ties how value
 * is read to it.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreIndexBannerBean implements Serializable {
    private String img;
    private String type;
    private String value;

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
