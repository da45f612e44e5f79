/*
 * Holds one goods entry as nine String fields, each with a getter and a setter;
 * OrderRecommendBean.DataBean keeps a list of these. Each setter stores its argument as is and
 * each getter returns the stored reference, so null or empty values pass through unchanged and an
 * unset field reads as null.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderRUGoodsBean implements Serializable {
    private String icon;
    private String url;
    private String goods_id;
    private String goods_pattern;
    private String goods_thumb;
    private String sign;
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
    public String getGoods_pattern() { return goods_pattern; }
    public void setGoods_pattern(String goods_pattern) { this.goods_pattern = goods_pattern; }
    public String getGoods_thumb() { return goods_thumb; }
    public void setGoods_thumb(String goods_thumb) { this.goods_thumb = goods_thumb; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    private String goods_name;
    public String getGoods_name() { return goods_name; }
    public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
    /**
     * shop_price is a String, so any arithmetic needs a parse by the caller, and a value such as
     * "12.50" keeps its exact text, trailing zero included.
     */
    private String shop_price;
    public String getShop_price() { return shop_price; }
    public void setShop_price(String shop_price) { this.shop_price = shop_price; }
    private String unit;
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
}
