/*
 * Holds one SKU as plain get/set properties with no logic of its own. Each getter returns exactly
 * what its setter last stored, or null before any set.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsSkuBean implements Serializable {
    private String format_goods_number;
    /**
     * The prices and the count fields are all text, so any arithmetic or comparison must parse
     * them first and cope with null or non-numeric values.
     */
    private String shop_price;
    private String group_price;
    private String id;
    private String number;
    public String getFormat_goods_number() { return format_goods_number; }
    public void setFormat_goods_number(String format_goods_number) { this.format_goods_number = format_goods_number; }
    public String getShop_price() { return shop_price; }
    public void setShop_price(String shop_price) { this.shop_price = shop_price; }
    public String getGroup_price() { return group_price; }
    public void setGroup_price(String group_price) { this.group_price = group_price; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
}
