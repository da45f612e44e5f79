/*
 * Holds subtotal, goods_price, goods_number, min_number, max_number, limit_number and
 * increase_desc, all Strings with getters and setters.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCarUpdateResultBean implements Serializable {
    private String subtotal;
    private String goods_price;
    /**
     * The number fields are text, so compare them only after parsing: "5".compareTo("20") is
     * positive, which would rank 5 above 20. Integer.parseInt throws NumberFormatException on
     * empty or non-numeric text.
     */
    private String max_number;
    private String min_number;
    private String limit_number;
    private String increase_desc;
    private String goods_number;
    public String getSubtotal() { return subtotal; }
    public void setSubtotal(String subtotal) { this.subtotal = subtotal; }
    public String getGoods_price() { return goods_price; }
    public void setGoods_price(String goods_price) { this.goods_price = goods_price; }
    public String getMax_number() { return max_number; }
    public void setMax_number(String max_number) { this.max_number = max_number; }
    public String getMin_number() { return min_number; }
    public void setMin_number(String min_number) { this.min_number = min_number; }
    public String getLimit_number() { return limit_number; }
    public void setLimit_number(String limit_number) { this.limit_number = limit_number; }
    public String getIncrease_desc() { return increase_desc; }
    public void setIncrease_desc(String increase_desc) { this.increase_desc = increase_desc; }
    public String getGoods_number() { return goods_number; }
    public void setGoods_number(String goods_number) { this.goods_number = goods_number; }
}
