/*
 * Carries a titled list of OrderRUGoodsBean entries plus a last-page flag, read and written
 * through plain getters and setters.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailRecommendBean implements Serializable {
    private boolean on_last_page;
    public boolean isOn_last_page() { return on_last_page; }
    public void setOn_last_page(boolean on_last_page) { this.on_last_page = on_last_page; }
    private String title;
    /**
     * setData stores the caller's list reference as is, so later changes to that list show through
     * getData, and the field stays null until set.
     */
    private java.util.List<com.evdania.ddshop.bean.order.OrderRUGoodsBean> data;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public java.util.List<com.evdania.ddshop.bean.order.OrderRUGoodsBean> getData() { return data; }
    public void setData(java.util.List<com.evdania.ddshop.bean.order.OrderRUGoodsBean> data) { this.data = data; }
}
