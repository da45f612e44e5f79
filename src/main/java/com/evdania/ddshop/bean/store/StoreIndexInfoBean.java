/*
 * Holds a shop's header data: ids, names, type, contact phone, images, flags and a count, mostly
 * as read-only Strings.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreIndexInfoBean implements Serializable {
    private String seller_id;
    private String shop_name;
    private String shop_type;
    private String com_name;
    /**
     * rank is the only float field: it reads 0.0 when unset, and float precision means a value
     * such as 4.8 is not stored exactly.
     */
    private float rank;
    private String kf_tel;
    private String wap_signboard;
    private String shop_logo;
    private String collect_shop;
    /**
     * is_ziying and collect_shop are Strings, so callers compare text values instead of booleans.
     */
    private String is_ziying;
    private String sign;
    /**
     * focus_count is text, so it is never summed or compared numerically here.
     */
    private String focus_count;

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_type() {
        return shop_type;
    }

    public String getCom_name() {
        return com_name;
    }

    public float getRank() {
        return rank;
    }

    public String getKf_tel() {
        return kf_tel;
    }

    public String getWap_signboard() {
        return wap_signboard;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getCollect_shop() {
        return collect_shop;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getSign() {
        return sign;
    }

    public String getFocus_count() {
        return focus_count;
    }
}
