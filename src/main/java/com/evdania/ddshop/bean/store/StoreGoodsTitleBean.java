package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreGoodsTitleBean implements Serializable {
    private String title;
    private boolean categoryId;

    public String getTitle() {
        return title;
    }

    public boolean isCategoryId() {
        return categoryId;
    }
}
