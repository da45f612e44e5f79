/*
 * Pairs a title with a categoryId, both read-only Strings that read null until set.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreGoodsTitleBean implements Serializable {
    private String title;
    private String categoryId;

    public String getTitle() {
        return title;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
