/*
 * Holds the full detail of one supply listing: seller company and contact, goods data, price,
 * location and images. Every field is a String with a getter and setter that store values
 * unchanged, so each reads null until set. The category and location fields come in related groups
 * that the class leaves to callers to keep consistent.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class MySupplyDetails implements Serializable {
    private String company_name;
    /**
     * cat_id and cat_name match CategoryBean's pair; setting one leaves the other as it was.
     */
    private String cat_id;
    private String cat_name;
    private String contact;
    private String phone;
    private String goods_name;
    /**
     * Named brand here while InquiryGoodsParams and QuoteGoods use brand_name, so copying between
     * these types must map the field by hand.
     */
    private String brand;
    private String goods_sn;
    /**
     * goods_number and shop_price are numbers held as text with no check; a total price needs both
     * parsed, and null or non-numeric input has to be handled by the caller.
     */
    private String goods_number;
    private String shop_price;
    private String unit;
    /**
     * address sits beside province, city and district and is never derived from them, so an edit
     * must update each field that changed.
     */
    private String address;
    private String province;
    private String city;
    private String district;
    private String delivery_warehouse;
    private String desc;
    /**
     * A single String; the class neither splits nor parses it, so any list format is left to the
     * code that reads it.
     */
    private String goods_images;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDelivery_warehouse() {
        return delivery_warehouse;
    }

    public void setDelivery_warehouse(String delivery_warehouse) {
        this.delivery_warehouse = delivery_warehouse;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGoods_images() {
        return goods_images;
    }

    public void setGoods_images(String goods_images) {
        this.goods_images = goods_images;
    }
}
