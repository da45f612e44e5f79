/*
 * Holds is_added, integral and seller_id as read-only strings, plus a goods_id that also has a
 * setter; all start null.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class GlanceOverBean implements Serializable {
    private String is_added;
    private String integral;
    private String seller_id;

    public String getIs_added() {
        return is_added;
    }

    public String getIntegral() {
        return integral;
    }

    public String getSeller_id() {
        return seller_id;
    }
        /**
         * goods_id is the only field a caller can change after creation.
         */
        private String goods_id;
        public String getGoods_id() { return goods_id; }
        public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
}
