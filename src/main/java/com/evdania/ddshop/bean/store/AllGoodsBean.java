/*
 * Holds one goods entry with id, name, thumbnail, price, unit, act_name and attribute_source, all
 * Strings exposed through getters only and null until set.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class AllGoodsBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    /**
     * Price stays text; nothing here parses it, so an empty or non-numeric value reaches the
     * caller unchanged.
     */
    private String shop_price;
    private String unit;
    private String act_name;
    private String attribute_source;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public String getAct_name() {
        return act_name;
    }

    public String getAttribute_source() {
        return attribute_source;
    }
}
