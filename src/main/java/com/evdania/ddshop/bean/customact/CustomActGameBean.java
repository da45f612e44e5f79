package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActGameBean implements Serializable {
    private boolean id;
    private String page_background;

    public boolean isId() {
        return id;
    }

    public String getPage_background() {
        return page_background;
    }
}
