/*
 * A coupon's data as a viewer sees it, in plain Serializable fields with one getter and setter
 * each. Amounts (money, min_amount and the two price formats) are strings, while counts
 * (coupon_count, surplus, buy_receive, send_type) are ints that read 0 until set.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvCouponViewerBean implements Serializable {
    /**
     * The id is a String here, unlike LvCouponBean's int id, so ids of the two types cannot be
     * compared directly as numbers.
     */
    private String id;
    private String name;
    private String money;
    private String min_amount;
    private String price_format;
    private String coupon_price_format;
    private String coupon_unit;
    /**
     * coupon_count and surplus are independent ints; nothing here keeps surplus at or below
     * coupon_count.
     */
    private int coupon_count;
    private int surplus;
    private int buy_receive;
    private int send_type;
    /**
     * status is text; get is a separate boolean, false by default, read through isGet and written
     * through setGet.
     */
    private String status;
    private boolean get;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getPrice_format() {
        return price_format;
    }

    public void setPrice_format(String price_format) {
        this.price_format = price_format;
    }

    public String getCoupon_price_format() {
        return coupon_price_format;
    }

    public void setCoupon_price_format(String coupon_price_format) {
        this.coupon_price_format = coupon_price_format;
    }

    public String getCoupon_unit() {
        return coupon_unit;
    }

    public void setCoupon_unit(String coupon_unit) {
        this.coupon_unit = coupon_unit;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public int getBuy_receive() {
        return buy_receive;
    }

    public void setBuy_receive(int buy_receive) {
        this.buy_receive = buy_receive;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isGet() {
        return get;
    }

    public void setGet(boolean get) {
        this.get = get;
    }
}
