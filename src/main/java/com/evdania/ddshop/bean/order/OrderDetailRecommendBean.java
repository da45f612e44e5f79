/*
 * Holds one recommended goods entry: image, shop_price, goods_id, goods_name and unit, all strings
 * set and read through plain accessors. shop_price is text, so a caller that compares or adds
 * prices must parse it first.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderDetailRecommendBean implements Serializable {
    private String image;
    private String shop_price;
    private String goods_id;
    private String goods_name;
    private String unit;
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getShop_price() { return shop_price; }
    public void setShop_price(String shop_price) { this.shop_price = shop_price; }
    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
    public String getGoods_name() { return goods_name; }
    public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
}
