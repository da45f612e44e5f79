/*
 * Combines a goods card with coupon terms: goods id, name, thumbnail, a price split into integer
 * and decimal parts, unit, plus money, min_amount, limit, id and seller_id, all read-only Strings.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreCouponBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String act_name;
    private String attribute_source;
    /**
     * The price is held as two separate text parts; nothing here joins them or checks how many
     * digits the decimal part has.
     */
    private String shop_price_integer;
    private String shop_price_decimal;
    private String money;
    /**
     * money, min_amount and limit are text and never compared here, so this class does not filter
     * out a coupon whose threshold an order fails to reach.
     */
    private String min_amount;
    private String limit;
    private String unit;
    private String id;
    private String seller_id;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getAct_name() {
        return act_name;
    }

    public String getAttribute_source() {
        return attribute_source;
    }

    public String getShop_price_integer() {
        return shop_price_integer;
    }

    public String getShop_price_decimal() {
        return shop_price_decimal;
    }

    public String getMoney() {
        return money;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getLimit() {
        return limit;
    }

    public String getUnit() {
        return unit;
    }

    public String getId() {
        return id;
    }

    public String getSeller_id() {
        return seller_id;
    }
}
