/*
 * Holds a consignee, mobile and address, with province, city and district each stored twice, as a
 * name and as an id String; getters only.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.List;

public class TryAddressBean implements Serializable {
    private String consignee;
    private String mobile;
    private String address;
    private String province;
    private String city;
    private String district;
    /**
     * Ids are text like the names, so compare them with equals; a name and its id are separate
     * fields, and nothing here checks that they agree.
     */
    private String province_id;
    private String city_id;
    private String district_id;

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDistrict_id() {
        return district_id;
    }
}
