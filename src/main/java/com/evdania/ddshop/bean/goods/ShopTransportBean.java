/*
 * One option with an id, name, price, count, format_goods_number and an invalid flag. It shares
 * several field names with GoodsSkuBean but is an unrelated type, so neither can be passed where
 * the other is expected.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class ShopTransportBean implements Serializable {
    /**
     * A primitive boolean, so an unset value reads as false, never null.
     */
    private boolean invalid;
    private String id;
    private String name;
    private String price;
    private String number;
    private String format_goods_number;
    public boolean isInvalid() { return invalid; }
    public void setInvalid(boolean invalid) { this.invalid = invalid; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getFormat_goods_number() { return format_goods_number; }
    public void setFormat_goods_number(String format_goods_number) { this.format_goods_number = format_goods_number; }
}
