/*
 * Wraps a list of shop coupons under one data field. Each DataBean carries a coupon's ids, amount
 * and unit, minimum spend, texts, start and end times, a new-guest marker and an int status. All
 * fields have plain getters and setters with no checks.
 */
package com.evdania.ddshop.bean.cart;

import java.io.Serializable;
import java.util.List;

/** The coupons a shop in the cart offers (coupon/get_coupon). */
public class ArchBean implements Serializable {
    /**
     * Null until set; the getter hands back the stored list itself, so changes made through it
     * show in this bean.
     */
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String id;
        private String seller_id;
        /**
         * money and min_amount are Strings, so comparing a cart total against min_amount needs
         * parsing; nothing here does it.
         */
        private String money;
        private String unit;
        private String min_amount;
        private String desc;
        private String info;
        private String start_time;
        private String end_time;
        private String is_new_guest;
        /**
         * The only int field in DataBean; as a primitive it reads 0 when never set, while the
         * String fields read null.
         */
        private int status;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getSeller_id() { return seller_id; }
        public void setSeller_id(String seller_id) { this.seller_id = seller_id; }
        public String getMoney() { return money; }
        public void setMoney(String money) { this.money = money; }
        public String getUnit() { return unit; }
        public void setUnit(String unit) { this.unit = unit; }
        public String getMin_amount() { return min_amount; }
        public void setMin_amount(String min_amount) { this.min_amount = min_amount; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public String getInfo() { return info; }
        public void setInfo(String info) { this.info = info; }
        public String getStart_time() { return start_time; }
        public void setStart_time(String start_time) { this.start_time = start_time; }
        public String getEnd_time() { return end_time; }
        public void setEnd_time(String end_time) { this.end_time = end_time; }
        public String getIs_new_guest() { return is_new_guest; }
        public void setIs_new_guest(String is_new_guest) { this.is_new_guest = is_new_guest; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
    }
}
