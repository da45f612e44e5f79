/*
 * Holds a contact and address split into name, mobile, province, city, region and street, each a
 * String with a plain getter and setter.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class IdentifyAddressBean implements Serializable {
    /**
     * Any part may be null when never set. Nothing here joins the parts into one line or checks
     * the mobile's format, so callers build and validate the full address.
     */
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String region;
    private String street;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
