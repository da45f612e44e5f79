/*
 * Groups StoreNewGoodsBean entries under a date String; the date is never parsed and the list is
 * returned as stored.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreNewDateBean implements Serializable {
    private String date;
    private List<StoreNewGoodsBean> list;

    public String getDate() {
        return date;
    }

    public List<StoreNewGoodsBean> getList() {
        return list;
    }
}
