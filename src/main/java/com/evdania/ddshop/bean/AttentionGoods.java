/*
 * Serializable holder for one followed goods entry, exposing each field through a getter and
 * setter with no logic or validation.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class AttentionGoods implements Serializable {
    private String goods_id;
    private String goods_thumb;
    private String goods_name;
    /**
     * is_on_sale and is_ziying are primitive ints, so an unset value reads as 0 rather than null.
     */
    private int is_on_sale;
    /**
     * price_diff, like shop_price, is a String. Arithmetic needs parsing first, which fails on
     * blank or non-numeric text.
     */
    private String price_diff;
    private int is_ziying;
    private String sign;
    /**
     * has_coupon is a String here, but AttentionStore keeps its has_coupon as an int, so comparing
     * the two needs a conversion on one side.
     */
    private String has_coupon;
    private String act_type;
    /**
     * is_group is a boxed Boolean that may be null. Unboxing the getter result into a boolean then
     * throws NullPointerException, so test for null or compare with Boolean.TRUE.
     */
    private Boolean is_group;
    private String shop_price;
    private String unit;
    private String attribute_source;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }

    public void setIs_on_sale(int is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public String getPrice_diff() {
        return price_diff;
    }

    public void setPrice_diff(String price_diff) {
        this.price_diff = price_diff;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public void setIs_ziying(int is_ziying) {
        this.is_ziying = is_ziying;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(String has_coupon) {
        this.has_coupon = has_coupon;
    }

    public String getAct_type() {
        return act_type;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public Boolean getIs_group() {
        return is_group;
    }

    public void setIs_group(Boolean is_group) {
        this.is_group = is_group;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAttribute_source() {
        return attribute_source;
    }

    public void setAttribute_source(String attribute_source) {
        this.attribute_source = attribute_source;
    }
}
