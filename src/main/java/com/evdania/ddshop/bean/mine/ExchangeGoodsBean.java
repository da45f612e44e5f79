/*
 * Describes one goods item in an exchange: id, act_id, goods id, name, count, thumbnail and
 * attribute text, each a String with a plain getter and setter.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class ExchangeGoodsBean implements Serializable {
    private String id;
    private String act_id;
    private String goods_id;
    private String goods_name;
    /**
     * goods_number is a String, so arithmetic needs parsing; joining "3" and "2" as text gives
     * "32", not 5.
     */
    private String goods_number;
    private String goods_thumb;
    /**
     * goods_attr is a single string, and nothing here splits it into separate attributes.
     */
    private String goods_attr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }
}
