/*
 * Holds four read-only Strings for an activity game: an id, a minimum goods amount, a page
 * background and a type_money value; the amounts need parsing before any arithmetic.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActGameBean implements Serializable {
    private String id;
    private String min_goods_amount;
    private String page_background;
    private String type_money;

    public String getId() {
        return id;
    }

    public String getMin_goods_amount() {
        return min_goods_amount;
    }

    public String getPage_background() {
        return page_background;
    }

    public String getType_money() {
        return type_money;
    }
}
