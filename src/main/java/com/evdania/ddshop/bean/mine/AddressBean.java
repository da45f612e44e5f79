/*
 * Holds one address record with its contact fields, plus two flags, end and selected, kept beside
 * the record data. Every field has a plain getter and setter with no checks, so any value, null
 * included, is stored as given. All fields are Strings, booleans or an int, so the whole object
 * can go through Java serialization.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String address_id;
    /**
     * used is a String, not a boolean, so callers compare its text rather than test it; it is null
     * until set.
     */
    private String used;
    private String consignee;
    private String mobile;
    private String address_type;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * end and selected are primitives that start false; unlike the String fields they can never be
     * null.
     */
    private boolean end;
    private String country;
    private String tel;
    private String area_code;
    /**
     * distance is an int that reads 0 when never set, so a real distance of 0 cannot be told apart
     * from a missing one.
     */
    private int distance;
    private String poiSnippet;
    /**
     * all_mobile_phone is stored apart from mobile and tel; setting any one of them never changes
     * the others.
     */
    private String all_mobile_phone;
    /**
     * No setter here clears selected, so a caller marking one address in a list must unset the
     * others itself.
     */
    private boolean selected;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress_type() {
        return address_type;
    }

    public void setAddress_type(String address_type) {
        this.address_type = address_type;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getPoiSnippet() {
        return poiSnippet;
    }

    public void setPoiSnippet(String poiSnippet) {
        this.poiSnippet = poiSnippet;
    }

    public String getAll_mobile_phone() {
        return all_mobile_phone;
    }

    public void setAll_mobile_phone(String all_mobile_phone) {
        this.all_mobile_phone = all_mobile_phone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
