/*
 * Holds a user's summary profile as strings: ids, names, portrait, pay_points, phone,
 * is_attestation and company. Every field is text, including the numeric-looking pay_points and
 * the flag-like is_attestation, and no getter converts, trims or defaults a value. Each field
 * stays null until set.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class UserDataBean implements Serializable {
    private String user_id;
    private String nickname;
    private String user_name;
    private String portrait;
    /**
     * Text such as "120" must be parsed before any arithmetic; this class does nothing about a
     * null or non-numeric value.
     */
    private String pay_points;
    private String mobile_phone;
    private String is_attestation;
    private String company;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPay_points() {
        return pay_points;
    }

    public void setPay_points(String pay_points) {
        this.pay_points = pay_points;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getIs_attestation() {
        return is_attestation;
    }

    public void setIs_attestation(String is_attestation) {
        this.is_attestation = is_attestation;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
