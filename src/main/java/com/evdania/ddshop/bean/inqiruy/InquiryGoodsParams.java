/*
 * Describes one goods line of a buy request: category, name, brand, goods number, amount with
 * unit, description, SKU and a quality index, all as Strings. InquiryGoodBean extends it without
 * additions and InquiryBuyDetails lists it as goods, so a field added here appears in both.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class InquiryGoodsParams implements Serializable {
    private String cat_name;
    private String goods_name;
    private String brand_name;
    private String goods_sn;
    /**
     * number holds the amount as text and unit its unit; the class never checks that the text is
     * numeric, so any parsing must handle null and non-digit input.
     */
    private String number;
    private String unit;
    private String desc;
    private String sku;
    /**
     * cat_id and cat_name form the same pair as in CategoryBean, but here both have setters.
     */
    private String cat_id;
    private String quality_index;

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getQuality_index() {
        return quality_index;
    }

    public void setQuality_index(String quality_index) {
        this.quality_index = quality_index;
    }
}
