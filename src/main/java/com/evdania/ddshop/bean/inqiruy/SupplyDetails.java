/*
 * Holds the full record of one supply listing as flat text fields plus three nested parts: a list
 * of image strings, a CategoryBean from the same package, and a ShareDataDTO. Every member is a
 * plain field behind a getter and setter with no checks. Any member may be null, and list and
 * object references are stored as given, not copied. Quantities and prices such as goods_number
 * and shop_price are Strings that the caller has to parse.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field, nested objects included, so a non-null category has to be
 * Serializable for the whole record to be written.
 */
public class SupplyDetails implements Serializable {
    private String id;
    private String goods_name;
    private String goods_number;
    /**
     * Text such as "12.00", so parse it before doing arithmetic: goods_number "4" with this price
     * gives 4 × 12.00 = 48.00 in the caller.
     */
    private String shop_price;
    /**
     * The show_ fields sit beside company_name, contact and phone. This class keeps no link
     * between the two sets, so each field is read and set on its own.
     */
    private String show_contacts;
    private String show_mobile_phone;
    private String show_com_name;
    /**
     * Stored by reference and may be null or empty, so code that shows the first image must check
     * the size before calling get(0).
     */
    private List<String> goods_images;
    /**
     * A time held as text; no parsing or comparison happens here.
     */
    private String exp_time;
    private String address;
    private String delivery_warehouse;
    private CategoryBean category;
    private String brand;
    private String goods_sn;
    private String unit;
    private String desc;
    private String company_name;
    private String contact;
    /**
     * May be null when a record carries no share data, so read its fields only after a null check.
     */
    private ShareDataDTO share_data;
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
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

    public String getShow_contacts() {
        return show_contacts;
    }

    public void setShow_contacts(String show_contacts) {
        this.show_contacts = show_contacts;
    }

    public String getShow_mobile_phone() {
        return show_mobile_phone;
    }

    public void setShow_mobile_phone(String show_mobile_phone) {
        this.show_mobile_phone = show_mobile_phone;
    }

    public String getShow_com_name() {
        return show_com_name;
    }

    public void setShow_com_name(String show_com_name) {
        this.show_com_name = show_com_name;
    }

    public List<String> getGoods_images() {
        return goods_images;
    }

    public void setGoods_images(List<String> goods_images) {
        this.goods_images = goods_images;
    }

    public String getExp_time() {
        return exp_time;
    }

    public void setExp_time(String exp_time) {
        this.exp_time = exp_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDelivery_warehouse() {
        return delivery_warehouse;
    }

    public void setDelivery_warehouse(String delivery_warehouse) {
        this.delivery_warehouse = delivery_warehouse;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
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

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public ShareDataDTO getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareDataDTO share_data) {
        this.share_data = share_data;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Three text values, title, description and share_url; like the outer class, it only stores
     * and returns them.
     */
    public static class ShareDataDTO implements Serializable {
        private String title;
        private String description;
        private String share_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
