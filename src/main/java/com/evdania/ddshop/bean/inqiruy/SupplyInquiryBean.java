/*
 * Holds one page of supply listings: the entries in data, plus the paging numbers per_page and
 * total. Those two are ints, so they read 0, never null, when unset. Each entry is a
 * SupplyInquiryData with mostly text fields, a UserDTO, and a CategoryBean from the same package.
 * Nothing here computes pages. A caller that does so rounds total over per_page up: total 45 with
 * per_page 20 gives 3 pages, the last holding 5 entries.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class SupplyInquiryBean implements Serializable {
    private List<SupplyInquiryBean.SupplyInquiryData> data;
    /**
     * Defaults to 0, and int division by 0 throws ArithmeticException, so check it before using it
     * as a divisor.
     */
    private int per_page;
    /**
     * Independent of data.size(); setting data does not update it.
     */
    private int total;

    public List<SupplyInquiryBean.SupplyInquiryData> getData() {
        return data;
    }

    public void setData(List<SupplyInquiryBean.SupplyInquiryData> data) {
        this.data = data;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One listing row. is_show is a String rather than a boolean, so any test on it compares text.
     */
    public static class SupplyInquiryData implements Serializable {
        private String is_show;
        private String id;
        /**
         * May be null, so check it before reading portrait.
         */
        private UserDTO user;
        private String goods_number;
        private String unit;
        private String created_at;
        private CategoryBean category;
        private String company_name;
        private String goods_name;
        private String brand;
        private String goods_sn;
        private String shop_price;
        private String phone;

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public UserDTO getUser() {
            return user;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public CategoryBean getCategory() {
            return category;
        }

        public void setCategory(CategoryBean category) {
            this.category = category;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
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

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Has no setter, so Java code cannot fill portrait. Only deserialization or reflection sets
     * it, and a UserDTO built with new returns null from getPortrait.
     */
    public static class UserDTO implements Serializable {
        private String portrait;

        public String getPortrait() {
            return portrait;
        }
    }
}
