/*
 * Mutable goods line of a bulk order, with a default constructor and a setter for every field. It
 * is embedded in the order detail and order list beans. Price and quantity stay strings, so
 * callers parse them and expect null for absent keys.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

public class JiCaiGoodsBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String image;
    private String goods_price;
    private String unit;
    /**
     * A string, not a number. A value such as "12" has to be parsed before arithmetic.
     */
    private String goods_number;
    /**
     * Spec text shown as delivered; this class does not split or format it.
     */
    private String goods_attr;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }
}
