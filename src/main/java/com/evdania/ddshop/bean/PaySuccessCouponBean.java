/*
 * Plain data with a getter and setter per field and no checks. Because list holds this same class,
 * an outer object's coupon fields and an entry's welfare fields simply stay at their defaults,
 * null or false. Nothing stops an entry from carrying a list of its own.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The welfare of a paid order (is_auto_send, send_count, activity_id and the coupons in list),
 * and one coupon of that list (gift_id, its face and status: true once received).
 */
public class PaySuccessCouponBean implements Serializable {
    /**
     * is_auto_send and send_count are strings, so a caller deciding whether coupons go out
     * automatically, or how many to expect, must parse them. Null means never set.
     */
    private String is_auto_send;
    private String send_count;
    private String activity_id;
    /**
     * The getter returns this list itself, not a copy, so editing the result changes the bean.
     */
    private List<PaySuccessCouponBean> list;
    private String gift_id;
    private String name;
    private String money;
    private String desc;
    private String use_time;
    /**
     * status is a primitive boolean, so a coupon whose status was never set reads false.
     */
    private boolean status;
    public String getIs_auto_send() { return is_auto_send; }
    public void setIs_auto_send(String is_auto_send) { this.is_auto_send = is_auto_send; }
    public String getSend_count() { return send_count; }
    public void setSend_count(String send_count) { this.send_count = send_count; }
    public String getActivity_id() { return activity_id; }
    public void setActivity_id(String activity_id) { this.activity_id = activity_id; }
    public List<PaySuccessCouponBean> getList() { return list; }
    public void setList(List<PaySuccessCouponBean> list) { this.list = list; }
    public String getGift_id() { return gift_id; }
    public void setGift_id(String gift_id) { this.gift_id = gift_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getUse_time() { return use_time; }
    public void setUse_time(String use_time) { this.use_time = use_time; }
    public boolean isStatus() { return status; }
    public void setStatus(boolean status) { this.status = status; }
}
