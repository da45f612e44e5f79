/*
 * Describes a shop profile: id, name, logo, sign, is_ziying, follow, focus_counts, contact fields,
 * location parts and com_profile, all read-only Strings.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreInfoBean implements Serializable {
    private String seller_id;
    private String shop_name;
    private String shop_logo;
    private String sign;
    private String is_ziying;
    private String follow;
    /**
     * Named focus_counts here but focus_count in StoreIndexInfoBean, so code that copies between
     * the two must match the names by hand.
     */
    private String focus_counts;
    private String kf_qq;
    private String kf_tel;
    /**
     * Location is split into country, province, city and shop_address; nothing here joins them, so
     * a caller building one address line must handle any null part.
     */
    private String country;
    private String province;
    private String city;
    private String shop_address;
    private String com_profile;

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getSign() {
        return sign;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getFollow() {
        return follow;
    }

    public String getFocus_counts() {
        return focus_counts;
    }

    public String getKf_qq() {
        return kf_qq;
    }

    public String getKf_tel() {
        return kf_tel;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getCom_profile() {
        return com_profile;
    }
}
