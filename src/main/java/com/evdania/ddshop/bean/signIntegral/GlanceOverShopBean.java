/*
 * Holds a page of StoreStreetBean shops with total_pages, an integral_num String and an int time,
 * exposed through getters only.
 */
package com.evdania.ddshop.bean.signIntegral;

import com.evdania.ddshop.bean.store.StoreStreetBean;

import java.io.Serializable;
import java.util.List;

public class GlanceOverShopBean implements Serializable {
    private String integral_num;
    /**
     * int fields default to 0 when unset, so a 0 in time or total_pages cannot be told apart from
     * a missing value.
     */
    private int time;
    private List<StoreStreetBean> data;
    private int total_pages;

    public String getIntegral_num() {
        return integral_num;
    }

    public int getTime() {
        return time;
    }

    public List<StoreStreetBean> getData() {
        return data;
    }

    public int getTotal_pages() {
        return total_pages;
    }
}
