/*
 * Serializable holder for one followed store, with only getters and setters and no validation.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class AttentionStore implements Serializable {
    private String seller_id;
    /**
     * collect_id is an int while seller_id is a String, so the two ids need different handling in
     * comparisons and maps.
     */
    private int collect_id;
    private String wap_logo;
    private String shop_name;
    /**
     * rank is a float, so a value such as 4.5 keeps its fraction. The int fields count, is_ziying
     * and has_coupon read 0 when never set.
     */
    private float rank;
    private int count;
    private int is_ziying;
    private String sign;
    /**
     * is_act is a String, not a boolean or number, so checks on it compare text.
     */
    private String is_act;
    private int has_coupon;

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    public String getWap_logo() {
        return wap_logo;
    }

    public void setWap_logo(String wap_logo) {
        this.wap_logo = wap_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public float getRank() {
        return rank;
    }

    public void setRank(float rank) {
        this.rank = rank;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public String getIs_act() {
        return is_act;
    }

    public void setIs_act(String is_act) {
        this.is_act = is_act;
    }

    public int getHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(int has_coupon) {
        this.has_coupon = has_coupon;
    }
}
