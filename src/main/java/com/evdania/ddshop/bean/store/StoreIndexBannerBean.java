package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreIndexBannerBean implements Serializable {
    private String img;
    private boolean value;
    private String type;

    public String getImg() {
        return img;
    }

    public boolean isValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
